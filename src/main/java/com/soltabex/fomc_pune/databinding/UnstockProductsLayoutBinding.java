/*
 * Wraps unstock_products_layout, a LinearLayout holding a close image, two ListViews
 * (pincode_listview and unstock_listview) and two text views (txt_pincode and txt_stock). The
 * inflate overloads build the tree and hand it to bind. bind resolves the five children in a fixed
 * order and throws naming the first one missing. The binding only stores references: adapters for
 * the lists and handling of imgClose belong to the code that holds it.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class UnstockProductsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ListView pincodeListview;

  @NonNull
  public final TextView txtPincode;

  @NonNull
  public final TextView txtStock;

  @NonNull
  public final ListView unstockListview;

  private UnstockProductsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ListView pincodeListview, @NonNull TextView txtPincode, @NonNull TextView txtStock,
      @NonNull ListView unstockListview) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.pincodeListview = pincodeListview;
    this.txtPincode = txtPincode;
    this.txtStock = txtStock;
    this.unstockListview = unstockListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnstockProductsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnstockProductsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params. attachToParent true with a null parent fails at
    // addView before bind is reached.
    View root = inflater.inflate(R.layout.unstock_products_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnstockProductsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The lookup order is img_close, pincode_listview, txt_pincode, txt_stock, unstock_listview.
      // If several views are absent, the earliest in this order is the one reported.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.pincode_listview;
      ListView pincodeListview = rootView.findViewById(id);
      if (pincodeListview == null) {
        break missingId;
      }

      id = R.id.txt_pincode;
      TextView txtPincode = rootView.findViewById(id);
      if (txtPincode == null) {
        break missingId;
      }

      id = R.id.txt_stock;
      TextView txtStock = rootView.findViewById(id);
      if (txtStock == null) {
        break missingId;
      }

      id = R.id.unstock_listview;
      ListView unstockListview = rootView.findViewById(id);
      if (unstockListview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another root type throws ClassCastException only
      // after all five lookups succeed.
      return new UnstockProductsLayoutBinding((LinearLayout) rootView, imgClose, pincodeListview,
          txtPincode, txtStock, unstockListview);
    }
    // Trace: if only unstock_listview is absent, the first four checks pass and id holds
    // R.id.unstock_listview. The message then ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
