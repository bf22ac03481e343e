/*
 * All state is static and shared by every caller. receive puts a message at the head of the list,
 * logs it, and speaks its TTS text only when no interceptor objects. The TextToSpeech engine is
 * created on the first speech and then reused. Card creation is delegated to whichever factory was
 * set last.
 */
package com.didi.sdk.business.core.msg.center;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.didi.sdk.business.api.AppEnvironment;
import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.core.msg.api.MsgTts;
import com.didi.sdk.business.core.msg.api.card.CardFactory;
import com.didi.sdk.business.core.msg.api.card.CardHolder;
import com.didi.sdk.business.core.msg.api.model.HomeMsg;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The message centre: keeps the driver's messages (newest first), reads out a message's TTS unless an
 * interceptor skips it, and makes the message box cards with the registered card factory.
 */
public final class MsgCenter {
    private static final String TAG = "MsgCenter";

    /**
     * CopyOnWriteArrayList lets getMessages and isTtsIntercepted iterate while another thread
     * adds, without locking; each add copies the backing array.
     */
    private static final List<HomeMsg> messages = new CopyOnWriteArrayList<>();
    private static final List<MsgTts.Interceptor> ttsInterceptors = new CopyOnWriteArrayList<>();
    private static volatile CardFactory cardFactory;
    /**
     * Created lazily and touched only inside speak, whose class lock guards it.
     */
    private static TextToSpeech tts;

    private MsgCenter() {
    }

    public static void setCardFactory(CardFactory factory) {
        cardFactory = factory;
    }

    public static void addTtsInterceptor(MsgTts.Interceptor interceptor) {
        ttsInterceptors.add(interceptor);
    }

    /** Takes a new message. */
    public static void receive(HomeMsg msg) {
        // Index 0 keeps the list newest first.
        messages.add(0, msg);
        LogService.getInstance().info(TAG, "message " + msg.mMsgId + " type " + msg.mType);
        // Null or empty TTS text skips the interceptors entirely.
        if (!TextUtils.isEmpty(msg.mTts) && !isTtsIntercepted(msg.mIsEmergency)) {
            speak(msg.mTts);
        }
    }

    public static List<HomeMsg> getMessages() {
        // Returns a snapshot copy, so callers can change or keep it without affecting the stored
        // list.
        return new ArrayList<>(messages);
    }

    public static boolean isTtsIntercepted(boolean isEmergency) {
        // Stops at the first interceptor that returns true; with no interceptors nothing is
        // skipped. For example, with one interceptor that silences only non-emergency messages, an
        // emergency message is still spoken.
        for (MsgTts.Interceptor i : ttsInterceptors) {
            if (i.intercept(isEmergency)) {
                return true;
            }
        }
        return false;
    }

    /** The card for a message box row of the view type; null without a factory or for an unknown type. */
    public static CardHolder createCard(ViewGroup parent, int viewType,
                                        CardFactory.OnCardClickListener callBack) {
        // The volatile field is read once, so a concurrent setCardFactory cannot swap it between
        // the null check and the call.
        CardFactory f = cardFactory;
        return f == null ? null : f.createCard(parent, viewType, callBack);
    }

    /**
     * Synchronized on the class, so two messages arriving together cannot create two engines.
     */
    private static synchronized void speak(String text) {
        Context context = AppEnvironment.getInstance().getAppContext();
        // Without an app context nothing is spoken and no engine is created.
        if (context == null) {
            return;
        }
        if (tts == null) {
            tts = new TextToSpeech(context, status -> { });
        }
        // QUEUE_ADD plays after any speech already queued instead of cutting it off; the text
        // doubles as the utterance id.
        tts.speak(text, TextToSpeech.QUEUE_ADD, null, text);
    }
}
