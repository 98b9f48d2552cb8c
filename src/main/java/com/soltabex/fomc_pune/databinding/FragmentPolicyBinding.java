/*
 * Binds the fragment_policy layout to typed references for nine views, eight TextViews and a
 * ScrollView, under a RelativeLayout root. inflate builds the tree and passes its root to bind.
 * bind looks up each id in alphabetical order of the ids and hands the views to the private
 * constructor. The first id not found stops the search and is reported in a NullPointerException.
 * The fields are final, so a binding keeps referring to the one tree it was built from.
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

public final class FragmentPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cancellationAndRefundPolicy and cancellationAndRefundPolicyText are separate TextViews from
   * two ids. The same pairing holds for the disclaimer, privacy and shipping fields.
   */
  @NonNull
  public final TextView cancellationAndRefundPolicy;

  @NonNull
  public final TextView cancellationAndRefundPolicyText;

  @NonNull
  public final TextView disclaimerPolicy;

  @NonNull
  public final TextView disclaimerPolicyText;

  @NonNull
  public final TextView privacyPolicyStatic;

  @NonNull
  public final TextView privacyPolicyText;

  /**
   * scrollView1 is a child looked up by id, not the root. The root stays the RelativeLayout
   * returned by getRoot.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView shippingDeliveryPolicyStatic;

  @NonNull
  public final TextView shippingDeliveryPolicyText;

  /**
   * Private, and reached only from bind once all nine views have been found.
   */
  private FragmentPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancellationAndRefundPolicy,
      @NonNull TextView cancellationAndRefundPolicyText, @NonNull TextView disclaimerPolicy,
      @NonNull TextView disclaimerPolicyText, @NonNull TextView privacyPolicyStatic,
      @NonNull TextView privacyPolicyText, @NonNull ScrollView scrollView1,
      @NonNull TextView shippingDeliveryPolicyStatic, @NonNull TextView shippingDeliveryPolicyText) {
    this.rootView = rootView;
    this.cancellationAndRefundPolicy = cancellationAndRefundPolicy;
    this.cancellationAndRefundPolicyText = cancellationAndRefundPolicyText;
    this.disclaimerPolicy = disclaimerPolicy;
    this.disclaimerPolicyText = disclaimerPolicyText;
    this.privacyPolicyStatic = privacyPolicyStatic;
    this.privacyPolicyText = privacyPolicyText;
    this.scrollView1 = scrollView1;
    this.shippingDeliveryPolicyStatic = shippingDeliveryPolicyStatic;
    this.shippingDeliveryPolicyText = shippingDeliveryPolicyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then attaches it
    // manually when asked. attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out; the id looked up last names it in the error.
    int id;
    missingId: {
      id = R.id.cancellation_and_refund_policy;
      TextView cancellationAndRefundPolicy = rootView.findViewById(id);
      if (cancellationAndRefundPolicy == null) {
        break missingId;
      }

      id = R.id.cancellation_and_refund_policy_text;
      TextView cancellationAndRefundPolicyText = rootView.findViewById(id);
      if (cancellationAndRefundPolicyText == null) {
        break missingId;
      }

      id = R.id.disclaimer_policy;
      TextView disclaimerPolicy = rootView.findViewById(id);
      if (disclaimerPolicy == null) {
        break missingId;
      }

      id = R.id.disclaimer_policy_text;
      TextView disclaimerPolicyText = rootView.findViewById(id);
      if (disclaimerPolicyText == null) {
        break missingId;
      }

      id = R.id.privacy_policy_static;
      TextView privacyPolicyStatic = rootView.findViewById(id);
      if (privacyPolicyStatic == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text;
      TextView privacyPolicyText = rootView.findViewById(id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      // findViewById walks the whole subtree, so views are found whether or not they sit inside
      // this ScrollView.
      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.shipping_delivery_policy_static;
      TextView shippingDeliveryPolicyStatic = rootView.findViewById(id);
      if (shippingDeliveryPolicyStatic == null) {
        break missingId;
      }

      id = R.id.shipping_delivery_policy_text;
      TextView shippingDeliveryPolicyText = rootView.findViewById(id);
      if (shippingDeliveryPolicyText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new FragmentPolicyBinding((RelativeLayout) rootView, cancellationAndRefundPolicy,
          cancellationAndRefundPolicyText, disclaimerPolicy, disclaimerPolicyText,
          privacyPolicyStatic, privacyPolicyText, scrollView1, shippingDeliveryPolicyStatic,
          shippingDeliveryPolicyText);
    }
    // Worked case: if the first three ids are found and disclaimer_policy_text is not, id holds
    // R.id.disclaimer_policy_text here and the message ends with id/disclaimer_policy_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
