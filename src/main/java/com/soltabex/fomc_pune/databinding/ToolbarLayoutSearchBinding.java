/*
 * Binds toolbar_layout_search, an AppBarLayout holding a Toolbar, a framework SearchView and a
 * RelativeLayout with ID toolbarSearch. bind resolves otherToolbar and search by ID, takes
 * searchToolbar from the root itself, then resolves toolbarSearch, throwing on the first lookup
 * that returns null. searchToolbar and getRoot therefore hand back the same AppBarLayout.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarLayoutSearchBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar otherToolbar;

  @NonNull
  public final SearchView search;

  @NonNull
  public final AppBarLayout searchToolbar;

  @NonNull
  public final RelativeLayout toolbarSearch;

  private ToolbarLayoutSearchBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar otherToolbar,
      @NonNull SearchView search, @NonNull AppBarLayout searchToolbar,
      @NonNull RelativeLayout toolbarSearch) {
    this.rootView = rootView;
    this.otherToolbar = otherToolbar;
    this.search = search;
    this.searchToolbar = searchToolbar;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params only. It is added by addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.otherToolbar;
      Toolbar otherToolbar = rootView.findViewById(id);
      if (otherToolbar == null) {
        break missingId;
      }

      id = R.id.search;
      // This is android.widget.SearchView, not the AppCompat one, so code that uses the field must
      // use the framework class and its listener types.
      SearchView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // searchToolbar is the root, so no ID is checked. A non-AppBarLayout root throws
      // ClassCastException here, after otherToolbar and search were found.
      AppBarLayout searchToolbar = (AppBarLayout) rootView;

      id = R.id.toolbarSearch;
      RelativeLayout toolbarSearch = rootView.findViewById(id);
      if (toolbarSearch == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root object.
      return new ToolbarLayoutSearchBinding((AppBarLayout) rootView, otherToolbar, search,
          searchToolbar, toolbarSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
