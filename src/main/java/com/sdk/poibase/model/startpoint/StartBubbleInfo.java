/*
 * An icon string plus two lines, each holding text and two colors.
 */
package com.sdk.poibase.model.startpoint;

import java.io.Serializable;

/**
 * The bubble shown over a start point: an icon and a top and bottom line.
 */
public class StartBubbleInfo implements Serializable {
    public String bubbleIcon;
    public BubbleContent bubbleTop;
    public BubbleContent bubbleBottom;

    /**
     * Serializable in its own right, because the outer object serializes it along with its fields.
     */
    public static class BubbleContent implements Serializable {
        public String content;
        public String contentColor;
        public String backgroundColor;
    }
}
