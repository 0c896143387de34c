package com.app.baba.chat.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch listener that turns a mostly horizontal drag into at most one left or right swipe callback
 * per gesture. It reports progress on the way and calls the cancel hook if the drag turns vertical
 * or ends early. ACTION_DOWN resets state and claims the touch stream from the enclosing
 * RecyclerView. ACTION_MOVE classifies the drag by comparing horizontal and vertical distance.
 * ACTION_UP or ACTION_CANCEL releases the stream and clears state. Subclasses must implement both
 * swipe methods and may override the progress and cancel hooks.
 */
public abstract class SwipeGestureListener implements View.OnTouchListener {
    /**
     * Horizontal distance in pixels past which onSwipeProgress starts being called.
     */
    private static final int SWIPE_PROGRESS_THRESHOLD = 20;

    /**
     * Horizontal distance at which the swipe fires. Progress is the distance divided by this and
     * capped at 1, so 30 px gives 0.5 and anything past 60 px gives 1.
     */
    private static final int SWIPE_THRESHOLD = 60;
    private float startX = 0f;

    private float startY = 0f;

    private boolean isTracking = false;

    private boolean hasSwiped = false;
    private boolean isShowingProgress = false;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                isTracking = true;
                hasSwiped = false;
                isShowingProgress = false;
                requestDisallowInterceptTouchEvent(v, true);
                // Returning true keeps this view receiving the rest of the gesture.
                return true;

            case MotionEvent.ACTION_MOVE:
                if (!isTracking) return false;
                float deltaX = event.getX() - startX;
                float deltaY = event.getY() - startY;
                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(deltaY);
                // A vertical drag hands the gesture back for scrolling. For example, dy 40 with dx
                // 20 passes both tests (40 > 30 and 40 > 30), so tracking stops and any progress
                // already shown is cancelled.
                if (absDeltaY > absDeltaX * 1.5f && absDeltaY > 30f) {
                    if (isShowingProgress) {
                        onSwipeCancelled();
                        isShowingProgress = false;
                    }
                    isTracking = false;
                    requestDisallowInterceptTouchEvent(v, false);
                    return false;
                }
                // A drag counts as horizontal once dx exceeds 15 px and beats dy by 10 percent.
                // Drags in between neither fire nor release the stream.
                if (absDeltaX > 15f && absDeltaX > absDeltaY * 1.1f) {
                    requestDisallowInterceptTouchEvent(v, true);
                    if (absDeltaX > SWIPE_PROGRESS_THRESHOLD && !isShowingProgress) {
                        isShowingProgress = true;
                        float progress = Math.min(absDeltaX / SWIPE_THRESHOLD, 1f);

                        onSwipeProgress(progress, deltaX > 0, deltaX);
                    } else if (isShowingProgress && absDeltaX > SWIPE_PROGRESS_THRESHOLD) {
                        float progress = Math.min(absDeltaX / SWIPE_THRESHOLD, 1f);

                        onSwipeProgress(progress, deltaX > 0, deltaX);
                    }
                    // Fires once per gesture: clearing isTracking makes later moves return false
                    // at the tracking check until the next ACTION_DOWN. A positive dx means the
                    // finger moved right.
                    if (absDeltaX > SWIPE_THRESHOLD && !hasSwiped) {
                        hasSwiped = true;
                        isTracking = false;
                        isShowingProgress = false;
                        if (deltaX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                    }
                    return true;
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                requestDisallowInterceptTouchEvent(v, false);
                // A drag that showed progress but never crossed SWIPE_THRESHOLD gets a cancel call
                // so subclasses can reset their visuals.
                if (isShowingProgress && !hasSwiped) {
                    onSwipeCancelled();
                }
                boolean wasSwipe = hasSwiped;
                isTracking = false;
                hasSwiped = false;
                isShowingProgress = false;
                // The event is reported as consumed only if a swipe fired during this gesture.
                return wasSwipe;

            default:
                return false;
        }
    }

    public abstract void onSwipeLeft();

    public abstract void onSwipeRight();

    public void onSwipeProgress(float progress, boolean isRight, float deltaX) {
    }

    public void onSwipeCancelled() {
    }

    // Prefers the enclosing RecyclerView; falls back to the direct parent.
    private void requestDisallowInterceptTouchEvent(View view, boolean disallow) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof RecyclerView) {
                parent.requestDisallowInterceptTouchEvent(disallow);
                return;
            }
            parent = parent.getParent();
        }
        if (view.getParent() != null) {
            view.getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }
}
