/*
 * Shows a SharedViewModel's walletAmount LiveData as text in txtAmount on the main screen, and
 * gives typed access to the screen's other views. The constructor maps the view tree into a
 * 22-slot array, hands the views to the base constructor and marks everything dirty. Three things
 * set bits in mDirtyFlags and request a rebind: setUserData, a LiveData change reported through
 * onFieldChange, and invalidateAll. executeBindings later takes and clears those bits,
 * re-registers the observer on the current walletAmount and writes its value. Callers and the
 * binding pass share the flag bits, so every read or write of them is synchronized.
 */
package com.app.baba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.app.baba.AppResources;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to their slot in the bindings array. Slots 0 and 1 are absent because
     * those two views are found by their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.appbar, 2);
        sViewsWithIds.put(AppResources.id.menu, 3);
        sViewsWithIds.put(AppResources.id.walletLayout, 4);
        sViewsWithIds.put(AppResources.id.wallet_icon, 5);
        sViewsWithIds.put(AppResources.id.content_frame, 6);
        sViewsWithIds.put(AppResources.id.bottom_nav, 7);
        sViewsWithIds.put(AppResources.id.bid_ly, 8);
        sViewsWithIds.put(AppResources.id.bid_img, 9);
        sViewsWithIds.put(AppResources.id.bid_txt, 10);
        sViewsWithIds.put(AppResources.id.passbook_ly, 11);
        sViewsWithIds.put(AppResources.id.pass_img, 12);
        sViewsWithIds.put(AppResources.id.txt_pass, 13);
        sViewsWithIds.put(AppResources.id.funds_ly, 14);
        sViewsWithIds.put(AppResources.id.fund_img, 15);
        sViewsWithIds.put(AppResources.id.txt_fund, 16);
        sViewsWithIds.put(AppResources.id.support_ly, 17);
        sViewsWithIds.put(AppResources.id.home_btn, 18);
        sViewsWithIds.put(AppResources.id.nav_view, 19);
        sViewsWithIds.put(AppResources.id.tvVersion, 20);
        sViewsWithIds.put(AppResources.id.ribbon_wave, 21);
    }

    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: ids fill slots 2 to 21, and the two tagged views fill 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registered at
        // id 0 in executeBindings. The casts must follow the base constructor's parameter order,
        // so reordering them hands the wrong view to a field.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the binding tags on the two tagged views once they have been mapped.
        this.myDrawerLayout.setTag(null);
        this.txtAmount.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit so the first pass writes txtAmount even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any other pending bits are dropped; that is harmless because
        // the 0x7 mask in executeBindings treats all bits alike.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted and routed to setUserData. Any other id returns false, so
        // the caller can tell it was ignored.
        if (6 == variableId) {
            setUserData((com.app.baba.viewmodel.SharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable com.app.baba.viewmodel.SharedViewModel UserData) {
        // The reference is written outside the lock; only the flag update is synchronized.
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on the same id 6 that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered: the walletAmount LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeUserDataWalletAmount((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserDataWalletAmount(MutableLiveData UserDataWalletAmount, int fieldId) {
        // Only field id 0 marks the value dirty. A true result makes the base class schedule a
        // rebind; false leaves the binding untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String walletAmountText = null;
        MutableLiveData sharedViewModelWalletAmount = null;
        com.app.baba.viewmodel.SharedViewModel userData = mUserData;
        java.lang.String sharedViewModelWalletAmountWalletAmountD = null;

        // Any of the three bits recomputes the text. For example, setUserData leaves flags at 0x2,
        // and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (userData != null) {
                    // read sharedViewModel.walletAmount
                    sharedViewModelWalletAmount = userData.walletAmount;
                }
                // This runs even when walletAmount is null, which drops the observer on any
                // earlier LiveData so a replaced view model stops driving the text.
                updateLiveDataRegistration(0, sharedViewModelWalletAmount);


                // The value is cast to String. When userData, walletAmount or the value is null,
                // String.valueOf gives the text "null"; a value of "250" shows as "250".
                if (sharedViewModelWalletAmount != null) {
                    // read sharedViewModel.walletAmount.getValue()
                    sharedViewModelWalletAmountWalletAmountD = (java.lang.String) sharedViewModelWalletAmount.getValue();
                }
            // read String.valueOf(sharedViewModel.walletAmount.getValue())
            walletAmountText = java.lang.String.valueOf(sharedViewModelWalletAmountWalletAmountD);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same mask as the block above, so the text is written exactly when it was
            // recomputed; the adapter skips the set if the text is unchanged.
            TextViewBindingAdapter.setText(this.txtAmount, walletAmountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userData.walletAmount
        flag 1 (0x2L): userData
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
