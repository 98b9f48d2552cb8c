/*
 * Gives typed access to the views of the activity_order_details2 layout. Either inflate method
 * builds the view tree and passes its root to bind, which finds each required child by id, wraps
 * the included toolbar in its own ToolbarLayoutBinding, and only then calls the private
 * constructor. All fields are final and set once, so a returned instance always holds every
 * reference; a missing view ends bind with a NullPointerException instead.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class ActivityOrderDetails2Binding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts it to RelativeLayout, so a layout with
   * another root type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view; its child views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding addressLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rlOS;

  @NonNull
  public final RelativeLayout rlSA;

  @NonNull
  public final TextView txtOSTitle;

  @NonNull
  public final TextView txtOSValue;

  @NonNull
  public final TextView txtSATitle;

  @NonNull
  public final TextView txtSAValue;

  @NonNull
  public final TextView txtViewDetails;

  private ActivityOrderDetails2Binding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarLayoutBinding addressLayout, @NonNull ListView listView,
      @NonNull RelativeLayout rlOS, @NonNull RelativeLayout rlSA, @NonNull TextView txtOSTitle,
      @NonNull TextView txtOSValue, @NonNull TextView txtSATitle, @NonNull TextView txtSAValue,
      @NonNull TextView txtViewDetails) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.listView = listView;
    this.rlOS = rlOS;
    this.rlSA = rlSA;
    this.txtOSTitle = txtOSTitle;
    this.txtOSValue = txtOSValue;
    this.txtSATitle = txtSATitle;
    this.txtSAValue = txtSAValue;
    this.txtViewDetails = txtViewDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not turned into layout parameters
   * until the view is added to some container.
   */
  @NonNull
  public static ActivityOrderDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attach set to false, so the parent only supplies layout parameters;
   * the view is added afterwards, and only when attachToParent is true. Callers asking to attach
   * must pass a non-null parent, or parent.addView throws.
   */
  @NonNull
  public static ActivityOrderDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and each one searches rootView and its descendants.
   */
  @NonNull
  public static ActivityOrderDetails2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.addressLayout;
      View addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }
      // Reached only after the include was found, so ToolbarLayoutBinding.bind never receives null
      // here.
      ToolbarLayoutBinding binding_addressLayout = ToolbarLayoutBinding.bind(addressLayout);

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rl_o_s;
      RelativeLayout rlOS = rootView.findViewById(id);
      if (rlOS == null) {
        break missingId;
      }

      id = R.id.rl_s_a;
      RelativeLayout rlSA = rootView.findViewById(id);
      if (rlSA == null) {
        break missingId;
      }

      id = R.id.txt_o_s_title;
      TextView txtOSTitle = rootView.findViewById(id);
      if (txtOSTitle == null) {
        break missingId;
      }

      id = R.id.txt_o_s_value;
      TextView txtOSValue = rootView.findViewById(id);
      if (txtOSValue == null) {
        break missingId;
      }

      id = R.id.txt_s_a_title;
      TextView txtSATitle = rootView.findViewById(id);
      if (txtSATitle == null) {
        break missingId;
      }

      id = R.id.txt_s_a_value;
      TextView txtSAValue = rootView.findViewById(id);
      if (txtSAValue == null) {
        break missingId;
      }

      id = R.id.txt_view_details;
      TextView txtViewDetails = rootView.findViewById(id);
      if (txtViewDetails == null) {
        break missingId;
      }

      return new ActivityOrderDetails2Binding((RelativeLayout) rootView, binding_addressLayout,
          listView, rlOS, rlSA, txtOSTitle, txtOSValue, txtSATitle, txtSAValue, txtViewDetails);
    }
    // The message carries the resource name of the id, not its number; if both listView and rlSA
    // are missing, only listView is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
