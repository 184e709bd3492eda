/*
 * Builds the WebView that shows in-app HTML content: transparent, scaled to fit the screen width,
 * with JavaScript and a wide viewport turned on, and tagged with a fixed content description. Its
 * nested WebViewClient passes URL navigation and resource-loading decisions to a
 * MarketingWebViewManager, so that manager decides which links are handled outside the page and
 * which requests are blocked.
 */
package com.localytics.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A custom WebView object for loading in-app html content.
 */
final class MarketingWebView extends WebView {
    @SuppressLint("SetJavaScriptEnabled")
    MarketingWebView(Context context, ViewGroup.MarginLayoutParams layoutParams) {
        // No AttributeSet is passed because the view is created in code; the caller's margin
        // layout params decide its size and position.
        super(context, null);
        this.setLayoutParams(layoutParams);
        this.setBackgroundColor(Color.TRANSPARENT);
        this.setInitialScale(1); // view should be scaled to fit the width of the screen.
        // A fixed string that identifies this view in the view hierarchy.
        this.setContentDescription(MARKETING_WEB_VIEW_CONTENT_DESCRIPTION);

        // Allow Javascript
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // create a viewport for the HTML content to fit onto.
        webSettings.setUseWideViewPort(true);
    }

    static final String MARKETING_WEB_VIEW_CONTENT_DESCRIPTION = "marketing_web_view";

    /**
     * Holds the manager it is given and keeps no state of its own.
     */
    static class MarketingWebViewClient extends WebViewClient {
        private MarketingWebViewManager mWebViewManager;

        MarketingWebViewClient(MarketingWebViewManager webViewManager) {
            mWebViewManager = webViewManager;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Under the WebViewClient contract, returning true stops the WebView from loading the
            // URL itself, so the manager's answer decides whether navigation stays inside the
            // page.
            return mWebViewManager.handleShouldOverrideUrlLoading(url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view, String url) {
            // A blocked request gets a text/plain response with no data stream in place of the
            // real resource; any other request gets the default handling.
            return mWebViewManager.shouldInterceptRequest(url) ? new WebResourceResponse("text/plain", "UTF-8", null) : super.shouldInterceptRequest(view, url);
        }
    }
}
