// Stand-in for the voice assistant's view (com.didi.map.sdk.assistant.ui.DidiVoiceView).
package com.didi.map.sdk.assistant.ui;

import android.content.Context;
import android.view.View;

public class DidiVoiceView extends View {

    public DidiVoiceView(Context context) {
        super(context);
    }
}
