/*
 * Shows ten rows, one per digit 0 to 9, each with an EditText for points. The text typed for each
 * digit is kept in editedValues, which outlives row recycling and is exposed through
 * getEditedValues. Every edit is also reported to the listener as the digit and its text, with an
 * emptied field reported as 0.
 */
package com.app.baba.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.R;
import com.app.baba.interfaces.IOnInputChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DigitInputAdapter extends RecyclerView.Adapter<DigitInputAdapter.ViewHolder> {
    private List<Integer> digits;
    private IOnInputChangeListener inputChangeListener;
    /**
     * Keyed by digit and holding only non-empty text: clearing a field removes its key, so the map
     * holds just the digits that have points entered.
     */
    private HashMap<Integer, String> editedValues = new HashMap<>();

    /**
     * This constructor sets neither the digit list nor the listener; only the listener constructor
     * builds the ten digits.
     */
    public DigitInputAdapter() {
    }

    public HashMap<Integer, String> getEditedValues() {
        return editedValues;
    }

    @Override
    public int getItemCount() {
        return digits.size();
    }

    public DigitInputAdapter(IOnInputChangeListener onInputChangeListener) {
        this.digits = new ArrayList<>();
        for (int i = 0; i <= 9; i++) {
            this.digits.add(i);
        }
        this.inputChangeListener = onInputChangeListener;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextWatcher textWatcher;
        EditText etPoints;
        TextView tvSingleDigit;

        public ViewHolder(@NonNull View view) {
            super(view);
            this.tvSingleDigit = (TextView) view.findViewById(R.id.tvSingleDigit);
            this.etPoints = (EditText) view.findViewById(R.id.etPoint);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final int digit = digits.get(position);


        viewHolder.tvSingleDigit.setText(String.valueOf(digit));
        // The old watcher is detached before setText. Otherwise restoring this row's text would
        // fire the watcher of the digit the holder showed before and overwrite that digit's value.
        // The new watcher is added only after setText for the same reason.
        if (viewHolder.textWatcher != null) {
            viewHolder.etPoints.removeTextChangedListener(viewHolder.textWatcher);
        }

        // Text comes from the map, not the view, because holders are reused; a digit with no
        // stored value gets an empty field.
        viewHolder.etPoints.setText(editedValues.get(digit) != null ? editedValues.get(digit) : "");

        viewHolder.textWatcher = new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // Each keystroke reports the whole field. For example, typing 5 then 0 into digit
                // 3 reports ("3","5") then ("3","50"), and deleting both characters ends with
                // ("3","0").
                if (!editable.toString().isEmpty()) {
                    editedValues.put(digit, editable.toString());
                    inputChangeListener.onInputChange(String.valueOf(digit), String.valueOf(editable));
                } else {
                    inputChangeListener.onInputChange(String.valueOf(digit), String.valueOf(0));
                    editedValues.remove(digit);
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        };
        viewHolder.etPoints.addTextChangedListener(viewHolder.textWatcher);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_digit_itemview, viewGroup, false));
    }
}
