/*
 * Shows products in a RecyclerView with the same row layout used for the list, filling each holder
 * from one product record and from the cart database. Click listeners are attached once per holder
 * in its constructor and look up the product through getAdapterPosition when clicked, because a
 * holder is reused for other positions. Add and plus clicks go through the OnAddListener, which
 * stores the product, then call notifyDataSetChanged so the rebind reads the cart again. Minus
 * clicks change or delete the cart row directly and update only that holder's views. After each
 * change, the cart total from db.getTotalCount is passed to the listener.
 */
package com.soltabex.fomc_pune.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.manager.DatabaseHandler;
import com.soltabex.fomc_pune.model.GetProductsDatum;
import com.soltabex.fomc_pune.model.Product;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Show all products in grid
 */

public class ProductListingAdapter extends RecyclerView.Adapter<ProductListingAdapter.ViewHolder>
{
    /**
     * Binds the same row layout as ProductListAdapter. Cart state is read from the DatabaseHandler
     * on every bind, so a recycled holder shows its own product's add button or quantity.
     */
    private ArrayList<GetProductsDatum> productLists;
    private final Context mContext;
    /**
     * Only the most recently inflated row; each holder keeps its own view.
     */
    private View view;
    /**
     * Scratch value overwritten on every bind, as is stringVegOrNonVeg.
     */
    Double price = 0.0;
    String rupeeSymbol="\u20B9";
    String stringVegOrNonVeg="";
    private final OnAddListener onAddListener;
    DatabaseHandler db;

    public interface OnAddListener {
        public void onAddChanged(GetProductsDatum getProductsDatum, String id);
        public void onAddValueToDB(GetProductsDatum getProductsDatum);
        public void getTotalCount(int totalCount);
    }

    public ArrayList<GetProductsDatum> getProductLists() {
        return productLists;
    }

    public void setProductLists(ArrayList<GetProductsDatum> productLists) {
        this.productLists = productLists;
    }

    public ProductListingAdapter(Context context, ArrayList<GetProductsDatum> productLists,OnAddListener onAddListener)
    {
        mContext = context;
        this.productLists = productLists;
        this.onAddListener=onAddListener;
        // Every bind and click reads the cart through this handler, so the displayed state follows
        // the database rather than a cached copy.
        db = new DatabaseHandler(context);
    }


    @Override
    public ProductListingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the RecyclerView attaches rows itself, while passing the
        // parent still yields proper layout params.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_product_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductListingAdapter.ViewHolder holder, int position) {
        GetProductsDatum getProductsDatum = productLists.get(position);
        holder.mTxtProductName.setText(getProductsDatum.getProductName());

        // An empty price string counts as 0.0; "#.00" then turns 120 into "120.00" and 0.0 into
        // ".00".
        if(getProductsDatum.getPrice().equals("")){
            price = 0.0;
        }else{
            price = Double.parseDouble(getProductsDatum.getPrice());
        }

        String formattedPrice = new DecimalFormat("#.00").format(price);
        holder.mTxtPrise.setText(rupeeSymbol+" "+formattedPrice);

        holder.mTxtDescription.setText(getProductsDatum.getProductDetail().trim());
        holder.productId.setText(getProductsDatum.getProductId());

        // Picasso ties the request to the ImageView, so a recycled holder's earlier load is
        // replaced by this one.
        Picasso.get().load(getProductsDatum.getProductImage()) .into(holder.mImgProduct);

        stringVegOrNonVeg = getProductsDatum.getType();

        if(stringVegOrNonVeg.equals("Vegetarian")){
            holder.mImgVagNonVag.setImageResource(R.drawable.ic_vag);

        }else{
            holder.mImgVagNonVag.setImageResource(R.drawable.ic_non_veg);

        }

        // Quantity comes from the cart row with the same product id; without one the add button
        // shows.
        if (db.isAlreadyAddedToCart(getProductsDatum.getProductId())) {
            holder.mBtnAdd.setVisibility(View.GONE);
            holder.relativeLayout.setVisibility(View.VISIBLE);
            for (Product p : db.getAllProducts()) {
                if (p.getProductId().equals(getProductsDatum.getProductId())) {
                    holder.mTxtQuantity.setText(String.valueOf(p.getQuantity()));
                }
            }
        } else {
            holder.mBtnAdd.setVisibility(View.VISIBLE);
            holder.relativeLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount()
    {
        // A null list counts as zero items and shows a long toast each time the count is asked
        // for.
        if (productLists == null)
        {
            Toast.makeText(mContext, "No products matching your criteria found", Toast.LENGTH_LONG).show();
            return 0;
        }
        return productLists.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder
    {

        private final TextView mTxtProductName;
        private final TextView mTxtPrise;
        private final TextView mTxtDescription;
        private final TextView mTxtQuantity;
        private final ImageView mImgProduct;
        private final ImageView mImgVagNonVag;
        /**
         * Declared as a TextView, which is enough for the visibility changes and clicks made here.
         */
        private final TextView mBtnAdd;
        private final RelativeLayout relativeLayout;
        private final ImageView mImgPlus;
        private final ImageView mImgMinus;
        private final TextView productId;

        public ViewHolder(View view) {
            super(view);
            mTxtProductName = view.findViewById(R.id.txt_product_name);
            mTxtPrise = view.findViewById(R.id.txt_prise);
            mTxtDescription = view.findViewById(R.id.txt_description);
            mTxtQuantity = view.findViewById(R.id.quantity);
            mImgProduct = view.findViewById(R.id.img_prodcut);
            mImgVagNonVag = view.findViewById(R.id.img_vag);
            mBtnAdd = view.findViewById(R.id.btn_add);
            relativeLayout=view.findViewById(R.id.relativeLayout);
            mImgPlus = view.findViewById(R.id.plus);
            mImgMinus = view.findViewById(R.id.less);
            productId = view.findViewById(R.id.productId);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, not captured at bind time, so a recycled
                    // holder reports its current product.
                    onAddListener.onAddChanged(productLists.get(getAdapterPosition()), productLists.get(getAdapterPosition()).getProductId());
                }
            });
            // add product to cart
            mBtnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddListener.onAddValueToDB(productLists.get(getAdapterPosition()));
                    // Hides the button at once, before the rebind updates the row.
                    mBtnAdd.setVisibility(View.GONE);
                    onAddListener.getTotalCount(db.getTotalCount());
                    // The rebind reads the cart again and shows the quantity controls.
                    notifyDataSetChanged();
                }
            });
            mImgPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count is parsed from the displayed text, which the bind sets from the
                    // cart row.
                    int quantity = Integer.parseInt(mTxtQuantity.getText().toString());
                    // Values up to 4 go up by one and are stored through the listener before the
                    // total is read; at 5 only the toast is shown.
                    if(quantity<=4){
                        quantity = quantity + 1;
                        mTxtQuantity.setText(String.valueOf(quantity));
                        onAddListener.onAddValueToDB(productLists.get(getAdapterPosition()));
                        onAddListener.getTotalCount(db.getTotalCount());
                        notifyDataSetChanged();
                    }else{
                        Toast.makeText(mContext, "You can add upto 5 quantity.",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            mImgMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cart row takes one unit less; at 1 it is deleted and the add button
                    // comes back.
                    int quantity = Integer.parseInt(mTxtQuantity.getText().toString());
                    // Example: with 3 shown, the matching cart row is set to 2. With 1 shown, the
                    // row is deleted.
                    for (Product p : db.getAllProducts()) {
                        if (p.getProductId().equals(productLists.get(getAdapterPosition()).getProductId())) {
                            if (quantity > 1) {
                                p.setQuantity(quantity - 1);
                                db.updateQuantity(p);
                            } else {
                                db.deleteProduct(p);
                            }
                        }
                    }

                    // Unlike add and plus, no rebind follows, so the views are updated here by
                    // hand; after a deletion the text stays at 1 but is hidden with the controls.
                    if(quantity>1){
                         quantity =quantity-1;
                    }

                    else{
                         mBtnAdd.setVisibility(View.VISIBLE);
                         relativeLayout.setVisibility(View.GONE);
                    }
                    mTxtQuantity.setText(String.valueOf(quantity));
                    // The total is read after the database change, so it already counts the
                    // removed unit.
                    onAddListener.getTotalCount(db.getTotalCount());
                }
            });
        }
    }

}
