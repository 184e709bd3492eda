package com.dalnenex.cloudtvr.authentication;

import com.comcast.cim.http.request.Request;
import com.comcast.cim.http.response.Header;
import com.comcast.cim.http.response.ResponseHandler;
import com.comcast.cim.http.service.HttpCall;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.http.service.interceptor.AppendHeadersInterceptor;

/**
 * Sends each request through the delegate with the user's session token (XSCT) in the
 * Authorization header. The token is fetched when the call executes, so a call must not run on
 * the UI thread; without a token the request goes out unauthorized.
 */
public class AuthorizingHttpService implements HttpService {
    static final String AUTHORIZATION_HEADER = "Authorization";
    static final String TOKEN_TYPE = "XSCT ";

    private final HttpService delegate;
    private final AuthManager authManager;
    private final AppendHeadersInterceptor authorization = new AppendHeadersInterceptor(request -> getAuthorizationHeader());

    public AuthorizingHttpService(HttpService delegate, AuthManager authManager) {
        this.delegate = delegate;
        this.authManager = authManager;
    }

    @Override
    public <T> HttpCall<T> newCall(final Request request, final ResponseHandler<T> responseHandler) {
        return new HttpCall<T>() {
            @Override
            public T execute() {
                return delegate.newCall(authorization.process(request), responseHandler).execute();
            }
        };
    }

    private Header getAuthorizationHeader() {
        XsctToken token = authManager.getXsctToken();
        return token == null || token.getToken() == null ? null : new Header(AUTHORIZATION_HEADER, TOKEN_TYPE + token.getToken());
    }
}
