/*
 * Binds the gradient dialog layout to typed fields. inflate builds the view tree from its layout
 * resource and passes the root to bind, which finds the button row, content text, gradient header,
 * icon, negative and positive buttons and title by id. All seven must be present, the root must be
 * a LinearLayout, and the fields are fixed once the binding is built.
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
import com.didi.sdk.tools.widgets.BarrageNetImageView;
import com.didi.sdk.tools.widgets.KfTextView;

public final class GradientDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These public fields are final, so callers can change the views' contents but never swap one
   * view for another.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final KfTextView contentView;

  @NonNull
  public final View gradientHeaderView;

  @NonNull
  public final BarrageNetImageView iconView;

  @NonNull
  public final KfTextView negativeButton;

  @NonNull
  public final KfTextView positiveButton;

  @NonNull
  public final KfTextView titleView;

  private GradientDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull KfTextView contentView,
      @NonNull View gradientHeaderView, @NonNull BarrageNetImageView iconView,
      @NonNull KfTextView negativeButton, @NonNull KfTextView positiveButton,
      @NonNull KfTextView titleView) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.contentView = contentView;
    this.gradientHeaderView = gradientHeaderView;
    this.iconView = iconView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradientDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradientDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, since attachToRoot is false and the adding
    // happens below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.kf_layout_gradient_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradientDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each view is checked in order, and the first null one exits the block with id still set to
    // it; for example, a layout lacking only the icon and the title reports the icon's name.
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.contentView;
      KfTextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.gradientHeaderView;
      View gradientHeaderView = rootView.findViewById(id);
      if (gradientHeaderView == null) {
        break missingId;
      }

      id = R.id.iconView;
      BarrageNetImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      KfTextView negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      KfTextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      KfTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout, and any other root type
      // throws ClassCastException here.
      return new GradientDialogBinding((LinearLayout) rootView, buttonLayout, contentView,
          gradientHeaderView, iconView, negativeButton, positiveButton, titleView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
