/*
 * Holds references to the widgets of a dialog layout under a RelativeLayout root: an ImageView,
 * two Buttons, two EditTexts and two TextViews. Both inflate overloads end in bind, which creates
 * the binding only after all seven lookups succeed, so every public field is non-null.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class NotifyEmailDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * Bound from R.id.editText_email, while editTextPhoneNumber comes from
   * R.id.editText_PhoneNumber; ids are matched by exact name, so these mixed-case spellings must
   * stay in step with the layout.
   */
  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtTitle;

  private NotifyEmailDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appLogo, @NonNull Button btnCancel, @NonNull Button btnOk,
      @NonNull EditText editTextEmail, @NonNull EditText editTextPhoneNumber, @NonNull TextView txtOr,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.editTextEmail = editTextEmail;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.txtOr = txtOr;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, leaving the root without container layout params until
   * the caller adds it.
   */
  @NonNull
  public static NotifyEmailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyEmailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the dialog's own RelativeLayout; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.notify_email_dialog_layout, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyEmailDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup ends the block; for example, with both btn_ok and txt_title absent,
    // only btn_ok is named.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.editText_email;
      EditText editTextEmail = rootView.findViewById(id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editText_PhoneNumber;
      EditText editTextPhoneNumber = rootView.findViewById(id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_or;
      TextView txtOr = rootView.findViewById(id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a RelativeLayout throws ClassCastException
      // only after all seven widgets were found.
      return new NotifyEmailDialogLayoutBinding((RelativeLayout) rootView, appLogo, btnCancel,
          btnOk, editTextEmail, editTextPhoneNumber, txtOr, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
