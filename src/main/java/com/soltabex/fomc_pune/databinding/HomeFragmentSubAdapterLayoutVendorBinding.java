/*
 * Binds a home_fragment_sub_adapter_layout_vendor tree: a RelativeLayout root with img_product,
 * txt_product_name and txt_product_price as children. These are the same three ids and view types
 * that HomeFragmentSubAdapterLayoutBinding looks up, but here they are read from a different
 * layout resource. inflate hands the new root to bind, which builds the holder only if all three
 * are present and otherwise throws with the missing id's name.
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
public final class HomeFragmentSubAdapterLayoutVendorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgProduct;

    @NonNull
    public final TextView txtProductName;

    @NonNull
    public final TextView txtProductPrice;

    private HomeFragmentSubAdapterLayoutVendorBinding(@NonNull RelativeLayout rootView,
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
    public static HomeFragmentSubAdapterLayoutVendorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the result is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentSubAdapterLayoutVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attachment happens in the addView below,
        // which runs only when attachToParent is true, so the child is not added twice.
        View root = inflater.inflate(R.layout.home_fragment_sub_adapter_layout_vendor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentSubAdapterLayoutVendorBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing id is reported.
        int id;
        missingId:
        {
            // The lookups are nested, so a later child is looked up only after the earlier ones
            // succeed. Because id is reassigned before each lookup, a missing txt_product_price
            // leaves id equal to R.id.txt_product_price.
            id = R.id.img_product;
            ImageView imgProduct = rootView.findViewById(R.id.img_product);
            if (imgProduct != null) {
                id = R.id.txt_product_name;
                TextView txtProductName = rootView.findViewById(R.id.txt_product_name);
                if (txtProductName != null) {
                    id = R.id.txt_product_price;
                    TextView txtProductPrice = rootView.findViewById(R.id.txt_product_price);
                    if (txtProductPrice != null) {
                        // Requires the root to be a RelativeLayout; any other root type makes this
                        // cast throw ClassCastException.
                        return new HomeFragmentSubAdapterLayoutVendorBinding((RelativeLayout) rootView, imgProduct, txtProductName, txtProductPrice);
                    }
                }
            }
            break missingId;
        }
        // The id is turned into its package:type/entry resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
