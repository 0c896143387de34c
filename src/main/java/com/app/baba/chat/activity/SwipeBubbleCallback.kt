/*
 * Lets a chat message be swiped sideways without removing it. The row stays put, and only its user
 * or admin bubble slides, clamped to 30% of the row width. A finished swipe hands the message to
 * the activity, animates the bubble back, stops list scrolling and rebinds the row after the
 * current frame. onSelectedChanged and clearView also reset the bubble offset, so a row recycled
 * after a gesture does not keep a shifted bubble.
 */
package com.app.baba.chat.activity

import android.graphics.Canvas
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewCompat
import com.app.baba.AppResources

class SwipeBubbleCallback(
    private val activity: SupportChatActivity,
    dragDirs: Int,
    swipeDirs: Int
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    /**
     * A swipe counts once the row has travelled 30% of its width, the same fraction the bubble is
     * clamped to.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 0.3f

    /**
     * Halving the escape velocity lets a slower fling also count as a swipe.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = defaultValue * 0.5f

    private fun runItemChanged(position: Int) {
        // A detached holder has no position and is ignored.
        if (position != RecyclerView.NO_POSITION) {
            // The rebind redraws the row from its data, clearing the swiped state that
            // ItemTouchHelper leaves on it.
            activity.chatAdapter?.notifyItemChanged(position)
        }
    }

    /**
     * Drag reordering is refused, whatever dragDirs is passed in.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        // Read once, so the message lookup and the later rebind use the same position.
        val position = viewHolder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            activity.chatAdapter?.getMessageAt(position)?.let { message ->
                activity.onMessageSwiped(message)
            }
        }

        val view = viewHolder.itemView
        // Each row holds one of the two bubble ids; the user bubble is tried first, then the admin
        // bubble.
        val bubbleView =
            view.findViewById<View>(AppResources.id.cardUserBubble)
                ?: view.findViewById(AppResources.id.cardAdminBubble)

        bubbleView?.apply {
            // The running animation is cancelled first, so it does not fight the 250 ms return to
            // 0.
            animate().cancel()
            animate()
                .translationX(0f)
                .setDuration(250)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }

        // Stop any running fling and smooth scroll
        activity.binding.rvMessages.apply {

            stopScroll()
        }

        // Posted so the rebind runs after the current touch handling and frame have finished.
        activity.binding.rvMessages.post {
            runItemChanged(position)
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // When the gesture returns to idle, the bubble snaps back at once, without animation.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            val view = viewHolder.itemView
            val bubbleView =
                view.findViewById<View>(AppResources.id.cardUserBubble)
                    ?: view.findViewById(AppResources.id.cardAdminBubble)
            bubbleView?.apply {
                animate().cancel()
                translationX = 0f
            }
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val view = viewHolder.itemView

        (view.getTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation) as? Float)?.let {
            ViewCompat.setElevation(view, it)
        }

        // The tag is cleared so the next gesture saves a fresh elevation.
        view.setTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation, null)
        view.translationX = 0f
        view.translationY = 0f

        val bubbleView =
            view.findViewById<View>(AppResources.id.cardUserBubble)
                ?: view.findViewById(AppResources.id.cardAdminBubble)

        bubbleView?.apply {
            animate().cancel()
            translationX = 0f
        }
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

            val view = viewHolder.itemView

            val bubbleView =
                view.findViewById<View>(AppResources.id.cardUserBubble)
                    ?: view.findViewById(AppResources.id.cardAdminBubble)

            if (bubbleView != null) {

                // Example: a 1000 px row lets the bubble move at most 300 px either way, so a dX
                // of −450 becomes −300.
                val maxSwipe = view.width * 0.3f
                val clampedDx = dX.coerceIn(-maxSwipe, maxSwipe)

                bubbleView.translationX = clampedDx
            }

            // Passing 0 for both offsets keeps the whole row still, so only the bubble shows the
            // swipe.
            super.onChildDraw(canvas, recyclerView, viewHolder, 0f, 0f, actionState, isCurrentlyActive)
        } else {
            // Other action states are drawn with no offset as well.
            super.onChildDraw(canvas, recyclerView, viewHolder, 0f, 0f, actionState, isCurrentlyActive)
        }
    }
}
