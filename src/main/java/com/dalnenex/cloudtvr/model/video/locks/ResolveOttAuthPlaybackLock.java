/*
 * Unlocks playback only after an authorization form has been run against the service on a
 * background task. evaluate() marks the lock as evaluating, fetches the root resource through the
 * cached task and runs its ottAuth form if the root has one. The task listener then resolves the
 * lock. The locked flag and the last exception are written by the listener callbacks and read
 * through isLocked and getException. The executor factory arrives through its own setter because
 * the injecting factory passes only the root task and the form client.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.model.DefaultFormResponseHandler;
import com.dalnenex.common.webservice.FormTaskClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;

/**
 * Authorizes the stream with the API through the root resource's ottAuth form before it plays.
 * Without the form there is nothing to authorize.
 *
 * Locked state: the form was refused; getException tells why
 * Evaluation state: the form runs on a background thread; setTaskExecutorFactory must be called
 * before evaluate
 */
public class ResolveOttAuthPlaybackLock extends BasePlaybackLock {
    private static final Logger LOG = LoggerFactory.getLogger(ResolveOttAuthPlaybackLock.class);

    private final Task<Root> rootResourceCache;
    private final FormTaskClient formTaskClient;

    private TaskExecutorFactory taskExecutorFactory;
    private boolean locked;
    private Exception exception;

    public ResolveOttAuthPlaybackLock(Task<Root> rootResourceCache, FormTaskClient formTaskClient) {
        this.rootResourceCache = rootResourceCache;
        this.formTaskClient = formTaskClient;
        // Starts locked, so playback stays blocked until an evaluation succeeds.
        this.locked = true;
    }

    void setTaskExecutorFactory(TaskExecutorFactory taskExecutorFactory) {
        this.taskExecutorFactory = taskExecutorFactory;
    }

    @Override
    public void evaluate() {
        setEvaluationState(EvaluationState.EVALUATING);

        taskExecutorFactory.create(new SimpleTask<Boolean>() {
            @Override
            public Boolean execute() {
                // A root without the form skips the call and still returns TRUE, which unlocks the
                // lock.
                HalForm ottAuthForm = rootResourceCache.execute().getOttAuthForm();
                if (ottAuthForm != null) {
                    // The form's response goes to a default handler and the task returns TRUE
                    // regardless of it, so the lock opens unless this call throws.
                    formTaskClient.runForm(ottAuthForm, null, Collections.<String, String>emptyMap(),
                            new DefaultFormResponseHandler());
                }
                return Boolean.TRUE;
            }
        }).execute(new DefaultTaskExecutionListener<Boolean>() {
            @Override
            public void onPostExecute(Boolean result) {
                LOG.debug("evaluate() authorized");
                // Clearing the exception keeps getException tied to the latest evaluation and not
                // to an earlier failure.
                exception = null;
                locked = false;
                setEvaluationState(EvaluationState.RESOLVED);
            }

            @Override
            public void onError(Exception e) {
                LOG.error("evaluate() authorization failed", e);
                exception = e;
                locked = true;
                // Both outcomes end in RESOLVED, so listeners waiting on the evaluation are told
                // either way. A failure re-locks the lock even after an earlier success.
                setEvaluationState(EvaluationState.RESOLVED);
            }
        });
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    public Exception getException() {
        return exception;
    }
}
