/*
 * Shows the stored user's referral code with a button to copy it to the clipboard and a button to
 * open ReferListActivity. onCreate does all the wiring: it loads the user from PrefManager, fills
 * in the code, and attaches the copy, list and back click handlers. It also draws the layout edge
 * to edge, with the root view's top and bottom margins set from the system bar insets.
 */
package com.app.baba.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.app.baba.R;
import com.app.baba.databinding.ActivityReferAndEarnBinding;
import com.app.baba.models.User;
import com.app.baba.utils.PrefManager;

import util.EdgeToEdgeUtil;

public class ReferAndEarnActivity extends BaseActivity {

    TextView btn_refer_list;
    TextView btn_earn_refer;
    User user;
    private PrefManager prefManager;
    TextView txt_refer_code;
    ImageView copy_code;
    private ActivityReferAndEarnBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because setUpEdgeToEdge reads binding.main. The views below
        // are then looked up by id from the same content view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refer_and_earn);
        setUpEdgeToEdge();
        prefManager = PrefManager.getInstance();
        txt_refer_code = findViewById(R.id.txt_refer_code);
        copy_code = findViewById(R.id.copy_code);
        btn_refer_list = findViewById(R.id.btn_refer_list);


        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Uses the older Resources.getDrawable overload without a theme argument.
        Drawable background = getResources().getDrawable(R.drawable.gradiant_bg);
        getWindow().setBackgroundDrawable(background);
        try
        {
            // If the stored user cannot be read or has no usable value, the exception is only
            // logged and the code view keeps its layout text; copying then copies that text.
            user = prefManager.getUsers();
            txt_refer_code.setText(user.getReferralCode());
        }
        catch (Exception e)
        {
            Log.e("TAG", "onCreate: null" );
        }

        copy_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so that surrounding whitespace in the shown code does not end up in the
                // clipboard.
                String text = txt_refer_code.getText().toString().trim();
                ClipboardManager clipboard = (ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is only a description shown by the system; the pasted content is
                // the text.
                ClipData clip = ClipData.newPlainText("label",text);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(ReferAndEarnActivity.this, "Code copied", Toast.LENGTH_SHORT).show();
            }
        });

        btn_refer_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ReferAndEarnActivity.this,ReferListActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super already finishes the activity; the extra finish() call does no further work.
        super.onBackPressed();
        finish();
    }

    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        // Now, apply insets to your root layout or top/bottom views
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, ReferAndEarnActivity::applyWindowInsets);
    }

    /**
     * Same inset handling as other screens: system bar insets become top and bottom margins, and
     * the insets are returned unconsumed so children still see them.
     */
    static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()); // Both status and navigation bars
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        params.topMargin = insets.top;    // Add top margin for status bar
        params.bottomMargin = insets.bottom; // Add bottom margin for navigation bar
        view.setLayoutParams(params);

        return windowInsets;
    }
}
