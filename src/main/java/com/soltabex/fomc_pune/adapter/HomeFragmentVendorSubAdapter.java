/*
 * Fills a grid of six vendor cells from city data. Cells 0 to 4 each search every city's
 * categories for one fixed category id and show its name and circle-transformed thumbnail; cell 5
 * is a fixed "Explore More" tile. Binding stores the matched category in cellCategories at the
 * cell's position, and the holder's click listener reads that slot back. So a vendor cell opens
 * something only after it has been bound with a match. Clicks go to onVendorClick for cells 0 to 4
 * and to seeMoreClicked for cell 5.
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
import androidx.recyclerview.widget.RecyclerView;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.model.GetCitiesDataModel;
import com.soltabex.fomc_pune.utility.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

public class HomeFragmentVendorSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    private final List<GetCitiesDataModel.CityDatum> cityList;
    private final OnVendorClickListener listener;
    /**
     * Filled during binding, one slot per cell, so a cell click reads its own category by adapter
     * position.
     */
    List<GetCitiesDataModel.Category> cellCategories;

    public interface OnVendorClickListener{
        void onVendorClick(GetCitiesDataModel.Category category);
        void onTopVendorClick();
        void seeMoreClicked();
    }

    public HomeFragmentVendorSubAdapter(Context context, List<GetCitiesDataModel.CityDatum> cityList, OnVendorClickListener listener) {
        this.context = context;
        this.cityList = cityList;
        this.listener = listener;

        // Arrays.asList over a six-element array gives a fixed-size list of six null slots. set
        // works on indexes 0 to 5, while add or remove would throw UnsupportedOperationException.
        // The size matches the six cells from getItemCount.
        cellCategories = Arrays.asList(new GetCitiesDataModel.Category[6]);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_fragment_sub_adapter_layout_vendor,parent,false);
        return new ViewHolderVendors(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The first five slots show fixed categories, the last one opens the full list
        for(GetCitiesDataModel.CityDatum cityDatum: cityList){

            // Every city is scanned in turn. If several cities hold the matching id, the last one
            // scanned decides both what the cell shows and what its slot holds.
            List<GetCitiesDataModel.Category> categories = cityDatum.getCategories();

            ViewHolderVendors viewHolderVendors = (ViewHolderVendors) holder;
            if(position == 0){
                for(GetCitiesDataModel.Category category1: categories){
                    // Ids are compared as strings with equals, so each category's getCategoryId
                    // must be non-null. If no category matches, the cell's text and image are left
                    // as they were and its slot stays as it was.
                    if(category1.getCategoryId().equals("88")){
                        viewHolderVendors.txt_product_name.setText(category1.getCategoryName());
                        Picasso.get().load(category1.getThumbImg()).transform(new CircleTransform()).into(viewHolderVendors.img_product);
                        // Storing by position ties the slot to this cell, so a click on the cell
                        // sends the category shown in it.
                        cellCategories.set(position, category1);
                    }
                }
            }else if(position == 1){
                for(GetCitiesDataModel.Category category2: categories){
                    if(category2.getCategoryId().equals("227")){
                        viewHolderVendors.txt_product_name.setText(category2.getCategoryName());
                        Picasso.get().load(category2.getThumbImg()).transform(new CircleTransform()).into(viewHolderVendors.img_product);
                       cellCategories.set(position, category2);
                    }
                }
            }else if(position == 2){
                for(GetCitiesDataModel.Category category2: categories){
                    if(category2.getCategoryId().equals("574")){
                        viewHolderVendors.txt_product_name.setText(category2.getCategoryName());
                        Picasso.get().load(category2.getThumbImg()).transform(new CircleTransform()).into(viewHolderVendors.img_product);
                      cellCategories.set(position, category2);
                    }
                }
            }else if(position == 3){
                for(GetCitiesDataModel.Category category2: categories){
                    if(category2.getCategoryId().equals("53")){
                        viewHolderVendors.txt_product_name.setText(category2.getCategoryName());
                        Picasso.get().load(category2.getThumbImg()).transform(new CircleTransform()).into(viewHolderVendors.img_product);
                       cellCategories.set(position, category2);
                    }
                }
            }else if(position == 4){
                for(GetCitiesDataModel.Category category2: categories){
                    if(category2.getCategoryId().equals("306")){
                        viewHolderVendors.txt_product_name.setText(category2.getCategoryName());
                        Picasso.get().load(category2.getThumbImg()).transform(new CircleTransform()).into(viewHolderVendors.img_product);
                       cellCategories.set(position, category2);
                    }
                }
            }else if(position == 5){
                // This cell does not depend on the city, so the loop repeats the same setup once
                // per city.
                viewHolderVendors.txt_product_name.setText("Explore More");

                if(viewHolderVendors.txt_product_name.getText().equals("Explore More")){
                    viewHolderVendors.txt_product_name.setTextColor(Color.parseColor("#EE2324"));
                }

                viewHolderVendors.img_product.setBackgroundResource(R.drawable.backgroundcircle);

                // Picasso is given a drawable resource id here instead of a URL, and it gets the
                // same CircleTransform as the vendor thumbnails.
                Picasso.get().load(R.drawable.ic_explore_more).transform(new CircleTransform()).into(viewHolderVendors.img_product);
                // A tap anywhere in this cell, its image included, opens the full list through the
                // itemView listener set in the holder.
            }

        }
    }

    @Override
    public int getItemCount() {
        // Any non-empty city list gives all six cells, even if none of the fixed categories exist.
        // For example, one city with none of them still shows five cells without a name or image
        // set, plus Explore More.
        if(cityList == null || cityList.size() <= 0){
            return 0;
        }else{
            return 6;
        }
    }

    class ViewHolderVendors extends RecyclerView.ViewHolder{
        public ImageView img_product;
        public TextView txt_product_name;
        public TextView txt_product_price;

        public ViewHolderVendors(@NonNull View itemView) {
            super(itemView);
            img_product = itemView.findViewById(R.id.img_product);
            txt_product_name = itemView.findViewById(R.id.txt_product_name);
            txt_product_price = itemView.findViewById(R.id.txt_product_price);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every click in a cell lands here; cell 5 is "Explore More". A cell whose
                    // vendor is missing from the city data has no slot and opens nothing.
                    if(getAdapterPosition() == 5){
                        listener.seeMoreClicked();
                    }else if(cellCategories.get(getAdapterPosition()) != null){
                        listener.onVendorClick(cellCategories.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
