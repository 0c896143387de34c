/*
 * Receives Firestore query updates for SupportChatActivity. Errors go to the activity's error
 * handler. A non-null snapshot shows the loading state and is processed on the activity's
 * executor, away from the main thread. Any exception thrown there is logged and reported by a
 * toast posted back through the UI handler.
 */
package com.app.baba.chat.activity

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import android.widget.Toast
import com.app.baba.utils.LogUtil

class SnapshotListener(
    private val activity: SupportChatActivity
) : EventListener<QuerySnapshot> {

    override fun onEvent(snapshots: QuerySnapshot?, error: FirebaseFirestoreException?) {

        if (error != null) {
            activity.handleListenerError(error)
            return
        }

        // A null snapshot with no error is ignored and leaves the loading state untouched.
        if (snapshots == null) return

        activity.showLoading()

        // Processing happens off the listener's thread, so the work done in processSnapshot does
        // not block this callback.
        activity.executor.execute {
            runProcessSnapshot(snapshots)
        }
    }

    private fun runProcessSnapshot(snapshots: QuerySnapshot) {
        try {
            activity.processSnapshot(snapshots)
        } catch (e: Exception) {
            LogUtil.e("SupportChatActivity", "Error processing snapshot", e)
            // Toasts must be shown on the main thread, so the error is posted through the handler.
            activity.uiHandler.post {
                runShowError()
            }
        }
    }

    private fun runShowError() {
        if (activity.binding != null) {
            Toast.makeText(
                activity,
                "Error processing messages",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
