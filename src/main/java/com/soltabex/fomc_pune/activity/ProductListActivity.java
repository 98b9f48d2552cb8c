package com.soltabex.fomc_pune.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.model.ProductList;

public class ProductListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_product_listing);
        setUI();
    }

    private void setUI() {
        // Each price reaches "%.2f" as a whole number, so 100.00 is shown as the rupee symbol, a
        // space and "100.00". The decimal separator follows the device's default locale.
        ProductList p1 = new ProductList("Banana Chips", this.getString(R.string.rs).concat(" ").concat(String.format("%.2f", Float.parseFloat(String.valueOf(Math.round(Math.round(100.00)))))), "This is Sample text description", R.drawable.b_1);
        ProductList p2 = new ProductList("Namkeen", this.getString(R.string.rs).concat(" ").concat(String.format("%.2f", Float.parseFloat(String.valueOf(Math.round(Math.round(80.00)))))), "This is Sample text description", R.drawable.namkeen);
        ProductList p3 = new ProductList("Namkeen", this.getString(R.string.rs).concat(" ").concat(String.format("%.2f", Float.parseFloat(String.valueOf(Math.round(Math.round(150.00)))))), "This is Sample text description", R.drawable.newlogo);
        ProductList p4 = new ProductList("Banana Chips", this.getString(R.string.rs).concat(" ").concat(String.format("%.2f", Float.parseFloat(String.valueOf(Math.round(Math.round(40.00)))))), "This is Sample text description", R.drawable.b_1);
        ProductList p5 = new ProductList("Namkeen", this.getString(R.string.rs).concat(" ").concat(String.format("%.2f", Float.parseFloat(String.valueOf(Math.round(Math.round(75.00)))))), "This is Sample text description", R.drawable.namkeen);
        ProductList p6 = new ProductList("Banana Chips", this.getString(R.string.rs).concat(" ").concat(String.format("%.2f", Float.parseFloat(String.valueOf(Math.round(Math.round(60.00)))))), "This is Sample text description", R.drawable.b_1);
        ProductList p7 = new ProductList("Banana Chips", this.getString(R.string.rs).concat(" ").concat(String.format("%.2f", Float.parseFloat(String.valueOf(Math.round(Math.round(40.00)))))), "This is Sample text description", R.drawable.b_1);
        ProductList p8 = new ProductList("Namkeen", this.getString(R.string.rs).concat(" ").concat(String.format("%.2f", Float.parseFloat(String.valueOf(Math.round(Math.round(75.00)))))), "This is Sample text description", R.drawable.newlogo);
        ProductList p9 = new ProductList("Banana Chips", this.getString(R.string.rs).concat(" ").concat(String.format("%.2f", Float.parseFloat(String.valueOf(Math.round(Math.round(60.00)))))), "This is Sample text description", R.drawable.b_1);

        // These products are built but not passed to this list, which receives a layout manager
        // and no adapter.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.ryl_product_list);
        // The list's size does not change with its contents, so content updates do not trigger a
        // full relayout. The default LinearLayoutManager lays items out vertically.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);


    }

}
