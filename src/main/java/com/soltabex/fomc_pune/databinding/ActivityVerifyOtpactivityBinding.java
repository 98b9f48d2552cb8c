/*
 * Binds the OTP verification layout to typed view references. Inflation turns the layout resource
 * into a view tree and hands its root to bind, which finds ten views by ID and passes them, with
 * the root, to the private constructor. Callers then reach the widgets through the public final
 * fields and the root through getRoot. The root must be a ScrollView, because bind casts it. Each
 * listed view must exist, or bind throws before any instance is created.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class ActivityVerifyOtpactivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; every public field below holds a view found
   * within this tree by bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonverifyotp;

  /**
   * The six EditText fields inputotp1 through inputotp6 each come from their own ID and their own
   * lookup in bind, and none of them is optional.
   */
  @NonNull
  public final EditText inputotp1;

  @NonNull
  public final EditText inputotp2;

  @NonNull
  public final EditText inputotp3;

  @NonNull
  public final EditText inputotp4;

  @NonNull
  public final EditText inputotp5;

  @NonNull
  public final EditText inputotp6;

  @NonNull
  public final ProgressBar progressbarVerifyOtp;

  @NonNull
  public final TextView textmobileshownumber;

  @NonNull
  public final TextView textresendotp;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityVerifyOtpactivityBinding(@NonNull ScrollView rootView, @NonNull Button buttonverifyotp,
      @NonNull EditText inputotp1, @NonNull EditText inputotp2, @NonNull EditText inputotp3,
      @NonNull EditText inputotp4, @NonNull EditText inputotp5, @NonNull EditText inputotp6,
      @NonNull ProgressBar progressbarVerifyOtp, @NonNull TextView textmobileshownumber,
      @NonNull TextView textresendotp) {
    this.rootView = rootView;
    this.buttonverifyotp = buttonverifyotp;
    this.inputotp1 = inputotp1;
    this.inputotp2 = inputotp2;
    this.inputotp3 = inputotp3;
    this.inputotp4 = inputotp4;
    this.inputotp5 = inputotp5;
    this.inputotp6 = inputotp6;
    this.progressbarVerifyOtp = progressbarVerifyOtp;
    this.textmobileshownumber = textmobileshownumber;
    this.textresendotp = textresendotp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters. The view is then added explicitly below, which keeps the returned root the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_verify_otpactivity, parent, false);
    // Passing attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpactivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the ID that failed. For example, if inputotp3 is missing, id is R.id.inputotp3 when
    // the block exits, and later views are never looked up.
    missingId: {
      id = R.id.buttonverifyotp;
      Button buttonverifyotp = rootView.findViewById(id);
      if (buttonverifyotp == null) {
        break missingId;
      }

      id = R.id.inputotp1;
      EditText inputotp1 = rootView.findViewById(id);
      if (inputotp1 == null) {
        break missingId;
      }

      id = R.id.inputotp2;
      EditText inputotp2 = rootView.findViewById(id);
      if (inputotp2 == null) {
        break missingId;
      }

      id = R.id.inputotp3;
      EditText inputotp3 = rootView.findViewById(id);
      if (inputotp3 == null) {
        break missingId;
      }

      id = R.id.inputotp4;
      EditText inputotp4 = rootView.findViewById(id);
      if (inputotp4 == null) {
        break missingId;
      }

      id = R.id.inputotp5;
      EditText inputotp5 = rootView.findViewById(id);
      if (inputotp5 == null) {
        break missingId;
      }

      id = R.id.inputotp6;
      EditText inputotp6 = rootView.findViewById(id);
      if (inputotp6 == null) {
        break missingId;
      }

      id = R.id.progressbar_verify_otp;
      ProgressBar progressbarVerifyOtp = rootView.findViewById(id);
      if (progressbarVerifyOtp == null) {
        break missingId;
      }

      id = R.id.textmobileshownumber;
      TextView textmobileshownumber = rootView.findViewById(id);
      if (textmobileshownumber == null) {
        break missingId;
      }

      id = R.id.textresendotp;
      TextView textresendotp = rootView.findViewById(id);
      if (textresendotp == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ScrollView.
      return new ActivityVerifyOtpactivityBinding((ScrollView) rootView, buttonverifyotp, inputotp1,
          inputotp2, inputotp3, inputotp4, inputotp5, inputotp6, progressbarVerifyOtp,
          textmobileshownumber, textresendotp);
    }
    // id is the last ID tried, so getResourceName turns it into its package:type/name form for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
