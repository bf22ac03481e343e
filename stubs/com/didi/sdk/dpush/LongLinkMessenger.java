// Stand-in for the long-link push channel (the push SDK's DmcMessenger implementation). There is no
// server behind it: it keeps its state and registrations, never connects, sends nothing out (each
// send only gets its message id), and hands messages that arrive through receive(..) to the
// registered listeners.
package com.didi.sdk.dpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.didi.sdk.business.api.messenger.DmcMessenger;
import com.didi.sdk.business.api.messenger.MessageHandler;
import com.didi.sdk.business.api.messenger.MessageListener;
import com.didi.sdk.business.api.messenger.MessageParser;
import com.didi.sdk.business.api.messenger.StatusListener;
import com.didi.sdk.business.api.messenger.model.DmcMessage;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushListener;
import com.google.gson.JsonParseException;
import com.squareup.wire.Message;

import java.math.BigInteger;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

public class LongLinkMessenger implements DmcMessenger {
    private static final String TAG = "LongLinkMessenger";

    private final AtomicLong nextId = new AtomicLong();
    private final Set<Object> registered = new CopyOnWriteArraySet<>();
    private final Set<MessageListener<?>> listeners = new CopyOnWriteArraySet<>();
    private final Set<DPushListener> dPushListeners = new CopyOnWriteArraySet<>();
    private final Set<TPushListener> tPushListeners = new CopyOnWriteArraySet<>();
    private volatile StatusListener status;
    private volatile boolean running;
    private volatile boolean paused;
    private volatile boolean enabled = true;
    private volatile boolean silent;

    /** A message from the link: each message listener gets it with the body parsed into its type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void receive(UnifyReq req) {
        if (!enabled || paused) {
            return;
        }
        for (MessageListener listener : listeners) {
            try {
                listener.onMessage(new DmcMessage(req, listener));
            } catch (JsonParseException e) {
                Log.e(TAG, "message body does not fit " + listener, e);
            }
        }
    }

    /** A push from the link, handed to each push listener. */
    public void receive(int msgType, int payloadType, byte[] payload) {
        if (!enabled || paused) {
            return;
        }
        for (DPushListener listener : dPushListeners) {
            listener.onPush(msgType, payloadType, payload);
        }
    }

    @Override
    public void start() {
        running = true;
        paused = false;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void destroy() {
        running = false;
        paused = false;
        registered.clear();
        listeners.clear();
        dPushListeners.clear();
        tPushListeners.clear();
        status = null;
    }

    /** No token service here: the key is handed back. */
    @Override
    public String encode(Context context, String key) {
        return key;
    }

    @Override
    public BigInteger send(int msgId, Message pojo) {
        return nextId();
    }

    @Override
    public BigInteger send(int msgId, byte[] binary) {
        return nextId();
    }

    @Override
    public BigInteger send(int msgId, BinaryMsg binary) {
        return nextId();
    }

    @Override
    public BigInteger send(MsgType type, Message pojo) {
        return nextId();
    }

    private BigInteger nextId() {
        return BigInteger.valueOf(nextId.incrementAndGet());
    }

    @Override
    public void register(BroadcastReceiver receiver) {
        registered.add(receiver);
    }

    @Override
    public void register(Intent filter) {
        registered.add(filter);
    }

    @Override
    public void register(String topic) {
        registered.add(topic);
    }

    @Override
    public void register(MessageHandler handler) {
        registered.add(handler);
    }

    @Override
    public void register(MessageParser parser) {
        registered.add(parser);
    }

    @Override
    public void register(StatusListener listener) {
        status = listener;
    }

    @Override
    public void register(MessageListener<?> listener) {
        listeners.add(listener);
    }

    @Override
    public void register(TPushListener listener) {
        tPushListeners.add(listener);
    }

    @Override
    public void register(DPushListener listener) {
        dPushListeners.add(listener);
    }

    @Override
    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    @Override
    public void flush() {
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public void connect() {
    }

    @Override
    public void reconnect() {
    }

    @Override
    public void disconnect() {
    }

    @Override
    public void reset() {
        paused = false;
    }

    @Override
    public boolean isReady() {
        return running && enabled;
    }

    @Override
    public StatusListener getStatus() {
        return status;
    }

    @Override
    public void unregister(BroadcastReceiver receiver) {
        registered.remove(receiver);
    }

    @Override
    public void unregister(MessageHandler listener) {
        registered.remove(listener);
    }

    @Override
    public void unregister(MessageParser parser) {
        registered.remove(parser);
    }

    @Override
    public void unregister(MessageListener<?> listener) {
        listeners.remove(listener);
    }

    @Override
    public void unregister(DPushListener listener) {
        dPushListeners.remove(listener);
    }

    @Override
    public void unregister(TPushListener listener) {
        tPushListeners.remove(listener);
    }

    @Override
    public void setEnabled(boolean enable) {
        enabled = enable;
    }
}
