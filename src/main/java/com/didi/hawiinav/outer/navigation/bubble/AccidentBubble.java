/*
 * Holds the display data for a map accident bubble: title and subtitle text, text size, text and
 * background colours, and an optional array of icon paths. It also has constant asset paths for
 * the day and night left, left-bottom, right and right-bottom backgrounds. Callers fill it through
 * the setters and read it back through the getters.
 */
package com.didi.hawiinav.outer.navigation.bubble;

import android.graphics.Color;

import com.didi.map.base.bubble.BaseBubbleBitmapOpt;

/**
 * 事故气泡
 */
public class AccidentBubble extends BaseBubbleBitmapOpt {
    public static final int STYLE_DAY = 0;
    public static final int STYLE_NIGHT = 1;
    public static final String leftIconPath = "map/accident_bubble_left_3x.9.png";
    public static final String leftBottomIconPath = "map/accident_bubble_left_bottom_3x.9.png";
    public static final String rightIconPath = "map/accident_bubble_right_3x.9.png";
    public static final String rightBottomIconPath = "map/accident_bubble_right_bottom_3x.9.png";

    public static final String nightLeftIconPath = "map/new_accident_bubble_night_left_3x.9.png";
    public static final String nightLeftBottomIconPath = "map/new_accident_bubble_night_left_bottom_3x.9.png";
    public static final String nightRightIconPath = "map/new_accident_bubble_night_right_3x.9.png";
    public static final String nightRightBottomIconPath = "map/new_accident_bubble_night_right_bottom_3x.9.png";
    // 气泡内容文字大小
    private int textSize = 18;
    /**
     * The colours are parsed from hex strings once per instance. Only the text colour has a setter
     * here; the size and the background colour keep these values.
     */
    private int textColor = Color.parseColor("#F2514B");
    private int backgroundColor = Color.parseColor("#D5DDE2");
    private String text = "";
    private String subtitle = "";
    /**
     * This stays null until setIconPaths is called. The setter keeps the caller's array reference,
     * so later changes to that array show through getIconPaths.
     */
    private String[] iconPaths;

    public AccidentBubble(String name) {
        super(name);
    }

    public AccidentBubble(String name, long ttl) {
        super(name, ttl);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getResourcePaths() {
        // The key is built from the inherited toString plus this instance's hash code, not from
        // iconPaths or the text, so changing the content does not change it.
        return super.toString() + this.hashCode() + "|";
    }

    public String[] getIconPaths() {
        return iconPaths;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setIconPaths(String[] iconPaths) {
        this.iconPaths = iconPaths;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
