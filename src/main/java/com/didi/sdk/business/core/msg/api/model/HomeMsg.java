/*
 * Gson model of one message: each field is filled from the JSON key named in its SerializedName,
 * and keys absent from the JSON leave the Java defaults (null, 0, false). MsgCenter reads mTts to
 * decide on speech and passes mIsEmergency to the interceptors.
 */
package com.didi.sdk.business.core.msg.api.model;

import com.google.gson.annotations.SerializedName;

/** A message for the driver's message box, as the push channel sends it. */
public class HomeMsg {
    @SerializedName("msg_id")
    public String mMsgId;
    /** Card type: 0 text, 1 speaker, 2 image, 3 service notice. */
    @SerializedName("type")
    public int mType;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("content")
    public String mContent;
    @SerializedName("image_url")
    public String mImageUrl;
    @SerializedName("link_url")
    public String mLinkUrl;
    @SerializedName("tts")
    public String mTts;
    @SerializedName("is_emergency")
    public boolean mIsEmergency;
    @SerializedName("uid")
    public String mUid;
}
