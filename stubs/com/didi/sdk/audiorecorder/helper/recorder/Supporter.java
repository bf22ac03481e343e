// Stand-in for the audio recorder SDK's consumer types: who takes 16 kHz PCM frames and what gives them.
package com.didi.sdk.audiorecorder.helper.recorder;

public class Supporter {
    public interface Pcm16kProvider {
    }

    public interface Pcm16kConsumer {
        void setPcm16kProvider(Pcm16kProvider provider);

        void onPcm16kFeed(byte[] bytes, int length);
    }
}
