/*
 * Lists dashboard products in a RecyclerView, each row showing a name and a circle-transformed
 * image, with at most six rows. onCreateViewHolder inflates one layout and onBindViewHolder fills
 * it from productDataList. The holder's click listener reads the same list by adapter position and
 * hands the item to OnItemClickListener.onItemClick. Only onItemClick is called here;
 * onTopProductClick is left for callers of the interface.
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
import com.soltabex.fomc_pune.model.DashboardProduct;
import com.soltabex.fomc_pune.utility.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeFragmentSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    private final List<DashboardProduct.ProductData > productDataList;
    private final OnItemClickListener listener;

    public interface OnItemClickListener{
        void onItemClick(DashboardProduct.ProductData productData);
        void onTopProductClick();
    }

    public HomeFragmentSubAdapter(Context context, List<DashboardProduct.ProductData> productDataList, OnItemClickListener listener) {
        this.context = context;
        this.productDataList = productDataList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_fragment_sub_adapter_layout,parent,false);
        // Every row uses ViewHolderProducts whatever the viewType, which is what makes the cast in
        // onBindViewHolder hold.
        return new HomeFragmentSubAdapter.ViewHolderProducts(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DashboardProduct.ProductData productData = productDataList.get(position);

        HomeFragmentSubAdapter.ViewHolderProducts viewHolderProducts = (HomeFragmentSubAdapter.ViewHolderProducts) holder;
        viewHolderProducts.txt_product_name.setText(productData.getProduct_name());

        // Picasso loads the URL asynchronously and runs the bitmap through CircleTransform before
        // setting it on the image view.
        Picasso.get().load(productData.getImage_url()).transform(new CircleTransform()).into(viewHolderProducts.img_product);
    }


    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows instead of failing. Otherwise the size is capped:
        // 10 products show 6 rows, 4 products show 4.
        if(productDataList == null || productDataList.size() <= 0){
            return 0;
        }else{

            // At most six products are shown
            if(productDataList.size() < 6) {
                return productDataList.size();
            }else{
                return 6;
            }

        }

    }

    class ViewHolderProducts extends RecyclerView.ViewHolder{
        public ImageView img_product;
        public TextView txt_product_name;
        public TextView txt_product_price;

        public ViewHolderProducts(@NonNull View itemView) {
            super(itemView);
            img_product = itemView.findViewById(R.id.img_product);
            txt_product_name = itemView.findViewById(R.id.txt_product_name);
            txt_product_price = itemView.findViewById(R.id.txt_product_price);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the product sent matches the row's
                    // current place in the list.
                    listener.onItemClick(productDataList.get(getAdapterPosition()));
                }
            });
        }
    }
}
