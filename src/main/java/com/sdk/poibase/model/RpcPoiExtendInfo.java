/*
 * Holds one field, startBubbleInfo, the bubble for a start point, which stays null unless set.
 */
package com.sdk.poibase.model;

import com.sdk.poibase.model.startpoint.StartBubbleInfo;

import java.io.Serializable;

/**
 * Extra facts of a poi beyond its base info.
 */
public class RpcPoiExtendInfo implements Serializable {
    public StartBubbleInfo startBubbleInfo;
}
