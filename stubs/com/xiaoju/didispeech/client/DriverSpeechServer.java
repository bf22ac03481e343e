// Stand-in for the speech server's client SDK. There is no speech server here: the PCM it is sent is kept,
// in order, so a run can see what would have gone to the server.
package com.xiaoju.didispeech.client;

import android.content.Context;

import java.io.ByteArrayOutputStream;

public class DriverSpeechServer {
    private static volatile DriverSpeechServer instance;

    private final ByteArrayOutputStream sent = new ByteArrayOutputStream();

    public static DriverSpeechServer getInstance(Context context) {
        if (instance == null) {
            synchronized (DriverSpeechServer.class) {
                if (instance == null) {
                    instance = new DriverSpeechServer();
                }
            }
        }
        return instance;
    }

    public synchronized void sendPcmData(byte[] data, int length) {
        sent.write(data, 0, length);
    }

    /** The PCM sent so far. */
    public synchronized byte[] getSentPcm() {
        return sent.toByteArray();
    }
}
