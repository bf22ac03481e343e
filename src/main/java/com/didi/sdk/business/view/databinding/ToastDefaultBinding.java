/*
 * Binds the default toast layout to typed fields: inflate creates it from its layout resource, and
 * bind finds the icon image, the icon's container and the message text by id. The root must be a
 * RelativeLayout, and the binding keeps the same views for its whole life.
 */
package com.didi.sdk.business.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.view.R;
import com.didi.sdk.tools.widgets.NetImageView;

public final class ToastDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NetImageView iconView;

  @NonNull
  public final LinearLayout iconRootView;

  @NonNull
  public final TextView msgView;

  private ToastDefaultBinding(@NonNull RelativeLayout rootView, @NonNull NetImageView iconView,
      @NonNull LinearLayout iconRootView, @NonNull TextView msgView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.iconRootView = iconRootView;
    this.msgView = msgView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only contributes layout params, and attachToParent
    // true adds the root here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.hh_layout_toast_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastDefaultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The icon is looked up before its container, so a layout missing both reports iv_icon.
    // findViewById searches the whole tree under rootView, so the icon need not be a direct child
    // of the root.
    missingId: {
      id = R.id.iv_icon;
      NetImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.ll_icon_root;
      LinearLayout iconRootView = rootView.findViewById(id);
      if (iconRootView == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView msgView = rootView.findViewById(id);
      if (msgView == null) {
        break missingId;
      }

      return new ToastDefaultBinding((RelativeLayout) rootView, iconView, iconRootView, msgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
