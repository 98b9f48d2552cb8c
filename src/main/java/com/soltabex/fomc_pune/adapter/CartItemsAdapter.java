/*
 * Backs a ListView with cart rows, each showing name, merchant, weight, unit price and line
 * subtotal. Plus and minus change the Product object, write the new quantity through
 * DatabaseHandler, redraw the list and recompute the totals. Minus at quantity 1 and delete both
 * go through remove, which deletes the database row and asks the screen to rebuild. updateTotals
 * sums the in-memory list into the static mSubTotalCount and sends it to upDateUI together with
 * the database's total count.
 */
package com.soltabex.fomc_pune.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.manager.DatabaseHandler;
import com.soltabex.fomc_pune.model.Product;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The cart's rows, read from the local database. Quantity + and - (up to 5), delete, and the
 * subtotal handed to the cart screen through onCallBackListener.
 */
public class CartItemsAdapter extends BaseAdapter {
    /**
     * Sum of price x quantity over the cart, as last handed to upDateUI.
     */
    public static Double mSubTotalCount = 0.0;

    private final AppCompatActivity mContext;
    private final List<Product> products;
    /**
     * Must not be null. It is called from the constructor onward and from every button.
     */
    private final onCallBackListener onCallBackListener;
    ListView listView;
    DatabaseHandler db;
    String rupeeSymbol = "\u20B9";

    public interface onCallBackListener {
        /** The cart changed in number of rows: rebuild the list from the database. */
        void setOnCallBackList();

        /**
         * Receives the recomputed subtotal and the database's total count after each change, and
         * once when the adapter is built.
         */
        void upDateUI(Double subTotal, int count);

        /**
         * Only the minus path calls this, passing the count read after the decrement has been
         * written.
         */
        void updteMinusCount(int count);

        void showProductDetails(String sku);

        /** Refetch the cart's products from the server. */
        void updateList();
    }

    /**
     * The constructor already calls upDateUI, so the listener must be ready to update the screen
     * before this adapter is attached.
     */
    public CartItemsAdapter(AppCompatActivity context, List<Product> products, onCallBackListener onCallBackListener, ListView listView) {
        mContext = context;
        this.products = products;
        this.onCallBackListener = onCallBackListener;
        this.listView = listView;
        db = new DatabaseHandler(context);
        // The totals and the badge follow every new list.
        updateTotals();
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with a product when rows are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when there is no recycled row; otherwise reuses the ViewHolder stored in
        // the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_single_cart_items, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Product product = products.get(position);

        holder.name.setText(product.getProductName());
        holder.merchantName.setText(product.getMerchantName());
        holder.weight.setText(product.getProductWeight());
        holder.quantity.setText(String.valueOf(product.getQuantity()));
        // Example: a price of "40" shows "₹ 40.00"; with quantity 3, the next line shows "₹
        // 120.00".
        holder.price.setText(rupeeSymbol + " " + String.format("%.2f", unitPrice(product)));
        holder.subtotal.setText(rupeeSymbol + " " + String.format("%.2f", unitPrice(product) * product.getQuantity()));
        // Picasso loads the image asynchronously into this row's ImageView, even when the row is
        // reused.
        Picasso.get().load(product.getProductImage()).into(holder.image_product);

        // increase quantity, up to 5
        holder.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows steps from 1 up to 5. At 4 the quantity becomes 5; at 5 a toast is shown
                // and nothing changes.
                if (product.getQuantity() <= 4) {
                    product.setQuantity(product.getQuantity() + 1);
                    db.updateQuantity(product);
                    // Redraws every row, then updateTotals refreshes the subtotal and count shown
                    // on the screen.
                    notifyDataSetChanged();
                    updateTotals();
                } else {
                    Toast.makeText(mContext, "You can add upto 5 quantity.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // decrease quantity; at 1 the product leaves the cart
        holder.less.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At quantity 2 this step leaves 1. Quantity never reaches 0; the else branch
                // removes the product instead.
                if (product.getQuantity() > 1) {
                    product.setQuantity(product.getQuantity() - 1);
                    db.updateQuantity(product);
                    notifyDataSetChanged();
                    onCallBackListener.updteMinusCount(db.getTotalCount());
                    updateTotals();
                } else {
                    remove(product);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(product);
            }
        });
        holder.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallBackListener.showProductDetails(product.getProductId());
            }
        });
        return convertView;
    }

    /**
     * Deletes the row from the database; the screen rebuilds the list, and refetches the remaining
     * products so its checkout data leaves this one out.
     */
    private void remove(Product product) {
        // The delete goes to the database first, so the screen's rebuild reads a cart without this
        // product.
        db.deleteProduct(product);
        onCallBackListener.setOnCallBackList();
        // When the last product is gone, only the rebuild runs and no refetch is requested.
        if (db.getProductsCount() > 0) {
            onCallBackListener.updateList();
        }
    }

    private void updateTotals() {
        // Reset before summing, so repeated calls do not pile up. Example: 2 × 40 + 1 × 25.5 =
        // 105.5.
        mSubTotalCount = 0.0;
        for (Product product : products) {
            mSubTotalCount = mSubTotalCount + unitPrice(product) * product.getQuantity();
        }
        // The count comes from the database, not from this list's size.
        onCallBackListener.upDateUI(mSubTotalCount, db.getTotalCount());
    }

    /**
     * The stored price is per unit; an empty one counts as 0.
     */
    private double unitPrice(Product product) {
        if (TextUtils.isEmpty(product.getProductPrice())) {
            return 0.0;
        }
        // An empty price counts as 0, but a non-numeric price such as "40 Rs" makes parseDouble
        // throw NumberFormatException.
        return Double.parseDouble(product.getProductPrice());
    }

    /**
     * Holds the row's views so that getView does not look them up again for a reused row.
     */
    static class ViewHolder {
        final TextView name, merchantName, weight, price, quantity, subtotal;
        final ImageView image_product, plus, less, delete;
        final View detail;

        ViewHolder(View vi) {
            name = vi.findViewById(R.id.name);
            merchantName = vi.findViewById(R.id.merchantName);
            weight = vi.findViewById(R.id.weight);
            price = vi.findViewById(R.id.price);
            quantity = vi.findViewById(R.id.quantity);
            subtotal = vi.findViewById(R.id.subtotal);
            image_product = vi.findViewById(R.id.image_product);
            plus = vi.findViewById(R.id.plus);
            less = vi.findViewById(R.id.less);
            delete = vi.findViewById(R.id.delete);
            detail = vi.findViewById(R.id.detail);
        }
    }
}
