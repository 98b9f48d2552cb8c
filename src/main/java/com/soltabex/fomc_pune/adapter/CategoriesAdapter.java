/*
 * Shows MenuCategory items as grid cells, each with a name and an image loaded by Picasso. A
 * tapped cell's getCat_id value goes to OnCategoryClickListener. The list is kept by reference, so
 * the caller owns it and must notify the adapter after changing it.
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
import com.soltabex.fomc_pune.model.MenuCategory;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Category grid. A tap reports the category's id.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {
    private final Context context;
    private final List<MenuCategory> categoryList;
    private final OnCategoryClickListener listener;

    public interface OnCategoryClickListener {
        /**
         * Receives the tapped category's id. Nothing is added in this adapter despite the method's
         * name.
         */
        void onAddChanged(String categoryId);
    }

    public CategoriesAdapter(Context context, List<MenuCategory> categoryList, OnCategoryClickListener listener) {
        this.context = context;
        this.categoryList = categoryList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_categories_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MenuCategory category = categoryList.get(position);
        holder.txt_menu_name.setText(category.getCat_name());
        // Picasso fills the cell's ImageView asynchronously; binding a reused cell starts a new
        // load for that same view.
        Picasso.get().load(category.getCat_image_url()).into(holder.img_menu);
    }

    @Override
    public int getItemCount() {
        // No categories handed on (none stored yet) gives an empty grid.
        if (categoryList == null) {
            return 0;
        }
        return categoryList.size();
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
                    // Ignores taps that arrive while the cell has no adapter position (-1), such
                    // as during removal.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The id is looked up at tap time, so a reused cell reports the category it is
                    // showing now.
                    listener.onAddChanged(categoryList.get(getAdapterPosition()).getCat_id());
                }
            });
        }
    }
}
