/*
 * Binds the right-side title-bar button layout: inflate builds it from its layout resource, and
 * bind finds the single button by id and pairs it with a root that must be a LinearLayout.
 */
package com.didi.sdk.business.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.view.R;
import com.didi.sdk.tools.widgets.KfTextView;

public final class HhTitlebarRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KfTextView titlebarRightBtn;

  private HhTitlebarRightBinding(@NonNull LinearLayout rootView,
      @NonNull KfTextView titlebarRightBtn) {
    this.rootView = rootView;
    this.titlebarRightBtn = titlebarRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhTitlebarRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhTitlebarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done separately below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hh_driver_sdk_titlebar_default_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhTitlebarRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single lookup, the only failure path is a missing titlebar_right_btn, whose resource
    // name then goes into the exception message.
    missingId: {
      id = R.id.titlebar_right_btn;
      KfTextView titlebarRightBtn = rootView.findViewById(id);
      if (titlebarRightBtn == null) {
        break missingId;
      }

      // Any root other than a LinearLayout fails this cast.
      return new HhTitlebarRightBinding((LinearLayout) rootView, titlebarRightBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
