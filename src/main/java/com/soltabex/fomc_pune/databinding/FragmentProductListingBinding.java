/*
 * Gives typed access to the fragment_product_listing layout: a ListView of products and an error
 * TextView under a ConstraintLayout root. inflate creates and optionally attaches the layout, then
 * calls bind, which finds both views by ID and builds the instance through the private
 * constructor.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class FragmentProductListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ListView rather than a RecyclerView, so callers fill it through a ListAdapter.
   */
  @NonNull
  public final ListView rylProductList;

  @NonNull
  public final TextView txtError;

  private FragmentProductListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView rylProductList, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.rylProductList = rylProductList;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // ryl_product_list is checked before txt_error, so if both are absent, the exception names
      // ryl_product_list.
      id = R.id.ryl_product_list;
      ListView rylProductList = rootView.findViewById(id);
      if (rylProductList == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // after both lookups have passed.
      return new FragmentProductListingBinding((ConstraintLayout) rootView, rylProductList,
          txtError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
