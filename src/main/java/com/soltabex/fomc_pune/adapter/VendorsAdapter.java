/*
 * Shows GetCitiesDataModel.Category entries as list cells, each with a name and a round thumbnail
 * loaded by Picasso. A tapped cell's getCategoryId value goes to
 * OnVendorListClickListener.onVendor. The adapter keeps the caller's list by reference and has no
 * other state.
 */
package com.soltabex.fomc_pune.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.model.GetCitiesDataModel;
import com.soltabex.fomc_pune.utility.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Full vendor list ("Explore More"). A tap reports the vendor's id, which is its category id.
 */
public class VendorsAdapter extends RecyclerView.Adapter<VendorsAdapter.ViewHolder> {
    private final Context context;
    /**
     * Each vendor is a Category entry from the cities data model. The list is kept by reference,
     * so the caller must notify the adapter after changing it.
     */
    private final List<GetCitiesDataModel.Category> vendorList;
    private final OnVendorListClickListener listener;

    public interface OnVendorListClickListener {
        /**
         * Receives the value of getCategoryId as the vendor id.
         */
        void onVendor(String vendorId);
    }

    public VendorsAdapter(Context context, List<GetCitiesDataModel.Category> vendorList, OnVendorListClickListener listener) {
        this.context = context;
        this.vendorList = vendorList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_vendors_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetCitiesDataModel.Category vendor = vendorList.get(position);
        // Only the name and the thumbnail come from each entry.
        holder.txt_menu_name.setText(vendor.getCategoryName());
        // Round thumbnails, as in the home screen's vendor grid.
        Picasso.get().load(vendor.getThumbImg()).transform(new CircleTransform()).into(holder.img_menu);
    }

    @Override
    public int getItemCount() {
        // The list is null while the home screen has not loaded the vendors yet.
        if (vendorList == null) {
            return 0;
        }
        return vendorList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView img_menu;
        private final TextView txt_menu_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_menu = itemView.findViewById(R.id.img_menu);
            txt_menu_name = itemView.findViewById(R.id.txt_menu_name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is NO_POSITION (-1) while a cell is being removed.
                    // Returning here avoids calling get(-1) on the list.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The id is looked up at tap time, so a reused cell reports the vendor it
                    // currently shows.
                    listener.onVendor(vendorList.get(getAdapterPosition()).getCategoryId());
                }
            });
        }
    }
}
