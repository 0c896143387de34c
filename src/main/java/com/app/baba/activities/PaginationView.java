/*
 * Draws a row of page-number circles with previous and next arrows, and reports page changes to
 * one registered listener. init inflates the layout and wires the arrows. Every change of page,
 * whether from an arrow or a number, goes through setCurrentPage, which redraws the row and then
 * notifies the listener. setupPagination only stores and redraws, so a host can push server state
 * back without triggering another callback. currentPage and maxPage are shared by all of these and
 * are 1-based.
 */
package com.app.baba.activities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.baba.R;
import com.app.baba.utils.Util;

public class PaginationView extends ConstraintLayout {
    /**
     * Filled in init from the inflated layout; if inflation fails they stay null and
     * updatePageButtons logs the resulting exception instead of crashing.
     */
    private LinearLayout pageNumContainer, prevContainer, nextContainer;
    private ImageView imgPrev, imgNext;
    /**
     * 1-based page shown as selected; kept within 1..maxPage by the arrow handlers, but
     * setCurrentPage and setupPagination accept any value.
     */
    private int currentPage = 1;
    private int maxPage = 1;
    /**
     * Single listener; setting a new one replaces the old, and null disables notification.
     */
    private OnPageChangeListener listener;

    public PaginationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        try {
            // attachToRoot is true, so the layout's children become children of this view and the
            // findViewById calls below search them.
            LayoutInflater.from(context).inflate(R.layout.navigation_view, this, true);

            pageNumContainer = findViewById(R.id.pageNumContainer);
            prevContainer = findViewById(R.id.prevContainer);
            nextContainer = findViewById(R.id.nextContainer);
            imgPrev = findViewById(R.id.imgPrev);
            imgNext = findViewById(R.id.imgNext);

            prevContainer.setOnClickListener(view -> PaginationView.this.goToPreviousPage(view));
            nextContainer.setOnClickListener(view -> goToNextPage(view));

        } catch (Exception e) {
            Util.logException(e);
        }
    }

    // Entry points of PaginationClickListener; init wires the same handlers with lambdas.
    static void onPrevClick(PaginationView paginationView, View view) {
        paginationView.goToPreviousPage(view);
    }

    static void onNextClick(PaginationView paginationView, View view) {
        paginationView.goToNextPage(view);
    }

    private void goToPreviousPage(View view) {
        // Ignored on page 1, so the listener never receives 0.
        if (currentPage > 1) {
            // The field is decremented before setCurrentPage, which stores the same value again,
            // redraws and notifies.
            currentPage--;
            setCurrentPage(currentPage);
        }
    }

    private void goToNextPage(View view) {
        // Mirrors the lower bound: nothing happens on the last page.
        if (currentPage < maxPage) {
            currentPage++;
            setCurrentPage(currentPage);
        }
    }

    /**
     * Redraws before notifying, so the listener sees the buttons already reflecting the new page.
     */
    public void setCurrentPage(int page) {
        this.currentPage = page;
        updatePageButtons();
        if (listener != null) listener.onPageChanged(page);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public interface OnPageChangeListener {
        void onPageChanged(int newPage);
    }

    // Public method to allow external fragment/activity to set pagination data
    public void setupPagination(int currentPage, int maxPage) {
        this.currentPage = currentPage;
        this.maxPage = maxPage;
        updatePageButtons();
    }

    public void updatePageButtons() {
        try {
            // The row is rebuilt from scratch on each call, so repeated calls never stack buttons.
            pageNumContainer.removeAllViews();

            int start = 1, end = 1;

            // Shows a window of at most three numbers. maxPage 2 gives 1..2; with maxPage 5, page
            // 1 gives 1..3, page 5 gives 3..5 and page 3 gives 2..4. A maxPage of 0 or less leaves
            // the row empty.
            if (maxPage <= 3) {
                start = 1;
                end = maxPage;
            } else {
                if (currentPage == 1) {
                    start = 1;
                    end = 3;
                } else if (currentPage == maxPage) {
                    start = maxPage - 2;
                    end = maxPage;
                } else {
                    start = currentPage - 1;
                    end = currentPage + 1;
                }
            }

            for (int i = start; i <= end; i++) {
                TextView btn = new TextView(getContext());
                btn.setText(String.valueOf(i));
                btn.setTextSize(16);
                btn.setTextColor(i == currentPage ? Color.WHITE : Color.BLACK);

                // Each circle is 40dp square; at density 2.0 that is 80px. The margins below are
                // raw pixels, not dp.
                int sizeInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        40,
                        (getContext() != null ? getContext().getResources() : Resources.getSystem())
                                .getDisplayMetrics());

                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(sizeInPx, sizeInPx);
                params.setMargins(8, 0, 8, 0);
                btn.setLayoutParams(params);
                btn.setGravity(Gravity.CENTER);

                btn.setBackgroundResource(i == currentPage ? R.drawable.bg_circle_black : android.R.color.transparent);

                final int pageNumber = i;
                btn.setOnClickListener(view -> {
                    // Tapping the selected number does nothing, so it fires no duplicate listener
                    // call or request.
                    if (currentPage == pageNumber) return;
                    setCurrentPage(pageNumber);
                });

                pageNumContainer.addView(btn);
            }

            // Enabled state and arrow icons are set from the same bounds the arrow handlers check.
            // With maxPage 1 both arrows are greyed out.
            prevContainer.setEnabled(currentPage > 1);
            nextContainer.setEnabled(currentPage < maxPage);

            if (currentPage == maxPage) {
                imgNext.setImageResource(R.drawable.ic_right_grey);
            } else {
                imgNext.setImageResource(R.drawable.ic_right);
            }

            if (currentPage == 1) {
                imgPrev.setImageResource(R.drawable.ic_left_grey);
            } else {
                imgPrev.setImageResource(R.drawable.ic_left);
            }

        } catch (Exception e) {
            Util.logException(e);
        }
    }
}
