/*
 * Binds the wushi_dialog layout, whose root is a LinearLayoutCompat, to twelve final fields: four
 * image views, two frame layouts and six text views. bind resolves them one id at a time and
 * builds the instance only after all twelve are found. The first absent id stops the search and is
 * reported by resource name in a NullPointerException. The inflate overloads only create the view
 * tree and pass it to bind, so the same checks apply however the binding is made.
 */
package com.beldetec.wsytx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetec.wsytx.R;
import com.google.android.material.textview.MaterialTextView;

public final class WushiDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView pianImage;

  @NonNull
  public final AppCompatImageView pingImage;

  @NonNull
  public final AppCompatImageView playImage;

  @NonNull
  public final AppCompatImageView play3Image;

  @NonNull
  public final FrameLayout pianLayout;

  @NonNull
  public final FrameLayout pingLayout;

  @NonNull
  public final MaterialTextView text1;

  @NonNull
  public final MaterialTextView text2;

  @NonNull
  public final MaterialTextView text3;

  @NonNull
  public final MaterialTextView pianText;

  @NonNull
  public final MaterialTextView pingText;

  @NonNull
  public final MaterialTextView yinText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private WushiDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView pianImage, @NonNull AppCompatImageView pingImage,
      @NonNull AppCompatImageView playImage, @NonNull AppCompatImageView play3Image,
      @NonNull FrameLayout pianLayout, @NonNull FrameLayout pingLayout,
      @NonNull MaterialTextView text1, @NonNull MaterialTextView text2,
      @NonNull MaterialTextView text3, @NonNull MaterialTextView pianText,
      @NonNull MaterialTextView pingText, @NonNull MaterialTextView yinText) {
    this.rootView = rootView;
    this.pianImage = pianImage;
    this.pingImage = pingImage;
    this.playImage = playImage;
    this.play3Image = play3Image;
    this.pianLayout = pianLayout;
    this.pingLayout = pingLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.pianText = pianText;
    this.pingText = pingText;
    this.yinText = yinText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Suits dialogs built without a parent: the root is returned detached for the caller to place.
   */
  @NonNull
  public static WushiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WushiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, which needs
    // a non-null parent when attaching.
    View root = inflater.inflate(R.layout.wushi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WushiDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_pian, iv_ping, iv_play, iv_play3, layout_pian, layout_ping, tv_1
    // to tv_3, tv_pian, tv_ping, tv_yin. If both iv_play and tv_yin were absent, only iv_play is
    // reported, because the first break ends the block.
    missingId: {
      id = R.id.iv_pian;
      AppCompatImageView pianImage = ViewBindings.findChildViewById(rootView, id);
      if (pianImage == null) {
        break missingId;
      }

      id = R.id.iv_ping;
      AppCompatImageView pingImage = ViewBindings.findChildViewById(rootView, id);
      if (pingImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.iv_play3;
      AppCompatImageView play3Image = ViewBindings.findChildViewById(rootView, id);
      if (play3Image == null) {
        break missingId;
      }

      id = R.id.layout_pian;
      FrameLayout pianLayout = ViewBindings.findChildViewById(rootView, id);
      if (pianLayout == null) {
        break missingId;
      }

      id = R.id.layout_ping;
      FrameLayout pingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pingLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      MaterialTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      MaterialTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      MaterialTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_pian;
      MaterialTextView pianText = ViewBindings.findChildViewById(rootView, id);
      if (pianText == null) {
        break missingId;
      }

      id = R.id.tv_ping;
      MaterialTextView pingText = ViewBindings.findChildViewById(rootView, id);
      if (pingText == null) {
        break missingId;
      }

      id = R.id.tv_yin;
      MaterialTextView yinText = ViewBindings.findChildViewById(rootView, id);
      if (yinText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new WushiDialogBinding((LinearLayoutCompat) rootView, pianImage, pingImage, playImage,
          play3Image, pianLayout, pingLayout, text1, text2, text3, pianText, pingText, yinText);
    }
    // getResourceName turns the id into a package:type/entry name, so for a missing tv_2 the
    // exception text reads Missing required view with ID: package:id/tv_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
