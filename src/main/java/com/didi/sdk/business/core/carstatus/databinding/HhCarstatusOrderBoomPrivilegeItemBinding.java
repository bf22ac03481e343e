/*
 * Binds the privilege item layout's root and its three required child views to typed fields. Both
 * inflate overloads inflate the layout and then call bind, which is also the entry point for a
 * view inflated elsewhere. bind looks up each child by id and throws, naming the resource of the
 * first id it cannot find.
 */
package com.didi.sdk.business.core.carstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.broadorder.view.view.CustomTagFlowLayout;
import com.didi.sdk.business.core.carstatus.R;

/**
 * View binding for hh_carstatus_order_boom_privilege_item.
 */
public final class HhCarstatusOrderBoomPrivilegeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final CustomTagFlowLayout tagFlowLayout;

    private HhCarstatusOrderBoomPrivilegeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
                                                     @NonNull TextView tvContent, @NonNull CustomTagFlowLayout tagFlowLayout) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tagFlowLayout = tagFlowLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhCarstatusOrderBoomPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HhCarstatusOrderBoomPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the inflated root rather than the parent, while
        // still letting parent supply layout params; the view is added by hand below when asked.
        View root = inflater.inflate(R.layout.hh_carstatus_order_boom_privilege_item, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HhCarstatusOrderBoomPrivilegeItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every lookup one shared failure path: a missing view breaks out
        // with id still holding the id that was not found, and success returns from inside.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tag_flow_layout;
            CustomTagFlowLayout tagFlowLayout = rootView.findViewById(id);
            if (tagFlowLayout == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new HhCarstatusOrderBoomPrivilegeItemBinding((LinearLayout) rootView, tvTitle, tvContent, tagFlowLayout);
        }
        // Reached only through a break; the full resource name of the missing id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
