/*
 * Binds a list of product records to ListView rows. Each row shows the name, the price in rupees,
 * the description, a veg or non-veg icon, the first weight option, the availability text and an
 * image loaded with Picasso. Cart state comes from a DatabaseHandler on every getView: a product
 * whose id is in the cart shows quantity controls with the stored quantity, and any other product
 * shows the add button. Add, plus and minus clicks report to the activity's OnAddListener and pass
 * it the cart total from db.getTotalCount, then notifyDataSetChanged rebinds every row from the
 * database.
 */
package com.soltabex.fomc_pune.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.manager.DatabaseHandler;
import com.soltabex.fomc_pune.model.GetProductsDatum;
import com.soltabex.fomc_pune.model.Product;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Show all products in listview
 */
public class ProductListAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so clear() empties the list the caller passed in.
     * setProductLists swaps the list without notifying the ListView, so the caller must call
     * notifyDataSetChanged afterwards.
     */
    private ArrayList<GetProductsDatum> productLists;
    private final AppCompatActivity mContext;
    /**
     * Scratch value overwritten on each getView call, as is stringVegOrNonVeg; neither carries
     * state from one row to the next.
     */
    Double price = 0.0;
    String rupeeSymbol = "\u20B9";
    String stringVegOrNonVeg = "";
    /**
     * Static, so every new adapter replaces the inflater that all instances use.
     */
    private static LayoutInflater inflater;
    private final OnAddListener onAddListener;
    ListView listView;
    DatabaseHandler db;
    List<Product> cartProducts;

    public ProductListAdapter(AppCompatActivity context, ArrayList<GetProductsDatum> productLists, OnAddListener onAddListener, ListView listView) {
        mContext = context;
        this.productLists = productLists;
        this.onAddListener = onAddListener;
        this.listView = listView;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        db = new DatabaseHandler(context);
        // Snapshot of the cart taken once at construction; getView queries db afresh on each bind,
        // so this list does not follow later cart changes.
        cartProducts = db.getAllProducts();
    }

    public ArrayList<GetProductsDatum> getProductLists() {
        return productLists;
    }

    public void setProductLists(ArrayList<GetProductsDatum> productLists) {
        this.productLists = productLists;
    }


    public void clear() {
        this.productLists.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return productLists.size();
    }

    @Override
    public Object getItem(int position) {
        return productLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    /**
     * Returns the live child when pos is on screen, otherwise a newly built row. Example: first
     * visible 10 with 5 children gives last 14, so pos 12 returns child 2 and pos 20 calls getView
     * with no view to reuse.
     */
    public View getViewByPosition(int pos, ListView listView) {
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;

        if (pos < firstListItemPosition || pos > lastListItemPosition) {
            return listView.getAdapter().getView(pos, null, listView);
        } else {
            final int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row keeps the listeners and visibility set for its earlier product, so every
        // branch below sets them again.
        View vi = convertView;
        if (vi == null)
            vi = inflater.inflate(R.layout.layout_single_product_list, null);
        final TextView txtProductName = vi.findViewById(R.id.txt_product_name);
        final TextView txtPrise = vi.findViewById(R.id.txt_prise);
        final TextView txtDescription = vi.findViewById(R.id.txt_description);
        final TextView mTxtQuantity = vi.findViewById(R.id.quantity);
        final TextView txtWeight = vi.findViewById(R.id.txt_weight);
        final TextView txtStockAvail = vi.findViewById(R.id.txt_stock_avail);
        final ImageView imgProduct = vi.findViewById(R.id.img_prodcut);
        final ImageView imgVeg = vi.findViewById(R.id.img_vag);
        final Button mBtnAdd = vi.findViewById(R.id.btn_add);
        final RelativeLayout relativeLayout=vi.findViewById(R.id.relativeLayout);
        final ImageView mImgPlus = vi.findViewById(R.id.plus);
        final ImageView mImgMinus = vi.findViewById(R.id.less);
        final TextView productId = vi.findViewById(R.id.productId);

        Log.e("CALLED--","getview");


        txtProductName.setText(productLists.get(position).getProductName());

        // An empty price string counts as 0.0; any other text must parse as a double.
        if (productLists.get(position).getPrice().equals("")) {
            price = 0.0;
        } else {
            price = Double.parseDouble(productLists.get(position).getPrice());
        }

        // "#.00" always prints two decimals and drops a zero integer part: 120 becomes "120.00"
        // and 0.0 becomes ".00".
        String formattedPrice = new DecimalFormat("#.00").format(price);
        txtPrise.setText(rupeeSymbol + " " + formattedPrice);
        txtDescription.setText(productLists.get(position).getProductDetail());
        productId.setText(productLists.get(position).getProductId());
        Picasso.get().load(productLists.get(position).getProductImage()).into(imgProduct);

        stringVegOrNonVeg = productLists.get(position).getType();
        // Exact, case-sensitive match; any other type text gets the non-veg icon.
        if (stringVegOrNonVeg.equals("Vegetarian")) {
            imgVeg.setImageResource(R.drawable.ic_vag);

        } else {
            imgVeg.setImageResource(R.drawable.ic_non_veg);

        }
        // Only the first entry of the weight options is shown.
        txtWeight.setText(productLists.get(position).getWeightAvailablity().get(0).getWeight());

        txtStockAvail.setText(productLists.get(position).getAvailability());

        // The quantity text is set only when a cart row with the same product id is found;
        // otherwise the add button replaces the quantity controls.
        if (db.isAlreadyAddedToCart(productLists.get(position).getProductId())) {
            mBtnAdd.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
            if(!db.getAllProducts().isEmpty()){
                List<Product> productList =db.getAllProducts();
                for(Product p : productList){
                    if(p.getProductId().equals(productLists.get(position).getProductId())){
                        mTxtQuantity.setText(String.valueOf(p.getQuantity()));
                    }
                }
            }
        }else{
            mBtnAdd.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
        }

        // add product to cart
        mBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing the product is left to the listener; the rebind then finds it in the
                // cart and hides the add button.
                onAddListener.onAddValueToDB(productLists.get(position));
                relativeLayout.setVisibility(View.VISIBLE);
                onAddListener.getTotalCount(db.getTotalCount());
                notifyDataSetChanged();

            }
        });
        // increase quantity, up to 5
        mImgPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity is read back from the displayed text. Up to 4 it goes up by one (4
                // becomes 5), and the extra unit is stored through onAddValueToDB. At 5 only the
                // toast appears.
                int quantity = Integer.parseInt(mTxtQuantity.getText().toString());
                if(quantity<=4){
                    quantity = quantity + 1;
                    mTxtQuantity.setText(String.valueOf(quantity));
                    onAddListener.onAddValueToDB(productLists.get(position));
                    onAddListener.getTotalCount(db.getTotalCount());
                    notifyDataSetChanged();

                }else{
                    Toast.makeText(mContext, "You can add upto 5 quantity.",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // decrease quantity; at 1 the product is removed from the cart
        mImgMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 3 shown, quantity becomes 2 and the lookup below writes 2 to the cart row.
                // With 1 shown, the row is deleted, so the lookup below skips it and the rebind
                // shows the add button. Below 1, the add button is shown directly.
                int quantity = Integer.parseInt(mTxtQuantity.getText().toString());
                if(quantity>1){
                   quantity =quantity-1;
                }else if(quantity==1){
                    if (db.isAlreadyAddedToCart(productLists.get(position).getProductId())) {
                        if(!db.getAllProducts().isEmpty()) {
                            List<Product> productList =db.getAllProducts();
                            for(Product p : productList){
                                if(p.getProductId().equals(productLists.get(position).getProductId())) {
                                    db.deleteProduct(p);
                                }
                            }
                        }
                    }
                }else{
                    mBtnAdd.setVisibility(View.VISIBLE);
                    relativeLayout.setVisibility(View.GONE);
                }
                // Writes the new quantity into the matching cart row; after a deletion nothing
                // matches and no update is made.
                if (db.isAlreadyAddedToCart(productLists.get(position).getProductId())) {
                    if(!db.getAllProducts().isEmpty()){
                        List<Product> productList =db.getAllProducts();
                        for(Product p : productList){
                            if(p.getProductId().equals(productLists.get(position).getProductId())) {
                                p.setQuantity(quantity);
                                db.updateQuantity(p);
                            }
                        }
                    }
                }

                mTxtQuantity.setText(String.valueOf(quantity));
                onAddListener.getTotalCount(db.getTotalCount());
                notifyDataSetChanged();

            }
        });
        // Clicking anywhere on the row passes the product and its id to onAddChanged.
        vi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAddListener.onAddChanged(productLists.get(position), productLists.get(position).getProductId());
                notifyDataSetChanged();
            }
        });


        return vi;
    }

    /**
     * Callbacks the hosting screen supplies: onAddChanged for a row tap, onAddValueToDB to store a
     * product, and getTotalCount to receive the cart total after each change.
     */
    public interface OnAddListener {

        public void onAddChanged(GetProductsDatum getProductsDatum, String id);

        public void onAddValueToDB(GetProductsDatum getProductsDatum);

        public void getTotalCount(int totalCount);
    }

}
