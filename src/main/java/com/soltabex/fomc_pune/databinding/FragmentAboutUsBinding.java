/*
 * Binds the about-us fragment layout, a RelativeLayout containing a ScrollView and a TextView with
 * ID result. inflate loads fragment_about_us and passes the root to bind. bind finds both children
 * or throws naming the first one missing. FragmentHelpBinding has the same fields and IDs but
 * inflates fragment_help.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * result and scrollView1 are each found by ID from the root, so both IDs must appear in this
   * layout.
   */
  @NonNull
  public final TextView result;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private FragmentAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull TextView result,
      @NonNull ScrollView scrollView1) {
    this.rootView = rootView;
    this.result = result;
    this.scrollView1 = scrollView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout parameters; attaching happens
    // explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // result is looked up first, so a layout missing both views reports R.id.result.
    missingId: {
      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentAboutUsBinding((RelativeLayout) rootView, result, scrollView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
