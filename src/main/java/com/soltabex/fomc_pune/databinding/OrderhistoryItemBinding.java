/*
 * Holds references to the nineteen widgets of one order history row under a RelativeLayout root: a
 * CardView, an ImageView and seventeen TextViews. Both inflate overloads end in bind, and bind may
 * also be given a tree inflated elsewhere. bind looks each id up in a fixed order, stops at the
 * first one that is absent and throws with its resource name; only when all nineteen are found
 * does it call the private constructor, so a returned binding never holds a null field.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class OrderhistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * date and textViewOrderDate come from two separate ids, as do orderid and textViewOrderId,
   * products and txtProducts, total and totalNumber, and track and trackingNumber; setting text on
   * one of a pair leaves the other unchanged.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView orderid;

  @NonNull
  public final TextView products;

  @NonNull
  public final TextView shipTo;

  @NonNull
  public final TextView shippingName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewOrderDate;

  @NonNull
  public final TextView textViewOrderId;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalNumber;

  @NonNull
  public final TextView track;

  @NonNull
  public final TextView trackingNumber;

  @NonNull
  public final TextView txtPaymentTitle;

  @NonNull
  public final TextView txtPaymentValue;

  @NonNull
  public final TextView txtProducts;

  /**
   * Seventeen of the parameters are TextView, so swapping two of them in the call from bind would
   * still compile and silently bind the wrong widgets; keep the argument order matching the
   * parameter order.
   */
  private OrderhistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView date, @NonNull ImageView imageView2, @NonNull TextView orderid,
      @NonNull TextView products, @NonNull TextView shipTo, @NonNull TextView shippingName,
      @NonNull TextView status, @NonNull TextView textView6, @NonNull TextView textView9,
      @NonNull TextView textViewOrderDate, @NonNull TextView textViewOrderId,
      @NonNull TextView total, @NonNull TextView totalNumber, @NonNull TextView track,
      @NonNull TextView trackingNumber, @NonNull TextView txtPaymentTitle,
      @NonNull TextView txtPaymentValue, @NonNull TextView txtProducts) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.date = date;
    this.imageView2 = imageView2;
    this.orderid = orderid;
    this.products = products;
    this.shipTo = shipTo;
    this.shippingName = shippingName;
    this.status = status;
    this.textView6 = textView6;
    this.textView9 = textView9;
    this.textViewOrderDate = textViewOrderDate;
    this.textViewOrderId = textViewOrderId;
    this.total = total;
    this.totalNumber = totalNumber;
    this.track = track;
    this.trackingNumber = trackingNumber;
    this.txtPaymentTitle = txtPaymentTitle;
    this.txtPaymentValue = txtPaymentValue;
    this.txtProducts = txtProducts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static OrderhistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderhistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the row root, not parent, which bind needs for
    // its lookups and cast; parent still lends layout params.
    View root = inflater.inflate(R.layout.orderhistory_item, parent, false);
    // Calls addView on parent, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderhistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is left by break at the first null lookup, skipping the return with id
    // still holding that lookup's id; if both status and txtProducts were absent, the message
    // would name status.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.orderid;
      TextView orderid = rootView.findViewById(id);
      if (orderid == null) {
        break missingId;
      }

      id = R.id.products;
      TextView products = rootView.findViewById(id);
      if (products == null) {
        break missingId;
      }

      id = R.id.shipTo;
      TextView shipTo = rootView.findViewById(id);
      if (shipTo == null) {
        break missingId;
      }

      id = R.id.shippingName;
      TextView shippingName = rootView.findViewById(id);
      if (shippingName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewOrderDate;
      TextView textViewOrderDate = rootView.findViewById(id);
      if (textViewOrderDate == null) {
        break missingId;
      }

      id = R.id.textViewOrderId;
      TextView textViewOrderId = rootView.findViewById(id);
      if (textViewOrderId == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalNumber;
      TextView totalNumber = rootView.findViewById(id);
      if (totalNumber == null) {
        break missingId;
      }

      id = R.id.track;
      TextView track = rootView.findViewById(id);
      if (track == null) {
        break missingId;
      }

      id = R.id.trackingNumber;
      TextView trackingNumber = rootView.findViewById(id);
      if (trackingNumber == null) {
        break missingId;
      }

      id = R.id.txtPaymentTitle;
      TextView txtPaymentTitle = rootView.findViewById(id);
      if (txtPaymentTitle == null) {
        break missingId;
      }

      id = R.id.txtPaymentValue;
      TextView txtPaymentValue = rootView.findViewById(id);
      if (txtPaymentValue == null) {
        break missingId;
      }

      id = R.id.txtProducts;
      TextView txtProducts = rootView.findViewById(id);
      if (txtProducts == null) {
        break missingId;
      }

      // The cast runs after all nineteen lookups, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view exception.
      return new OrderhistoryItemBinding((RelativeLayout) rootView, cardView, date, imageView2,
          orderid, products, shipTo, shippingName, status, textView6, textView9, textViewOrderDate,
          textViewOrderId, total, totalNumber, track, trackingNumber, txtPaymentTitle,
          txtPaymentValue, txtProducts);
    }
    // getResourceName expands the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with that name, so a caller that wants to recover from a
    // layout lacking one of these widgets must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
