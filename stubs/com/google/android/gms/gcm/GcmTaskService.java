// Stand-in for play-services-gcm's GcmTaskService (not served by Maven Central). Tasks are run by
// the platform's JobScheduler, so the service is a JobService: each job runs onRunTask on its own
// thread and asks for a retry when the task answers RESULT_RESCHEDULE.
package com.google.android.gms.gcm;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Bundle;
import android.os.PersistableBundle;

public abstract class GcmTaskService extends JobService {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;

    public abstract int onRunTask(TaskParams params);

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        final PersistableBundle jobExtras = jobParameters.getExtras();
        final TaskParams params = new TaskParams(jobExtras.getString(GcmNetworkManager.EXTRA_TAG),
                GcmNetworkManager.toBundle(jobExtras.getPersistableBundle(GcmNetworkManager.EXTRA_EXTRAS)));
        new Thread(new Runnable() {
            @Override
            public void run() {
                int result = onRunTask(params);
                jobFinished(jobParameters, result == RESULT_RESCHEDULE);
            }
        }, "GcmTaskService-" + params.getTag()).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return true;
    }

    public static class TaskParams {
        private final String tag;
        private final Bundle extras;

        public TaskParams(String tag, Bundle extras) {
            this.tag = tag;
            this.extras = extras;
        }

        public String getTag() {
            return tag;
        }

        public Bundle getExtras() {
            return extras;
        }
    }
}
