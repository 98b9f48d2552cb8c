/*
 * Holds direct references to the widgets of one product list row whose root is a ConstraintLayout,
 * so row code can read and set them without repeated lookups. Both inflate overloads end in bind,
 * and bind can also be called on a tree that is already inflated. bind performs fifteen id lookups
 * under the root in a fixed order and reaches the private constructor only when all of them
 * succeed, so every public field of a returned binding is non-null.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutSingleProductListBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; the public field view points at this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ShapeableImageView imgProdcut;

  @NonNull
  public final ImageView imgVag;

  @NonNull
  public final ImageView less;

  @NonNull
  public final LinearLayout lytProduct;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final TextView productId;

  @NonNull
  public final TextView quantity;

  /**
   * Bound from R.id.relative_layout, while relativeLayout1 comes from the separate id
   * R.id.relativeLayout; the two names differ only in style, so check which one a layout change
   * touches.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtPrise;

  @NonNull
  public final AppCompatTextView txtProductName;

  @NonNull
  public final AppCompatTextView txtStockAvail;

  @NonNull
  public final AppCompatTextView txtWeight;

  /**
   * Not a child widget: bind casts the root into this field, so view and getRoot() return the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout view;

  /**
   * Private, so bind is the only way to build an instance; it stores each reference as given and
   * checks nothing itself.
   */
  private LayoutSingleProductListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull ShapeableImageView imgProdcut, @NonNull ImageView imgVag, @NonNull ImageView less,
      @NonNull LinearLayout lytProduct, @NonNull ImageView plus, @NonNull TextView productId,
      @NonNull TextView quantity, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout1, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtPrise, @NonNull AppCompatTextView txtProductName,
      @NonNull AppCompatTextView txtStockAvail, @NonNull AppCompatTextView txtWeight,
      @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.imgProdcut = imgProdcut;
    this.imgVag = imgVag;
    this.less = less;
    this.lytProduct = lytProduct;
    this.plus = plus;
    this.productId = productId;
    this.quantity = quantity;
    this.relativeLayout = relativeLayout;
    this.relativeLayout1 = relativeLayout1;
    this.txtDescription = txtDescription;
    this.txtPrise = txtPrise;
    this.txtProductName = txtProductName;
    this.txtStockAvail = txtStockAvail;
    this.txtWeight = txtWeight;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static LayoutSingleProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: with true the inflater would return parent instead of the row
    // root, which bind needs to search and cast. Passing parent still lets the inflater give the
    // root layout params suited to that container.
    View root = inflater.inflate(R.layout.layout_single_product_list, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and falls through to the throw with id
    // still set to the lookup that failed, so only the first absent view in this order is
    // reported; if both txt_prise and txt_weight were missing, the message would name txt_prise.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.img_prodcut;
      ShapeableImageView imgProdcut = rootView.findViewById(id);
      if (imgProdcut == null) {
        break missingId;
      }

      id = R.id.img_vag;
      ImageView imgVag = rootView.findViewById(id);
      if (imgVag == null) {
        break missingId;
      }

      id = R.id.less;
      ImageView less = rootView.findViewById(id);
      if (less == null) {
        break missingId;
      }

      id = R.id.lyt_product;
      LinearLayout lytProduct = rootView.findViewById(id);
      if (lytProduct == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = rootView.findViewById(id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.productId;
      TextView productId = rootView.findViewById(id);
      if (productId == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_description;
      AppCompatTextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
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

      id = R.id.txt_stock_avail;
      AppCompatTextView txtStockAvail = rootView.findViewById(id);
      if (txtStockAvail == null) {
        break missingId;
      }

      id = R.id.txt_weight;
      AppCompatTextView txtWeight = rootView.findViewById(id);
      if (txtWeight == null) {
        break missingId;
      }

      // view has no lookup of its own; if the root is not a ConstraintLayout, this cast throws
      // ClassCastException rather than the missing-view exception below.
      ConstraintLayout view = (ConstraintLayout) rootView;

      return new LayoutSingleProductListBinding((ConstraintLayout) rootView, btnAdd, imgProdcut,
          imgVag, less, lytProduct, plus, productId, quantity, relativeLayout, relativeLayout1,
          txtDescription, txtPrise, txtProductName, txtStockAvail, txtWeight, view);
    }
    // getResourceName expands the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
