/*
 * Wraps one inflated outoff_stock_row_layout tree, whose root must be a RelativeLayout, and keeps
 * direct references to its card, product image and name, price and weight text views, so callers
 * skip repeated lookups. Both inflate overloads end in bind. bind looks up each child by ID in a
 * fixed order. It either builds the instance through the private constructor or throws with the
 * first ID it could not find. Callers read the public fields and use getRoot for the view to place
 * in a container.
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

public final class OutoffStockRowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewListRowProductImage;

  @NonNull
  public final TextView textViewListRowProductName;

  @NonNull
  public final TextView textViewListRowProductPrice;

  @NonNull
  public final TextView textViewListRowProductWeight;

  private OutoffStockRowLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageViewListRowProductImage,
      @NonNull TextView textViewListRowProductName,
      @NonNull TextView textViewListRowProductPrice,
      @NonNull TextView textViewListRowProductWeight) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewListRowProductImage = imageViewListRowProductImage;
    this.textViewListRowProductName = textViewListRowProductName;
    this.textViewListRowProductPrice = textViewListRowProductPrice;
    this.textViewListRowProductWeight = textViewListRowProductWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutoffStockRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutoffStockRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout attributes are resolved
    // against it. Attaching is done by hand below, so attachToParent true with a null parent calls
    // addView on null and throws a NullPointerException.
    View root = inflater.inflate(R.layout.outoff_stock_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutoffStockRowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewListRowProductImage;
      ImageView imageViewListRowProductImage = rootView.findViewById(id);
      if (imageViewListRowProductImage == null) {
        break missingId;
      }

      id = R.id.textViewListRowProductName;
      TextView textViewListRowProductName = rootView.findViewById(id);
      if (textViewListRowProductName == null) {
        break missingId;
      }

      id = R.id.textViewListRowProductPrice;
      TextView textViewListRowProductPrice = rootView.findViewById(id);
      if (textViewListRowProductPrice == null) {
        break missingId;
      }

      id = R.id.textViewListRowProductWeight;
      TextView textViewListRowProductWeight = rootView.findViewById(id);
      if (textViewListRowProductWeight == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A root of another type reaches this point only
      // after all five children were found, and then fails with ClassCastException.
      return new OutoffStockRowLayoutBinding((RelativeLayout) rootView, cardView,
          imageViewListRowProductImage, textViewListRowProductName, textViewListRowProductPrice,
          textViewListRowProductWeight);
    }
    // id still holds the last ID tried. If the price view is absent, for example, getResourceName
    // gives com.soltabex.fomc_pune:id/textViewListRowProductPrice for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
