/*
 * Binds the main footer layout, a RelativeLayout holding five icon ImageViews and two TextViews.
 * inflate loads the layout and passes the root to bind. bind finds the seven children in order and
 * either builds the instance or throws with the first missing ID. Compared with
 * FooterLayout1Binding, it adds ic_twitter, uses txt_app_name and txt_app_subtitle for its text,
 * and expects a RelativeLayout root.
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
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class FooterLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to RelativeLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icFacebook;

  @NonNull
  public final ImageView icInstagram;

  @NonNull
  public final ImageView icPinterest;

  /**
   * ic_twitter is required here but absent from FooterLayout1Binding, so code that switches
   * between the two footers cannot rely on this field.
   */
  @NonNull
  public final ImageView icTwitter;

  @NonNull
  public final ImageView icYoutube;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtAppSubtitle;

  /**
   * Private; only bind creates instances, after all seven views have been found.
   */
  private FooterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icFacebook,
      @NonNull ImageView icInstagram, @NonNull ImageView icPinterest, @NonNull ImageView icTwitter,
      @NonNull ImageView icYoutube, @NonNull TextView txtAppName,
      @NonNull TextView txtAppSubtitle) {
    this.rootView = rootView;
    this.icFacebook = icFacebook;
    this.icInstagram = icInstagram;
    this.icPinterest = icPinterest;
    this.icTwitter = icTwitter;
    this.icYoutube = icYoutube;
    this.txtAppName = txtAppName;
    this.txtAppSubtitle = txtAppSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only contributes layout parameters and the layout's root is
    // what gets bound.
    View root = inflater.inflate(R.layout.footer_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Seven lookups run in order, from ic_facebook to txt_app_subtitle. For example, a layout
    // lacking ic_twitter and txt_app_name breaks at ic_twitter, and that is the ID reported.
    missingId: {
      id = R.id.ic_facebook;
      ImageView icFacebook = rootView.findViewById(id);
      if (icFacebook == null) {
        break missingId;
      }

      id = R.id.ic_instagram;
      ImageView icInstagram = rootView.findViewById(id);
      if (icInstagram == null) {
        break missingId;
      }

      id = R.id.ic_pinterest;
      ImageView icPinterest = rootView.findViewById(id);
      if (icPinterest == null) {
        break missingId;
      }

      id = R.id.ic_twitter;
      ImageView icTwitter = rootView.findViewById(id);
      if (icTwitter == null) {
        break missingId;
      }

      id = R.id.ic_youtube;
      ImageView icYoutube = rootView.findViewById(id);
      if (icYoutube == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      TextView txtAppName = rootView.findViewById(id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txt_app_subtitle;
      TextView txtAppSubtitle = rootView.findViewById(id);
      if (txtAppSubtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FooterLayoutBinding((RelativeLayout) rootView, icFacebook, icInstagram, icPinterest,
          icTwitter, icYoutube, txtAppName, txtAppSubtitle);
    }
    // getResourceName expands the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
