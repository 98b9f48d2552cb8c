/*
 * Gives typed access to a payment_mode_row_layout tree whose root is itself a CardView. The root
 * is exposed again as cardView, next to the card image, radio button and payment name text. The
 * inflate overloads create the tree and pass it to bind. bind casts the root, checks img_card,
 * radio_button and txt_payment_name in that order, and throws on the first one not found. Because
 * cardView and getRoot return the same object, changes made through either touch the same view.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class PaymentModeRowLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView txtPaymentName;

  private PaymentModeRowLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgCard, @NonNull RadioButton radioButton,
      @NonNull TextView txtPaymentName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgCard = imgCard;
    this.radioButton = radioButton;
    this.txtPaymentName = txtPaymentName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentModeRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentModeRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout params. Attaching
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_mode_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentModeRowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The root is the card, so a cast stands in for findViewById here. A non-CardView root
      // throws ClassCastException rather than the missing-ID error.
      CardView cardView = (CardView) rootView;

      id = R.id.img_card;
      ImageView imgCard = rootView.findViewById(id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.txt_payment_name;
      TextView txtPaymentName = rootView.findViewById(id);
      if (txtPaymentName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardView.
      return new PaymentModeRowLayoutBinding((CardView) rootView, cardView, imgCard, radioButton,
          txtPaymentName);
    }
    // Only img_card, radio_button or txt_payment_name can be named here, since the card itself is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
