/*
 * A lock held from the start of evaluate until a background task has read the device id. After
 * that it is released whether the read succeeded or failed, and the id is read through
 * getAdDeviceId.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import android.content.Context;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.SimpleTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Resolves, off the main thread, the device id that ad requests of the stream are made with.
 * Ads never keep a program from playing: the lock is only held while resolving, and a failure
 * leaves the id null.
 */
public class ResolveAdInfoPlaybackLock extends BasePlaybackLock {
    private static final Logger LOG = LoggerFactory.getLogger(ResolveAdInfoPlaybackLock.class);

    private final Context applicationContext;
    private final AndroidDevice androidDevice;
    private final TaskExecutorFactory taskExecutorFactory;

    private String adDeviceId;

    public ResolveAdInfoPlaybackLock(Context applicationContext, AndroidDevice androidDevice,
                                     TaskExecutorFactory taskExecutorFactory) {
        this.applicationContext = applicationContext;
        this.androidDevice = androidDevice;
        this.taskExecutorFactory = taskExecutorFactory;
    }

    @Override
    public void evaluate() {
        // Marked evaluating before the task starts, so a walk that checks right after evaluate
        // sees the lock as held and stops here.
        setEvaluationState(EvaluationState.EVALUATING);

        taskExecutorFactory.create(new SimpleTask<String>() {
            @Override
            public String execute() {
                return androidDevice.getDeviceId();
            }
        }).execute(new DefaultTaskExecutionListener<String>() {
            @Override
            public void onPostExecute(String result) {
                LOG.debug("onPostExecute() adDeviceId resolved");
                adDeviceId = result;
                setEvaluationState(EvaluationState.RESOLVED);
            }

            @Override
            public void onError(Exception e) {
                LOG.error("Failed to resolve the ad device id", e);
                // Cleared so that a failure after an earlier success does not leave the old id in
                // place.
                adDeviceId = null;
                setEvaluationState(EvaluationState.RESOLVED);
            }
        });
    }

    @Override
    public boolean isLocked() {
        // Locked depends only on the state, never on the id, so a null id still lets playback
        // start.
        return getEvaluationState() != EvaluationState.RESOLVED;
    }

    public String getAdDeviceId() {
        return adDeviceId;
    }
}
