package com.didi.sdk.business.api.messenger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didichuxing.foundation.proguard.annotation.ProGuardKeep;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 * Contract of the long-link messenger. Every register overload has an unregister counterpart
 * except the ones taking an Intent, a topic String or a StatusListener.
 */
@ProGuardKeep
public interface DmcMessenger {
    /**
     * 消息头定义
     */
    public interface MsgHeader {
        /**
         * Codes are distinct but neither contiguous nor in numeric order; MSG_NONE is 0, the
         * default value of an unset int field.
         */
        int MSG_NONE = 0;
        int MSG_REGISTER = 1;                   //注册消息
        int MSG_ACK = 2;                        //已收到消息
        int MSG_CLOSE = 3;                      //关闭连接
        int MSG_BYE = 4;                        //拜拜
        /**
         * Heartbeat (22) and long-link ping (35) are separate codes, so a handler matching one
         * does not receive the other.
         */
        int MSG_ALIVE = 22;                     //保持心跳
        int MSG_PING = 35;                      //长链接PING
        int MSG_ERROR = 13;                     //错误消息
        int MSG_NOTIFY = 202;                   //提示消息
        int MSG_CANCEL = 54;                    //取消消息
        /**
         * Session control uses 2000 to 2002. The order-related codes below use 2050 to 2076 with
         * gaps, and MSG_TIP at 2089 lies outside that run.
         */
        int MSG_START = 2000;                   //启动会话
        int MSG_STOP = 2001;                    //停止会话
        int MSG_STATUS = 2002;                  //Map状态变更
        int MSG_SETTING = 111;                  //多端配置变更
        int MSG_PROFILE = 114;                  //帐号信息变更
        int MSG_TIP = 2089;                     //启动小费
        int MSG_LOCATION = 2050;                //乘客地址
        int MSG_ARRIVE = 2051;                  //司机到达
        int MSG_DRIVER = 2060;                  //司机信息
        int MSG_ROUTE = 2070;                   //路线变化
        int MSG_NAV = 2071;                     //获取派单中地图信息
        int MSG_HELLO = 2072;                   //hello消息
        int MSG_ORDER = 2073;                   //订单状态变化
        int MSG_CHAT = 2074;                    //接收聊天消息
        int MSG_PAY = 2075;                     //乘客支付变化消息
        int MSG_SHARE = 2076;                   //乘客产品下载通知
        /**
         * The acknowledgement code 301 is lower than the sync code 303, so sorting by value does
         * not give request-then-reply order.
         */
        int MSG_SYNC = 303;                     //同步消息
        int MSG_SYNC_ACK = 301;                 //同步消息确认
    }

    /**
     * prepare messenger service
     */
    void start();

    /**
     * stop, pause and resume have no documented contract here; destroy is the call documented to
     * return the singleton's state to pristine.
     */
    void stop();

    void pause();

    void resume();

    /**
     * @return if service is available
     */
    boolean isRunning();

    /**
     * prepare all the singleton's states and resume to pristine one
     */
    void destroy();

    /**
     * generate dynamic token according given secret key
     *
     * @param key to generate the dynamic token
     * @return dynamic token
     */
    String encode(Context context, String key);

    /**
     * send normal{pojo} with long link
     *
     * @param msgId     message's id
     * @param pojo
     * @return the id of this message
     */
    BigInteger send(int msgId, Message pojo);

    /**
     * send binary message with long link
     *
     * @param msgId      message's id
     * @param binary message data in binary type
     * @return the id of this message
     */
    BigInteger send(int msgId, byte[] binary);

    /**
     * send binary message with long link
     *
     * @param msgId      message's id
     * @param binary message data in binary type
     * @return the id of this message
     */
    BigInteger send(int msgId, BinaryMsg binary);

    /**
     * send message with long link
     *
     * @param type      message's type
     * @param pojo message data
     * @return the id of this message
     */
    BigInteger send(MsgType type, Message pojo);

    /**
     * register a broadcast receiver to monitor messages
     *
     * @param receiver self-made broadcast receiver
     */
    void register(BroadcastReceiver receiver);

    /**
     * register an intent filter to monitor messages
     *
     * @param filter running intent filter
     */
    void register(Intent filter);

    /**
     * @param topic topic name
     */
    void register(String topic);

    /**
     * register a message handler to monitor messages
     *
     * @param handler message handler
     */
    void register(MessageHandler handler);

    /**
     * @param parser msg parser
     */
    void register(MessageParser parser);

    /**
     * register a listener to monitor messages(tcp)
     *
     * @param listener tcp
     */
    void register(StatusListener listener);

    /**
     * register a listener to monitor messages
     *
     * @param listener common tcp
     */
    void register(MessageListener<?> listener);

    /**
     * register tpush listener
     *
     * @param listener tpush
     */
    void register(com.didi.sdk.tpush.TPushListener listener);

    /**
     * register dpush listener
     *
     * @param listener push
     */
    void register(com.didi.sdk.dpush.DPushListener listener);

    /**
     * @param silent Silent messenger
     */
    void setSilent(boolean silent);

    /**
     * flush online messages
     */
    void flush();

    /**
     * check if server is available
     *
     * @return if server is available
     */
    boolean isConnected();

    /**
     * No documented contract. reconnect is the call documented to force a fresh connection, and
     * isReady reports whether one can be built.
     */
    void connect();

    /**
     * force to re-connect with server
     */
    void reconnect();

    /**
     * disconnect with server
     */
    void disconnect();

    /**
     * Undocumented here, and declared separately from both destroy and disconnect.
     */
    void reset();

    /**
     * if this messenger is ready to build connection with server
     *
     * @return ready or not
     */
    boolean isReady();

    /**
     * get long link connect status
     *
     * @return connect status
     */
    StatusListener getStatus();

    /**
     * unregister a broadcast receiver from monitoring
     *
     * @param receiver self-made broadcast receiver
     */
    void unregister(BroadcastReceiver receiver);

    /**
     * unregister a message listener from monitoring
     *
     * @param listener self-made message listener
     */
    void unregister(MessageHandler listener);

    /**
     * unregister a message parser from monitoring
     *
     * @param parser msg handler
     */
    void unregister(MessageParser parser);

    /**
     * unregister msg listener
     *
     * @param listener tcp
     */
    void unregister(MessageListener<?> listener);

    /**
     * unregister dpush listener
     *
     * @param listener push
     */
    void unregister(com.didi.sdk.dpush.DPushListener listener);

    /**
     * Counterpart of register(TPushListener).
     */
    void unregister(com.didi.sdk.tpush.TPushListener listener);

    /**
     * turn on/off messenger
     *
     * @param enable whether enable
     */
    void setEnabled(boolean enable);
}
