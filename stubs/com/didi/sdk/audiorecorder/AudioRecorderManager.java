// Stand-in for the audio recorder SDK's manager: starts and stops the recorder stand-in (AudioRecorder)
// and tells whether it is recording.
package com.didi.sdk.audiorecorder;

public class AudioRecorderManager {
    private static final AudioRecorderManager INSTANCE = new AudioRecorderManager();

    public static AudioRecorderManager getInstance() {
        return INSTANCE;
    }

    public void startRecord() {
        AudioRecorder.getInstance().start();
    }

    public void stopRecord() {
        AudioRecorder.getInstance().stop();
    }

    public boolean isRecording() {
        return AudioRecorder.getInstance().isRecording();
    }
}
