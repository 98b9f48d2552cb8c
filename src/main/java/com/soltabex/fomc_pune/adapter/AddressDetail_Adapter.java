/*
 * Shows saved shipping addresses and turns each row's tap, edit and delete controls into
 * onClickAddress callbacks that carry that address's fields. The adapter's only state is
 * selectedPosition. A row tap redraws the old and the new selected rows, so only one row is
 * highlighted, and then reports the choice. Edit and delete leave the highlight alone, and the
 * adapter never changes the list itself.
 */
package com.soltabex.fomc_pune.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.model.GetShippingAddressDataModel;

import java.util.List;

/**
 * The user's saved addresses. A row tap selects the address, the pen edits it and the bin deletes
 * it; the screen holding the list does the work through onClickAddress.
 */
public class AddressDetail_Adapter extends RecyclerView.Adapter<AddressDetail_Adapter.ViewHolder> {
    private final Context context;
    private final List<GetShippingAddressDataModel.ShippingAddress> addressList;
    private final onClickAddress listener;
    /**
     * Row last tapped, shown highlighted; NO_POSITION until one is tapped.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public interface onClickAddress {
        /**
         * Receives the address as its separate parts (address1, address2, pincode, name, phone),
         * so the edit form can be filled in field by field.
         */
        void onEditAddressClick(String addressId, String address1, String address2, String pincode, String name, String phoneNumber);

        void onDeleteAddressClick(String addressId);

        /**
         * Receives the single combined string from getAddress, not the separate lines that the
         * edit callback gets.
         */
        void onAddressClick(String addressId, String address, String pincode);
    }

    public AddressDetail_Adapter(Context context, List<GetShippingAddressDataModel.ShippingAddress> addressList, onClickAddress listener) {
        this.context = context;
        this.addressList = addressList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the combined address text is shown on the row.
        holder.textViewShippingAddress.setText(addressList.get(position).getAddress());
        // Set on every bind, so a recycled row does not keep another row's highlight.
        if (position == selectedPosition) {
            holder.parent_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_200));
        } else {
            holder.parent_layout.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty list rather than failing.
        if (addressList == null) {
            return 0;
        }
        return addressList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final View parent_layout;
        private final TextView textViewShippingAddress;
        private final ImageView btnEditAddress;
        private final ImageView remove;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            parent_layout = itemView.findViewById(R.id.parent_layout);
            textViewShippingAddress = itemView.findViewById(R.id.textViewShippingAddress);
            btnEditAddress = itemView.findViewById(R.id.btnEditAddress);
            remove = itemView.findViewById(R.id.remove);

            parent_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips taps that arrive while the row has no adapter position, such as during
                    // removal.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    GetShippingAddressDataModel.ShippingAddress address = addressList.get(getAdapterPosition());
                    // Example: row 2 is highlighted and row 0 is tapped. notifyItemChanged(2)
                    // clears row 2, selectedPosition becomes 0, and notifyItemChanged(0)
                    // highlights row 0. Tapping the highlighted row again just redraws it, and it
                    // stays selected.
                    if (selectedPosition != RecyclerView.NO_POSITION) {
                        notifyItemChanged(selectedPosition);
                    }
                    selectedPosition = getAdapterPosition();
                    notifyItemChanged(selectedPosition);
                    // Called after the highlight is updated, so the screen sees the new selection
                    // already drawn.
                    listener.onAddressClick(address.getAddressId(), address.getAddress(), address.getPinCode());
                }
            });

            btnEditAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    GetShippingAddressDataModel.ShippingAddress address = addressList.get(getAdapterPosition());
                    // The same row's fields go to the edit callback; this does not change which
                    // row is selected.
                    listener.onEditAddressClick(address.getAddressId(), address.getAddress1(), address.getAddress2(),
                            address.getPinCode(), address.getName(), address.getPhoneNumber());
                }
            });

            remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The screen deletes it on the server and reloads the list.
                    listener.onDeleteAddressClick(addressList.get(getAdapterPosition()).getAddressId());
                }
            });
        }
    }
}
