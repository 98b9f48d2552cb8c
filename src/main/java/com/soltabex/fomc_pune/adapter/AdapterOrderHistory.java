/*
 * Shows past orders as cards with id, date, status, total and shipping, and reports a tapped
 * card's whole record through orderDetails. The constructor keeps the caller's list by reference
 * without copying it. The caller therefore owns that list and must notify the adapter after
 * changing it.
 */
package com.soltabex.fomc_pune.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.model.OrderHistoryDataModel;

import java.util.List;

/**
 * The user's past orders, one card each. A tap reports the whole order so the screen can open its
 * details.
 */
public class AdapterOrderHistory extends RecyclerView.Adapter<AdapterOrderHistory.ViewHolder> {
    private final Context context;
    private final List<OrderHistoryDataModel.GetOrderHistoryDatum> orderHistoryList;
    private final orderDetails listener;
    String rupeeSymbol = "\u20B9";

    /**
     * The screen's hook for a tapped card. It receives the same record object that is held in the
     * list.
     */
    public interface orderDetails {
        void onOrderClick(OrderHistoryDataModel.GetOrderHistoryDatum orderHistory);
    }

    public AdapterOrderHistory(Context context, List<OrderHistoryDataModel.GetOrderHistoryDatum> orderHistoryList, orderDetails listener) {
        this.context = context;
        this.orderHistoryList = orderHistoryList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orderhistory_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderHistoryDataModel.GetOrderHistoryDatum order = orderHistoryList.get(position);
        holder.orderid.setText(order.getOrderId());
        holder.date.setText(order.getOrderDate());
        holder.status.setText(order.getOrderStatus());
        // The amount is appended exactly as the model returns it, so 450 shows as "₹ 450" with no
        // decimal formatting.
        holder.totalNumber.setText(rupeeSymbol + " " + order.getTotalAmount());
        holder.shippingName.setText(order.getShipping());
    }

    @Override
    public int getItemCount() {
        // The list must not be null; size() is called on it directly.
        return orderHistoryList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView orderid;
        private final TextView date;
        private final TextView status;
        private final TextView totalNumber;
        private final TextView shippingName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            orderid = itemView.findViewById(R.id.orderid);
            date = itemView.findViewById(R.id.date);
            status = itemView.findViewById(R.id.status);
            totalNumber = itemView.findViewById(R.id.totalNumber);
            shippingName = itemView.findViewById(R.id.shippingName);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION (-1) while a row is being removed or
                    // is not yet laid out. Returning here avoids calling get(-1) on the list.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Looked up at tap time rather than captured at bind time, so a recycled
                    // holder reports the row it currently shows.
                    listener.onOrderClick(orderHistoryList.get(getAdapterPosition()));
                }
            });
        }
    }
}
