package app.callbacks

import C5.f_2

import G2.g_2

import I4.l_2

import K.v0_2
import K.x_2

import K4.E_2

import N1.F_2
import N1.H_2
import N1.n
import N1.o_2

import S4.p_2

import T4.q_2

import W3.j_2

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.datastore.preferences.protobuf.m0_2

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
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.firestore.FirestoreRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar

import j4.d_2

import java.io.File
import java.util.Collections
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import p3.C_2

import t1.A_2
import t1.B_2
import t1.K_2
import t1.r_2

// One callback object for many interfaces; which behaviour runs is picked by kind.
class SwitchedCallback(val kind: Int) : d_2, n, g_2, q_2, u3.d_2, GenericListAdapter.BindingInflater, j_2,
    IPGeolocationService.IPGeolocationCallback, x_2 {

    /**
     * Only kind 4 expects a SQLiteDatabase; every other kind casts input to l_2 and wraps it in
     * E_2, so a wrong input type fails the cast.
     */
    override fun apply(input: Any): Any {
        when (kind) {
            4 -> {
                // The join with events yields only transport contexts that have at least one
                // event, and DISTINCT returns each such row once however many events it has.
                val cursor = (input as SQLiteDatabase)
                    .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>())
                val list = ArrayList<Any?>()
                try {
                    while (cursor.moveToNext()) {
                        val builder = z2.j_2.a()
                        builder.i(cursor.getString(1))
                        builder.t = J2.a_2.b(cursor.getInt(2))
                        val extras = cursor.getString(3)
                        // A null extras column stays null instead of being decoded; non-null text
                        // is Base64-decoded with flags 0.
                        builder.i = if (extras == null) null else Base64.decode(extras, 0)
                        list.add(builder.d())
                    }
                } finally {
                    // The cursor is closed even when a row fails to map; the exception then
                    // propagates and the partial list is not returned.
                    cursor.close()
                }
                return list
            }
            else -> return E_2(input as l_2)
        }
    }

    /**
     * Kinds 23 to 28 each map to one screen; any other kind falls through to
     * StarlineResultActivity.
     */
    override fun c(view: View, insets: v0_2): v0_2? = when (kind) {
        23 -> SupportChatActivity.applyWindowInsets(view, insets)
        24 -> JackpotActivity.applyWindowInsets(view, insets)
        25 -> JackpotBidHistoryActivity.applyWindowInsets(view, insets)
        26 -> JackpotResultActivity.applyWindowInsets(view, insets)
        27 -> StarlineActivity.applyWindowInsets(view, insets)
        28 -> StarlineBidHistoryActivity.applyWindowInsets(view, insets)
        else -> StarlineResultActivity.applyWindowInsets(view, insets)
    }

    override fun e(enabled: Boolean) {
        when (kind) {
            // Each branch writes the flag only when S1.a_2.b returns false for x1.d_2, and any
            // Throwable goes to S1.a_2.a instead of propagating.
            3 -> {
                if (enabled) {
                    x1.d_2.a
                    if (!S1.a_2.b(x1.d_2::class.java)) {
                        try {
                            x1.d_2.f.set(true)
                        } catch (e: Throwable) {
                            S1.a_2.a(e, x1.d_2::class.java)
                        }
                    }
                } else {
                    x1.d_2.a
                    if (!S1.a_2.b(x1.d_2::class.java)) {
                        try {
                            x1.d_2.f.set(false)
                        } catch (e: Throwable) {
                            S1.a_2.a(e, x1.d_2::class.java)
                        }
                    }
                }
            }
            8 -> {
                if (enabled) {
                    // The check and install share the R1.a_2.b lock, so two concurrent enables
                    // cannot both see c as null and wrap the handler twice.
                    synchronized(R1.a_2.b) {
                        r_2.a
                        if (K_2.c()) {
                            M5.c_2.w()
                        }
                        if (R1.a_2.c != null) {
                            Log.w("R1.a", "Already enabled!")
                        } else {
                            // wrap the current default handler and install the wrapper
                            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                            val handler = R1.a_2(defaultHandler)
                            R1.a_2.c = handler
                            Thread.setDefaultUncaughtExceptionHandler(handler)
                        }
                    }
                    if (N1.q_2.b(o_2.CrashShield)) {
                        w1.c_2.f = true
                        if (K_2.c() && !H_2.A()) {
                            val dir = E1.x_2.h()
                            // A missing directory or a null listFiles result both become an empty
                            // array, so no requests are built.
                            val files: Array<File> = if (dir == null) arrayOf() else dir.listFiles(F_2(3)) ?: arrayOf()
                            val requests = ArrayList<A_2>()
                            for (crashFile in files) {
                                val report = m0_2.l(crashFile)
                                // Only files for which report.a() is true are sent; a
                                // JSONException skips that file and keeps the rest.
                                if (report.a()) {
                                    val json = JSONObject()
                                    try {
                                        json.put("crash_shield", report.toString())
                                        A_2.j
                                        val path = String.format("%s/instruments", r_2.b())
                                        requests.add(C_2.z(null, path, json, P1.a_2(0, report)))
                                    } catch (e: JSONException) {
                                    }
                                }
                            }
                            // Nothing is posted when no file qualified; otherwise all requests go
                            // out as one batch on r_2.c().
                            if (!requests.isEmpty()) {
                                val batch = t1.C_2(requests)
                                A_2.j
                                N1.g_2.j(batch)
                                B_2(batch).executeOnExecutor(r_2.c())
                            }
                        }
                        S1.a_2.b = true
                    }
                    N1.q_2.b(o_2.ThreadCheck)
                }
            }
            9 -> {
                if (enabled) {
                    r_2.a
                    if (K_2.c() && !H_2.A()) {
                        val dir = E1.x_2.h()
                        val files: Array<File> = if (dir == null) arrayOf() else dir.listFiles(F_2(4))
                        val reports = ArrayList<T1.a_2>()
                        for (reportFile in files) {
                            val report = T1.a_2()
                            val name = reportFile.name
                            report.a = name
                            val json = E1.x_2.q(name)
                            if (json != null) {
                                report.c = json.optLong("timestamp", 0L)
                                report.b = json.optString("error_message", null)
                            }
                            // A file whose JSON could not be read leaves both fields null and is
                            // dropped; with JSON present c defaults to 0, so error_message
                            // decides.
                            if (report.b != null && report.c != null) {
                                reports.add(report)
                            }
                        }
                        val comparator = H.b_2(11)
                        // Sorting happens before the cap, so with 1500 valid reports entries 0 to
                        // 999 in H.b_2(11) order are sent.
                        if (reports.size > 1) {
                            Collections.sort(reports, comparator)
                        }
                        // at most the first 1000 reports are sent
                        val array = JSONArray()
                        var index = 0
                        while (index < reports.size && index < 1000) {
                            array.put(reports[index])
                            index++
                        }
                        // The callback receives the full reports list, including entries past the
                        // first 1000 that were left out of the array.
                        E1.x_2.r("error_reports", array, P1.a_2(1, reports))
                    }
                }
            }
            else -> {
                if (enabled) {
                    Q1.c_2.a
                    val lock = Q1.c_2::class.java
                    synchronized(lock) {
                        if (!S1.a_2.b(lock)) {
                            try {
                                // getAndSet(true) makes the start run once; a later enable sees
                                // true and schedules nothing more, even if the first attempt threw
                                // after setting it.
                                if (!Q1.c_2.a.getAndSet(true)) {
                                    r_2.a
                                    if (K_2.c()) {
                                        Q1.c_2.a()
                                    }
                                    Q1.a_2.a
                                    if (!S1.a_2.b(Q1.a_2::class.java)) {
                                        try {
                                            // The first run starts immediately and each later run
                                            // starts 500 ms after the previous one ends, so a slow
                                            // run delays the next instead of overlapping it.
                                            Q1.a_2.b.scheduleWithFixedDelay(Q1.a_2.d, 0L, 500L, TimeUnit.MILLISECONDS)
                                        } catch (e: Throwable) {
                                            S1.a_2.a(e, Q1.a_2::class.java)
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                S1.a_2.a(e, lock)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * get always throws; no kind supplies a value through it.
     */
    override fun get(): Any = throw IllegalStateException()

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): A0.a_2 {
        return when (kind) {
            12 -> ItemJackpotBinding.inflate(inflater, parent, attachToRoot)
            13 -> ItemStarlineBinding.inflate(inflater, parent, attachToRoot)
            else -> GsmeItemBinding.inflate(inflater, parent, attachToRoot)
        }
    }

    override fun onResult(response: IPGeolocationResponse) {
        when (kind) {
            21 -> MyApplication.handleGeolocationResult(response)
            else -> MyApplication.applyGeolocationResult(response)
        }
    }

    /**
     * This ignores kind and requires an f_2; any other type, including null, fails the cast.
     */
    override fun onSuccess(result: Any?) {
        (result as f_2).b()
    }

    /**
     * Kinds 0 to 2 pick TransportRegistrar factories and 6 Firestore; every other kind uses
     * FirebaseInstallationsRegistrar.
     */
    override fun s(container: p_2): Any? = when (kind) {
        0 -> TransportRegistrar.c(container)
        1 -> TransportRegistrar.b(container)
        2 -> TransportRegistrar.a(container)
        6 -> FirestoreRegistrar.a(container)
        else -> FirebaseInstallationsRegistrar.a(container)
    }
}
