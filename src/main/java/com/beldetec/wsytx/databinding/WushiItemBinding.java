/*
 * Binds the wushi_item layout, a ConstraintLayout holding two text views, title and yinText. Given
 * a parent and false, the three-argument inflate creates the view tree with that parent's layout
 * params without adding it. bind then checks tv_title before tv_yin and either builds the instance
 * or throws a NullPointerException naming the first missing id.
 */
package com.beldetec.wsytx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetec.wsytx.R;
import com.google.android.material.textview.MaterialTextView;

public final class WushiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView yinText;

  private WushiItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView title,
      @NonNull MaterialTextView yinText) {
    this.rootView = rootView;
    this.title = title;
    this.yinText = yinText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WushiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout size attributes are not turned into layout params until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WushiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wushi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WushiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_yin;
      MaterialTextView yinText = ViewBindings.findChildViewById(rootView, id);
      if (yinText == null) {
        break missingId;
      }

      // Both lookups succeeded here; a missing tv_title stops the search before tv_yin is checked.
      return new WushiItemBinding((ConstraintLayout) rootView, title, yinText);
    }
    // id is R.id.tv_title or R.id.tv_yin here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
