/*
 * Funds screen inside MainActivity. Its buttons open the deposit, withdraw, history and
 * bank-detail activities, logging an analytics event before each. Deposit and withdraw open only
 * when the user's flags allow them. While resumed, it highlights the funds bottom-navigation item,
 * hides the main app bar and registers a back callback that replaces the content with
 * HomeFragment. onPause removes that callback, so the back routing applies only while this screen
 * is resumed.
 */
package com.app.baba.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.app.baba.R;
import com.app.baba.activities.AddBankDetailsActivity;
import com.app.baba.activities.AddFundsActivity;
import com.app.baba.activities.DepositHistoryActivity;
import com.app.baba.activities.MainActivity;
import com.app.baba.activities.WithdrawFundsActivity;
import com.app.baba.activities.WithdrawHistoryActivity;
import com.app.baba.databinding.FragmentFundsBinding;
import com.app.baba.interfaces.AppBarVisibilityListener;
import com.app.baba.models.User;
import com.app.baba.utils.AnalyticsEvents;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
import com.app.baba.viewmodel.SharedViewModel;

public class FundsFragment extends Fragment {
  private PrefManager prefManager;
  private AnalyticsEvents analyticsEvents;

  private FragmentFundsBinding binding;

  private OnBackPressedCallback onBackPressedCallback;
  private SharedViewModel mSharedViewModel;
  User user;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflation is outside the try so a view is always returned. A failure in the setup below is
    // logged and can leave analyticsEvents null, which is why every handler checks it.
    binding = FragmentFundsBinding.inflate(inflater, container, false);
    try {
      prefManager = PrefManager.getInstance();
      user = prefManager.getUsers();
      analyticsEvents = new AnalyticsEvents(requireContext());

      binding.addFunds.setOnClickListener(this::onAddFundsClick);
      binding.withdrawFund.setOnClickListener(this::onWithdrawFundsClick);
      binding.fundDepositHistory.setOnClickListener(this::onDepositHistoryClick);
      binding.fundWithdrawHistory.setOnClickListener(this::onWithdrawHistoryClick);
      binding.addBankDetails.setOnClickListener(this::onAddBankDetailsClick);
      binding.back.setOnClickListener(this::onBackClick);

      mSharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
      binding.setVm(mSharedViewModel);
      binding.setLifecycleOwner(getViewLifecycleOwner());
    } catch (Exception e) {
      Util.logException(e);
    }
    return binding.getRoot();
  }

  private void onAddBankDetailsClick(View view) {
    // Log analytics event
    if(analyticsEvents != null) {
      analyticsEvents.logCustomEvent("funds_add_bank_details_clicked");
    }
    Intent intent = new Intent(getActivity(), AddBankDetailsActivity.class);
    startActivity(intent);
  }

  private void onWithdrawHistoryClick(View view) {
    // Log analytics event
    if(analyticsEvents != null) {
      analyticsEvents.logCustomEvent("funds_withdraw_history_clicked");
    }
    Intent intent = new Intent(getActivity(), WithdrawHistoryActivity.class);
    startActivity(intent);
  }

  private void onDepositHistoryClick(View view) {
    // Log analytics event
    if(analyticsEvents != null) {
      analyticsEvents.logCustomEvent("funds_deposit_history_clicked");
    }
    Intent intent = new Intent(getActivity(), DepositHistoryActivity.class);
    startActivity(intent);
  }

  private void onWithdrawFundsClick(View view) {
    // Log analytics event
    if(analyticsEvents != null) {
      analyticsEvents.logCustomEvent("funds_withdraw_fund_clicked");
    }
    // Both flags must equal 1; any other value shows the error dialog, which gets a null action.
    if (user.getIsWithdrawActive() == 1 && user.getIsAppActive() == 1) {
      Intent intent = new Intent(getActivity(), WithdrawFundsActivity.class);
      startActivity(intent);
    } else {
      ViewUtils.showErrorDialog(requireContext(), "Withdraw service is deactivated for your account. Please contact support.",null);
    }
  }

  private void onAddFundsClick(View view) {
    // Log analytics event
    if(analyticsEvents != null) {
      analyticsEvents.logCustomEvent("funds_add_funds_clicked");
      // Logs at error level whether analytics was set up, in both branches.
      Log.e("FundsFragment", " is not null");
    } else {
      Log.e("FundsFragment", " is null");
    }
    // Uses the same gating as withdraw, but with the deposit flag.
    if (user.getIsDepositActive() == 1 && user.getIsAppActive() == 1) {
      Intent intent = new Intent(getActivity(), AddFundsActivity.class);
      startActivity(intent);
    } else {
      ViewUtils.showErrorDialog(requireContext(), "Deposit service is deactivated for your account. Please contact support.",null);
    }
  }

  private void onBackClick(View view) {
    // Log analytics event
    if(analyticsEvents != null) {
      analyticsEvents.logCustomEvent("funds_back_clicked");
    }
    // Runs the same handler as a system back press. After onPause the field is null, so the button
    // does nothing.
    if (onBackPressedCallback != null) {
      onBackPressedCallback.handleOnBackPressed();
    }
  }


  @Override
  public void onPause() {
    super.onPause();
    // Removing the callback on pause stops it from intercepting back presses while another screen
    // is in front. Nulling the field makes onResume build a new one.
    if (onBackPressedCallback != null) {
      onBackPressedCallback.remove();
      onBackPressedCallback = null;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Log analytics event
    if(analyticsEvents != null) {
      analyticsEvents.logScreenView("funds_fragment");
    }
    // The cast throws ClassCastException if this fragment is hosted by any activity other than
    // MainActivity.
    MainActivity mainActivity = (MainActivity) requireActivity();
    mainActivity.highlightBottomNavItems(R.id.fund_img, R.id.txt_fund);
    Activity activity = getActivity();
    if (activity instanceof AppBarVisibilityListener) {
      ((AppBarVisibilityListener) activity).showAppBar(false); // Hide the main app bar
    }
    if (onBackPressedCallback == null) {
      onBackPressedCallback =
          new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
              // Go back to the home screen
              FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();

              FragmentTransaction transaction = fragmentManager.beginTransaction();
              // No back-stack entry is added, so HomeFragment replaces this screen outright.
              transaction.replace(
                  R.id.content_frame, new HomeFragment(), null);
              transaction.commit();
            }
          };
    }
    // Removing first keeps the same callback from being registered twice across resumes. Passing
    // this as owner also ties the registration to the fragment's lifecycle.
    onBackPressedCallback.remove();
    requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
  }

  // Entry points used by FundsClickListener.
  public static void onAddFundsClick(FundsFragment fragment, View view) {
    // Each wrapper forwards to the private handler of the same name, including its analytics
    // logging and account checks.
    fragment.onAddFundsClick(view);
  }

  public static void onWithdrawFundsClick(FundsFragment fragment, View view) {
    fragment.onWithdrawFundsClick(view);
  }

  public static void onDepositHistoryClick(FundsFragment fragment, View view) {
    fragment.onDepositHistoryClick(view);
  }

  public static void onWithdrawHistoryClick(FundsFragment fragment, View view) {
    fragment.onWithdrawHistoryClick(view);
  }

  public static void onAddBankDetailsClick(FundsFragment fragment, View view) {
    fragment.onAddBankDetailsClick(view);
  }

  public static void onBackClick(FundsFragment fragment, View view) {
    fragment.onBackClick(view);
  }
}
