/*
 * Hosts a payment page in a WebView and turns its navigation into a result for the caller.
 * onCreate reads the payment URL and amount from the launching Intent, accepts only http or https,
 * and loads the page. The WebViewClient then checks each URL path for success, failure or cancel
 * markers. handleSuccess and handleFailure share the isProcessed flag, so only the first outcome
 * logs analytics, sets RESULT_OK or RESULT_CANCELED and finishes. Back navigation walks the
 * WebView history before it counts as a cancel, and onResume logs the initiated event once per
 * activity instance.
 */
package com.app.baba.activities;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.graphics.Insets;
import util.EdgeToEdgeUtil;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;

import com.app.baba.AFTracker;
import com.app.baba.R;
import com.app.baba.databinding.ActivityAddFundWebBinding;
import com.app.baba.utils.AnalyticsEvents;
import com.app.baba.utils.Util;

public class AddFundWebActivity extends BaseActivity {

    ActivityAddFundWebBinding binding;
    private OnBackPressedCallback onBackPressedCallback;
    /**
     * Set by the first call to handleSuccess or handleFailure, after which both do nothing; a
     * result URL seen by both shouldOverrideUrlLoading and onPageFinished is therefore reported
     * only once.
     */
    private boolean isProcessed = false;
    /**
     * Read from the "amount" extra in onCreate and 0.0 when that extra is absent. This is the
     * value passed to purchase and first-deposit tracking on success.
     */
    private double depositAmount = 0.0;
    private boolean isInitiatedLogged = false;

    /**
     * Steps back through the page's own history first. Only when there is no history left does
     * leaving count as a failure or cancel.
     */
    private void backPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            handleFailure();
            finish();
        }
    }

    private void handleFailure() {
        if (!isProcessed) {
            isProcessed = true;
            // FAILURE OR CANCEL
            if (ae != null) {
                ae.deposit("deposit_failed");
            }
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private static String urlPath(String url) {
        String path = Uri.parse(url).getPath();
        return path == null ? "" : path;
    }

    private void handleSuccess() {
        if (!isProcessed) {
            isProcessed = true;
            // SUCCESS
            if (ae != null) {
                ae.purchase(depositAmount, "INR", "");
                ae.deposit("deposit_success");
            }
            AFTracker.trackFirstDeposit(this, depositAmount, "INR");
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Adds the system bar heights to the view's top and bottom margins so content clears the
     * status and navigation bars once the window draws edge to edge. The view's layout params must
     * be MarginLayoutParams or the cast throws, and the insets are returned unconsumed.
     */
    public static WindowInsetsCompat applyEdgeInsets(View view, final WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        mlp.topMargin = insets.top;
        mlp.bottomMargin = insets.bottom;
        view.setLayoutParams(mlp);
        return windowInsets;
    }

    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        ViewCompat.setOnApplyWindowInsetsListener(binding.clRootChat, (v, insets) -> {
            return applyEdgeInsets(v, insets);
        });
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_fund_web);
        setUpEdgeToEdge();

        // Registered with this activity as the lifecycle owner. The reference is kept so onDestroy
        // can remove it.
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backPressed();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        // Scripts and DOM storage are on for the payment page. File and content access,
        // cross-access from file URLs and mixed content are off. Caching is disabled and the cache
        // is cleared so each visit fetches the page fresh.
        final WebSettings webSettings = binding.webView.getSettings();
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.clearCache(true);

        Intent intent = getIntent();
        String route = intent.getStringExtra("paymentUrl");
        depositAmount = intent.getDoubleExtra("amount", 0.0);
        if (TextUtils.isEmpty(route)) {
            finish();
        } else {
            // Any scheme other than http or https finishes the activity and returns before a
            // client is set or a page is loaded.
            String scheme = Uri.parse(route).getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                finish();
                return;
            }
        }

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //Handle deep-links to other apps
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        //open the target app
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        view.getContext().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning true keeps the WebView from loading a non-web scheme itself,
                    // whether or not an app took the Intent; if no app handles it, the exception
                    // is only printed.
                    return true;
                }

                //Handle internal and external web-links
                if (urlPath(url).contains("payment-success") || urlPath(url).contains("/success")) {
                    // SUCCESS
                    handleSuccess();
                    // Returning true stops the WebView from loading the result page, since the
                    // activity is already finishing.
                    return true;
                } else if (urlPath(url).contains("payment-failure") || urlPath(url).contains("/failure") || urlPath(url).contains("/cancel")) {
                    // FAILURE
                    handleFailure();
                    return true;
                }
                return false; // don't override other URLs loading
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Repeats the same path checks when a page finishes loading, which catches result
                // URLs that load without passing through shouldOverrideUrlLoading. isProcessed
                // prevents a second report.
                if (urlPath(url).contains("payment-success") || urlPath(url).contains("/success")) {
                    // SUCCESS
                    handleSuccess();
                } else if (urlPath(url).contains("payment-failure") || urlPath(url).contains("/failure") || urlPath(url).contains("/cancel")) {
                    // FAILURE OR CANCEL
                    handleFailure();
                }
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.loadUrl(route);
    }

    @Override
    public void onDestroy() {
        // Detaches the callback registered in onCreate.
        if (onBackPressedCallback != null) {
            onBackPressedCallback.remove();
        }
        if (binding != null) {
            try {
                // Remove WebView from its parent view hierarchy
                final ViewGroup rootView = (ViewGroup) binding.webView.getParent();
                if (rootView != null) {
                    rootView.removeView(binding.webView);
                }

                // Clear web view
                binding.webView.clearHistory();
                binding.webView.loadUrl("about:blank");
                binding.webView.stopLoading();
                binding.webView.setWebChromeClient(null);

                // Remove all child views
                binding.webView.removeAllViews();

                // Destroy the WebView
                binding.webView.destroy();
            } catch (Exception e) {
                Util.logException(e);
            }
        }
        dismissLoadingDialog();
        onBackPressedCallback = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (binding != null) {
            // Forwards the pause to the WebView so it can halt extra work while the activity is
            // hidden.
            binding.webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (binding != null) {
            binding.webView.onResume();
        }
        super.onResume();
        // onResume runs on every return to the foreground, so isInitiatedLogged limits
        // "deposit_initiated" to once per activity instance. ae is created in
        // BaseActivity.onCreate.
        if (ae != null && !isInitiatedLogged) {
            isInitiatedLogged = true;
            ae.deposit("deposit_initiated");
        }
    }
}
