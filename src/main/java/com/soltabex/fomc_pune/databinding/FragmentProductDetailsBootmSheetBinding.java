/*
 * Gives typed access to the views of the fragment_product_details_bootm_sheet layout, so callers
 * need no findViewById calls of their own. Control runs one way: the one-argument inflate calls
 * the three-argument form, which inflates the layout, adds it to a parent if asked, and hands the
 * root to bind. bind finds every required child by ID and passes them all to the private
 * constructor, so an instance exists only once every view has been found. The instance holds no
 * other state, and its fields stay tied to the view tree it was bound to.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.utility.ExpandableTextView;

public final class FragmentProductDetailsBootmSheetBinding implements ViewBinding {
  /**
   * The view that bind received, stored as a ConstraintLayout; getRoot returns this same object,
   * so any change made through getRoot reaches the tree that the other fields point into.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout DetailsButtons;

  @NonNull
  public final TextView btShowmore;

  @NonNull
  public final AppCompatButton btnAdd2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageViewDropdown;

  @NonNull
  public final ImageView imageViewListRowProductVegOrNonVeg;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageButton lessProductDetails;

  /**
   * Declared as a plain View, so bind accepts whatever widget type carries the line ID in the
   * layout.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout linearLayoutQuantity;

  @NonNull
  public final LinearLayout lytLess;

  @NonNull
  public final LinearLayout lytName;

  @NonNull
  public final ImageButton plusOrderDetails;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView textViewListRowProductWeight;

  /**
   * Uses the app's own ExpandableTextView type, so the element with ID tvSongDes in the layout
   * must be that class or a subclass, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final ExpandableTextView tvSongDes;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final LinearLayout txtFreePickup;

  @NonNull
  public final AppCompatTextView txtPrise;

  @NonNull
  public final AppCompatTextView txtProductName;

  private FragmentProductDetailsBootmSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout DetailsButtons, @NonNull TextView btShowmore,
      @NonNull AppCompatButton btnAdd2, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageViewDropdown, @NonNull ImageView imageViewListRowProductVegOrNonVeg,
      @NonNull ImageView imgProduct, @NonNull ImageButton lessProductDetails, @NonNull View line,
      @NonNull RelativeLayout linearLayoutQuantity, @NonNull LinearLayout lytLess,
      @NonNull LinearLayout lytName, @NonNull ImageButton plusOrderDetails,
      @NonNull TextView quantity, @NonNull TextView textViewListRowProductWeight,
      @NonNull ExpandableTextView tvSongDes, @NonNull AppCompatTextView txtDescription,
      @NonNull LinearLayout txtFreePickup, @NonNull AppCompatTextView txtPrise,
      @NonNull AppCompatTextView txtProductName) {
    this.rootView = rootView;
    this.DetailsButtons = DetailsButtons;
    this.btShowmore = btShowmore;
    this.btnAdd2 = btnAdd2;
    this.constraintLayout = constraintLayout;
    this.imageViewDropdown = imageViewDropdown;
    this.imageViewListRowProductVegOrNonVeg = imageViewListRowProductVegOrNonVeg;
    this.imgProduct = imgProduct;
    this.lessProductDetails = lessProductDetails;
    this.line = line;
    this.linearLayoutQuantity = linearLayoutQuantity;
    this.lytLess = lytLess;
    this.lytName = lytName;
    this.plusOrderDetails = plusOrderDetails;
    this.quantity = quantity;
    this.textViewListRowProductWeight = textViewListRowProductWeight;
    this.tvSongDes = tvSongDes;
    this.txtDescription = txtDescription;
    this.txtFreePickup = txtFreePickup;
    this.txtPrise = txtPrise;
    this.txtProductName = txtProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBootmSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes have no parent to resolve
    // against, so the inflated root gets no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBootmSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens separately below, which lets bind run on the root itself rather than on the parent
    // that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_product_details_bootm_sheet, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, and every listed ID must be found by
   * findViewById, which searches the view itself and its descendants.
   */
  @NonNull
  public static FragmentProductDetailsBootmSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block with id still holding the ID that failed, so the code after the
    // block knows which view to report.
    missingId: {
      // The order of the lookups decides which view gets reported. For example, if both btn_add2
      // and txt_prise are absent, btn_add2 is checked first, so only btn_add2 appears in the
      // message.
      id = R.id.DetailsButtons;
      LinearLayout DetailsButtons = rootView.findViewById(id);
      if (DetailsButtons == null) {
        break missingId;
      }

      id = R.id.btShowmore;
      TextView btShowmore = rootView.findViewById(id);
      if (btShowmore == null) {
        break missingId;
      }

      id = R.id.btn_add2;
      AppCompatButton btnAdd2 = rootView.findViewById(id);
      if (btnAdd2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageViewDropdown;
      ImageView imageViewDropdown = rootView.findViewById(id);
      if (imageViewDropdown == null) {
        break missingId;
      }

      id = R.id.imageViewListRowProductVegOrNonVeg;
      ImageView imageViewListRowProductVegOrNonVeg = rootView.findViewById(id);
      if (imageViewListRowProductVegOrNonVeg == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.less_product_details;
      ImageButton lessProductDetails = rootView.findViewById(id);
      if (lessProductDetails == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout_quantity;
      RelativeLayout linearLayoutQuantity = rootView.findViewById(id);
      if (linearLayoutQuantity == null) {
        break missingId;
      }

      id = R.id.lyt_less;
      LinearLayout lytLess = rootView.findViewById(id);
      if (lytLess == null) {
        break missingId;
      }

      id = R.id.lyt_name;
      LinearLayout lytName = rootView.findViewById(id);
      if (lytName == null) {
        break missingId;
      }

      id = R.id.plus_order_details;
      ImageButton plusOrderDetails = rootView.findViewById(id);
      if (plusOrderDetails == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.textViewListRowProductWeight;
      TextView textViewListRowProductWeight = rootView.findViewById(id);
      if (textViewListRowProductWeight == null) {
        break missingId;
      }

      id = R.id.tvSongDes;
      ExpandableTextView tvSongDes = rootView.findViewById(id);
      if (tvSongDes == null) {
        break missingId;
      }

      id = R.id.txt_description;
      AppCompatTextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtFreePickup;
      LinearLayout txtFreePickup = rootView.findViewById(id);
      if (txtFreePickup == null) {
        break missingId;
      }

      id = R.id.txt_prise;
      AppCompatTextView txtPrise = rootView.findViewById(id);
      if (txtPrise == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      AppCompatTextView txtProductName = rootView.findViewById(id);
      if (txtProductName == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentProductDetailsBootmSheetBinding((ConstraintLayout) rootView,
          DetailsButtons, btShowmore, btnAdd2, constraintLayout, imageViewDropdown,
          imageViewListRowProductVegOrNonVeg, imgProduct, lessProductDetails, line,
          linearLayoutQuantity, lytLess, lytName, plusOrderDetails, quantity,
          textViewListRowProductWeight, tvSongDes, txtDescription, txtFreePickup, txtPrise,
          txtProductName);
    }
    // getResourceName returns the full "package:type/entry" form, which the exception message
    // includes as it is.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never gets a binding with some views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
