/*
 * Gives typed access to the lei_activity layout's RecyclerView, TabLayout and Toolbar below a
 * ConstraintLayout root. inflate builds the tree and hands the root to bind, which looks the three
 * ids up in order. It builds the binding only if all three are found, otherwise it throws with the
 * name of the first one missing.
 */
package com.beldetec.wsytx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetec.wsytx.R;
import com.google.android.material.tabs.TabLayout;

public final class LeiActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLei;

  @NonNull
  public final TabLayout tlType;

  @NonNull
  public final Toolbar toolbar;

  private LeiActivityBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvLei,
      @NonNull TabLayout tlType, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvLei = rvLei;
    this.tlType = tlType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind received, so getRoot().findViewById reaches the same views as the
    // fields.
    return rootView;
  }

  @NonNull
  public static LeiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lei_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeiActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_lei;
      // Order decides the reported id: if rv_lei and toolbar are both absent, the message names
      // rv_lei.
      RecyclerView rvLei = ViewBindings.findChildViewById(rootView, id);
      if (rvLei == null) {
        break missingId;
      }

      id = R.id.tl_type;
      TabLayout tlType = ViewBindings.findChildViewById(rootView, id);
      if (tlType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LeiActivityBinding((ConstraintLayout) rootView, rvLei, tlType, toolbar);
    }
    // For example, with the tab layout absent the message reads "Missing required view with ID:
    // com.beldetec.wsytx:id/tl_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
