/*
 * Holds the seven children of one layout_single_order_history tree: a CardView, an
 * AppCompatImageView and five TextViews under a RelativeLayout root. Both inflate overloads route
 * the new root into bind. bind looks up each child in a fixed nested order and builds the holder
 * only if all are present; otherwise it throws with the name of the first missing id. The layout
 * shares the ids detail, image_product, merchantName, name and subtotal with
 * layout_single_cart_items. Here those ids are resolved inside a different tree, so the two
 * holders do not share views.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

/**
 * @noinspection ALL
 */
public final class LayoutSingleOrderHistoryBinding implements ViewBinding {
    /**
     * Typed as CardView; if the layout places a different view class under detail, the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final CardView detail;

    /**
     * Must be an AppCompatImageView in the layout, for the same reason: the typed assignment in
     * bind checks the class of the found view.
     */
    @NonNull
    public final AppCompatImageView imageProduct;

    @NonNull
    public final TextView merchantName;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView orderDate;

    /**
     * Not found by id: it is the view passed to bind, exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView subtotal;

    private LayoutSingleOrderHistoryBinding(@NonNull RelativeLayout rootView,
                                            @NonNull CardView detail,
                                            @NonNull AppCompatImageView imageProduct,
                                            @NonNull TextView merchantName,
                                            @NonNull TextView name,
                                            @NonNull TextView orderDate,
                                            @NonNull TextView status,
                                            @NonNull TextView subtotal) {
        this.rootView = rootView;
        this.detail = detail;
        this.imageProduct = imageProduct;
        this.merchantName = merchantName;
        this.name = name;
        this.orderDate = orderDate;
        this.status = status;
        this.subtotal = subtotal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSingleOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root is detached and lacks container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSingleOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater compute layout params without attaching.
        // The addView below attaches the view only when attachToParent is true, and only once.
        View root = inflater.inflate(R.layout.layout_single_order_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSingleOrderHistoryBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing id is reported.
        int id;
        missingId:
        {
            // Seven lookups run in order, each nested in the success of the previous one, so id
            // always holds the id of the lookup that failed. Worked case: if detail through
            // order_date are found but status is not, the message names status, and subtotal is
            // never searched for.
            id = R.id.detail;
            CardView detail = rootView.findViewById(R.id.detail);
            if (detail != null) {
                id = R.id.image_product;
                AppCompatImageView imageProduct = rootView.findViewById(R.id.image_product);
                if (imageProduct != null) {
                    id = R.id.merchantName;
                    TextView merchantName = rootView.findViewById(R.id.merchantName);
                    if (merchantName != null) {
                        id = R.id.name;
                        TextView name = rootView.findViewById(R.id.name);
                        if (name != null) {
                            id = R.id.order_date;
                            TextView orderDate = rootView.findViewById(R.id.order_date);
                            if (orderDate != null) {
                                id = R.id.status;
                                TextView status = rootView.findViewById(R.id.status);
                                if (status != null) {
                                    id = R.id.subtotal;
                                    TextView subtotal = rootView.findViewById(R.id.subtotal);
                                    if (subtotal != null) {
                                        // The argument order must match the private constructor,
                                        // and the root must be a RelativeLayout or the cast throws
                                        // ClassCastException.
                                        return new LayoutSingleOrderHistoryBinding((RelativeLayout) rootView, detail, imageProduct, merchantName, name, orderDate, status, subtotal);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any nested check fails; leaving the labeled block leads to the error
            // built from the current id.
            break missingId;
        }
        // getResourceName maps the numeric id to its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
