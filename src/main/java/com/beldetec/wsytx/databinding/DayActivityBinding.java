/*
 * Binds the R.layout.day_activity layout, giving typed access to three image views, a TextClock, a
 * toolbar and three text views. inflate and bind form one path: the layout is inflated, attached
 * to the parent only on request, and bind then looks up all eight children by id before calling
 * the private constructor. Any absent child stops binding with a NullPointerException that names
 * its resource, so a returned binding never carries a null field.
 */
package com.beldetec.wsytx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetec.wsytx.R;
import com.google.android.material.textview.MaterialTextView;

public final class DayActivityBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns the same view that bind cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPlay3;

  @NonNull
  public final TextClock tc1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvHan;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTop;

  private DayActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivPlay3,
      @NonNull TextClock tc1, @NonNull Toolbar toolbar, @NonNull MaterialTextView tvHan,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvTop) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivPlay = ivPlay;
    this.ivPlay3 = ivPlay3;
    this.tc1 = tc1;
    this.toolbar = toolbar;
    this.tvHan = tvHan;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the addView call below is the only place attachment
    // happens, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.day_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayActivityBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched. The order is ivBg, ivPlay, ivPlay3, tc_1, toolbar, tvHan, tvTitle, tvTop. So if
    // toolbar and tvTop were both missing, only toolbar would be named.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play3;
      AppCompatImageView ivPlay3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay3 == null) {
        break missingId;
      }

      id = R.id.tc_1;
      TextClock tc1 = ViewBindings.findChildViewById(rootView, id);
      if (tc1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_han;
      MaterialTextView tvHan = ViewBindings.findChildViewById(rootView, id);
      if (tvHan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      MaterialTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DayActivityBinding((ConstraintLayout) rootView, ivBg, ivPlay, ivPlay3, tc1,
          toolbar, tvHan, tvTitle, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
