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
import com.soltabex.fomc_pune.model.DashboardProduct;

import java.util.List;

/**
 * Dashboard sections: one titled row per DashboardProduct, whose inner grid is a
 * HomeFragmentSubAdapter over that section's products.
 */
public class HomeFragmentAdapter extends RecyclerView.Adapter<HomeFragmentAdapter.ViewHolder> {
    private final Context context;
    private final List<DashboardProduct> productDetails;
    private final HomeFragmentSubAdapter.OnItemClickListener listener;

    public HomeFragmentAdapter(Context context, List<DashboardProduct> productDetails, HomeFragmentSubAdapter.OnItemClickListener listener) {
        this.context = context;
        this.productDetails = productDetails;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_fragment_row_layout_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DashboardProduct dashboardProduct = productDetails.get(position);

        holder.txt_title.setText(dashboardProduct.getCat_name());

        // The same listener is passed through, so product cells report to it too.
        HomeFragmentSubAdapter subAdapter = new HomeFragmentSubAdapter(context, dashboardProduct.getProduct_data(), listener);
        holder.recyclerView.setAdapter(subAdapter);
    }

    @Override
    public int getItemCount() {
        if (productDetails == null) {
            return 0;
        }
        return productDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;
        private final TextView txt_title;
        private final TextView txt_more;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_more = itemView.findViewById(R.id.txt_more);
            // The listener has no "see more" for products, so the link stays hidden.
            txt_more.setVisibility(View.GONE);
            recyclerView = itemView.findViewById(R.id.sub_recycler_view);

            // Three columns, so the at most six products of a section form two rows of three.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTopProductClick();
                }
            });
        }
    }
}
