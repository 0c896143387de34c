/*
 * Shows a list of bank account records in a RecyclerView, with one bank_item row per entry. The
 * ViewHolder looks up its five TextViews once, when the row is inflated. onBindViewHolder then
 * fills them from the BankDetailsModel at that position, turning each null field into an empty
 * string.
 */
package com.app.baba.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.R;
import com.app.baba.models.BankDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class BanksAdapter extends RecyclerView.Adapter<BanksAdapter.ViewHolder> {
    Activity activity;
    /**
     * The constructor replaces this empty default with its argument, so the list passed in must be
     * non-null or size() fails in getItemCount.
     */
    List<BankDetailsModel> bankDetailsModels = new ArrayList();

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtBranchName;
        TextView txt_account_holder_name;
        TextView txt_account_number;
        TextView txt_bank_name;
        TextView txt_ifsc_code;

        public ViewHolder(View view) {
            super(view);
            this.txt_account_holder_name = (TextView) view.findViewById(R.id.txt_account_holder_name);
            this.txt_bank_name = (TextView) view.findViewById(R.id.txt_bank_name);
            this.txt_account_number = (TextView) view.findViewById(R.id.txt_account_number);
            this.txt_ifsc_code = (TextView) view.findViewById(R.id.txt_ifsc_code);
            this.txtBranchName = (TextView) view.findViewById(R.id.tvBranchName);
        }
    }

    public BanksAdapter(Activity activity, List<BankDetailsModel> bankDetailsModels) {
        this.activity = activity;
        // The list is kept by reference, so changes the caller makes later appear only after the
        // adapter is notified.
        this.bankDetailsModels = bankDetailsModels;
    }

    @Override
    public int getItemCount() {
        return bankDetailsModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BanksAdapter.ViewHolder viewHolder, int position) {
        BankDetailsModel bankDetailsModel = bankDetailsModels.get(position);

        // Every field is written even when null: the empty string clears the text a reused holder
        // showed for a different account.
        viewHolder.txt_account_holder_name.setText(bankDetailsModel.getAcHolderName() != null ? bankDetailsModel.getAcHolderName() : "");
        viewHolder.txt_bank_name.setText(bankDetailsModel.getBankName() != null ? bankDetailsModel.getBankName().toString() : "");
        viewHolder.txtBranchName.setText(bankDetailsModel.getBankBranch() != null ? bankDetailsModel.getBankBranch().toString() : "");
        viewHolder.txt_account_number.setText(bankDetailsModel.getAcNumber() != null ? bankDetailsModel.getAcNumber() : "");
        viewHolder.txt_ifsc_code.setText(bankDetailsModel.getBankIfsc() != null ? bankDetailsModel.getBankIfsc() : "");

    }


    @NonNull
    @Override
    public BanksAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bank_item, viewGroup, false);
        return new ViewHolder(inflate);
    }

}
