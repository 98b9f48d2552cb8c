/*
 * Gives typed access to the single WebView in the activity_sample_call_back layout. The inflate
 * overloads build the tree and hand it to bind, which finds the WebView and casts the root to
 * ConstraintLayout before constructing the instance. If the WebView is absent, bind throws a
 * NullPointerException naming its id.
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

public final class ActivitySampleCallBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView web;

  private ActivitySampleCallBackBinding(@NonNull ConstraintLayout rootView, @NonNull WebView web) {
    // Kept only to be returned by getRoot.
    this.rootView = rootView;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySampleCallBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleCallBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the parent only supplies layout parameters; the view is added
    // below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sample_call_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleCallBackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.web;
      // Only one lookup exists, so a failure here always names web in the message.
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      return new ActivitySampleCallBackBinding((ConstraintLayout) rootView, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
