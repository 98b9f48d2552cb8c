/*
 * Binds pager_points_layout, a FrameLayout root holding one plain View with ID pager_point, to a
 * typed object. inflate builds the tree and attaches it only when asked. bind then looks up
 * pager_point and throws a NullPointerException naming that ID if it is absent.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class PagerPointsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View pagerPoint;

  private PagerPointsLayoutBinding(@NonNull FrameLayout rootView, @NonNull View pagerPoint) {
    this.rootView = rootView;
    this.pagerPoint = pagerPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerPointsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerPointsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so callers can decide themselves whether the
    // view is added, through attachToParent.
    View root = inflater.inflate(R.layout.pager_points_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerPointsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.pager_point;
      View pagerPoint = rootView.findViewById(id);
      if (pagerPoint == null) {
        break missingId;
      }

      // With a single child, pager_point is the only ID that can reach the error path. A root that
      // is not a FrameLayout fails the cast instead.
      return new PagerPointsLayoutBinding((FrameLayout) rootView, pagerPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
