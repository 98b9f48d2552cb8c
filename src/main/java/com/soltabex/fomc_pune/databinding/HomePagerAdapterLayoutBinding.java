/*
 * Wraps the home_pager_adapter_layout tree, a FrameLayout root with a single ImageView child,
 * img_slider. Every inflation ends in bind, which looks up that child and either builds the holder
 * or throws, naming the missing id.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

/**
 * @noinspection ALL
 */
public final class HomePagerAdapterLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgSlider;

    private HomePagerAdapterLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgSlider) {
        this.rootView = rootView;
        this.imgSlider = imgSlider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomePagerAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePagerAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by the addView below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.home_pager_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomePagerAdapterLayoutBinding bind(@NonNull View rootView) {
        // Looks up the required view; its id is reported if missing.
        int id;
        // With a single lookup there is no break. If img_slider is absent, control simply leaves
        // the block and reaches the throw with id still set to R.id.img_slider.
        missingId:
        {
            id = R.id.img_slider;
            ImageView imgSlider = rootView.findViewById(R.id.img_slider);
            if (imgSlider != null) {
                // Throws ClassCastException if the root is not a FrameLayout.
                return new HomePagerAdapterLayoutBinding((FrameLayout) rootView, imgSlider);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
