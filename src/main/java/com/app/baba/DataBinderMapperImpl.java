/*
 * Turns an inflated layout's root view into its generated binding object, and translates between
 * layout tags, layout ids and binding variable names. getDataBinder first converts a layout id
 * from AppResources.layout into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag and hands off to one of two helper switches, picked by which block of
 * 50 the number falls in. The helper builds the matching BindingImpl only when the tag string
 * matches exactly. getLayoutId and convertBrIdToString read the two nested tables, which are
 * filled once in static initializers and only read afterwards.
 */
package com.app.baba;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.baba.databinding.ActivityAddBankBindingImpl;
import com.app.baba.databinding.ActivityAddBankDetailsBindingImpl;
import com.app.baba.databinding.ActivityAddFundWebBindingImpl;
import com.app.baba.databinding.ActivityAddFunds2BindingImpl;
import com.app.baba.databinding.ActivityAddFundsBindingImpl;
import com.app.baba.databinding.ActivityBidHistoryBindingImpl;
import com.app.baba.databinding.ActivityChatWebViewBindingImpl;
import com.app.baba.databinding.ActivityDepositHistoryBindingImpl;
import com.app.baba.databinding.ActivityGameRatesBindingImpl;
import com.app.baba.databinding.ActivityGameResultsBindingImpl;
import com.app.baba.databinding.ActivityGamesListBindingImpl;
import com.app.baba.databinding.ActivityJackpotBidHistoryBindingImpl;
import com.app.baba.databinding.ActivityJackpotBindingImpl;
import com.app.baba.databinding.ActivityJackpotResultBindingImpl;
import com.app.baba.databinding.ActivityLoginBindingImpl;
import com.app.baba.databinding.ActivityMainBindingImpl;
import com.app.baba.databinding.ActivityMpinBindingImpl;
import com.app.baba.databinding.ActivityMpinResetBindingImpl;
import com.app.baba.databinding.ActivityNoticeBoardBindingImpl;
import com.app.baba.databinding.ActivityOtpBindingImpl;
import com.app.baba.databinding.ActivityPassbookBindingImpl;
import com.app.baba.databinding.ActivityReferAndEarnBindingImpl;
import com.app.baba.databinding.ActivityReferEarnBindingImpl;
import com.app.baba.databinding.ActivityReferlistBindingImpl;
import com.app.baba.databinding.ActivityRegisterBindingImpl;
import com.app.baba.databinding.ActivitySetBidBindingImpl;
import com.app.baba.databinding.ActivitySetBidOriginalBindingImpl;
import com.app.baba.databinding.ActivitySettingsBindingImpl;
import com.app.baba.databinding.ActivitySplashBindingImpl;
import com.app.baba.databinding.ActivityStarlineBidHistoryBindingImpl;
import com.app.baba.databinding.ActivityStarlineBindingImpl;
import com.app.baba.databinding.ActivityStarlineResultBindingImpl;
import com.app.baba.databinding.ActivitySupportChatBindingImpl;
import com.app.baba.databinding.ActivityWalletBindingImpl;
import com.app.baba.databinding.ActivityWithdrawFundsBindingImpl;
import com.app.baba.databinding.ActivityWithdrawHistoryBindingImpl;
import com.app.baba.databinding.CustomDialogProgressBindingImpl;
import com.app.baba.databinding.DepositHistoryItemBindingImpl;
import com.app.baba.databinding.DialogCloseMarketBindingImpl;
import com.app.baba.databinding.DialogExitChatBindingImpl;
import com.app.baba.databinding.DialogFilterBindingImpl;
import com.app.baba.databinding.DialogOpenCloseBindingImpl;
import com.app.baba.databinding.DialogSubmitBidBindingImpl;
import com.app.baba.databinding.DialogWithdrawBindingImpl;
import com.app.baba.databinding.FragmentBidBindingImpl;
import com.app.baba.databinding.FragmentFundsBindingImpl;
import com.app.baba.databinding.FragmentHomeBindingImpl;
import com.app.baba.databinding.FragmentJackpotBindingImpl;
import com.app.baba.databinding.FragmentStarLineBindingImpl;
import com.app.baba.databinding.FragmentStarLineGamesBindingImpl;
import com.app.baba.databinding.FragmentStarlineSetBidBindingImpl;
import com.app.baba.databinding.ItemCashBonusBindingImpl;
import com.app.baba.databinding.ItemChatAdminBindingImpl;
import com.app.baba.databinding.ItemChatAdminLayoutBindingImpl;
import com.app.baba.databinding.ItemChatMessageBindingImpl;
import com.app.baba.databinding.ItemChatUserBindingImpl;
import com.app.baba.databinding.ItemChatUserLayoutBindingImpl;
import com.app.baba.databinding.ItemJackpotBindingImpl;
import com.app.baba.databinding.ItemStarlineBindingImpl;
import com.app.baba.databinding.LayoutQuotedMessageBindingImpl;
import com.app.baba.databinding.LayoutReplyPreviewBindingImpl;
import com.app.baba.databinding.LogoutDialogBindingImpl;
import com.app.baba.databinding.WalletLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout touches four places in this class: a new LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper that owns its block of 50, and a put into
 * InnerLayoutIdLookup. If any one is missed, that layout either resolves to null or gets no id
 * from its tag. The other overrides depend only on the two nested tables and on the single
 * dependency returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers run from 1 to 63 with no gaps, because getDataBinder treats 0 as "not found".
     * They follow the layout names sorted character by character, and an underscore sorts before
     * any letter. The declarations below are grouped by name, not by value, so read the values
     * rather than their order on the page.
     */
    private static final int LAYOUT_ACTIVITYADDBANK = 1;

    private static final int LAYOUT_ACTIVITYADDBANKDETAILS = 2;

    /**
     * Gets 4, not 3: in sorted order "activity_add_fund_web" comes before "activity_add_funds",
     * since '_' sorts before 's'. The lookup and the first helper switch use the same numbers, so
     * nothing depends on the order of these declarations.
     */
    private static final int LAYOUT_ACTIVITYADDFUNDS = 4;

    private static final int LAYOUT_ACTIVITYADDFUNDS2 = 5;

    /**
     * Declared after the two add_funds constants but numbered 3, in line with the sorted order of
     * the layout names. Renumbering it would only be safe if the table entry and the switch case
     * were updated with it.
     */
    private static final int LAYOUT_ACTIVITYADDFUNDWEB = 3;

    private static final int LAYOUT_ACTIVITYBIDHISTORY = 6;

    private static final int LAYOUT_ACTIVITYCHATWEBVIEW = 7;

    private static final int LAYOUT_ACTIVITYDEPOSITHISTORY = 8;

    private static final int LAYOUT_ACTIVITYGAMERATES = 9;

    private static final int LAYOUT_ACTIVITYGAMERESULTS = 10;

    private static final int LAYOUT_ACTIVITYGAMESLIST = 11;

    private static final int LAYOUT_ACTIVITYJACKPOT = 12;

    private static final int LAYOUT_ACTIVITYJACKPOTBIDHISTORY = 13;

    private static final int LAYOUT_ACTIVITYJACKPOTRESULT = 14;

    private static final int LAYOUT_ACTIVITYLOGIN = 15;

    private static final int LAYOUT_ACTIVITYMAIN = 16;

    private static final int LAYOUT_ACTIVITYMPIN = 17;

    private static final int LAYOUT_ACTIVITYMPINRESET = 18;

    private static final int LAYOUT_ACTIVITYNOTICEBOARD = 19;

    private static final int LAYOUT_ACTIVITYOTP = 20;

    private static final int LAYOUT_ACTIVITYPASSBOOK = 21;

    private static final int LAYOUT_ACTIVITYREFERANDEARN = 22;

    /**
     * A separate layout from activity_refer_and_earn with its own number and binding class; the
     * two are never merged even though their names are close.
     */
    private static final int LAYOUT_ACTIVITYREFEREARN = 23;

    private static final int LAYOUT_ACTIVITYREFERLIST = 24;

    private static final int LAYOUT_ACTIVITYREGISTER = 25;

    private static final int LAYOUT_ACTIVITYSETBID = 26;

    /**
     * Distinct from activity_set_bid: it has its own tag string,
     * "layout/activity_set_bid_original_0", and its own binding class. A view tagged for one of
     * them can never be bound as the other.
     */
    private static final int LAYOUT_ACTIVITYSETBIDORIGINAL = 27;

    private static final int LAYOUT_ACTIVITYSETTINGS = 28;

    private static final int LAYOUT_ACTIVITYSPLASH = 29;

    private static final int LAYOUT_ACTIVITYSTARLINE = 30;

    private static final int LAYOUT_ACTIVITYSTARLINEBIDHISTORY = 31;

    private static final int LAYOUT_ACTIVITYSTARLINERESULT = 32;

    private static final int LAYOUT_ACTIVITYSUPPORTCHAT = 33;

    private static final int LAYOUT_ACTIVITYWALLET = 34;

    private static final int LAYOUT_ACTIVITYWITHDRAWFUNDS = 35;

    private static final int LAYOUT_ACTIVITYWITHDRAWHISTORY = 36;

    /**
     * From here on the names no longer start with "activity_". The numbering carries straight on
     * from 36, because the order is by full name and not by kind of screen.
     */
    private static final int LAYOUT_CUSTOMDIALOGPROGRESS = 37;

    private static final int LAYOUT_DEPOSITHISTORYITEM = 38;

    private static final int LAYOUT_DIALOGCLOSEMARKET = 39;

    private static final int LAYOUT_DIALOGEXITCHAT = 40;

    private static final int LAYOUT_DIALOGFILTER = 41;

    private static final int LAYOUT_DIALOGOPENCLOSE = 42;

    private static final int LAYOUT_DIALOGSUBMITBID = 43;

    private static final int LAYOUT_DIALOGWITHDRAW = 44;

    private static final int LAYOUT_FRAGMENTBID = 45;

    private static final int LAYOUT_FRAGMENTFUNDS = 46;

    private static final int LAYOUT_FRAGMENTHOME = 47;

    private static final int LAYOUT_FRAGMENTJACKPOT = 48;

    private static final int LAYOUT_FRAGMENTSTARLINE = 49;

    /**
     * 50 is the highest number routed to internalGetViewDataBinding0: (50 - 1) / 50 = 0.
     */
    private static final int LAYOUT_FRAGMENTSTARLINEGAMES = 50;

    /**
     * 51 is the first number in the second block: (51 - 1) / 50 = 1, so its case must sit in
     * internalGetViewDataBinding1. Moving it into the first helper would make getDataBinder return
     * null for this layout.
     */
    private static final int LAYOUT_FRAGMENTSTARLINESETBID = 51;

    private static final int LAYOUT_ITEMCASHBONUS = 52;

    private static final int LAYOUT_ITEMCHATADMIN = 53;

    private static final int LAYOUT_ITEMCHATADMINLAYOUT = 54;

    private static final int LAYOUT_ITEMCHATMESSAGE = 55;

    private static final int LAYOUT_ITEMCHATUSER = 56;

    private static final int LAYOUT_ITEMCHATUSERLAYOUT = 57;

    private static final int LAYOUT_ITEMJACKPOT = 58;

    private static final int LAYOUT_ITEMSTARLINE = 59;

    private static final int LAYOUT_LAYOUTQUOTEDMESSAGE = 60;

    private static final int LAYOUT_LAYOUTREPLYPREVIEW = 61;

    private static final int LAYOUT_LOGOUTDIALOG = 62;

    /**
     * 63 is the highest number, so there are 63 entries in total. It matches the initial
     * capacities given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys; those
     * capacities are only sizing hints and do not limit growth.
     */
    private static final int LAYOUT_WALLETLAYOUT = 63;

    /**
     * Maps a layout id from AppResources.layout to the local number 1–63 declared above.
     * SparseIntArray.get returns 0 for a missing key, which is why no layout is given 0. The
     * capacity of 63 matches the number of puts below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

    static {
        // Filled once during class initialization, before any getDataBinder call can read the
        // table. Each key is a layout id and each value is its local number, so two layouts can
        // only share a number if two of the puts share a constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_add_bank, LAYOUT_ACTIVITYADDBANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_add_bank_details, LAYOUT_ACTIVITYADDBANKDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_add_fund_web, LAYOUT_ACTIVITYADDFUNDWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_add_funds, LAYOUT_ACTIVITYADDFUNDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_add_funds2, LAYOUT_ACTIVITYADDFUNDS2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_bid_history, LAYOUT_ACTIVITYBIDHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_chat_web_view, LAYOUT_ACTIVITYCHATWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_deposit_history, LAYOUT_ACTIVITYDEPOSITHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_game_rates, LAYOUT_ACTIVITYGAMERATES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_game_results, LAYOUT_ACTIVITYGAMERESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_games_list, LAYOUT_ACTIVITYGAMESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_jackpot, LAYOUT_ACTIVITYJACKPOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_jackpot_bid_history, LAYOUT_ACTIVITYJACKPOTBIDHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_jackpot_result, LAYOUT_ACTIVITYJACKPOTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_mpin, LAYOUT_ACTIVITYMPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_mpin_reset, LAYOUT_ACTIVITYMPINRESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_notice_board, LAYOUT_ACTIVITYNOTICEBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_otp, LAYOUT_ACTIVITYOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_passbook, LAYOUT_ACTIVITYPASSBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_refer_and_earn, LAYOUT_ACTIVITYREFERANDEARN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_refer_earn, LAYOUT_ACTIVITYREFEREARN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_referlist, LAYOUT_ACTIVITYREFERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_set_bid, LAYOUT_ACTIVITYSETBID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_set_bid_original, LAYOUT_ACTIVITYSETBIDORIGINAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_starline, LAYOUT_ACTIVITYSTARLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_starline_bid_history, LAYOUT_ACTIVITYSTARLINEBIDHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_starline_result, LAYOUT_ACTIVITYSTARLINERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_support_chat, LAYOUT_ACTIVITYSUPPORTCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_withdraw_funds, LAYOUT_ACTIVITYWITHDRAWFUNDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_withdraw_history, LAYOUT_ACTIVITYWITHDRAWHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.custom_dialog_progress, LAYOUT_CUSTOMDIALOGPROGRESS);
        // deposit_history_item (38) and activity_deposit_history (8) are separate entries. Similar
        // names never share a number, because every put uses its own constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.deposit_history_item, LAYOUT_DEPOSITHISTORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_close_market, LAYOUT_DIALOGCLOSEMARKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_exit_chat, LAYOUT_DIALOGEXITCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_filter, LAYOUT_DIALOGFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_open_close, LAYOUT_DIALOGOPENCLOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_submit_bid, LAYOUT_DIALOGSUBMITBID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_withdraw, LAYOUT_DIALOGWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_bid, LAYOUT_FRAGMENTBID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_funds, LAYOUT_FRAGMENTFUNDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_jackpot, LAYOUT_FRAGMENTJACKPOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_star_line, LAYOUT_FRAGMENTSTARLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_star_line_games, LAYOUT_FRAGMENTSTARLINEGAMES);
        // fragment_starline_set_bid (51) is the first entry routed to the second helper. Its
        // neighbours fragment_star_line (49) and fragment_star_line_games (50) stay in the first
        // helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_starline_set_bid, LAYOUT_FRAGMENTSTARLINESETBID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_cash_bonus, LAYOUT_ITEMCASHBONUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_chat_admin, LAYOUT_ITEMCHATADMIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_chat_admin_layout, LAYOUT_ITEMCHATADMINLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_chat_message, LAYOUT_ITEMCHATMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_chat_user, LAYOUT_ITEMCHATUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_chat_user_layout, LAYOUT_ITEMCHATUSERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_jackpot, LAYOUT_ITEMJACKPOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_starline, LAYOUT_ITEMSTARLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_quoted_message, LAYOUT_LAYOUTQUOTEDMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_reply_preview, LAYOUT_LAYOUTREPLYPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.logout_dialog, LAYOUT_LOGOUTDIALOG);
        // Last entry, number 63. It is the highest value the bucket arithmetic has to handle: (63
        // - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.wallet_layout, LAYOUT_WALLETLAYOUT);
    }

    /**
     * Builds the binding for a single root view. Returns null when the layout id is unknown here.
     * Throws RuntimeException when the view has no tag, and IllegalArgumentException from the
     * helpers when the tag does not match the expected string for that layout. The layoutId passed
     * in is an AppResources.layout value, the same kind of value that getLayoutId returns.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
        // An id missing from the table comes back as 0, the SparseIntArray default. Every real
        // entry is between 1 and 63.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Skips the tag check and the switch for unknown ids, so those fall through to the null
        // return below instead of throwing.
        if(localizedLayoutId > 0) {
            // The tag on the root view is what says which layout variant was inflated. It is
            // compared against a fixed string in the helpers.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root view has no tag cannot be matched to any variant, so
                // this fails at once instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into buckets of 50 across the helper methods
            switch((localizedLayoutId-1)/50) {
                // Numbers 1 to 50 land here. For example, activity_login has 15, and (15 - 1) / 50
                // = 0.
                case 0: {
                    return internalGetViewDataBinding0(mComponent, view, localizedLayoutId, tag);
                }
                // Numbers 51 to 63 land here. For example, wallet_layout has 63, and (63 - 1) / 50
                // = 1. Because the largest number is 63, no third block is reached.
                case 1: {
                    return internalGetViewDataBinding1(mComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached only when the layout id maps to 0. Every number from 1 to 63 returns or throws
        // inside its block.
        return null;
    }

    /**
     * Handles local numbers 1 to 50. Each case returns a new binding when the tag equals the
     * expected "layout/<name>_0" string, and otherwise throws IllegalArgumentException naming the
     * layout and the tag it received. Calls and results flow only through getDataBinder; this
     * class keeps no cache, so every call constructs a fresh binding object.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent mComponent, View view, int localizedLayoutId, Object tag) {
        // Switches on the local number, not the resource id, so the case labels are the LAYOUT_
        // constants declared at the top.
        switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYADDBANK: {
                // equals is called on the literal, so a tag that is not a String simply fails the
                // match and leads to the throw below; it does not cause a ClassCastException.
                if ("layout/activity_add_bank_0".equals(tag)) {
                    return new ActivityAddBankBindingImpl(mComponent, view);
                }
                // The message appends the tag through string concatenation, which uses the tag's
                // toString. The tag cannot be null here, because getDataBinder has already
                // rejected a null tag.
                throw new IllegalArgumentException("The tag for activity_add_bank is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDBANKDETAILS: {
                if ("layout/activity_add_bank_details_0".equals(tag)) {
                    return new ActivityAddBankDetailsBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_bank_details is invalid. Received: " + tag);
            }
            // Placed before the add_funds cases because its number is 3. The order of cases in a
            // switch does not affect matching; it only mirrors the numbering.
            case  LAYOUT_ACTIVITYADDFUNDWEB: {
                if ("layout/activity_add_fund_web_0".equals(tag)) {
                    return new ActivityAddFundWebBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_fund_web is invalid. Received: " + tag);
            }
            // Number 4. The tag string "layout/activity_add_funds_0" is also a key in
            // InnerLayoutIdLookup, which maps it back to the same layout id.
            case  LAYOUT_ACTIVITYADDFUNDS: {
                if ("layout/activity_add_funds_0".equals(tag)) {
                    return new ActivityAddFundsBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_funds is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDFUNDS2: {
                if ("layout/activity_add_funds2_0".equals(tag)) {
                    return new ActivityAddFunds2BindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_funds2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBIDHISTORY: {
                if ("layout/activity_bid_history_0".equals(tag)) {
                    return new ActivityBidHistoryBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_bid_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHATWEBVIEW: {
                if ("layout/activity_chat_web_view_0".equals(tag)) {
                    return new ActivityChatWebViewBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_web_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDEPOSITHISTORY: {
                if ("layout/activity_deposit_history_0".equals(tag)) {
                    return new ActivityDepositHistoryBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_deposit_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGAMERATES: {
                if ("layout/activity_game_rates_0".equals(tag)) {
                    return new ActivityGameRatesBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_game_rates is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGAMERESULTS: {
                if ("layout/activity_game_results_0".equals(tag)) {
                    return new ActivityGameResultsBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_game_results is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGAMESLIST: {
                if ("layout/activity_games_list_0".equals(tag)) {
                    return new ActivityGamesListBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_games_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYJACKPOT: {
                if ("layout/activity_jackpot_0".equals(tag)) {
                    return new ActivityJackpotBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_jackpot is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYJACKPOTBIDHISTORY: {
                if ("layout/activity_jackpot_bid_history_0".equals(tag)) {
                    return new ActivityJackpotBidHistoryBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_jackpot_bid_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYJACKPOTRESULT: {
                if ("layout/activity_jackpot_result_0".equals(tag)) {
                    return new ActivityJackpotResultBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_jackpot_result is invalid. Received: " + tag);
            }
            // The login screen's binding is built here only when the tag is exactly
            // "layout/activity_login_0". A root view that carries another layout's tag but is
            // passed with this layout id throws instead of being bound wrongly.
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMPIN: {
                if ("layout/activity_mpin_0".equals(tag)) {
                    return new ActivityMpinBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_mpin is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMPINRESET: {
                if ("layout/activity_mpin_reset_0".equals(tag)) {
                    return new ActivityMpinResetBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_mpin_reset is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNOTICEBOARD: {
                if ("layout/activity_notice_board_0".equals(tag)) {
                    return new ActivityNoticeBoardBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_notice_board is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYOTP: {
                if ("layout/activity_otp_0".equals(tag)) {
                    return new ActivityOtpBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPASSBOOK: {
                if ("layout/activity_passbook_0".equals(tag)) {
                    return new ActivityPassbookBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_passbook is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREFERANDEARN: {
                if ("layout/activity_refer_and_earn_0".equals(tag)) {
                    return new ActivityReferAndEarnBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_refer_and_earn is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREFEREARN: {
                if ("layout/activity_refer_earn_0".equals(tag)) {
                    return new ActivityReferEarnBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_refer_earn is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREFERLIST: {
                if ("layout/activity_referlist_0".equals(tag)) {
                    return new ActivityReferlistBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_referlist is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREGISTER: {
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            // activity_set_bid and the next case have separate tags. The exact string comparison
            // keeps one from being bound with the other's class.
            case  LAYOUT_ACTIVITYSETBID: {
                if ("layout/activity_set_bid_0".equals(tag)) {
                    return new ActivitySetBidBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_bid is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETBIDORIGINAL: {
                if ("layout/activity_set_bid_original_0".equals(tag)) {
                    return new ActivitySetBidOriginalBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_bid_original is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTINGS: {
                if ("layout/activity_settings_0".equals(tag)) {
                    return new ActivitySettingsBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTARLINE: {
                if ("layout/activity_starline_0".equals(tag)) {
                    return new ActivityStarlineBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_starline is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTARLINEBIDHISTORY: {
                if ("layout/activity_starline_bid_history_0".equals(tag)) {
                    return new ActivityStarlineBidHistoryBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_starline_bid_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTARLINERESULT: {
                if ("layout/activity_starline_result_0".equals(tag)) {
                    return new ActivityStarlineResultBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_starline_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSUPPORTCHAT: {
                if ("layout/activity_support_chat_0".equals(tag)) {
                    return new ActivitySupportChatBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWALLET: {
                if ("layout/activity_wallet_0".equals(tag)) {
                    return new ActivityWalletBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWITHDRAWFUNDS: {
                if ("layout/activity_withdraw_funds_0".equals(tag)) {
                    return new ActivityWithdrawFundsBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw_funds is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWITHDRAWHISTORY: {
                if ("layout/activity_withdraw_history_0".equals(tag)) {
                    return new ActivityWithdrawHistoryBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw_history is invalid. Received: " + tag);
            }
            // First case that is not an activity layout. It is still in the first helper because
            // its number, 37, is at most 50.
            case  LAYOUT_CUSTOMDIALOGPROGRESS: {
                if ("layout/custom_dialog_progress_0".equals(tag)) {
                    return new CustomDialogProgressBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_dialog_progress is invalid. Received: " + tag);
            }
            case  LAYOUT_DEPOSITHISTORYITEM: {
                if ("layout/deposit_history_item_0".equals(tag)) {
                    return new DepositHistoryItemBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for deposit_history_item is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCLOSEMARKET: {
                if ("layout/dialog_close_market_0".equals(tag)) {
                    return new DialogCloseMarketBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_close_market is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGEXITCHAT: {
                if ("layout/dialog_exit_chat_0".equals(tag)) {
                    return new DialogExitChatBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_exit_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFILTER: {
                if ("layout/dialog_filter_0".equals(tag)) {
                    return new DialogFilterBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGOPENCLOSE: {
                if ("layout/dialog_open_close_0".equals(tag)) {
                    return new DialogOpenCloseBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_open_close is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSUBMITBID: {
                if ("layout/dialog_submit_bid_0".equals(tag)) {
                    return new DialogSubmitBidBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_submit_bid is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGWITHDRAW: {
                if ("layout/dialog_withdraw_0".equals(tag)) {
                    return new DialogWithdrawBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_withdraw is invalid. Received: " + tag);
            }
            // fragment_bid (45). As in every case, a mismatched tag throws rather than returning
            // null, so callers can tell a bad tag from an unknown layout.
            case  LAYOUT_FRAGMENTBID: {
                if ("layout/fragment_bid_0".equals(tag)) {
                    return new FragmentBidBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bid is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFUNDS: {
                if ("layout/fragment_funds_0".equals(tag)) {
                    return new FragmentFundsBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_funds is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTJACKPOT: {
                if ("layout/fragment_jackpot_0".equals(tag)) {
                    return new FragmentJackpotBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jackpot is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTARLINE: {
                if ("layout/fragment_star_line_0".equals(tag)) {
                    return new FragmentStarLineBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_star_line is invalid. Received: " + tag);
            }
            // Last case in this helper, number 50. Any new layout whose sorted position pushes the
            // numbers past 50 shifts entries between helpers, and the cases must move with them.
            case  LAYOUT_FRAGMENTSTARLINEGAMES: {
                if ("layout/fragment_star_line_games_0".equals(tag)) {
                    return new FragmentStarLineGamesBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_star_line_games is invalid. Received: " + tag);
            }
        }
        // Reached only if this helper is given a number it has no case for. getDataBinder sends it
        // only 1 to 50, and all of those are covered.
        return null;
    }

    /**
     * Same pattern as internalGetViewDataBinding0, for local numbers 51 to 63. Each call
     * constructs a new binding object, or throws IllegalArgumentException on a wrong tag.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent mComponent, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Number 51. (51 - 1) / 50 = 1 is why this case lives here and not in the first
            // helper.
            case  LAYOUT_FRAGMENTSTARLINESETBID: {
                if ("layout/fragment_starline_set_bid_0".equals(tag)) {
                    return new FragmentStarlineSetBidBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_starline_set_bid is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCASHBONUS: {
                if ("layout/item_cash_bonus_0".equals(tag)) {
                    return new ItemCashBonusBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cash_bonus is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHATADMIN: {
                if ("layout/item_chat_admin_0".equals(tag)) {
                    return new ItemChatAdminBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_admin is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHATADMINLAYOUT: {
                if ("layout/item_chat_admin_layout_0".equals(tag)) {
                    return new ItemChatAdminLayoutBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_admin_layout is invalid. Received: " + tag);
            }
            // item_chat_message (55) is a separate layout from item_chat_admin and item_chat_user,
            // each with its own tag and binding class.
            case  LAYOUT_ITEMCHATMESSAGE: {
                if ("layout/item_chat_message_0".equals(tag)) {
                    return new ItemChatMessageBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHATUSER: {
                if ("layout/item_chat_user_0".equals(tag)) {
                    return new ItemChatUserBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_user is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHATUSERLAYOUT: {
                if ("layout/item_chat_user_layout_0".equals(tag)) {
                    return new ItemChatUserLayoutBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_user_layout is invalid. Received: " + tag);
            }
            // item_jackpot (58). Its tag "layout/item_jackpot_0" differs from
            // "layout/fragment_jackpot_0" and "layout/activity_jackpot_0", so those three never
            // collide.
            case  LAYOUT_ITEMJACKPOT: {
                if ("layout/item_jackpot_0".equals(tag)) {
                    return new ItemJackpotBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_jackpot is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTARLINE: {
                if ("layout/item_starline_0".equals(tag)) {
                    return new ItemStarlineBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_starline is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTQUOTEDMESSAGE: {
                if ("layout/layout_quoted_message_0".equals(tag)) {
                    return new LayoutQuotedMessageBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_quoted_message is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTREPLYPREVIEW: {
                if ("layout/layout_reply_preview_0".equals(tag)) {
                    return new LayoutReplyPreviewBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_reply_preview is invalid. Received: " + tag);
            }
            case  LAYOUT_LOGOUTDIALOG: {
                if ("layout/logout_dialog_0".equals(tag)) {
                    return new LogoutDialogBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for logout_dialog is invalid. Received: " + tag);
            }
            // Number 63, the last case. Its tag is the last key put into InnerLayoutIdLookup.
            case  LAYOUT_WALLETLAYOUT: {
                if ("layout/wallet_layout_0".equals(tag)) {
                    return new WalletLayoutBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for wallet_layout is invalid. Received: " + tag);
            }
        }
        // Reached only for a number outside 51 to 63, which getDataBinder never sends here.
        return null;
    }

    /**
     * Multi-root-view variant. It rejects a known layout whose first view has no tag, but after
     * that check it returns null for every input. No binding is ever built through this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always safe
        // to read.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same id-to-number conversion as the single-view method; 0 again means the layout is
        // unknown here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined. The other views in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned whether or not the id is known and the tag is present.
        return null;
    }

    /**
     * Converts a tag string such as "layout/activity_login_0" back into its AppResources.layout
     * id. The result is the kind of value getDataBinder accepts. Unknown and null tags both give
     * 0, matching the "not found" value used by INTERNAL_LAYOUT_ID_LOOKUP.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checked before the lookup so that a null tag gets the same 0 as an unknown one.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a tag that is not one of the 63 keys, for example a tag
        // with a different suffix.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check has to come before unboxing; unboxing a null Integer would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name of a binding variable id from InnerBrLookup: 4 gives "message", and 0 gives
     * "_all". Ids outside 0 to 9 give null, because SparseArray.get returns null for a missing key
     * and no fallback is applied.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // A missing id is returned as null, unlike getLayoutId, which turns a miss into 0.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the other mappers this one relies on. Each call builds a new list holding a fresh
     * instance of the base adapters library's DataBinderMapperImpl, which is a different class
     * from this one despite the shared simple name.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single dependency added next.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Fully qualified because this class has the same simple name; without the package prefix
        // the name would refer back to this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the table of variable id to name that convertBrIdToString reads. It is filled once in
     * the static block and has no instances.
     */
    public static class InnerBrLookup {
        /**
         * The capacity of 10 matches the ten puts below, ids 0 to 9 with no gaps.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(10);

        static {
            // Id 0 is "_all". The named variables start at 1 and follow alphabetical order, so
            // "bonus" is 1 and "vmDlg" is 9.
            sKeys.put(0, "_all");
            sKeys.put(1, "bonus");
            sKeys.put(2, "games");
            sKeys.put(3, "hours");
            sKeys.put(4, "message");
            sKeys.put(5, "replyMessage");
            // "userData" is 6, between "replyMessage" and "viewmodel" in alphabetical order.
            // Inserting a new name would shift every id after it.
            sKeys.put(6, "userData");
            sKeys.put(7, "viewmodel");
            sKeys.put(8, "vm");
            // 9 is the highest id, so convertBrIdToString returns null for 10 and above.
            sKeys.put(9, "vmDlg");
        }

        /**
         * The private constructor leaves the static table as the only thing this class provides.
         */
        private InnerBrLookup() {}
    }

    /**
     * Holds the tag-to-layout-id map that getLayoutId reads. It is the reverse of the tag strings
     * hard-coded in the two helper switches. A tag added to a helper but not here would still
     * bind, but getLayoutId would return 0 for it.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keyed by the full tag string, so the comparison is exact and case-sensitive. The
         * capacity of 63 is a sizing hint that matches the number of puts.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

        static {
            // Each value is an AppResources.layout id, the same kind of key
            // INTERNAL_LAYOUT_ID_LOOKUP uses. getLayoutId of this tag followed by getDataBinder
            // therefore leads to the activity_add_bank case.
            sKeys.put("layout/activity_add_bank_0", AppResources.layout.activity_add_bank);
            sKeys.put("layout/activity_add_bank_details_0", AppResources.layout.activity_add_bank_details);
            sKeys.put("layout/activity_add_fund_web_0", AppResources.layout.activity_add_fund_web);
            sKeys.put("layout/activity_add_funds_0", AppResources.layout.activity_add_funds);
            sKeys.put("layout/activity_add_funds2_0", AppResources.layout.activity_add_funds2);
            sKeys.put("layout/activity_bid_history_0", AppResources.layout.activity_bid_history);
            sKeys.put("layout/activity_chat_web_view_0", AppResources.layout.activity_chat_web_view);
            sKeys.put("layout/activity_deposit_history_0", AppResources.layout.activity_deposit_history);
            sKeys.put("layout/activity_game_rates_0", AppResources.layout.activity_game_rates);
            sKeys.put("layout/activity_game_results_0", AppResources.layout.activity_game_results);
            sKeys.put("layout/activity_games_list_0", AppResources.layout.activity_games_list);
            sKeys.put("layout/activity_jackpot_0", AppResources.layout.activity_jackpot);
            sKeys.put("layout/activity_jackpot_bid_history_0", AppResources.layout.activity_jackpot_bid_history);
            sKeys.put("layout/activity_jackpot_result_0", AppResources.layout.activity_jackpot_result);
            sKeys.put("layout/activity_login_0", AppResources.layout.activity_login);
            sKeys.put("layout/activity_main_0", AppResources.layout.activity_main);
            sKeys.put("layout/activity_mpin_0", AppResources.layout.activity_mpin);
            sKeys.put("layout/activity_mpin_reset_0", AppResources.layout.activity_mpin_reset);
            sKeys.put("layout/activity_notice_board_0", AppResources.layout.activity_notice_board);
            sKeys.put("layout/activity_otp_0", AppResources.layout.activity_otp);
            sKeys.put("layout/activity_passbook_0", AppResources.layout.activity_passbook);
            sKeys.put("layout/activity_refer_and_earn_0", AppResources.layout.activity_refer_and_earn);
            sKeys.put("layout/activity_refer_earn_0", AppResources.layout.activity_refer_earn);
            sKeys.put("layout/activity_referlist_0", AppResources.layout.activity_referlist);
            sKeys.put("layout/activity_register_0", AppResources.layout.activity_register);
            sKeys.put("layout/activity_set_bid_0", AppResources.layout.activity_set_bid);
            sKeys.put("layout/activity_set_bid_original_0", AppResources.layout.activity_set_bid_original);
            sKeys.put("layout/activity_settings_0", AppResources.layout.activity_settings);
            sKeys.put("layout/activity_splash_0", AppResources.layout.activity_splash);
            // "layout/activity_starline_0" and "layout/fragment_star_line_0" are different keys.
            // The spelling of the name decides the match, not what the screen shows.
            sKeys.put("layout/activity_starline_0", AppResources.layout.activity_starline);
            sKeys.put("layout/activity_starline_bid_history_0", AppResources.layout.activity_starline_bid_history);
            sKeys.put("layout/activity_starline_result_0", AppResources.layout.activity_starline_result);
            sKeys.put("layout/activity_support_chat_0", AppResources.layout.activity_support_chat);
            sKeys.put("layout/activity_wallet_0", AppResources.layout.activity_wallet);
            sKeys.put("layout/activity_withdraw_funds_0", AppResources.layout.activity_withdraw_funds);
            sKeys.put("layout/activity_withdraw_history_0", AppResources.layout.activity_withdraw_history);
            sKeys.put("layout/custom_dialog_progress_0", AppResources.layout.custom_dialog_progress);
            sKeys.put("layout/deposit_history_item_0", AppResources.layout.deposit_history_item);
            sKeys.put("layout/dialog_close_market_0", AppResources.layout.dialog_close_market);
            sKeys.put("layout/dialog_exit_chat_0", AppResources.layout.dialog_exit_chat);
            sKeys.put("layout/dialog_filter_0", AppResources.layout.dialog_filter);
            sKeys.put("layout/dialog_open_close_0", AppResources.layout.dialog_open_close);
            sKeys.put("layout/dialog_submit_bid_0", AppResources.layout.dialog_submit_bid);
            sKeys.put("layout/dialog_withdraw_0", AppResources.layout.dialog_withdraw);
            sKeys.put("layout/fragment_bid_0", AppResources.layout.fragment_bid);
            sKeys.put("layout/fragment_funds_0", AppResources.layout.fragment_funds);
            sKeys.put("layout/fragment_home_0", AppResources.layout.fragment_home);
            sKeys.put("layout/fragment_jackpot_0", AppResources.layout.fragment_jackpot);
            sKeys.put("layout/fragment_star_line_0", AppResources.layout.fragment_star_line);
            sKeys.put("layout/fragment_star_line_games_0", AppResources.layout.fragment_star_line_games);
            // Maps to fragment_starline_set_bid, whose local number 51 sends it to the second
            // helper when the id is passed to getDataBinder.
            sKeys.put("layout/fragment_starline_set_bid_0", AppResources.layout.fragment_starline_set_bid);
            sKeys.put("layout/item_cash_bonus_0", AppResources.layout.item_cash_bonus);
            sKeys.put("layout/item_chat_admin_0", AppResources.layout.item_chat_admin);
            sKeys.put("layout/item_chat_admin_layout_0", AppResources.layout.item_chat_admin_layout);
            sKeys.put("layout/item_chat_message_0", AppResources.layout.item_chat_message);
            sKeys.put("layout/item_chat_user_0", AppResources.layout.item_chat_user);
            sKeys.put("layout/item_chat_user_layout_0", AppResources.layout.item_chat_user_layout);
            sKeys.put("layout/item_jackpot_0", AppResources.layout.item_jackpot);
            sKeys.put("layout/item_starline_0", AppResources.layout.item_starline);
            sKeys.put("layout/layout_quoted_message_0", AppResources.layout.layout_quoted_message);
            sKeys.put("layout/layout_reply_preview_0", AppResources.layout.layout_reply_preview);
            sKeys.put("layout/logout_dialog_0", AppResources.layout.logout_dialog);
            // Last of the 63 keys, matching the last case in internalGetViewDataBinding1.
            sKeys.put("layout/wallet_layout_0", AppResources.layout.wallet_layout);
        }

        /**
         * The private constructor means the class exists only for its static map.
         */
        private InnerLayoutIdLookup() {}
    }
}
