// Stands in for Play services' CurrentLocationRequest: the options the location jobs set.
package com.google.android.gms.location;

public final class CurrentLocationRequest {
    final int priority;
    final long maxUpdateAgeMillis;
    final long durationMillis;

    CurrentLocationRequest(int priority, long maxUpdateAgeMillis, long durationMillis) {
        this.priority = priority;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.durationMillis = durationMillis;
    }

    public static final class Builder {
        private int priority = 102;
        private long maxUpdateAgeMillis = 60000;
        private long durationMillis = 30000;

        /**
         * None of these setters checks its value here, whereas Play services rejects an unknown
         * priority, a negative maximum age and a duration that is not positive.
         */
        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        /** Granularity picks coarse or fine fixes; the platform providers here give fine ones. */
        public Builder setGranularity(int granularity) {
            return this;
        }

        public Builder setMaxUpdateAgeMillis(long maxUpdateAgeMillis) {
            this.maxUpdateAgeMillis = maxUpdateAgeMillis;
            return this;
        }

        public Builder setDurationMillis(long durationMillis) {
            this.durationMillis = durationMillis;
            return this;
        }

        public CurrentLocationRequest build() {
            return new CurrentLocationRequest(priority, maxUpdateAgeMillis, durationMillis);
        }
    }
}
