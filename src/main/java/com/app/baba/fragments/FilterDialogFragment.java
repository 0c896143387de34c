/*
 * Shows a filter dialog whose state lives in an activity-scoped FilterDlgViewModel, so selections
 * and dates outlive a single dialog instance. Arguments from newInstance decide which sections are
 * hidden and whether starline or jackpot hour options are fetched. Fetched options are copied into
 * the view model's filter items, and the filter-item LiveData rebuilds the checkbox list. Checkbox
 * toggles and date-picker results write back into the view model, and the filter button reads it
 * to call one of two IFilter callbacks on the host. observeViewModel relies on binding and
 * viewModel, which onCreateView creates.
 */
package com.app.baba.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.app.baba.R;
import com.app.baba.activities.LoginActivity;
import com.app.baba.databinding.DialogFilterBinding;
import com.app.baba.interfaces.IFilter;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
import com.app.baba.viewmodel.FilterDlgViewModel;
import com.app.baba.viewmodel.FilterDlgViewModel.FilterItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FilterDialogFragment extends DialogFragment {

  private PrefManager prefManager;
  public static final String ARG_SHOW_ONLY_DATE = "SHOW_ONLY_DATE";
  public static final String ARG_SHOW_STARLINE_BID = "SHOW_STARLINE_BID";
  private FilterDlgViewModel viewModel;
  public static String TAG = "filter_dialog";
  private IFilter iFilter;
  private DialogFilterBinding binding;

  /**
   * Rebuilds the container with one checkbox per item, labelled with the item's time and ticked
   * from its stored state. A null or empty list returns before removeAllViews, so the checkboxes
   * already shown stay. Each toggle reports the item id and new state to viewModel.updateChecked.
   */
  private void renderFilterItems(LinearLayout container, List<FilterItem> items) {
    if (items == null || items.isEmpty()) return;
    container.removeAllViews();
    for (FilterItem item : items) {
      CheckBox checkBox = new CheckBox(requireContext());
      checkBox.setText(item.getData().getTime());
      checkBox.setChecked(item.isChecked());
      checkBox.setTextSize(16);
      checkBox.setAllCaps(true);
      checkBox.setButtonTintList(
          ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.black)));
      LinearLayout.LayoutParams params =
          new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      params.setMargins(20, 5, 0, 0);
      params.weight = 1;
      checkBox.setLayoutParams(params);

      // Set a listener to monitor changes in selection
      checkBox.setOnCheckedChangeListener(
          (buttonView, isChecked) -> viewModel.updateChecked(item.getData().getId(), isChecked));

      container.addView(checkBox);
    }
  }

  /**
   * A true value shows the loading dialog and false dismisses it, both through the child fragment
   * manager so the dialog is hosted by this fragment. A null value changes nothing.
   */
  private final Observer<Boolean> loadingObserver =
      isLoading -> {
        if (isLoading == null) {
          return;
        }
        if (isLoading) {
          ViewUtils.showLoadingDialog(getChildFragmentManager());
        } else {
          ViewUtils.dismissLoadingDialog(getChildFragmentManager());
        }
      };

  /**
   * A non-empty message opens an error dialog whose action starts LoginActivity, then finishes the
   * activity and every activity in its affinity. The activity is captured before the dialog is
   * shown and used inside the callback instead of the fragment.
   */
  private final Observer<String> errorMessageObserver =
      errorMessage -> {
        if (!TextUtils.isEmpty(errorMessage)) {
          Activity activity = requireActivity();
          ViewUtils.showErrorDialog(
              requireContext(),
              errorMessage,
              () -> {
                // Navigate to login screen
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.finish();
                activity.finishAffinity();
              });
          // LiveData redelivers its last value to a new observer, so clearing it keeps the same
          // error from reappearing when the view is recreated. The null is skipped by the
          // emptiness check above.
          viewModel.errorMessageLiveData.setValue(null); // Reset error message
        }
      };

  /**
   * && binds tighter than ||, so this returns when the new list is null or empty, or when the view
   * model already holds a non-empty list. Options are therefore copied in only once, and ticks
   * made on the current items are not overwritten by a later delivery.
   */
  private void handleFilterItems(List items) {
    if (items == null || items.isEmpty() || viewModel.getFilterItem().getValue() != null
        && !viewModel.getFilterItem().getValue().isEmpty()) return;
    viewModel.setFilterItem(items);
  }

  private final Observer<List> starlineJackpotObserver = this::handleFilterItems;

  /**
   * A non-empty bidType, the starline or jackpot id from the arguments, reports the selected hour
   * items for that type; an empty one reports game type, status and market. Both pass the raw from
   * and to strings, which are null if no date was ever picked. dismissAllowingStateLoss does not
   * throw when the click arrives after state was saved.
   */
  private void onFilterButtonClick(String bidType, View view) {
    if (!bidType.isEmpty()) {
      iFilter.onFilterClickedForStarLineBid(
          viewModel.getSelectedFilterItem(bidType),
          viewModel.getSelectedGameStatus(),
          new Pair<>(
              (String) viewModel.fromDate.getValue(),
              (String) viewModel.toDate.getValue()
          )
      );
    } else {
      // Call the callback with the selected filters
      iFilter.onFilterButtonClicked(
          viewModel.getSelectedGameType(),
          viewModel.getSelectedGameStatus(),
          viewModel.getSelectedMarketName(),
          new Pair<>(
              (String) viewModel.fromDate.getValue(),
              (String) viewModel.toDate.getValue()
          )
      );
    }
    // Dismiss the dialog
    dismissAllowingStateLoss();
  }
  private void onFromDateSelected(String date) {
    viewModel.fromDate.setValue(date);
  }

  /**
   * Opens the picker at the date already shown in tvFromDate, read as dd/MM/yyyy. Empty text or
   * the placeholder leaves the calendar at the current date. A parse failure is logged and,
   * through finally, the picker still opens at the current date. SimpleDateFormat is lenient by
   * default, so an out-of-range day rolls into the next month instead of failing.
   */
  private void onFromDateClicked(View view) {
    Calendar calendar = Calendar.getInstance();

    // Set the date from tvFromDate if available
    try {
      if (!binding.tvFromDate.getText().toString().isEmpty()
          && !binding.tvFromDate
          .getText()
          .toString()
          .equalsIgnoreCase("Select from Date")) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Date date = dateFormat.parse(binding.tvFromDate.getText().toString());
        if (date != null) {
          calendar.setTime(date);
        }
      }
    } catch (ParseException e) {
      Util.logException(e);
    } finally {
      Util.showDatePickerDialog(
          requireContext(), calendar, this::onFromDateSelected);
    }
  }

  private void onToDateSelected(String date) {
    viewModel.toDate.setValue(date);
  }

  /**
   * Works like onFromDateClicked but reads tvToDate, compares against its own placeholder text and
   * stores the picked date in toDate.
   */
  private void onToDateClicked(View view) {
    Calendar calendar = Calendar.getInstance();

    // Set the date from tvToDate if available
    try {
      if (!binding.tvToDate.getText().toString().isEmpty()
          && !binding
          .tvToDate
          .getText()
          .toString()
          .equalsIgnoreCase("Select To Date")) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Date date = dateFormat.parse(binding.tvToDate.getText().toString());
        if (date != null) {
          calendar.setTime(date);
        }
      }
    } catch (ParseException e) {
      Util.logException(e);
    } finally {
      Util.showDatePickerDialog(
          requireContext(), calendar, this::onToDateSelected);
    }
  }

  public FilterDialogFragment() {
  }

  /**
   * The item id is stored only when non-empty, so onViewCreated falls back to "" and shows the
   * regular game-type filters.
   */
  public static FilterDialogFragment newInstance(boolean showOnlyDateLayout, String itemId) {
    FilterDialogFragment fragment = new FilterDialogFragment();

    Bundle args = new Bundle();
    args.putBoolean(ARG_SHOW_ONLY_DATE, showOnlyDateLayout);
    if(itemId != null && !itemId.isEmpty())
    args.putString(ARG_SHOW_STARLINE_BID, itemId);
    fragment.setArguments(args);

    return fragment;
  }

  private void observeViewModel() {
    viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
    viewModel.errorMessageLiveData.observe(getViewLifecycleOwner(), errorMessageObserver);
    viewModel.starlineJackpotOptions.observe(getViewLifecycleOwner(), starlineJackpotObserver);
    LinearLayout container = binding.llDynaCheckBox;
    viewModel.getFilterItem().observe(getViewLifecycleOwner(), items -> renderFilterItems(container, items));
  }

  /**
   * The host context must implement IFilter; otherwise attaching fails immediately, before any
   * button can reach a null callback.
   */
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (context instanceof IFilter) {
      iFilter = (IFilter) context;
    } else {
      throw new RuntimeException(context + " must implement FilterDialogListener");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FilterDialogTheme);
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_filter, container, false);
    // The view model is scoped to the activity, so its items and dates remain when the dialog is
    // reopened. onViewCreated relies on this to skip fetching.
    viewModel = new ViewModelProvider(requireActivity()).get(FilterDlgViewModel.class);
    binding.setVmDlg(viewModel);
    binding.setLifecycleOwner(this);
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Full width, height wraps content
    if (getDialog() != null && getDialog().getWindow() != null) {
      int width = ViewGroup.LayoutParams.MATCH_PARENT;
      int height = ViewGroup.LayoutParams.WRAP_CONTENT; // Auto-adjust height

      getDialog().getWindow().setLayout(width, height);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    prefManager = PrefManager.getInstance();
    boolean showOnlyDate = false;
    if (getArguments() != null) {
      showOnlyDate = getArguments().getBoolean(ARG_SHOW_ONLY_DATE, false);
    }
    String itemId = "";
    if(getArguments() != null){
       itemId = getArguments().getString(ARG_SHOW_STARLINE_BID, "");
    }
    // Date-only mode hides the type, status and market sections. A bid id hides only game type and
    // relabels the market section for hours. Both settings can apply together.
    if (showOnlyDate) {
      binding.tvLabelGameType.setVisibility(View.GONE);
      binding.tvLabelGameStatus.setVisibility(View.GONE);
      binding.tvLabelMarket.setVisibility(View.GONE);
      binding.llGameTypes.setVisibility(View.GONE);
      binding.llGameStatus.setVisibility(View.GONE);
      binding.llMarket.setVisibility(View.GONE);
    }
    if(!itemId.isEmpty()){
      binding.tvLabelGameType.setVisibility(View.GONE);
      binding.llGameTypes.setVisibility(View.GONE);
      if(itemId.equalsIgnoreCase("starline")){
         binding.tvLabelMarket.setText("Starline Hours");
      }else{
        binding.tvLabelMarket.setText("Jackpot Hours");
      }

    }
    // Copied into a final local so the click lambda can capture it.
    final String bidType = itemId;
    binding.btnFilter.setOnClickListener(v -> onFilterButtonClick(bidType, v));
    binding.tvFromDate.setOnClickListener(this::onFromDateClicked);
    binding.tvToDate.setOnClickListener(this::onToDateClicked);
    observeViewModel();
    // Options are fetched only while the view model holds no items. An id equal to "starline",
    // ignoring case, fetches starline options and any other non-empty id fetches jackpot options,
    // both with the stored login access token.
    if(viewModel.getFilterItem().getValue() == null || viewModel.getFilterItem().getValue().isEmpty()){
      if (!itemId.isEmpty()) {
        if(itemId.equalsIgnoreCase("starline")){
        viewModel.fetchStarlineFilterOptions(prefManager.getLoginResponse().getAccessToken());
      }else {
          viewModel.fetchJackpotFilterOptions(prefManager.getLoginResponse().getAccessToken());
        }
      }
    }
  }

  // Entry points used by FilterObserver, FilterClickListener and FilterDateListener.
  public static void handleLoadingChanged(FilterDialogFragment fragment, Boolean isLoading) {
    // Each wrapper forwards to the private member of the same name on the given fragment, so its
    // guards and side effects are unchanged.
    fragment.loadingObserver.onChanged(isLoading);
  }

  public static void handleErrorMessage(FilterDialogFragment fragment, String errorMessage) {
    fragment.errorMessageObserver.onChanged(errorMessage);
  }

  public static void handleFilterItems(FilterDialogFragment fragment, List items) {
    fragment.handleFilterItems(items);
  }

  public static void onFromDateClicked(FilterDialogFragment fragment, View view) {
    fragment.onFromDateClicked(view);
  }

  public static void onToDateClicked(FilterDialogFragment fragment, View view) {
    fragment.onToDateClicked(view);
  }

  public static void onFromDateSelected(FilterDialogFragment fragment, String date) {
    fragment.onFromDateSelected(date);
  }

  public static void onToDateSelected(FilterDialogFragment fragment, String date) {
    fragment.onToDateSelected(date);
  }
}
