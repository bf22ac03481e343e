/*
 * Builds and sends one analytics event through OmegaSDK. event(id) creates a Builder, chained put
 * calls collect parameters in a HashMap, and track hands the id and that map to
 * OmegaSDK.trackEvent.
 */
package com.didi.map.sdk.assistant.business;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class OmegaEvent {

    public static Builder event(String eventId) {
        return new Builder(eventId);
    }

    /**
     * A private constructor, so no instance is ever made. Only the static event factory is used.
     */
    private OmegaEvent() {
    }

    public static class Builder {

        private final String eventId;
        private final Map<String, Object> params;

        private Builder(String eventId) {
            params = new HashMap<String, Object>();
            this.eventId = eventId;
        }

        /**
         * Keys go into a HashMap, so putting the same key twice keeps only the later value.
         */
        public Builder put(String key, Object value) {
            params.put(key, value);
            return this;
        }

        /**
         * Passes the builder's own map. Calling track again sends the event again with whatever
         * parameters the map holds then.
         */
        public void track() {
            OmegaSDK.trackEvent(eventId, params);
        }

    }

}
