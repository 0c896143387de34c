/*
 * Routes several unrelated callback interfaces through one class and picks each method's behaviour
 * by the kind value fixed at construction. Every override switches on kind, and any kind not named
 * in a branch falls to that method's else branch. For example, kind 0 passed to
 * onApplyWindowInsets reaches StarlineResultActivity, and kind 0 passed to inflate yields
 * GsmeItemBinding. apply reads transport contexts from a database only for kind 4, and get always
 * throws. The class holds no mutable state, so one instance can serve repeated calls.
 */
package app.callbacks

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding

import com.app.baba.MyApplication
import com.app.baba.adapters.GenericListAdapter
import com.app.baba.chat.activity.SupportChatActivity
import com.app.baba.databinding.GsmeItemBinding
import com.app.baba.databinding.ItemJackpotBinding
import com.app.baba.databinding.ItemStarlineBinding
import com.app.baba.models.IPGeolocationResponse
import com.app.baba.starlinejackpot.activities.JackpotActivity
import com.app.baba.starlinejackpot.activities.JackpotBidHistoryActivity
import com.app.baba.starlinejackpot.activities.JackpotResultActivity
import com.app.baba.starlinejackpot.activities.StarlineActivity
import com.app.baba.starlinejackpot.activities.StarlineBidHistoryActivity
import com.app.baba.starlinejackpot.activities.StarlineResultActivity
import com.app.baba.utils.IPGeolocationService
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.util.PriorityMapping

// One callback object for many interfaces; which behaviour runs is picked by kind.
class SwitchedCallback(val kind: Int) : FeatureManager.Callback, GenericListAdapter.BindingInflater<ViewBinding>,
    IPGeolocationService.IPGeolocationCallback, OnApplyWindowInsetsListener {

    /**
     * Only kind 4 expects a SQLiteDatabase; every other kind throws.
     */
    fun apply(input: Any): Any {
        // Kind 4 is the only handled case. Any other kind throws IllegalStateException, so only
        // kind-4 instances may be handed a database.
        when (kind) {
            4 -> {
                // Joining with events and selecting distinct rows returns each context that has at
                // least one event exactly once. The empty argument array matches a query with no
                // placeholders.
                val cursor = (input as SQLiteDatabase)
                    .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>())
                val list = ArrayList<Any?>()
                try {
                    while (cursor.moveToNext()) {
                        val builder = TransportContext.builder()
                        // Column indexes follow the select list: 1 is backend_name, 2 is priority
                        // and 3 is extras. Column 0, _id, is not read.
                        builder.setBackendName(cursor.getString(1))
                        builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                        val extras = cursor.getString(3)
                        // Extras are stored as Base64 text, and flag 0 is Base64.DEFAULT. A null
                        // column stays null and is not decoded.
                        builder.setExtras(if (extras == null) null else Base64.decode(extras, 0))
                        list.add(builder.build())
                    }
                } finally {
                    // The finally block closes the cursor even when building a row throws.
                    cursor.close()
                }
                return list
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * Kinds 23 to 28 each map to one activity. Every other kind, not only 29, uses
     * StarlineResultActivity.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = when (kind) {
        23 -> SupportChatActivity.applyWindowInsets(view, insets)
        24 -> JackpotActivity.applyWindowInsets(view, insets)
        25 -> JackpotBidHistoryActivity.applyWindowInsets(view, insets)
        26 -> JackpotResultActivity.applyWindowInsets(view, insets)
        27 -> StarlineActivity.applyWindowInsets(view, insets)
        28 -> StarlineBidHistoryActivity.applyWindowInsets(view, insets)
        else -> StarlineResultActivity.applyWindowInsets(view, insets)
    }

    /**
     * Only kind 3 acts on false, by disabling codeless events. Every other kind does nothing when
     * the feature is off.
     */
    override fun onCompleted(enabled: Boolean) {
        when (kind) {
            3 -> {
                if (enabled) {
                    CodelessManager.enable()
                } else {
                    CodelessManager.disable()
                }
            }
            8 -> {
                if (enabled) {
                    CrashHandler.enable()
                    // The crash-shield pieces are enabled only after CrashHandler, and only when
                    // the CrashShield feature is also on.
                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                        ExceptionAnalyzer.enable()
                        CrashShieldHandler.enable()
                    }
                    FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)
                }
            }
            9 -> {
                if (enabled) {
                    ErrorReportHandler.enable()
                }
            }
            else -> {
                if (enabled) {
                    ANRHandler.enable()
                }
            }
        }
    }

    /**
     * This method throws for every kind.
     */
    fun get(): Any = throw IllegalStateException()

    /**
     * Kind 12 inflates the jackpot item and kind 13 the starline item. Every other kind inflates
     * GsmeItemBinding, and attachToRoot is passed through unchanged.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ViewBinding {
        return when (kind) {
            12 -> ItemJackpotBinding.inflate(inflater, parent, attachToRoot)
            13 -> ItemStarlineBinding.inflate(inflater, parent, attachToRoot)
            else -> GsmeItemBinding.inflate(inflater, parent, attachToRoot)
        }
    }

    /**
     * The response may be null and is forwarded unchanged. Kind 21 calls the fetched handler, and
     * every other kind calls the updated handler.
     */
    override fun onResult(response: IPGeolocationResponse?) {
        when (kind) {
            21 -> MyApplication.onGeolocationFetched(response)
            else -> MyApplication.onGeolocationUpdated(response)
        }
    }
}
