/*
 * Lists the jackpot hours in a two-column grid, backed by a StarlineViewModel shared with the host
 * activity. onViewCreated wires observers for the starline data, the loading flag and the error
 * message, resets the selected hour, pushes the stored wallet amount, and fetches data only when
 * none is held yet. Tapping an hour either shows a closed-market dialog when its bid time has
 * passed, or stores the hour id in the view model and navigates to the games screen. The
 * notification switch sends its new state through the view model, and the three observers are
 * removed in onDestroyView.
 */
package com.app.baba.starlinejackpot.fragments;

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
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.baba.R;
import com.app.baba.activities.LoginActivity;
import com.app.baba.adapters.GenericListAdapter;
import com.app.baba.adapters.HoursDiffCallback;
import com.app.baba.databinding.DialogCloseMarketBinding;
import com.app.baba.databinding.FragmentJackpotBinding;
import com.app.baba.databinding.ItemJackpotBinding;
import com.app.baba.starlinejackpot.activities.JackpotActivity;
import com.app.baba.starlinejackpot.activities.JackpotBidHistoryActivity;
import com.app.baba.starlinejackpot.activities.StarlineViewModel;
import com.app.baba.starlinejackpot.models.StarlineData;
import com.app.baba.starlinejackpot.models.StarlineData.Hour;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;

public class JackpotFragment extends Fragment {

    private FragmentJackpotBinding binding;
    private StarlineViewModel viewModel;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentJackpotBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model is scoped to the activity and outlives this view, so the observers added
        // in onViewCreated are removed here explicitly.
        viewModel.errorMessageLiveData.removeObservers(getViewLifecycleOwner());
        viewModel.loading.removeObservers(getViewLifecycleOwner());
        viewModel.getStarlineData().removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            FragmentActivity activity = requireActivity();
            // Because the view model is taken from the activity, its data and selected hour are
            // shared with anything else that requests it from the same activity.
            viewModel = new ViewModelProvider(activity).get(StarlineViewModel.class);
            viewModel.setAppBarTitle("Jackpot");
            // onHourClick and setUpNotification read prefManager, so they depend on this
            // assignment having run first.
            viewModel.prefManager = PrefManager.getInstance();

            GenericListAdapter<Hour, ItemJackpotBinding> adapter =
                    new GenericListAdapter<>(new HoursDiffCallback(), ItemJackpotBinding::inflate, this::bindHourItem);

            binding.rvJackpotItems.setLayoutManager(new GridLayoutManager(getContext(), 2));
            binding.rvJackpotItems.setAdapter(adapter);

            viewModel.getStarlineData().observe(getViewLifecycleOwner(), starlineData -> {
                onStarlineDataChanged(adapter, starlineData);
            });

            binding.setLifecycleOwner(this);

            viewModel.loading.observe(getViewLifecycleOwner(), this::onLoadingChanged);

            viewModel.errorMessageLiveData.observe(getViewLifecycleOwner(), this::onErrorMessage);

            binding.ibHistory.setOnClickListener(this::onHistoryIconClick);
            binding.mtvHistory.setOnClickListener(this::onHistoryTextClick);

            // Each time the view is created the selected id goes back to 0; onHourClick sets the
            // real id before navigating.
            viewModel.setSelectedHourId(0);

            viewModel.updateWalletAmount(String.valueOf(viewModel.prefManager.getWalletAmount()));

            // When the user comes back to this screen, data already held by the activity-scoped
            // view model is reused instead of being fetched again.
            if (viewModel.getStarlineData().getValue() == null) {
                viewModel.fetchJackpot();
            }

            setUpNotification();
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    private void bindHourItem(ItemJackpotBinding binding, Hour item) {
        binding.setLifecycleOwner(binding.getLifecycleOwner());
        binding.setHours(item);
        // The listener is replaced on every bind, so a recycled cell's click always uses the hour
        // it currently shows.
        binding.llPlayGame.setOnClickListener(v -> onHourClick(item, v));
    }

    private void onStarlineDataChanged(GenericListAdapter<Hour, ItemJackpotBinding> adapter, StarlineData starlineData) {
        if (starlineData == null || starlineData.getHours() == null) {
            return;
        }

        adapter.submitList(starlineData.getHours());

        // The Jodi rate is taken from the first game only, so the title is left as it is when
        // there are no games.
        if (starlineData.getGames() == null || starlineData.getGames().isEmpty()) {
            return;
        }
        String rate = starlineData.getGames().get(0).getRate();
        // For a first game with rate "9", the title becomes "Jodi : 1-9".
        binding.mtvJodiTitle.setText("Jodi : 1-" + rate);
    }

    private void onLoadingChanged(Boolean loading) {
        // A null loading value is ignored, leaving the dialog as it was.
        if (loading == null) {
            return;
        }
        if (loading) {
            ViewUtils.showLoadingDialog(getChildFragmentManager());
        } else {
            ViewUtils.dismissLoadingDialog(getChildFragmentManager());
        }
    }

    private void onErrorMessage(String error) {

        if (!TextUtils.isEmpty(error)) {
            if (error.contains("notification")) {
                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                // Clearing the value means the same message is not shown again; a later null is
                // skipped by the isEmpty check.
                viewModel.errorMessageLiveData.setValue(null);
                return;
            }

            Activity activity;
            if (getActivity() != null) {
                activity = getActivity();
            } else {
                // If getActivity() is null, requireActivity() throws IllegalStateException instead
                // of carrying on with a null activity.
                activity = requireActivity();
            }
            try {
                // An error containing "Route" in a JackpotActivity host opens the force-logout
                // dialog and leaves the message set. If that call throws, the catch opens
                // LoginActivity and finishes this activity and its task affinity.
                if (error.contains("Route") && activity instanceof JackpotActivity) {
                    ((JackpotActivity) activity).showForceLogoutDialog();
                    return;
                }
            } catch (Exception e) {
                startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                activity.finishAffinity();
                return;
            }
            // Every other error is shown in a dialog and then cleared.
            ViewUtils.showErrorDialog(requireContext(), error, null);
            viewModel.errorMessageLiveData.setValue(null);
        }
    }

    private void onHourClick(Hour hour, View view) {
        // The buffer minutes come from the stored login response as a string and are parsed to a
        // long here, so a non-numeric value throws NumberFormatException out of the click.
        if (Util.isTimeExpired(hour, Long.parseLong(viewModel.prefManager.getLoginResponse().getBid_buffer_minutes()), false)) {
            showCloseDialog(getContext(), hour);
            return;
        }

        // The hour id goes into the shared view model before navigating, because the bundle
        // carries only the title.
        viewModel.setSelectedHourId(hour.getId());

        Bundle bundle = new Bundle();
        bundle.putString("title", "Jackpot Games");
        NavHostFragment.findNavController(JackpotFragment.this).navigate(R.id.action_jackpotFragment_to_jackpotGamesFragment, bundle);
    }

    private void onHistoryIconClick(View view) {
        redirectToHistoryScreen();
    }

    private void onHistoryTextClick(View view) {
        redirectToHistoryScreen();
    }

    private void redirectToHistoryScreen() {
        Intent intent = new Intent(getContext(), JackpotBidHistoryActivity.class);
        startActivity(intent);
    }

    private void setUpNotification() {
        // The switch starts on for any nonzero jackpotNotify value in the stored login response.
        int status = viewModel.prefManager.getLoginResponse().getUser().getJackpotNotify();

        binding.smNotification.setChecked(status != 0);
        binding.smNotification.setOnClickListener(this::onNotificationToggle);
    }

    private void onNotificationToggle(View view) {
        Context context;
        if (getContext() != null) {
            context = getContext();
        } else {
            context = requireContext();
        }
        try {
            // The switch has already toggled when its click listener runs, so isChecked is the
            // newly requested state.
            boolean checked = binding.smNotification.isChecked();
            viewModel.callSetNotification(context, checked, "jackpot");
            binding.smNotification.setChecked(checked);
        } catch (Exception e) {
            // On failure the switch keeps its toggled state; only a toast and a log entry are
            // produced.
            Util.showToast(context, "Something went wrong. Please Try again later", Toast.LENGTH_SHORT);
            Util.logException((e));
        }
    }

    private void showCloseDialog(Context context, Hour item) {
        DialogCloseMarketBinding dialogBinding = DialogCloseMarketBinding.inflate(LayoutInflater.from(context));

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialogTheme);
        builder.setView(dialogBinding.getRoot());

        AlertDialog dialog = builder.create();
        // Back presses and outside touches cannot close the dialog, so btnLogin is the only way to
        // dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialogBinding.tvMarketTitle.setText("Jackpot " + item.getTime());
        dialogBinding.tvMarketOpenCloseStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
        dialogBinding.tvMarketOpenCloseStatus.setText("Closed for today");

        dialogBinding.tvLabelOpenBidTime.setText("Start Time");
        // The start time is fixed at 12:00 AM, and the close time is the hour's own time.
        dialogBinding.edOpenBidTime.setText("12:00 AM");

        dialogBinding.tvLabelOpenResultTime.setText("Close Time");
        dialogBinding.edOpenResultTime.setText(item.getTime());

        String resultPublishTime = "";
        try {
            // The result time comes from the hour's time through Util.addTimeAndReturnHHMMa with 0
            // and 5; if that throws, the field stays empty.
            resultPublishTime = Util.addTimeAndReturnHHMMa(item.getTime(), 0, 5);
        } catch (Exception e) {
            Util.logException(e);
        }

        dialogBinding.tvLabelCloseBidTime.setText("Result Time");
        dialogBinding.edCloseBidTime.setText(resultPublishTime);

        // Only three label-value rows are used, so the fourth row is hidden.
        dialogBinding.tvLabelCloseResultTime.setVisibility(View.GONE);
        dialogBinding.edCloseResultTime.setVisibility(View.GONE);


        dialogBinding.btnLogin.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }
}
