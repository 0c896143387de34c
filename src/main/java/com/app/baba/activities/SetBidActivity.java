/*
 * Bid entry screen for one market game. onCreate reads the game code and title from the launching
 * intent, finds the matching game in the stored login response, and shapes the form, dropdown
 * suggestions and input filters to that game. Added bids collect in itemList, with three other
 * sources: itemList_full is a parallel display list for the sangam games, and mSingleDigitInput
 * feeds the single-digit grid. updateSummary recounts the totals after every change. Submit opens
 * a confirmation dialog. Confirming rechecks the bid cut-off times, turns itemList into JSON,
 * encrypts it and posts it with Retrofit; on success it stores the new wallet and closes the
 * screen. The current session lives only in txtGameType's text, and Config supplies the market,
 * user, IP and cut-off values.
 */
package com.app.baba.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.baba.R;
import com.app.baba.adapters.DigitInputAdapter;
import com.app.baba.api.RegisterResponse;
import com.app.baba.api.RetrofitAPI;
import com.app.baba.databinding.ActivitySetBidBinding;
import com.app.baba.databinding.DialogOpenCloseBinding;
import com.app.baba.databinding.DialogSubmitBidBinding;
import com.app.baba.interfaces.IOnInputChangeListener;
import com.app.baba.models.Game;
import com.app.baba.models.LoginResponse;
import com.app.baba.starlinejackpot.util.GameLogicUtils;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.Config;
import com.app.baba.utils.NetworkUtil;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
import com.app.baba.viewmodel.SharedViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import util.EdgeToEdgeUtil;

/**
 * Implements IOnInputChangeListener so the single-digit grid adapter, which is created with this
 * activity, can report each digit's points through onInputChange.
 */
public class SetBidActivity extends BaseActivity implements IOnInputChangeListener {

    private PrefManager prefManager;
    /**
     * Games from the stored login response; only the one whose name equals the title extra drives
     * the setup in onCreate.
     */
    List<Game> games;
    /**
     * Comma-separated allowed digits of the matched game. When a bid is added, loadAcceptedValues
     * turns it into the set the typed digit must belong to.
     */
    String acceptValues = "";
    /**
     * Sent as game_id in the bid JSON and passed to the placed-bid call in handleBidResponse; 0
     * when the intent has no such extra.
     */
    int game_id;
    String title = "";
    private androidx.activity.OnBackPressedCallback onBackPressedCallback;
    private CustomAdapter adapter;
    private CustomAdapter_full adapter_full;
    /**
     * The bids that are actually submitted. createJSON, the wallet check in onSubmitClick and the
     * confirmation dialog totals all read this list. For sangam games each entry has a twin at the
     * same index in itemList_full.
     */
    private ArrayList<Item> itemList;
    /**
     * Display rows for the sangam games, labelled with a digit and pana pair. Removing a row
     * through CustomAdapter_full also removes the itemList entry at the same index, so the two
     * lists stay the same length.
     */
    private ArrayList<Item_full> itemList_full;
    private String accessToken = "";
    private DigitInputAdapter digitInputAdapter;
    private ActivitySetBidBinding binding;
    /**
     * Single-digit grid entries keyed by digit, so a second value for the same digit replaces the
     * first. updateSummary copies the values into itemList.
     */
    private HashMap<String, Item> mSingleDigitInput;
    LoginResponse loginResponse;
    SharedViewModel viewModel;
    /**
     * Lower-cased text of the checked odd/even radio button. getOddEvenNumbers reads it when a bid
     * is added; it starts as odd.
     */
    private String str_odd_even = "odd";

    /**
     * Total points of the submission in flight. It is stored before the request so the response
     * callback can pass it to handleBidResponse; onDestroy resets it.
     */
    private double setBidPoint;

    /**
     * Comma-separated three-digit values. They serve both as the pana dropdown suggestions and as
     * the accepted set for the sangam pana filters.
     */
    String acceptValuesForOpenClose = "100,110,111,112,113,114,115,116,117,118,119,120,122,123,124,125,126,127,128,129,130,133,134,135,136,137,138,139,140,144,145,146,147,148,149,150,155,156,157,158,159,160,166,167,168,169,170,177,178,179,180,188,189,190,199,200,220,222,223,224,225,226,227,228,229,230,233,234,235,236,237,238,239,240,244,245,246,247,248,249,250,255,256,257,258,259,260,266,267,268,269,270,277,278,279,280,288,289,290,299,300,330,333,334,335,336,337,338,339,340,344,345,346,347,348,349,350,355,356,357,358,359,360,366,367,368,369,370,377,378,379,380,388,389,390,399,400,440,444,445,446,447,448,449,450,455,456,457,458,459,460,466,467,468,469,470,477,478,479,480,488,489,490,499,500,555,556,557,558,559,560,566,567,568,569,570,577,578,579,580,588,589,590,599,600,660,666,667,668,669,670,677,678,679,680,688,689,690,699,700,770,777,778,779,780,788,789,790,799,800,880,888,889,890,899,900,990,999";
    /**
     * The same values as a mutable list, for the ArrayAdapter dropdowns.
     */
    List<String> acceptedValueListForSangamGame = new ArrayList<>(Arrays.asList(acceptValuesForOpenClose.split(",")));
    /**
     * Dropdown suggestions for the digit field in the half sangam games, one for each digit from 0
     * to 9.
     */
    private final String[] allowedDigitForHalfSangamAB = Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9").toArray(new String[0]);
    /**
     * Game code from the intent; most branches in onCreate key on it.
     */
    String gameCode = "";

    /**
     * Sets up the window, reads the intent, configures the fields for the game code, picks the
     * list adapter and wires the listeners. Game setup has its own try, so a failure there is
     * logged and the rest still runs. The outer try logs any other failure and leaves the screen
     * partly set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_set_bid);
            setUpEdgeToEdge();
            prefManager = PrefManager.getInstance();

            // Dark status bar icons over the gradient drawn behind a transparent status bar.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(0);
            Drawable background = ResourcesCompat.getDrawable(getResources(), R.drawable.gradiant_bg, null);
            getWindow().setBackgroundDrawable(background);

            // Both lists must exist before the adapters, the listeners and updateSummary use them.
            itemList = new ArrayList<>();
            itemList_full = new ArrayList<>();

            binding.title.setSelected(true);

            mSingleDigitInput = new HashMap<>();

            try {
                loginResponse = prefManager.getLoginResponse();

                title = getIntent().getStringExtra("title");
                // An absent title becomes an empty string, so the toUpperCase and string building
                // below work on it.
                if (title == null || title.isEmpty()) title = "";

                game_id = getIntent().getIntExtra("game_id", 0);

                gameCode = getIntent().getStringExtra("game_code");
                if (gameCode != null && gameCode.equals("SINGLE_DIGIT")) {

                    // Keep the totals bar above the keyboard (ime insets)
                    ViewCompat.setOnApplyWindowInsetsListener(binding.totalBidLy, SetBidActivity::applyWindowInsets);

                }
                // Header is the market name, a dash and the upper-cased title. For example, market
                // MAIN and title jodi give MAIN - JODI.
                binding.title.setText(new StringBuilder(Config.market_name).append(" - ").append(title.toUpperCase()));


                binding.txtEnterDigit.setText("Enter" + " " + title + " " + ":");

                // Shows Config.Total_amount when that is zero, otherwise the cached cash wallet.
                // onResume later pushes a wallet value through the view model.
                binding.txtAmount.setText(String.valueOf(Config.Total_amount == 0.0 ? Config.Total_amount : prefManager.getUsers().getCashWallet()));
                // The view model is bound to the layout with this activity as lifecycle owner, so
                // wallet values set in onResume and handleBidResponse show up through data
                // binding.
                viewModel = new ViewModelProvider(this).get(SharedViewModel.class);
                binding.setVm(viewModel);
                binding.setLifecycleOwner(this);

            } catch (Exception ex) {
                Util.logException(ex);
            }


            // Initial session label: CLOSE once the market's open/close time, shifted by the
            // buffer minutes, has passed; otherwise OPEN. Each added bid copies this label as its
            // session.
            if (Util.isTimeExpiredOpenClose(Config.market_open_close_time, getBidBufferMinutes()))
                binding.txtGameType.setText("CLOSE");
            else binding.txtGameType.setText("OPEN");


            try {
                games = new ArrayList<>();
                // Replaces the empty list with the stored games; a null list skips all
                // game-specific setup.
                games = prefManager.getLoginResponse().getGames();
                if (games != null) {
                    for (int i = 0; i < games.size(); i++) {
                        // Compares against the raw title extra rather than the normalised title,
                        // so a null extra matches no game.
                        if (games.get(i).getName().equals(getIntent().getStringExtra("title"))) {
                            acceptValues = games.get(i).getAllowedDigits();

                            // Full-session games hide the OPEN/CLOSE selector and keep whichever
                            // label was set above.
                            if (games.get(i).getIs_full_session() == 1) {
                                binding.rlGameType.setVisibility(View.GONE);
                            } else {
                                binding.rlGameType.setVisibility(View.VISIBLE);
                            }


                            // Pana fields by game: half sangam A needs a close pana, B needs an
                            // open pana, and full sangam needs both panas and no digit. All other
                            // games hide both.
                            switch (gameCode) {
                                case "HALF_SANGAM_A":
                                    binding.rlOpenPana.setVisibility(View.GONE);
                                    binding.rlClosePana.setVisibility(View.VISIBLE);
                                    break;

                                case "HALF_SANGAM_B":
                                    binding.rlOpenPana.setVisibility(View.VISIBLE);
                                    binding.rlClosePana.setVisibility(View.GONE);
                                    break;

                                case "FULL_SANGAM":
                                    binding.rlOpenPana.setVisibility(View.VISIBLE);
                                    binding.rlClosePana.setVisibility(View.VISIBLE);
                                    binding.rlDigit.setVisibility(View.GONE);
                                    break;

                                default:
                                    binding.rlOpenPana.setVisibility(View.GONE);
                                    binding.rlClosePana.setVisibility(View.GONE);
                                    break;
                            }


                            // The single-digit game swaps the one-bid-at-a-time form for a
                            // five-column grid, whose adapter reports back through onInputChange.
                            if (gameCode.equals("SINGLE_DIGIT")) {
                                binding.rlDigit.setVisibility(View.GONE);
                                binding.rlPoint.setVisibility(View.GONE);
                                binding.rlAdd.setVisibility(View.GONE);
                                binding.addedBidsLayout.setVisibility(View.GONE);
                                binding.lySingleDigit.setVisibility(View.VISIBLE);

                                digitInputAdapter = new DigitInputAdapter(this);
                                binding.rvSingleDigit.setLayoutManager(new GridLayoutManager(this, 5));
                                binding.rvSingleDigit.setHasFixedSize(true);
                                binding.rvSingleDigit.setAdapter(digitInputAdapter);

                            }


                            // Motor games allow up to ten typed characters, have no dropdown icon
                            // and get no custom filter; isValidMotor checks the text when a bid is
                            // added.
                            if (gameCode.equalsIgnoreCase("SP_MOTOR")) {
                                binding.edSingleDg.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                                binding.imgEdDigit.setVisibility(View.GONE);


                            } else if (gameCode.equalsIgnoreCase("DP_MOTOR")) {
                                binding.edSingleDg.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

                                binding.imgEdDigit.setVisibility(View.GONE);


                            } else if (gameCode.equalsIgnoreCase("ODD_EVEN")) {
                                binding.rlDigit.setVisibility(View.GONE);
                                binding.rlOddEven.setVisibility(View.VISIBLE);
                            } else {
                                if (gameCode.equalsIgnoreCase("HALF_SANGAM_A")) {


                                    // Half sangam A: a one-character digit field suggesting 0 to
                                    // 9, and a close pana field suggesting the three-digit list.
                                    // Picking a close pana moves focus on to points.
                                    setClickListenerAndValidateInputSingleDigit();
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, acceptedValueListForSangamGame);
                                    binding.edClosePana.setAdapter(adapter);
                                    binding.edClosePana.setThreshold(1);
                                    binding.edClosePana.setOnItemClickListener(this::onClosePanaItemSelected);
                                    binding.edClosePana.setOnFocusChangeListener(this::onClosePanaFocusGained);
                                    binding.edClosePana.setOnClickListener(this::showClosePanaDropdownOnClick);


                                } else if (gameCode.equalsIgnoreCase("HALF_SANGAM_B")) {


                                    setClickListenerAndValidateInputSingleDigit();
                                    // Half sangam B mirrors A with the open pana field; picking a
                                    // pana moves focus to points.
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, acceptedValueListForSangamGame);
                                    binding.edOpenPana.setAdapter(adapter);
                                    binding.edOpenPana.setThreshold(1);
                                    binding.edOpenPana.setOnItemClickListener(this::onOpenPanaSuggestionSelected);
                                    binding.edOpenPana.setOnFocusChangeListener(this::onOpenPanaFocusGained);
                                    binding.edOpenPana.setOnClickListener(this::showOpenPanaDropdown);


                                } else if (gameCode.equalsIgnoreCase("FULL_SANGAM")) {
                                    // Full sangam: picking an open pana moves focus to the close
                                    // pana, and picking a close pana moves it to points.
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, acceptedValueListForSangamGame);
                                    binding.edOpenPana.setAdapter(adapter);
                                    binding.edOpenPana.setThreshold(1);
                                    binding.edOpenPana.setOnItemClickListener(this::onOpenPanaItemSelectedNext);
                                    binding.edOpenPana.setOnFocusChangeListener(this::onOpenPanaFocusChanged);
                                    binding.edOpenPana.setOnClickListener(this::showOpenPanaDropdownOnClick);

                                    ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, acceptedValueListForSangamGame);
                                    binding.edClosePana.setAdapter(adapter2);
                                    binding.edClosePana.setThreshold(1);
                                    binding.edClosePana.setOnItemClickListener(this::onClosePanaSuggestionSelected);
                                    binding.edClosePana.setOnFocusChangeListener(this::onClosePanaFocusChanged);
                                    binding.edClosePana.setOnClickListener(this::showClosePanaDropdown);

                                } else {
                                    // Other games suggest their own allowed digits in the digit
                                    // field.
                                    String acceptedDigitsString = games.get(i).getAllowedDigits();
                                    List<String> digits = new ArrayList<>(Arrays.asList(acceptedDigitsString.split(",")));

                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, digits);
                                    binding.edSingleDg.setAdapter(adapter);
                                    binding.edSingleDg.setThreshold(1);
                                    binding.edSingleDg.setOnItemClickListener(this::onSingleDgItemSelected);
                                    binding.edSingleDg.setOnFocusChangeListener(this::onSingleDgFocusChanged);
                                    binding.edSingleDg.setOnClickListener(this::showSingleDigitDropdown);

                                }


                                // setInputFilter replaces every filter on the field it is given.
                                // The half sangam games pass their pana field, so edSingleDg keeps
                                // the one-character limit set by
                                // setClickListenerAndValidateInputSingleDigit.
                                if (gameCode.equalsIgnoreCase("HALF_SANGAM_A")) {

                                    setInputFilter(binding.edClosePana,
                                            games.get(i).getCode(),
                                            acceptValuesForOpenClose);
                                } else if (gameCode.equalsIgnoreCase("HALF_SANGAM_B")) {

                                    setInputFilter(binding.edOpenPana,
                                            games.get(i).getCode(),
                                            acceptValuesForOpenClose);
                                } else if (gameCode.equalsIgnoreCase("FULL_SANGAM")) {

                                    // Full sangam filters both pana fields against the three-digit
                                    // list.
                                    setInputFilter(binding.edOpenPana,
                                            games.get(i).getCode(),
                                            acceptValuesForOpenClose);

                                    setInputFilter(binding.edClosePana,
                                            games.get(i).getCode(),
                                            acceptValuesForOpenClose);

                                } else {

                                    // Other games filter edSingleDg, using the game's own code as
                                    // the key and its allowed digits as the accepted set.
                                    setInputFilter(binding.edSingleDg,
                                            games.get(i).getCode(),
                                            games.get(i).getAllowedDigits());

                                }

                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // Any failure in game setup is logged, and the adapter and listener wiring below
                // still runs.
                Log.e("LOGS", " null : " + ex.getMessage());
            }


            // Bearer token sent with the bid request.
            accessToken = prefManager.getLoginResponse().getAccessToken();


            binding.radioGroup.setOnCheckedChangeListener(this::onOddEvenCheckedChanged);
            // Sangam games list itemList_full rows and all other games list itemList rows. Only
            // one adapter field is created; the other stays null for this screen.
            switch (gameCode) {
                case "HALF_SANGAM_A":

                case "HALF_SANGAM_B":

                case "FULL_SANGAM":
                    adapter_full = new CustomAdapter_full(this, itemList_full);
                    binding.listBids.setAdapter(adapter_full);
                    break;
                default:
                    adapter = new CustomAdapter(this, itemList);
                    binding.listBids.setAdapter(adapter);
                    break;
            }
            binding.bidAdd.setOnClickListener(this::onSubmitBidClick);
            binding.txtGameType.setOnClickListener(this::openOpenCloseDialog);
            binding.submit.setOnClickListener(this::onSubmitClick);
            binding.back.setOnClickListener(this::onBackClick);
            // Starts with the totals bar hidden, because no bids exist yet.
            updateSummary();


            // System back goes through backPressed, which clears both lists before finishing.
            onBackPressedCallback = new androidx.activity.OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    backPressed();
                }
            };
            getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        } catch (Exception exception) {
            String message = exception.getMessage();
            Objects.requireNonNull(message);
            Log.e("LOGS", message);
            exception.printStackTrace();


        }
    }

    /**
     * Unregisters the back callback and clears the stored in-flight point total.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (onBackPressedCallback != null) {
            onBackPressedCallback.remove();
            onBackPressedCallback = null;
        }
        setBidPoint = 0.0;
    }


    /**
     * Called by the digit grid with a digit and its points text. Points of 0 remove that digit,
     * and any other value stores a bid for it with the current session label. For example, digit 5
     * with 20 and then 5 with 0 leaves no bid for 5.
     */
    @Override
    public void onInputChange(String digit, String pts) {

        if (mSingleDigitInput == null)
            mSingleDigitInput = new HashMap<>();

        if (pts.equalsIgnoreCase("0")) {
            mSingleDigitInput.remove(digit);
            updateSummary();
            return;
        }


        // The session is read when the input arrives, so switching OPEN/CLOSE later does not
        // relabel bids already in the map.
        String gameType = binding.txtGameType.getText().toString();
        Item newItem = new Item(digit, pts, gameType, "", "");
        mSingleDigitInput.put(String.valueOf(digit), newItem);
        updateSummary();

    }

    /**
     * Drops all pending bids and finishes. It also runs after a successful submit, via
     * handleBidResponse.
     */
    private void backPressed() {

        itemList.clear();
        itemList_full.clear();


        finish();
    }

    /**
     * Refreshes the wallet shown through the view model. If Config.ip4 is still empty, it also
     * starts a public IP lookup.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();

            if (ae != null) ae.logScreenView("bid_place_view");

            double walletAmount = prefManager.getUsers().getCashWallet();

            // A zero wallet falls back to Config.Total_amount for display.
            viewModel.walletAmount.setValue(walletAmount == 0.0 ? String.valueOf(Config.Total_amount) : String.valueOf(walletAmount));

            // setPublicIp stores the lookup result in Config.ip4, which createJSON sends as the
            // bid's ip.
            if (TextUtils.isEmpty(Config.ip4))
                NetworkUtil.getPublicIpAddress(this, SetBidActivity::setPublicIp, true);


        } catch (Exception ex) {
            Util.logException(ex);
        }
    }


    /**
     * Buffer minutes from the login response, trimmed before parsing, so " 15 " gives 15. A null
     * response, a blank value or a non-numeric value all give 0.
     */
    private long getBidBufferMinutes() {
        try {
            if (loginResponse == null) return 0;
            String raw = loginResponse.getBid_buffer_minutes();
            if (raw == null || raw.trim().isEmpty()) return 0;
            return Long.parseLong(raw.trim());
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    /**
     * Moves focus to the field and asks for the soft keyboard, so the user can fix a pana length
     * error at once.
     */
    private void focusEditText(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Editable bid list for the non-sangam games. It is built on itemList itself, so remove here
     * also removes the bid from itemList.
     */
    public class CustomAdapter extends ArrayAdapter<Item> {
        private final Context context;

        public CustomAdapter(Context context, ArrayList<Item> dataSet) {
            super(context, 0, dataSet);
            this.context = context;
        }

        /**
         * Out-of-range positions give null instead of throwing, and getView handles that.
         */
        @Override
        public Item getItem(int position) {
            if (position < 0 || position >= getCount()) {
                return null;
            }
            return super.getItem(position);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // A position outside the list gets a blank placeholder view, or the recycled view if
            // there is one.
            if (position < 0 || position >= getCount()) {
                return convertView == null ? new View(context) : convertView;
            }

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.list_item, parent, false);
            }

            Item item = getItem(position);
            if (item == null) {
                return convertView;
            }

            TextView txtDigit = convertView.findViewById(R.id.txt_digit);
            TextView txtPoint = convertView.findViewById(R.id.txt_point);
            TextView txtType = convertView.findViewById(R.id.txt_type);
            ImageView deleteButton = convertView.findViewById(R.id.delete);

            // The delete button carries its row's item, so the click handler removes the bid
            // currently shown even after the row view is recycled.
            deleteButton.setTag(item);

            txtDigit.setText(TextUtils.isEmpty(item.getBids()) ? "" : item.getBids());
            txtPoint.setText(item.getPoints());
            txtType.setText(item.getType());

            deleteButton.setOnClickListener(this::removeItemOnClick);

            return convertView;
        }

        /**
         * Removal is posted to the main looper, so it runs after the current click dispatch
         * returns rather than changing the list during it.
         */
        private void removeItemOnClick(View view) {
            Item item = (Item) view.getTag();
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> removeItem(item));
        }

        /**
         * ArrayAdapter.remove deletes the first equal element. Item does not override equals, so
         * that is the tapped instance. Totals are then recounted.
         */
        private void removeItem(Item item) {
            remove(item);
            notifyDataSetChanged();
            updateSummary();
        }

        // Entry points of ClickDispatcher and SwitchRunnable; getView wires the same handlers.
        static void removeItemOnClick(CustomAdapter adapter, View view) {
            adapter.removeItemOnClick(view);
        }

        static void removeItem(CustomAdapter adapter, Item item) {
            adapter.removeItem(item);
        }
    }

    /**
     * Editable list of sangam display rows, built on itemList_full.
     */
    public class CustomAdapter_full extends ArrayAdapter<Item_full> {
        private final Context context;


        public CustomAdapter_full(Context context, ArrayList<Item_full> dataSet) {
            super(context, 0, dataSet);
            this.context = context;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {

            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
            }

            // Rows come straight from itemList_full; the label in bids is the pana pair, not the
            // submitted digit.
            Item_full item = getItem(position);


            if (item == null) {
                return convertView;
            }

            TextView txtDigit = convertView.findViewById(R.id.txt_digit);
            TextView txtPoint = convertView.findViewById(R.id.txt_point);
            TextView txtType = convertView.findViewById(R.id.txt_type);
            ImageView deleteButton = convertView.findViewById(R.id.delete);


            deleteButton.setTag(item);


            txtDigit.setText(item.getBids());
            txtPoint.setText(item.getPoints());
            txtType.setText(item.getType());


            deleteButton.setOnClickListener(this::removeFullItemOnClick);

            return convertView;
        }

        /**
         * Deletes a sangam row and its itemList twin, then recounts the totals. getPosition is
         * read before remove, while the row's index is still valid.
         */
        private void removeFullItemOnClick(View view) {
            Item_full item = (Item_full) view.getTag();
            // The row's bid in itemList sits at the same index, so it leaves with the row.
            itemList.remove(getPosition(item));
            remove(item);
            notifyDataSetChanged();
            updateSummary();

        }

        static void removeFullItemOnClick(CustomAdapter_full adapter, View view) {
            adapter.removeFullItemOnClick(view);
        }

    }

    /**
     * Sets the session to OPEN. For odd/even, the pending bids are discarded, because each carries
     * the session that was current when it was added.
     */
    private void onOpenSessionClick(AlertDialog dialog, View view) {
        binding.txtGameType.setText("OPEN");
        if (gameCode.equals("ODD_EVEN")) {
            itemList.clear();
            adapter.notifyDataSetChanged();
            updateSummary();
        }
        dialog.dismiss();
    }

    /**
     * CLOSE counterpart of onOpenSessionClick; the dialog is hidden through the UI-thread helper.
     */
    private void onCloseSessionClick(AlertDialog dialog, View view) {
        binding.txtGameType.setText("CLOSE");
        if (gameCode.equals("ODD_EVEN")) {
            itemList.clear();
            adapter.notifyDataSetChanged();
            updateSummary();
        }
        Util.showOrHideDialogOnUIThread(this, dialog, false);
    }

    /**
     * Confirm button in the submit dialog. bidPoint and remainingAmount are the totals the dialog
     * computed. A failed cut-off check or a null JSON returns early and leaves the dialog open.
     */
    private void onSubmitConfirmClick(double bidPoint, double remainingAmount, AlertDialog dialog, View view) {

        if (!validateBidLastTimesBeforeSubmit()) {
            return;
        }
        String jsonArray = createJSON();
        if (jsonArray == null) {
            Util.showToast(this, "Unable to prepare bid. Please try again.", Toast.LENGTH_SHORT);
            return;
        }
        try {
            // Stored before the call because the asynchronous callback reads this field, not the
            // parameter.
            setBidPoint = bidPoint;
            // Only the encrypted string goes into the request body.
            String encryptedJson = AESEncryption.encrypt(jsonArray);
            callApiSetBid(encryptedJson, remainingAmount);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


        Log.e("LOGS", "onClick: " + jsonArray);
        // The dialog is hidden once the request is queued; the response path shows its own toast
        // or dialog.
        Util.showOrHideDialogOnUIThread(this, dialog, false);
    }

    /**
     * Points as an int for summing. Unparsable text counts as 0, so points 10, 20 and abc sum to
     * 30.
     */
    static Integer parsePoints(Item item) {
        try {
            return Integer.parseInt(item.getPoints());
        } catch (NumberFormatException e) {
            Log.e("TAG", "Invalid points: " + item.getPoints());
            return 0;
        }
    }

    /**
     * One submitted bid: digit text, points text, session (OPEN, CLOSE or full) and the two panas.
     * Fields are final and set only in the constructor.
     */
    public static class Item {
        private final String bids;
        private final String points;
        private final String type;
        private final String open_pana;
        private final String close_pana;


        public Item(String bids, String points, String type, String open_pana, String close_pana) {
            this.bids = bids;
            this.points = points;
            this.type = type;
            this.open_pana = open_pana;
            this.close_pana = close_pana;

        }

        /**
         * Static field accessors that createJSON uses while building each bid object.
         */
        public static String bidsOf(Item t) {
            return t.bids;
        }

        public static String closePanaOf(Item t) {
            return t.close_pana;
        }

        public static String openPanaOf(Item t) {
            return t.open_pana;
        }

        public String getBids() {
            return bids;
        }

        public String getClose_pana() {
            return close_pana;
        }

        public String getOpen_pana() {
            return open_pana;
        }

        public String getPoints() {
            return points;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Display row for the sangam games. bids holds a label such as 5-123 rather than the digit
     * that is submitted.
     */
    public static class Item_full {
        private String bids;
        private String points;
        private String type;
        private String open_pana;
        private String close_pana;

        public Item_full(String bids, String points, String type, String open_pana, String close_pana) {
            this.bids = bids;
            this.points = points;
            this.type = type;
            this.open_pana = open_pana;
            this.close_pana = close_pana;
        }

        public String getBids() {
            return bids;
        }

        public String getClose_pana() {
            return close_pana;
        }

        public String getOpen_pana() {
            return open_pana;
        }

        public String getPoints() {
            return points;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Read-only rows for the confirmation dialog. It uses list_item2 and wires no delete button.
     */
    public static class CustomAdapter2 extends ArrayAdapter<Item> {
        private Context context;

        public CustomAdapter2(Context context, ArrayList<Item> dataSet) {
            super(context, 0, dataSet);
            this.context = context;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item2, parent, false);
            }


            // A failure while binding a row is logged and the row is returned as it is.
            try {
                Item item = getItem(position);

                if (item == null) {
                    return convertView;
                }

                TextView txtDigit = convertView.findViewById(R.id.txt_digit);
                TextView txtPoint = convertView.findViewById(R.id.txt_point);
                TextView txtType = convertView.findViewById(R.id.txt_type);


                txtDigit.setText(item.getBids());
                txtPoint.setText(item.getPoints());
                txtType.setText(item.getType());


            } catch (Exception ex) {
                Log.e("LOGS", ex.getMessage(), ex);
            }


            return convertView;
        }
    }

    /**
     * Read-only Item_full rows for the confirmation dialog of the sangam games.
     */
    public static class CustomAdapter_full2 extends ArrayAdapter<Item_full> {
        private Context context;

        public CustomAdapter_full2(Context context, ArrayList<Item_full> dataSet) {
            super(context, 0, dataSet);
            this.context = context;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item2, parent, false);
            }


            Item_full item = getItem(position);

            if (item == null) {
                return convertView;
            }

            TextView txtDigit = convertView.findViewById(R.id.txt_digit);
            TextView txtPoint = convertView.findViewById(R.id.txt_point);
            TextView txtType = convertView.findViewById(R.id.txt_type);


            txtDigit.setText(item.getBids());
            txtPoint.setText(item.getPoints());
            txtType.setText(item.getType());


            return convertView;
        }
    }

    /**
     * Posts the encrypted bids as an application/json body with the bearer token, using a client
     * and Retrofit instance built for this call only. Each callback path dismisses the loading
     * dialog first.
     */
    private void callApiSetBid(String v, double remainingAmount) {

        showLoadingDialog();

        // 60-second timeouts for the bid request
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60, TimeUnit.SECONDS);

        OkHttpClient okHttpClient = new OkHttpClient(clientBuilder);
        // Retrofit requires a base URL ending in a slash, so one is appended to server_2.
        String baseUrl = loginResponse.getServer_2() + "/";
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .client(okHttpClient)
                // Callbacks on the main thread, as Retrofit's Android platform gives.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();

        RetrofitAPI retrofitAPI = retrofit.create(RetrofitAPI.class);

        // v is the encrypted JSON string built in onSubmitConfirmClick.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), v);

        // The token was read from the login response in onCreate.
        Call<RegisterResponse> call = retrofitAPI.setBids("Bearer " + accessToken, body);


        try {
            call.enqueue(new Callback<RegisterResponse>() {
                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    dismissLoadingDialog();
                    String str_res;
                    if (response.isSuccessful()) {

                        RegisterResponse registerResponse = response.body();
                        if (registerResponse == null) {
                            Util.showToast(SetBidActivity.this, "Something went wrong in set bid.", Toast.LENGTH_SHORT);
                            return;
                        }
                        // An HTTP success is not enough: the body's success flag must also be true
                        // before the wallet is updated.
                        if (registerResponse.getSuccess()) {
                            try {
                                // remainingAmount was worked out when the dialog opened, as the
                                // wallet minus the bid total.
                                handleBidResponse(remainingAmount, setBidPoint, registerResponse.getMessage());
                            } catch (Exception ex) {
                                Util.logException(ex);
                            }
                        } else {


                            Util.showToast(SetBidActivity.this, registerResponse.getMessage(), Toast.LENGTH_SHORT);
                        }

                    } else {
                        // try-with-resources closes the error body once it has been read.
                        try (ResponseBody errorBody = response.errorBody()) {


                            if (errorBody != null) {
                                String jsonError = errorBody.string();
                                RegisterResponse errorResponse = null;
                                try {
                                    errorResponse = new Gson().fromJson(jsonError, RegisterResponse.class);
                                } catch (JsonParseException e) {
                                    Util.logException(e);
                                }
                                // Falls back to a generic message if the error body is missing,
                                // unparsable or has no message.
                                str_res = errorResponse != null && errorResponse.getMessage() != null ? errorResponse.getMessage() : "Something went wrong in set bid.";
                            } else str_res = "Something went wrong in set bid.";

                            // An error message containing Route opens the force-logout dialog; any
                            // other message is shown in an error dialog.
                            if (str_res.contains("Route")) {
                                showForceLogoutDialog();
                            } else {

                                ViewUtils.showErrorDialog(SetBidActivity.this, str_res, null);
                            }
                        } catch (IOException e) {
                            Util.logException(e);
                        }
                    }

                }

                // Network failures dismiss the loader and are logged; no message is shown to the
                // user.
                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    dismissLoadingDialog();
                    Util.logException(t);
                }
            });
        } catch (Exception ex) {
            // A failure while queuing also dismisses the loader, so the screen is not left
            // blocked.
            dismissLoadingDialog();
            Util.logException(ex);

            Log.e("LOGS", "Exception during enqueue: " + ex.getMessage());
        }
    }

    /**
     * Focus handlers open the field's suggestion dropdown through ViewUtils.showDropDownSafely
     * when focus arrives; the click handlers open it on every tap.
     */
    private void onOpenPanaFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) ViewUtils.showDropDownSafely(binding.edOpenPana, this);

    }

    private void showOpenPanaDropdownOnClick(View v) {
        ViewUtils.showDropDownSafely(binding.edOpenPana, this);

    }

    /**
     * Full sangam: after an open pana is picked, focus moves on to the close pana.
     */
    private void onOpenPanaItemSelectedNext(AdapterView<?> parent, View view, int position, long id) {
        String selectedValue = (String) parent.getItemAtPosition(position);
        binding.edOpenPana.setText(new StringBuilder(selectedValue));

        if (!binding.edOpenPana.getText().toString().isEmpty()) {
            binding.edClosePana.requestFocus();
        }
    }

    private void onOpenPanaFocusGained(View v, boolean hasFocus) {
        if (hasFocus) ViewUtils.showDropDownSafely(binding.edOpenPana, this);

    }

    /**
     * Half sangam B: a picked open pana moves focus to points.
     */
    private void onOpenPanaSuggestionSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedValue = (String) parent.getItemAtPosition(position);
        binding.edOpenPana.setText(new StringBuilder(selectedValue));
        if (!binding.edOpenPana.getText().toString().isEmpty()) {
            binding.edPoints.requestFocus();
        }
    }

    private void showOpenPanaDropdown(View v) {
        ViewUtils.showDropDownSafely(binding.edOpenPana, this);

    }

    private void onSingleDgFocusChanged(View v, boolean hasFocus) {

        if (hasFocus) ViewUtils.showDropDownSafely(binding.edSingleDg, this);

    }

    /**
     * Half sangam digit pick: focus moves to the pana field the game uses, close pana for A and
     * open pana for B.
     */
    private void onSingleDigitSuggestionSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedValue = parent.getItemAtPosition(position).toString();
        binding.edSingleDg.setText(selectedValue);
        if (!binding.edSingleDg.getText().toString().isEmpty()) {
            if (gameCode.equalsIgnoreCase("HALF_SANGAM_A"))
                binding.edClosePana.requestFocus();
            else
                binding.edOpenPana.requestFocus();

        }
    }

    private void onSingleDgDropdownClick(View v) {
        ViewUtils.showDropDownSafely(binding.edSingleDg, this);

    }

    /**
     * Half sangam A: a picked close pana moves focus to points.
     */
    private void onClosePanaItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedValue = (String) parent.getItemAtPosition(position);
        binding.edClosePana.setText(new StringBuilder(selectedValue));
        if (!binding.edClosePana.getText().toString().isEmpty()) {
            binding.edPoints.requestFocus();
        }
    }

    private void showClosePanaDropdownOnClick(View v) {
        ViewUtils.showDropDownSafely(binding.edClosePana, this);


    }

    private void onSingleDgFocusGained(View v, boolean hasFocus) {
        if (hasFocus) ViewUtils.showDropDownSafely(binding.edSingleDg, this);

    }

    private void showSingleDigitDropdown(View v) {
        ViewUtils.showDropDownSafely(binding.edSingleDg, this);

    }

    private void onClosePanaFocusGained(View v, boolean hasFocus) {
        if (hasFocus) ViewUtils.showDropDownSafely(binding.edClosePana, this);

    }

    private void showClosePanaDropdown(View v) {
        ViewUtils.showDropDownSafely(binding.edClosePana, this);


    }

    /**
     * Full sangam: a picked close pana moves focus to points.
     */
    private void onClosePanaSuggestionSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedValue = (String) parent.getItemAtPosition(position);
        binding.edClosePana.setText(new StringBuilder(selectedValue));
        if (!binding.edClosePana.getText().toString().isEmpty()) {
            binding.edPoints.requestFocus();
        }
    }

    /**
     * The cursor is put at the end of the chosen value before focus moves to points.
     */
    private void onSingleDgItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedValue = (String) parent.getItemAtPosition(position);
        binding.edSingleDg.setText(new StringBuilder(selectedValue));
        binding.edSingleDg.setSelection(selectedValue.length());
        if (!binding.edSingleDg.getText().toString().isEmpty()) {
            binding.edPoints.requestFocus();
        }
    }

    private void onClosePanaFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewUtils.showDropDownSafely(binding.edClosePana, this);

        }
    }

    /**
     * Stores the checked button's text in lower case. getOddEvenNumbers only recognises odd and
     * even, so other button text would yield no bids.
     */
    private void onOddEvenCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton radioButton = findViewById(checkedId);
        if (radioButton != null) {
            str_odd_even = radioButton.getText().toString().toLowerCase();
        }
    }

    /**
     * Digit field for the half sangam games: suggests 0 to 9 and allows one character.
     */
    private void setClickListenerAndValidateInputSingleDigit() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, allowedDigitForHalfSangamAB);
        binding.edSingleDg.setAdapter(adapter);
        binding.edSingleDg.setThreshold(1);
        binding.edSingleDg.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        binding.edSingleDg.setOnItemClickListener(this::onSingleDigitSuggestionSelected);
        binding.edSingleDg.setOnFocusChangeListener(this::onSingleDgFocusGained);
        binding.edSingleDg.setOnClickListener(this::onSingleDgDropdownClick);
    }


    /**
     * Opens the session chooser and logs any failure instead of crashing.
     */
    private void openOpenCloseDialog(View v) {
        try {
            showDialogOpenClose(this);
        } catch (Exception ex) {
            Log.e("LOGS", ex.getMessage(), ex);
        }
    }

    private void onBackClick(View v) {
        backPressed();
    }

    /**
     * Add button. It checks the wallet and the fields, adds one or more bids for the game code,
     * clears the form and refreshes the totals. Motor and odd/even games expand one entry into
     * several bids, and sangam games add to both lists.
     */
    private void onSubmitBidClick(View v) {
        // Read again from the intent; a null value becomes an empty string before the switch.
        String gameCode = getIntent().getStringExtra("game_code");
        try {
            double walletAmount = prefManager.getUsers().getCashWallet();
            // Keeps Config.Total_amount in step with the cached wallet.
            Config.Total_amount = walletAmount;
            Log.e("LOGS", "onClick: " + walletAmount);
            // A zero or negative wallet stops any bid from being added.
            if (walletAmount <= 0) {
                ViewUtils.showErrorDialog(this, "You don't have required Bid Amount. Please Add Fund !!", null);
                return;
            }
        } catch (NumberFormatException e) {
            Util.showToast(this, "Invalid amount format", Toast.LENGTH_SHORT);
        }
        String digit = binding.edSingleDg.getText().toString().trim();
        String point = binding.edPoints.getText().toString().trim();
        String type = binding.txtGameType.getText().toString().trim();
        String openPana = binding.edOpenPana.getText().toString().trim();
        String closePana = binding.edClosePana.getText().toString().trim();
        // Points are required and must be at least 1; this is checked before the game-specific
        // checks.
        if (point.isEmpty()) {
            Util.showToast(this, "Please enter point", Toast.LENGTH_SHORT);
            return;
        } else {
            if (Integer.parseInt(point) < 1) {
                Util.showToast(this, "Minimum 1 Point Allowed!", Toast.LENGTH_SHORT);
                return;
            }
        }
        if (gameCode == null) gameCode = "";
        // Required fields by game: odd/even needs only a session; half sangam A a digit and close
        // pana; B a digit and open pana; full sangam both panas; every other game a digit.
        switch (gameCode) {
            case "ODD_EVEN":
                if (type.isEmpty()) {
                    Util.showToast(this, "Please enter all fields", Toast.LENGTH_SHORT);
                    return;
                }
                break;
            case "HALF_SANGAM_A":
                if (digit.isEmpty() || type.isEmpty() || closePana.isEmpty()) {
                    Util.showToast(this, "Please enter all fields", Toast.LENGTH_SHORT);
                    return;
                }
                // The filter lets shorter text through while typing, so the exact length of three
                // is checked here.
                if (closePana.length() != 3) {
                    binding.edClosePana.setError("Please enter exactly 3 digits.");
                    focusEditText(binding.edClosePana);
                    return;
                }
                break;
            case "HALF_SANGAM_B":
                if (digit.isEmpty() || type.isEmpty() || openPana.isEmpty()) {
                    Util.showToast(this, "Please enter all fields", Toast.LENGTH_SHORT);
                    return;
                }
                if (openPana.length() != 3) {
                    binding.edOpenPana.setError("Please enter exactly 3 digits.");
                    focusEditText(binding.edOpenPana);
                    return;
                }
                break;
            case "FULL_SANGAM":
                if (type.isEmpty() || openPana.isEmpty() || closePana.isEmpty()) {
                    Util.showToast(this, "Please enter all fields", Toast.LENGTH_SHORT);
                    return;
                }
                if (openPana.length() != 3) {
                    binding.edOpenPana.setError("Please enter exactly 3 digits.");
                    focusEditText(binding.edOpenPana);
                    return;
                }
                if (closePana.length() != 3) {
                    binding.edClosePana.setError("Please enter exactly 3 digits.");
                    focusEditText(binding.edClosePana);
                    return;
                }
                break;
            default:
                if (digit.isEmpty() || type.isEmpty()) {
                    Util.showToast(this, "Please enter all fields", Toast.LENGTH_SHORT);
                    return;
                }
                break;
        }
        // SP motor: the typed number must pass isValidMotor. Each value from generateSP then
        // becomes a bid with the same points, session and panas.
        if (gameCode.equalsIgnoreCase("SP_MOTOR")) {

            if (!isValidMotor(digit)) {
                Util.showToast(this, "Invalid Motor Number", Toast.LENGTH_SHORT);
                return;
            }
            List<String> sp = generateSP(digit);


            for (int i = 0; i < sp.size(); i++) {

                Item kk = new Item(sp.get(i), point, type, openPana, closePana);
                itemList.add(kk);

                binding.edSingleDg.getText().clear();
                binding.edPoints.getText().clear();
                binding.edOpenPana.getText().clear();
                binding.edClosePana.getText().clear();
            }

            adapter.notifyDataSetChanged();
            updateSummary();
        } else if (gameCode.equalsIgnoreCase("DP_MOTOR")) {
            if (!isValidMotor(digit)) {
                Util.showToast(this, "Invalid Motor Number", Toast.LENGTH_SHORT);
                return;
            }
            // DP motor also needs at least three characters before generateDP runs.
            if (digit.length() < 3) {
                Util.showToast(this, "Enter at least 3 Digits", Toast.LENGTH_SHORT);

                return;
            }
            List<String> dp = generateDP(digit);
            for (int i = 0; i < dp.size(); i++) {

                Item kk = new Item(dp.get(i), point, type, openPana, closePana);
                itemList.add(kk);

                binding.edSingleDg.getText().clear();
                binding.edPoints.getText().clear();
                binding.edOpenPana.getText().clear();
                binding.edClosePana.getText().clear();
            }

            adapter.notifyDataSetChanged();
            updateSummary();
        } else if (gameCode.equalsIgnoreCase("ODD_EVEN")) {
            // Odd/even replaces any earlier bids with five digits, each with the entered points.
            // For example, odd gives 1, 3, 5, 7 and 9.
            List<String> odd_even = getOddEvenNumbers(str_odd_even);
            itemList.clear();
            for (int i = 0; i < odd_even.size(); i++) {

                Item kk = new Item(odd_even.get(i) + "", point, type + "", openPana + "", closePana + "");
                itemList.add(kk);

                binding.edSingleDg.getText().clear();
                binding.edPoints.getText().clear();
                binding.edOpenPana.getText().clear();
                binding.edClosePana.getText().clear();
            }

            adapter.notifyDataSetChanged();
            updateSummary();

        } else {

            // Accepted digits for this game, built from the matched game's allowed digits.
            Set<String> validValues = loadAcceptedValues(gameCode, acceptValues);
            if (gameCode.equals("FULL_SANGAM")) {
                // Full sangam derives its digit from the panas: each pana's digit sum mod 10, open
                // first. Panas 123 and 450 give 6 and 9, so the digit is 69, and no accepted-set
                // check applies.
                int singleOpenPana = getSingleDigitResult(openPana);
                int singleClosePana = getSingleDigitResult(closePana);
                digit = singleOpenPana + "" + singleClosePana + "";
                Log.e("LOGS", "full sangam single DG: " + digit);
            } else {
                // Any other game's digit must be in the accepted set, or nothing is added.
                if (!validValues.contains(digit)) {
                    Util.showToast(this, "Digits not accepted", Toast.LENGTH_SHORT);
                    return;
                }
            }

            // Sangam games add the submitted bid to itemList and a labelled row to itemList_full,
            // keeping the same index in both. Half sangam A labels rows digit-close pana, such as
            // 5-123.
            if (gameCode.equals("HALF_SANGAM_A")) {

                itemList.add(new Item(digit + "", point, "full", openPana + "", closePana + ""));
                itemList_full.add(new Item_full(digit + "-" + closePana, point, "full", openPana + "", closePana + ""));


            } else if (gameCode.equals("HALF_SANGAM_B")) {

                itemList.add(new Item(digit + "", point, "full", openPana + "", closePana + ""));
                // Half sangam B labels rows digit-open pana.
                itemList_full.add(new Item_full(digit + "-" + openPana, point, "full", openPana + "", closePana + ""));


            } else if (gameCode.equals("FULL_SANGAM")) {

                itemList.add(new Item(digit + "", point, "full", openPana + "", closePana + ""));
                // Full sangam labels rows open-close pana, such as 123-450, while itemList holds
                // the derived digit.
                itemList_full.add(new Item_full(openPana + "-" + closePana, point, "full", openPana + "", closePana + ""));


            } else if (gameCode.equals("JODI_DIGIT")) {

                // Jodi and red bracket bids use session full, whatever the OPEN/CLOSE label says.
                itemList.add(new Item(digit + "", point, "full", openPana + "", closePana + ""));


            } else if (gameCode.equals("RED_BRACKET")) {

                itemList.add(new Item(digit + "", point, "full", openPana + "", closePana + ""));


            } else {
                itemList.add(new Item(digit + "", point, type + "", openPana + "", closePana + ""));

            }


            // Only the adapter attached to the list is notified; the other adapter field is null
            // for this game.
            if (gameCode.equals("HALF_SANGAM_A")) adapter_full.notifyDataSetChanged();
            else if (gameCode.equals("HALF_SANGAM_B")) adapter_full.notifyDataSetChanged();
            else if (gameCode.equals("FULL_SANGAM")) adapter_full.notifyDataSetChanged();
            else adapter.notifyDataSetChanged();
            binding.edSingleDg.getText().clear();
            binding.edPoints.getText().clear();
            binding.edOpenPana.getText().clear();
            binding.edClosePana.getText().clear();

            updateSummary();
        }
        // Hides the keyboard and clears focus from points after every add, including an add that
        // expanded into several bids.
        hideKeyboard();
        binding.edPoints.clearFocus();
    }

    /**
     * Submit button. If the summed itemList points exceed the cached cash wallet, it shows an
     * error; otherwise it opens the confirmation dialog.
     */
    private void onSubmitClick(View v) {
        try {
            int totalPoints = itemList.stream()
                    .map(SetBidActivity::parsePoints)
                    .reduce(0, Integer::sum);
            if (totalPoints > prefManager.getUsers().getCashWallet()) {
                ViewUtils.showErrorDialog(this, "You don't have required Bid Amount. Please Add Fund !!", null);
                return;
            }
            showSubmitDialog(this);
        } catch (Exception ex) {
            Log.e("LOGS", ex.getMessage(), ex);
        }
    }

    /**
     * Digits 0 to 9 that match the type, compared case-insensitively; any other type gives an
     * empty list.
     */
    public static List<String> getOddEvenNumbers(String type) {
        List<String> oddEvenList = new ArrayList<>();
        for (int i = 0; i <= 9; i++) {
            if ("odd".equalsIgnoreCase(type) && i % 2 != 0) {
                oddEvenList.add(String.valueOf(i));
            } else if ("even".equalsIgnoreCase(type) && i % 2 == 0) {
                oddEvenList.add(String.valueOf(i));
            }
        }
        return oddEvenList;
    }

    /**
     * Confirmation dialog showing the pending bids, their count, their total points, and the
     * wallet before and after. It cannot be cancelled by tapping outside; only its buttons close
     * it.
     */
    private void showSubmitDialog(Context context) {
        // Local dialog binding, separate from the activity's binding field.
        DialogSubmitBidBinding binding = DialogSubmitBidBinding.inflate(LayoutInflater.from(context), null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialogTheme2);
        // Custom content view, dialog not cancelable
        builder.setView(binding.getRoot());
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();


        binding.titleText.setText(new StringBuilder(Config.market_name).append(" - ").append(title));

        if (!getIntent().getStringExtra("game_code").equals("FULL_SANGAM")) {

            CustomAdapter2 adapter = new CustomAdapter2(this, itemList);
            binding.finalList.setAdapter(adapter);
        } else {
            CustomAdapter_full2 adapter2 = new CustomAdapter_full2(this, itemList_full);
            binding.finalList.setAdapter(adapter2);

        }

        // This chain sets the adapter that is finally shown: sangam games list itemList_full, and
        // all others list itemList.
        if (getIntent().getStringExtra("game_code").equals("HALF_SANGAM_A")) {
            CustomAdapter_full2 adapter2 = new CustomAdapter_full2(this, itemList_full);
            binding.finalList.setAdapter(adapter2);

        } else if (getIntent().getStringExtra("game_code").equals("HALF_SANGAM_B")) {
            CustomAdapter_full2 adapter2 = new CustomAdapter_full2(this, itemList_full);
            binding.finalList.setAdapter(adapter2);

        } else if (getIntent().getStringExtra("game_code").equals("FULL_SANGAM")) {
            CustomAdapter_full2 adapter2 = new CustomAdapter_full2(this, itemList_full);
            binding.finalList.setAdapter(adapter2);

        } else {
            CustomAdapter2 adapter = new CustomAdapter2(this, itemList);
            binding.finalList.setAdapter(adapter);
        }

        // Totals come from itemList even for sangam games, whose twin rows carry the same points.
        double totalBidAmount = 0;
        for (Item item : itemList) {
            totalBidAmount += Integer.parseInt(item.getPoints());
        }


        binding.totalBid.setText(String.valueOf(itemList.size()));
        binding.bidAmount.setText(String.valueOf(totalBidAmount));
        binding.beforeDeductionAmount.setText(String.valueOf(prefManager.getUsers().getCashWallet()));
        // For example, a wallet of 500 and bids of 50 and 70 give a total of 120 and an after
        // amount of 380.
        double afterDeductionAmount = prefManager.getUsers().getCashWallet() - totalBidAmount;
        binding.afterDeductionAmount.setText(String.valueOf(afterDeductionAmount));


        // totalBidAmount changes in the loop, so the lambda captures this final copy.
        double bidAmount = totalBidAmount;
        binding.cancelButton.setOnClickListener(v -> onDialogButtonClick(dialog, v));
        binding.btnBidSubmit.setOnClickListener(v -> onSubmitConfirmClick(bidAmount, afterDeductionAmount, dialog, v));
        Util.showOrHideDialogOnUIThread(this, dialog, true);
    }

    /**
     * Session chooser. Each side stays green and clickable until its last bid time, shifted by the
     * buffer minutes, has passed. After that it turns red and is disabled, so its click listener
     * no longer fires.
     */
    private void showDialogOpenClose(Activity context1) {
        DialogOpenCloseBinding mBinding = DialogOpenCloseBinding.inflate(LayoutInflater.from(context1), null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context1, R.style.CustomDialogTheme);


        // Custom content view
        builder.setView(mBinding.getRoot());


        AlertDialog dialog = builder.create();

        mBinding.tvOpenTitle.setText(new StringBuilder(Config.market_name).append(" OPEN"));
        mBinding.tvCloseTitle.setText(new StringBuilder(Config.market_name).append(" CLOSE"));

        mBinding.tvOpenStatus.setText("Bid running for Open");
        mBinding.tvCloseStatus.setText("Bid running for Close");

        // An expired open side also changes its status text.
        if (Util.isTimeExpiredOpenClose(Config.openBidLastTime, getBidBufferMinutes())) {
            mBinding.containerOpen.setBackgroundResource(R.drawable.game_type_red);
            mBinding.tvOpenStatus.setText("Open Bid is closed for today");
            mBinding.tvOpenStatus.setTextColor(ContextCompat.getColor(this, R.color.red));
            mBinding.containerOpen.setEnabled(false);
            mBinding.containerOpen.setClickable(false);
        } else {
            mBinding.containerOpen.setBackgroundResource(R.drawable.game_type_green);
            mBinding.tvOpenStatus.setTextColor(ContextCompat.getColor(this, R.color.green2));
        }
        if (Util.isTimeExpiredOpenClose(Config.closeBidLastTime, getBidBufferMinutes())) {
            mBinding.containerClose.setBackgroundResource(R.drawable.game_type_red);
            mBinding.tvCloseStatus.setTextColor(ContextCompat.getColor(this, R.color.red));
            mBinding.containerClose.setEnabled(false);
            mBinding.containerClose.setClickable(false);
        } else {
            mBinding.containerClose.setBackgroundResource(R.drawable.game_type_green);
            mBinding.tvCloseStatus.setTextColor(ContextCompat.getColor(this, R.color.green2));
        }
        mBinding.containerOpen.setOnClickListener(v -> onOpenSessionClick(dialog, v));
        mBinding.containerClose.setOnClickListener(v -> onCloseSessionClick(dialog, v));


        Util.showOrHideDialogOnUIThread(this, dialog, true);
    }

    /**
     * True when the current time in Asia/Kolkata, minus the buffer minutes, is after the HH:mm:ss
     * cut-off. With cut-off 14:00:00 and a 10-minute buffer, 14:05 compares 13:55 and gives false,
     * while 14:15 compares 14:05 and gives true.
     */
    public boolean isTimeExpired(String bidLastTimeRaw) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalTime bidLastTime = LocalTime.parse(bidLastTimeRaw, DateTimeFormatter.ofPattern("HH:mm:ss"));
            // LocalTime.minusMinutes wraps at midnight, so 00:05 minus 10 minutes compares as
            // 23:55.
            LocalTime currentTime1 = ZonedDateTime.now(ZoneId.of("Asia/Kolkata")).toLocalTime();
            long bufferMinutes = Long.parseLong(loginResponse.getBid_buffer_minutes());
            LocalTime currentTime2 = currentTime1.minusMinutes(bufferMinutes);
            boolean b = currentTime2.isAfter(bidLastTime);
            Log.d("LOGS", "Current Time=" + currentTime2 + "\nBidLastTime=" + bidLastTimeRaw + "\nisTimeExpired=" + b);
            return b;
        } else {

            // Before API 26, both times are parsed as times of the same day in Asia/Kolkata.
            // Formatting now and parsing it back strips the date before the buffer is subtracted.
            SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss", Locale.US);
            sdfTime.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            try {
                Date bidLastTime = sdfTime.parse(bidLastTimeRaw);


                String currentTimeRaw = sdfTime.format(new Date());
                Date currentTime = sdfTime.parse(currentTimeRaw);

                if (bidLastTime == null || currentTime == null) return false;

                // Buffer minutes converted to milliseconds; 10 minutes gives 600000.
                long bufferMinutes = Long.parseLong(loginResponse.getBid_buffer_minutes()) * 60 * 1000;
                currentTime.setTime(currentTime.getTime() - bufferMinutes);
                boolean b = currentTime.after(bidLastTime);

                Log.d("LOGS", "Current Time=" + currentTime + "\nBidLastTime=" + bidLastTimeRaw + "\nisTimeExpired=" + b);
                return b;

            } catch (ParseException e) {
                // An unparsable cut-off counts as not expired.
                Log.e("LOGS", e.getMessage(), e);
                return false;
            }
        }
    }

    /** The motor rules live in GameLogicUtils, shared with the starline and jackpot bid screen. */
    public boolean isValidMotor(String str) {
        return GameLogicUtils.isValidMotorNumber(str);
    }

    public List<String> generateDP(String input) {
        return GameLogicUtils.generateDP(input);
    }

    public List<String> generateSP(String sp) {
        return GameLogicUtils.generateSP(sp);
    }

    /**
     * Digit sum mod 10, so 789 sums to 24 and gives 4; empty text gives 0. Full sangam uses it to
     * derive the submitted digit from each pana.
     */
    public int getSingleDigitResult(String panaNumber) {
        int sum = 0;
        for (int i = 0; i < panaNumber.length(); i++) {
            char ch = panaNumber.charAt(i);
            sum += Character.getNumericValue(ch);
        }
        return sum % 10;
    }

    /**
     * Installs one filter that checks each edit against the accepted set for key, replacing any
     * filters already on the field. A rejected edit shows a toast with the text it would have
     * produced.
     */
    private void setInputFilter(EditText editText, String key, String acceptedValues) {
        // The set is built once, when the filter is installed; an empty set blocks every edit.
        Set<String> validValues = loadAcceptedValues(key, acceptedValues);


        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The edit is judged on the text it would leave: source in place of the replaced
                // range of dest. Returning "" rejects the keystroke and returning null keeps it.
                String newInput = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());


                // Half sangam panas take at most 3 digits
                if (key.equals("HALF_SANGAM_A") || key.equals("HALF_SANGAM_B")) {

                    // For example, with 123 in the field, typing a fourth digit gives 1234, which
                    // is rejected.
                    if (newInput.length() > 3) {

                        Util.showToast(SetBidActivity.this, "Only 3 digits allowed", Toast.LENGTH_SHORT);
                        return "";
                    }
                }

                // If the Set is empty, restrict all inputs
                if (validValues.isEmpty()) {
                    Log.e("kasdk", "acceptedValues: " + validValues);


                    Util.showToast(SetBidActivity.this, "Invalid input: " + newInput, Toast.LENGTH_SHORT);
                    return "";
                }

                // Validation for JODI_DIGIT or RED_BRACKET
                if (key.equals("JODI_DIGIT") || key.equals("RED_BRACKET")) {
                    // For example, typing 4 passes, and typing 7 after it gives 47, which must be
                    // in the set.
                    int minLength = 2;

                    // Allow while typing if length < minLength, validate once the length is reached
                    if (newInput.length() < minLength) {
                        return null; // Allow incomplete input
                    }

                    if (!validValues.contains(newInput)) {
                        Util.showToast(SetBidActivity.this, "Invalid input: " + newInput, Toast.LENGTH_SHORT);
                        return ""; // Block invalid input
                    }

                    return null; // Allow valid input
                }


                // Validation for TRIPPLE_PANA, SINGLE_PANA, DOUBLE_PANA and the sangam panas
                if (key.equals("DOUBLE_PANA") || key.equals("TRIPPLE_PANA") || key.equals("SINGLE_PANA")
                        || key.equals("FULL_SANGAM") || key.equals("HALF_SANGAM_A") || key.equals("HALF_SANGAM_B")) {
                    // Pana values are checked only once three characters are present. For example
                    // "12" passes and "123" must be listed.
                    int minLength = 3;
                    // Allow while typing if length < minLength, validate once the length is reached
                    if (newInput.length() < minLength) {
                        return null; // Allow incomplete input
                    }

                    if (!validValues.contains(newInput)) {

                        Util.showToast(SetBidActivity.this, "Invalid input: " + newInput, Toast.LENGTH_SHORT);
                        return ""; // Block invalid input
                    }

                    return null; // Allow valid input
                }

                // Validation for other keys (e.g., SINGLE_DIGIT)
                if (newInput.length() < 1) {
                    return null;
                }
                if (!validValues.contains(newInput)) {

                    Util.showToast(SetBidActivity.this, "Invalid input: " + newInput, Toast.LENGTH_SHORT);
                    return "";
                }

                return null; // Allow valid input
            }
        };

        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * Splits the comma list into a set of trimmed values for the known game keys, so "1, 2,3"
     * gives 1, 2 and 3. Unknown keys, the motor and odd/even intent codes, or any exception give
     * an empty set.
     */
    private Set<String> loadAcceptedValues(String key, String jsonValues) {
        Set<String> acceptedValues = new HashSet<>();


        try {
            if (key.equals("SINGLE_DIGIT") ||
                    key.equals("JODI_DIGIT") ||
                    key.equals("SINGLE_PANA") || key.equals("DOUBLE_PANA") ||
                    key.equals("HALF_SANGAM_A") ||
                    key.equals("HALF_SANGAM_B") ||
                    key.equals("FULL_SANGAM") || key.equals("TRIPPLE_PANA") || key.equals("ODD_EVEN") || key.equals("SP_MOTOR") || key.equals("DP_MOTOR") || key.equals("RED_BRACKET")) {
                // The intent's game code, not key, decides this. If the extra is absent, the
                // exception is swallowed below and the set stays empty.
                if (!getIntent().getStringExtra("game_code").equalsIgnoreCase("SP_MOTOR") && !getIntent().getStringExtra("game_code").equals("DP_MOTOR") && !getIntent().getStringExtra("game_code").equalsIgnoreCase("ODD_EVEN")) {
                    String[] values = jsonValues.split(",");

                    for (String value : values) {
                        acceptedValues.add(value.trim());
                    }
                }
            }
        } catch (Exception ignored) {

        }
        return acceptedValues; // Return the Set of accepted values
    }

    /**
     * Builds the submission JSON: user, market and game ids, the ip, and one bids entry per
     * itemList item. Each entry has digits, points, the session in lower case and the two panas.
     * Any failure, such as a non-numeric user or market id, returns null.
     */
    public String createJSON() {
        try {
            int userId = Integer.parseInt(Config.user_id);
            int marketId = Integer.parseInt(Config.market_id);


            // Create the main JSON object
            JSONObject json = new JSONObject();
            json.put("user_id", userId);
            json.put("market_id", marketId);
            json.put("game_id", game_id);
            // Uses the public IP fetched in onResume, or the device address while none has
            // arrived.
            String ip = TextUtils.isEmpty(Config.ip4) ? Util.getDeviceIPAddress(SetBidActivity.this, true) : Config.ip4;
            json.put("ip", ip);

            // Create the bids array
            JSONArray bidsArray = new JSONArray();

            for (Item item : itemList) {
                JSONObject bid = new JSONObject();
                bid.put("digits", Item.bidsOf(item));
                bid.put("points", item.getPoints());
                // Sessions go out as open, close or full.
                bid.put("game_session", item.getType().toLowerCase());
                Log.e("LOGS", "open pana : " + Item.openPanaOf(item) + "\n" + "close pana : " + Item.closePanaOf(item));
                // Only the panas the game uses are sent; the others go out empty.
                if (Objects.equals(getIntent().getStringExtra("game_code"), "HALF_SANGAM_A")) {
                    bid.put("open_pana", "");
                    bid.put("close_pana", Item.closePanaOf(item));
                } else if (Objects.equals(getIntent().getStringExtra("game_code"), "HALF_SANGAM_B")) {
                    bid.put("open_pana", Item.openPanaOf(item));
                    bid.put("close_pana", "");
                } else if (Objects.equals(getIntent().getStringExtra("game_code"), "FULL_SANGAM")) {
                    bid.put("open_pana", Item.openPanaOf(item));
                    bid.put("close_pana", Item.closePanaOf(item));
                } else {
                    bid.put("open_pana", "");
                    bid.put("close_pana", "");
                }

                bidsArray.put(bid);
            }

            // Add the bids array to the main JSON object
            json.put("bids", bidsArray);

            // Return the JSON string with pretty formatting
            return json.toString(4);

        } catch (Exception e) {
            Util.logException(e);
            return null;
        }
    }

    /**
     * Applies a successful submit. It stores the remaining wallet in Config, the view model and
     * preferences, lowers the withdrawable amount by the bid total, shows the server message and
     * closes the screen. For example, withdrawable 300 and a total of 120 store 180.0.
     */
    private void handleBidResponse(double walletAmount, double totalSubmittedBid, @NonNull String successMessage) {
        if (ae != null)
            ae.logBidPlaced(totalSubmittedBid, String.valueOf(game_id), Config.market_id);
        // The state updates and finish run on the UI thread.
        runOnUiThread(() -> {
            Config.Total_amount = walletAmount;
            viewModel.updateWalletAmount(walletAmount);
            prefManager.setWalletAmount(walletAmount);
            double newCoinAmount = Double.parseDouble(prefManager.getWithdrawbleAmount()) - totalSubmittedBid;
            prefManager.setWithdrawbleAmount(String.valueOf(newCoinAmount));
            Util.showToast(SetBidActivity.this, successMessage, Toast.LENGTH_SHORT);
            backPressed();
        });
    }

    /**
     * Recounts the bids and points for the totals bar and the Add button label. Sangam games count
     * itemList_full rows and others count itemList. For single digit, itemList is first rebuilt
     * from mSingleDigitInput in the map's iteration order.
     */
    private void updateSummary() {
        String gameCode = getIntent().getStringExtra("game_code");

        if (gameCode == null) return;
        int totalBids = 0;
        // Points are summed as a long; three bids of 10 show 3 bids and 30 points.
        long totalPoints = 0;

        switch (gameCode) {
            case "HALF_SANGAM_A":
            case "HALF_SANGAM_B":
            case "FULL_SANGAM":
                totalBids = itemList_full.size();
                if (totalBids > 0) binding.totalBidLy.setVisibility(View.VISIBLE);
                else binding.totalBidLy.setVisibility(View.GONE);

                for (Item_full item : itemList_full) {
                    totalPoints += Long.parseLong(item.getPoints());
                }
                break;
            default:
                if (gameCode.equals("SINGLE_DIGIT")) {
                    itemList.clear();
                    for (String key : mSingleDigitInput.keySet()) {
                        final Item item = mSingleDigitInput.get(key);
                        itemList.add(item);
                    }
                }

                totalBids = itemList.size();
                if (totalBids > 0) binding.totalBidLy.setVisibility(View.VISIBLE);
                else binding.totalBidLy.setVisibility(View.GONE);

                for (Item item : itemList) {
                    totalPoints += Long.parseLong(item.getPoints());
                }
                break;
        }

        binding.txtTotalBid.setText(String.valueOf(totalBids));
        binding.txtTotalPoints.setText(String.valueOf(totalPoints));
        // The button reads Add More once at least one bid exists.
        if (totalBids >= 1) {
            binding.bidAdd.setText("Add More");
        } else binding.bidAdd.setText("Add");
    }

    /**
     * Last check before sending. Half sangam A needs the close cut-off still open, B the open one,
     * and full sangam both. Other games check the open cut-off only if some bid is OPEN, and the
     * close one only if some bid is CLOSE. A missing cut-off fails with a toast, and a missing
     * game code passes.
     */
    private boolean validateBidLastTimesBeforeSubmit() {
        long bufferMinutes = getBidBufferMinutes();
        String gameCode = getIntent().getStringExtra("game_code");
        if (gameCode == null) return true;

        if (gameCode.equalsIgnoreCase("HALF_SANGAM_A")) {
            if (TextUtils.isEmpty(Config.closeBidLastTime)) {
                Util.showToast(this, "Close bid time is unavailable.", Toast.LENGTH_SHORT);
                return false;
            }
            if (Util.isTimeExpiredOpenClose(Config.closeBidLastTime, bufferMinutes)) {
                Util.showToast(this, "Close bidding is closed for this market.", Toast.LENGTH_SHORT);
                return false;
            }
            return true;
        }
        if (gameCode.equalsIgnoreCase("HALF_SANGAM_B")) {
            if (TextUtils.isEmpty(Config.openBidLastTime)) {
                Util.showToast(this, "Open bid time is unavailable.", Toast.LENGTH_SHORT);
                return false;
            }
            if (Util.isTimeExpiredOpenClose(Config.openBidLastTime, bufferMinutes)) {
                Util.showToast(this, "Open bidding is closed for this market.", Toast.LENGTH_SHORT);
                return false;
            }
            return true;
        }
        if (gameCode.equalsIgnoreCase("FULL_SANGAM")) {
            if (TextUtils.isEmpty(Config.openBidLastTime) || TextUtils.isEmpty(Config.closeBidLastTime)) {
                Util.showToast(this, "Bid times are unavailable for this market.", Toast.LENGTH_SHORT);
                return false;
            }
            if (Util.isTimeExpiredOpenClose(Config.openBidLastTime, bufferMinutes)) {
                Util.showToast(this, "Open bidding is closed for this market.", Toast.LENGTH_SHORT);
                return false;
            }
            if (Util.isTimeExpiredOpenClose(Config.closeBidLastTime, bufferMinutes)) {
                Util.showToast(this, "Close bidding is closed for this market.", Toast.LENGTH_SHORT);
                return false;
            }
            return true;
        }

        // Bids with session full match neither, so a list of only jodi or red bracket bids passes
        // without a time check.
        boolean hasOpenBid = false;
        boolean hasCloseBid = false;
        for (Item item : itemList) {
            if (item.getType() == null) continue;
            String type = item.getType().trim();
            if (type.equalsIgnoreCase("OPEN")) hasOpenBid = true;
            else if (type.equalsIgnoreCase("CLOSE")) hasCloseBid = true;
        }

        if (hasOpenBid) {
            if (TextUtils.isEmpty(Config.openBidLastTime)) {
                Util.showToast(this, "Open bid time is unavailable.", Toast.LENGTH_SHORT);
                return false;
            }
            if (Util.isTimeExpiredOpenClose(Config.openBidLastTime, bufferMinutes)) {
                Util.showToast(this, "Open bidding is closed for this market.", Toast.LENGTH_SHORT);
                return false;
            }
        }

        if (hasCloseBid) {
            if (TextUtils.isEmpty(Config.closeBidLastTime)) {
                Util.showToast(this, "Close bid time is unavailable.", Toast.LENGTH_SHORT);
                return false;
            }
            if (Util.isTimeExpiredOpenClose(Config.closeBidLastTime, bufferMinutes)) {
                Util.showToast(this, "Close bidding is closed for this market.", Toast.LENGTH_SHORT);
                return false;
            }
        }

        return true;
    }

    /**
     * Hides the soft keyboard from whichever view has focus; does nothing if no view has focus.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Draws the window edge to edge, then gives the root margins for the system bars.
     */
    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        // Apply the system bar insets as top and bottom margins
        ViewCompat.setOnApplyWindowInsetsListener(binding.clRootSetBid, SetBidActivity::applyEdgeMargins);
    }

    /**
     * Keeps the root clear of the status and navigation bars with margins. The insets are returned
     * unchanged, so child views still receive them.
     */
    static WindowInsetsCompat applyEdgeMargins(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        layoutParams.topMargin = systemBars.top;
        layoutParams.bottomMargin = systemBars.bottom;
        v.setLayoutParams(layoutParams);
        return insets;
    }

    /**
     * Pads the totals bar by the keyboard height, which is 0 while the keyboard is hidden.
     */
    static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.ime()).bottom);
        return insets;
    }

    /**
     * Called with the result of the public IP lookup started in onResume.
     */
    static void setPublicIp(String ip) {
        Config.ip4 = ip;
    }

    /**
     * Cancel button of the submit dialog; pending bids stay as they are.
     */
    static void onDialogButtonClick(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    // Entry points of SetBidClickListener, SetBidClickListener2, SetBidFocusChangeListener,
    // SetBidItemClickListener and CheckChangeDispatcher; onCreate and the dialogs wire the same
    // handlers with method references and lambdas.
    static void onSubmitBidClick(SetBidActivity activity, View v) {
        activity.onSubmitBidClick(v);
    }

    static void openOpenCloseDialog(SetBidActivity activity, View v) {
        activity.openOpenCloseDialog(v);
    }

    static void onSubmitButtonClick(SetBidActivity activity, View v) {
        activity.onSubmitClick(v);
    }

    static void onBackClick(SetBidActivity activity, View v) {
        activity.onBackClick(v);
    }

    static void showClosePanaDropdownOnClick(SetBidActivity activity, View v) {
        activity.showClosePanaDropdownOnClick(v);
    }

    static void showOpenPanaDropdown(SetBidActivity activity, View v) {
        activity.showOpenPanaDropdown(v);
    }

    static void showOpenPanaDropdownOnClick(SetBidActivity activity, View v) {
        activity.showOpenPanaDropdownOnClick(v);
    }

    static void onSingleDgDropdownClick(SetBidActivity activity, View v) {
        activity.onSingleDgDropdownClick(v);
    }

    static void showClosePanaDropdown(SetBidActivity activity, View v) {
        activity.showClosePanaDropdown(v);
    }

    static void showSingleDigitDropdown(SetBidActivity activity, View v) {
        activity.showSingleDigitDropdown(v);
    }

    static void onOpenSessionClick(SetBidActivity activity, AlertDialog dialog, View v) {
        activity.onOpenSessionClick(dialog, v);
    }

    static void onCloseSessionClick(SetBidActivity activity, AlertDialog dialog, View v) {
        activity.onCloseSessionClick(dialog, v);
    }

    static void onClosePanaFocusChanged(SetBidActivity activity, View v, boolean hasFocus) {
        activity.onClosePanaFocusChanged(v, hasFocus);
    }

    static void onOpenPanaFocusGained(SetBidActivity activity, View v, boolean hasFocus) {
        activity.onOpenPanaFocusGained(v, hasFocus);
    }

    static void onOpenPanaFocusChanged(SetBidActivity activity, View v, boolean hasFocus) {
        activity.onOpenPanaFocusChanged(v, hasFocus);
    }

    static void onSingleDgFocusChanged(SetBidActivity activity, View v, boolean hasFocus) {
        activity.onSingleDgFocusChanged(v, hasFocus);
    }

    static void onClosePanaFocusGained(SetBidActivity activity, View v, boolean hasFocus) {
        activity.onClosePanaFocusGained(v, hasFocus);
    }

    static void onSingleDgFocusGained(SetBidActivity activity, View v, boolean hasFocus) {
        activity.onSingleDgFocusGained(v, hasFocus);
    }

    static void onClosePanaItemSelected(SetBidActivity activity, AdapterView<?> parent, View view, int position, long id) {
        activity.onClosePanaItemSelected(parent, view, position, id);
    }

    static void onOpenPanaSuggestionSelected(SetBidActivity activity, AdapterView<?> parent, View view, int position, long id) {
        activity.onOpenPanaSuggestionSelected(parent, view, position, id);
    }

    static void onOpenPanaItemSelectedNext(SetBidActivity activity, AdapterView<?> parent, View view, int position, long id) {
        activity.onOpenPanaItemSelectedNext(parent, view, position, id);
    }

    static void onSingleDigitSuggestionSelected(SetBidActivity activity, AdapterView<?> parent, View view, int position, long id) {
        activity.onSingleDigitSuggestionSelected(parent, view, position, id);
    }

    static void onClosePanaSuggestionSelected(SetBidActivity activity, AdapterView<?> parent, View view, int position, long id) {
        activity.onClosePanaSuggestionSelected(parent, view, position, id);
    }

    static void onSingleDgItemSelected(SetBidActivity activity, AdapterView<?> parent, View view, int position, long id) {
        activity.onSingleDgItemSelected(parent, view, position, id);
    }

    static void onOddEvenChecked(SetBidActivity activity, RadioGroup group, int checkedId) {
        activity.onOddEvenCheckedChanged(group, checkedId);
    }
}
