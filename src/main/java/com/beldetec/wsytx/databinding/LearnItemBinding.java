/*
 * Binds the two text views of the learn_item layout, tv_ping and tv_yin, below a ConstraintLayout
 * root; inflate builds the tree and passes its root to bind, which throws a NullPointerException
 * naming the first absent id.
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

public final class LearnItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvPing;

  @NonNull
  public final MaterialTextView tvYin;

  private LearnItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView tvPing,
      @NonNull MaterialTextView tvYin) {
    this.rootView = rootView;
    this.tvPing = tvPing;
    this.tvYin = tvYin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the item root; with attachToParent true the
    // root is added afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.learn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_ping;
      // R.id.tv_ping is one project-wide value, the same number the learn_activity binding looks
      // up, but here it is resolved only among this root's descendants.
      MaterialTextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tv_yin;
      MaterialTextView tvYin = ViewBindings.findChildViewById(rootView, id);
      if (tvYin == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LearnItemBinding((ConstraintLayout) rootView, tvPing, tvYin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
