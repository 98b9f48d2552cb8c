/*
 * Holds the twelve child views of one layout_single_cart_items tree under a RelativeLayout root:
 * five TextViews, three ImageViews, an AppCompatImageView, a CardView, a nested RelativeLayout and
 * one more TextView for weight. Both inflate overloads funnel into bind, which searches for the
 * children one after another in a fixed order. bind returns a holder only when every child is
 * present; otherwise it throws, naming the first id that was not found. The fields are final and
 * assigned once in the private constructor, so the holder reflects exactly the tree passed to
 * bind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

/**
 * @noinspection ALL
 */
public final class LayoutSingleCartItemsBinding implements ViewBinding {
    @NonNull
    public final ImageView delete;

    /**
     * Typed as CardView. The assignment in bind checks the found view's class, so a layout that
     * puts another view type under the id detail makes bind throw ClassCastException.
     */
    @NonNull
    public final CardView detail;

    /**
     * The declared type matters: findViewById returns whichever view carries the id, and assigning
     * it to AppCompatImageView throws ClassCastException if the layout uses a different class
     * there.
     */
    @NonNull
    public final AppCompatImageView imageProduct;

    @NonNull
    public final ImageView less;

    @NonNull
    public final TextView merchantName;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView plus;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView quantity;

    /**
     * A child layout found by its own id, relativeLayout. It is a different object from rootView,
     * which bind takes from its argument rather than by lookup.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView subtotal;

    @NonNull
    public final TextView weight;

    /**
     * Returned by getRoot. It is the view that inflate produced, or the view the caller passed to
     * bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    private LayoutSingleCartItemsBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView delete,
                                         @NonNull CardView detail,
                                         @NonNull AppCompatImageView imageProduct,
                                         @NonNull ImageView less,
                                         @NonNull TextView merchantName,
                                         @NonNull TextView name,
                                         @NonNull ImageView plus,
                                         @NonNull TextView price,
                                         @NonNull TextView quantity,
                                         @NonNull RelativeLayout relativeLayout,
                                         @NonNull TextView subtotal,
                                         @NonNull TextView weight) {
        this.rootView = rootView;
        this.delete = delete;
        this.detail = detail;
        this.imageProduct = imageProduct;
        this.less = less;
        this.merchantName = merchantName;
        this.name = name;
        this.plus = plus;
        this.price = price;
        this.quantity = quantity;
        this.relativeLayout = relativeLayout;
        this.subtotal = subtotal;
        this.weight = weight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSingleCartItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSingleCartItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the parent only lends layout params; the addView below attaches the view
        // once when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_single_cart_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSingleCartItemsBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing id is reported.
        int id;
        missingId:
        {
            // Twelve lookups run in this fixed order, each nested inside the success of the one
            // before. So once one view is missing, no later view is searched for, and id,
            // overwritten before every lookup, names that first failure.
            id = R.id.delete;
            ImageView delete = rootView.findViewById(R.id.delete);
            if (delete != null) {
                id = R.id.detail;
                CardView detail = rootView.findViewById(R.id.detail);
                if (detail != null) {
                    id = R.id.image_product;
                    AppCompatImageView imageProduct = rootView.findViewById(R.id.image_product);
                    if (imageProduct != null) {
                        id = R.id.less;
                        ImageView less = rootView.findViewById(R.id.less);
                        if (less != null) {
                            id = R.id.merchantName;
                            TextView merchantName = rootView.findViewById(R.id.merchantName);
                            if (merchantName != null) {
                                id = R.id.name;
                                TextView name = rootView.findViewById(R.id.name);
                                if (name != null) {
                                    id = R.id.plus;
                                    ImageView plus = rootView.findViewById(R.id.plus);
                                    if (plus != null) {
                                        id = R.id.price;
                                        TextView price = rootView.findViewById(R.id.price);
                                        if (price != null) {
                                            id = R.id.quantity;
                                            TextView quantity = rootView.findViewById(R.id.quantity);
                                            if (quantity != null) {
                                                // Worked case: if every view through quantity is
                                                // found but relativeLayout is missing, control
                                                // reaches the throw with id equal to
                                                // R.id.relativeLayout, and subtotal and weight are
                                                // never looked up.
                                                id = R.id.relativeLayout;
                                                RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
                                                if (relativeLayout != null) {
                                                    id = R.id.subtotal;
                                                    TextView subtotal = rootView.findViewById(R.id.subtotal);
                                                    if (subtotal != null) {
                                                        id = R.id.weight;
                                                        TextView weight = rootView.findViewById(R.id.weight);
                                                        if (weight != null) {
                                                            // The arguments follow the private constructor's
                                                            // parameter order, and the root must be a
                                                            // RelativeLayout or the cast throws
                                                            // ClassCastException.
                                                            return new LayoutSingleCartItemsBinding((RelativeLayout) rootView, delete, detail, imageProduct, less, merchantName, name, plus, price, quantity, relativeLayout, subtotal, weight);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached whenever any nested check fails. Leaving the labeled block sends control to
            // the code that builds the error from the current id.
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows the layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
