/*
 * Gives typed access to the views of the activity_temporary_close layout: the ConstraintLayout
 * root and the WebView inside it. The inflate overloads build the tree and pass its root to bind,
 * which takes the drawer layout straight from the root and finds the WebView by id. Only the
 * WebView lookup can fail, and it does so with a NullPointerException naming its id.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class ActivityTemporaryCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final WebView tempWebview;

  private ActivityTemporaryCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull WebView tempWebview) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.tempWebview = tempWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemporaryCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemporaryCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the parent only supplies layout parameters; the view is added
    // below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_temporary_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemporaryCloseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The cast below runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException rather than reaching the missing-view path.
    missingId: {
      // The root layout itself is the drawer layout.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.tempWebview;
      WebView tempWebview = rootView.findViewById(id);
      if (tempWebview == null) {
        break missingId;
      }

      return new ActivityTemporaryCloseBinding((ConstraintLayout) rootView, drawerLayout,
          tempWebview);
    }
    // tempWebview is the only id looked up, so a failure here always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
