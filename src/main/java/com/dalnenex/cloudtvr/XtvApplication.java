/*
 * Sets up the application process at startup. Outside the LeakCanary heap-analysis process, it
 * configures fonts and logging, builds the Dagger component, injects this object's fields, and
 * initializes analytics, feature and cast services. When the configuration enables it, it replaces
 * the process-wide HttpsURLConnection socket factory and hostname verifier with ones that delegate
 * to the platform defaults. It then wraps the default uncaught-exception handler with crash
 * reporting and installs an RxJava error handler that drops network and interruption errors and
 * sends other listed errors to that crash path.
 */
package com.dalnenex.cloudtvr;

import android.app.Application;
import android.arch.lifecycle.ProcessLifecycleOwnerInitializer;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.view.accessibility.AccessibilityManager;

import com.comcast.cim.core.CommonUtils;
import com.comcast.cim.core.logging.Log4JConfigurator;
import com.comcast.cim.http.exceptions.HttpIOException;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.analytics.XtvLocalyticsDelegate;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.dalnenex.cloudtvr.container.ApplicationComponent;
import com.dalnenex.cloudtvr.container.AuthModuleForEmulator;
import com.dalnenex.cloudtvr.container.DaggerApplicationComponentForEmulator;
import com.dalnenex.cloudtvr.container.XtvModule;
import com.dalnenex.cloudtvr.inhome.ConnectionChangedBroadcastReceiver;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.application.ForegroundMonitor;
import com.dalnenex.common.chromecast.CastNotificationServiceManager;
import com.dalnenex.common.injection.CommonModule;
import com.dalnenex.common.injection.CommonModuleInjector;
import com.dalnenex.common.injection.CommonModuleInjectorProvider;
import com.dalnenex.common.logging.CommonLog4JConfigurator;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class XtvApplication extends Application
    implements CommonModuleInjectorProvider {
    private static final Logger LOG = LoggerFactory.getLogger(XtvApplication.class);

    /**
     * Null until onCreate builds it. It stays null in the LeakCanary analyzer process, where that
     * step is skipped, so getApplicationComponent and getInjector then return null.
     */
    ApplicationComponent applicationComponent;

    /**
     * These fields are filled only by applicationComponent.inject(this) in onCreate, so none may
     * be read before that call; the Provider fields delay creating their objects until get is
     * called.
     */
    @Inject XtvAnalyticsManager analyticsManger;
    @Inject XtvUserManager userManager;
    @Inject AuthManager authManager;
    @Inject Resources resources;
    @Inject InternetConnection internetConnection;
    @Inject ForegroundMonitor foregroundMonitor;
    @Inject Bus messageBus;
    @Inject XtvLocalyticsDelegate localyticsDelegate;
    @Inject XtvConfiguration configuration;
    @Inject Provider<FeatureManager> featureManager;
    @Inject Provider<CastNotificationServiceManager> castNotificationServiceManager;
    @Inject DetailBadgeProvider detailBadgeProvider;

    @Override
    public void onCreate() {
        super.onCreate();

        // Registered before the analyzer-process check, so every process of the app gets the
        // connectivity receiver.
        registerReceiver(new ConnectionChangedBroadcastReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // In LeakCanary's heap-analysis process the rest of startup is skipped, so that process
        // has no component, injected fields, HTTPS changes or error handlers.
        if (!LeakCanary.isInAnalyzerProcess(this)) {
            LeakCanary.install(this);

            CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                    .setDefaultFontPath(getString(R.string.font_path_regular))
                    .setFontAttrId(R.attr.fontPath)
                    .build()
            );

            ((Log4JConfigurator) CommonUtils.getNewInstanceOfOverrideableClass(CommonLog4JConfigurator.class)).configureLogging();

            // The lifecycle library's own provider is not in this manifest; it starts the process
            // lifecycle that ForegroundMonitor watches here instead.
            new ProcessLifecycleOwnerInitializer().attachInfo(this, null);

            // Built from this application's modules plus the emulator auth module; it must exist
            // before injection, and every injected field used below depends on it.
            applicationComponent =
                    DaggerApplicationComponentForEmulator.builder().xtvModule(new XtvModule(this)).commonModule(new CommonModule(this))
                            .authModuleForEmulator(new AuthModuleForEmulator()).build();
            applicationComponent.inject(this);
            MviCoreConfiguration.INSTANCE.configure();

            configuration.getViperPartner();

            LOG.debug("App configuration initialized as {}", configuration);

            AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
            // Receives the already-injected auth, user and connectivity objects, so this call must
            // follow inject.
            analyticsManger.initialize(this, authManager, accessibilityManager, userManager, internetConnection);

            featureManager.get(); //inits
            castNotificationServiceManager.get(); //creates the instance

            // The process-wide HTTPS defaults are replaced only when the configuration enables
            // this branch; otherwise the platform factory and verifier stay in place.
            if (configuration.shouldDisableSSLVerification()) {
                try {
                    final TrustManagerFactory trustManagerFactory =
                            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    // A null KeyStore makes the factory use the platform's default trust store.
                    trustManagerFactory.init((KeyStore) null);
                    // The first X509TrustManager returned is used; if there is none, a
                    // GeneralSecurityException is thrown into the catch below.
                    X509TrustManager platformTrustManager = null;
                    for (TrustManager manager : trustManagerFactory.getTrustManagers()) {
                        if (manager instanceof X509TrustManager) {
                            platformTrustManager = (X509TrustManager) manager;
                            break;
                        }
                    }
                    if (platformTrustManager == null) {
                        throw new GeneralSecurityException("No X509TrustManager available");
                    }
                    final X509TrustManager defaultTrustManager = platformTrustManager;

                    // Create a trust manager that validates certificate chains with the platform trust store
                    final TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
                        // Each check forwards to the platform trust manager, so chains are
                        // accepted or rejected as the default would, with its CertificateException
                        // passing through.
                        @Override
                        public void checkClientTrusted(X509Certificate[] chain,
                                String authType) throws CertificateException {
                            defaultTrustManager.checkClientTrusted(chain, authType);
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] chain,
                                String authType) throws CertificateException {
                            defaultTrustManager.checkServerTrusted(chain, authType);
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return defaultTrustManager.getAcceptedIssuers();
                        }
                    }};

                    // Install the trust manager
                    final SSLContext sslContext = SSLContext.getInstance("TLS");
                    // Null key managers means no client certificate is offered; the delegating
                    // trust manager is the only one installed.
                    sslContext.init(null, trustAllCerts, new SecureRandom());
                    // Create an ssl socket factory with our trust manager
                    final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

                    // Captured before the default is replaced below, so the new verifier calls the
                    // previous one rather than itself.
                    final HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

                    // From here on, each HttpsURLConnection in the process that does not set its
                    // own factory uses this context.
                    HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);

                    HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            return defaultHostnameVerifier.verify(hostname, session);
                        }
                    });
                } catch (GeneralSecurityException e) {
                    // Rethrowing as unchecked makes any setup failure crash onCreate; a failure
                    // before the set calls leaves the defaults unchanged.
                    throw new RuntimeException(e);
                }
            }

            // Revalidate in home and restrictions state on app creation
            LOG.debug("Revalidating in home and restrictions state on app creation");
            authManager.revalidateInHomeAndRestrictionsStateIfNecessary();

            // The previous default handler is kept so it still runs after the crash is sent.
            final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable throwable) {
                    try {
                        localyticsDelegate.sendCrashToService(throwable);
                    } catch (Exception ex) {
                        LOG.debug("Failed to log crash", ex);
                    } finally {
                        // In finally, so the previous handler runs even when sending the crash
                        // fails.
                        defaultUncaughtExceptionHandler.uncaughtException(thread, throwable);
                    }
                }
            });

            RxJavaPlugins.setErrorHandler(throwable -> {
                // RxJava wraps errors it cannot deliver in UndeliverableException, so one level is
                // unwrapped first. For example, a wrapped SocketTimeoutException is then seen as
                // an IOException and ignored.
                if(throwable instanceof UndeliverableException) {
                    throwable = throwable.getCause();
                }

                if (throwable instanceof IOException || throwable instanceof HttpIOException) {
                    //fine, network problem
                } else if(throwable instanceof InterruptedException) {
                    //fine, blocking code was interrupted
                } else if((throwable instanceof NullPointerException) || (throwable instanceof IllegalArgumentException)) {
                    // For a thread without a handler of its own, this reaches the crash-reporting
                    // handler installed above.
                    Thread.currentThread().getUncaughtExceptionHandler()
                            .uncaughtException(Thread.currentThread(), throwable);
                } else if (throwable instanceof IllegalStateException) {
                    Thread.currentThread().getUncaughtExceptionHandler()
                            .uncaughtException(Thread.currentThread(), throwable);
                } else {
                    // Any other type is only logged, so it neither crashes nor reaches crash
                    // reporting.
                    LOG.warn("Undeliverable exception received, not sure what to do", throwable);
                }
            });
        }
    }

    /**
     * Get the Dagger Component associated with this Application's Dependency Injection container.
     *
     */
    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    @Override
    public CommonModuleInjector getInjector() {
        // The component serves as the common module injector; it is null if onCreate skipped
        // building it.
        return getApplicationComponent();
    }
}
