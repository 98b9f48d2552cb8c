/*
 * Binds the home fragment layout, rooted at a NestedScrollView that holds a card view, a relative
 * layout, a paging row, two RecyclerViews, a loading text view and a ViewPager. inflate loads
 * fragment_home and passes the root to bind. bind looks up seven children in order and throws
 * naming the first missing ID. Unlike the other children, the nestedScrollView field is the root
 * itself rather than a view found by ID. As a result, getRoot and nestedScrollView return the same
 * object.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.soltabex.fomc_pune.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is also passed as the nestedScrollView argument, so both fields
   * hold one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout homeRelativeLayout;

  @NonNull
  public final LinearLayout llPaging;

  /**
   * Not looked up by ID: bind casts the root and uses it here, so this field can never trigger the
   * missing-view exception.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The two RecyclerViews come from the separate IDs recycler_view_home_fragment_1 and
   * recycler_view_home_fragment_2, and both are required.
   */
  @NonNull
  public final RecyclerView recyclerViewHomeFragment1;

  @NonNull
  public final RecyclerView recyclerViewHomeFragment2;

  @NonNull
  public final TextView txtLoadingBanners;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind calls it only after all seven lookups succeed and the root cast has passed.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout homeRelativeLayout, @NonNull LinearLayout llPaging,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerViewHomeFragment1,
      @NonNull RecyclerView recyclerViewHomeFragment2, @NonNull TextView txtLoadingBanners,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.homeRelativeLayout = homeRelativeLayout;
    this.llPaging = llPaging;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewHomeFragment1 = recyclerViewHomeFragment1;
    this.recyclerViewHomeFragment2 = recyclerViewHomeFragment2;
    this.txtLoadingBanners = txtLoadingBanners;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only gives layout parameters; the layout's NestedScrollView
    // stays the bound root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag with a null parent fails here, because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order card_view, home_relativeLayout, ll_paging, the two recycler views,
    // txt_loading_banners, view_pager. A layout missing both ll_paging and view_pager reports
    // ll_paging, since the block exits at the first failure.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.home_relativeLayout;
      RelativeLayout homeRelativeLayout = rootView.findViewById(id);
      if (homeRelativeLayout == null) {
        break missingId;
      }

      id = R.id.ll_paging;
      LinearLayout llPaging = rootView.findViewById(id);
      if (llPaging == null) {
        break missingId;
      }

      // The root is cast here, between lookups, rather than looked up. A root of another type
      // throws ClassCastException here, before the recycler views, text view and pager are
      // searched.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.recycler_view_home_fragment_1;
      RecyclerView recyclerViewHomeFragment1 = rootView.findViewById(id);
      if (recyclerViewHomeFragment1 == null) {
        break missingId;
      }

      id = R.id.recycler_view_home_fragment_2;
      RecyclerView recyclerViewHomeFragment2 = rootView.findViewById(id);
      if (recyclerViewHomeFragment2 == null) {
        break missingId;
      }

      id = R.id.txt_loading_banners;
      TextView txtLoadingBanners = rootView.findViewById(id);
      if (txtLoadingBanners == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the same root again for the rootView argument, so the constructor receives one
      // object in two positions.
      return new FragmentHomeBinding((NestedScrollView) rootView, cardView, homeRelativeLayout,
          llPaging, nestedScrollView, recyclerViewHomeFragment1, recyclerViewHomeFragment2,
          txtLoadingBanners, viewPager);
    }
    // id holds the failing lookup's ID, and getResourceName expands it for the message; the root
    // cast above never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
