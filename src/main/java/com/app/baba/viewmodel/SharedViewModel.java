/*
 * Holds the wallet balance as text for screens that share this ViewModel, seeded from the stored
 * user's cash wallet and replaced by HomeFragmentViewModel after each market fetch.
 */
package com.app.baba.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.baba.utils.Config;
import com.app.baba.utils.PrefManager;

public class SharedViewModel extends ViewModel {
    public MutableLiveData walletAmount;
    PrefManager prefManager;

    public SharedViewModel(){
        prefManager=PrefManager.getInstance();
        double amount = prefManager.getUsers().getCashWallet();
        // A stored balance of exactly 0.0 falls back to Config.Total_amount; 250.0 gives "250.0".
        walletAmount = new MutableLiveData(amount != 0.0 ? String.valueOf(amount) : String.valueOf(Config.Total_amount));

    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void updateWalletAmount(double walletAmount1) {
        this.walletAmount.setValue(String.valueOf(walletAmount1));
    }
}
