/*
 * Keeps eleven collaborators for the developer menu: authentication, HTTP client and two HTTP
 * caches, sign-out, app flow, features, preferences, JSON mapping, client platform headers and
 * casting. The class has only a constructor, and every field is final and assigned once there.
 * What the menu works on is therefore fixed when the object is built and can't be swapped later.
 */
package com.dalnenex.cloudtvr.debug;

import android.content.SharedPreferences;

import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.ClientPlatformHeaderManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.flow.XtvAppFlowManager;
import com.dalnenex.cloudtvr.webservice.SignOutPresenter;
import com.dalnenex.common.chromecast.CastFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Holds what the developer menu of the browse screen works on.
 */
public class DeveloperMenuManager {
    private final AuthManager authManager;
    private final OkHttpClient okHttpClient;
    private final SignOutPresenter signOutPresenter;
    private final XtvAppFlowManager appFlowManager;
    private final FeatureManager featureManager;
    private final SharedPreferences prefs;
    /**
     * There are two separate OkHttp Cache objects. This one and permanentHttpCache are distinct
     * arguments, so the caller decides whether they point at different caches.
     */
    private final Cache httpCache;
    private final Cache permanentHttpCache;
    private final ObjectMapper objectMapper;
    private final ClientPlatformHeaderManager clientPlatformHeaderManager;
    private final CastFeature castFeature;

    /**
     * Each argument is stored as-is in the field of the same name. Nothing is checked or copied,
     * so a null argument stays null in its field.
     */
    public DeveloperMenuManager(AuthManager authManager, OkHttpClient okHttpClient, SignOutPresenter signOutPresenter,
                                XtvAppFlowManager appFlowManager, FeatureManager featureManager, SharedPreferences prefs,
                                Cache httpCache, Cache permanentHttpCache, ObjectMapper objectMapper,
                                ClientPlatformHeaderManager clientPlatformHeaderManager, CastFeature castFeature) {
        this.authManager = authManager;
        this.okHttpClient = okHttpClient;
        this.signOutPresenter = signOutPresenter;
        this.appFlowManager = appFlowManager;
        this.featureManager = featureManager;
        this.prefs = prefs;
        this.httpCache = httpCache;
        this.permanentHttpCache = permanentHttpCache;
        this.objectMapper = objectMapper;
        this.clientPlatformHeaderManager = clientPlatformHeaderManager;
        this.castFeature = castFeature;
    }
}
