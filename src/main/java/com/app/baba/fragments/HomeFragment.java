/*
 * Builds the home screen from the saved login response and user in PrefManager, wires its action
 * buttons, and asks HomeFragmentViewModel for market data using the stored token. LiveData from
 * the view model drives the screen: loading toggles a dialog, the market list fills a RecyclerView
 * or an empty layout, and a non-empty error opens a dialog that logs the user out. A saved
 * notification can be inserted above the add-money card, and closing it is remembered per
 * notification type. Each resume logs a screen view and repaints the host's navigation icons and
 * labels black.
 */
package com.app.baba.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.baba.R;
import com.app.baba.activities.AddFundsActivity;
import com.app.baba.activities.LoginActivity;
import com.app.baba.activities.ReferEarnActivity;
import com.app.baba.activities.WithdrawFundsActivity;
import com.app.baba.adapters.MarketAdapter;
import com.app.baba.chat.SupportEntryFlow;
import com.app.baba.databinding.FragmentHomeBinding;
import com.app.baba.interfaces.AppBarVisibilityListener;
import com.app.baba.models.LoginResponse;
import com.app.baba.models.NotificationData;
import com.app.baba.models.User;
import com.app.baba.starlinejackpot.activities.JackpotActivity;
import com.app.baba.starlinejackpot.activities.StarlineActivity;
import com.app.baba.utils.AnalyticsEvents;
import com.app.baba.utils.LogUtil;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
import com.app.baba.viewmodel.HomeFragmentViewModel;
import com.app.baba.viewmodel.SharedViewModel;
import com.bumptech.glide.Glide;

import java.util.List;

public class HomeFragment extends Fragment {
    /**
     * Copied from the saved login response in onViewCreated and sent as a Bearer token when
     * fetching markets.
     */
    String  accessToken;
    private HomeFragmentViewModel homeFragmentViewModel;
    private AnalyticsEvents analyticsEvents;
    private PrefManager prefManager;
    private FragmentHomeBinding binding;

    /**
     * Snapshot of the saved user taken in onViewCreated; the deposit, withdraw and support checks
     * read this copy, so later changes in PrefManager are not seen until the view is rebuilt.
     */
    User user;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a host that implements AppBarVisibilityListener is asked to show its app bar; other
        // hosts are left as they are.
        if (context instanceof AppBarVisibilityListener) {
            ((AppBarVisibilityListener) context).showAppBar(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the view model is kept across configuration changes but is
        // not shared with other fragments.
        homeFragmentViewModel = new ViewModelProvider(this).get(HomeFragmentViewModel.class);
        binding.setVm(homeFragmentViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        analyticsEvents = new AnalyticsEvents(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (analyticsEvents != null) analyticsEvents.logScreenView("market_list_view");
        // Runs on every resume, so the navigation colours are reset each time this screen returns
        // to the foreground.
        resetNavigationMenusFragmentsColor();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception here is logged and the rest of setup is skipped; for example, a missing
        // saved login response leaves the later buttons without listeners and no market fetch is
        // made.
        try {
            prefManager = PrefManager.getInstance();
            binding.descTxt.setSelected(true);


            LoginResponse loginResponse = prefManager.getLoginResponse();

            user = prefManager.getUsers();
            accessToken = loginResponse.getAccessToken();

            // TextView treats null text as empty, so a missing WhatsApp or Telegram number just
            // leaves that field blank.
            binding.wpNumber.setText(loginResponse.getWhatsapp_no());
            binding.teleNumber.setText(loginResponse.getTelegram_no());
            binding.addMoneyTxt.setOnClickListener(this::handleDepositClick);
            binding.withdrawMoneyTxt.setOnClickListener(this::handleWithdrawClick);
            // post defers attaching the refer listener until the view's message queue runs it,
            // after this setup pass finishes.
            binding.btnNewRefer.post(this::setupReferButton);
            // Both support lambdas capture this loginResponse, so they use the values read now
            // even if the saved response changes later.
            binding.llWhatsapp.setOnClickListener(v -> handleWhatsappSupport(loginResponse, v));
            binding.llTelegram.setOnClickListener(v -> handleTelegramSupport(loginResponse, v));

            // Taken from the activity's ViewModelProvider, so the same instance is shared with
            // other fragments of the host activity; it is handed to the market fetch.
            SharedViewModel sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
            List<NotificationData> notificationDataList = prefManager.getNotificationData();

            // Only the first stored notification is considered, and only when it is marked to show
            // and the user has not closed that notification type before.
            if (notificationDataList != null && !notificationDataList.isEmpty() && notificationDataList.get(0).isShow() && !prefManager.getForceCloseByNotificationType(notificationDataList.get(0).type)) {
                addNotificationView(notificationDataList.get(0));
            }
            // Observers are tied to the view lifecycle, so they detach when the view is destroyed
            // and are not duplicated when it is recreated.
            homeFragmentViewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::handleErrorMessage);
            homeFragmentViewModel.getMarketList().observe(getViewLifecycleOwner(), this::handleMarketList);
            homeFragmentViewModel.loading.observe(getViewLifecycleOwner(), this::handleLoading);
            binding.btnStarline.setOnClickListener(this::handleStarlineClick);
            binding.btnJackpot.setOnClickListener(this::handleJackpotClick);
            // The fetch starts after the observers are registered; the token gets a Bearer prefix,
            // so a token abc is sent as Bearer abc.
            homeFragmentViewModel.fetchMarketData("Bearer "+accessToken, prefManager, sharedViewModel);
        } catch (Exception e) {
            Util.logException(e);
            LogUtil.e("onCreateView: ");

        }

    }
    private void handleLoading(Boolean isLoading) {
        if (isLoading) {
            ViewUtils.showLoadingDialog(getChildFragmentManager());
        } else {
            ViewUtils.dismissLoadingDialog(getChildFragmentManager());
        }
    }

    private void handleStarlineClick(View view) {
        Intent intent = new Intent(requireContext(), StarlineActivity.class);
        startActivity(intent);
    }

    private void handleJackpotClick(View view) {
        Intent intent = new Intent(requireContext(), JackpotActivity.class);
        startActivity(intent);
    }

    /**
     * A null or empty list shows the empty layout; otherwise a fresh layout manager and
     * MarketAdapter are set on each emission, replacing whatever the list showed before.
     */
    private void handleMarketList(List marketList) {
        if (marketList == null || marketList.isEmpty()) {
            binding.remptyLy.setVisibility(View.VISIBLE);
            binding.marketLy.setVisibility(View.GONE);
        } else {
            binding.remptyLy.setVisibility(View.GONE);
            binding.marketLy.setVisibility(View.VISIBLE);
            binding.rvMarket.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.rvMarket.setHasFixedSize(true);
            binding.rvMarket.setAdapter(new MarketAdapter(requireContext(), marketList));
        }
    }

    private void handleDepositClick(View view) {
        // Both the deposit and app flags must equal 1; any other value, such as 0, shows the
        // deactivation dialog with no close callback.
        if (user.getIsDepositActive() == 1 && user.getIsAppActive() == 1) {
            Intent i = new Intent(getActivity(), AddFundsActivity.class);
            startActivity(i);
        } else {
            ViewUtils.showErrorDialog(requireContext(),
                    "Deposit service is deactivated for your account. Please contact support.",
                    null);
        }
    }

    private void setupReferButton() {
        binding.btnNewRefer.setOnClickListener(this::handleReferClick);
    }
    private void handleReferClick(View view) {
        Intent intent = new Intent(requireContext(), ReferEarnActivity.class);
        startActivity(intent);
    }

    private void handleWithdrawClick(View view) {
        if (user.getIsWithdrawActive() == 1 && user.getIsAppActive() == 1) {
            Intent i = new Intent(getActivity(), WithdrawFundsActivity.class);
            startActivity(i);
        } else {
            ViewUtils.showErrorDialog(requireContext(),
                    "Withdraw service is deactivated for your account. Please contact support.",
                    null);
        }
    }

    private void handleWhatsappSupport(LoginResponse loginResponse, View v) {
        // When getRsp is true, support opens in-app, but only for an active account; an inactive
        // account gets no response at all. When false, WhatsApp opens to the saved number with a
        // fixed greeting.
        if (loginResponse.getRsp()) {
            if (user.getIsAccountActive() == 1) {
                SupportEntryFlow.openSupport(
                        requireActivity(), getParentFragmentManager()
                );
            }
        } else {
            String text = "Hello, I need help.";
            String phoneNumber = loginResponse.getWhatsapp_no();
            Util.openWhatsapp(requireContext(), phoneNumber, text);
        }
    }

    private void handleTelegramSupport(LoginResponse loginResponse, View v) {
        if (loginResponse.getRsp()) {
            if (user.getIsAccountActive() == 1) {
                SupportEntryFlow.openSupport(
                        requireActivity(), getParentFragmentManager()
                );
            }
        } else {
            String text = "Hello, I need help.";
            String phoneNumber = loginResponse.getTelegram_no();
            Util.openTelegram(requireContext(), phoneNumber, text);
        }
    }

    /**
     * Starts the login screen, then finishAffinity closes this activity and those below it in the
     * task, so Back cannot return to the logged-in screens.
     */
    private void handleLogout(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
        activity.finishAffinity();
    }
    /**
     * Looks up the host activity's navigation icons and labels by id and paints them black; each
     * view is skipped if absent, and any exception is only logged.
     */
    private void resetNavigationMenusFragmentsColor() {
        try {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }

            ImageView bid_img = activity.findViewById(R.id.bid_img);
            if (bid_img != null && bid_img.getDrawable() != null) {
                bid_img.getDrawable().setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
            }

            TextView txt_bid = activity.findViewById(R.id.bid_txt);
            if (txt_bid != null) {
                txt_bid.setTextColor(Color.parseColor("#000000"));
            }

            final ImageView fund_img = activity.findViewById(R.id.fund_img);
            if (fund_img != null && fund_img.getDrawable() != null) {
                fund_img.getDrawable().setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
            }

            TextView txt_fund = activity.findViewById(R.id.txt_fund);
            if (txt_fund != null) {
                txt_fund.setTextColor(Color.parseColor("#000000"));
            }
        } catch (Exception e) {
            Util.logException(e);
        }
    }


    private void handleErrorMessage(String message){
         showErrorMessage(message);
     }


    private void showErrorMessage(String message) {
        Activity activity = getActivity();
        // Null or empty messages and a fragment with no activity are ignored, so an empty string
        // posted to the error LiveData shows no dialog.
        if (TextUtils.isEmpty(message) || activity == null) return;

        // Closing the error dialog sends the user back to the login screen
        ViewUtils.showErrorDialog(
                activity,
                message,
                () -> handleLogout(activity)
        );
    }


    /**
     * Inserts the notification card between descTxt and the add-money card by chaining
     * RelativeLayout BELOW rules, and lets the close button undo that chain.
     */
    private void addNotificationView(NotificationData notificationData) {
        RelativeLayout homeFragmentRootLY = binding.homeFragmentRootLY;
        TextView descTxt = binding.descTxt;
        CardView addMoneyLy = binding.addMoneyLy;
        View newView;
        // Inflating with the parent but without attaching gives the view RelativeLayout params
        // from the layout file; they are replaced just below.
        newView = LayoutInflater.from(requireContext()).inflate(R.layout.notification_item, homeFragmentRootLY, false);

        // A BELOW rule refers to a view id, so the new view needs a unique generated id before the
        // add-money card can be anchored to it.
        int newViewId = View.generateViewId();
        newView.setId(newViewId);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.addRule(RelativeLayout.BELOW, descTxt.getId());
        // setMargins takes pixels, so these 16s are raw pixels, not dp.
        layoutParams.setMargins(0, 16, 0, 16);
        newView.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) addMoneyLy.getLayoutParams();
        // addRule overwrites the card's previous BELOW anchor, moving it under the notification.
        layoutParams2.addRule(RelativeLayout.BELOW, newView.getId());
        addMoneyLy.setLayoutParams(layoutParams2);
        homeFragmentRootLY.addView(newView);

        TextView tvTitle = newView.findViewById(R.id.tvTitle);
        TextView tvMessage = newView.findViewById(R.id.tvMessage);
        ImageView btnClose = newView.findViewById(R.id.btnClose);
        ImageView imgIcon = newView.findViewById(R.id.imgIcon);
        // An empty imageUrl hides the icon; otherwise Glide, bound to this fragment's lifecycle,
        // loads it.
        if (notificationData.imageUrl.isEmpty()) {
            imgIcon.setVisibility(View.GONE);
        } else {
            Glide.with(this)
                    .load(notificationData.imageUrl)
                    .into(imgIcon);
        }

        tvTitle.setText(notificationData.title);
        tvMessage.setText(notificationData.message);
        // Closing removes the card, re-anchors the add-money card under descTxt, and stores a
        // force-close flag for this type, which the check in onViewCreated reads so the
        // notification stays hidden next time.
        btnClose.setOnClickListener(v -> {
            homeFragmentRootLY.removeView(newView);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) addMoneyLy.getLayoutParams();
            layoutParams1.addRule(RelativeLayout.BELOW, descTxt.getId());
            addMoneyLy.setLayoutParams(layoutParams1);
            prefManager.setForceCloseByNotificationType(notificationData.type, true);
        });
    }

}
