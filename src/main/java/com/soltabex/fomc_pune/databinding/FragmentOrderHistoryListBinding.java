/*
 * Gives typed access to the root of the fragment_order_history_list layout, a NestedScrollView,
 * and to nothing else. inflate parses the layout and passes its root to bind, which rejects null
 * and casts. Views inside the scroll view are reached only by going through getRoot.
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

public final class FragmentOrderHistoryListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentOrderHistoryListBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, while parent
    // still supplies layout params. The optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryListBinding bind(@NonNull View rootView) {
    // The explicit check is needed because @NonNull does not block null from Java callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a NestedScrollView.
    return new FragmentOrderHistoryListBinding((NestedScrollView) rootView);
  }
}
