/*
 * Ties the float-window layout to typed references for its logo, background, icon, message and
 * title views. inflate creates the layout, and bind looks up each child by ID and then builds the
 * binding through a private constructor, so every instance holds all five views.
 */
package com.didi.sdk.business.core.assistantwindow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.assistantwindow.R;
import com.didi.sdk.tools.widgets.KfTextView;
import com.didi.sdk.tools.widgets.NetImageView;

public final class HhAssistantWindowLayoutFloatWindowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NetImageView logoView;

    @NonNull
    public final AppCompatImageView bgView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final KfTextView msgView;

    @NonNull
    public final KfTextView titleView;

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Returns the same RelativeLayout as rootLayout, typed as a plain View as the ViewBinding
        // interface expects.
        return rootLayout();
    }

    private HhAssistantWindowLayoutFloatWindowBinding(@NonNull RelativeLayout rootView, @NonNull NetImageView logoView,
                                         @NonNull AppCompatImageView bgView, @NonNull AppCompatImageView iconView,
                                         @NonNull KfTextView msgView, @NonNull KfTextView titleView) {
        this.rootView = rootView;
        this.logoView = logoView;
        this.bgView = bgView;
        this.iconView = iconView;
        this.msgView = msgView;
        this.titleView = titleView;
    }

    @NonNull
    public RelativeLayout rootLayout() {
        return rootView;
    }

    @NonNull
    public static HhAssistantWindowLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HhAssistantWindowLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. When attachToParent is true, the view is
        // added to the parent afterwards, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.hh_assistant_window_layout_float_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HhAssistantWindowLayoutFloatWindowBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the view about to be searched for. A break out of this
        // labelled block therefore leaves id naming the first child that is missing, and the error
        // below reports that name.
        missingId: {
            id = R.id.assistant_logo_view;
            NetImageView logoView = rootView.findViewById(id);
            if (logoView == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            AppCompatImageView bgView = rootView.findViewById(id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            KfTextView msgView = rootView.findViewById(id);
            if (msgView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            KfTextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new HhAssistantWindowLayoutFloatWindowBinding((RelativeLayout) rootView, logoView, bgView, iconView,
                    msgView, titleView);
        }
        // The numeric ID is turned into its resource name so the exception says which view is
        // absent, rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
