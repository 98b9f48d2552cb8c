/*
 * Gives typed access to every named view of the fragment_profile layout: editable user fields, the
 * row layouts and their icons, the buttons and two spacer views. Callers use one of the inflate
 * methods, which inflate the layout, add it to a parent if asked, and then call bind. bind finds
 * each required child by ID in a fixed order and builds the instance only if every one is present;
 * otherwise it throws, naming the first view missing. Fields are final and set once in the private
 * constructor, so a binding always refers to the single view tree it was made from.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView, not a Button, so the layout element must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView btnEditProfile;

  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * This field and the other EditText fields give callers direct access to the text shown in the
   * profile form; the binding itself never reads them or sets them.
   */
  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgOrders;

  @NonNull
  public final ImageView imgPayment;

  @NonNull
  public final LinearLayoutCompat lytCall;

  @NonNull
  public final LinearLayoutCompat lytEmail;

  @NonNull
  public final LinearLayoutCompat lytName;

  @NonNull
  public final LinearLayout lytProfile;

  @NonNull
  public final EditText mobileNo;

  @NonNull
  public final RelativeLayout rylAddress;

  @NonNull
  public final RelativeLayout rylOrders;

  @NonNull
  public final RelativeLayout rylPayments;

  @NonNull
  public final AppCompatTextView txtInfo;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userProfilePincode;

  /**
   * This field and view1 are plain Views, so bind accepts any widget type carrying those IDs.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEditProfile, @NonNull AppCompatButton btnLogin,
      @NonNull EditText emailAddress, @NonNull ImageView imgAddress, @NonNull ImageView imgOrders,
      @NonNull ImageView imgPayment, @NonNull LinearLayoutCompat lytCall,
      @NonNull LinearLayoutCompat lytEmail, @NonNull LinearLayoutCompat lytName,
      @NonNull LinearLayout lytProfile, @NonNull EditText mobileNo,
      @NonNull RelativeLayout rylAddress, @NonNull RelativeLayout rylOrders,
      @NonNull RelativeLayout rylPayments, @NonNull AppCompatTextView txtInfo,
      @NonNull EditText userName, @NonNull EditText userProfilePincode, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.btnLogin = btnLogin;
    this.emailAddress = emailAddress;
    this.imgAddress = imgAddress;
    this.imgOrders = imgOrders;
    this.imgPayment = imgPayment;
    this.lytCall = lytCall;
    this.lytEmail = lytEmail;
    this.lytName = lytName;
    this.lytProfile = lytProfile;
    this.mobileNo = mobileNo;
    this.rylAddress = rylAddress;
    this.rylOrders = rylOrders;
    this.rylPayments = rylPayments;
    this.txtInfo = txtInfo;
    this.userName = userName;
    this.userProfilePincode = userProfilePincode;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the attach step below then
    // adds the root explicitly, and bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // A true attachToParent with a null parent makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout that contains, or itself has, each of the
   * required IDs.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check leaves the block with id set to the failing lookup's ID, which the
    // code after the block turns into a name.
    missingId: {
      // The checks run in the order listed. If, for example, btn_login and view1 are both absent,
      // btn_login fails first, and only it is reported.
      id = R.id.btn_edit_profile;
      TextView btnEditProfile = rootView.findViewById(id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.email_address;
      EditText emailAddress = rootView.findViewById(id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = rootView.findViewById(id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_orders;
      ImageView imgOrders = rootView.findViewById(id);
      if (imgOrders == null) {
        break missingId;
      }

      id = R.id.img_payment;
      ImageView imgPayment = rootView.findViewById(id);
      if (imgPayment == null) {
        break missingId;
      }

      id = R.id.lyt_call;
      LinearLayoutCompat lytCall = rootView.findViewById(id);
      if (lytCall == null) {
        break missingId;
      }

      id = R.id.lyt_email;
      LinearLayoutCompat lytEmail = rootView.findViewById(id);
      if (lytEmail == null) {
        break missingId;
      }

      id = R.id.lyt_name;
      LinearLayoutCompat lytName = rootView.findViewById(id);
      if (lytName == null) {
        break missingId;
      }

      id = R.id.lyt_profile;
      LinearLayout lytProfile = rootView.findViewById(id);
      if (lytProfile == null) {
        break missingId;
      }

      id = R.id.mobile_no;
      EditText mobileNo = rootView.findViewById(id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.ryl_address;
      RelativeLayout rylAddress = rootView.findViewById(id);
      if (rylAddress == null) {
        break missingId;
      }

      id = R.id.ryl_orders;
      RelativeLayout rylOrders = rootView.findViewById(id);
      if (rylOrders == null) {
        break missingId;
      }

      id = R.id.ryl_payments;
      RelativeLayout rylPayments = rootView.findViewById(id);
      if (rylPayments == null) {
        break missingId;
      }

      id = R.id.txt_info;
      AppCompatTextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The resource ID keeps its mixed case, userProfile_Pincode. Renaming the element in the
      // layout means changing this reference too, or the build fails.
      id = R.id.userProfile_Pincode;
      EditText userProfilePincode = rootView.findViewById(id);
      if (userProfilePincode == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast runs only once all the lookups have passed, so a root of the wrong type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnEditProfile, btnLogin,
          emailAddress, imgAddress, imgOrders, imgPayment, lytCall, lytEmail, lytName, lytProfile,
          mobileNo, rylAddress, rylOrders, rylPayments, txtInfo, userName, userProfilePincode, view,
          view1);
    }
    // getResourceName returns the full "package:type/entry" name, which goes straight into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
