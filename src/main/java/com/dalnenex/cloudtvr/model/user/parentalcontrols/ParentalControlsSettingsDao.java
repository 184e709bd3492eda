package com.dalnenex.cloudtvr.model.user.parentalcontrols;

import com.comcast.cim.cache.StorageCache;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.http.request.DefaultRequest;
import com.comcast.cim.http.response.Header;
import com.comcast.cim.http.request.RequestBody;
import com.comcast.cim.http.request.RequestParameter;
import com.comcast.cim.http.response.DefaultHttpStatusCodeHandler;
import com.comcast.cim.http.response.Response;
import com.comcast.cim.http.response.ResponseHandler;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.webservice.ParentalControlSettingsChangeEvent;
import com.dalnenex.common.event.RestrictionsChangeEvent;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.squareup.otto.Bus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the current user's parental controls settings: fetched from the server the root resource
 * links to, stored on the device per user, and held in memory once read.
 */
public class ParentalControlsSettingsDao {
    private static final Logger LOG = LoggerFactory.getLogger(ParentalControlsSettingsDao.class);
    private static final String KEY_PREFIX = "parentalControlsSettings.";
    private static final String SETTINGS_PARAMETER = "settings";
    private static final String ENABLED_PARAMETER = "enabled";
    private static final String PIN_PARAMETER = "pin";
    private static final List<String> UNLOCKING_FIELDS = Arrays.asList(PIN_PARAMETER, "fingerprintEnabled");

    private final Task<Root> rootResourceCache;
    private final HttpService authorizingHttpService;
    private final StorageCache storageCache;
    private final ObjectMapper mapper;
    private final Bus messageBus;
    private final XtvUserManager userManager;

    private ParentalControlsSettings cachedSettings;

    public ParentalControlsSettingsDao(Task<Root> rootResourceCache, HttpService authorizingHttpService, StorageCache storageCache,
                                       ObjectMapper mapper, Bus messageBus, XtvUserManager userManager) {
        this.rootResourceCache = rootResourceCache;
        this.authorizingHttpService = authorizingHttpService;
        this.storageCache = storageCache;
        this.mapper = mapper;
        this.messageBus = messageBus;
        this.userManager = userManager;
    }

    /**
     * The settings kept on the device, or null when none were ever fetched for this user.
     */
    public synchronized ParentalControlsSettings get() {
        if (cachedSettings == null) {
            String stored = storageCache.get(getKey());
            if (stored != null) {
                try {
                    cachedSettings = mapper.readValue(stored, ParentalControlsSettings.class);
                } catch (IOException e) {
                    LOG.warn("Stored parental controls settings unreadable, dropping them", e);
                    storageCache.remove(getKey());
                }
            }
        }
        return cachedSettings;
    }

    /**
     * Fetches the settings from the server and keeps them, telling the locks when they changed.
     * Blocks; throws when the server can't be reached or answers with an error.
     */
    public ParentalControlsSettings sync() {
        String url = rootResourceCache.execute().getParentalControlsSettingsLink();
        ParentalControlsSettings fetched = authorizingHttpService
                .newCall(new DefaultRequest(url, "GET"), new SettingsResponseHandler())
                .execute();
        String json;
        try {
            json = mapper.writeValueAsString(fetched);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
        boolean changed;
        boolean pcChange;
        synchronized (this) {
            String stored = storageCache.get(getKey());
            changed = !json.equals(stored);
            pcChange = altersContent(stored, json);
            storageCache.put(getKey(), json);
            cachedSettings = fetched;
        }
        if (changed) {
            messageBus.post(new RestrictionsChangeEvent());
            messageBus.post(new ParentalControlSettingsChangeEvent(pcChange));
        }
        return fetched;
    }

    /**
     * Sends the changed settings to the server (whether they are on and the PIN as fields of their
     * own, everything as JSON) and keeps them, telling the locks; does nothing when they are as
     * kept. Blocks; throws when the server can't be reached or answers with an error.
     */
    public void save(ParentalControlsSettings settings) {
        String json;
        try {
            json = mapper.writeValueAsString(settings);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
        String stored = storageCache.get(getKey());
        if (json.equals(stored)) {
            return;
        }
        String url = rootResourceCache.execute().getParentalControlsSettingsLink();
        List<RequestParameter> parameters = new ArrayList<>();
        parameters.add(new RequestParameter(ENABLED_PARAMETER, String.valueOf(settings.isEnabled())));
        if (settings.getPin() != null) {
            parameters.add(new RequestParameter(PIN_PARAMETER, settings.getPin()));
        }
        parameters.add(new RequestParameter(SETTINGS_PARAMETER, json));
        authorizingHttpService.newCall(new DefaultRequest(url, "PUT", Collections.<Header>emptyList(),
                Collections.<RequestParameter>emptyList(), new RequestBody(parameters)), new SettingsResponseHandler()).execute();
        synchronized (this) {
            storageCache.put(getKey(), json);
            cachedSettings = settings;
        }
        messageBus.post(new RestrictionsChangeEvent());
        messageBus.post(new ParentalControlSettingsChangeEvent(altersContent(stored, json)));
    }

    /**
     * Whether the settings changed in more than what unlocks them (the PIN, the fingerprint
     * option), so that what content may be shown changed; false when none were kept before.
     */
    private boolean altersContent(String stored, String json) {
        if (stored == null) {
            return false;
        }
        try {
            ObjectNode before = (ObjectNode) mapper.readTree(stored);
            ObjectNode after = (ObjectNode) mapper.readTree(json);
            before.remove(UNLOCKING_FIELDS);
            after.remove(UNLOCKING_FIELDS);
            return !before.equals(after);
        } catch (IOException e) {
            return true;
        }
    }

    /**
     * Forgets the settings of the current user, in memory and on the device.
     */
    public synchronized void invalidateCache() {
        cachedSettings = null;
        storageCache.remove(getKey());
    }

    private String getKey() {
        return KEY_PREFIX + userManager.getUser().getUserKey();
    }

    private class SettingsResponseHandler implements ResponseHandler<ParentalControlsSettings> {
        private final DefaultHttpStatusCodeHandler statusCodeHandler = new DefaultHttpStatusCodeHandler();

        @Override
        public ParentalControlsSettings handleResponse(Response response) {
            statusCodeHandler.handleResponseHeaders(response);
            try (InputStream body = response.getBodyStream()) {
                return mapper.readValue(body, ParentalControlsSettings.class);
            } catch (IOException e) {
                throw new IllegalStateException("Unreadable parental controls settings", e);
            }
        }
    }
}
