// Stand-in for the audio recorder SDK (the microphone device). Instead of a microphone it reads 16 kHz
// 16-bit mono PCM from a source the run gives (setPcmSource, or the file named by the system property
// "peltelin.audio.pcm") and, while recording, feeds it in 20 ms frames, each a fresh array of exactly
// the fed length, to the 16 kHz consumers; with no consumer attached it holds its place in the source.
package com.didi.sdk.audiorecorder;

import com.didi.sdk.audiorecorder.helper.recorder.Supporter;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudioRecorder {
    public static final String SOURCE_PROPERTY = "peltelin.audio.pcm";
    /** 20 ms of 16 kHz 16-bit mono PCM. */
    public static final int FRAME_BYTES = 640;

    private static final AudioRecorder INSTANCE = new AudioRecorder();

    private final CopyOnWriteArrayList<Supporter.Pcm16kConsumer> consumers = new CopyOnWriteArrayList<>();
    private final Supporter.Pcm16kProvider provider = new Supporter.Pcm16kProvider() {
    };
    private volatile InputStream source;
    private volatile Thread feeder;

    public static AudioRecorder getInstance() {
        return INSTANCE;
    }

    public void setPcmSource(InputStream source) {
        this.source = source;
    }

    public boolean isPcm16kSupported() {
        return source() != null;
    }

    public void addPcm16kConsumer(Supporter.Pcm16kConsumer consumer) {
        consumer.setPcm16kProvider(provider);
        consumers.addIfAbsent(consumer);
    }

    public void removePcm16kConsumer(Supporter.Pcm16kConsumer consumer) {
        consumers.remove(consumer);
    }

    boolean isRecording() {
        return feeder != null;
    }

    synchronized void start() {
        final InputStream in = source();
        if (feeder != null || in == null) {
            return;
        }
        feeder = new Thread(() -> feed(in), "AudioRecorder");
        feeder.start();
    }

    synchronized void stop() {
        Thread t = feeder;
        feeder = null;
        if (t != null) {
            t.interrupt();
        }
    }

    private void feed(InputStream in) {
        byte[] buf = new byte[FRAME_BYTES];
        try {
            while (feeder == Thread.currentThread()) {
                if (consumers.isEmpty()) {
                    Thread.sleep(5);
                    continue;
                }
                int n = in.read(buf);
                if (n < 0) {
                    break;
                }
                byte[] frame = Arrays.copyOf(buf, n);
                for (Supporter.Pcm16kConsumer c : consumers) {
                    c.onPcm16kFeed(frame, n);
                }
                Thread.sleep(20);
            }
        } catch (IOException | InterruptedException ignored) {
        }
        synchronized (this) {
            if (feeder == Thread.currentThread()) {
                feeder = null;
            }
        }
    }

    private InputStream source() {
        if (source == null) {
            String path = System.getProperty(SOURCE_PROPERTY);
            if (path != null && !path.isEmpty()) {
                try {
                    source = new FileInputStream(path);
                } catch (IOException ignored) {
                }
            }
        }
        return source;
    }
}
