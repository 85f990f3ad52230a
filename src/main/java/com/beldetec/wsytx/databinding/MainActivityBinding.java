/*
 * Holds typed references to the seventeen views of the main_activity layout below a
 * ConstraintLayout root: six image views, four nested ConstraintLayouts, a TextClock and six text
 * views. Both inflate overloads create the tree and hand its root to bind. bind looks up each
 * required id in a fixed order and stops at the first absent one to report it. Otherwise it passes
 * all seventeen views to the private constructor. Fields are final and set once, so a binding
 * always refers to one tree.
 */
package com.beldetec.wsytx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetec.wsytx.R;
import com.google.android.material.textview.MaterialTextView;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivSetting;

  /**
   * layoutMain1 to layoutMain4 are containers inside the root; bind finds them by id like any
   * leaf, and views nested in them are still reached because the search covers all descendants.
   */
  @NonNull
  public final ConstraintLayout layoutMain1;

  @NonNull
  public final ConstraintLayout layoutMain2;

  @NonNull
  public final ConstraintLayout layoutMain3;

  @NonNull
  public final ConstraintLayout layoutMain4;

  /**
   * tc1 is the platform TextClock, so the layout's tc_1 must be a TextClock or subclass.
   */
  @NonNull
  public final TextClock tc1;

  @NonNull
  public final MaterialTextView tv1;

  @NonNull
  public final MaterialTextView tv2;

  @NonNull
  public final MaterialTextView tv3;

  @NonNull
  public final MaterialTextView tv4;

  @NonNull
  public final MaterialTextView tvM;

  /**
   * Here tvTop is a MaterialTextView, while learn_activity's binding types the same id as
   * AppCompatTextView; each binding checks only against its own layout.
   */
  @NonNull
  public final MaterialTextView tvTop;

  /**
   * Argument order follows the lookup order in bind; swapping two same-typed arguments such as iv1
   * and iv2 would still compile yet bind the wrong views.
   */
  private MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView iv2, @NonNull AppCompatImageView iv3,
      @NonNull AppCompatImageView iv4, @NonNull AppCompatImageView ivBanner,
      @NonNull AppCompatImageView ivSetting, @NonNull ConstraintLayout layoutMain1,
      @NonNull ConstraintLayout layoutMain2, @NonNull ConstraintLayout layoutMain3,
      @NonNull ConstraintLayout layoutMain4, @NonNull TextClock tc1, @NonNull MaterialTextView tv1,
      @NonNull MaterialTextView tv2, @NonNull MaterialTextView tv3, @NonNull MaterialTextView tv4,
      @NonNull MaterialTextView tvM, @NonNull MaterialTextView tvTop) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivBanner = ivBanner;
    this.ivSetting = ivSetting;
    this.layoutMain1 = layoutMain1;
    this.layoutMain2 = layoutMain2;
    this.layoutMain3 = layoutMain3;
    this.layoutMain4 = layoutMain4;
    this.tc1 = tc1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvM = tvM;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the main_activity root; with true, the inflater
    // would return parent and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The generic result is narrowed to the declared type, so a view with this id but another
      // class throws ClassCastException before the null check.
      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_main_1;
      ConstraintLayout layoutMain1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain1 == null) {
        break missingId;
      }

      id = R.id.layout_main_2;
      ConstraintLayout layoutMain2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain2 == null) {
        break missingId;
      }

      id = R.id.layout_main_3;
      ConstraintLayout layoutMain3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain3 == null) {
        break missingId;
      }

      id = R.id.layout_main_4;
      ConstraintLayout layoutMain4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain4 == null) {
        break missingId;
      }

      id = R.id.tc_1;
      TextClock tc1 = ViewBindings.findChildViewById(rootView, id);
      if (tc1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      MaterialTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      MaterialTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      MaterialTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      MaterialTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // If every earlier view is present but tv_m is absent, the break leaves id at R.id.tv_m and
      // tv_top is never looked up.
      id = R.id.tv_m;
      MaterialTextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_top;
      MaterialTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root cast throws
      // ClassCastException if main_activity's top element is not a ConstraintLayout.
      return new MainActivityBinding((ConstraintLayout) rootView, iv1, iv2, iv3, iv4, ivBanner,
          ivSetting, layoutMain1, layoutMain2, layoutMain3, layoutMain4, tc1, tv1, tv2, tv3, tv4,
          tvM, tvTop);
    }
    // The resource name, e.g. "com.beldetec.wsytx:id/tc_1", identifies which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
