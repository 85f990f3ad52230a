/*
 * Binds the views of the R.layout.ci_activity layout to typed fields. inflate builds the view tree
 * and hands its root to bind. bind looks up the toolbar, tvTop and vpCi children by id and calls
 * the private constructor only after all three are found, so a returned binding never holds a null
 * view.
 */
package com.beldetec.wsytx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.beldetec.wsytx.R;
import com.google.android.material.textview.MaterialTextView;

public final class CiActivityBinding implements ViewBinding {
  /**
   * Root of the layout, set from the view passed to bind after casting it to ConstraintLayout, and
   * returned as that type by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvTop;

  @NonNull
  public final ViewPager2 vpCi;

  private CiActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvTop, @NonNull ViewPager2 vpCi) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTop = tvTop;
    this.vpCi = vpCi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attachToRoot
    // stays false so that attaching happens in one place, the addView call below.
    View root = inflater.inflate(R.layout.ci_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiActivityBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id holding the first view found
    // missing, in toolbar, tvTop, vpCi order.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_top;
      MaterialTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.vp_ci;
      ViewPager2 vpCi = ViewBindings.findChildViewById(rootView, id);
      if (vpCi == null) {
        break missingId;
      }

      return new CiActivityBinding((ConstraintLayout) rootView, toolbar, tvTop, vpCi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
