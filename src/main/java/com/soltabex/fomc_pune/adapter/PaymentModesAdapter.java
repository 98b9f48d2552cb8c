/*
 * Lists payment modes as selectable cards, each with a radio button. A card shows an image, or the
 * mode's name as text when the model's image id is 0. Selection state lives in each
 * PaymentModesDataModel: binding only copies isSelected into the radio button, and a card tap only
 * reports the tapped model to OnPaymentModeSelectListener. Changing which mode is checked is left
 * to the listener, which can reach the models through getItemList. The radio buttons follow the
 * flags only when rows are bound again.
 */
package com.soltabex.fomc_pune.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.model.PaymentModesDataModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PaymentModesAdapter extends RecyclerView.Adapter<PaymentModesAdapter.ViewHolder> {
    private final Context context;
    private final List<PaymentModesDataModel> payment_model_list;
    private final OnPaymentModeSelectListener listener;

    public PaymentModesAdapter(Context context, List<PaymentModesDataModel> payment_model_list, OnPaymentModeSelectListener listener) {
        this.context = context;
        this.payment_model_list = payment_model_list;
        this.listener = listener;
    }

    public interface OnPaymentModeSelectListener{
        void onPaymentModeSelect(PaymentModesDataModel paymentModel);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_mode_row_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        PaymentModesDataModel paymentModel = payment_model_list.get(position);
        // Android resource ids are never 0, so 0 marks a text-only mode.
        if(paymentModel.getImage_id() == 0){
            holder.imageView.setVisibility(View.GONE);
            holder.txt_payment_name.setVisibility(View.VISIBLE);
            holder.txt_payment_name.setText(paymentModel.getName());
        }else{
            // Both views are set in each branch, so a recycled holder switches cleanly between
            // image and text.
            holder.imageView.setVisibility(View.VISIBLE);
            holder.txt_payment_name.setVisibility(View.GONE);
            // Picasso loads the drawable resource id directly instead of a URL.
            Picasso.get().load(payment_model_list.get(position).getImage_id()).into(holder.imageView);
        }

        // Set on every bind, so a recycled holder never keeps another row's check state.
        holder.radioButton.setChecked(paymentModel.isSelected());
    }

    @Override
    public int getItemCount() {
        return payment_model_list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{
        private final View card_view;
        private final ImageView imageView;
        private final TextView txt_payment_name;
        private final RadioButton radioButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            card_view = itemView.findViewById(R.id.card_view);
            imageView = itemView.findViewById(R.id.img_card);
            txt_payment_name = itemView.findViewById(R.id.txt_payment_name);
            radioButton = itemView.findViewById(R.id.radio_button);

            // Selection goes through the card only; no listener is set on the radio button here.
            card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // NO_POSITION comes up while a row is being removed or before layout.
                    // Returning early avoids indexing the list with -1.
                    if(getAdapterPosition() == RecyclerView.NO_POSITION){
                        return;
                    }
                    listener.onPaymentModeSelect(payment_model_list.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it change what gets
     * bound.
     */
    public List<PaymentModesDataModel> getItemList() {
        return this.payment_model_list;
    }
}
