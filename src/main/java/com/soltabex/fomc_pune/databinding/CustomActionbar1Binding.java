/*
 * Binds the custom action bar layout, a RelativeLayout holding two image buttons, two checkboxes
 * and a text view. The inflate methods load the layout and delegate to bind, which looks up the
 * five views in a fixed order and builds the instance only when every one is found. Otherwise it
 * throws, naming the first absent ID.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class CustomActionbar1Binding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts to this type, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton appLogo;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox chkSelectAll;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final TextView textViewWelcome;

  /**
   * Private; the only caller is bind, after all five views have been found.
   */
  private CustomActionbar1Binding(@NonNull RelativeLayout rootView, @NonNull ImageButton appLogo,
      @NonNull CheckBox checkBox, @NonNull CheckBox chkSelectAll,
      @NonNull ImageButton imageButtonBack, @NonNull TextView textViewWelcome) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.checkBox = checkBox;
    this.chkSelectAll = chkSelectAll;
    this.imageButtonBack = imageButtonBack;
    this.textViewWelcome = textViewWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionbar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only contributes layout parameters and the
    // layout's own root is what gets bound.
    View root = inflater.inflate(R.layout.custom_actionbar1, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on the parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionbar1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block jumps to the throw, with id left at the failing lookup. If both
    // chk_select_all and textView_Welcome are missing, only chk_select_all is reported, because
    // lookups stop at the first failure.
    missingId: {
      id = R.id.app_logo;
      ImageButton appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.chk_select_all;
      CheckBox chkSelectAll = rootView.findViewById(id);
      if (chkSelectAll == null) {
        break missingId;
      }

      id = R.id.imageButton_Back;
      ImageButton imageButtonBack = rootView.findViewById(id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.textView_Welcome;
      TextView textViewWelcome = rootView.findViewById(id);
      if (textViewWelcome == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even though
      // every child was found.
      return new CustomActionbar1Binding((RelativeLayout) rootView, appLogo, checkBox, chkSelectAll,
          imageButtonBack, textViewWelcome);
    }
    // getResourceName converts the failing id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
