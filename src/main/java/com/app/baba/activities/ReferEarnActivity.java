/*
 * Shows the referral bonus amounts and refer message from the stored login response, and lets the
 * user share an invite text. Both share buttons end in shareApp. With the flag true, it sends one
 * ACTION_SEND intent pinned to a single package. With the flag false, it opens a chooser whose
 * initial entries are the installed activities from three allowed packages. The message embeds the
 * user's stored referral code and the app link from the splash data, so PrefManager must hold
 * users and splash data before a share. System bar insets become top and bottom margins on the
 * scroll root.
 */
package com.app.baba.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.app.baba.R;
import com.app.baba.databinding.ActivityReferEarnBinding;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;

import util.EdgeToEdgeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReferEarnActivity extends BaseActivity {
    private ActivityReferEarnBinding binding;
    private PrefManager prefManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refer_earn);
        // Must follow setContentView, because the insets listener is attached to a view taken from
        // binding.
        setUpEdgeToEdge();
        prefManager = PrefManager.getInstance();
        binding.llShare.ibWhatsapp.setOnClickListener(v -> onShareWhatsappClick(this, v));
        binding.llShare.clShare.setOnClickListener(v -> shareApp(false));

        // Each bonus and the refer message are read from the login response saved in PrefManager,
        // which must already be stored when this screen opens.
        binding.tvSignUpAmt.setText(new StringBuilder(prefManager.getLoginResponse().getSignUpBonus()));
        binding.tvDepositAmt.setText(new StringBuilder(prefManager.getLoginResponse().getDepositBonus()));
        binding.tvPlayGameAmt.setText(new StringBuilder(prefManager.getLoginResponse().getPlayGameBonus()));
        binding.mtvReferMsg.setText(new StringBuilder(prefManager.getLoginResponse().getReferMessage()));
    }

    // Entry points of ReferEarnClickListener; onCreate wires the same handlers.
    static void onShareWhatsappClick(ReferEarnActivity activity, View v) {
        // Shares only to the pinned package, then records a share event when the analytics object
        // exists; ae may be null, hence the guard.
        activity.shareApp(true);
        if (activity.ae != null) {
            activity.ae.share("app", "share_app");
        }
    }

    static void onShareOtherClick(ReferEarnActivity activity, View v) {
        activity.shareApp(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // LinkMovementMethod makes links inside these texts clickable; it is set again on every
        // resume.
        binding.tvTnC.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvFaq.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setUpEdgeToEdge() {
        android.view.Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(
                android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        window.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gradiant_bg, null));
        EdgeToEdgeUtil.enableEdgeToEdge(window);
        
        ViewCompat.setOnApplyWindowInsetsListener(binding.svRootReferEarn, ReferEarnActivity::handleWindowInsets);
    }

    /**
     * Copies the system bar insets into the view's margins, for example a top of 63 and a bottom
     * of 48 give margins of 63 and 48. The insets are returned unconsumed, so child views still
     * receive them. The cast needs the view's parent layout to use margin layout params.
     */
    static WindowInsetsCompat handleWindowInsets(View v, WindowInsetsCompat windowInsets) {
        Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        mlp.topMargin = systemBars.top;
        mlp.bottomMargin = systemBars.bottom;
        v.setLayoutParams(mlp);
        return windowInsets;
    }

    private void shareApp(boolean shareOnlyOnWhatsapp) {
        if (ae != null) {
            // Logged for both share paths, before any intent is built.
            ae.logCustomEvent("share_app_clicked");
        }
        String apkUrl = prefManager.getSplashData().getAppLink();
        String shareMessage = "🎉" + getResources().getString(R.string.app_name) + "" +
                "  par har pal hai ek nayi jeet ki shuruat – kismat ho ya strategy, yahan har khel hai khaas! \uD83E\uDD11\n\n" +
                "\"Jitni zyada bidding \uD83D\uDCA5, utni zyada jeet \uD83D\uDCB8\n" +
                "Use my referral code " + prefManager.getUsers().getReferralCode() + " to get exclusive bonuses and rewards when you sign up. \uD83E\uDD11\n\n" +
                "Download App: " + apkUrl + " \uD83C\uDFB2\uD83D\uDCF2\n\n" +
                "Try your luck on " + getResources().getString(R.string.app_name) + "! Share with everyone and enjoy the thrill of winning together!\n" +
                "Will you be the next winner?";
        if (shareOnlyOnWhatsapp) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // Restricting the intent to one package means no chooser is shown; if that package is
            // absent, startActivity throws ActivityNotFoundException, which the catch below turns
            // into a toast.
            share.setPackage("com.whatsapp");
            share.putExtra(Intent.EXTRA_SUBJECT, "Download " + getResources().getString(R.string.app_name));
            share.putExtra(Intent.EXTRA_TEXT, shareMessage);
            try {
                startActivity(share);
            } catch (ActivityNotFoundException e) {
                Util.showToast(ReferEarnActivity.this, "Whatsapp is not installed", Toast.LENGTH_SHORT);
            }

        } else {
            List<String> allowedPackages = Arrays.asList(
                    "com.google.android.gm",
                    "com.instagram.android",
                    "org.telegram.messenger"
            );

            // Base intent
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download " + getResources().getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

            // Get all apps capable of handling this intent
            List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(shareIntent, 0);

            // Create custom chooser intents
            List<Intent> targetedShareIntents = new ArrayList<>();

            for (ResolveInfo info : resInfos) {
                String packageName = info.activityInfo.packageName;

                // Keeps only activities from the allowed packages; an app exposing two share
                // activities yields two targeted intents.
                if (allowedPackages.contains(packageName)) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Download " + getResources().getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    intent.setPackage(packageName);
                    // Setting the class name makes each intent open that exact activity.
                    intent.setClassName(packageName, info.activityInfo.name);
                    targetedShareIntents.add(intent);
                }
            }

            if (!targetedShareIntents.isEmpty()) {
                new Intent(Intent.ACTION_SEND).setType("text/plain");

                // The chooser wraps the untargeted base intent; the targeted intents are added as
                // initial entries through EXTRA_INITIAL_INTENTS.
                Intent chooser = Intent.createChooser(shareIntent, "Share via");
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[0]));

                try {
                    startActivity(chooser);
                } catch (Exception e) {
                    Util.showToast(ReferEarnActivity.this, "No supported sharing apps installed", Toast.LENGTH_LONG);
                }
            } else {
                // Reached when no allowed package is installed; no chooser opens, even if other
                // apps could take the text.
                Util.showToast(ReferEarnActivity.this, "No supported sharing apps installed", Toast.LENGTH_LONG);
            }
        }

    }


}
