// Stand-in for the voice assistant's view presenter (com.didi.map.sdk.assistant.ui.DidiVoiceViewPresenter):
// holds one view listener and passes a wake-up of its view on to it.
package com.didi.map.sdk.assistant.ui;

public class DidiVoiceViewPresenter {

    public interface ViewListener {

        void onWakeUp(DidiVoiceView view, int wakeType);

        void onViewShow(DidiVoiceView view);

        void onViewHide(DidiVoiceView view);

        void onViewClose(DidiVoiceView view);
    }

    private final DidiVoiceView view;
    private ViewListener listener;
    private boolean destroyed;

    public DidiVoiceViewPresenter(DidiVoiceView view) {
        this.view = view;
    }

    public void setViewListener(ViewListener listener) {
        this.listener = listener;
    }

    public void wakeUp(int wakeType) {
        if (listener != null && !destroyed) {
            listener.onWakeUp(view, wakeType);
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
