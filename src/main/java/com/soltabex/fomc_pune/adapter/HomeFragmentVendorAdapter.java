/*
 * Wraps the vendor grid in one titled row. When the city list has any entry, a single row appears
 * with the title "Top Vendor" and a nested RecyclerView three columns wide. Binding builds a
 * HomeFragmentVendorSubAdapter over the same list and listener. As a result, vendor taps, "see
 * more" and taps on the row itself all reach one OnVendorClickListener.
 */
package com.soltabex.fomc_pune.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.model.GetCitiesDataModel;

import java.util.List;

public class HomeFragmentVendorAdapter extends RecyclerView.Adapter<HomeFragmentVendorAdapter.ViewHolder> {
    private final Context context;
    private final List<GetCitiesDataModel.CityDatum> vendorList;
    private final HomeFragmentVendorSubAdapter.OnVendorClickListener listener;

    public HomeFragmentVendorAdapter(Context context, List<GetCitiesDataModel.CityDatum> vendorList, HomeFragmentVendorSubAdapter.OnVendorClickListener listener) {
        this.context = context;
        this.vendorList = vendorList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_fragment_row_layout_adapter2,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.txt_title.setVisibility(View.VISIBLE);
        holder.txt_title.setText("Top Vendor");

        // A new sub adapter is built on each bind, so the inner grid reflects vendorList as it
        // stands when the row is bound.
        HomeFragmentVendorSubAdapter subAdapter = new HomeFragmentVendorSubAdapter(context,vendorList,listener);
        holder.recyclerView.setAdapter(subAdapter);
    }

    @Override
    public int getItemCount() {
        // The row count is only ever 0 or 1: three cities give one row, and an empty or null list
        // gives none.
        if(vendorList != null && vendorList.size() > 0) {
            return 1;
        }else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;
        private final TextView txt_title;
        private final View parent_layout;
        private final TextView txt_more;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.txt_title);
            parent_layout = itemView.findViewById(R.id.parent_layout);
            txt_more = itemView.findViewById(R.id.txt_more);
            // txt_more is hidden here, so its seeMoreClicked listener below fires only if
            // something later makes it visible. In the shown code, the grid's sixth cell is the
            // path to seeMoreClicked.
            txt_more.setVisibility(View.GONE);
            recyclerView = itemView.findViewById(R.id.vendor_sub_recycler_view);

            // Three columns, so the sub adapter's six cells lay out as two rows of three.
            recyclerView.setLayoutManager(new GridLayoutManager(context,3));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on the row's own area, outside the inner grid's cells, report
                    // onTopVendorClick.
                    listener.onTopVendorClick();
                }
            });

            txt_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.seeMoreClicked();
                }
            });
        }
    }
}
