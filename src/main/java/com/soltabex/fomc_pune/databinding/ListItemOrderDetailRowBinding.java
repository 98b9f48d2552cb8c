/*
 * Holds references to the eight widgets of one order detail row under a RelativeLayout root: a
 * CardView, an ImageView and six TextViews. Callers either inflate the row resource or pass an
 * existing tree to bind; both paths end in bind, which looks the ids up in a fixed order and calls
 * the private constructor only when every one was found. A failed lookup ends in an exception
 * naming the first absent id, so no partly filled binding is ever returned.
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

public final class ListItemOrderDetailRowBinding implements ViewBinding {
  /**
   * The same RelativeLayout that bind received, exposed only through getRoot.
   */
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

  @NonNull
  public final TextView txtAddToCart;

  @NonNull
  public final TextView txtTrackShipment;

  @NonNull
  public final TextView txtWriteReview;

  /**
   * Private and called only from bind after every lookup has succeeded; it assigns each reference
   * unchanged.
   */
  private ListItemOrderDetailRowBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageViewListRowProductImage,
      @NonNull TextView textViewListRowProductName, @NonNull TextView textViewListRowProductPrice,
      @NonNull TextView textViewListRowProductWeight, @NonNull TextView txtAddToCart,
      @NonNull TextView txtTrackShipment, @NonNull TextView txtWriteReview) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewListRowProductImage = imageViewListRowProductImage;
    this.textViewListRowProductName = textViewListRowProductName;
    this.textViewListRowProductPrice = textViewListRowProductPrice;
    this.textViewListRowProductWeight = textViewListRowProductWeight;
    this.txtAddToCart = txtAddToCart;
    this.txtTrackShipment = txtTrackShipment;
    this.txtWriteReview = txtWriteReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller places the returned root
   * itself.
   */
  @NonNull
  public static ListItemOrderDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root, which bind must cast to
    // RelativeLayout; with true it would return parent.
    View root = inflater.inflate(R.layout.list_item_order_detail_row, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null; if card_view and txt_write_review
    // were both absent, only card_view would appear in the message.
    missingId: {
      id = R.id.card_view;
      // findViewById checks rootView itself and then its descendants. If the id belongs to a view
      // of another class, the assignment throws ClassCastException here, not the exception below.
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

      id = R.id.txt_add_to_cart;
      TextView txtAddToCart = rootView.findViewById(id);
      if (txtAddToCart == null) {
        break missingId;
      }

      id = R.id.txt_track_shipment;
      TextView txtTrackShipment = rootView.findViewById(id);
      if (txtTrackShipment == null) {
        break missingId;
      }

      id = R.id.txt_write_review;
      TextView txtWriteReview = rootView.findViewById(id);
      if (txtWriteReview == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root of another class throws
      // ClassCastException here even though all eight lookups passed.
      return new ListItemOrderDetailRowBinding((RelativeLayout) rootView, cardView,
          imageViewListRowProductImage, textViewListRowProductName, textViewListRowProductPrice,
          textViewListRowProductWeight, txtAddToCart, txtTrackShipment, txtWriteReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name, not as a
    // dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
