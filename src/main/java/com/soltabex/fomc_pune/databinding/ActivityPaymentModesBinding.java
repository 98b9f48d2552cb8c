/*
 * Gives typed access to the views of the activity_payment_modes layout: a continue button, a
 * payment list, a card container, amount rows and address and total texts. Both inflate overloads
 * end in bind, which resolves all fourteen children in a fixed order, wraps the included toolbar
 * in a ToolbarLayoutBinding and passes everything to the private constructor. An instance exists
 * only when every lookup succeeded, so callers can use any field without a null check; otherwise
 * bind throws a NullPointerException naming the first id it could not find.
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

public final class ActivityPaymentModesBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts it to RelativeLayout, so a layout whose root
   * is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the toolbar include's own binding, not the include view, so its children are reached
   * through ToolbarLayoutBinding's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding addressLayout;

  @NonNull
  public final Button btnContinue;

  /**
   * Declared only as View, so the lookup succeeds for whatever widget class carries this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCards;

  /**
   * bind sets nothing on this list; attaching an adapter and a layout manager is left to the
   * caller.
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

  private ActivityPaymentModesBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarLayoutBinding addressLayout, @NonNull Button btnContinue, @NonNull View line,
      @NonNull LinearLayout llCards, @NonNull RecyclerView recycleViewPayment,
      @NonNull RelativeLayout rlAmount, @NonNull RelativeLayout rlOrderAmount,
      @NonNull RelativeLayout rlTwo, @NonNull TextView txtAddress, @NonNull TextView txtAddressChange,
      @NonNull TextView txtAddressTitle, @NonNull TextView txtChooseOption,
      @NonNull TextView txtOrderTotal, @NonNull TextView txtOrderTotalTitle) {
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
  public static ActivityPaymentModesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into layout parameters until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater never adds the view itself; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_payment_modes, parent, false);
    if (attachToParent) {
      // Runs only on request, and requires a non-null parent; with a null parent and true this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants, in the same order as the fields.
   */
  @NonNull
  public static ActivityPaymentModesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.addressLayout;
      View addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }
      // Runs only after the include was found, so ToolbarLayoutBinding.bind never gets a null
      // view.
      ToolbarLayoutBinding binding_addressLayout = ToolbarLayoutBinding.bind(addressLayout);

      id = R.id.btn_continue;
      // The found view is cast on assignment, so a view with this id that is not a Button throws
      // ClassCastException rather than taking the missing-view path.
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

      // Reached only when all fourteen lookups returned a view, which is the sole path to the
      // constructor.
      return new ActivityPaymentModesBinding((RelativeLayout) rootView, binding_addressLayout,
          btnContinue, line, llCards, recycleViewPayment, rlAmount, rlOrderAmount, rlTwo,
          txtAddress, txtAddressChange, txtAddressTitle, txtChooseOption, txtOrderTotal,
          txtOrderTotalTitle);
    }
    // Names only the first missing id: if btn_continue and txt_order_total are both absent, the
    // message mentions btn_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
