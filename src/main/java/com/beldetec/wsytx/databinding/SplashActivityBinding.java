/*
 * Binds the splash_activity layout to typed fields: a view is inflated or handed in, bind looks up
 * three child views by id, and the result keeps the ConstraintLayout root plus those views. Both
 * inflate overloads lead into bind, so each instance passes the same checks. A missing view ends
 * in a NullPointerException that names its id.
 */
package com.beldetec.wsytx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetec.wsytx.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final ImageView logoImage;

  private SplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull ImageView logoImage,
      @NonNull FrameLayout adLayout) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.logoImage = logoImage;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToParent false and added by hand afterward, so the parent
   * still supplies layout params. Passing attachToParent true with a null parent throws at
   * parent.addView.
   */
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break it holds the first missing one. For example, if
    // iv_logo is absent, the message ends with a name of the form package:id/iv_logo.
    int id;
    missingId: {
      id = R.id.aviv;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SplashActivityBinding((ConstraintLayout) rootView, loadingIndicator, logoImage,
          adLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
