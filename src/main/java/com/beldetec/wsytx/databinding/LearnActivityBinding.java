/*
 * Holds typed references to the fifteen views of the learn_activity layout below its
 * ConstraintLayout root, so callers reach them as fields instead of by id lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up every required id in a
 * fixed order and calls the private constructor only once all are found. A layout lacking any of
 * them fails with an exception naming the first absent id. Each field is assigned once and points
 * into the tree returned by getRoot.
 */
package com.beldetec.wsytx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetec.wsytx.R;
import com.google.android.material.textview.MaterialTextView;

public final class LearnActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPian;

  @NonNull
  public final AppCompatImageView ivPing;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPlay3;

  @NonNull
  public final FrameLayout layoutPian;

  @NonNull
  public final FrameLayout layoutPing;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tv1;

  @NonNull
  public final MaterialTextView tv2;

  @NonNull
  public final MaterialTextView tv3;

  @NonNull
  public final MaterialTextView tvPian;

  @NonNull
  public final MaterialTextView tvPing;

  /**
   * Unlike the MaterialTextView fields, tvTop is typed AppCompatTextView, so the layout's tv_top
   * must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTop;

  @NonNull
  public final MaterialTextView tvYin;

  private LearnActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPian, @NonNull AppCompatImageView ivPing,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivPlay3,
      @NonNull FrameLayout layoutPian, @NonNull FrameLayout layoutPing, @NonNull RecyclerView rvTag,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView tv1, @NonNull MaterialTextView tv2,
      @NonNull MaterialTextView tv3, @NonNull MaterialTextView tvPian,
      @NonNull MaterialTextView tvPing, @NonNull AppCompatTextView tvTop,
      @NonNull MaterialTextView tvYin) {
    this.rootView = rootView;
    this.ivPian = ivPian;
    this.ivPing = ivPing;
    this.ivPlay = ivPlay;
    this.ivPlay3 = ivPlay3;
    this.layoutPian = layoutPian;
    this.layoutPing = layoutPing;
    this.rvTag = rvTag;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPian = tvPian;
    this.tvPing = tvPing;
    this.tvTop = tvTop;
    this.tvYin = tvYin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and passes parent only for layout params, because
    // attaching through the inflater would return parent, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.learn_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is declared outside the labeled block, so its last value, the id that failed, is still in
    // scope after the break.
    missingId: {
      id = R.id.iv_pian;
      // findChildViewById searches the views under rootView, not rootView itself, and the result
      // is cast to the declared type, so a view with this id but another class throws
      // ClassCastException.
      AppCompatImageView ivPian = ViewBindings.findChildViewById(rootView, id);
      if (ivPian == null) {
        break missingId;
      }

      id = R.id.iv_ping;
      AppCompatImageView ivPing = ViewBindings.findChildViewById(rootView, id);
      if (ivPing == null) {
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

      id = R.id.layout_pian;
      FrameLayout layoutPian = ViewBindings.findChildViewById(rootView, id);
      if (layoutPian == null) {
        break missingId;
      }

      id = R.id.layout_ping;
      FrameLayout layoutPing = ViewBindings.findChildViewById(rootView, id);
      if (layoutPing == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Lookups run in this order, so if both tv_1 and tv_yin were absent the message names tv_1
      // and tv_yin is never looked up.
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

      id = R.id.tv_pian;
      MaterialTextView tvPian = ViewBindings.findChildViewById(rootView, id);
      if (tvPian == null) {
        break missingId;
      }

      id = R.id.tv_ping;
      MaterialTextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tv_top;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_yin;
      MaterialTextView tvYin = ViewBindings.findChildViewById(rootView, id);
      if (tvYin == null) {
        break missingId;
      }

      // The root cast assumes learn_activity's top element is a ConstraintLayout; any other class
      // throws ClassCastException here, after every child lookup passed.
      return new LearnActivityBinding((ConstraintLayout) rootView, ivPian, ivPing, ivPlay, ivPlay3,
          layoutPian, layoutPing, rvTag, toolbar, tv1, tv2, tv3, tvPian, tvPing, tvTop, tvYin);
    }
    // getResourceName gives package:type/entry, e.g. "com.beldetec.wsytx:id/iv_pian", so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
