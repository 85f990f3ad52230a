/*
 * Binds the text_activity layout, whose ConstraintLayout root holds an image, a toolbar and a top
 * text view, to final fields. Callers either use one of the two inflate overloads or pass an
 * existing view to bind. Every path resolves the three children in bind and fails with a
 * NullPointerException naming the first absent id.
 */
package com.beldetec.wsytx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetec.wsytx.R;
import com.google.android.material.textview.MaterialTextView;

public final class TextActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView topText;

  private TextActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView topText) {
    this.rootView = rootView;
    this.image = image;
    this.toolbar = toolbar;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from it.
    // Adding happens on the next line only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.text_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_top;
      MaterialTextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // Reached only when all three lookups found views; the root must be a ConstraintLayout or
      // the cast fails.
      return new TextActivityBinding((ConstraintLayout) rootView, image, toolbar, topText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
