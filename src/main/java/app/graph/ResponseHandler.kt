/*
 * Processes a network response in one of three ways chosen by kind, casting payload to the type
 * that branch expects. Kinds 0 and 1 remove one task or a list of tasks from InterpolatorListener
 * by id. They do so only when the response has no error and a JSON body whose "success" is true.
 * Any other kind copies token and expiry fields from the JSON body into the p_2 payload.
 */
package app.graph

import com.google.firebase.messaging.p_2
import network.DeviceDetails
import network.DisplaySource
import org.json.JSONException
import reports.ValidReport
import storage.InterpolatorListener

class ResponseHandler(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : DisplaySource {

    override fun onResponse(report: DeviceDetails) {
        when (kind) {
            0 -> {
                val task = payload as ListUpdateTask
                try {
                    if (report.error == null) {
                        val result = report.jsonObject
                        // getBoolean throws JSONException when "success" is absent or not a
                        // boolean; the catch below swallows it, so the task is kept.
                        if (result != null && result.getBoolean("success")) {
                            InterpolatorListener.remove(task.id)
                        }
                    }
                } catch (ignored: JSONException) {}
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val tasks = payload as ArrayList<ValidReport>
                try {
                    if (report.error == null) {
                        val result = report.jsonObject
                        if (result != null && result.getBoolean("success")) {
                            for (task in tasks) {
                                // The removal loop only runs after success is confirmed, so a
                                // failed batch leaves every task in place.
                                InterpolatorListener.remove(task.id)
                            }
                        }
                    }
                } catch (ignored: JSONException) {}
            }
            else -> {
                val result = payload as p_2
                val data = report.jsonObject
                if (data != null) {
                    result.a = data.optString("access_token")
                    // optInt and optLong yield 0 for missing or non-numeric fields.
                    result.b = data.optInt("expires_at")
                    result.c = data.optInt("expires_in")
                    result.e = data.optLong("data_access_expiration_time")
                    // The null fallback leaves d null when "graph_domain" is absent.
                    result.d = data.optString("graph_domain", null)
                }
            }
        }
    }

}
