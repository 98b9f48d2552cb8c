/*
 * Wraps toolbar_layout_location, an AppBarLayout whose children include an address text, location
 * and notification images, and a Toolbar under the ID otherToolbar. inflate feeds bind. bind
 * checks the IDs in the order address, location, notification, otherToolbar, and builds the object
 * only when all four are present. The otherToolbar ID is also looked up by
 * ToolbarLayoutSearchBinding, so both bindings resolve it through the same R.id constant.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarLayoutLocationBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final Toolbar otherToolbar;

  private ToolbarLayoutLocationBinding(@NonNull AppBarLayout rootView, @NonNull TextView address,
      @NonNull ImageView location, @NonNull ImageView notification,
      @NonNull Toolbar otherToolbar) {
    this.rootView = rootView;
    this.address = address;
    this.location = location;
    this.notification = notification;
    this.otherToolbar = otherToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true the root is added before
    // bind runs, so it stays attached even if bind then throws.
    View root = inflater.inflate(R.layout.toolbar_layout_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      // This is the same ID constant used in ToolbarLayoutSearchBinding. A layout without it fails
      // here, naming otherToolbar.
      id = R.id.otherToolbar;
      Toolbar otherToolbar = rootView.findViewById(id);
      if (otherToolbar == null) {
        break missingId;
      }

      return new ToolbarLayoutLocationBinding((AppBarLayout) rootView, address, location,
          notification, otherToolbar);
    }
    // Trace: if address and location pass but notification is absent, id was last set to
    // R.id.notification. The exception then reads Missing required view with ID: followed by the
    // notification resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
