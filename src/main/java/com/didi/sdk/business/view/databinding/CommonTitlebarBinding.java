/*
 * Binds the title-bar layout to typed fields. inflate builds the view tree from the layout
 * resource and hands the root to bind, which looks up the back icon, title, debug text and
 * placeholder by id and keeps them with the root. A binding does not change after construction,
 * and the root must be a RelativeLayout or the cast in bind fails.
 */
package com.didi.sdk.business.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.view.R;
import com.didi.sdk.tools.widgets.KfTextView;

public final class CommonTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivTitlebarBack;

  @NonNull
  public final KfTextView tvTitlebarTitle;

  @NonNull
  public final KfTextView txtDebug;

  @NonNull
  public final View vTitlebarPlaceholder;

  private CommonTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivTitlebarBack, @NonNull KfTextView tvTitlebarTitle,
      @NonNull KfTextView txtDebug, @NonNull View vTitlebarPlaceholder) {
    this.rootView = rootView;
    this.ivTitlebarBack = ivTitlebarBack;
    this.tvTitlebarTitle = tvTitlebarTitle;
    this.txtDebug = txtDebug;
    this.vTitlebarPlaceholder = vTitlebarPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still gives the root layout params from it, and
    // attaching is then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.hh_layout_common_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitlebarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order, and any missing view breaks out of this block to the throw
    // below, so the error names the first absent id rather than later ones.
    missingId: {
      id = R.id.iv_titlebar_back;
      AppCompatImageView ivTitlebarBack = rootView.findViewById(id);
      if (ivTitlebarBack == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_title;
      KfTextView tvTitlebarTitle = rootView.findViewById(id);
      if (tvTitlebarTitle == null) {
        break missingId;
      }

      id = R.id.txt_debug;
      KfTextView txtDebug = rootView.findViewById(id);
      if (txtDebug == null) {
        break missingId;
      }

      id = R.id.v_titlebar_placeholder;
      View vTitlebarPlaceholder = rootView.findViewById(id);
      if (vTitlebarPlaceholder == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new CommonTitlebarBinding((RelativeLayout) rootView, ivTitlebarBack, tvTitlebarTitle,
          txtDebug, vTitlebarPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
