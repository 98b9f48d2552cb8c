/*
 * Holds the children of one layout_single_categories_list tree: a CardView, an ImageView and a
 * TextView under a RelativeLayout root. Each inflate overload passes the new root to bind. bind
 * looks up the three children in order and builds the holder from them, or throws with the first
 * missing id's resource name. Fields are final, so a holder stays tied to one tree.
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
public final class LayoutSingleCategoriesListBinding implements ViewBinding {
    /**
     * A child CardView found by the id card_view, distinct from the RelativeLayout root. A
     * non-CardView under that id makes bind throw ClassCastException.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgMenu;

    @NonNull
    public final TextView txtMenuName;

    private LayoutSingleCategoriesListBinding(@NonNull RelativeLayout rootView,
                                              @NonNull CardView cardView,
                                              @NonNull ImageView imgMenu,
                                              @NonNull TextView txtMenuName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imgMenu = imgMenu;
        this.txtMenuName = txtMenuName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSingleCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is left detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSingleCategoriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; the addView below attaches the view when
        // attachToParent is true, so it is not attached twice.
        View root = inflater.inflate(R.layout.layout_single_categories_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSingleCategoriesListBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing id is reported.
        int id;
        missingId:
        {
            // id is reassigned before each lookup, so it ends at the first failure. If card_view
            // and img_menu exist but txt_menu_name does not, the message names txt_menu_name.
            id = R.id.card_view;
            CardView cardView = rootView.findViewById(R.id.card_view);
            if (cardView != null) {
                id = R.id.img_menu;
                ImageView imgMenu = rootView.findViewById(R.id.img_menu);
                if (imgMenu != null) {
                    id = R.id.txt_menu_name;
                    TextView txtMenuName = rootView.findViewById(R.id.txt_menu_name);
                    if (txtMenuName != null) {
                        // Casting the root requires it to be a RelativeLayout; otherwise this
                        // throws ClassCastException after all three children were found.
                        return new LayoutSingleCategoriesListBinding((RelativeLayout) rootView, cardView, imgMenu, txtMenuName);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
