/*
 * Shows a fixed sample list of nine products in the layout's list view, each with a name, a price
 * prefixed by the rs string resource, a placeholder description and a drawable. setUI builds the
 * ProductList objects in code and binds them through an ArrayAdapter whose getView fills each
 * row's views from one product.
 */
package com.soltabex.fomc_pune.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.model.ProductList;

import java.util.Arrays;

public class ProductListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_product_listing);
        setUI();
    }

    private void setUI() {
        // The price is rounded to a whole number and then printed with two decimals: 100.00 rounds
        // to 100 and is formatted as "100.00", which is appended after the rs string and a space.
        // Any fraction is lost before formatting, so 40.5 would show as "41.00". String.format
        // uses the default locale, so the decimal separator can differ by device.
        ProductList p1 = new ProductList("Banana Chips", this.getString(R.string.rs).concat(" ").concat(String.format("%.2f", Float.parseFloat(String.valueOf(Math.round(Math.round(100.00)))))), "This is Sample text description", R.drawable.b_1);
        ProductList p2 = new ProductList("Namkeen", this.getString(R.string.rs).concat(" ").concat(String.format("%.2f", Float.parseFloat(String.valueOf(Math.round(Math.round(80.00)))))), "This is Sample text description", R.drawable.namkeen);
        ProductList p3 = new ProductList("Namkeen", this.getString(R.string.rs).concat(" ").concat(String.format("%.2f", Float.parseFloat(String.valueOf(Math.round(Math.round(150.00)))))), "This is Sample text description", R.drawable.newlogo);
        ProductList p4 = new ProductList("Banana Chips", this.getString(R.string.rs).concat(" ").concat(String.format("%.2f", Float.parseFloat(String.valueOf(Math.round(Math.round(40.00)))))), "This is Sample text description", R.drawable.b_1);
        ProductList p5 = new ProductList("Namkeen", this.getString(R.string.rs).concat(" ").concat(String.format("%.2f", Float.parseFloat(String.valueOf(Math.round(Math.round(75.00)))))), "This is Sample text description", R.drawable.namkeen);
        ProductList p6 = new ProductList("Banana Chips", this.getString(R.string.rs).concat(" ").concat(String.format("%.2f", Float.parseFloat(String.valueOf(Math.round(Math.round(60.00)))))), "This is Sample text description", R.drawable.b_1);
        ProductList p7 = new ProductList("Banana Chips", this.getString(R.string.rs).concat(" ").concat(String.format("%.2f", Float.parseFloat(String.valueOf(Math.round(Math.round(40.00)))))), "This is Sample text description", R.drawable.b_1);
        ProductList p8 = new ProductList("Namkeen", this.getString(R.string.rs).concat(" ").concat(String.format("%.2f", Float.parseFloat(String.valueOf(Math.round(Math.round(75.00)))))), "This is Sample text description", R.drawable.newlogo);
        ProductList p9 = new ProductList("Banana Chips", this.getString(R.string.rs).concat(" ").concat(String.format("%.2f", Float.parseFloat(String.valueOf(Math.round(Math.round(60.00)))))), "This is Sample text description", R.drawable.b_1);

        // The layout's list is a ListView; each product fills one product row of it.
        ListView listView = findViewById(R.id.ryl_product_list);
        listView.setAdapter(new ArrayAdapter<ProductList>(this, R.layout.layout_single_product_list, R.id.txt_product_name,
                Arrays.asList(p1, p2, p3, p4, p5, p6, p7, p8, p9)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The base adapter reuses convertView or inflates the single product row, and sets
                // the name view to the item's toString; the lines below overwrite it with the real
                // name.
                View row = super.getView(position, convertView, parent);
                // getItem returns the product at this position in the fixed nine-item list given
                // to the adapter.
                ProductList product = getItem(position);
                ((TextView) row.findViewById(R.id.txt_product_name)).setText(product.getProductName());
                ((TextView) row.findViewById(R.id.txt_prise)).setText(product.getProductPrise());
                ((TextView) row.findViewById(R.id.txt_description)).setText(product.getProductDescription());
                ((ImageView) row.findViewById(R.id.img_prodcut)).setImageResource(product.getProductImg());
                return row;
            }
        });


    }

}
