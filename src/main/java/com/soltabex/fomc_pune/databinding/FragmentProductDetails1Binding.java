/*
 * Binds the views of the fragment_product_details_1 layout to typed fields so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and passes the new
 * view tree to bind. bind finds each required view by id under the given root and hands them all
 * to the private constructor. If any lookup returns null, bind throws instead of returning a
 * partly filled object, so every field of a returned instance is non-null. The root of this layout
 * is a CoordinatorLayout, which getRoot returns.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.utility.ExpandableTextView;

/**
 * Instances never change after construction: every reference is final, and only bind creates them
 * through the private constructor.
 */
public final class FragmentProductDetails1Binding implements ViewBinding {
  /**
   * Top-level view of the inflated tree, kept private and exposed through getRoot with its
   * concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout DetailsButtons;

  @NonNull
  public final TextView btShowmore;

  @NonNull
  public final AppCompatButton btnAdd2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView dragImage;

  @NonNull
  public final ImageView imageViewDropdown;

  @NonNull
  public final ImageView imageViewListRowProductVegOrNonVeg;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final ImageButton lessProductDetails;

  @NonNull
  public final View line;

  /**
   * Typed as RelativeLayout; if the layout declares a different class under this id, the
   * assignment in bind throws ClassCastException rather than yielding null.
   */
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
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewListRowProductWeight;

  /**
   * Uses the app's own ExpandableTextView class, so the lookup in bind succeeds only if the layout
   * declares that class or a subclass for tvSongDes.
   */
  @NonNull
  public final ExpandableTextView tvSongDes;

  @NonNull
  public final AppCompatTextView txtDescription;

  /**
   * Held as a LinearLayout, not a TextView, so it has no setText.
   */
  @NonNull
  public final LinearLayout txtFreePickup;

  @NonNull
  public final AppCompatTextView txtPrise;

  @NonNull
  public final AppCompatTextView txtProductName;

  private FragmentProductDetails1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout DetailsButtons, @NonNull TextView btShowmore,
      @NonNull AppCompatButton btnAdd2, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView dragImage, @NonNull ImageView imageViewDropdown,
      @NonNull ImageView imageViewListRowProductVegOrNonVeg, @NonNull ImageView imgProduct,
      @NonNull ConstraintLayout layoutConstraint, @NonNull ImageButton lessProductDetails,
      @NonNull View line, @NonNull RelativeLayout linearLayoutQuantity,
      @NonNull LinearLayout lytLess, @NonNull LinearLayout lytName,
      @NonNull ImageButton plusOrderDetails, @NonNull TextView quantity,
      @NonNull ScrollView scrollView, @NonNull TextView textViewListRowProductWeight,
      @NonNull ExpandableTextView tvSongDes, @NonNull AppCompatTextView txtDescription,
      @NonNull LinearLayout txtFreePickup, @NonNull AppCompatTextView txtPrise,
      @NonNull AppCompatTextView txtProductName) {
    this.rootView = rootView;
    this.DetailsButtons = DetailsButtons;
    this.btShowmore = btShowmore;
    this.btnAdd2 = btnAdd2;
    this.constraintLayout = constraintLayout;
    this.dragImage = dragImage;
    this.imageViewDropdown = imageViewDropdown;
    this.imageViewListRowProductVegOrNonVeg = imageViewListRowProductVegOrNonVeg;
    this.imgProduct = imgProduct;
    this.layoutConstraint = layoutConstraint;
    this.lessProductDetails = lessProductDetails;
    this.line = line;
    this.linearLayoutQuantity = linearLayoutQuantity;
    this.lytLess = lytLess;
    this.lytName = lytName;
    this.plusOrderDetails = plusOrderDetails;
    this.quantity = quantity;
    this.scrollView = scrollView;
    this.textViewListRowProductWeight = textViewListRowProductWeight;
    this.tvSongDes = tvSongDes;
    this.txtDescription = txtDescription;
    this.txtFreePickup = txtFreePickup;
    this.txtPrise = txtPrise;
    this.txtProductName = txtProductName;
  }

  /**
   * Returns the same view that was passed to bind, which both inflate overloads produce from the
   * layout resource.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentProductDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * when false, parent may be null and only informs the inflater.
   */
  @NonNull
  public static FragmentProductDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below lets the inflater build layout params from parent while
    // still returning the inflated root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_product_details_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, including a view inflated elsewhere;
   * the lookups run in a fixed order and stop at the first one that returns null.
   */
  @NonNull
  public static FragmentProductDetails1Binding bind(@NonNull View rootView) {
    // On the first missing view, control leaves the block with that view's id.
    int id;
    missingId: {
      // Each step stores the id before its lookup so that, if that view is absent, id still names
      // the failing view when control reaches the throw below.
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

      id = R.id.drag_image;
      ImageView dragImage = rootView.findViewById(id);
      if (dragImage == null) {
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

      id = R.id.layout_Constraint;
      ConstraintLayout layoutConstraint = rootView.findViewById(id);
      if (layoutConstraint == null) {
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

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      // The cast runs only after every lookup has succeeded; a root that is not a
      // CoordinatorLayout throws ClassCastException here instead of the missing-view error.
      return new FragmentProductDetails1Binding((CoordinatorLayout) rootView, DetailsButtons,
          btShowmore, btnAdd2, constraintLayout, dragImage, imageViewDropdown,
          imageViewListRowProductVegOrNonVeg, imgProduct, layoutConstraint, lessProductDetails, line,
          linearLayoutQuantity, lytLess, lytName, plusOrderDetails, quantity, scrollView,
          textViewListRowProductWeight, tvSongDes, txtDescription, txtFreePickup, txtPrise,
          txtProductName);
    }
    // Turns the failed numeric id back into its resource name in package:type/entry form, for
    // example com.soltabex.fomc_pune:id/btShowmore when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException naming the id, never as a null return, so
    // the @NonNull result of bind holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
