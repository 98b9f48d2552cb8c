/*
 * Gives typed access to the views of the activity_splash_screen layout: a logo image and two text
 * views under a LinearLayout root. The inflate overloads build the tree and pass its root to bind,
 * which finds the three children in order and only then calls the private constructor. A missing
 * child ends bind with a NullPointerException that names the first id not found.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts it to LinearLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final TextView txtAppSubtitle;

  @NonNull
  public final TextView txtSubtitlle;

  private ActivitySplashScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView icLogo,
      @NonNull TextView txtAppSubtitle, @NonNull TextView txtSubtitlle) {
    this.rootView = rootView;
    this.icLogo = icLogo;
    this.txtAppSubtitle = txtAppSubtitle;
    this.txtSubtitlle = txtSubtitlle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the inflater does not add the view; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.ic_logo;
      // The found view is cast on assignment, so a view with this id that is not an ImageView
      // throws ClassCastException instead of the missing-view exception.
      ImageView icLogo = rootView.findViewById(id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.txt_app_subtitle;
      TextView txtAppSubtitle = rootView.findViewById(id);
      if (txtAppSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_subtitlle;
      TextView txtSubtitlle = rootView.findViewById(id);
      if (txtSubtitlle == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((LinearLayout) rootView, icLogo, txtAppSubtitle,
          txtSubtitlle);
    }
    // If both ic_logo and txt_subtitlle are missing, only ic_logo is named, since the first failed
    // lookup ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
