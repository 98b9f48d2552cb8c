/*
 * Exposes the root of the fragment_order_history2 layout, a NestedScrollView, through a binding
 * with no child fields. inflate builds the tree and hands its root to bind, which rejects null and
 * casts the root. Any content inside is reached only through getRoot.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class FragmentOrderHistory2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentOrderHistory2Binding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root, with layout params from parent
    // when one is given. The addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_history2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistory2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The explicit check is needed because @NonNull does not stop a null passed from Java.
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a NestedScrollView.
    return new FragmentOrderHistory2Binding((NestedScrollView) rootView);
  }
}
