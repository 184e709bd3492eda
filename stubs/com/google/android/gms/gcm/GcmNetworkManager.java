// Stand-in for play-services-gcm's GcmNetworkManager (not served by Maven Central): schedules and
// cancels one-off tasks on the platform's JobScheduler. A task is one job, its id drawn from the
// service and tag, so a task with the same tag replaces the pending one only when it asks to.
package com.google.android.gms.gcm;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;

public class GcmNetworkManager {
    static final String EXTRA_TAG = "gcm_tag";
    static final String EXTRA_EXTRAS = "gcm_extras";

    private final Context context;

    private GcmNetworkManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Each call makes a new manager here, while play-services-gcm hands back one shared instance;
     * this stub keeps no state but the application context, and pending work lives in
     * JobScheduler.
     */
    public static GcmNetworkManager getInstance(Context context) {
        return new GcmNetworkManager(context);
    }

    public void schedule(OneoffTask task) {
        // Unlike play-services-gcm, which hands tasks to Google Play services, this stub schedules
        // them straight on the platform JobScheduler.
        JobScheduler scheduler = scheduler();
        int jobId = jobId(task.serviceName, task.tag);
        if (!task.updateCurrent && scheduler.getPendingJob(jobId) != null) {
            return;
        }
        PersistableBundle jobExtras = new PersistableBundle();
        jobExtras.putString(EXTRA_TAG, task.tag);
        if (task.extras != null) {
            jobExtras.putPersistableBundle(EXTRA_EXTRAS, toPersistableBundle(task.extras));
        }
        JobInfo job = new JobInfo.Builder(jobId, new ComponentName(context, task.serviceName))
                .setMinimumLatency(task.windowStartSeconds * 1000L)
                .setOverrideDeadline(task.windowEndSeconds * 1000L)
                .setRequiredNetworkType(networkType(task.requiredNetwork))
                .setRequiresCharging(task.requiresCharging)
                .setExtras(jobExtras)
                .build();
        scheduler.schedule(job);
    }

    public void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        scheduler().cancel(jobId(service.getName(), tag));
    }

    private JobScheduler scheduler() {
        return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    private static int jobId(String serviceName, String tag) {
        return (serviceName + "/" + tag).hashCode();
    }

    private static int networkType(int requiredNetwork) {
        switch (requiredNetwork) {
            case OneoffTask.NETWORK_STATE_UNMETERED:
                return JobInfo.NETWORK_TYPE_UNMETERED;
            case OneoffTask.NETWORK_STATE_ANY:
                return JobInfo.NETWORK_TYPE_NONE;
            default:
                return JobInfo.NETWORK_TYPE_ANY;
        }
    }

    private static PersistableBundle toPersistableBundle(Bundle extras) {
        PersistableBundle out = new PersistableBundle();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
                out.putString(key, (String) value);
            } else if (value instanceof Integer) {
                out.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                out.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                out.putDouble(key, (Double) value);
            } else if (value instanceof Boolean) {
                out.putBoolean(key, (Boolean) value);
            } else if (value instanceof String[]) {
                out.putStringArray(key, (String[]) value);
            } else if (value instanceof Bundle) {
                out.putPersistableBundle(key, toPersistableBundle((Bundle) value));
            }
        }
        return out;
    }

    static Bundle toBundle(PersistableBundle extras) {
        return extras == null ? new Bundle() : new Bundle(extras);
    }
}
