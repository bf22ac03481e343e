/*
 * Binds the privilege tag item, whose root is itself a TextView, to typed fields. Inflation ends
 * in bind as in the other bindings, but with one child there is a single lookup instead of a
 * labeled block.
 */
package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.home.R;

/**
 * View binding for hh_home_layout_privilege_child_boom_tag_item, whose root is the text view.
 */
public final class HhHomeLayoutPrivilegeChildBoomTagItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvPrivilege;

    private HhHomeLayoutPrivilegeChildBoomTagItemBinding(@NonNull TextView rootView, @NonNull TextView tvPrivilege) {
        this.rootView = rootView;
        this.tvPrivilege = tvPrivilege;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static HhHomeLayoutPrivilegeChildBoomTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the layout params on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HhHomeLayoutPrivilegeChildBoomTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return this layout's root, which is added to parent by hand
        // when asked; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.hh_home_layout_privilege_child_boom_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HhHomeLayoutPrivilegeChildBoomTagItemBinding bind(@NonNull View rootView) {
        int id = R.id.tv_privilege;
        // findViewById also matches the view it is called on, so when the root itself carries
        // tv_privilege, both fields refer to the same TextView.
        TextView tvPrivilege = rootView.findViewById(id);
        if (tvPrivilege == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the layout root is not a TextView.
        return new HhHomeLayoutPrivilegeChildBoomTagItemBinding((TextView) rootView, tvPrivilege);
    }
}
