/*
 * Stores per-program resume points and finished flags in two collections inside the user's
 * settings. Each entry is keyed by its program id written as a JSON string, and reading keys back
 * decodes them into ids. Saves and finishes always ask the user manager to persist asynchronously,
 * while deletes and clears do so only when something was removed. Every public method synchronizes
 * on the DAO, so calls through one instance don't interleave.
 */
package com.dalnenex.cloudtvr.model.resumepoint;

import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgramId;
import com.dalnenex.cloudtvr.model.user.XtvUser;
import com.dalnenex.cloudtvr.model.user.XtvUserSettings;
import com.dalnenex.common.model.program.resumepoint.ResumePoint;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.utils.ObjectMapperProvider;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resume points and finished states kept on this device with the user's settings, each under its
 * program id written as JSON.
 */
public class LocalResumePointDao {
    private final UserManager<XtvUser, XtvUserSettings> userManager;
    /**
     * One mapper serves both directions, so a key written by key() can be read back by
     * programId().
     */
    private final ObjectMapper mapper = new ObjectMapperProvider().get();

    public LocalResumePointDao(UserManager<XtvUser, XtvUserSettings> userManager) {
        this.userManager = userManager;
    }

    /**
     * Null when no point is stored under the id's JSON key.
     */
    public synchronized ResumePoint getResumePointIfExists(ResumableProgramId programId) {
        return settings().getLocalResumePoints().get(key(programId));
    }

    /**
     * Replaces any earlier point for the same id, then saves.
     */
    public synchronized void saveResumePoint(ResumableProgramId programId, ResumePoint resumePoint) {
        settings().getLocalResumePoints().put(key(programId), resumePoint);
        userManager.saveUserAsync();
    }

    public synchronized void deleteResumePoint(ResumableProgramId programId) {
        // Saves only if a point was actually removed.
        if (settings().getLocalResumePoints().remove(key(programId)) != null) {
            userManager.saveUserAsync();
        }
    }

    /**
     * Returns a new map keyed by decoded ids, so callers can change it without touching the stored
     * points. A stored key that fails to decode makes the call throw.
     */
    public synchronized Map<ResumableProgramId, ResumePoint> getDirtyResumePoints() {
        Map<ResumableProgramId, ResumePoint> dirty = new HashMap<>();
        for (Map.Entry<String, ResumePoint> entry : settings().getLocalResumePoints().entrySet()) {
            if (entry.getValue().isDirty()) {
                dirty.put(programId(entry.getKey()), entry.getValue());
            }
        }
        return dirty;
    }

    public synchronized void setFinished(ResumableProgramId programId) {
        // Saves even when the id was already marked finished.
        settings().getFinishedProgramIds().add(key(programId));
        userManager.saveUserAsync();
    }

    public synchronized void clearFinishedState(ResumableProgramId programId) {
        if (settings().getFinishedProgramIds().remove(key(programId))) {
            userManager.saveUserAsync();
        }
    }

    /**
     * One undecodable key makes the whole call throw IllegalStateException.
     */
    public synchronized List<ResumableProgramId> getAllFinishedProgramIds() {
        List<ResumableProgramId> ids = new ArrayList<>();
        for (String key : settings().getFinishedProgramIds()) {
            ids.add(programId(key));
        }
        return ids;
    }

    private XtvUserSettings settings() {
        return userManager.getUserSettings();
    }

    /**
     * A lookup hits only when the id serialises to exactly the string it was stored under. A
     * serialisation failure becomes an IllegalArgumentException.
     */
    private String key(ResumableProgramId programId) {
        try {
            return mapper.writeValueAsString(programId);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Can't write program id " + programId, e);
        }
    }

    /**
     * Inverse of key(); a read failure becomes an IllegalStateException naming the stored key.
     */
    private ResumableProgramId programId(String key) {
        try {
            return mapper.readValue(key, ResumableProgramId.class);
        } catch (IOException e) {
            throw new IllegalStateException("Can't read stored program id " + key, e);
        }
    }
}
