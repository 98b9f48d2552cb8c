/*
 * Binds the fragment_payment_mode layout, rooted at a RelativeLayout, to fourteen typed fields for
 * a payment screen. inflate parses the layout and passes the root to bind. bind finds each view by
 * id in a fixed order and wraps the included toolbar in a ToolbarLayoutBinding. Only then does it
 * call the private constructor. If any id is absent, bind throws a NullPointerException naming
 * that id instead of returning a binding.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class FragmentPaymentModeBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it to RelativeLayout only after all children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the include found under id addressLayout. The cart binding uses the same
   * id name, but each lookup is scoped to its own root view.
   */
  @NonNull
  public final ToolbarLayoutBinding addressLayout;

  /**
   * Here btnContinue is a Button from id btn_continue, unlike the cart binding, where the field of
   * that name is a LinearLayout.
   */
  @NonNull
  public final Button btnContinue;

  /**
   * line is typed as plain View, so only View methods are available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCards;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView, and it shows no items
   * until a caller supplies both.
   */
  @NonNull
  public final RecyclerView recycleViewPayment;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlOrderAmount;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressChange;

  @NonNull
  public final TextView txtAddressTitle;

  @NonNull
  public final TextView txtChooseOption;

  @NonNull
  public final TextView txtOrderTotal;

  @NonNull
  public final TextView txtOrderTotalTitle;

  /**
   * Private, so bind is the only caller, and it passes views it has already null-checked.
   */
  private FragmentPaymentModeBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarLayoutBinding addressLayout, @NonNull Button btnContinue, @NonNull View line,
      @NonNull LinearLayout llCards, @NonNull RecyclerView recycleViewPayment,
      @NonNull RelativeLayout rlAmount, @NonNull RelativeLayout rlOrderAmount,
      @NonNull RelativeLayout rlTwo, @NonNull TextView txtAddress,
      @NonNull TextView txtAddressChange, @NonNull TextView txtAddressTitle,
      @NonNull TextView txtChooseOption, @NonNull TextView txtOrderTotal,
      @NonNull TextView txtOrderTotalTitle) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.btnContinue = btnContinue;
    this.line = line;
    this.llCards = llCards;
    this.recycleViewPayment = recycleViewPayment;
    this.rlAmount = rlAmount;
    this.rlOrderAmount = rlOrderAmount;
    this.rlTwo = rlTwo;
    this.txtAddress = txtAddress;
    this.txtAddressChange = txtAddressChange;
    this.txtAddressTitle = txtAddressTitle;
    this.txtChooseOption = txtChooseOption;
    this.txtOrderTotal = txtOrderTotal;
    this.txtOrderTotalTitle = txtOrderTotalTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the result is the layout root that bind
    // expects, with layout params from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_payment_mode, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentModeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out; the id looked up last names it in the error.
    int id;
    missingId: {
      id = R.id.addressLayout;
      // findViewById searches rootView and all its descendants, so the include may sit at any
      // depth.
      View addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }
      // ToolbarLayoutBinding.bind runs on the include's root before the remaining lookups, so the
      // nested binding exists before the constructor call.
      ToolbarLayoutBinding binding_addressLayout = ToolbarLayoutBinding.bind(addressLayout);

      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_cards;
      LinearLayout llCards = rootView.findViewById(id);
      if (llCards == null) {
        break missingId;
      }

      id = R.id.recycle_view_payment;
      RecyclerView recycleViewPayment = rootView.findViewById(id);
      if (recycleViewPayment == null) {
        break missingId;
      }

      id = R.id.rl_amount;
      RelativeLayout rlAmount = rootView.findViewById(id);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.rl_order_amount;
      RelativeLayout rlOrderAmount = rootView.findViewById(id);
      if (rlOrderAmount == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = rootView.findViewById(id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_address_change;
      TextView txtAddressChange = rootView.findViewById(id);
      if (txtAddressChange == null) {
        break missingId;
      }

      id = R.id.txt_address_title;
      TextView txtAddressTitle = rootView.findViewById(id);
      if (txtAddressTitle == null) {
        break missingId;
      }

      id = R.id.txt_choose_option;
      TextView txtChooseOption = rootView.findViewById(id);
      if (txtChooseOption == null) {
        break missingId;
      }

      id = R.id.txt_order_total;
      TextView txtOrderTotal = rootView.findViewById(id);
      if (txtOrderTotal == null) {
        break missingId;
      }

      id = R.id.txt_order_total_title;
      TextView txtOrderTotalTitle = rootView.findViewById(id);
      if (txtOrderTotalTitle == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each lookup above would have broken out
      // otherwise.
      return new FragmentPaymentModeBinding((RelativeLayout) rootView, binding_addressLayout,
          btnContinue, line, llCards, recycleViewPayment, rlAmount, rlOrderAmount, rlTwo,
          txtAddress, txtAddressChange, txtAddressTitle, txtChooseOption, txtOrderTotal,
          txtOrderTotalTitle);
    }
    // Worked case: if rl_two is the first view not found, the eight lookups before it passed, id
    // holds R.id.rl_two, and the message ends with id/rl_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
