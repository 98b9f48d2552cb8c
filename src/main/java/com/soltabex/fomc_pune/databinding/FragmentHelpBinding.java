/*
 * Binds the help fragment layout, a RelativeLayout holding a TextView with ID result and a
 * ScrollView with ID scrollView1. The flow goes from inflate to bind to the private constructor.
 * bind throws naming the first missing ID. The shape matches FragmentAboutUsBinding, except that
 * this class inflates fragment_help.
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

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both fields come from findViewById on the root, so renaming either ID in fragment_help makes
   * bind throw.
   */
  @NonNull
  public final TextView result;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentHelpBinding(@NonNull RelativeLayout rootView, @NonNull TextView result,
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
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only sets layout parameters and the bound
    // root is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The order is result, then scrollView1, so when both are missing the message names result.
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentHelpBinding((RelativeLayout) rootView, result, scrollView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
