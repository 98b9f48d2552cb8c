/*
 * Gives typed access to the views of the activity_profile layout: a toolbar include, a bottom
 * navigation bar, a fragment container and two inner layouts. The inflate overloads build the tree
 * and hand the root to bind, which resolves the five children in order and only then builds the
 * instance. A view that cannot be found ends bind with a NullPointerException that names its id,
 * so a returned binding never holds a null field.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts it to ConstraintLayout, so a layout with
   * another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding addressLayout;

  @NonNull
  public final BottomNavigationView bottomNavView;

  /**
   * Holds the container view only; which fragment it shows is not set by this class.
   */
  @NonNull
  public final FragmentContainerView fragmentLay;

  @NonNull
  public final LinearLayout linearLayoutProfile;

  /**
   * Found by id like the other children, so it is a separate view from the root even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout subLayout;

  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding addressLayout, @NonNull BottomNavigationView bottomNavView,
      @NonNull FragmentContainerView fragmentLay, @NonNull LinearLayout linearLayoutProfile,
      @NonNull ConstraintLayout subLayout) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.bottomNavView = bottomNavView;
    this.fragmentLay = fragmentLay;
    this.linearLayoutProfile = linearLayoutProfile;
    this.subLayout = subLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.addressLayout;
      View addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }
      // Runs only after the include was found, so ToolbarLayoutBinding.bind never receives null.
      ToolbarLayoutBinding binding_addressLayout = ToolbarLayoutBinding.bind(addressLayout);

      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = rootView.findViewById(id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.fragmentLay;
      FragmentContainerView fragmentLay = rootView.findViewById(id);
      if (fragmentLay == null) {
        break missingId;
      }

      id = R.id.linearLayout_profile;
      LinearLayout linearLayoutProfile = rootView.findViewById(id);
      if (linearLayoutProfile == null) {
        break missingId;
      }

      id = R.id.subLayout;
      ConstraintLayout subLayout = rootView.findViewById(id);
      if (subLayout == null) {
        break missingId;
      }

      return new ActivityProfileBinding((ConstraintLayout) rootView, binding_addressLayout,
          bottomNavView, fragmentLay, linearLayoutProfile, subLayout);
    }
    // The message uses the resource name of the first id not found; later ids are not checked once
    // one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
