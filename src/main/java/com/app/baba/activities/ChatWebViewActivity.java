/*
 * Hosts a chat widget page in a WebView for the signed-in user. onCreate configures the WebView
 * and builds the page address from a system property (or its default) plus the widget id stored in
 * the login response; if that id is empty it closes the screen instead. After each page load, a
 * script writes the stored mobile number and username into the widget's visitor object. Links with
 * schemes other than http and https, and new-window requests, are handed to other apps. File
 * uploads go through the launcher registered in the constructor, whose result answers the pending
 * WebView callback, and back presses walk the WebView history before asking to leave.
 */
package com.app.baba.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.app.baba.R;
import com.app.baba.databinding.ActivityChatWebViewBinding;
import com.app.baba.models.LoginResponse;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;

import org.json.JSONObject;

import util.EdgeToEdgeUtil;

public class ChatWebViewActivity extends BaseActivity {

    private OnBackPressedCallback onBackPressedCallback;

    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches the started state.
     */
    private final ActivityResultLauncher<Intent> fileChooserLauncher;

    /**
     * The WebView's pending file request, set by onShowFileChooser and then answered and cleared
     * by handleActivityResult.
     */
    private android.webkit.ValueCallback<android.net.Uri[]> filePathCallback;

    private ActivityChatWebViewBinding binding;

    public ChatWebViewActivity() {
        fileChooserLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> handleActivityResult(this, result)
        );
    }

    static void handleActivityResult(ChatWebViewActivity activity, ActivityResult result) {
        activity.handleActivityResult(result);
    }

    /**
     * Answers the pending file request once and then clears it. A result with ClipData yields all
     * its items, so three picked images give a three-element array; a single result yields one
     * Uri. Cancel or missing data passes null, which tells the WebView nothing was chosen.
     */
    private void handleActivityResult(ActivityResult result) {
        if (filePathCallback == null) return;
        android.net.Uri[] results = null;
        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
            android.content.Intent data = result.getData();
            if (data != null) {
                if (data.getClipData() != null) {
                    // Multiple images selected
                    int count = data.getClipData().getItemCount();
                    results = new android.net.Uri[count];
                    for (int i = 0; i < count; i++) {
                        results[i] = data.getClipData().getItemAt(i).getUri();
                    }
                } else if (data.getData() != null) {
                    // Single image selected
                    results = new android.net.Uri[]{data.getData()};
                }
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole setup sits in one try: any exception is logged and the loader dismissed,
        // leaving the screen as far as setup got.
        try {
            super.onCreate(savedInstanceState);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_web_view);
            setUpEdgeToEdge();
            PrefManager prefManager = new PrefManager(this);
            LoginResponse loginResponse = prefManager.getLoginResponse();

            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    backPressed();
                }
            };

            getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
            final WebSettings webSettings = binding.webView.getSettings();
            // Script and DOM storage are enabled for the widget. File-URL access stays off,
            // content URIs stay readable, and mixed HTTP content is never loaded inside an HTTPS
            // page.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAllowFileAccess(false);
            webSettings.setAllowContentAccess(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(true);
            // No cache is used and the existing one is cleared, so each open fetches the page
            // fresh.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            binding.webView.clearCache(true);

            // Without a widget id there is nothing to load, so the screen closes before any client
            // is set or URL loaded.
            if (TextUtils.isEmpty(loginResponse.getTawkWidgetId())) {
                finish();
                return;
            }

            // The system property allows the base address to be replaced at run time; the widget
            // id is appended to it directly.
            String webUrl = System.getProperty("baba.chat.url", "https://tawk.to/chat/") + loginResponse.getTawkWidgetId();
            // The visitor name sent to the widget is the stored mobile number, and the email is
            // the account username. String.valueOf turns a null into the text "null" before
            // quoting.
            final String contactNo = prefManager.getMobileNumber();
            final String userEmail = loginResponse.getUser().getUsername();

            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The loader shows on every page start; onPageFinished or full progress
                    // dismisses it.
                    showLoadingDialog();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // The script is skipped once the activity is finishing or destroyed, but the
                    // loader is dismissed in every case.
                    if (!isFinishing() && !isDestroyed()) {
                        try {
                            // Values are quoted as JS string literals so they cannot break out of the script
                            String jsCode = "window.Tawk_API = window.Tawk_API || {};" +
                                    "window.Tawk_API.visitor = {" +
                                    "name: " + JSONObject.quote(String.valueOf(contactNo)) + "," +
                                    "email: " + JSONObject.quote(String.valueOf(userEmail)) +
                                    "};";
                            view.evaluateJavascript(jsCode, null);
                        } catch (Exception ex) {
                            Util.logException(ex);
                        }
                    }
                    dismissLoadingDialog();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // http and https pages load inside the WebView. Any other scheme, such as tel:
                    // or mailto:, is offered to another app as a browsable VIEW intent with
                    // component and selector cleared. True is returned even when no app takes it,
                    // so the WebView does not load it itself.
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        return false;
                    }
                    try {
                        android.content.Intent intent = new android.content.Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        Util.logException(e);
                    }
                    return true;
                }
            });
            binding.webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    if (newProgress == 100) {
                        dismissLoadingDialog();
                    }
                }

                @Override
                public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                    // The hit test gives the link under the user's touch, which opens in another
                    // app; returning false tells the WebView that no new window was created.
                    WebView.HitTestResult result = view.getHitTestResult();
                    String data = result.getExtra();
                    if (data != null) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(data));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            view.getContext().startActivity(intent);
                        } catch (Exception e) {
                            Util.logException(e);
                        }
                    }
                    return false;
                }

                @Override
                public boolean onShowFileChooser(WebView webView, android.webkit.ValueCallback<android.net.Uri[]> filePathCallbackParam, FileChooserParams fileChooserParams) {
                    // Returning true commits to answering this callback later, which
                    // handleActivityResult does when the picker returns.
                    filePathCallback = filePathCallbackParam;
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    // The type allows any file, and EXTRA_MIME_TYPES then narrows the picker to
                    // images.
                    intent.setType("*/*");
                    String[] mimeTypes = {"image/*"};
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                    fileChooserLauncher.launch(Intent.createChooser(intent, "Select Image"));
                    return true;
                }
            });

            binding.webView.loadUrl(webUrl);

        } catch (Exception e) {
            Util.logException(e);
            dismissLoadingDialog();
        }
    }

    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        ViewCompat.setOnApplyWindowInsetsListener(binding.clRootChat, ChatWebViewActivity::applyEdgeInsets);
    }

    static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        return applyEdgeInsets(v, insets);
    }

    // Keeps the root view clear of the system bars
    private static WindowInsetsCompat applyEdgeInsets(View v, WindowInsetsCompat insets) {
        Insets topbars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        p.topMargin = topbars.top;
        p.bottomMargin = topbars.bottom;
        v.setLayoutParams(p);
        return insets;
    }

    private void backPressed() {
        // Goes back in WebView history first. Only at the start of the history does the
        // non-cancelable dialog ask whether to leave, so only Yes or No closes it.
        if (binding.webView.canGoBack())
            binding.webView.goBack();
        else
            new AlertDialog.Builder(this)
                    .setTitle("Exit")
                    .setMessage("Are you sure you want to exit this chat ?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", this::confirmExit)
                    .setNegativeButton("No", ChatWebViewActivity::dismissChatExitDialog)
                    .create()
                    .show();
    }

    private void confirmExit(DialogInterface dialogInterface, int which) {
        finish();
    }

    static void confirmExit(ChatWebViewActivity activity, DialogInterface dialogInterface, int which) {
        activity.confirmExit(dialogInterface, which);
    }

    static void dismissChatExitDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    @Override
    public void onDestroy() {
        // The back callback is removed and the WebView torn down before super.onDestroy. The
        // WebView is detached from its parent before destroy, which expects it to be out of the
        // view tree, and it is blanked and stopped first so no page keeps running. Errors during
        // teardown are only logged.
        if (onBackPressedCallback != null)
            onBackPressedCallback.remove();
        if (binding != null) {
            try {
                ViewGroup webViewContainer = (ViewGroup) binding.webView.getParent();
                if (webViewContainer != null)
                    webViewContainer.removeView(binding.webView);
                binding.webView.clearHistory();
                binding.webView.loadUrl("about:blank");
                binding.webView.stopLoading();
                binding.webView.setWebChromeClient(null);
                binding.webView.removeAllViews();
                binding.webView.destroy();
            } catch (Exception e) {
                Util.logException(e);
            }
        }
        dismissLoadingDialog();
        filePathCallback = null;
        onBackPressedCallback = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // WebView pause and resume follow the activity, so the page stops its work while the
        // screen is hidden.
        if (binding != null)
            binding.webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (binding != null)
            binding.webView.onResume();
        super.onResume();
    }
}
