/*
 * Binds the four text views of the lei_item layout (tv_pian, tv_ping, tv_start and tv_yin) below
 * its ConstraintLayout root. inflate creates the tree and passes the root to bind. bind returns a
 * binding only when all four are present and of the declared class, and otherwise throws.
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

public final class LeiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvPian;

  @NonNull
  public final MaterialTextView tvPing;

  @NonNull
  public final MaterialTextView tvStart;

  @NonNull
  public final MaterialTextView tvYin;

  private LeiItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView tvPian,
      @NonNull MaterialTextView tvPing, @NonNull MaterialTextView tvStart,
      @NonNull MaterialTextView tvYin) {
    this.rootView = rootView;
    this.tvPian = tvPian;
    this.tvPing = tvPing;
    this.tvStart = tvStart;
    this.tvYin = tvYin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params; attaching through inflate would return parent instead
    // of the item root, so addView does it below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lei_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeiItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_pian;
      // Each lookup searches rootView's descendants; if two views share an id, the first one
      // reached in child order is bound.
      MaterialTextView tvPian = ViewBindings.findChildViewById(rootView, id);
      if (tvPian == null) {
        break missingId;
      }

      id = R.id.tv_ping;
      MaterialTextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tv_start;
      MaterialTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_yin;
      MaterialTextView tvYin = ViewBindings.findChildViewById(rootView, id);
      if (tvYin == null) {
        break missingId;
      }

      // The cast succeeds only if lei_item's root element is a ConstraintLayout or a subclass.
      return new LeiItemBinding((ConstraintLayout) rootView, tvPian, tvPing, tvStart, tvYin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With tv_start absent, for example, the name is "com.beldetec.wsytx:id/tv_start" and tv_yin
    // is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
