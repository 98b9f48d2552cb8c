/*
 * Gives typed access to the views of the activity_status layout: a done button, order id and
 * status texts, a title text and an included status toolbar. The inflate overloads build the tree
 * and pass its root to bind, which finds each child in order, wraps the toolbar include in a
 * ToolbarLayoutStatusBinding and only then builds the instance. Any missing view ends bind with a
 * NullPointerException naming its id, so a returned binding never holds a null field.
 */
package com.soltabex.fomc_pune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltabex.fomc_pune.R;

public final class ActivityStatusBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts it to RelativeLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView status;

  /**
   * Holds the binding of the included status toolbar, not the include view, so its children are
   * reached through that binding's fields.
   */
  @NonNull
  public final ToolbarLayoutStatusBinding toolbarStatus;

  @NonNull
  public final TextView txtOrderIdTitle;

  private ActivityStatusBinding(@NonNull RelativeLayout rootView, @NonNull Button done,
      @NonNull TextView orderId, @NonNull TextView status,
      @NonNull ToolbarLayoutStatusBinding toolbarStatus, @NonNull TextView txtOrderIdTitle) {
    this.rootView = rootView;
    this.done = done;
    this.orderId = orderId;
    this.status = status;
    this.toolbarStatus = toolbarStatus;
    this.txtOrderIdTitle = txtOrderIdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the parent only supplies layout parameters; the view is added
    // below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolbar_status;
      // Looked up as a plain View, since only the include's root is needed here; its children are
      // resolved by the nested bind.
      View toolbarStatus = rootView.findViewById(id);
      if (toolbarStatus == null) {
        break missingId;
      }
      // Reached only after the include was found, so ToolbarLayoutStatusBinding.bind never gets
      // null; this happens before txt_order_id_title is checked.
      ToolbarLayoutStatusBinding binding_toolbarStatus = ToolbarLayoutStatusBinding.bind(toolbarStatus);

      id = R.id.txt_order_id_title;
      TextView txtOrderIdTitle = rootView.findViewById(id);
      if (txtOrderIdTitle == null) {
        break missingId;
      }

      return new ActivityStatusBinding((RelativeLayout) rootView, done, orderId, status,
          binding_toolbarStatus, txtOrderIdTitle);
    }
    // Only the first missing id is reported: with status and txt_order_id_title both absent, the
    // message names status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
