/*
 * Binds the special privilege card layout's root and its five required children to typed fields.
 * Both inflate overloads inflate the layout and then call bind, which is also the entry point for
 * views inflated elsewhere. bind looks up the children in a fixed order and throws, naming the
 * first one that is missing.
 */
package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.broadorder.view.view.CustomTagFlowLayout;
import com.didi.sdk.business.core.home.R;
import com.didi.sdk.tools.widgets.NetImageView;

/**
 * View binding for hh_home_layout_privilege_child_boom_special_item.
 */
public final class HhHomeLayoutPrivilegeChildBoomSpecialItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final NetImageView nivOrderCategoryIcon;

    @NonNull
    public final CustomTagFlowLayout tagFlowLayout;

    @NonNull
    public final LinearLayout llPrivilegeContainer;

    private HhHomeLayoutPrivilegeChildBoomSpecialItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
                                                             @NonNull TextView tvSubTitle, @NonNull NetImageView nivOrderCategoryIcon,
                                                             @NonNull CustomTagFlowLayout tagFlowLayout,
                                                             @NonNull LinearLayout llPrivilegeContainer) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.nivOrderCategoryIcon = nivOrderCategoryIcon;
        this.tagFlowLayout = tagFlowLayout;
        this.llPrivilegeContainer = llPrivilegeContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhHomeLayoutPrivilegeChildBoomSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HhHomeLayoutPrivilegeChildBoomSpecialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for its layout params. Attach stays false so that inflate returns
        // this layout's root, which is added below when attachToParent is set.
        View root = inflater.inflate(R.layout.hh_home_layout_privilege_child_boom_special_item, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HhHomeLayoutPrivilegeChildBoomSpecialItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id naming the view that was not found;
        // only when all five are found does the method return from inside.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.niv_order_category_icon;
            NetImageView nivOrderCategoryIcon = rootView.findViewById(id);
            if (nivOrderCategoryIcon == null) {
                break missingId;
            }

            id = R.id.tag_flow_layout;
            CustomTagFlowLayout tagFlowLayout = rootView.findViewById(id);
            if (tagFlowLayout == null) {
                break missingId;
            }

            id = R.id.ll_privilege_container;
            LinearLayout llPrivilegeContainer = rootView.findViewById(id);
            if (llPrivilegeContainer == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with another root type throws
            // ClassCastException here.
            return new HhHomeLayoutPrivilegeChildBoomSpecialItemBinding((LinearLayout) rootView, tvTitle, tvSubTitle,
                    nivOrderCategoryIcon, tagFlowLayout, llPrivilegeContainer);
        }
        // For example, if ll_privilege_container is absent, id still holds
        // R.id.ll_privilege_container, and its full resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
