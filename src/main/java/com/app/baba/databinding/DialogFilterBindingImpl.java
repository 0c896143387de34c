/*
 * Keeps a filter dialog's check boxes and two date labels in step with a FilterDlgViewModel, in
 * both directions. Either setVmDlg or a LiveData change marks bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, re-reads and re-observes only the
 * flagged LiveData fields, and pushes their values into the views. Bit 25, set only by
 * invalidateAll, also attaches two listeners to each of the 22 boxes. One is an inverse listener
 * that writes the box state back into its MutableLiveData. The other is a numbered callback that
 * _internalCallbackOnCheckedChanged uses to pick which of three view-model methods receives the
 * box's text and new state.
 */
package com.app.baba.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.baba.generated.callback.OnCheckedChangeListener;
import com.app.baba.viewmodel.FilterDlgViewModel;

/**
 * Implementing the Listener interface lets each of the 22 OnCheckedChangeListener objects built in
 * the constructor call back into _internalCallbackOnCheckedChanged on this instance, each tagged
 * with its own id.
 */
public class DialogFilterBindingImpl extends DialogFilterBinding implements com.app.baba.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because this layout has no included bindings to map; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource id of each view that is only looked up, not bound, to its slot in the
        // bindings array: slots 25 to 35 here, while the root and the bound views take slots 0 to
        // 24. The casts in the private constructor rely on these slot numbers, so moving one means
        // changing the matching bindings[...] cast as well.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 25 is cast to ConstraintLayout in the constructor, so the view with this id must be
        // one.
        sViewsWithIds.put(com.app.baba.R.id.clDateSelection, 25);
        sViewsWithIds.put(com.app.baba.R.id.tvLabelByDate, 26);
        // Slot 27 is cast to Guideline; a different view type here would fail the cast at
        // construction.
        sViewsWithIds.put(com.app.baba.R.id.glV1, 27);
        sViewsWithIds.put(com.app.baba.R.id.tvLabelGameType, 28);
        // Slot 29 is cast to LinearLayout, as are slots 31 and 34 below.
        sViewsWithIds.put(com.app.baba.R.id.llGameTypes, 29);
        sViewsWithIds.put(com.app.baba.R.id.tvLabelGameStatus, 30);
        sViewsWithIds.put(com.app.baba.R.id.llGameStatus, 31);
        sViewsWithIds.put(com.app.baba.R.id.tvLabelMarket, 32);
        // Slot 33 is cast to ScrollView even though its neighbours are LinearLayouts, so the view
        // with this id must be a ScrollView.
        sViewsWithIds.put(com.app.baba.R.id.llMarket, 33);
        sViewsWithIds.put(com.app.baba.R.id.llDynaCheckBox, 34);
        // btn_filter lands in slot 35, which the constructor passes first to the superclass as a
        // TextView; nothing in this class attaches a listener to it.
        sViewsWithIds.put(com.app.baba.R.id.btn_filter, 35);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final CompoundButton.OnCheckedChangeListener mCallback15;
    /**
     * Each callback field holds one OnCheckedChangeListener whose id, the number in its name,
     * arrives as sourceId in _internalCallbackOnCheckedChanged. The fields are final and built
     * once in the constructor, so a box keeps the same callback object across rebinds.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback2;
    private final CompoundButton.OnCheckedChangeListener mCallback16;
    private final CompoundButton.OnCheckedChangeListener mCallback9;
    private final CompoundButton.OnCheckedChangeListener mCallback1;
    private final CompoundButton.OnCheckedChangeListener mCallback13;
    private final CompoundButton.OnCheckedChangeListener mCallback8;
    private final CompoundButton.OnCheckedChangeListener mCallback14;
    private final CompoundButton.OnCheckedChangeListener mCallback7;
    private final CompoundButton.OnCheckedChangeListener mCallback11;
    private final CompoundButton.OnCheckedChangeListener mCallback19;
    private final CompoundButton.OnCheckedChangeListener mCallback6;
    private final CompoundButton.OnCheckedChangeListener mCallback12;
    private final CompoundButton.OnCheckedChangeListener mCallback5;
    private final CompoundButton.OnCheckedChangeListener mCallback17;
    private final CompoundButton.OnCheckedChangeListener mCallback21;
    private final CompoundButton.OnCheckedChangeListener mCallback4;
    private final CompoundButton.OnCheckedChangeListener mCallback20;
    private final CompoundButton.OnCheckedChangeListener mCallback10;
    private final CompoundButton.OnCheckedChangeListener mCallback22;
    private final CompoundButton.OnCheckedChangeListener mCallback18;
    private final CompoundButton.OnCheckedChangeListener mCallback3;
    // Inverse Binding Event Handlers: write the checkbox state back into the view model
    private InverseBindingListener checkKalyanandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkKalyan box's checked state changes on the view side. The new state is
        // read from the box and handed to setValue on vmDlg.checkKalyan. If there is no view model or the
        // field is null, the change is dropped and only the box shows it. The inverse listeners
        // below follow the same pattern, each for its own box and field.
        @Override
        public void onChange() {
            // isChecked is read when the change fires, so the value written is the box's state at
            // that moment, not a value cached from the last bind.
            boolean callbackArg_0 = checkKalyan.isChecked();
            FilterDlgViewModel vmDlg = mVmDlg;
            MutableLiveData<Boolean> vmDlgCheckKalyan = null;
            boolean vmDlgCheckKalyanJavaLangObjectNull = false;
            boolean vmDlgJavaLangObjectNull = false;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgCheckKalyan = vmDlg.checkKalyan;

                vmDlgCheckKalyanJavaLangObjectNull = (vmDlgCheckKalyan) != (null);
                if (vmDlgCheckKalyanJavaLangObjectNull) {
                    // setValue on MutableLiveData must run on the main thread. The write sets bit
                    // 11 (0x800) through onChangeVmDlgCheckKalyan, and the next executeBindings
                    // calls setChecked with the same value. That adapter does nothing when the
                    // state already matches, which ends the round trip instead of looping.
                    vmDlgCheckKalyan.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes checkKalyanNight, observed as local field 19, so a write sets bit 0x80000; this box's
     * callback id is 21.
     */
    private InverseBindingListener checkKalyanNightandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkKalyanNight.isChecked();
            FilterDlgViewModel vmDlg = mVmDlg;
            MutableLiveData<Boolean> vmDlgCheckKalyanNight = null;
            boolean vmDlgCheckKalyanNightJavaLangObjectNull = false;
            boolean vmDlgJavaLangObjectNull = false;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgCheckKalyanNight = vmDlg.checkKalyanNight;

                vmDlgCheckKalyanNightJavaLangObjectNull = (vmDlgCheckKalyanNight) != (null);
                if (vmDlgCheckKalyanNightJavaLangObjectNull) {
                    vmDlgCheckKalyanNight.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes checkKarnatakaDay, local field 15 with bit 0x8000; the same box carries callback id
     * 7, which reports to onMarketNameCheckBoxChanged.
     */
    private InverseBindingListener checkKarnatakaDayandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkKarnatakaDay.isChecked();
            FilterDlgViewModel vmDlg = mVmDlg;
            MutableLiveData<Boolean> vmDlgCheckKarnatakaDay = null;
            boolean vmDlgJavaLangObjectNull = false;
            boolean vmDlgCheckKarnatakaDayJavaLangObjectNull = false;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgCheckKarnatakaDay = vmDlg.checkKarnatakaDay;

                vmDlgCheckKarnatakaDayJavaLangObjectNull = (vmDlgCheckKarnatakaDay) != (null);
                if (vmDlgCheckKarnatakaDayJavaLangObjectNull) {
                    vmDlgCheckKarnatakaDay.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes checkKarnatakaNight, local field 2 with bit 0x4; the box's callback id is 15.
     */
    private InverseBindingListener checkKarnatakaNightandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkKarnatakaNight.isChecked();
            MutableLiveData<Boolean> vmDlgCheckKarnatakaNight = null;
            FilterDlgViewModel vmDlg = mVmDlg;
            boolean vmDlgJavaLangObjectNull = false;
            boolean vmDlgCheckKarnatakaNightJavaLangObjectNull = false;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgCheckKarnatakaNight = vmDlg.checkKarnatakaNight;

                vmDlgCheckKarnatakaNightJavaLangObjectNull = (vmDlgCheckKarnatakaNight) != (null);
                if (vmDlgCheckKarnatakaNightJavaLangObjectNull) {
                    vmDlgCheckKarnatakaNight.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes checkLoss, local field 23 with bit 0x800000, the highest field bit; the box's
     * callback id is 5, which reports to onGameStatusCheckBoxChanged instead of the market method.
     */
    private InverseBindingListener checkLossandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkLoss.isChecked();
            MutableLiveData<Boolean> vmDlgCheckLoss = null;
            boolean vmDlgJavaLangObjectNull = false;
            boolean vmDlgCheckLossJavaLangObjectNull = false;
            FilterDlgViewModel vmDlg = mVmDlg;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgCheckLoss = vmDlg.checkLoss;

                vmDlgCheckLossJavaLangObjectNull = (vmDlgCheckLoss) != (null);
                if (vmDlgCheckLossJavaLangObjectNull) {
                    vmDlgCheckLoss.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes checkMadhurDay, local field 16 with bit 0x10000; the box's callback id is 10.
     */
    private InverseBindingListener checkMadhurDayandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkMadhurDay.isChecked();
            MutableLiveData<Boolean> vmDlgCheckMadhurDay = null;
            boolean vmDlgJavaLangObjectNull = false;
            FilterDlgViewModel vmDlg = mVmDlg;
            boolean vmDlgCheckMadhurDayJavaLangObjectNull = false;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgCheckMadhurDay = vmDlg.checkMadhurDay;

                vmDlgCheckMadhurDayJavaLangObjectNull = (vmDlgCheckMadhurDay) != (null);
                if (vmDlgCheckMadhurDayJavaLangObjectNull) {
                    vmDlgCheckMadhurDay.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes checkMadhurNight, local field 22 with bit 0x400000; the box's callback id is 17.
     */
    private InverseBindingListener checkMadhurNightandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkMadhurNight.isChecked();
            boolean vmDlgCheckMadhurNightJavaLangObjectNull = false;
            MutableLiveData<Boolean> vmDlgCheckMadhurNight = null;
            FilterDlgViewModel vmDlg = mVmDlg;
            boolean vmDlgJavaLangObjectNull = false;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgCheckMadhurNight = vmDlg.checkMadhurNight;

                vmDlgCheckMadhurNightJavaLangObjectNull = (vmDlgCheckMadhurNight) != (null);
                if (vmDlgCheckMadhurNightJavaLangObjectNull) {
                    vmDlgCheckMadhurNight.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes checkMainBazar, local field 17 with bit 0x20000; the box carries callback id 22, the
     * highest callback id.
     */
    private InverseBindingListener checkMainBazarandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkMainBazar.isChecked();
            MutableLiveData<Boolean> vmDlgCheckMainBazar = null;
            boolean vmDlgCheckMainBazarJavaLangObjectNull = false;
            FilterDlgViewModel vmDlg = mVmDlg;
            boolean vmDlgJavaLangObjectNull = false;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgCheckMainBazar = vmDlg.checkMainBazar;

                vmDlgCheckMainBazarJavaLangObjectNull = (vmDlgCheckMainBazar) != (null);
                if (vmDlgCheckMainBazarJavaLangObjectNull) {
                    vmDlgCheckMainBazar.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes checkMilanDay, local field 1 with bit 0x2; the box's callback id is 12.
     */
    private InverseBindingListener checkMilanDayandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkMilanDay.isChecked();
            FilterDlgViewModel vmDlg = mVmDlg;
            boolean vmDlgCheckMilanDayJavaLangObjectNull = false;
            MutableLiveData<Boolean> vmDlgCheckMilanDay = null;
            boolean vmDlgJavaLangObjectNull = false;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgCheckMilanDay = vmDlg.checkMilanDay;

                vmDlgCheckMilanDayJavaLangObjectNull = (vmDlgCheckMilanDay) != (null);
                if (vmDlgCheckMilanDayJavaLangObjectNull) {
                    vmDlgCheckMilanDay.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes checkMilanNight, local field 21 with bit 0x200000; the box's callback id is 19.
     */
    private InverseBindingListener checkMilanNightandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkMilanNight.isChecked();
            boolean vmDlgCheckMilanNightJavaLangObjectNull = false;
            FilterDlgViewModel vmDlg = mVmDlg;
            MutableLiveData<Boolean> vmDlgCheckMilanNight = null;
            boolean vmDlgJavaLangObjectNull = false;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgCheckMilanNight = vmDlg.checkMilanNight;

                vmDlgCheckMilanNightJavaLangObjectNull = (vmDlgCheckMilanNight) != (null);
                if (vmDlgCheckMilanNightJavaLangObjectNull) {
                    vmDlgCheckMilanNight.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes checkPending, local field 13 with bit 0x2000; its callback id 6 reports to
     * onGameStatusCheckBoxChanged, like those of checkWin and checkLoss.
     */
    private InverseBindingListener checkPendingandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkPending.isChecked();
            FilterDlgViewModel vmDlg = mVmDlg;
            boolean vmDlgJavaLangObjectNull = false;
            MutableLiveData<Boolean> vmDlgCheckPending = null;
            boolean vmDlgCheckPendingJavaLangObjectNull = false;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgCheckPending = vmDlg.checkPending;

                vmDlgCheckPendingJavaLangObjectNull = (vmDlgCheckPending) != (null);
                if (vmDlgCheckPendingJavaLangObjectNull) {
                    vmDlgCheckPending.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes checkRajdhaniDay, local field 12 with bit 0x1000; the box's callback id is 11.
     */
    private InverseBindingListener checkRajdhaniDayandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkRajdhaniDay.isChecked();
            FilterDlgViewModel vmDlg = mVmDlg;
            boolean vmDlgJavaLangObjectNull = false;
            boolean vmDlgCheckRajdhaniDayJavaLangObjectNull = false;
            MutableLiveData<Boolean> vmDlgCheckRajdhaniDay = null;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgCheckRajdhaniDay = vmDlg.checkRajdhaniDay;

                vmDlgCheckRajdhaniDayJavaLangObjectNull = (vmDlgCheckRajdhaniDay) != (null);
                if (vmDlgCheckRajdhaniDayJavaLangObjectNull) {
                    vmDlgCheckRajdhaniDay.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes checkRajdhaniNight, local field 3 with bit 0x8; the box's callback id is 20.
     */
    private InverseBindingListener checkRajdhaniNightandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkRajdhaniNight.isChecked();
            boolean vmDlgCheckRajdhaniNightJavaLangObjectNull = false;
            MutableLiveData<Boolean> vmDlgCheckRajdhaniNight = null;
            FilterDlgViewModel vmDlg = mVmDlg;
            boolean vmDlgJavaLangObjectNull = false;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgCheckRajdhaniNight = vmDlg.checkRajdhaniNight;

                vmDlgCheckRajdhaniNightJavaLangObjectNull = (vmDlgCheckRajdhaniNight) != (null);
                if (vmDlgCheckRajdhaniNightJavaLangObjectNull) {
                    vmDlgCheckRajdhaniNight.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes checkSridevi, local field 18 with bit 0x40000; the box's callback id is 8.
     */
    private InverseBindingListener checkSrideviandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkSridevi.isChecked();
            MutableLiveData<Boolean> vmDlgCheckSridevi = null;
            FilterDlgViewModel vmDlg = mVmDlg;
            boolean vmDlgCheckSrideviJavaLangObjectNull = false;
            boolean vmDlgJavaLangObjectNull = false;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgCheckSridevi = vmDlg.checkSridevi;

                vmDlgCheckSrideviJavaLangObjectNull = (vmDlgCheckSridevi) != (null);
                if (vmDlgCheckSrideviJavaLangObjectNull) {
                    vmDlgCheckSridevi.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes checkSrideviNight, local field 4 with bit 0x10; the box's callback id is 16.
     */
    private InverseBindingListener checkSrideviNightandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkSrideviNight.isChecked();
            boolean vmDlgJavaLangObjectNull = false;
            boolean vmDlgCheckSrideviNightJavaLangObjectNull = false;
            MutableLiveData<Boolean> vmDlgCheckSrideviNight = null;
            FilterDlgViewModel vmDlg = mVmDlg;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgCheckSrideviNight = vmDlg.checkSrideviNight;

                vmDlgCheckSrideviNightJavaLangObjectNull = (vmDlgCheckSrideviNight) != (null);
                if (vmDlgCheckSrideviNightJavaLangObjectNull) {
                    vmDlgCheckSrideviNight.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes checkSupremeDay, local field 14 with bit 0x4000; the box's callback id is 13.
     */
    private InverseBindingListener checkSupremeDayandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkSupremeDay.isChecked();
            MutableLiveData<Boolean> vmDlgCheckSupremeDay = null;
            FilterDlgViewModel vmDlg = mVmDlg;
            boolean vmDlgJavaLangObjectNull = false;
            boolean vmDlgCheckSupremeDayJavaLangObjectNull = false;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgCheckSupremeDay = vmDlg.checkSupremeDay;

                vmDlgCheckSupremeDayJavaLangObjectNull = (vmDlgCheckSupremeDay) != (null);
                if (vmDlgCheckSupremeDayJavaLangObjectNull) {
                    vmDlgCheckSupremeDay.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes checkSupremeNight, local field 20 with bit 0x100000; the box's callback id is 18.
     */
    private InverseBindingListener checkSupremeNightandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkSupremeNight.isChecked();
            boolean vmDlgCheckSupremeNightJavaLangObjectNull = false;
            FilterDlgViewModel vmDlg = mVmDlg;
            MutableLiveData<Boolean> vmDlgCheckSupremeNight = null;
            boolean vmDlgJavaLangObjectNull = false;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgCheckSupremeNight = vmDlg.checkSupremeNight;

                vmDlgCheckSupremeNightJavaLangObjectNull = (vmDlgCheckSupremeNight) != (null);
                if (vmDlgCheckSupremeNightJavaLangObjectNull) {
                    vmDlgCheckSupremeNight.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes checkTimeBazar, local field 7 with bit 0x80; the box's callback id is 9.
     */
    private InverseBindingListener checkTimeBazarandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkTimeBazar.isChecked();
            boolean vmDlgCheckTimeBazarJavaLangObjectNull = false;
            FilterDlgViewModel vmDlg = mVmDlg;
            MutableLiveData<Boolean> vmDlgCheckTimeBazar = null;
            boolean vmDlgJavaLangObjectNull = false;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgCheckTimeBazar = vmDlg.checkTimeBazar;

                vmDlgCheckTimeBazarJavaLangObjectNull = (vmDlgCheckTimeBazar) != (null);
                if (vmDlgCheckTimeBazarJavaLangObjectNull) {
                    vmDlgCheckTimeBazar.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes checkWin, local field 5 with bit 0x20; its callback id 4 reports to
     * onGameStatusCheckBoxChanged.
     */
    private InverseBindingListener checkWinandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkWin.isChecked();
            FilterDlgViewModel vmDlg = mVmDlg;
            boolean vmDlgJavaLangObjectNull = false;
            boolean vmDlgCheckWinJavaLangObjectNull = false;
            MutableLiveData<Boolean> vmDlgCheckWin = null;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgCheckWin = vmDlg.checkWin;

                vmDlgCheckWinJavaLangObjectNull = (vmDlgCheckWin) != (null);
                if (vmDlgCheckWinJavaLangObjectNull) {
                    vmDlgCheckWin.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Unlike the check-prefixed boxes, checkBoxClose writes to closeChecked, local field 8 with
     * bit 0x100; its callback id 2 goes to onCheckboxChanged.
     */
    private InverseBindingListener checkBoxCloseandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkBoxClose.isChecked();
            boolean vmDlgCloseCheckedJavaLangObjectNull = false;
            FilterDlgViewModel vmDlg = mVmDlg;
            MutableLiveData<Boolean> vmDlgCloseChecked = null;
            boolean vmDlgJavaLangObjectNull = false;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgCloseChecked = vmDlg.closeChecked;

                vmDlgCloseCheckedJavaLangObjectNull = (vmDlgCloseChecked) != (null);
                if (vmDlgCloseCheckedJavaLangObjectNull) {
                    vmDlgCloseChecked.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * checkBoxFull writes to fullChecked, local field 0 with bit 0x1; its callback id 3 goes to
     * onCheckboxChanged.
     */
    private InverseBindingListener checkBoxFullandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkBoxFull.isChecked();
            FilterDlgViewModel vmDlg = mVmDlg;
            boolean vmDlgJavaLangObjectNull = false;
            MutableLiveData<Boolean> vmDlgFullChecked = null;
            boolean vmDlgFullCheckedJavaLangObjectNull = false;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgFullChecked = vmDlg.fullChecked;

                vmDlgFullCheckedJavaLangObjectNull = (vmDlgFullChecked) != (null);
                if (vmDlgFullCheckedJavaLangObjectNull) {
                    vmDlgFullChecked.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * checkBoxOpen writes to openChecked, local field 9 with bit 0x200; its callback id 1, the
     * lowest, goes to onCheckboxChanged.
     */
    private InverseBindingListener checkBoxOpenandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkBoxOpen.isChecked();
            boolean vmDlgOpenCheckedJavaLangObjectNull = false;
            MutableLiveData<Boolean> vmDlgOpenChecked = null;
            boolean vmDlgJavaLangObjectNull = false;
            FilterDlgViewModel vmDlg = mVmDlg;

            vmDlgJavaLangObjectNull = (vmDlg) != (null);
            if (vmDlgJavaLangObjectNull) {
                vmDlgOpenChecked = vmDlg.openChecked;

                vmDlgOpenCheckedJavaLangObjectNull = (vmDlgOpenChecked) != (null);
                if (vmDlgOpenCheckedJavaLangObjectNull) {
                    vmDlgOpenChecked.setValue((callbackArg_0));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): vmDlg.fullChecked
        flag 1 (0x2L): vmDlg.checkMilanDay
        flag 2 (0x4L): vmDlg.checkKarnatakaNight
        flag 3 (0x8L): vmDlg.checkRajdhaniNight
        flag 4 (0x10L): vmDlg.checkSrideviNight
        flag 5 (0x20L): vmDlg.checkWin
        flag 6 (0x40L): vmDlg.toDate
        flag 7 (0x80L): vmDlg.checkTimeBazar
        flag 8 (0x100L): vmDlg.closeChecked
        flag 9 (0x200L): vmDlg.openChecked
        flag 10 (0x400L): vmDlg.fromDate
        flag 11 (0x800L): vmDlg.checkKalyan
        flag 12 (0x1000L): vmDlg.checkRajdhaniDay
        flag 13 (0x2000L): vmDlg.checkPending
        flag 14 (0x4000L): vmDlg.checkSupremeDay
        flag 15 (0x8000L): vmDlg.checkKarnatakaDay
        flag 16 (0x10000L): vmDlg.checkMadhurDay
        flag 17 (0x20000L): vmDlg.checkMainBazar
        flag 18 (0x40000L): vmDlg.checkSridevi
        flag 19 (0x80000L): vmDlg.checkKalyanNight
        flag 20 (0x100000L): vmDlg.checkSupremeNight
        flag 21 (0x200000L): vmDlg.checkMilanNight
        flag 22 (0x400000L): vmDlg.checkMadhurNight
        flag 23 (0x800000L): vmDlg.checkLoss
        flag 24 (0x1000000L): vmDlg
        flag 25 (0x2000000L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and collects 36 views into an array, placing the id-only
     * views at the slots given by sViewsWithIds. The array is then handed to the private
     * constructor.
     */
    public DialogFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private DialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 passed here is the number of observable local fields, matching ids 0 to 23 used
        // by updateLiveDataRegistration and onFieldChange. The view arguments must follow the
        // order of the superclass constructor's parameters, since each is matched by position
        // only.
        super(bindingComponent, root, 24
            , (android.widget.TextView) bindings[35]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ScrollView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings located the bound views through their tags; clearing the tags afterwards
        // frees each view's tag slot.
        this.checkBoxClose.setTag(null);
        this.checkBoxFull.setTag(null);
        this.checkBoxOpen.setTag(null);
        this.checkKalyan.setTag(null);
        this.checkKalyanNight.setTag(null);
        this.checkKarnatakaDay.setTag(null);
        this.checkKarnatakaNight.setTag(null);
        this.checkLoss.setTag(null);
        this.checkMadhurDay.setTag(null);
        this.checkMadhurNight.setTag(null);
        this.checkMainBazar.setTag(null);
        this.checkMilanDay.setTag(null);
        this.checkMilanNight.setTag(null);
        this.checkPending.setTag(null);
        this.checkRajdhaniDay.setTag(null);
        this.checkRajdhaniNight.setTag(null);
        this.checkSridevi.setTag(null);
        this.checkSrideviNight.setTag(null);
        this.checkSupremeDay.setTag(null);
        this.checkSupremeNight.setTag(null);
        this.checkTimeBazar.setTag(null);
        this.checkWin.setTag(null);
        // Slot 0 is the root card, which is kept only in this class and not passed to the
        // superclass.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFromDate.setTag(null);
        this.tvToDate.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 15);
        // Each id given here must match a case in _internalCallbackOnCheckedChanged and is paired
        // with one box in executeBindings. Ids 1 to 3 go to onCheckboxChanged, 4 to 6 to
        // onGameStatusCheckBoxChanged, and 7 to 22 to onMarketNameCheckBoxChanged.
        mCallback2 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback16 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 16);
        mCallback9 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 9);
        mCallback1 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback13 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 13);
        mCallback8 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback14 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 14);
        mCallback7 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback11 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 11);
        mCallback19 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 19);
        mCallback6 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback12 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 12);
        mCallback5 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback17 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 17);
        mCallback21 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 21);
        mCallback4 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback20 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 20);
        mCallback10 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 10);
        mCallback22 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 22);
        mCallback18 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 18);
        mCallback3 = new com.app.baba.generated.callback.OnCheckedChangeListener(this, 3);
        // Runs last because the executeBindings it schedules needs the views and the callback
        // fields above already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 25 remains. Because bit 25 is in every mask
                // in executeBindings, that single bit still re-reads all 24 fields, and it is also
                // the only bit that attaches the box listeners.
                mDirtyFlags = 0x2000000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example just after setVmDlg sets bit 24 and before
            // the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is recognised, the same id setVmDlg reports through
        // notifyPropertyChanged. An object of another type passed for that id fails the cast with
        // a ClassCastException.
        if (9 == variableId) {
            setVmDlg((FilterDlgViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding does not hold the given variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmDlg(@Nullable FilterDlgViewModel VmDlg) {
        // The field is set before the bit, so the rebind that follows reads the new model. A null
        // model is accepted: every box is then set unchecked and both date labels are given null.
        this.mVmDlg = VmDlg;
        synchronized(this) {
            // Bit 24 appears in every field mask, so all 24 LiveData fields of the new model are
            // re-read and re-observed. The box listeners are not attached again because bit 25
            // stays clear; they read mVmDlg when they fire, so they follow the new model anyway.
            mDirtyFlags |= 0x1000000L;
        }
        // Tells observers of this binding that variable 9 changed, before the rebind itself has
        // run.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument of the updateLiveDataRegistration call that began
        // observing that LiveData, so these cases must match the ids used in executeBindings. An
        // unknown id returns false and no rebind follows. For example, a change to checkLoss
        // arrives as 23 and sets bit 0x800000.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDlgFullChecked((LiveData) object, fieldId);
            case 1 :
                return onChangeVmDlgCheckMilanDay((LiveData) object, fieldId);
            case 2 :
                return onChangeVmDlgCheckKarnatakaNight((LiveData) object, fieldId);
            case 3 :
                return onChangeVmDlgCheckRajdhaniNight((LiveData) object, fieldId);
            case 4 :
                return onChangeVmDlgCheckSrideviNight((LiveData) object, fieldId);
            case 5 :
                return onChangeVmDlgCheckWin((LiveData) object, fieldId);
            case 6 :
                return onChangeVmDlgToDate((LiveData) object, fieldId);
            case 7 :
                return onChangeVmDlgCheckTimeBazar((LiveData) object, fieldId);
            case 8 :
                return onChangeVmDlgCloseChecked((LiveData) object, fieldId);
            case 9 :
                return onChangeVmDlgOpenChecked((LiveData) object, fieldId);
            case 10 :
                return onChangeVmDlgFromDate((LiveData) object, fieldId);
            case 11 :
                return onChangeVmDlgCheckKalyan((LiveData) object, fieldId);
            case 12 :
                return onChangeVmDlgCheckRajdhaniDay((LiveData) object, fieldId);
            case 13 :
                return onChangeVmDlgCheckPending((LiveData) object, fieldId);
            case 14 :
                return onChangeVmDlgCheckSupremeDay((LiveData) object, fieldId);
            case 15 :
                return onChangeVmDlgCheckKarnatakaDay((LiveData) object, fieldId);
            case 16 :
                return onChangeVmDlgCheckMadhurDay((LiveData) object, fieldId);
            case 17 :
                return onChangeVmDlgCheckMainBazar((LiveData) object, fieldId);
            case 18 :
                return onChangeVmDlgCheckSridevi((LiveData) object, fieldId);
            case 19 :
                return onChangeVmDlgCheckKalyanNight((LiveData) object, fieldId);
            case 20 :
                return onChangeVmDlgCheckSupremeNight((LiveData) object, fieldId);
            case 21 :
                return onChangeVmDlgCheckMilanNight((LiveData) object, fieldId);
            case 22 :
                return onChangeVmDlgCheckMadhurNight((LiveData) object, fieldId);
            case 23 :
                return onChangeVmDlgCheckLoss((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes are reported with fieldId 0, and returning true asks for a rebind. Bit 0
     * alone makes executeBindings re-read fullChecked and reset only checkBoxFull.
     */
    private boolean onChangeVmDlgFullChecked(LiveData<Boolean> VmDlgFullChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) makes the next pass re-read only checkMilanDay and reset only its box; the other
     * 23 fields keep their views.
     */
    private boolean onChangeVmDlgCheckMilanDay(LiveData<Boolean> VmDlgCheckMilanDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any fieldId other than 0 leaves the flags untouched and returns false, so nothing is
     * rebound.
     */
    private boolean onChangeVmDlgCheckKarnatakaNight(LiveData<Boolean> VmDlgCheckKarnatakaNight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDlgCheckRajdhaniNight(LiveData<Boolean> VmDlgCheckRajdhaniNight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The lock pairs with the one in executeBindings: a bit set while a bind is running lands
     * after the snapshot was taken and is handled by the next pass.
     */
    private boolean onChangeVmDlgCheckSrideviNight(LiveData<Boolean> VmDlgCheckSrideviNight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) covers only checkWin; the other two game-status boxes have bits 13 and 23.
     */
    private boolean onChangeVmDlgCheckWin(LiveData<Boolean> VmDlgCheckWin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * toDate holds a String, not a Boolean; its bit 6 (0x40) leads executeBindings to set
     * tvToDate's text.
     */
    private boolean onChangeVmDlgToDate(LiveData<String> VmDlgToDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDlgCheckTimeBazar(LiveData<Boolean> VmDlgCheckTimeBazar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * closeChecked is observed under local id 8, so its bit 8 (0x100) reaches checkBoxClose, not a
     * check-prefixed box.
     */
    private boolean onChangeVmDlgCloseChecked(LiveData<Boolean> VmDlgCloseChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * openChecked uses bit 9 (0x200), directly after closeChecked, though its box's callback id is
     * 1 and closeChecked's is 2.
     */
    private boolean onChangeVmDlgOpenChecked(LiveData<Boolean> VmDlgOpenChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * fromDate's bit 10 (0x400) drives tvFromDate the way bit 6 drives tvToDate.
     */
    private boolean onChangeVmDlgFromDate(LiveData<String> VmDlgFromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) is the one the inverse listener on checkKalyan ends up setting after its own
     * write.
     */
    private boolean onChangeVmDlgCheckKalyan(LiveData<Boolean> VmDlgCheckKalyan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDlgCheckRajdhaniDay(LiveData<Boolean> VmDlgCheckRajdhaniDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDlgCheckPending(LiveData<Boolean> VmDlgCheckPending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDlgCheckSupremeDay(LiveData<Boolean> VmDlgCheckSupremeDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDlgCheckKarnatakaDay(LiveData<Boolean> VmDlgCheckKarnatakaDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDlgCheckMadhurDay(LiveData<Boolean> VmDlgCheckMadhurDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDlgCheckMainBazar(LiveData<Boolean> VmDlgCheckMainBazar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDlgCheckSridevi(LiveData<Boolean> VmDlgCheckSridevi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * checkKalyanNight sits at bit 19 (0x80000), far from checkKalyan's bit 11, since the bit
     * order does not follow box pairs.
     */
    private boolean onChangeVmDlgCheckKalyanNight(LiveData<Boolean> VmDlgCheckKalyanNight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDlgCheckSupremeNight(LiveData<Boolean> VmDlgCheckSupremeNight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDlgCheckMilanNight(LiveData<Boolean> VmDlgCheckMilanNight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDlgCheckMadhurNight(LiveData<Boolean> VmDlgCheckMadhurNight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * checkLoss is the last observed field, id 23. Bits 24 and 25 belong to the model itself and
     * to full invalidation, so no LiveData reports into them.
     */
    private boolean onChangeVmDlgCheckLoss(LiveData<Boolean> VmDlgCheckLoss, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending updates: reads flagged LiveData values, observes them, then pushes them
     * into the views, and on a full invalidation attaches the box listeners.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a change flagged during
            // this method is not lost; it sets a fresh bit that the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmDlgCloseCheckedGet = false;
        boolean vmDlgCheckMilanDayGet = false;
        java.lang.String vmDlgFromDateGet = null;
        boolean vmDlgOpenCheckedGet = false;
        boolean vmDlgCheckKalyanNightGet = false;
        boolean vmDlgCheckWinGet = false;
        java.lang.String vmDlgToDateGet = null;
        boolean vmDlgCheckRajdhaniDayGet = false;
        boolean vmDlgFullCheckedGet = false;
        boolean vmDlgCheckSupremeNightGet = false;
        boolean vmDlgCheckMadhurNightGet = false;
        boolean vmDlgCheckLossGet = false;
        boolean vmDlgCheckTimeBazarGet = false;
        boolean vmDlgCheckKarnatakaNightGet = false;
        boolean vmDlgCheckPendingGet = false;
        boolean vmDlgCheckMadhurDayGet = false;
        boolean vmDlgCheckSrideviGet = false;
        boolean vmDlgCheckSupremeDayGet = false;
        boolean vmDlgCheckKarnatakaDayGet = false;
        boolean vmDlgCheckMainBazarGet = false;
        boolean vmDlgCheckSrideviNightGet = false;
        boolean vmDlgCheckRajdhaniNightGet = false;
        boolean vmDlgCheckMilanNightGet = false;
        MutableLiveData<Boolean> vmDlgCheckKarnatakaDay = null;
        // The model is read once, so every field below comes from the same instance even if
        // setVmDlg runs meanwhile.
        FilterDlgViewModel vmDlg = mVmDlg;
        MutableLiveData<Boolean> vmDlgCheckKarnatakaNight = null;
        MutableLiveData<Boolean> vmDlgCloseChecked = null;
        MutableLiveData<Boolean> vmDlgCheckSridevi = null;
        boolean vmDlgCheckKalyanGet = false;
        MutableLiveData<Boolean> vmDlgCheckLoss = null;
        MutableLiveData<String> vmDlgToDate = null;
        MutableLiveData<String> vmDlgFromDate = null;
        MutableLiveData<Boolean> vmDlgCheckMilanDay = null;
        MutableLiveData<Boolean> vmDlgCheckMadhurNight = null;
        MutableLiveData<Boolean> vmDlgCheckSrideviNight = null;
        MutableLiveData<Boolean> vmDlgCheckRajdhaniDay = null;
        MutableLiveData<Boolean> vmDlgCheckWin = null;
        MutableLiveData<Boolean> vmDlgFullChecked = null;
        MutableLiveData<Boolean> vmDlgCheckMilanNight = null;
        MutableLiveData<Boolean> vmDlgCheckKalyan = null;
        MutableLiveData<Boolean> vmDlgCheckMadhurDay = null;
        MutableLiveData<Boolean> vmDlgCheckSupremeNight = null;
        MutableLiveData<Boolean> vmDlgOpenChecked = null;
        MutableLiveData<Boolean> vmDlgCheckPending = null;
        MutableLiveData<Boolean> vmDlgCheckSupremeDay = null;
        MutableLiveData<Boolean> vmDlgCheckRajdhaniNight = null;
        MutableLiveData<Boolean> vmDlgCheckTimeBazar = null;
        MutableLiveData<Boolean> vmDlgCheckMainBazar = null;
        MutableLiveData<Boolean> vmDlgCheckKalyanNight = null;

        // 0x3ffffff covers bits 0 to 25; when none is set, every block below is skipped, because
        // each of their masks lies within those bits.
        if ((dirtyFlags & 0x3ffffffL) != 0) {
            // 0x3000001 is bit 0 plus bits 24 and 25, so fullChecked is re-read when it changed,
            // when the model changed, or after invalidateAll. Every block below has the same shape
            // with its own low bit.
            if ((dirtyFlags & 0x3000001L) != 0) {
                // With a null model the local stays null. Passing null to
                // updateLiveDataRegistration drops any earlier observer for id 0, and safeUnbox
                // turns the null into false.
                if (vmDlg != null) {
                    vmDlgFullChecked = vmDlg.fullChecked;
                }
                // Observing under id 0 routes later changes to onFieldChange case 0; with a new
                // model this swaps which LiveData is observed for the id.
                updateLiveDataRegistration(0, vmDlgFullChecked);
                vmDlgFullCheckedGet = ViewDataBinding.safeUnbox(vmDlgFullChecked != null ? vmDlgFullChecked.getValue() : null);
            }
            // Example: setVmDlg sets 0x1000000, and 0x1000000 & 0x3000002 is non-zero, so
            // checkMilanDay is read from the new model.
            if ((dirtyFlags & 0x3000002L) != 0) {
                if (vmDlg != null) {
                    vmDlgCheckMilanDay = vmDlg.checkMilanDay;
                }
                updateLiveDataRegistration(1, vmDlgCheckMilanDay);
                vmDlgCheckMilanDayGet = ViewDataBinding.safeUnbox(vmDlgCheckMilanDay != null ? vmDlgCheckMilanDay.getValue() : null);
            }
            // 0x3000004 picks out bit 2, checkKarnatakaNight, observed under id 2.
            if ((dirtyFlags & 0x3000004L) != 0) {
                if (vmDlg != null) {
                    vmDlgCheckKarnatakaNight = vmDlg.checkKarnatakaNight;
                }
                updateLiveDataRegistration(2, vmDlgCheckKarnatakaNight);
                vmDlgCheckKarnatakaNightGet = ViewDataBinding.safeUnbox(vmDlgCheckKarnatakaNight != null ? vmDlgCheckKarnatakaNight.getValue() : null);
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                if (vmDlg != null) {
                    vmDlgCheckRajdhaniNight = vmDlg.checkRajdhaniNight;
                }
                updateLiveDataRegistration(3, vmDlgCheckRajdhaniNight);
                vmDlgCheckRajdhaniNightGet = ViewDataBinding.safeUnbox(vmDlgCheckRajdhaniNight != null ? vmDlgCheckRajdhaniNight.getValue() : null);
            }
            // 0x3000010 is bit 4, checkSrideviNight; a change to checkSridevi (bit 18) does not
            // enter this block.
            if ((dirtyFlags & 0x3000010L) != 0) {
                if (vmDlg != null) {
                    vmDlgCheckSrideviNight = vmDlg.checkSrideviNight;
                }
                updateLiveDataRegistration(4, vmDlgCheckSrideviNight);
                vmDlgCheckSrideviNightGet = ViewDataBinding.safeUnbox(vmDlgCheckSrideviNight != null ? vmDlgCheckSrideviNight.getValue() : null);
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                if (vmDlg != null) {
                    vmDlgCheckWin = vmDlg.checkWin;
                }
                updateLiveDataRegistration(5, vmDlgCheckWin);
                vmDlgCheckWinGet = ViewDataBinding.safeUnbox(vmDlgCheckWin != null ? vmDlgCheckWin.getValue() : null);
            }
            // toDate stays a String: a null LiveData or a null value leaves vmDlgToDateGet null
            // rather than unboxing it.
            if ((dirtyFlags & 0x3000040L) != 0) {
                if (vmDlg != null) {
                    vmDlgToDate = vmDlg.toDate;
                }
                updateLiveDataRegistration(6, vmDlgToDate);
                if (vmDlgToDate != null) {
                    vmDlgToDateGet = vmDlgToDate.getValue();
                }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                if (vmDlg != null) {
                    vmDlgCheckTimeBazar = vmDlg.checkTimeBazar;
                }
                updateLiveDataRegistration(7, vmDlgCheckTimeBazar);
                vmDlgCheckTimeBazarGet = ViewDataBinding.safeUnbox(vmDlgCheckTimeBazar != null ? vmDlgCheckTimeBazar.getValue() : null);
            }
            // closeChecked is read under id 8; the value set here is used only for checkBoxClose.
            if ((dirtyFlags & 0x3000100L) != 0) {
                if (vmDlg != null) {
                    vmDlgCloseChecked = vmDlg.closeChecked;
                }
                updateLiveDataRegistration(8, vmDlgCloseChecked);
                vmDlgCloseCheckedGet = ViewDataBinding.safeUnbox(vmDlgCloseChecked != null ? vmDlgCloseChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                if (vmDlg != null) {
                    vmDlgOpenChecked = vmDlg.openChecked;
                }
                updateLiveDataRegistration(9, vmDlgOpenChecked);
                vmDlgOpenCheckedGet = ViewDataBinding.safeUnbox(vmDlgOpenChecked != null ? vmDlgOpenChecked.getValue() : null);
            }
            // Handled like toDate, under id 10, with no unboxing.
            if ((dirtyFlags & 0x3000400L) != 0) {
                if (vmDlg != null) {
                    vmDlgFromDate = vmDlg.fromDate;
                }
                updateLiveDataRegistration(10, vmDlgFromDate);
                if (vmDlgFromDate != null) {
                    vmDlgFromDateGet = vmDlgFromDate.getValue();
                }
            }
            // 0x3000800 is bit 11; a write from checkKalyan's inverse listener leads back into
            // this block on the next pass.
            if ((dirtyFlags & 0x3000800L) != 0) {
                if (vmDlg != null) {
                    vmDlgCheckKalyan = vmDlg.checkKalyan;
                }
                updateLiveDataRegistration(11, vmDlgCheckKalyan);
                vmDlgCheckKalyanGet = ViewDataBinding.safeUnbox(vmDlgCheckKalyan != null ? vmDlgCheckKalyan.getValue() : null);
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                if (vmDlg != null) {
                    vmDlgCheckRajdhaniDay = vmDlg.checkRajdhaniDay;
                }
                updateLiveDataRegistration(12, vmDlgCheckRajdhaniDay);
                vmDlgCheckRajdhaniDayGet = ViewDataBinding.safeUnbox(vmDlgCheckRajdhaniDay != null ? vmDlgCheckRajdhaniDay.getValue() : null);
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                if (vmDlg != null) {
                    vmDlgCheckPending = vmDlg.checkPending;
                }
                updateLiveDataRegistration(13, vmDlgCheckPending);
                vmDlgCheckPendingGet = ViewDataBinding.safeUnbox(vmDlgCheckPending != null ? vmDlgCheckPending.getValue() : null);
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                if (vmDlg != null) {
                    vmDlgCheckSupremeDay = vmDlg.checkSupremeDay;
                }
                updateLiveDataRegistration(14, vmDlgCheckSupremeDay);
                vmDlgCheckSupremeDayGet = ViewDataBinding.safeUnbox(vmDlgCheckSupremeDay != null ? vmDlgCheckSupremeDay.getValue() : null);
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                if (vmDlg != null) {
                    vmDlgCheckKarnatakaDay = vmDlg.checkKarnatakaDay;
                }
                updateLiveDataRegistration(15, vmDlgCheckKarnatakaDay);
                vmDlgCheckKarnatakaDayGet = ViewDataBinding.safeUnbox(vmDlgCheckKarnatakaDay != null ? vmDlgCheckKarnatakaDay.getValue() : null);
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                if (vmDlg != null) {
                    vmDlgCheckMadhurDay = vmDlg.checkMadhurDay;
                }
                updateLiveDataRegistration(16, vmDlgCheckMadhurDay);
                vmDlgCheckMadhurDayGet = ViewDataBinding.safeUnbox(vmDlgCheckMadhurDay != null ? vmDlgCheckMadhurDay.getValue() : null);
            }
            if ((dirtyFlags & 0x3020000L) != 0) {
                if (vmDlg != null) {
                    vmDlgCheckMainBazar = vmDlg.checkMainBazar;
                }
                updateLiveDataRegistration(17, vmDlgCheckMainBazar);
                vmDlgCheckMainBazarGet = ViewDataBinding.safeUnbox(vmDlgCheckMainBazar != null ? vmDlgCheckMainBazar.getValue() : null);
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                if (vmDlg != null) {
                    vmDlgCheckSridevi = vmDlg.checkSridevi;
                }
                updateLiveDataRegistration(18, vmDlgCheckSridevi);
                vmDlgCheckSrideviGet = ViewDataBinding.safeUnbox(vmDlgCheckSridevi != null ? vmDlgCheckSridevi.getValue() : null);
            }
            // 0x3080000 is bit 19, checkKalyanNight, the partner box of checkKalyan at bit 11.
            if ((dirtyFlags & 0x3080000L) != 0) {
                if (vmDlg != null) {
                    vmDlgCheckKalyanNight = vmDlg.checkKalyanNight;
                }
                updateLiveDataRegistration(19, vmDlgCheckKalyanNight);
                vmDlgCheckKalyanNightGet = ViewDataBinding.safeUnbox(vmDlgCheckKalyanNight != null ? vmDlgCheckKalyanNight.getValue() : null);
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                if (vmDlg != null) {
                    vmDlgCheckSupremeNight = vmDlg.checkSupremeNight;
                }
                updateLiveDataRegistration(20, vmDlgCheckSupremeNight);
                vmDlgCheckSupremeNightGet = ViewDataBinding.safeUnbox(vmDlgCheckSupremeNight != null ? vmDlgCheckSupremeNight.getValue() : null);
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                if (vmDlg != null) {
                    vmDlgCheckMilanNight = vmDlg.checkMilanNight;
                }
                updateLiveDataRegistration(21, vmDlgCheckMilanNight);
                vmDlgCheckMilanNightGet = ViewDataBinding.safeUnbox(vmDlgCheckMilanNight != null ? vmDlgCheckMilanNight.getValue() : null);
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                if (vmDlg != null) {
                    vmDlgCheckMadhurNight = vmDlg.checkMadhurNight;
                }
                updateLiveDataRegistration(22, vmDlgCheckMadhurNight);
                vmDlgCheckMadhurNightGet = ViewDataBinding.safeUnbox(vmDlgCheckMadhurNight != null ? vmDlgCheckMadhurNight.getValue() : null);
            }
            // Last field block; ids 0 to 23 here match the count of 24 passed to the superclass
            // constructor.
            if ((dirtyFlags & 0x3800000L) != 0) {
                if (vmDlg != null) {
                    vmDlgCheckLoss = vmDlg.checkLoss;
                }
                updateLiveDataRegistration(23, vmDlgCheckLoss);
                vmDlgCheckLossGet = ViewDataBinding.safeUnbox(vmDlgCheckLoss != null ? vmDlgCheckLoss.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3000100L) != 0) {
            // On the first pass checkBoxClose's state is set here, before setListeners below
            // attaches its listeners, so that first set reaches neither its callback nor its
            // inverse listener. The other boxes are set after their listeners are attached.
            CompoundButtonBindingAdapter.setChecked(this.checkBoxClose, vmDlgCloseCheckedGet);
        }
        // Only invalidateAll sets bit 25, so listeners are attached on the first bind and after
        // any later invalidateAll, but not on setVmDlg.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // setListeners combines the callback and the inverse listener into one listener on the
            // box, so one click both writes closeChecked and reaches onCheckboxChanged.
            CompoundButtonBindingAdapter.setListeners(this.checkBoxClose, this.mCallback2, checkBoxCloseandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxFull, this.mCallback3, checkBoxFullandroidCheckedAttrChanged);
            // checkBoxOpen gets mCallback1 and checkBoxFull above gets mCallback3; these pairings
            // decide which case in _internalCallbackOnCheckedChanged each box reaches.
            CompoundButtonBindingAdapter.setListeners(this.checkBoxOpen, this.mCallback1, checkBoxOpenandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkKalyan, this.mCallback14, checkKalyanandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkKalyanNight, this.mCallback21, checkKalyanNightandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkKarnatakaDay, this.mCallback7, checkKarnatakaDayandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkKarnatakaNight, this.mCallback15, checkKarnatakaNightandroidCheckedAttrChanged);
            // checkLoss is paired with id 5, one of the three ids routed to
            // onGameStatusCheckBoxChanged.
            CompoundButtonBindingAdapter.setListeners(this.checkLoss, this.mCallback5, checkLossandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkMadhurDay, this.mCallback10, checkMadhurDayandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkMadhurNight, this.mCallback17, checkMadhurNightandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkMainBazar, this.mCallback22, checkMainBazarandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkMilanDay, this.mCallback12, checkMilanDayandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkMilanNight, this.mCallback19, checkMilanNightandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkPending, this.mCallback6, checkPendingandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkRajdhaniDay, this.mCallback11, checkRajdhaniDayandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkRajdhaniNight, this.mCallback20, checkRajdhaniNightandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkSridevi, this.mCallback8, checkSrideviandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkSrideviNight, this.mCallback16, checkSrideviNightandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkSupremeDay, this.mCallback13, checkSupremeDayandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkSupremeNight, this.mCallback18, checkSupremeNightandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkTimeBazar, this.mCallback9, checkTimeBazarandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkWin, this.mCallback4, checkWinandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            // setChecked changes the box only when its state differs. A change made here fires the
            // box's listeners as a click would, so the view-model method and the inverse write
            // also run.
            CompoundButtonBindingAdapter.setChecked(this.checkBoxFull, vmDlgFullCheckedGet);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxOpen, vmDlgOpenCheckedGet);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            // checkKalyan is reset on bit 11 or on a model change; when the value matches the box
            // already, nothing fires.
            CompoundButtonBindingAdapter.setChecked(this.checkKalyan, vmDlgCheckKalyanGet);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkKalyanNight, vmDlgCheckKalyanNightGet);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkKarnatakaDay, vmDlgCheckKarnatakaDayGet);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkKarnatakaNight, vmDlgCheckKarnatakaNightGet);
        }
        // 0x3800000 is bit 23, checkLoss, plus the model and invalidation bits.
        if ((dirtyFlags & 0x3800000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkLoss, vmDlgCheckLossGet);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkMadhurDay, vmDlgCheckMadhurDayGet);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkMadhurNight, vmDlgCheckMadhurNightGet);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkMainBazar, vmDlgCheckMainBazarGet);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkMilanDay, vmDlgCheckMilanDayGet);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkMilanNight, vmDlgCheckMilanNightGet);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            // When checkPending's value differs from the box, this call also reaches
            // onGameStatusCheckBoxChanged through callback 6.
            CompoundButtonBindingAdapter.setChecked(this.checkPending, vmDlgCheckPendingGet);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkRajdhaniDay, vmDlgCheckRajdhaniDayGet);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkRajdhaniNight, vmDlgCheckRajdhaniNightGet);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkSridevi, vmDlgCheckSrideviGet);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkSrideviNight, vmDlgCheckSrideviNightGet);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkSupremeDay, vmDlgCheckSupremeDayGet);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkSupremeNight, vmDlgCheckSupremeNightGet);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkTimeBazar, vmDlgCheckTimeBazarGet);
        }
        // The last box; its mask 0x3000020 matches the read block for checkWin above.
        if ((dirtyFlags & 0x3000020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkWin, vmDlgCheckWinGet);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            // setText skips the update when the text is unchanged; a null fromDate value is passed
            // to the adapter as is.
            TextViewBindingAdapter.setText(tvFromDate, vmDlgFromDateGet);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            // Bit 6 or a model change refreshes tvToDate; toDate changes never touch any check
            // box.
            TextViewBindingAdapter.setText(tvToDate, vmDlgToDateGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The model is read when the event fires, so the callbacks follow the current mVmDlg
        // without re-attachment; with no model the event is dropped.
        FilterDlgViewModel vmDlg = mVmDlg;
        // callbackArg_0.getText()
        java.lang.CharSequence callbackArg_0GetText = null;

        // sourceId is the id from the matching callback field's constructor. The view model
        // receives the box's label text, not its id, together with the new checked state.
        switch(sourceId)
        {
            // Id 15 is checkKarnatakaNight, reported as a market name.
            case 15: {
                // Both the model and the button must be present; a null label text below also
                // drops the event.
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onMarketNameCheckBoxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 2 is checkBoxClose, reported to onCheckboxChanged along with ids 1 and 3.
            case 2: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onCheckboxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 16 is checkSrideviNight.
            case 16: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onMarketNameCheckBoxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 9 is checkTimeBazar.
            case 9: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onMarketNameCheckBoxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 1 is checkBoxOpen.
            case 1: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onCheckboxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 13 is checkSupremeDay.
            case 13: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onMarketNameCheckBoxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 8 is checkSridevi.
            case 8: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onMarketNameCheckBoxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 14 is checkKalyan.
            case 14: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onMarketNameCheckBoxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 7 is checkKarnatakaDay, the lowest id routed to onMarketNameCheckBoxChanged.
            case 7: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onMarketNameCheckBoxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 11 is checkRajdhaniDay.
            case 11: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onMarketNameCheckBoxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 19 is checkMilanNight.
            case 19: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onMarketNameCheckBoxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 6 is checkPending, routed to onGameStatusCheckBoxChanged with ids 4 and 5.
            case 6: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onGameStatusCheckBoxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 12 is checkMilanDay.
            case 12: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onMarketNameCheckBoxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 5 is checkLoss.
            case 5: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onGameStatusCheckBoxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 17 is checkMadhurNight.
            case 17: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onMarketNameCheckBoxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 21 is checkKalyanNight.
            case 21: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onMarketNameCheckBoxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 4 is checkWin, the lowest game-status id.
            case 4: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onGameStatusCheckBoxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 20 is checkRajdhaniNight.
            case 20: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onMarketNameCheckBoxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 10 is checkMadhurDay.
            case 10: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onMarketNameCheckBoxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 22 is checkMainBazar, the highest id in use.
            case 22: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onMarketNameCheckBoxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 18 is checkSupremeNight.
            case 18: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onMarketNameCheckBoxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Id 3 is checkBoxFull, reported to onCheckboxChanged.
            case 3: {
                if (vmDlg != null && callbackArg_0 != null) {
                    callbackArg_0GetText = callbackArg_0.getText();
                    if (callbackArg_0GetText != null) {
                        vmDlg.onCheckboxChanged(callbackArg_0GetText.toString(), callbackArg_1);
                    }
                }
                break;
            }
            // Ids outside 1 to 22 match no box and are ignored.
            default:
                break;
        }
    }
}
