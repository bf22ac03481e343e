/*
 * Carries a no-park event for display: its state and flash mode, two text lines, start, end and
 * icon positions each with an index, ids for event, route and link, a force-update flag, scale and
 * rotation. Instances come only from the nested Builder, which collects values through chained
 * setters and copies them all in build(). The event itself has getters only, so its fields stay
 * fixed once built.
 */
package com.didi.hawiinav.event;

import com.didi.map.outer.model.LatLng;

public class NoParkEvent {
    /**
     * State codes run from 0 to 3, with STATE_BLINK declared among the flash codes, and flash
     * codes run from 0 to 4. A value such as 3 therefore means blink in state but slow in
     * flashState, so each number must be read against its own field.
     */
    public static final int STATE_NONE  = 0;
    public static final int STATE_SHOW  = 1;
    public static final int STATE_HIDE  = 2;
    public static final int FLASH_NONE = 0;
    public static final int STATE_BLINK = 3;
    public static final int FLASH_OFF = 1;
    public static final int FLASH_ON = 2;
    public static final int FLASH_FAST = 4;
    public static final int FLASH_SLOW = 3;
    /**
     * Holds one of the STATE_ codes, but nothing here checks the range, so any int passed to the
     * builder is kept as given.
     */
    private int state;
    private int flashState;
    private String topContent;
    private String bottomContent;
    private LatLng startPos;
    private int startCoorIdx;
    private LatLng endPos;
    private int endCoorIdx;
    private int iconCoorIdx;
    private LatLng iconPos;
    private int eventId;
    private long routeId;
    private long linkId;
    private boolean forceUpdate;
    private float scale;
    private float rotation;

    /**
     * Private so that Builder.build() is the only way to create an event.
     */
    private NoParkEvent() {
    }

    public int getState() {
        return this.state;
    }

    public int getFlashState() {
        return this.flashState;
    }

    public String getTopContent() {
        return this.topContent;
    }

    public String getBottomContent() {
        return this.bottomContent;
    }

    public LatLng getStartPos() {
        return this.startPos;
    }

    public int getStartCoorIdx() {
        return this.startCoorIdx;
    }

    public LatLng getEndPos() {
        return this.endPos;
    }

    public int getEndCoorIdx() {
        return this.endCoorIdx;
    }

    public int getIconCoorIdx() {
        return this.iconCoorIdx;
    }

    public LatLng getIconPos() {
        return this.iconPos;
    }

    public int getEventId() {
        return this.eventId;
    }

    public long getRouteId() {
        return this.routeId;
    }

    public long getLinkId() {
        return this.linkId;
    }

    public boolean isForceUpdate() {
        return this.forceUpdate;
    }

    public float getScale() {
        return this.scale;
    }

    public float getRotation() {
        return this.rotation;
    }

    @Override
    public String toString() {
        // Lists every field except scale and rotation; LatLng values print through their own
        // toString, and null texts print as null.
        return "NoParkEvent{state=" + this.state + ", flashState=" + this.flashState + ", topContent=\'" + this.topContent + '\'' + ", bottomContent=\'" + this.bottomContent + '\'' + ", startPos=" + this.startPos + ", startCoorIdx=" + this.startCoorIdx + ", endPos=" + this.endPos + ", endCoorIdx=" + this.endCoorIdx + ", iconCoorIdx=" + this.iconCoorIdx + ", iconPos=" + this.iconPos + ", eventId=" + this.eventId + ", routeId=" + this.routeId + ", linkId=" + this.linkId + ", forceUpdate=" + this.forceUpdate + '}';
    }

    /**
     * Collects values one setter at a time, and each setter returns this so calls can chain. A
     * field left unset stays at its Java default of 0, 0L, 0f, false or null.
     */
    public static class Builder {
        private int state;
        private int flashState;
        private String topContent;
        private String bottomContent;
        private LatLng startPos;
        private int startCoorIdx;
        private LatLng endPos;
        private int endCoorIdx;
        private int iconCoorIdx;
        private LatLng iconPos;
        private int eventId;
        private long routeId;
        private long linkId;
        private boolean forceUpdate;
        private float scale;
        private float rotation;

        public Builder() {
        }

        /**
         * Stores the code as given; for example, setState(STATE_SHOW) makes getState() return 1
         * after build.
         */
        public Builder setState(int state) {
            this.state = state;
            return this;
        }

        public Builder setFlashState(int flashState) {
            this.flashState = flashState;
            return this;
        }

        public Builder setTopContent(String topContent) {
            this.topContent = topContent;
            return this;
        }

        public Builder setBottomContent(String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }

        /**
         * Keeps the reference, so the built event points to the same LatLng object the caller
         * passed.
         */
        public Builder setStartPos(LatLng startPos) {
            this.startPos = startPos;
            return this;
        }

        public Builder setStartCoorIdx(int startCoorIdx) {
            this.startCoorIdx = startCoorIdx;
            return this;
        }

        public Builder setEndPos(LatLng endPos) {
            this.endPos = endPos;
            return this;
        }

        public Builder setEndCoorIdx(int endCoorIdx) {
            this.endCoorIdx = endCoorIdx;
            return this;
        }

        public Builder setIconCoorIdx(int iconCoorIdx) {
            this.iconCoorIdx = iconCoorIdx;
            return this;
        }

        public Builder setIconPos(LatLng iconPos) {
            this.iconPos = iconPos;
            return this;
        }

        public Builder setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setRouteId(long routeId) {
            this.routeId = routeId;
            return this;
        }

        public Builder setLinkId(long linkId) {
            this.linkId = linkId;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder setRotation(float rotation) {
            this.rotation = rotation;
            return this;
        }

        /**
         * Makes a fresh event on each call and copies all sixteen fields. Later setter calls on
         * this builder leave events already built unchanged, and one builder can produce several
         * events.
         */
        public NoParkEvent build() {
            NoParkEvent event = new NoParkEvent();
            event.state = this.state;
            event.topContent = this.topContent;
            event.bottomContent = this.bottomContent;
            event.startPos = this.startPos;
            event.startCoorIdx = this.startCoorIdx;
            event.scale = this.scale;
            event.endPos = this.endPos;
            event.endCoorIdx = this.endCoorIdx;
            event.rotation = this.rotation;
            event.iconPos = this.iconPos;
            event.iconCoorIdx = this.iconCoorIdx;
            event.flashState = this.flashState;
            event.eventId = this.eventId;
            event.routeId = this.routeId;
            event.linkId = this.linkId;
            event.forceUpdate = this.forceUpdate;
            return event;
        }
    }
}
