/*
 * Declares only the data that DialogManager turns into a dialog. All fields are public and
 * mutable, and nothing here checks their values.
 */
package com.didi.sdk.business.api;

import android.view.Gravity;

import java.util.List;

/**
 * The common dialog's description: what {@link DialogManager} shows.
 */
public interface DialogServiceProvider {

    class DialogInfo {
        public String title;
        public String content;
        /** Colour ("#RRGGBB") of the parts of content written in braces; null shows them plain. */
        public String highlightColor;
        /**
         * Any android.view.Gravity value; centred unless set.
         */
        public int contentGravity = Gravity.CENTER;
        /** 0 shows every line. */
        public int contentMaxLineCount;
        public List<DialogButtonInfo> button;
        /** How long the dialog stays, in ms; 0 or less keeps it until a button closes it. */
        public int showTime;

        public static class DialogButtonInfo {
            public String text;
            public boolean is_highlight;
            public int type;
            /** Seconds counted down on the button; 0 shows none. */
            public int btnCountDown;

            /**
             * Public and empty, so an instance can be created first and then filled field by
             * field.
             */
            public DialogButtonInfo() {
            }
        }
    }
}
