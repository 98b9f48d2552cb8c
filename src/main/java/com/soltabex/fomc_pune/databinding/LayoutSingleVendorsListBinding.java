/*
 * Holds references to the four widgets of one vendor list row under a LinearLayout root. Both
 * inflate overloads end in bind, which checks each id in turn and builds the binding only when all
 * four are present, so a returned binding never has a null field.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class LayoutSingleVendorsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView txtMenuName;

  /**
   * Declared as plain View, so the view3 lookup accepts a widget of any class and can fail only
   * when the id is absent, never with ClassCastException.
   */
  @NonNull
  public final View view3;

  private LayoutSingleVendorsListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgMenu, @NonNull TextView txtMenuName,
      @NonNull View view3) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgMenu = imgMenu;
    this.txtMenuName = txtMenuName;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleVendorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleVendorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so root is always the row itself, which bind needs;
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_single_vendors_list, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleVendorsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.txt_menu_name;
      TextView txtMenuName = rootView.findViewById(id);
      if (txtMenuName == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // four lookups have already passed.
      return new LayoutSingleVendorsListBinding((LinearLayout) rootView, cardView, imgMenu,
          txtMenuName, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
