/*
 * Runs the screen where a user builds up a list of bids for one starline game and hour and submits
 * it. onViewCreated picks the game from the activity-scoped view model, setupUI wires the shared
 * inputs, and a per-game setup method then changes layout, dropdowns and filters. Each Add press
 * checks the wallet, the points and the per-game rules, then appends one or more BidItem entries
 * to bidItemList, which the list adapter displays. The single-digit grid instead fills
 * mSingleDigitInput, which is copied into bidItemList on every summary refresh. Submit checks the
 * total against the wallet, shows a confirmation dialog, then builds JSON, encrypts it and hands
 * it to the view model, whose loading and message LiveData drive the progress dialog and the
 * success or error outcome.
 */
package com.app.baba.starlinejackpot.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.baba.R;
import com.app.baba.activities.LoginActivity;
import com.app.baba.adapters.DigitInputAdapter;
import com.app.baba.databinding.DialogSubmitBidBinding;
import com.app.baba.databinding.FragmentStarlineSetBidBinding;
import com.app.baba.interfaces.IOnInputChangeListener;
import com.app.baba.starlinejackpot.activities.StarlineViewModel;
import com.app.baba.starlinejackpot.adapter.CustomAdapter;
import com.app.baba.starlinejackpot.adapter.SubmitBidAdapter;
import com.app.baba.starlinejackpot.interfaces.IBidListener;
import com.app.baba.starlinejackpot.models.BidItem;
import com.app.baba.starlinejackpot.models.StarlineData;
import com.app.baba.starlinejackpot.util.GameLogicUtils;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.Config;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the input-change listener for the single-digit grid and as the remove listener for rows
 * in the added-bids list.
 */
public class StarlineSetBidFragment extends Fragment implements IOnInputChangeListener, IBidListener {

    /**
     * The same list instance is handed to CustomAdapter and SubmitBidAdapter, so every change here
     * must be followed by notifyDataSetChanged on the list adapter to show up.
     */
    private final ArrayList<BidItem> bidItemList = new ArrayList<>();
    private FragmentStarlineSetBidBinding binding;
    private StarlineViewModel viewModel;
    private CustomAdapter bidItemCustomAdapter;
    /**
     * Null until onViewCreated finds the game whose code matches viewModel.selectedGameCode; most
     * methods dereference it without a null check.
     */
    private StarlineData.StarLineGame selectedGame;
    /**
     * Holds the total points of the last confirmed submit; it is zeroed again in onDestroyView.
     */
    private double setBidPoint;
    /**
     * Keyed by digit, so a later entry for the same digit replaces the earlier one; only the
     * SINGLE_DIGIT flow fills it.
     */
    private HashMap<String, BidItem> mSingleDigitInput;

    /**
     * Turns one validated entry into list rows; the bid text it stores depends on the game code.
     */
    private void addItemToAdapterBasedOnGameType(String bid, String points) {
        Context context= getContext() !=null ? getContext() : requireContext();
        String gameType = binding.txtGameType.getText().toString().trim();
        String openPana = binding.edOpenPana.getText().toString().trim();
        String closePana = binding.edClosePana.getText().toString().trim();
        switch (selectedGame.getCode().toUpperCase()) {
            // A half sangam A row is stored as "digit-closePana", for example digit 4 and close
            // pana 123 give "4-123" with type "full".
            case "HALF_SANGAM_A":
                bidItemList.add(new BidItem(bid + "-" + closePana, points, "full"));
                break;

            // Half sangam B pairs the digit with the open pana instead, so 4 and 567 become
            // "4-567".
            case "HALF_SANGAM_B":
                bidItemList.add(new BidItem(bid + "-" + openPana, points, "full"));
                break;


            // The motor entry expands into one row per number returned by GameLogicUtils, each
            // carrying the same points; an empty result adds nothing and returns before the
            // adapter is notified.
            case "DP_MOTOR":
                List<String> dpType = GameLogicUtils.generateDP(binding.edSingleDg.getText().toString());
                if (dpType.isEmpty()) {
                    Util.showToast(context,"Invalid input",Toast.LENGTH_SHORT);
                    return;
                }
                for (String item : dpType) {
                    bidItemList.add(new BidItem(item, points, ""));
                }
                break;

            case "SP_MOTOR":
                List<String> list = GameLogicUtils.generateSP(binding.edSingleDg.getText().toString());
                if (list.isEmpty()) {
                    Util.showToast(context,"Invalid input",Toast.LENGTH_SHORT);
                    return;
                }
                for (String item : list) {
                    bidItemList.add(new BidItem(item, points, ""));
                }
                break;

            // Full sangam ignores the digit field and stores "openPana-closePana", for example
            // "123-456".
            case "FULL_SANGAM":
                String bidItem = openPana + "-" + closePana;
                bidItemList.add(new BidItem(bidItem, points, "full"));
                break;

            default:
                // All other games store the digit as typed, with the game-type label text as the
                // row type, or "" when that label is empty.
                bidItemList.add(new BidItem(bid, points, gameType.isEmpty() ? "" : gameType));
                break;
        }
        bidItemCustomAdapter.notifyDataSetChanged();
    }

    /**
     * Requests focus first, because showSoftInput only acts on a view that has focus;
     * SHOW_IMPLICIT lets the system decide whether the keyboard actually appears.
     */
    private void focusEditText(EditText editText) {
        if (editText == null) return;
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Returns false after showing a message at the first failed rule, so callers only have to stop
     * on false.
     */
    private boolean isValidateInputBasedOnGameType(String bid, String points) {
        Context context = getContext() != null ? getContext() : requireContext();

        // Points are checked before the game code is looked at; the empty check has to come first
        // because Integer.parseInt would throw on "".
        if (points.isEmpty()) {
            Util.showToast(context, "Please enter point", Toast.LENGTH_SHORT);
            return false;
        } else if (Integer.parseInt(points) < 1) {
            Util.showToast(context, "Minimum 1 Point Allowed!", Toast.LENGTH_SHORT);
            return false;
        }

        String gameCode = selectedGame.getCode().toUpperCase();
        // 0: single digit, 1-2: motor games, 3-5: sangam games, others: plain digit entry
        int type;
        // Maps the upper-cased code to a type number, and the checks below branch only on that
        // number.
        switch (gameCode) {
            case "RED_BRACKET":
                type = 7;
                break;
            case "HALF_SANGAM_A":
                type = 3;
                break;
            case "HALF_SANGAM_B":
                type = 4;
                break;
            case "DP_MOTOR":
                type = 2;
                break;
            case "SP_MOTOR":
                type = 1;
                break;
            case "FULL_SANGAM":
                type = 5;
                break;
            case "JODI":
                type = 6;
                break;
            case "TRIPLE_PANA":
                type = 10;
                break;
            case "SINGLE_PANA":
                type = 8;
                break;
            case "DOUBLE_PANA":
                type = 9;
                break;
            case "SINGLE_DIGIT":
                type = 0;
                break;
            default:
                type = -1;
                break;
        }

        // Single digit needs no bid check here, since its bids come from the grid rather than from
        // the digit field.
        if (type == 0) return true;  // SINGLE_DIGIT
        if (type == 1 || type == 2) {
            if (!GameLogicUtils.isValidMotorNumber(bid)) {
                Util.showToast(context, "Invalid motor number", Toast.LENGTH_SHORT);
                return false;
            }
            // DP motor also requires at least three digits, so "12" is rejected even when it
            // passes the motor-number check.
            if ("DP_MOTOR".equals(gameCode) && bid.length() < 3) {
                Util.showToast(context, "Enter at least 3 Digits", Toast.LENGTH_SHORT);
                return false;
            }
            return true;
        }

        if (type == 3 || type == 4 || type == 5) {
            return validateSangamInputs(context, gameCode, bid);
        }

        // Every remaining type, including -1 for unknown codes, only requires a non-empty digit.
        if (bid.isEmpty()) {
            Util.showToast(context, "Please enter all fields", Toast.LENGTH_SHORT);
            return false;
        }

        return true;
    }

    /**
     * A null value is ignored, and onDestroyView sets loading to null so that a re-attached
     * observer does not reopen or close the dialog.
     */
    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading == null) return;
        try {
            if (isLoading) {
                ViewUtils.showLoadingDialog(getChildFragmentManager());
            } else {
                ViewUtils.dismissLoadingDialog(getChildFragmentManager());
            }
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    /**
     * finishAffinity also finishes the other activities of this task below the current one, so
     * back navigation cannot return past the login screen.
     */
    private void navigateToLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
        activity.finishAffinity();
    }

    /**
     * The message LiveData also carries success: only the exact text "SetBid success" counts as
     * success, and any other non-empty text is shown as an error.
     */
    private void onErrorMessage(String error) {
        try {
            if (!TextUtils.isEmpty(error)) {
                if (error.equals("SetBid success")) {
                    Toast.makeText(getContext(), "Set Bid Successfully", Toast.LENGTH_SHORT).show();
                    // Returns to the previous destination after a successful submit; the value is
                    // cleared next so the same message is not delivered again when an observer
                    // re-attaches.
                    Navigation.findNavController(requireView()).popBackStack();
                    viewModel.errorMessageLiveData.setValue(null);
                    return;
                }
                // The activity is captured now so that the dialog callback never calls
                // requireActivity later, when the fragment may already be detached and that call
                // would throw.
                FragmentActivity activity = requireActivity();
                ViewUtils.showErrorDialog(requireContext(), error, () -> navigateToLogin(activity));
                viewModel.errorMessageLiveData.setValue(null);
            }
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    /**
     * Objects.equals gives false instead of throwing when either code is null.
     */
    private boolean isSelectedGame(StarlineData.StarLineGame game) {
        return Objects.equals(game.getCode(), viewModel.selectedGameCode);
    }

    /**
     * The three pairs of focus and click handlers below open the dropdown of their field both when
     * it gains focus and when it is tapped while already focused.
     */
    private void openPanaFocusChanged(Context context, View v, boolean hasFocus) {
        if (hasFocus) {
            ViewUtils.showDropDownSafely(binding.edOpenPana, context);
        }
    }

    private void openPanaClicked(Context context, View v) {
        ViewUtils.showDropDownSafely(binding.edOpenPana, context);
    }

    private void closePanaFocusChanged(Context context, View v, boolean hasFocus) {
        if (hasFocus) {
            ViewUtils.showDropDownSafely(binding.edClosePana, context);
        }
    }

    private void closePanaClicked(Context context, View v) {
        ViewUtils.showDropDownSafely(binding.edClosePana, context);
    }

    private void singleDigitFocusChanged(Context context, View v, boolean hasFocus) {
        if (hasFocus) {
            ViewUtils.showDropDownSafely(binding.edSingleDg, context);
        }
    }

    private void singleDigitClicked(Context context, View v) {
        ViewUtils.showDropDownSafely(binding.edSingleDg, context);
    }

/**
 * Runs the checks in order: wallet balance, then points and game rules, then the allowed-digit
 * list. Only when all pass does it add rows, clear the inputs and refresh the totals.
 */
private void onBidAddClicked(Context context, View v) {
    try {
        // The wallet value is also stored in the shared Config.Total_amount; a zero or negative
        // balance blocks adding any bid.
        Config.Total_amount = viewModel.prefManager.getUsers().getCashWallet();
        if (Config.Total_amount <= 0) {
            ViewUtils.showErrorDialog(context, "You don't have required Bid Amount. Please Add Fund !!", null);
            return;
        }
    } catch (NumberFormatException e) {
        Util.showToast(context, "Invalid amount format", Toast.LENGTH_SHORT);
        return;
    }

    String bid = binding.edSingleDg.getText().toString().trim();
    String points = binding.edPoints.getText().toString().trim();

    if (!isValidateInputBasedOnGameType(bid, points)) {
        return;
    }

    String gameCode = selectedGame.getCode();

    // Skip digit validation for these games
    boolean skipDigitValidation = gameCode.equalsIgnoreCase("SP_MOTOR")
            || gameCode.equalsIgnoreCase("DP_MOTOR")
            || gameCode.equalsIgnoreCase("FULL_SANGAM");

    if (!skipDigitValidation) {
        Set<String> acceptedSet = loadAcceptedValues(gameCode, selectedGame.getAllowedDigits());

        // An empty accepted set means the game has no allowed-digit list, and any digit then
        // passes; this differs from setInputFilter, where an empty set blocks all typing.
        if (!acceptedSet.isEmpty() && !acceptedSet.contains(bid)) {
            Util.showToast(context, "Digits not accepted", Toast.LENGTH_SHORT);
            return;
        }
    }

    addItemToAdapterBasedOnGameType(bid, points);

    // All four inputs are cleared after adding, so the next bid starts empty whichever fields the
    // current game shows.
    binding.edSingleDg.getText().clear();
    binding.edPoints.getText().clear();
    binding.edOpenPana.getText().clear();
    binding.edClosePana.getText().clear();
    updateSummaryForTotalBid();
    hideKeyboard();
    binding.edPoints.clearFocus();
}

    /**
     * An unparsable points string counts as 0, so for points "10", "abc" and "5" the submit total
     * is 15.
     */
    private static Integer getPointsValue(BidItem item) {
        try {
            return Integer.parseInt(item.getPoints());
        } catch (NumberFormatException e) {
            Log.e("TAG", "Invalid points: " + item.getPoints());
            return 0;
        }
    }

    /**
     * Compares the summed points of all rows with the cash wallet before the confirmation dialog
     * opens; exceptions are only logged, and the summary is refreshed in every case.
     */
    private void onSubmitClicked(View v) {
        try {
            int totalAmount = bidItemList.stream()
                    .map(StarlineSetBidFragment::getPointsValue)
                    .reduce(0,Integer::sum);
            if (totalAmount > viewModel.prefManager.getUsers().getCashWallet()) {
                ViewUtils.showErrorDialog(getContext(), "You don't have required Bid Amount. Please Add Fund !!", null);
                return;
            }
            Context context = getContext();
            showSubmitDialog(context);
        } catch (Exception e) {
            Log.e("LOGS", e.getMessage(), e);
        }
        updateSummaryForTotalBid();
    }

    private static void dismissSubmitDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Stores the bid total, encrypts the JSON payload and hands it to the view model; the
     * confirmation dialog is hidden whether or not encryption succeeded.
     */
    private void onBidSubmitConfirmed(double totalBid, double deduction, AlertDialog dialog, View v) {
        String json = createJSON();
        try {
            setBidPoint = totalBid;
            String encrypted = AESEncryption.encrypt(json);
            // The third argument is the wallet balance after the bid, computed in
            // showSubmitDialog, not the amount being taken off.
            viewModel.callApiSetBid(getContext(), encrypted, deduction, setBidPoint);
        } catch (Exception e) {
            Log.e("LOGS", "Encryption error", e);
            Util.showToast(requireContext(), "Something went wrong in set bid.", Toast.LENGTH_SHORT);
        }
        Log.d("LOGS", "Submit Bid Payload: " + json);
        Util.showOrHideDialogOnUIThread(requireActivity(), dialog, false);
    }

    /**
     * For the listed codes the comma-separated allowed digits are trimmed and blank entries
     * dropped, so " 1, 2,,3" gives {1, 2, 3}; motor codes and unknown codes give an empty set.
     */
    private Set<String> loadAcceptedValues(String gameCode, String allowedDigits) {
        Set<String> acceptedSet = new HashSet<>();
        try {
            switch (gameCode.toUpperCase()) {
                case "SINGLE_DIGIT":
                case "SINGLE_PANA":
                case "DOUBLE_PANA":
                case "TRIPLE_PANA":
                case "JODI":
                case "RED_BRACKET":
                case "HALF_SANGAM_A":
                case "HALF_SANGAM_B":
                case "FULL_SANGAM":
                    if (allowedDigits != null && !allowedDigits.isEmpty()) {
                        String[] digits = allowedDigits.split(",");
                        for (String digit : digits) {
                            digit = digit.trim();
                            if (!digit.isEmpty()) {
                                acceptedSet.add(digit);
                            }
                        }
                    }
                    break;

                case "SP_MOTOR":
                case "DP_MOTOR":
                    break;
            }

        } catch (Exception e) {
            Util.logException(e);
            Log.e("LOGS", e.getMessage(), e);
        }
        return acceptedSet;
    }

    /**
     * Observers are tied to the view lifecycle, so they stop when the view is destroyed even if
     * the fragment instance stays on the back stack.
     */
    private void observeViewModel() {
        viewModel.loading.observe(getViewLifecycleOwner(), this::onLoadingChanged);
        viewModel.errorMessageLiveData.observe(getViewLifecycleOwner(), this::onErrorMessage);
    }

    /**
     * The filter rebuilds the text as it would look after the edit and accepts it while it is
     * shorter than the game's full length. At full length or longer, the text must match an
     * allowed entry exactly.
     */
    private void setInputFilter(EditText editText, String gameCode, String allowedDigits) {
        try {
            Set<String> acceptedSet = loadAcceptedValues(gameCode, allowedDigits);
            // setFilters replaces any filters already on the field, such as a LengthFilter set
            // earlier.
            editText.setFilters(new InputFilter[]{(source, start, end, dest, dStart, dEnd) -> {
                // Builds the would-be text from the part before the edit, the inserted characters
                // and the part after the edit; for example, typing "3" after "12" gives "123".
                String resultingText = dest.subSequence(0, dStart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dEnd, dest.length());
                // With no allowed list every change is refused, because returning "" replaces the
                // inserted text with nothing.
                if (acceptedSet.isEmpty()) {
                    Util.showToast(requireContext(), "Invalid input", Toast.LENGTH_SHORT);
                    return "";
                }
                // The full length is 3 for pana and motor codes, 2 for jodi and red bracket, and 1
                // otherwise.
                int maxLen = switch (gameCode.toUpperCase()) {
                    case "DP_MOTOR", "SP_MOTOR", "TRIPLE_PANA", "SINGLE_PANA", "DOUBLE_PANA" -> 3;
                    case "RED_BRACKET", "JODI" -> 2;
                    default -> 1;
                };
                // Returning null keeps the edit unchanged, so partial entries such as "1" or "12"
                // for a pana game are allowed through until they reach full length.
                if (resultingText.length() < maxLen) return null;
                // With allowed pana "123,456", typing the third digit of "124" is dropped with a
                // toast, and a fourth digit after "123" is dropped as well, because "1234" is not
                // in the set.
                if (!acceptedSet.contains(resultingText)) {
                    Util.showToast(requireContext(), "Invalid input: " + resultingText, Toast.LENGTH_SHORT);
                    return "";
                }

                return null;
            }});
        } catch (Exception e) {
            Util.logException(e);
        }
    }


    /**
     * Jodi only makes sure the manual entry rows are visible; its filter and dropdown come from
     * setupUI.
     */
    private void setUpForJodiDigit() {
        binding.rlDigit.setVisibility(View.VISIBLE);
        binding.rlPoint.setVisibility(View.VISIBLE);
        binding.rlAdd.setVisibility(View.VISIBLE);
        binding.addedBidsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Runs after setupUI, so it overrides the digit field's adapter and filter set there. The
     * digit becomes a single character from 0 to 9, while both pana fields are checked against the
     * game's allowed list.
     */
    private void setUpForSangam() {
        binding.rlDigit.setVisibility(View.VISIBLE);
        binding.rlPoint.setVisibility(View.VISIBLE);
        binding.rlAdd.setVisibility(View.VISIBLE);
        binding.addedBidsLayout.setVisibility(View.VISIBLE);

        Context context = getContext() != null ? getContext() : requireContext();
        String allowedDigits = selectedGame.getAllowedDigits() != null ? selectedGame.getAllowedDigits() : "";

        List<String> digit = Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9");
        ArrayAdapter<String> suggestionAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, digit);
        binding.edSingleDg.setAdapter(suggestionAdapter);
        binding.edSingleDg.setThreshold(1);
        // Full sangam bids use only the two panas, so the digit row is hidden.
        if (selectedGame.getCode().toUpperCase().equals("FULL_SANGAM")) {
            binding.rlDigit.setVisibility(View.GONE);
        }

        List<String> digitList = new ArrayList<>();
        for (String d : allowedDigits.split(",")) {
            d = d.trim();
            if (!d.isEmpty()) {
                digitList.add(d);
            }
        }

        // One adapter instance serves both pana fields, since both offer the same allowed list.
        ArrayAdapter<String> panaAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, digitList);
        binding.edOpenPana.setAdapter(panaAdapter);
        binding.edOpenPana.setThreshold(1);

        binding.edClosePana.setAdapter(panaAdapter);
        binding.edClosePana.setThreshold(1);

        binding.edOpenPana.setOnFocusChangeListener((v, b) -> openPanaFocusChanged(context, v, b));
        binding.edOpenPana.setOnClickListener(c -> openPanaClicked(context, c));
        binding.edClosePana.setOnFocusChangeListener((v, b) -> closePanaFocusChanged(context, v, b));
        binding.edClosePana.setOnClickListener(c -> closePanaClicked(context, c));


        binding.edSingleDg.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        // The "SINGLE_PANA" code is passed on purpose, so the pana fields get the three-character
        // length check against the allowed list.
        setInputFilter(binding.edOpenPana, "SINGLE_PANA", allowedDigits);
        setInputFilter(binding.edClosePana, "SINGLE_PANA", allowedDigits);
    }

    /**
     * Replaces the manual entry rows with a five-column grid of digit inputs; the adapter gets
     * this fragment as its listener, and entries arrive through onInputChange.
     */
    private void setUpForSingleDigit() {
        mSingleDigitInput = new HashMap<>();
        binding.rlDigit.setVisibility(View.GONE);
        binding.rlPoint.setVisibility(View.GONE);
        binding.rlAdd.setVisibility(View.GONE);
        binding.addedBidsLayout.setVisibility(View.GONE);
        binding.lySingleDigit.setVisibility(View.VISIBLE);

        DigitInputAdapter adapter = new DigitInputAdapter(this);
        binding.rvSingleDigit.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.rvSingleDigit.setHasFixedSize(true);
        binding.rvSingleDigit.setAdapter(adapter);
    }

    /**
     * Everything runs inside one try, so an exception at any step is logged and the wiring after
     * that step, including the Add and Submit listeners, is skipped.
     */
    private void setupUI() {
        try {
            Context context = getContext() != null ? getContext() : requireContext();
            String gameName = selectedGame != null ? selectedGame.getName() : "Select Game";
            // The hour id is unboxed to int and matched against the hours in the loaded data; when
            // no hour matches, the title starts with an empty hour name.
            int hourId =  viewModel.getSelectedHourId().getValue();
            String hourName = viewModel.getStarlineData().getValue()
                    .getHours()
                    .stream()
                    .filter(hour -> hour.getId() == hourId)
                    .map(StarlineData.Hour::getTime)
                    .findFirst()
                    .orElse("");

            viewModel.setAppBarTitle(hourName+" "+gameName);
            binding.txtEnterDigit.setText("Enter" + " " + gameName + " :");
            String gameType = selectedGame.getCode().toUpperCase();
            // Half sangam A hides the open pana and keeps the close pana, while half sangam B does
            // the reverse; full sangam shows both.
            boolean isSangam = gameType.equals("HALF_SANGAM_A")
                    || gameType.equals("HALF_SANGAM_B")
                    || gameType.equals("FULL_SANGAM");

            if (isSangam) {
                binding.rlGameType.setVisibility(View.VISIBLE);
                binding.rlGameTypeInput.setVisibility(View.VISIBLE);
                binding.rlOpenPana.setVisibility(gameType.equals("HALF_SANGAM_A") ? View.GONE : View.VISIBLE);
                binding.rlClosePana.setVisibility(gameType.equals("HALF_SANGAM_B") ? View.GONE : View.VISIBLE);
                // Sets the game-type label to "FULL"; the sangam validation requires this label to
                // be non-empty.
                binding.txtGameType.setText("FULL");
            } else {
                binding.rlGameType.setVisibility(View.GONE);
                binding.rlGameTypeInput.setVisibility(View.GONE);
                binding.rlOpenPana.setVisibility(View.GONE);
                binding.rlClosePana.setVisibility(View.GONE);
            }

            // Set input digit behavior
            switch (selectedGame.getCode().toUpperCase()) {
                case "SP_MOTOR":
                case "DP_MOTOR":
                    // Motor entries accept up to ten characters with no dropdown, because they are
                    // expanded into several numbers when added.
                    binding.edSingleDg.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    binding.imgEdDigit.setVisibility(View.GONE);
                    break;
                default:
                    String allowedDigits = selectedGame.getAllowedDigits();
                    // Unlike loadAcceptedValues, these dropdown entries are not trimmed, so spaces
                    // after commas in the allowed list stay in the suggestions.
                    List<String> digitList = new ArrayList<>(Arrays.asList(allowedDigits.split(",")));
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, digitList);
                    binding.edSingleDg.setAdapter(adapter);
                    binding.edSingleDg.setThreshold(1);
                    setInputFilter(binding.edSingleDg, selectedGame.getCode(), allowedDigits);
                    break;
            }

            // Click listeners and adapters
            binding.edSingleDg.setOnItemClickListener((parent, view, position, id) -> {
                // After a suggestion is picked, the cursor moves to the end of the text, but never
                // past its length, and focus moves to the points field when text is present.
                String selected = (String) parent.getItemAtPosition(position);
                binding.edSingleDg.setSelection(Math.min(selected.length(), binding.edSingleDg.getText().length()));
                if (!binding.edSingleDg.getText().toString().isEmpty()) {
                    binding.edPoints.requestFocus();
                }
            });
            binding.edSingleDg.setOnFocusChangeListener((v, b) -> singleDigitFocusChanged(context, v, b));
            binding.edSingleDg.setOnClickListener(c -> singleDigitClicked(context, c));
            bidItemCustomAdapter = new CustomAdapter(requireContext(), bidItemList, this);

            binding.listBids.setAdapter(bidItemCustomAdapter);
            binding.bidAdd.setOnClickListener(c -> onBidAddClicked(context, c));
            binding.submit.setOnClickListener(this::onSubmitClicked);
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    /**
     * The view model is scoped to the activity, so the game data, selected hour and game code come
     * from whatever screen set them before this one.
     */
    private void setupViewModel() {
        viewModel = new ViewModelProvider(requireActivity()).get(StarlineViewModel.class);
        viewModel.prefManager = PrefManager.getInstance();

    }

    /**
     * Shows a summary of the row count, the total points, the wallet before the bid and the wallet
     * after it. The Submit button then passes those figures to onBidSubmitConfirmed.
     */
    private void showSubmitDialog(Context context) {
        DialogSubmitBidBinding dialogViewBinding = DialogSubmitBidBinding.inflate(LayoutInflater.from(context), null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialogTheme2);
        builder.setView(dialogViewBinding.getRoot());
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();

        dialogViewBinding.titleText.setText(selectedGame.getName());
        SubmitBidAdapter adapter = new SubmitBidAdapter(requireContext(), bidItemList);
        dialogViewBinding.finalList.setAdapter(adapter);
        double totalBid = 0.0;
        for (BidItem bidItem : bidItemList) {
            // Unlike getPointsValue, this parse has no fallback, so a non-numeric points value
            // throws here, and onSubmitClicked's catch then logs it.
            totalBid += Integer.parseInt(bidItem.getPoints());
        }
        dialogViewBinding.totalBid.setText(String.valueOf(bidItemList.size()));
        dialogViewBinding.bidAmount.setText(String.valueOf(totalBid));
        dialogViewBinding.beforeDeductionAmount.setText(String.valueOf(viewModel.prefManager.getUsers().getCashWallet()));
        // For example, a wallet of 500 with rows of 10 and 20 gives a total of 30.0 and 470.0
        // after deduction.
        double amount = viewModel.prefManager.getUsers().getCashWallet() - totalBid;
        dialogViewBinding.afterDeductionAmount.setText(String.valueOf(amount));

        dialogViewBinding.cancelButton.setOnClickListener(v -> dismissSubmitDialog(dialog, v));
        // Copied into an effectively final variable so the click lambda can capture it.
        double finalTotalBid = totalBid;
        dialogViewBinding.btnBidSubmit.setOnClickListener(v -> onBidSubmitConfirmed(finalTotalBid, amount, dialog, v));
        Util.showOrHideDialogOnUIThread(requireActivity(), dialog, true);
    }

    /**
     * Recomputes the row count and point total from bidItemList, then hides the totals block and
     * shows "Add" when the list is empty.
     */
    private void updateSummaryForTotalBid() {
        if (selectedGame == null || selectedGame.getCode() == null) {
            return;
        }
        String code = selectedGame.getCode();
        long totalPoints = 0;
        int totalBid = 0;

        // For single digit the list is rebuilt from the map on every call, so it follows HashMap
        // order rather than entry order.
        if (code.equals("SINGLE_DIGIT")) {
            bidItemList.clear();
            for (String key : mSingleDigitInput.keySet()) {
                bidItemList.add(mSingleDigitInput.get(key));
            }
        }

        // Some codes are compared case-sensitively and others ignoring case; any code not listed
        // here keeps both totals at 0.
        if (code.equals("SINGLE_DIGIT") || code.equals("SINGLE_PANA")
                || code.equals("DOUBLE_PANA") || code.equals("TRIPLE_PANA")
                || code.equalsIgnoreCase("JODI") || code.equalsIgnoreCase("SP_MOTOR")
                || code.equalsIgnoreCase("DP_MOTOR") || code.equalsIgnoreCase("RED_BRACKET")
                || code.equals("HALF_SANGAM_A") || code.equals("HALF_SANGAM_B")
                || code.equals("FULL_SANGAM")) {

            totalBid = bidItemList.size();
            for (BidItem item : bidItemList) {
                try {
                    // Row points are summed as a long, and a row whose points do not parse is
                    // logged and left out of the total.
                    totalPoints += Long.parseLong(item.getPoints());
                } catch (NumberFormatException e) {
                    Log.e("LOGS", e.getMessage(), e);
                }
            }
        }

        binding.totalBidLy.setVisibility(totalBid <= 0 ? View.GONE : View.VISIBLE);
        binding.txtTotalBid.setText(String.valueOf(totalBid));
        binding.txtTotalPoints.setText(String.valueOf(totalPoints));
        binding.bidAdd.setText(totalBid >= 1 ? "Add More" : "Add");
    }

    /**
     * Each arrow case stops on its own with no fall-through. A failed length check puts an error
     * on that field and focuses it, and codes other than the three sangams return true.
     */
    private boolean validateSangamInputs(Context context, String gameCode, String bid) {
        String gameType = binding.txtGameType.getText().toString().trim();
        String openPana = binding.edOpenPana.getText().toString().trim();
        String closePana = binding.edClosePana.getText().toString().trim();

        switch (gameCode) {
            case "HALF_SANGAM_A" -> {
                if (bid.isEmpty() || gameType.isEmpty() || closePana.isEmpty()) {
                    Util.showToast(context, "Please enter all fields", Toast.LENGTH_SHORT);
                    return false;
                } else if (closePana.length() != 3) {
                    binding.edClosePana.setError("Please enter exactly 3 digits.");
                    focusEditText(binding.edClosePana);
                    return false;
                }
            }
            case "HALF_SANGAM_B" -> {
                if (bid.isEmpty() || gameType.isEmpty() || openPana.isEmpty()) {
                    Util.showToast(context, "Please enter all fields", Toast.LENGTH_SHORT);
                    return false;
                } else if (openPana.length() != 3) {
                    binding.edOpenPana.setError("Please enter exactly 3 digits.");
                    focusEditText(binding.edOpenPana);
                    return false;
                }
            }
            case "FULL_SANGAM" -> {
                // Full sangam does not check the digit, since its bid is built only from the two
                // panas.
                if (gameType.isEmpty() || openPana.isEmpty() || closePana.isEmpty()) {
                    Util.showToast(context, "Please enter all fields", Toast.LENGTH_SHORT);
                    return false;
                } else if (openPana.length() != 3) {
                    binding.edOpenPana.setError("Please enter exactly 3 digits.");
                    focusEditText(binding.edOpenPana);
                    return false;
                } else if (closePana.length() != 3) {
                    binding.edClosePana.setError("Please enter exactly 3 digits.");
                    focusEditText(binding.edClosePana);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds the unencrypted submit payload with a four-space indent; any exception, such as a
     * non-numeric Config.user_id, is logged and gives null.
     */
    public String createJSON() {
        try {
            int user_id = Integer.parseInt(Config.user_id);
            String gameId = String.valueOf(selectedGame.getId());

            // Jodi and red bracket send the hour id as "jackpot_id" and each bid under "jodi";
            // every other game sends "starline_id" and "digit".
            if(selectedGame.getCode().equalsIgnoreCase("JODI")||selectedGame.getCode().equalsIgnoreCase("RED_BRACKET") ) {
                String hourId = String.valueOf(viewModel.getSelectedHourId().getValue());
                JSONObject rootJsonObject = new JSONObject();
                rootJsonObject.put("user_id", user_id);
                rootJsonObject.put("jackpot_id", hourId);
                rootJsonObject.put("game_id", gameId);
                // Uses the stored IPv4 address when one is set, and otherwise asks Util for the
                // device address.
                rootJsonObject.put("ip", TextUtils.isEmpty(Config.ip4) ? Util.getDeviceIPAddress(getContext(), true) : Config.ip4);

                JSONArray bidsArray = new JSONArray();

                for (BidItem item : bidItemList) {

                    JSONObject bidObject = new JSONObject();
                    bidObject.put("jodi", item.getBids());
                    // Points are sent as the strings entered, not converted to numbers.
                    bidObject.put("amount", item.getPoints());
                    bidsArray.put(bidObject);
                }

                rootJsonObject.put("bids", bidsArray);
                return rootJsonObject.toString(4);

            }else {
                String hourId = String.valueOf(viewModel.getSelectedHourId().getValue());
                JSONObject rootJsonObject = new JSONObject();
                rootJsonObject.put("user_id", user_id);
                rootJsonObject.put("starline_id", hourId);
                rootJsonObject.put("game_id", gameId);
                rootJsonObject.put("ip", TextUtils.isEmpty(Config.ip4) ? Util.getDeviceIPAddress(getContext(), true) : Config.ip4);

                JSONArray bidsArray = new JSONArray();

                for (BidItem item : bidItemList) {

                    JSONObject bidObject = new JSONObject();
                    bidObject.put("digit", item.getBids());
                    bidObject.put("amount", item.getPoints());
                    bidsArray.put(bidObject);
                }

                rootJsonObject.put("bids", bidsArray);
                return rootJsonObject.toString(4);

            }



        } catch (Exception e) {
            Util.logException(e);
            return null;
        }
    }

    public void hideKeyboard() {
        try {
            Activity activity = getActivity();
            if (activity != null) {
                View view = activity.getCurrentFocus();
                // Falls back to the fragment's root view when the activity has no focused view,
                // because any view in the window supplies the token the keyboard call needs.
                if (view == null) view = getView();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            Log.e("FragmentUtils", "Error hiding keyboard", e);
        }
    }

    /**
     * Called by the list adapter when a row is removed; the shared list is changed first, then the
     * adapter and totals are refreshed.
     */
    @Override
    public void itemRemoved(BidItem item) {
        bidItemList.remove(item);
        bidItemCustomAdapter.notifyDataSetChanged();
        updateSummaryForTotalBid();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStarlineSetBidBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    /**
     * setupUI must run before the per-game setup methods, because those methods override the
     * adapters, filters and visibility that setupUI applies.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {

            setupViewModel();
            StarlineData result = viewModel.getStarlineData().getValue();
            if (result != null) {
                // selectedGame stays null when the data has not loaded yet or no game code matches
                // the selection.
                selectedGame = result.getGames()
                        .stream()
                        .filter(this::isSelectedGame)
                        .findFirst()
                        .orElse(null);
            }
            setupUI();
            observeViewModel();
            switch (selectedGame.getCode().toUpperCase()) {
                case "SINGLE_DIGIT" -> setUpForSingleDigit();
                case "JODI" -> setUpForJodiDigit();
                case "HALF_SANGAM_A", "HALF_SANGAM_B", "FULL_SANGAM" ->
                        setUpForSangam();

            }
        } catch (Exception e) {
            Util.logException(e);
        }
    }


    /**
     * A points value of "0" removes that digit's entry, and any other value replaces it, so
     * entering 10 and then 25 for digit 3 leaves a single row worth 25.
     */
    @Override
    public void onInputChange(String bid, String pnt) {
        if (mSingleDigitInput == null) mSingleDigitInput = new HashMap<>();
        if (pnt.equalsIgnoreCase("0")) {
            mSingleDigitInput.remove(bid);
            updateSummaryForTotalBid();
            return;
        }
        String gameType = binding.txtGameType.getText().toString();
        BidItem item = new BidItem(bid, pnt, gameType);
        mSingleDigitInput.put(String.valueOf(bid), item);
        updateSummaryForTotalBid();
    }

    /**
     * The list and messages are cleared so that a recreated view does not show old rows or replay
     * a stale success or error message.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setBidPoint = 0;
        bidItemList.clear();
        bidItemCustomAdapter = null;
        viewModel.errorMessageLiveData.setValue(null);
        viewModel.loading.setValue(null);
        viewModel.errorMessageLiveData.removeObservers(getViewLifecycleOwner());
        viewModel.loading.removeObservers(getViewLifecycleOwner());
    }
}
