/*
 * Holds the module-wide config and mutex state in one eagerly made instance. The config stays null
 * until init, and a later init replaces it.
 */
package com.didi.sdk.business.core.broadorder.api;

/** Starts the broad-order module with its config. */
public class BroadOrderManager {
    private static final BroadOrderManager INSTANCE = new BroadOrderManager();

    /**
     * Volatile, so a config set on one thread is seen by readers on other threads.
     */
    private volatile BroadOrderConfig config;
    private final MutexState mutexState = new MutexState();

    public static BroadOrderManager getInstance() {
        return INSTANCE;
    }

    public void init(BroadOrderConfig config) {
        this.config = config;
    }

    public BroadOrderConfig getConfig() {
        return config;
    }

    /** Set while another flow (an assigned order) holds the driver, so the broad order card steps back. */
    public MutexState getMutexState() {
        return mutexState;
    }

    public static class MutexState {
        /**
         * A plain flag, not a count: activating twice and then resetting once leaves it inactive.
         */
        private volatile boolean active;

        public boolean isActive() {
            return active;
        }

        public void activate() {
            active = true;
        }

        public void reset() {
            active = false;
        }
    }
}
