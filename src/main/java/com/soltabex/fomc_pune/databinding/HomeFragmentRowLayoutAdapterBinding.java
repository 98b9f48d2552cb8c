/*
 * Wraps one inflated home_fragment_row_layout_adapter view tree and exposes its parts as final
 * fields: a CardView root, a heading RelativeLayout, a nested RecyclerView and two TextViews. Both
 * inflate overloads end in bind, and callers holding an already inflated root can call bind
 * directly. bind finds every child by id, then either builds the holder or throws. The instance
 * keeps no state beyond these view references, which are set once in the private constructor.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

/**
 * @noinspection ALL
 */
public final class HomeFragmentRowLayoutAdapterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout llHeading;
    @NonNull
    private final CardView rootView;
    @NonNull
    public final CardView parentLayout;

    @NonNull
    public final RecyclerView subRecyclerView;

    @NonNull
    public final TextView txtMore;

    @NonNull
    public final TextView txtTitle;

    private HomeFragmentRowLayoutAdapterBinding(
            @NonNull CardView rootView, @NonNull RelativeLayout llHeading, @NonNull CardView parentLayout,
            @NonNull RecyclerView subRecyclerView, @NonNull TextView txtMore, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.llHeading = llHeading;
        this.parentLayout = parentLayout;
        this.subRecyclerView = subRecyclerView;
        this.txtMore = txtMore;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentRowLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentRowLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent with false lets the inflater build layout params from it without
        // attaching. Attaching is left to the addView below, so the view is added only once and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.home_fragment_row_layout_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentRowLayoutAdapterBinding bind(
            @NonNull View rootView) {
        // Looks up each required view; the first missing id is reported.
        int id;
        missingId:
        {
            id = R.id.ll_heading;
            RelativeLayout llHeading = rootView.findViewById(R.id.ll_heading);

            if (llHeading != null) {
                // A cast, not a lookup: if the root is not a CardView, this throws
                // ClassCastException before sub_recycler_view is searched for.
                CardView parentLayout = (CardView) rootView;
                id = R.id.sub_recycler_view;
                RecyclerView subRecyclerView = rootView.findViewById(R.id.sub_recycler_view);
                if (subRecyclerView != null) {
                    id = R.id.txt_more;
                    TextView txtMore = rootView.findViewById(R.id.txt_more);
                    if (txtMore != null) {
                        id = R.id.txt_title;
                        TextView txtTitle = rootView.findViewById(R.id.txt_title);
                        if (txtTitle != null) {
                            return new HomeFragmentRowLayoutAdapterBinding((CardView) rootView, llHeading, parentLayout, subRecyclerView, txtMore, txtTitle);
                        }
                    }
                }
            }
            break missingId;
        }
        // id still holds the last value assigned before the failed lookup. For example, if
        // ll_heading and sub_recycler_view are found but txt_more is not, id is R.id.txt_more and
        // the message names that resource in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
