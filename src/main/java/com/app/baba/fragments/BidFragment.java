/*
 * Bid menu screen shown inside MainActivity's content_frame. It fills six menu cards with a title,
 * subtitle and icon, and makes each card open its own history or result activity. On resume it
 * highlights the bid bottom-nav item, hides the app bar and installs a back callback that swaps
 * content_frame to a new HomeFragment. The on-screen back button runs that same callback, and
 * onStop removes it. The static on*Click methods let other code trigger the same actions on a
 * given fragment instance.
 */
package com.app.baba.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.baba.AppResources;
import com.app.baba.activities.BidHistoryActivity;
import com.app.baba.activities.GameResultsActivity;
import com.app.baba.activities.MainActivity;
import com.app.baba.databinding.FragmentBidBinding;
import com.app.baba.interfaces.AppBarVisibilityListener;
import com.app.baba.starlinejackpot.activities.JackpotBidHistoryActivity;
import com.app.baba.starlinejackpot.activities.JackpotResultActivity;
import com.app.baba.starlinejackpot.activities.StarlineBidHistoryActivity;
import com.app.baba.starlinejackpot.activities.StarlineResultActivity;

public class BidFragment extends Fragment {
    /**
     * Set in onCreateView; every view access after that goes through it.
     */
    private FragmentBidBinding mBind;
    /**
     * Non-null only between onResume and onStop; goBack dereferences it, so it relies on the
     * fragment being resumed.
     */
    private OnBackPressedCallback onBackPressedCallback;

    /**
     * The View parameter lets these open methods be used as View.OnClickListener method
     * references; each starts an explicit Intent from the host activity.
     */
    private void openBidHistory(View view) {
        startActivity(new Intent(getActivity(), BidHistoryActivity.class));
    }

    private void openGameResults(View view) {
        startActivity(new Intent(getActivity(), GameResultsActivity.class));
    }

    private void openStarlineHistory(View view) {
        startActivity(new Intent(getActivity(), StarlineBidHistoryActivity.class));
    }

    private void openStarlineResult(View view) {
        startActivity(new Intent(getActivity(), StarlineResultActivity.class));
    }

    private void openJackpotHistory(View view) {
        startActivity(new Intent(getActivity(), JackpotBidHistoryActivity.class));
    }

    private void openJackpotResult(View view) {
        startActivity(new Intent(getActivity(), JackpotResultActivity.class));
    }

    private void goBack(View view) {
        // Invokes the handler directly rather than through the dispatcher, so the on-screen button
        // behaves the same as a system back press.
        onBackPressedCallback.handleOnBackPressed();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBind = FragmentBidBinding.inflate(inflater, container, false);
        return mBind.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) requireActivity()).highlightBottomNavItems(AppResources.id.bid_img, AppResources.id.bid_txt);
        if (getActivity() instanceof AppBarVisibilityListener) {
            ((AppBarVisibilityListener) getActivity()).showAppBar(false);
        }

        // Removes any earlier callback so that two are never registered at once; after a normal
        // onStop the field is already null.
        if (onBackPressedCallback != null) {
            onBackPressedCallback.remove();
        }
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // No back stack entry is added, so going back from HomeFragment does not return to
                // this screen.
                requireActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(AppResources.id.content_frame, new HomeFragment(), null)
                        .commit();
            }
        };
        // Tied to the view's lifecycle, so the dispatcher treats the callback as active only while
        // the view is at least started, and drops it when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the field makes the next onResume register a fresh callback.
        if (onBackPressedCallback != null) {
            onBackPressedCallback.remove();
            onBackPressedCallback = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fills the cards' text and icons before their click listeners are attached.
        setUpMenus();

        /* bid history */
        mBind.bidHistory.getRoot().setOnClickListener(this::openBidHistory);

        /* game result */
        mBind.gameResult.getRoot().setOnClickListener(this::openGameResults);

        /* starline bid history */
        mBind.cvStarlineBidHistory.getRoot().setOnClickListener(this::openStarlineHistory);

        /* starline result */
        mBind.cvStarlineResult.getRoot().setOnClickListener(this::openStarlineResult);

        /* jackpot bid history */
        mBind.cvJackpotBidHistory.getRoot().setOnClickListener(this::openJackpotHistory);

        /* jackpot result */
        mBind.cvJackpotResult.getRoot().setOnClickListener(this::openJackpotResult);

        // back
        mBind.back.setOnClickListener(this::goBack);
    }

    /**
     * Each card binding exposes title, subtitle and icon views; the history cards share the
     * calender drawable and the result cards share result_icon.
     */
    private void setUpMenus() {
        mBind.bidHistory.title.setText(AppResources.string.bid_history_title);
        mBind.bidHistory.subtitle.setText(AppResources.string.bid_history_subtitle);
        mBind.bidHistory.icon.setImageResource(AppResources.drawable.calender);

        mBind.gameResult.title.setText(AppResources.string.game_results);
        mBind.gameResult.subtitle.setText(AppResources.string.game_results_subtitle);
        mBind.gameResult.icon.setImageResource(AppResources.drawable.result_icon);

        mBind.cvStarlineBidHistory.title.setText(AppResources.string.starline_bid_history_title);
        mBind.cvStarlineBidHistory.subtitle.setText(AppResources.string.starline_bid_history_subtitle);
        mBind.cvStarlineBidHistory.icon.setImageResource(AppResources.drawable.calender);

        mBind.cvStarlineResult.title.setText(AppResources.string.starline_result);
        mBind.cvStarlineResult.subtitle.setText(AppResources.string.starline_result_subtitle);
        mBind.cvStarlineResult.icon.setImageResource(AppResources.drawable.result_icon);

        mBind.cvJackpotBidHistory.title.setText(AppResources.string.jackpot_bid_history);
        mBind.cvJackpotBidHistory.subtitle.setText(AppResources.string.jackpot_bid_history_subtitle);
        mBind.cvJackpotBidHistory.icon.setImageResource(AppResources.drawable.calender);

        mBind.cvJackpotResult.title.setText(AppResources.string.jackpot_result);
        mBind.cvJackpotResult.subtitle.setText(AppResources.string.jackpot_result_subtitle);
        mBind.cvJackpotResult.icon.setImageResource(AppResources.drawable.result_icon);
    }

    // Entry points used by BidClickListener.
    public static void onBidHistoryClick(BidFragment fragment, View view) {
        // Delegates to the instance's private handler; the fragment must be attached, because
        // starting an activity from a detached fragment throws IllegalStateException.
        fragment.openBidHistory(view);
    }

    public static void onGameResultsClick(BidFragment fragment, View view) {
        fragment.openGameResults(view);
    }

    public static void onStarlineHistoryClick(BidFragment fragment, View view) {
        fragment.openStarlineHistory(view);
    }

    public static void onStarlineResultClick(BidFragment fragment, View view) {
        fragment.openStarlineResult(view);
    }

    public static void onJackpotHistoryClick(BidFragment fragment, View view) {
        fragment.openJackpotHistory(view);
    }

    public static void onJackpotResultClick(BidFragment fragment, View view) {
        fragment.openJackpotResult(view);
    }

    public static void onBackClick(BidFragment fragment, View view) {
        // Works only while the fragment is resumed, since goBack needs a non-null
        // onBackPressedCallback.
        fragment.goBack(view);
    }
}
