/*
 * Builds the rows of an order's item list for a ListView from ShowOrderDetailsModel entries. Each
 * row shows the name, unit price with quantity, and image, plus three actions whose state depends
 * on the item and the order. Track shipment shows only with a tracking number. Write review shows
 * only when the order status is completed or delivered. Add to cart is enabled only for SKUs
 * starting with "POS" that DatabaseHandler reports as not yet in the cart. Tapping add to cart
 * copies the order item into a new Product and passes it to OnItemSelectListener.onCheckedChanged.
 */
package com.soltabex.fomc_pune.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.manager.DatabaseHandler;
import com.soltabex.fomc_pune.model.GetSpecificProductsDatum;
import com.soltabex.fomc_pune.model.Product;
import com.soltabex.fomc_pune.model.ShowOrderDetailsModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderDetailsAdapter extends BaseAdapter {

    /**
     * Static field: each constructor call replaces it for every instance of the adapter.
     */
    private static LayoutInflater inflater = null;

    List<ShowOrderDetailsModel> detailsModelList;
    private Context mContext;
    String rupeeSymbol = "₹";

    private OnItemSelectListener onItemSelectListener;
    private DatabaseHandler databaseHandler;
    private String order_status;

    public interface OnItemSelectListener{
        void onCheckedChanged(Product product, GetSpecificProductsDatum datum);
    }

    @Override
    public int getCount() {
        return detailsModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return detailsModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One DatabaseHandler is opened here so that getView can ask it about cart contents for each
     * row.
     */
    public OrderDetailsAdapter(Context context, List<ShowOrderDetailsModel>detailsModelList, OnItemSelectListener onItemSelectListener,String order_status) {
        mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.detailsModelList = detailsModelList;
        this.onItemSelectListener = onItemSelectListener;
        databaseHandler = new DatabaseHandler(context);
        this.order_status = order_status;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // Rows are reused through convertView. Every view below is set in every branch, so nothing
        // from the previous item stays on a reused row.
        if (convertView == null)
            vi = inflater.inflate(R.layout.list_item_order_detail_row, null);


        ShowOrderDetailsModel  showOrderDetailsModel = detailsModelList.get(position);

        final TextView txtProductName = vi.findViewById(R.id.textViewListRowProductName);
        txtProductName.setText(showOrderDetailsModel.getProductName());

        TextView txtProductPrice =  vi.findViewById(R.id.textViewListRowProductPrice);

        // Quantity arrives as a decimal string and is truncated toward zero: "2.0000" becomes 2
        // and "1.9" becomes 1. A non-numeric string throws NumberFormatException.
        int quantity = Double.valueOf(Double.parseDouble(showOrderDetailsModel.getQty_ordered())).intValue();
        double productPrice = Double.parseDouble(showOrderDetailsModel.getPrice());
        // Two decimals: a price of "150.5" with quantity "2.0" prints as "₹ 150.50 x (Quantity:
        // 2)".
        String pPrice = String.format("%.2f",productPrice);
        txtProductPrice.setText(rupeeSymbol + " " + pPrice + " x (Quantity: " + quantity + ")");

        TextView txt_track_shipment = vi.findViewById(R.id.txt_track_shipment);

        // getTrackingNumber must not be null here. An empty string both hides and disables the
        // link.
        if(showOrderDetailsModel.getTrackingNumber().isEmpty()){
            txt_track_shipment.setVisibility(View.GONE);
            txt_track_shipment.setEnabled(false);
        }else{
            txt_track_shipment.setVisibility(View.VISIBLE);
            txt_track_shipment.setEnabled(true);
        }

        TextView txt_write_review = vi.findViewById(R.id.txt_write_review);

        // Matching ignores case, so "COMPLETED" or "delivered" also show the review link.
        if(order_status.equalsIgnoreCase("completed") || order_status.equalsIgnoreCase("Delivered")){
            txt_write_review.setVisibility(View.VISIBLE);
        }else{
            txt_write_review.setVisibility(View.GONE);
        }

        TextView txt_add_to_cart = vi.findViewById(R.id.txt_add_to_cart);

        // Only SKUs beginning with "POS" can go back into the cart; all other items show as not
        // available.
        if(showOrderDetailsModel.getItem_sku().startsWith("POS")){
            // The cart lookup uses item_id, the same value the click handler below sets as the
            // product id.
            if(databaseHandler.isProductInCart(showOrderDetailsModel.getItem_id())){
                txt_add_to_cart.setTextColor(ContextCompat.getColor(mContext,R.color.theme_color));
                txt_add_to_cart.setText("Added to Cart");
                txt_add_to_cart.setEnabled(false);
            }else{
                txt_add_to_cart.setTextColor(ContextCompat.getColor(mContext,R.color.green_500));
                txt_add_to_cart.setText("Add to Cart");
                txt_add_to_cart.setEnabled(true);
            }
        }else{
            txt_add_to_cart.setTextColor(ContextCompat.getColor(mContext,R.color.theme_color));
            txt_add_to_cart.setText("Product Not Available");
            txt_add_to_cart.setEnabled(false);
        }

        // The listener captures this call's showOrderDetailsModel and is replaced on every
        // getView, so a reused row sends its current item.
        txt_add_to_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetSpecificProductsDatum specificProductsDatum = new GetSpecificProductsDatum();
                Product product = new Product();
                product.setProductId(showOrderDetailsModel.getItem_id());
                product.setProductName(showOrderDetailsModel.getProductName());
                product.setProductPrice(showOrderDetailsModel.getPrice());
                // Quantity is parsed again here with Float instead of Double and truncated the
                // same way, so "3.0" gives 3.
                int product_qty = Float.valueOf(Float.parseFloat(showOrderDetailsModel.getQty_ordered())).intValue();
                product.setQuantity(product_qty);
                product.setProductWeight(showOrderDetailsModel.getItem_weight());
                product.setProductImage(showOrderDetailsModel.getImagePath());
                product.setMerchantName(showOrderDetailsModel.getItem_seller());
                product.setIsCashOnDeliveryAvailable(showOrderDetailsModel.getItem_cod_avil());
                product.setCashOnDeliveryPinCodes(showOrderDetailsModel.getOrder_postcode());
                // The product goes to the caller. This adapter neither writes to the cart nor
                // refreshes the row itself.
                onItemSelectListener.onCheckedChanged(product,specificProductsDatum);
            }
        });


        ImageView imageViewListRowProductImage = vi.findViewById(R.id.imageViewListRowProductImage);

        Picasso.get().load(showOrderDetailsModel.getImagePath()).into(imageViewListRowProductImage);

        return vi;
    }
}
