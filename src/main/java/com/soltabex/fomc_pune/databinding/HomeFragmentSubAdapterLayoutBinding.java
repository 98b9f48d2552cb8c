/*
 * Holds the three children of a home_fragment_sub_adapter_layout tree, one ImageView and two
 * TextViews, under a RelativeLayout root. Both inflate overloads pass the new root to bind, which
 * checks the children in a fixed order. bind then either returns a fully populated holder or
 * throws, naming the first absent id. The fields are final and set once, so a holder stays tied to
 * the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

/**
 * @noinspection ALL
 */
public final class HomeFragmentSubAdapterLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgProduct;

    @NonNull
    public final TextView txtProductName;

    @NonNull
    public final TextView txtProductPrice;

    private HomeFragmentSubAdapterLayoutBinding(@NonNull RelativeLayout rootView,
                                                @NonNull ImageView imgProduct,
                                                @NonNull TextView txtProductName,
                                                @NonNull TextView txtProductPrice) {
        this.rootView = rootView;
        this.imgProduct = imgProduct;
        this.txtProductName = txtProductName;
        this.txtProductPrice = txtProductPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentSubAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root carries no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentSubAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater does not attach the view; the parent only supplies layout
        // params. The addView below attaches the view once, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.home_fragment_sub_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentSubAdapterLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing id is reported.
        int id;
        missingId:
        {
            // Each lookup first stores its id here, so on failure the code after the block knows
            // which view was missing. If img_product is present but txt_product_name is not, the
            // message names txt_product_name, and txt_product_price is never searched for.
            id = R.id.img_product;
            ImageView imgProduct = rootView.findViewById(R.id.img_product);
            if (imgProduct != null) {
                id = R.id.txt_product_name;
                TextView txtProductName = rootView.findViewById(R.id.txt_product_name);
                if (txtProductName != null) {
                    id = R.id.txt_product_price;
                    TextView txtProductPrice = rootView.findViewById(R.id.txt_product_price);
                    if (txtProductPrice != null) {
                        // The root is cast to RelativeLayout, so a root of another type throws
                        // ClassCastException even when all three children were found.
                        return new HomeFragmentSubAdapterLayoutBinding((RelativeLayout) rootView, imgProduct, txtProductName, txtProductPrice);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
