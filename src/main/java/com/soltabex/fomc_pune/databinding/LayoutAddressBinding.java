/*
 * Holds the views of one layout_address tree: a CardView root, two ImageViews, a RelativeLayout
 * and a TextView. Either inflate overload hands the new root to bind. bind looks up the four
 * children in order and returns a holder only when all are present; otherwise it throws with the
 * name of the first missing id. The references are final, so one holder matches one inflated tree
 * for its whole life.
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

/**
 * @noinspection ALL
 */
public final class LayoutAddressBinding implements ViewBinding {
    @NonNull
    public final ImageView btnEditAddress;

    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final ImageView remove;

    /**
     * Exposed only through getRoot, which returns it typed as CardView; the children are public
     * fields instead.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView textViewShippingAddress;

    private LayoutAddressBinding(@NonNull CardView rootView,
                                 @NonNull ImageView btnEditAddress,
                                 @NonNull RelativeLayout parentLayout,
                                 @NonNull ImageView remove,
                                 @NonNull TextView textViewShippingAddress) {
        this.rootView = rootView;
        this.btnEditAddress = btnEditAddress;
        this.parentLayout = parentLayout;
        this.remove = remove;
        this.textViewShippingAddress = textViewShippingAddress;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given with false, so layout params come from the container while attaching
        // is left to the addView call below.
        View root = inflater.inflate(R.layout.layout_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddressBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing id is reported.
        int id;
        missingId:
        {
            // The id assigned before each lookup drives the error message. If btnEditAddress and
            // parent_layout are found but remove is not, id ends as R.id.remove, and
            // textViewShippingAddress is not looked up.
            id = R.id.btnEditAddress;
            ImageView btnEditAddress = rootView.findViewById(R.id.btnEditAddress);
            if (btnEditAddress != null) {
                id = R.id.parent_layout;
                RelativeLayout parentLayout = rootView.findViewById(R.id.parent_layout);
                if (parentLayout != null) {
                    id = R.id.remove;
                    ImageView remove = rootView.findViewById(R.id.remove);
                    if (remove != null) {
                        id = R.id.textViewShippingAddress;
                        TextView textViewShippingAddress = rootView.findViewById(R.id.textViewShippingAddress);
                        if (textViewShippingAddress != null) {
                            // The root must be a CardView; any other root type throws
                            // ClassCastException here, even after all four children were found.
                            return new LayoutAddressBinding((CardView) rootView, btnEditAddress, parentLayout, remove, textViewShippingAddress);
                        }
                    }
                }
            }
            break missingId;
        }
        // Converts the stored id into its package:type/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
