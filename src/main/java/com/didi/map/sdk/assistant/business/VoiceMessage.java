/*
 * Holds one voice message: its text plus an optional path, event id, type and voice type, and an
 * enabled flag. Only text and enabled have setters. The other fields are fixed by whichever
 * constructor is used.
 */
package com.didi.map.sdk.assistant.business;

public class VoiceMessage {

    private String text;
    private String path;
    private String eventId;
    private int type;
    private int voiceType;
    /**
     * None of the constructors set this flag, so it starts false until setEnabled(true) is called.
     */
    private boolean enabled;

    /**
     * Text-only form: path and eventId stay null, while type and voiceType stay 0.
     */
    public VoiceMessage(String text) {
        this.text = text;
    }

    /**
     * voiceType is left at 0 here.
     */
    public VoiceMessage(int type, String text, String path, String eventId) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
    }

    public VoiceMessage(int type, String text, String path, String eventId, int voiceType) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
        this.voiceType = voiceType;
    }

    public int getType() {
        return type;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public String getText() {
        return text;
    }

    public String getPath() {
        return path;
    }

    public String getEventId() {
        return eventId;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Builds a line showing every field except enabled, for example "(type:1, text:hi,
        // path:null, eventId:null, voiceType:0)".
        return "(type:" + type +
                ", text:" + text +
                ", path:" + path +
                ", eventId:" + eventId +
                ", voiceType:" + voiceType +
                ')';
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
