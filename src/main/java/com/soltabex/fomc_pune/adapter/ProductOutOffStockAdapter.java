/*
 * Shows a list of product records as simple rows of the product name and an image loaded with
 * Picasso. There is no price, cart or click handling, only the BaseAdapter callbacks over the list
 * passed to the constructor.
 */
package com.soltabex.fomc_pune.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.model.GetSpecificProductsDatum;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductOutOffStockAdapter extends BaseAdapter {

    String rupeeSymbol="\u20B9";
    List<GetSpecificProductsDatum> productsDatumList;
    /**
     * Static, so each new adapter replaces the inflater shared by all instances.
     */
    private static LayoutInflater inflater = null;
    private Context mContext;

    public ProductOutOffStockAdapter(Context applicationContext,List<GetSpecificProductsDatum> productsDatumList) {
        this.productsDatumList = productsDatumList;
        this.mContext = applicationContext;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return productsDatumList.size();
    }

    @Override
    public Object getItem(int i) {
        return productsDatumList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the view offered for reuse is ignored, so a row
        // never shows an earlier product's data.
        View vi = inflater.inflate(R.layout.outoff_stock_row_layout,null);
        GetSpecificProductsDatum getSpecificProductsDatum = productsDatumList.get(i);
        TextView productName = vi.findViewById(R.id.textViewListRowProductName);
        productName.setText(getSpecificProductsDatum.getProductName());
        ImageView productImg = vi.findViewById(R.id.imageViewListRowProductImage);
        // Picasso loads the image asynchronously, so the row can appear before its image does.
        Picasso.get().load(getSpecificProductsDatum.getProductImage()).into(productImg);
        return vi;
    }
}
