/*
 * Reports the outcome of a rating submission to SupportChatActivity. The send button is re-enabled
 * whatever the result. When the body reports success, it thanks the user, resets the rating and
 * hides the rating card. Otherwise it shows a toast, using text from the JSON error body when it
 * can be read.
 */
package com.app.baba.chat.activity

import android.view.View
import android.widget.Toast
import com.app.baba.api.RegisterResponse
import com.app.baba.utils.LogUtil
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RatingCallback(
    private val activity: SupportChatActivity
) : Callback<RegisterResponse> {

    override fun onResponse(call: Call<RegisterResponse>, response: Response<RegisterResponse>) {
        // Re-enabled before the result is inspected, so the user can retry after either outcome.
        activity.binding.btnSendRating.isEnabled = true

        // An HTTP 2xx whose body is null or has success other than true still takes the failure
        // branch.
        if (response.isSuccessful && response.body()?.success == true) {
            Toast.makeText(activity, "Thanks for your feedback", Toast.LENGTH_SHORT).show()
            activity.resetRating()
            activity.binding.cardRating.visibility = View.GONE
        } else {
            var errorMsg = "Failed to submit rating"
            try {
                response.errorBody()?.let { errorBody ->
                    val jsonObject = JSONObject(errorBody.string())
                    // "message" wins over "error"; for example, {"error":"x"} shows "x", and a
                    // body with neither key keeps the default text.
                    errorMsg = when {
                        jsonObject.has("message") -> jsonObject.getString("message")
                        jsonObject.has("error") -> jsonObject.getString("error")
                        else -> errorMsg
                    }
                }
            } catch (e: Exception) {
                // A body that is not JSON lands here, and the default message is shown.
                LogUtil.w("SupportChatActivity", "Could not parse error response", e)
            }
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(call: Call<RegisterResponse>, t: Throwable) {
        // Transport failures with no HTTP response also restore the button so another attempt is
        // possible.
        activity.binding.btnSendRating.isEnabled = true
        Toast.makeText(activity, "Network error: ${t.message}", Toast.LENGTH_SHORT).show()
    }
}
