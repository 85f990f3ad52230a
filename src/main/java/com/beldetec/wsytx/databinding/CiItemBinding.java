/*
 * Binds the R.layout.ci_item layout to typed fields for its two image views and four text views.
 * inflate creates the view tree, adds it to a parent only on request, and passes the root to bind.
 * bind resolves each child by id and builds the binding only when all six are present; otherwise
 * it throws a NullPointerException naming the missing id.
 */
package com.beldetec.wsytx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetec.wsytx.R;
import com.google.android.material.textview.MaterialTextView;

public final class CiItemBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPlay3;

  @NonNull
  public final MaterialTextView tvAuthor;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvIndex;

  @NonNull
  public final MaterialTextView tvTitle;

  private CiItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivPlay3, @NonNull MaterialTextView tvAuthor,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvIndex,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivPlay3 = ivPlay3;
    this.tvAuthor = tvAuthor;
    this.tvDescription = tvDescription;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and the caller must place
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater never attaches the view, though a given parent still supplies its
    // layout params; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.ci_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order ivPlay, ivPlay3, tvAuthor, tvDescription, tvIndex, tvTitle, and id
    // is set before each one. The first absent view ends the chain, and its id is the one the
    // error reports. For example, if only tv_index is missing, the first four lookups succeed and
    // the message names tv_index.
    missingId: {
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

      id = R.id.tv_author;
      MaterialTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_index;
      MaterialTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CiItemBinding((ConstraintLayout) rootView, ivPlay, ivPlay3, tvAuthor, tvDescription,
          tvIndex, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
