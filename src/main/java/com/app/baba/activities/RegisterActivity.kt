/*
 * Collects a mobile number and an optional referral code, gathers device and network details, and
 * posts them encrypted to the registration endpoint before opening OTPActivity. onCreate starts
 * the FCM token fetch and the public IPv4 and IPv6 lookups in the background, and their callbacks
 * fill token, ip4 and ip6, so a submit made before they return sends whatever those fields hold at
 * that moment. onStart checks the SDK-dependent permissions, and both the permission result and
 * the already-granted path lead to the phone number hint, whose chosen number is cut to ten digits
 * and put into edNumber. A submit runs proceedWithRegistration, then the geolocation lookup
 * (cached or fetched), then callRegisterApi, then callApiGetOTP.
 */
package com.app.baba.activities

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import com.app.baba.MyApplication
import com.app.baba.R
import com.app.baba.api.RegisterResponse
import com.app.baba.databinding.ActivityRegisterBinding
import com.app.baba.models.IPGeolocationResponse
import com.app.baba.utils.AESEncryption
import com.app.baba.utils.AppSignatureHelper
import com.app.baba.utils.Config
import com.app.baba.utils.Constants
import com.app.baba.utils.FingerprintCache
import com.app.baba.utils.IPGeolocationService
import com.app.baba.utils.LogUtil
import com.app.baba.utils.NetworkUtil
import com.app.baba.utils.PrefManager
import com.app.baba.utils.Util
import com.app.baba.utils.ViewUtils
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import util.EdgeToEdgeUtil
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import java.util.Objects
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterActivity : BaseActivity() {
    private lateinit var binding: ActivityRegisterBinding
    private lateinit var prefManager: PrefManager
    private lateinit var code: String
    /**
     * Null until NetworkUtil's IPv4 lookup calls updateIp4; proceedWithRegistration and the
     * payload read it as it stands at submit time.
     */
    var ip4: String? = null
    /**
     * Null until the IPv6 lookup calls updateIp6.
     */
    var ip6: String? = null
    var device_id: String? = null
    /**
     * Starts as an empty string and is replaced only when the FCM token task succeeds, so the
     * payload carries "" if the fetch failed or has not finished.
     */
    var token: String? = ""
    private lateinit var ipGeolocationService: IPGeolocationService
    /**
     * Kept so onDestroy can dismiss the dialog if it is still showing when the activity is
     * destroyed.
     */
    private var noInternetDialog: AlertDialog? = null
    /**
     * Assigned in onCreate, which runs before onStart, so requestPermissions always finds it
     * initialised.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Shows the loading dialog here, and each Retrofit callback dismisses it before doing anything
     * else. A 2xx response stores the trimmed number and opens OTPActivity without finishing this
     * screen. Any other status shows the server's message from the error body, or a fixed
     * fallback.
     */
    private fun callApiGetOTP(encryptedJson: String) {
        showLoadingDialog()
        val retrofit = NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL)
        val jsonMediaType = "application/json".toMediaTypeOrNull()
        val json_body = encryptedJson.toRequestBody(jsonMediaType)
        val call: Call<RegisterResponse> = retrofit.registerUser(json_body)
        try {
            call.enqueue(object : Callback<RegisterResponse?> {
                override fun onResponse(
                    call: Call<RegisterResponse?>,
                    response: Response<RegisterResponse?>
                ) {
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        // Reads edNumber when the response arrives and trims it, while the payload
                        // sent the untrimmed text.
                        Config.MOBILE_NUMBER = binding.edNumber.text.toString().trim()
                        prefManager.setMobileNumber(binding.edNumber.text.toString().trim())
                        startActivity(
                            Intent(this@RegisterActivity, OTPActivity::class.java)
                        )
                    } else {
                        try {
                            // use closes the error body whether parsing succeeds or throws.
                            response.errorBody().use { errorBody ->
                                var message: String? = "Something went wrong in registering.."
                                if (errorBody != null) {
                                    // Gson returns null for an empty body, which keeps the
                                    // fallback message. A body that is not JSON throws instead, so
                                    // the catch below logs it and no dialog is shown.
                                    val errorResponse = Gson().fromJson(
                                        errorBody.string(),
                                        RegisterResponse::class.java
                                    )
                                    if (errorResponse != null) {
                                        message = errorResponse.getMessage()
                                    }
                                }
                                ViewUtils.showErrorDialog(
                                    this@RegisterActivity,
                                    message ?: "",
                                    null
                                )
                            }
                        } catch (e: Exception) {
                            Util.logException(e)
                            LogUtil.e("LOGS", e.message, e)
                        }
                    }
                }

                // A transport failure is logged and the user is told.
                override fun onFailure(call: Call<RegisterResponse?>, t: Throwable) {
                    dismissLoadingDialog()
                    Util.logException(t)
                    LogUtil.e("LOGS", "onFailure: " + t.message)
                    Toast.makeText(this@RegisterActivity, "Something went wrong in registering..", Toast.LENGTH_SHORT).show()
                }
            })
        } catch (e: Exception) {
            // Only exceptions thrown by enqueue itself land here; network failures go to
            // onFailure.
            Util.logException(e)
            LogUtil.e("LOGS", "Exception during enqueue: " + e.message)
        }
    }

    /**
     * When MyApplication holds a cached response, its l value is returned, or "{}" if l is null,
     * and FingerprintCache is not read in that case. Otherwise the JSON stored in FingerprintCache
     * is used, with "{}" when it is empty, so the payload always gets a string.
     */
    private fun getFingerprintDataJson(): String {
        val cachedResponse = MyApplication.getCachedResponse()
        if (cachedResponse != null) {
            val jsonData = cachedResponse.l
            return jsonData ?: "{}"
        }
        val cachedJson = FingerprintCache.getResponseJson(this)
        return if (cachedJson.isNotEmpty()) cachedJson else "{}"
    }

    /**
     * Prefers the in-memory visitor id and falls back to FingerprintCache, then to "", so
     * device_id is never null in the payload.
     */
    private fun getVisitorIdNonNull(): String {
        val quickId = MyApplication.getVisitorIdInstant()
        if (!quickId.isNullOrEmpty()) {
            return quickId
        }
        val cachedId = FingerprintCache.getVisitorId(this)
        return cachedId ?: ""
    }

    /**
     * Builds the registration map, serialises it with Gson, encrypts it and hands the result to
     * callApiGetOTP. Gson's default settings leave out map entries whose value is null, so a
     * missing ip4, ip6 or token from FCM failure simply disappears from the JSON. Any exception
     * before the request is queued, from serialising, encrypting or getHashCode, shows the error
     * toast, and no loading dialog has been shown yet at that point.
     */
    private fun callRegisterApi(ipGeoResponse: IPGeolocationResponse?) {
        try {
            // Use fetched IP geolocation data for registration
            val data = Gson()
            val m = HashMap<String, Any?>()
            m["code"] = "91"
            // Sent exactly as typed; only onSubmitClicked's length check has been applied.
            m["phone"] = binding.edNumber.text.toString()
            m["ip4"] = ip4
            m["ip6"] = ip6
            m["device_id"] = getVisitorIdNonNull()
            m["fingerprint_data"] = getFingerprintDataJson()
            m["fcm_token"] = token
            m["hash_code"] = getHashCode(this)
            // Empty when the referral field was never revealed or filled in; otherwise uppercased
            // with the device locale.
            m["referer_code"] = binding.edRefrenlCode.text.toString().uppercase(Locale.getDefault())
            m["brand"] = Build.BRAND
            m["model"] = Build.MODEL
            m["sdk_int"] = Build.VERSION.SDK_INT.toString()
            m["sdk_version"] = MyApplication.getAndroidVersionName()
            
            // Add fetched IP geolocation data if available
            if (ipGeoResponse != null && ipGeoResponse.isSuccess()) {
                val ipGeolocationData = HashMap<String, Any?>()
                ipGeolocationData["country"] = ipGeoResponse.country
                ipGeolocationData["countryCode"] = ipGeoResponse.countryCode
                ipGeolocationData["region"] = ipGeoResponse.region
                ipGeolocationData["regionName"] = ipGeoResponse.regionName
                ipGeolocationData["city"] = ipGeoResponse.city
                ipGeolocationData["zip"] = ipGeoResponse.zip
                ipGeolocationData["lat"] = ipGeoResponse.lat
                ipGeolocationData["lon"] = ipGeoResponse.lon
                ipGeolocationData["timezone"] = ipGeoResponse.timezone
                ipGeolocationData["isp"] = ipGeoResponse.isp
                ipGeolocationData["org"] = ipGeoResponse.org
                ipGeolocationData["as"] = ipGeoResponse.getAs()
                ipGeolocationData["query"] = ipGeoResponse.query
                m["ip_geolocation"] = ipGeolocationData
                LogUtil.d("IPGeolocationService", "Including IP geolocation in registration payload")
            }
            
            val json = data.toJson(m)
            // The encrypted string becomes the whole request body, labelled as application/json by
            // callApiGetOTP.
            val encryptedJson = AESEncryption.encrypt(json)
            callApiGetOTP(encryptedJson)
        } catch (e: Exception) {
            LogUtil.e("LOGS", "Error in callRegisterApi", e)
            Toast.makeText(this, "Something went wrong in registering..", Toast.LENGTH_SHORT).show()
        }
    }

    // Register callback for ActivityResultLauncher
    private var phoneNumberHintIntentResultLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        StartIntentSenderForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                try {
                    val hintClient = Identity.getSignInClient(this@RegisterActivity)
                    val phoneNumber = hintClient.getPhoneNumberFromIntent(data)
                    val number = extractNumberFromString(phoneNumber)
                    // An empty result still reaches setText below, so the field is cleared as well
                    // as the toast being shown.
                    if (number.isEmpty()) {
                        Toast.makeText(applicationContext, "Please enter mobile number", Toast.LENGTH_SHORT).show()
                    }
                    binding.edNumber.setText(number)
                } catch (e: Exception) {
                    Util.logException(e)
                    Toast.makeText(applicationContext, "Please enter mobile number", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(applicationContext, "Please enter mobile number", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(applicationContext, "Please enter mobile number", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Strips every non-digit and keeps the last ten digits. For example "+1 (555) 123-4567"
     * becomes "15551234567", then "5551234567". Fewer than ten digits gives "". The println calls
     * write to standard output only.
     */
    private fun extractNumberFromString(phoneNumber: String): String {
        val digits = phoneNumber.replace("\\D".toRegex(), "")
        val extractedNumber: String? = if (digits.length >= 10) {
            digits.substring(digits.length - 10)
        } else {
            null
        }
        if (extractedNumber != null) {
            println("Extracted Number: $extractedNumber")
        } else {
            println("Invalid number. Must have at least 10 digits.")
        }
        return extractedNumber ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before setUpEdgeToEdge, which reads binding.rlRootRegister.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)

        setUpEdgeToEdge()

        prefManager = PrefManager.getInstance()
        
        // Initialize IP geolocation service
        ipGeolocationService = IPGeolocationService(this)

        val isInternetAvailable = NetworkUtil.isInternetAvailable(this)
        if (!isInternetAvailable) {
            // Only warns; the rest of setup, including the network lookups, still runs.
            showNoInternetDialog(this)
        }

        // Light status bar makes the bar icons dark so they show on the transparent bar over the
        // gradient background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        window.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gradiant_bg, null))

        // Asynchronous; the token lands in token through onFcmTokenFetched, possibly after the
        // user has already submitted.
        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener(object : OnCompleteListener<String?> {
                override fun onComplete(task: Task<String?>) {
                    onFcmTokenFetched(task)
                }
            })

        // The request payload writes its own "91" literal rather than reading this field.
        code = "91"

        // Fetch public IPv4
        NetworkUtil.getPublicIpAddress(
            this, { ip -> updateIp4(ip) }, true
        )

        // Fetch public IPv6
        NetworkUtil.getPublicIpAddress(
            this, { ip -> updateIp6(ip) }, false
        )

        // device_id holds ANDROID_ID, while the payload's device_id comes from
        // getVisitorIdNonNull.
        device_id = getAndroidId(this)


        binding.txt4.setOnClickListener { this.onReferCodeClicked(it) }

        binding.btnOtp.setOnClickListener { this.onSubmitClicked(it) }

        // Initialize the ActivityResultLauncher here
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions: Map<String, Boolean> ->
            onPermissionsResult(
                permissions
            )
        }

        binding.helpLy.setOnClickListener { this.onHelpClicked(it) }
    }

    /**
     * On failure the warning is logged and token keeps its previous value, "" unless an earlier
     * fetch succeeded.
     */
    private fun onFcmTokenFetched(task: Task<String?>) {
        if (!task.isSuccessful()) {
            LogUtil.w("FCM", "Fetching FCM registration token failed", task.getException())
            return
        }

        // Get new FCM registration token
        token = task.getResult()
        LogUtil.d("FCM", "FCM Token: $token")
    }

    fun getAndroidId(context: Context): String? {
        return Settings.Secure.getString(
            context.getContentResolver(),
            Settings.Secure.ANDROID_ID
        )
    }

    /**
     * Walks the local network interfaces and returns the first non-loopback address of the
     * requested family. An address counts as IPv4 when it has no ':'. For IPv6 the zone suffix
     * after '%' is removed, so "fe80::1%wlan0" becomes "fe80::1". Returns "" when nothing matches
     * or the enumeration throws.
     */
    fun getIPAddress(useIPv4: Boolean): String? {
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs = Collections.list(intf.getInetAddresses())
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress()) {
                        val sAddr: String? = addr.getHostAddress()
                        val isIPv4 = (sAddr?.indexOf(':') ?: 0) < 0

                        if (useIPv4) {
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr?.indexOf('%') ?: 0 // drop ip6 zone suffix
                                return if (delim < 0) sAddr else sAddr?.substring(
                                    0,
                                    delim
                                )
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            Util.logException(ex)
        }
        return ""
    }


    private fun updateIp4(ip4: String?) {
        this.ip4 = ip4
        // Also published to Config.ip4 so code outside this activity can read it.
        Config.ip4 = ip4
    }

    private fun updateIp6(ip6: String?) {
        this.ip6 = ip6
    }

    /**
     * Swaps the "refer code" link for the input layout and re-anchors helpLy below that layout.
     * removeRule clears the old BELOW anchor first so the help row moves down instead of
     * overlapping the new field.
     */
    private fun onReferCodeClicked(view: View) {
        binding.txt4.visibility = View.GONE
        binding.lyReferCode.visibility = View.VISIBLE
        val layoutParams = binding.helpLy.layoutParams as RelativeLayout.LayoutParams
        layoutParams.removeRule(RelativeLayout.BELOW)
        layoutParams.addRule(RelativeLayout.BELOW, R.id.ly_refer_code)
        binding.helpLy.layoutParams = layoutParams
    }

    private fun onSubmitClicked(view: View) {
        // Counts every character typed, spaces included, so any text of ten or more characters
        // passes to registration.
        if (binding.edNumber.text.length < 10) {
            Toast.makeText(this, "Enter Valid Number", Toast.LENGTH_SHORT).show()
        } else {
            proceedWithRegistration()
        }
    }

    /**
     * The flag is only logged; the phone number hint is requested whether or not every permission
     * was granted.
     */
    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        var allPermissionsGranted = true
        for (isGranted in permissions.values) {
            if (!isGranted) {
                allPermissionsGranted = false
                break
            }
        }
        LogUtil.d("LOGS", "All permissions granted :- $allPermissionsGranted")
        requestPhoneNumberHint()
    }


    private fun onHelpClicked(view: View) {
        // Opens a chat through Util.openWhatsapp using the number stored in PrefManager and a
        // fixed help message.
        Util.openWhatsapp(this, prefManager.getMobileNumber(), "Hello, I need help.")
    }

    /**
     * Uses a cached geolocation for ip4 when there is one and registers at once; otherwise
     * registration waits for the asynchronous lookup's callback. ip4 may still be null if its
     * lookup has not returned. Any exception here registers without geolocation so the submit is
     * not lost.
     */
    private fun proceedWithRegistration() {
        try {
            val cachedData: IPGeolocationResponse? = ipGeolocationService.getCached(ip4)
            
            if (cachedData != null) {
                callRegisterApi(cachedData)
            } else {
                ipGeolocationService.getIPGeolocation(ip4) { data -> onGeolocationFetched(data) }
            }
        } catch (e: Exception) {
            LogUtil.e("LOGS", "Error in proceedWithRegistration", e)
            callRegisterApi(null)
        }
    }

    /**
     * A null result still registers, just without the ip_geolocation block.
     */
    private fun onGeolocationFetched(data: IPGeolocationResponse?) {
        if (data != null) {
            callRegisterApi(data)
            LogUtil.d("IPGeolocationService", "IP geolocation fetched for login")
        } else {
            callRegisterApi(null)
        }
    }

    private fun requestPermissions() {
        val permissionsToRequest: MutableList<String> = ArrayList()

        // API 33 and above asks for notifications, API 28 and below for storage, and 29 to 32 for
        // nothing. hasPermissions must use the same ranges. It returns true for 29 to 32, so
        // onStart never launches this with an empty list.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionsToRequest.add(POST_NOTIFICATIONS)
        } else if (Build.VERSION.SDK_INT <= 28) {
            permissionsToRequest.add(READ_EXTERNAL_STORAGE)
            permissionsToRequest.add(WRITE_EXTERNAL_STORAGE)
        }
        // The contract's result is delivered to onPermissionsResult through the callback
        // registered in onCreate.
        requestPermissionLauncher.launch(permissionsToRequest.toTypedArray<String>())
    }

    /**
     * Uses the same SDK ranges as requestPermissions and returns true for 29 to 32. The Boolean
     * and is not short-circuit, so both storage checks always run.
     */
    private fun hasPermissions(): Boolean {
        if (Build.VERSION.SDK_INT >= 33) {
            return checkSelfPermission(POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else if (Build.VERSION.SDK_INT <= 28) {
            return (checkSelfPermission(READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) and (checkSelfPermission(
                WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)
        }
        return true
    }


    /**
     * Asks the sign-in client for a hint PendingIntent. Success passes it to startPhoneNumberHint,
     * which launches it through phoneNumberHintIntentResultLauncher, and the picked number comes
     * back in that launcher's callback. A failed task shows the toast through
     * onPhoneNumberHintFailed.
     */
    private fun requestPhoneNumberHint() {
        try {
            // Configure the phone number hint options
            val options = GetPhoneNumberHintIntentRequest.builder().build()
            val hintClient = Identity.getSignInClient(this)

            // Create the PendingIntent request
            val intent: Task<PendingIntent> = hintClient.getPhoneNumberHintIntent(options)
            intent.addOnSuccessListener { pendingIntent ->
                startPhoneNumberHint(pendingIntent)
            }

            intent.addOnFailureListener { e ->
                onPhoneNumberHintFailed(e)
            }
        } catch (e: Exception) {
            val msg = e.message
            Util.logException(e)
            LogUtil.d("LOGS", msg ?: "Error in requestPhoneNumberHint Method")
        }
    }

    private fun onPhoneNumberHintFailed(e: Exception) {
        Toast.makeText(applicationContext, "Please enter mobile number", Toast.LENGTH_SHORT).show()
    }

    private fun startPhoneNumberHint(pendingIntent: PendingIntent) {
        try {
            val intentSenderRequest = IntentSenderRequest.Builder(pendingIntent).build()
            // Launching can throw if the PendingIntent has been cancelled, hence the catch.
            phoneNumberHintIntentResultLauncher.launch(intentSenderRequest)
        } catch (ex: Exception) {
            LogUtil.e("LOGS", "Launching the PendingIntent failed\n" + ex.message)
        }
    }


    /**
     * Runs on every return to the foreground, including coming back from OTPActivity. While
     * permissions are missing it requests them again each time; once granted, the hint is offered
     * only while edNumber is empty, so a typed or picked number is not replaced.
     */
    override fun onStart() {
        super.onStart()
        if (!hasPermissions()) {
            requestPermissions()
        } else {
            try {
                if (binding.edNumber.text.toString().isEmpty()) {
                    requestPhoneNumberHint()
                }
            } catch (e: Exception) {
                LogUtil.e("LOGS", "Error in onStart method")
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1000 is handled, and any single denial stops before the hint is
        // requested.
        if (requestCode == 1000) {
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    LogUtil.d("LOGS", "Not all permissions are granted")
                    return
                }
            }
            try {
                requestPhoneNumberHint()
            } catch (e: Exception) {
                val message = e.message
                Objects.requireNonNull(message)
                LogUtil.d("LOGS", message)
            }
        }
    }

    private fun setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(window)
        // Keep the root layout clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.rlRootRegister) { view, insets -> applyEdgeInsets(view, insets) }
    }

    /**
     * The dialog cannot be dismissed by back or outside taps; only its OK button closes it, and
     * nothing retries the connection.
     */
    private fun showNoInternetDialog(activity: Activity) {
        val dialogView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_internet, null)

        val builder = AlertDialog.Builder(activity, R.style.CustomDialogTheme)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        val btnOk = dialogView.findViewById<TextView>(R.id.btn_ok)!!
        btnOk.setOnClickListener { v: View? -> dismissDialog(alertDialog, v) }

        noInternetDialog = alertDialog
        alertDialog.show()
    }

    override fun onDestroy() {
        // Dismissing here keeps a still-visible dialog from outliving its window.
        noInternetDialog?.dismiss()
        super.onDestroy()
    }

    private fun dismissDialog(alertDialog: AlertDialog, v: View?) {
        onDialogButtonClick(alertDialog, v)
    }

    companion object {
        @JvmStatic
        fun onDialogButtonClick(alertDialog: AlertDialog, v: View?) {
            alertDialog.dismiss()
        }

        @JvmStatic
        fun applyEdgeInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = systemBars.top
            layoutParams.bottomMargin = systemBars.bottom
            view.layoutParams = layoutParams
            return insets
        }

        // Entry points of RegisterClickListener and RegisterCallbacks, the same handlers that
        // onCreate and the launchers wire with lambdas.
        @JvmStatic
        fun handleReferCodeClick(activity: RegisterActivity, view: View) = activity.onReferCodeClicked(view)

        @JvmStatic
        fun handleSubmitClick(activity: RegisterActivity, view: View) = activity.onSubmitClicked(view)

        @JvmStatic
        fun handleHelpClick(activity: RegisterActivity, view: View) = activity.onHelpClicked(view)

        @JvmStatic
        fun onPermissionsResult(activity: RegisterActivity, permissions: Map<String, Boolean>) =
            activity.onPermissionsResult(permissions)

        @JvmStatic
        fun onFcmTokenFetched(activity: RegisterActivity, task: Task<String?>) = activity.onFcmTokenFetched(task)

        @JvmStatic
        fun onPhoneNumberHintFailed(activity: RegisterActivity, e: Exception) = activity.onPhoneNumberHintFailed(e)

        @JvmStatic
        fun updateIp4(activity: RegisterActivity, ip4: String?) = activity.updateIp4(ip4)

        @JvmStatic
        fun updateIp6(activity: RegisterActivity, ip6: String?) = activity.updateIp6(ip6)

        @JvmStatic
        fun onGeolocationFetched(activity: RegisterActivity, data: IPGeolocationResponse?) =
            activity.onGeolocationFetched(data)

        @JvmStatic
        fun startPhoneNumberHint(activity: RegisterActivity, pendingIntent: PendingIntent) =
            activity.startPhoneNumberHint(pendingIntent)

        @JvmStatic
        fun getHashCode(context: Context): String {
            val generatedSignature = AppSignatureHelper(context)
            val appSignatures = generatedSignature.appSignatures
            return appSignatures[0]
        }
    }

}
