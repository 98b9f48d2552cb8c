/*
 * Binds a footer layout rooted at a ConstraintLayout, with four ImageViews and two TextViews. The
 * inflate methods turn the layout into a view tree and pass its root to bind, which finds the six
 * children in a fixed order and builds the instance only if all are present. FooterLayoutBinding
 * uses the same ic_facebook, ic_instagram, ic_pinterest and ic_youtube IDs, but with a
 * RelativeLayout root and different text view IDs.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class FooterLayout1Binding implements ViewBinding {
  /**
   * Root returned by getRoot; it must be a ConstraintLayout, because bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icFacebook;

  @NonNull
  public final ImageView icInstagram;

  @NonNull
  public final ImageView icPinterest;

  @NonNull
  public final ImageView icYoutube;

  /**
   * textView and textView2 are bound to R.id.textView and R.id.textView2, and both are required
   * like the image views.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Private constructor, called only from bind after every lookup has returned a view.
   */
  private FooterLayout1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView icFacebook,
      @NonNull ImageView icInstagram, @NonNull ImageView icPinterest,
      @NonNull ImageView icYoutube, @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.icFacebook = icFacebook;
    this.icInstagram = icInstagram;
    this.icPinterest = icPinterest;
    this.icYoutube = icYoutube;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only sets layout parameters and the bound
    // root is the layout's own top view.
    View root = inflater.inflate(R.layout.footer_layout1, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLayout1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order ic_facebook, ic_instagram, ic_pinterest, ic_youtube, textView,
    // textView2. If both ic_pinterest and textView2 are absent, the break at ic_pinterest exits
    // first, so only that ID is reported.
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

      id = R.id.ic_youtube;
      ImageView icYoutube = rootView.findViewById(id);
      if (icYoutube == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // six children were found.
      return new FooterLayout1Binding((ConstraintLayout) rootView, icFacebook, icInstagram,
          icPinterest, icYoutube, textView, textView2);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
