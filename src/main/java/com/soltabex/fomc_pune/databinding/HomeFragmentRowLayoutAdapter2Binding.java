/*
 * Gives typed access to the home_fragment_row_layout_adapter2 row layout: a heading row with title
 * and "more" text views, and a nested RecyclerView, all under a ConstraintLayout root. inflate
 * creates and optionally attaches the view tree, then calls bind. bind checks each required ID in
 * order, takes the root itself as parentLayout, and only then calls the private constructor. The
 * fields are set once, so getRoot and parentLayout both refer to the same tree for as long as the
 * binding exists.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class HomeFragmentRowLayoutAdapter2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHeading;

  /**
   * Holds the same object as rootView, so getRoot and parentLayout are interchangeable, and
   * changes made through either one affect the single root.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtTitle;

  /**
   * A RecyclerView nested inside this row; callers give it its own adapter and layout manager
   * through this field.
   */
  @NonNull
  public final RecyclerView vendorSubRecyclerView;

  private HomeFragmentRowLayoutAdapter2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHeading, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView txtMore, @NonNull TextView txtTitle,
      @NonNull RecyclerView vendorSubRecyclerView) {
    this.rootView = rootView;
    this.llHeading = llHeading;
    this.parentLayout = parentLayout;
    this.txtMore = txtMore;
    this.txtTitle = txtTitle;
    this.vendorSubRecyclerView = vendorSubRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentRowLayoutAdapter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentRowLayoutAdapter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent only as a source of layout params; the explicit addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment_row_layout_adapter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentRowLayoutAdapter2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_heading;
      LinearLayout llHeading = rootView.findViewById(id);
      if (llHeading == null) {
        break missingId;
      }

      // The root view itself is the parent layout.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // The root was already cast just above, after ll_heading was checked. So a root that is not
      // a ConstraintLayout but does contain ll_heading throws ClassCastException here, before
      // txt_more is checked, and no missing-view error is raised.
      id = R.id.txt_more;
      TextView txtMore = rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vendor_sub_recycler_view;
      RecyclerView vendorSubRecyclerView = rootView.findViewById(id);
      if (vendorSubRecyclerView == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object that parentLayout
      // already holds.
      return new HomeFragmentRowLayoutAdapter2Binding((ConstraintLayout) rootView, llHeading,
          parentLayout, txtMore, txtTitle, vendorSubRecyclerView);
    }
    // Reached only through a break; id then holds ll_heading, txt_more, txt_title or
    // vendor_sub_recycler_view, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
