/*
 * Gives typed access to the fragment_vendor_list layout, a RecyclerView named vendor_List inside a
 * NestedScrollView root. inflate builds the tree, adds it to a parent if asked, and hands the root
 * to bind, which finds the RecyclerView and returns a binding, or throws when it is absent.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class FragmentVendorListBinding implements ViewBinding {
  /**
   * The root returned by getRoot, so any scroll handling through getRoot applies to the same
   * NestedScrollView that wraps vendorList.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView vendorList;

  private FragmentVendorListBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView vendorList) {
    this.rootView = rootView;
    this.vendorList = vendorList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_vendor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is spelled vendor_List with a capital L, so a lower-case vendor_list element in the
      // layout would not be found, and the exception would be thrown.
      id = R.id.vendor_List;
      RecyclerView vendorList = rootView.findViewById(id);
      if (vendorList == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentVendorListBinding((NestedScrollView) rootView, vendorList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
