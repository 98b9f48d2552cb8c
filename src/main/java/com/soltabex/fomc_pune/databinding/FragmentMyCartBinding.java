/*
 * Binds the fragment_my_cart layout to typed view references for a cart screen. inflate parses the
 * layout and hands its root to bind. bind looks up seventeen views by id, wraps the one under
 * addressLayout in its own ToolbarLayoutBinding, and passes them all to the private constructor.
 * Callers reach the tree through getRoot and the public final fields, which are set once and never
 * reassigned. If the layout lacks any of these ids, bind throws rather than returning a partly
 * filled object.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class FragmentMyCartBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of another type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding for the include found under the addressLayout id, not the raw view, so the
   * include's own children are reached through that binding's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding addressLayout;

  /**
   * LinearLayout found by id btnContinue, a different view from buttonContinue, which comes from
   * id button_continue.
   */
  @NonNull
  public final LinearLayout btnContinue;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonPayNow;

  @NonNull
  public final ImageView imgCartEmpty;

  @NonNull
  public final ListView listViewItems;

  @NonNull
  public final LinearLayout lytAddress;

  @NonNull
  public final LinearLayout lytPaymentDetails;

  @NonNull
  public final RelativeLayout rltShippingCharge;

  @NonNull
  public final RelativeLayout rltSubTotal;

  @NonNull
  public final RelativeLayout rltTotal;

  @NonNull
  public final AppCompatTextView txtDeliveryCharges;

  @NonNull
  public final AppCompatTextView txtGrandTotal;

  @NonNull
  public final AppCompatTextView txtPaymentDetails;

  @NonNull
  public final AppCompatTextView txtSubTotal;

  /**
   * view and view1 are held as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMyCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding addressLayout, @NonNull LinearLayout btnContinue,
      @NonNull Button buttonContinue, @NonNull Button buttonPayNow, @NonNull ImageView imgCartEmpty,
      @NonNull ListView listViewItems, @NonNull LinearLayout lytAddress,
      @NonNull LinearLayout lytPaymentDetails, @NonNull RelativeLayout rltShippingCharge,
      @NonNull RelativeLayout rltSubTotal, @NonNull RelativeLayout rltTotal,
      @NonNull AppCompatTextView txtDeliveryCharges, @NonNull AppCompatTextView txtGrandTotal,
      @NonNull AppCompatTextView txtPaymentDetails, @NonNull AppCompatTextView txtSubTotal,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.btnContinue = btnContinue;
    this.buttonContinue = buttonContinue;
    this.buttonPayNow = buttonPayNow;
    this.imgCartEmpty = imgCartEmpty;
    this.listViewItems = listViewItems;
    this.lytAddress = lytAddress;
    this.lytPaymentDetails = lytPaymentDetails;
    this.rltShippingCharge = rltShippingCharge;
    this.rltSubTotal = rltSubTotal;
    this.rltTotal = rltTotal;
    this.txtDeliveryCharges = txtDeliveryCharges;
    this.txtGrandTotal = txtGrandTotal;
    this.txtPaymentDetails = txtPaymentDetails;
    this.txtSubTotal = txtSubTotal;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while inflate
    // still returns the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_my_cart, parent, false);
    if (attachToParent) {
      // Attaching after inflating gives the same tree as attaching during inflate, but keeps the
      // returned view as the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids. findViewById searches the root and its
   * descendants, so a duplicated id resolves to the first match found.
   */
  @NonNull
  public static FragmentMyCartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out; the id looked up last names it in the error.
    int id;
    missingId: {
      id = R.id.addressLayout;
      View addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, so the nested binding is ready before the
      // constructor call.
      ToolbarLayoutBinding binding_addressLayout = ToolbarLayoutBinding.bind(addressLayout);

      id = R.id.btnContinue;
      LinearLayout btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = rootView.findViewById(id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_PayNow;
      Button buttonPayNow = rootView.findViewById(id);
      if (buttonPayNow == null) {
        break missingId;
      }

      id = R.id.img_cart_empty;
      ImageView imgCartEmpty = rootView.findViewById(id);
      if (imgCartEmpty == null) {
        break missingId;
      }

      id = R.id.listView_Items;
      ListView listViewItems = rootView.findViewById(id);
      if (listViewItems == null) {
        break missingId;
      }

      id = R.id.lyt_address;
      LinearLayout lytAddress = rootView.findViewById(id);
      if (lytAddress == null) {
        break missingId;
      }

      id = R.id.lyt_payment_details;
      LinearLayout lytPaymentDetails = rootView.findViewById(id);
      if (lytPaymentDetails == null) {
        break missingId;
      }

      id = R.id.rlt_shipping_charge;
      RelativeLayout rltShippingCharge = rootView.findViewById(id);
      if (rltShippingCharge == null) {
        break missingId;
      }

      id = R.id.rlt_sub_total;
      RelativeLayout rltSubTotal = rootView.findViewById(id);
      if (rltSubTotal == null) {
        break missingId;
      }

      id = R.id.rlt_total;
      RelativeLayout rltTotal = rootView.findViewById(id);
      if (rltTotal == null) {
        break missingId;
      }

      id = R.id.txt_delivery_charges;
      AppCompatTextView txtDeliveryCharges = rootView.findViewById(id);
      if (txtDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.txt_grand_total;
      AppCompatTextView txtGrandTotal = rootView.findViewById(id);
      if (txtGrandTotal == null) {
        break missingId;
      }

      id = R.id.txt_payment_details;
      AppCompatTextView txtPaymentDetails = rootView.findViewById(id);
      if (txtPaymentDetails == null) {
        break missingId;
      }

      id = R.id.txt_sub_total;
      AppCompatTextView txtSubTotal = rootView.findViewById(id);
      if (txtSubTotal == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing child is reported
      // before a wrong root type.
      return new FragmentMyCartBinding((ConstraintLayout) rootView, binding_addressLayout, btnContinue,
          buttonContinue, buttonPayNow, imgCartEmpty, listViewItems, lytAddress, lytPaymentDetails,
          rltShippingCharge, rltSubTotal, rltTotal, txtDeliveryCharges, txtGrandTotal,
          txtPaymentDetails, txtSubTotal, view, view1);
    }
    // Worked case: if button_PayNow is the first view not found, every earlier lookup has passed
    // and id holds R.id.button_PayNow, so the message ends with id/button_PayNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
