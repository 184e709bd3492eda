// Stand-in for play-services-gcm's OneoffTask (not served by Maven Central): a one-off task
// description that GcmNetworkManager hands to the platform's JobScheduler.
package com.google.android.gms.gcm;

import android.os.Bundle;

/**
 * Holds the task settings in package-private fields that GcmNetworkManager reads directly. The
 * library's OneoffTask extends Task, which has public getters and is Parcelable; this stub extends
 * nothing, so it has neither.
 */
public class OneoffTask {
    public static final int NETWORK_STATE_CONNECTED = 0;
    public static final int NETWORK_STATE_UNMETERED = 1;
    public static final int NETWORK_STATE_ANY = 2;

    final String serviceName;
    final String tag;
    final long windowStartSeconds;
    final long windowEndSeconds;
    final boolean updateCurrent;
    final int requiredNetwork;
    final boolean requiresCharging;
    final Bundle extras;

    private OneoffTask(Builder builder) {
        serviceName = builder.serviceName;
        tag = builder.tag;
        windowStartSeconds = builder.windowStartSeconds;
        windowEndSeconds = builder.windowEndSeconds;
        updateCurrent = builder.updateCurrent;
        requiredNetwork = builder.requiredNetwork;
        requiresCharging = builder.requiresCharging;
        extras = builder.extras;
    }

    public static class Builder {
        private String serviceName;
        private String tag;
        private long windowStartSeconds = -1;
        private long windowEndSeconds = -1;
        private boolean updateCurrent;
        private int requiredNetwork = NETWORK_STATE_CONNECTED;
        private boolean requiresCharging;
        private Bundle extras;

        public Builder setService(Class<? extends GcmTaskService> service) {
            serviceName = service.getName();
            return this;
        }

        public Builder setExecutionWindow(long windowStartSeconds, long windowEndSeconds) {
            this.windowStartSeconds = windowStartSeconds;
            this.windowEndSeconds = windowEndSeconds;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setUpdateCurrent(boolean updateCurrent) {
            this.updateCurrent = updateCurrent;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetwork) {
            this.requiredNetwork = requiredNetwork;
            return this;
        }

        public Builder setRequiresCharging(boolean requiresCharging) {
            this.requiresCharging = requiresCharging;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public OneoffTask build() {
            if (serviceName == null) {
                throw new IllegalArgumentException("Must provide a GcmTaskService to run the task");
            }
            if (tag == null || tag.length() > 100) {
                throw new IllegalArgumentException("Must provide a tag of at most 100 characters");
            }
            if (windowStartSeconds < 0 || windowEndSeconds < windowStartSeconds) {
                throw new IllegalArgumentException("Must provide a valid execution window");
            }
            return new OneoffTask(this);
        }
    }
}
