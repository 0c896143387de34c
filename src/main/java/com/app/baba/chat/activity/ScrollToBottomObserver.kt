/*
 * Keeps the chat list at the newest message when items are inserted, but only if the user is
 * already near the end. It waits for the next frame, jumps to the last row, then smooth-scrolls
 * there again after 150 ms so the list still ends at the bottom if layout shifts during that time.
 */
package com.app.baba.chat.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollToBottomObserver(
    private val activity: SupportChatActivity,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {

        // Posted so the item count and visible positions reflect the layout after the insertion.
        activity.binding.rvMessages.post {

            val adapter = activity.chatAdapter
            val total = adapter!!.itemCount

            if (total > 0) {
                val lastIndex = total - 1

                val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()

                // Only follow new messages when the user is already near the bottom
                val shouldAutoScroll =
                    lastVisiblePosition == RecyclerView.NO_POSITION ||
                            lastIndex - lastVisiblePosition <= 3 ||
                            positionStart >= (total - 2)

                // Example with 20 items: if the last fully visible row is 16, then 19 − 16 = 3 and
                // the list scrolls; if it is 10, the list scrolls only when the insert began at
                // position 18 or later.
                if (shouldAutoScroll) {

                    // An offset of 0 puts the last row at the top edge, and the delayed smooth
                    // scroll then settles the list at the end.
                    layoutManager.scrollToPositionWithOffset(lastIndex, 0)
                    activity.binding.rvMessages.postDelayed({
                        runScrollToBottom(layoutManager)
                    }, 150)
                }
            }
        }
    }

    private fun runScrollToBottom(manager: LinearLayoutManager) {
        val adapter = activity.chatAdapter
        // The count is read again because items may change during the 150 ms delay.
        val messagesCount = adapter?.itemCount ?: 0
        if (messagesCount > 0 && activity.binding.rvMessages != null) {
            manager.smoothScrollToPosition(activity.binding.rvMessages, null, messagesCount - 1)
        }
    }
}
