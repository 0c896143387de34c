/*
 * Shows the starline hour slots held in the activity-scoped StarlineViewModel and sends the user
 * onward. onViewCreated sets up a RecyclerView adapter and three LiveData observers: list data,
 * loading flag and error message. It fetches only when no data is cached. The observer and
 * listener objects call back through the public static entry points at the bottom, which forward
 * to the private handlers. Tapping an hour either opens a "Closed for today" dialog, when its time
 * has passed the bid buffer, or stores the hour id and navigates to the games screen.
 */
package com.app.baba.starlinejackpot.fragments;

import app.callbacks.SwitchedCallback;

import listeners.CallbackGroup;
import listeners.CloseDialogClickListener;
import listeners.StarlineDataObserver;
import listeners.StarlineRowClickListener;
import listeners.StarlineStateObserver;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.baba.AppResources;
import com.app.baba.activities.LoginActivity;
import com.app.baba.adapters.GenericListAdapter;
import com.app.baba.adapters.HoursDiffCallback;
import com.app.baba.databinding.DialogCloseMarketBinding;
import com.app.baba.databinding.FragmentStarLineBinding;
import com.app.baba.databinding.ItemStarlineBinding;
import com.app.baba.starlinejackpot.activities.StarlineActivity;
import com.app.baba.starlinejackpot.activities.StarlineBidHistoryActivity;
import com.app.baba.starlinejackpot.activities.StarlineViewModel;
import com.app.baba.starlinejackpot.models.StarlineData;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;

public class StarLineFragment extends Fragment {
    private FragmentStarLineBinding binding;
    /**
     * Shared with StarLineGamesFragment through the activity scope, so the fetched list, the
     * selected hour and the selected game code outlive this fragment's view.
     */
    private StarlineViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentStarLineBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.errorMessageLiveData.removeObservers(getViewLifecycleOwner());
        viewModel.loading.removeObservers(getViewLifecycleOwner());
        viewModel.getStarlineData().removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Any exception during setup is only logged. A failure partway leaves the later steps
        // (observers, history clicks, notification switch) unset instead of crashing the screen.
        try {
            FragmentActivity activity = requireActivity();
            // Scoped to the activity, so StarLineGamesFragment gets this same instance and reuses
            // the data fetched here.
            viewModel = new ViewModelProvider(activity)
                    .get(StarlineViewModel.class);
            viewModel.setAppBarTitle("Starline");

            // The PrefManager singleton is stored on the view model; onHourClick and
            // setUpNotification read the login response through it.
            viewModel.prefManager = PrefManager.getInstance();
            HoursDiffCallback diffCallback = new HoursDiffCallback();
            SwitchedCallback bindingInflater = new SwitchedCallback(13);
            CallbackGroup itemBinder = new CallbackGroup(14, this);
            GenericListAdapter<StarlineData.Hour, ItemStarlineBinding> adapter = new GenericListAdapter<>(
                    diffCallback, bindingInflater, itemBinder);
            binding.rvStarlineItems.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvStarlineItems.setAdapter(adapter);
            // Each emission reaches updateStarlineData through onStarlineDataChanged. That submits
            // the hours to the adapter and hands the games list to the layout binding.
            viewModel.getStarlineData().observe(getViewLifecycleOwner(),
                    new StarlineDataObserver(this, adapter, 1)
            );
            binding.setLifecycleOwner(this);
            viewModel.loading.observe(getViewLifecycleOwner(), new StarlineStateObserver(this, 0));
            viewModel.errorMessageLiveData.observe(getViewLifecycleOwner(), new StarlineStateObserver(this, 1));
            // Clears any hour chosen on an earlier visit before the user picks a new one.
            viewModel.setSelectedHourId(0);
            // Copies the wallet amount cached in preferences into the view model as a string.
            viewModel.updateWalletAmount(String.valueOf(viewModel.prefManager.getWalletAmount()));
            // Fetches only when getValue() yields null, so a list already held by the shared view model
            // is reused instead of being requested again.
            if (viewModel.getStarlineData().getValue() == null) {
                viewModel.fetchStarline();
            }

            binding.ibHistory.setOnClickListener(new CallbackGroup(this, 1));
            binding.mtvHistory.setOnClickListener(new CallbackGroup(this, 2));
            // With no checked-change listener, the setChecked call in setUpNotification fires no
            // callback. User toggles are handled by the click listener set there instead.
            binding.smNotification.setOnCheckedChangeListener(null);
            setUpNotification();

        } catch (Exception e) {
            Util.logException(e);
        }
    }

    /**
     * The buffer comes from the login response's bid_buffer_minutes string via Long.parseLong, so
     * a non-numeric value throws here. Expired hours get the closed dialog. Other hours store
     * their id first, so the shared view model records which hour was chosen before navigation.
     */
    private void onHourClick(StarlineData.Hour hour, View view) {
        if (Util.isTimeExpired(hour, Long.parseLong(viewModel.prefManager.getLoginResponse().getBid_buffer_minutes()),false)) {
            showCloseDialog(getContext(), hour);
        } else {
            viewModel.setSelectedHourId(hour.getId());
            NavHostFragment.findNavController(this).navigate(AppResources.id.starLineGamesFragment, null);
        }

    }

    /**
     * Runs for each row as it is bound. The row listener carries this hour, so onHourClick
     * receives the item that was tapped.
     */
    private void bindHourItem(ItemStarlineBinding binding, StarlineData.Hour hour) {
        binding.setLifecycleOwner(binding.getLifecycleOwner());
        binding.setHours(hour);
        binding.llPlayGame.setOnClickListener(new StarlineRowClickListener(1, this, hour));
    }

    private void updateStarlineData(GenericListAdapter<StarlineData.Hour, ItemStarlineBinding> adapter, StarlineData data) {
        // Updates only when both the data and its hour list exist. A null emission, or a response
        // without hours, leaves the current list and games untouched.
        if (data != null && data.getHours() != null) {
            adapter.submitList(data.getHours());
            binding.setGames(data.getGames());
        }
    }

    private void showLoading(Boolean loading) {
        // A null loading value is ignored, leaving any loading dialog as it is.
        if (loading == null) return;
        if (loading) {
            ViewUtils.showLoadingDialog(getChildFragmentManager());
        } else {
            ViewUtils.dismissLoadingDialog(getChildFragmentManager());
        }
    }

    /**
     * Null or empty messages do nothing. Messages containing "notification" become a short toast.
     * Messages containing "Route" inside StarlineActivity open the force-logout dialog. Anything
     * else opens an error dialog. The force-logout path returns without the setValue(null) call the other
     * two paths make.
     */
    private void handleError(String message) {
        if (!TextUtils.isEmpty(message)) {
            if (message.contains("notification")) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                viewModel.errorMessageLiveData.setValue(null);

                return;
            }
            // getActivity() is tried first. requireActivity() runs only when that is null, and
            // then throws IllegalStateException outside the try below.
            Activity activity = getActivity() != null ? getActivity() : requireActivity();
            // If showing the force-logout dialog throws, the fallback starts LoginActivity and
            // finishes this activity along with the activities below it in its task.
            try {
                if (message.contains("Route") && activity instanceof StarlineActivity) {
                    ((StarlineActivity) activity).showForceLogoutDialog();
                    return;
                }
            }catch (Exception e) {
                startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                activity.finishAffinity();
                return;
            }


            // Clearing the message afterwards means an observer re-attached to the retained view
            // model receives null, which this method ignores. Without it, the same error would
            // show again.
            ViewUtils.showErrorDialog(requireContext(), message, null);
            viewModel.errorMessageLiveData.setValue(null);

        }
    }

    private void onHistoryIconClick(View view) {
        redirectToHistoryScreen();
    }

    private void onHistoryTextClick(View view) {
        redirectToHistoryScreen();
    }

    /**
     * A click listener on a switch runs after the switch has toggled, so isChecked is the state
     * the user just chose. That state is sent together with "starline".
     */
    private void onNotificationClick(View view) {
        Context context = getContext() != null ? getContext() : requireContext();
        try {
            boolean isChecked = binding.smNotification.isChecked();
            viewModel.callSetNotification(context, isChecked, "starline");
            binding.smNotification.setChecked(isChecked);
        } catch (Exception e) {
            // Any exception from the request call shows a generic toast and is logged. The switch
            // keeps the state it toggled to.
            Util.showToast(context, "Something went wrong. Please Try again later", Toast.LENGTH_SHORT);
             Util.logException(e);
        }
    }

    private static void closeDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Both history controls end here and open bid history as a separate activity, not a navigation
     * destination.
     */
    private void redirectToHistoryScreen() {
        Intent intent = new Intent(getContext(), StarlineBidHistoryActivity.class);
        startActivity(intent);
    }

    /**
     * Any non-zero starline notify flag shows the switch as on. A missing login response or user
     * throws here, which onViewCreated's catch absorbs.
     */
    private void setUpNotification() {
        int isNotificationOn = viewModel.prefManager.getLoginResponse().getUser().getStarlineNotify();
        binding.smNotification.setChecked(isNotificationOn != 0);
        // Toggles arrive through onNotificationClicked via this click listener.
        binding.smNotification.setOnClickListener(new CallbackGroup(this, 0));
    }


    /**
     * Builds the summary for a closed hour. The start time is fixed at 12:00 AM, the close time
     * equals the hour's time, and the result time is derived from it. The fourth label/value pair
     * is hidden.
     */
    private void showCloseDialog(Context context, StarlineData.Hour hour) {
        final DialogCloseMarketBinding dialogCloseMarketBinding = DialogCloseMarketBinding
                .inflate(LayoutInflater.from(context));

        final android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(context, AppResources.style.CustomDialogTheme);
        alertDialogBuilder.setView(dialogCloseMarketBinding.getRoot());
        final android.app.AlertDialog closeMarketAlert = alertDialogBuilder.create();
        // With cancel and outside-touch both disabled, back presses and taps outside leave the
        // dialog open, so the button's listener is what closes it.
        closeMarketAlert.setCancelable(false);
        closeMarketAlert.setCanceledOnTouchOutside(false);
        dialogCloseMarketBinding.tvMarketTitle
                .setText("Starline " + hour.getTime());

        dialogCloseMarketBinding.tvMarketOpenCloseStatus
                .setTextColor(ContextCompat.getColor(context, AppResources.color.red));
        dialogCloseMarketBinding.tvMarketOpenCloseStatus.setText(new StringBuilder("Closed for today"));
        dialogCloseMarketBinding.tvLabelOpenBidTime.setText("Start Time");
        dialogCloseMarketBinding.edOpenBidTime.setText("12:00 AM");
        dialogCloseMarketBinding.tvLabelOpenResultTime.setText("Close Time");
        dialogCloseMarketBinding.edOpenResultTime.setText(hour.getTime());
        String resultTime;
        // If the hour's time cannot be parsed, the error is logged and the result time shows as
        // empty text; the dialog still opens.
        try {
            resultTime = Util.addTimeAndReturnHHMMa(hour.getTime(), 0, 5);
        } catch (Exception e) {
            Util.logException(e);
            resultTime = "";
        }
        dialogCloseMarketBinding.tvLabelCloseBidTime.setText("Result Time");
        dialogCloseMarketBinding.edCloseBidTime.setText(resultTime);
        dialogCloseMarketBinding.tvLabelCloseResultTime.setVisibility(View.GONE);
        dialogCloseMarketBinding.edCloseResultTime.setVisibility(View.GONE);
        dialogCloseMarketBinding.btnLogin.setOnClickListener(new CloseDialogClickListener(closeMarketAlert, 1));
        closeMarketAlert.show();

    }

    // Entry points used by the generated listener and observer classes.
    public static void onLoadingChanged(StarLineFragment fragment, Boolean loading) {
        fragment.showLoading(loading);
    }

    public static void onCloseDialogClicked(AlertDialog dialog, View view) {
        closeDialog(dialog, view);
    }

    public static void onErrorMessageChanged(StarLineFragment fragment, String message) {
        fragment.handleError(message);
    }

    public static void onStarlineDataChanged(StarLineFragment fragment, GenericListAdapter adapter, StarlineData data) {
        fragment.updateStarlineData(adapter, data);
    }

    public static void onHistoryIconClicked(StarLineFragment fragment, View view) {
        fragment.onHistoryIconClick(view);
    }

    public static void onBindHourItem(StarLineFragment fragment, ItemStarlineBinding binding, StarlineData.Hour hour) {
        fragment.bindHourItem(binding, hour);
    }

    public static void onNotificationClicked(StarLineFragment fragment, View view) {
        fragment.onNotificationClick(view);
    }

    public static void onHistoryTextClicked(StarLineFragment fragment, View view) {
        fragment.onHistoryTextClick(view);
    }

    public static void onHourClicked(StarLineFragment fragment, StarlineData.Hour hour, View view) {
        fragment.onHourClick(hour, view);
    }

}
