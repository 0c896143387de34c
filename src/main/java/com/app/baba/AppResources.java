/*
 * Maps resource names to the integer IDs that Android APIs take, with one public nested class for
 * each resource type: colors, drawables, fonts, view and navigation IDs, layouts, menus, mipmaps,
 * navigation graphs, raw files, strings, styles and XML files. Calling code reads a field such as
 * AppResources.string.app_name and passes the number to a Resources, Context or View method. That
 * method resolves the number against the app's compiled resource table to get the real text,
 * image, layout or view. No method here computes anything. The only state is the static int
 * fields, which are set when each nested class is initialized and, because they are not final, can
 * be reassigned by any code.
 */
package com.app.baba;

/**
 * Works purely as a namespace. The class is final and its only constructor is private, so the
 * nested holders are reached as AppResources.color, AppResources.id and so on, and nothing creates
 * or extends an AppResources. Each nested class repeats the same final-plus-private-constructor
 * pattern for its own members.
 */
public final class AppResources {
  /**
   * Only code inside AppResources could call this, and none does. As a result, new AppResources()
   * fails to compile anywhere else.
   */
  private AppResources() {}

  /**
   * Each field here is a color resource ID, not a color value. Resolve it first, for example with
   * ContextCompat.getColor(context, AppResources.color.white), before passing the result to
   * setTextColor or setBackgroundColor. Passing 2131034384 straight to those methods paints with
   * that raw integer as the color instead of the declared white. View.setBackgroundResource, by
   * contrast, takes the ID itself.
   */
  public static final class color {
    /**
     * Every field in every nested class is declared public static int without final, so none is a
     * compile-time constant. As a result, a switch statement cannot use AppResources.color.x as a
     * case label; use an if chain instead. Also, javac reads the field's current value at run time
     * rather than inlining the number into callers.
     */
    public static int admin_msg_color = 2131034139;
    public static int adss = 2131034140;
    public static int background_theme = 2131034147;
    public static int black = 2131034148;
    public static int card_shadow_separator = 2131034161;
    /**
     * colorAccent (2131034167) and colorAccent1 (2131034168) are separate IDs, so code that reads
     * one is unaffected by whatever the resource table stores under the other.
     */
    public static int colorAccent = 2131034167;
    public static int colorAccent1 = 2131034168;
    public static int colorPrimary = 2131034169;
    public static int colorPrimaryDark = 2131034170;
    public static int gray = 2131034245;
    public static int green = 2131034246;
    public static int green2 = 2131034247;
    public static int ic_app_icon_background = 2131034250;
    public static int ic_notification_icon_background = 2131034251;
    public static int ic_refer_addcash_background = 2131034252;
    public static int ic_refer_signup_background = 2131034253;
    public static int light_gray = 2131034254;
    public static int light_white = 2131034255;
    /**
     * Like on_surface_variant_fallback, the other two *_fallback entries further down are plain
     * color IDs. Nothing in this class picks between them and another color; they are looked up
     * exactly like red or white.
     */
    public static int on_surface_variant_fallback = 2131034344;
    public static int orange = 2131034345;
    public static int outline_fallback = 2131034346;
    public static int purple_200 = 2131034355;
    public static int purple_500 = 2131034356;
    public static int purple_700 = 2131034357;
    public static int query_dialog_badge_ring = 2131034358;
    public static int query_dialog_body_bg = 2131034359;
    public static int red = 2131034361;
    public static int refer_card_back = 2131034362;
    public static int statusPendingYello = 2131034369;
    public static int surface_variant_fallback = 2131034370;
    public static int teal_200 = 2131034377;
    public static int teal_700 = 2131034378;
    public static int vibrant_teal_green = 2131034383;
    public static int white = 2131034384;
    public static int yellow = 2131034385;
    public static int yellow_transp = 2131034386;

    /**
     * Private so this holder cannot be instantiated. Like every nested holder below, it exists
     * only to group static ID fields.
     */
    private color() {}
  }

  /**
   * IDs for drawables, passed to ImageView.setImageResource, View.setBackgroundResource or
   * ContextCompat.getDrawable. Values in this class run from 2131165279 to 2131165518, above the
   * color band that ends at 2131034386 and below the font band that starts at 2131230720. Each
   * nested class has its own ascending band, so a number seen in a log can be placed by range. For
   * example, 2131296627 lies in the id band and matches id.filter.
   */
  public static final class drawable {
    /**
     * drawable.app_icon_512 (2131165279) and mipmap.app_icon_512 (2131623936) share a simple name
     * but are different numbers in different classes. Always keep the nested class prefix so the
     * right lookup is made.
     */
    public static int app_icon_512 = 2131165279;
    public static int baank = 2131165282;
    public static int back_button = 2131165283;
    public static int bank_icon = 2131165284;
    public static int bg_admin_chat = 2131165285;
    public static int bg_admin_chat_theme = 2131165286;
    public static int bg_chat_bubble_elevation = 2131165287;
    public static int bg_circle = 2131165288;
    public static int bg_circle_black = 2131165289;
    public static int bg_circle_orange = 2131165290;
    public static int bg_edittext_rounded = 2131165291;
    public static int bg_input_box = 2131165292;
    public static int bg_input_rounded_light = 2131165293;
    public static int bg_input_rounded_theme = 2131165294;
    public static int bg_query_badge = 2131165295;
    public static int bg_rounded_button = 2131165296;
    public static int bg_send_button_theme = 2131165297;
    public static int bg_share_gradient = 2131165298;
    public static int bg_user_chat = 2131165299;
    public static int bg_user_chat_theme = 2131165300;
    public static int bid_icon = 2131165301;
    public static int border_bg = 2131165302;
    public static int border_fill_bg = 2131165303;
    public static int button_bg = 2131165312;
    public static int calender = 2131165313;
    public static int chat_icon = 2131165314;
    public static int close = 2131165315;
    public static int close_icon = 2131165316;
    public static int close_round = 2131165317;
    public static int copy = 2131165360;
    public static int delete_button_background = 2131165361;
    public static int delete_icon = 2131165362;
    public static int dialog_background = 2131165368;
    public static int done_icon = 2131165369;
    public static int done_up = 2131165370;
    public static int donw_down = 2131165371;
    public static int down_arrow = 2131165372;
    public static int down_arrow2 = 2131165373;
    public static int empty = 2131165374;
    /**
     * drawable.filter is 2131165375, while id.filter and string.filter carry other values. Only
     * this one is valid for setImageResource; the others name a view and a text entry.
     */
    public static int filter = 2131165375;
    public static int fund_withdraw_his = 2131165376;
    public static int game_icon = 2131165377;
    public static int game_type_green = 2131165378;
    public static int game_type_red = 2131165379;
    public static int game_type_round_border = 2131165380;
    public static int gradiant_bg = 2131165383;
    public static int gradiant_round_bg = 2131165384;
    public static int green_gradient_button = 2131165385;
    public static int hide_pass = 2131165386;
    public static int ic_add_fund = 2131165387;
    public static int ic_back = 2131165388;
    public static int ic_bank = 2131165389;
    public static int ic_bank_history = 2131165390;
    public static int ic_call = 2131165391;
    public static int ic_chart = 2131165392;
    public static int ic_close = 2131165394;
    public static int ic_delete_btn = 2131165395;
    public static int ic_delete_white = 2131165396;
    public static int ic_deposit_history = 2131165397;
    public static int ic_dot = 2131165398;
    public static int ic_email = 2131165399;
    public static int ic_file_attchment = 2131165400;
    public static int ic_history = 2131165401;
    public static int ic_home = 2131165402;
    public static int ic_idea = 2131165403;
    public static int ic_img_button = 2131165404;
    public static int ic_info_gray = 2131165405;
    public static int ic_instagram = 2131165406;
    /**
     * These two background and foreground drawables are distinct from the mipmap icon entries
     * further down. Each has its own ID, so replacing one does not change the others.
     */
    public static int ic_launcher_background = 2131165408;
    public static int ic_launcher_foreground = 2131165409;
    public static int ic_left = 2131165410;
    public static int ic_left_grey = 2131165411;
    public static int ic_market_close = 2131165412;
    public static int ic_market_open = 2131165413;
    public static int ic_menu = 2131165414;
    public static int ic_refer_play_game = 2131165419;
    public static int ic_right = 2131165420;
    public static int ic_right_grey = 2131165421;
    public static int ic_round_outline = 2131165422;
    public static int ic_share = 2131165423;
    public static int ic_support_headset = 2131165424;
    public static int ic_tele = 2131165425;
    public static int ic_user = 2131165426;
    public static int ic_whatsapp = 2131165427;
    public static int ic_withdraw_fund = 2131165428;
    public static int ic_withdraw_history = 2131165429;
    public static int icon_img = 2131165430;
    public static int img_deposit = 2131165431;
    public static int info = 2131165432;
    public static int lock = 2131165433;
    public static int login_icon = 2131165434;
    public static int login_icon2 = 2131165435;
    public static int master_card = 2131165436;
    /**
     * nav_home, nav_logout and nav_settings each appear as a drawable here and again under id,
     * with a different number in each class. An icon setter needs this drawable value, not the id
     * value.
     */
    public static int nav_home = 2131165466;
    public static int nav_logout = 2131165467;
    public static int nav_settings = 2131165468;
    public static int new_tele = 2131165470;
    public static int open = 2131165483;
    public static int open_eye = 2131165484;
    public static int passbook_icon = 2131165485;
    public static int pending_icon = 2131165486;
    public static int play_open = 2131165487;
    public static int rectangle_2 = 2131165488;
    public static int refer_earn = 2131165489;
    public static int refer_earn_logo = 2131165490;
    public static int refer_icon = 2131165491;
    public static int result_icon = 2131165492;
    public static int right_arrow = 2131165493;
    public static int ripple_wallet = 2131165494;
    public static int rounded_bg = 2131165495;
    public static int rounded_bg_with_base = 2131165496;
    public static int rounded_border = 2131165497;
    public static int rounded_border_back_button = 2131165498;
    public static int rounded_border_sm = 2131165499;
    public static int rounded_border_wallet = 2131165500;
    public static int rounded_light_gray_bg = 2131165501;
    public static int set_bid_edittext_black = 2131165502;
    public static int share = 2131165503;
    public static int statement = 2131165504;
    public static int status_failed = 2131165505;
    public static int status_pending = 2131165506;
    public static int table_cell_border = 2131165507;
    public static int telegram_icon = 2131165508;
    public static int time_out = 2131165510;
    public static int title_background = 2131165511;
    public static int user2 = 2131165514;
    public static int wallet = 2131165515;
    public static int warning = 2131165516;
    public static int withdraw_icon = 2131165517;
    public static int wp_icon = 2131165518;

    /**
     * Same private-constructor rule as the color holder. No code outside this class can create
     * one.
     */
    private drawable() {}
  }

  /**
   * IDs for font resources. ResourcesCompat.getFont(context, AppResources.font.opensans) returns
   * the Typeface and throws Resources.NotFoundException when no font resource carries the given
   * number.
   */
  public static final class font {
    public static int bold2 = 2131230720;
    public static int bold3 = 2131230721;
    public static int opensans = 2131230722;
    public static int opensans_italic = 2131230723;
    public static int sans = 2131230724;

    private font() {}
  }

  /**
   * View, menu-item and navigation IDs. findViewById(AppResources.id.btnSend) returns the view
   * tagged with that ID in the current hierarchy, or null when the inflated layout has no such
   * view. The same number can tag views in several layouts, so which view comes back depends on
   * which layout was inflated.
   */
  public static final class id {
    /**
     * The action_ entries name navigation actions rather than views.
     * NavController.navigate(AppResources.id.action_starLineFragment_to_starLineGamesFragment)
     * succeeds only while the current destination or its graph defines that action. Otherwise it
     * throws IllegalArgumentException instead of navigating.
     */
    public static int action_jackpotFragment_to_jackpotGamesFragment = 2131296316;
    public static int action_jackpotGamesFragment_to_jackpotSetBidFragment = 2131296317;
    public static int action_starLineFragment_to_starLineGamesFragment = 2131296323;
    public static int action_starLineGamesFragment_to_starlineSetBidFragment = 2131296324;
    public static int add_bank_details = 2131296329;
    public static int add_funds = 2131296330;
    public static int add_money_ly = 2131296331;
    public static int add_money_txt = 2131296332;
    public static int add_more_container = 2131296333;
    public static int addedBidsLayout = 2131296334;
    public static int adminBubble = 2131296337;
    public static int after_deduction_amount = 2131296338;
    public static int amountInputWrapper = 2131296343;
    public static int animation_view = 2131296347;
    /**
     * appBar (2131296348) and the next field, appbar (2131296349), differ only in letter case but
     * are distinct IDs. findViewById with one never returns a view tagged with the other.
     */
    public static int appBar = 2131296348;
    public static int appbar = 2131296349;
    public static int arrow = 2131296351;
    public static int back = 2131296359;
    public static int banner_illustration = 2131296360;
    public static int before_deduction_amount = 2131296363;
    public static int bid_add = 2131296366;
    public static int bid_amount = 2131296367;
    public static int bid_history = 2131296368;
    public static int bid_img = 2131296369;
    public static int bid_ly = 2131296370;
    public static int bid_status = 2131296371;
    public static int bid_txt = 2131296372;
    public static int bids_points_container = 2131296373;
    public static int bonusIcon = 2131296375;
    public static int bottom_nav = 2131296377;
    /**
     * These four follow string sort order rather than numeric order. That is why btn1000
     * (2131296386) sits between btn100 and btn200: "btn1000" sorts before "btn200". Look fields up
     * by name, not by expected position.
     */
    public static int btn100 = 2131296385;
    public static int btn1000 = 2131296386;
    public static int btn200 = 2131296387;
    public static int btn500 = 2131296388;
    public static int btnAddBank = 2131296389;
    public static int btnBidSubmit = 2131296390;
    public static int btnClose = 2131296391;
    public static int btnCloseReply = 2131296392;
    public static int btnDlgCancel = 2131296393;
    public static int btnDlgLogout = 2131296394;
    public static int btnEndChat = 2131296395;
    public static int btnJackpot = 2131296396;
    public static int btnNewRefer = 2131296397;
    /**
     * btnRate1 to btnRate5 happen to be consecutive here, 2131296398 to 2131296402. Because the
     * fields are independent and non-final, code that needs the n-th button should index an array
     * of the five fields rather than compute btnRate1 + n.
     */
    public static int btnRate1 = 2131296398;
    public static int btnRate2 = 2131296399;
    public static int btnRate3 = 2131296400;
    public static int btnRate4 = 2131296401;
    public static int btnRate5 = 2131296402;
    public static int btnSend = 2131296403;
    public static int btnSendRating = 2131296404;
    public static int btnStarline = 2131296405;
    public static int btnStay = 2131296406;
    public static int btnSubmit = 2131296407;
    public static int btnUploadDocument = 2131296408;
    public static int btnUploadImage = 2131296409;
    public static int btn_add = 2131296410;
    public static int btn_filter = 2131296411;
    public static int btn_login = 2131296412;
    public static int btn_next = 2131296413;
    public static int btn_now = 2131296414;
    public static int btn_ok = 2131296415;
    public static int btn_otp = 2131296416;
    public static int btn_prev = 2131296417;
    public static int btn_query_bids = 2131296418;
    public static int btn_query_cancel = 2131296419;
    public static int btn_query_deposit = 2131296420;
    public static int btn_query_other = 2131296421;
    public static int btn_query_result = 2131296422;
    public static int btn_query_withdraw = 2131296423;
    public static int btn_refer_list = 2131296424;
    public static int btn_save = 2131296425;
    public static int btn_verify = 2131296426;
    public static int btn_withdraw = 2131296427;
    public static int btns = 2131296428;
    public static int bubble = 2131296429;
    public static int button_row = 2131296432;
    public static int cancel_button = 2131296434;
    public static int card1 = 2131296435;
    public static int card2 = 2131296436;
    public static int card3 = 2131296437;
    public static int cardAdminBubble = 2131296438;
    public static int cardDoublePana = 2131296439;
    public static int cardFileMessage = 2131296440;
    public static int cardInputArea = 2131296441;
    public static int cardNotification = 2131296442;
    public static int cardRating = 2131296443;
    public static int cardSendRating = 2131296444;
    public static int cardSingleDigit = 2131296445;
    public static int cardSinglePana = 2131296446;
    public static int cardTriplePana = 2131296447;
    public static int cardUserBubble = 2131296448;
    public static int card_balance = 2131296449;
    public static int card_game = 2131296450;
    public static int card_input = 2131296451;
    /**
     * checkBoxClose, checkBoxFull and checkBoxOpen are three separate IDs. Each needs its own
     * findViewById call before its checked state can be read.
     */
    public static int checkBoxClose = 2131296457;
    public static int checkBoxFull = 2131296458;
    public static int checkBoxOpen = 2131296459;
    public static int check_kalyan = 2131296460;
    public static int check_kalyan_night = 2131296461;
    public static int check_karnataka_day = 2131296462;
    public static int check_karnataka_night = 2131296463;
    public static int check_loss = 2131296464;
    public static int check_madhur_day = 2131296465;
    public static int check_madhur_night = 2131296466;
    public static int check_main_bazar = 2131296467;
    public static int check_milan_day = 2131296468;
    public static int check_milan_night = 2131296469;
    public static int check_pending = 2131296470;
    public static int check_rajdhani_day = 2131296471;
    public static int check_rajdhani_night = 2131296472;
    public static int check_sridevi = 2131296473;
    public static int check_sridevi_night = 2131296474;
    public static int check_supreme_day = 2131296475;
    public static int check_supreme_night = 2131296476;
    public static int check_time_bazar = 2131296477;
    public static int check_win = 2131296478;
    public static int clAppBar = 2131296488;
    public static int clDateSelection = 2131296489;
    public static int clRoot = 2131296490;
    public static int clRootAddFun = 2131296491;
    public static int clRootChat = 2131296492;
    public static int clRootSetBid = 2131296493;
    public static int clRootWithFund = 2131296494;
    public static int clShare = 2131296495;
    public static int close_bid_time = 2131296500;
    public static int close_dialog = 2131296501;
    public static int close_ly = 2131296502;
    public static int close_pana_input = 2131296503;
    public static int con_mpin = 2131296515;
    public static int con_mpin_txt = 2131296516;
    public static int con_pass_ly = 2131296517;
    public static int containerClose = 2131296521;
    public static int containerOpen = 2131296522;
    public static int content_frame = 2131296525;
    public static int content_group = 2131296526;
    public static int content_group_2 = 2131296527;
    public static int content_group_3 = 2131296528;
    public static int copy_code = 2131296531;
    public static int customBody = 2131296535;
    public static int customImageView = 2131296536;
    public static int customTitle = 2131296538;
    public static int cvJackpotBidHistory = 2131296540;
    public static int cvJackpotResult = 2131296541;
    public static int cvStarlineBidHistory = 2131296542;
    public static int cvStarlineResult = 2131296543;
    public static int delete = 2131296551;
    public static int desc_txt = 2131296553;
    public static int detailsContainer = 2131296559;
    public static int divider = 2131296568;
    public static int divider1 = 2131296569;
    public static int divider2 = 2131296570;
    public static int divider3 = 2131296571;
    public static int dot2 = 2131296572;
    public static int dot3 = 2131296573;
    public static int dot_inside = 2131296574;
    public static int downArrow = 2131296575;
    public static int down_arrow = 2131296576;
    public static int edAccNum = 2131296587;
    public static int edAmount = 2131296588;
    public static int edHolderName = 2131296589;
    public static int edIfsc = 2131296590;
    public static int edMessage = 2131296591;
    public static int edPoints = 2131296592;
    public static int ed_amount = 2131296593;
    public static int ed_close_bid_time = 2131296594;
    public static int ed_close_pana = 2131296595;
    public static int ed_close_result_time = 2131296596;
    public static int ed_mpin = 2131296597;
    public static int ed_number = 2131296598;
    public static int ed_open_bid_time = 2131296599;
    public static int ed_open_pana = 2131296600;
    public static int ed_open_result_time = 2131296601;
    public static int ed_refrenlCode = 2131296602;
    public static int ed_single_dg = 2131296603;
    public static int empty_ly = 2131296606;
    public static int enterAmountTitle = 2131296612;
    public static int etConfirmPass = 2131296613;
    public static int etIdea = 2131296614;
    public static int etNewPass = 2131296615;
    public static int etOTP = 2131296616;
    public static int etPoint = 2131296617;
    /**
     * even_radio and odd_radio are compared with RadioGroup.getCheckedRadioButtonId(). That method
     * returns -1 when no button in the group is checked, so that case needs its own branch rather
     * than falling into the odd or even one.
     */
    public static int even_radio = 2131296618;
    /**
     * Three fields share the name filter: drawable.filter 2131165375, id.filter 2131296627 and
     * string.filter 2131886255. Passing the wrong one compiles fine, because all are ints, but it
     * asks the wrong kind of resource for that number.
     */
    public static int filter = 2131296627;
    public static int final_list = 2131296628;
    public static int firstTabLayout = 2131296629;
    /**
     * id.forgot_mpin (2131296635) and string.forgot_mpin (2131886261) are different numbers.
     * TextView.setText(AppResources.id.forgot_mpin) would request a string under 2131296635, which
     * is none of the string IDs in this file, and fails with Resources.NotFoundException. Only the
     * string field is valid there.
     */
    public static int forgot_mpin = 2131296635;
    public static int fragmentContainer = 2131296636;
    public static int fund_deposit_history = 2131296638;
    public static int fund_img = 2131296639;
    public static int fund_withdraw_history = 2131296640;
    public static int funds_ly = 2131296641;
    public static int game_icon = 2131296642;
    public static int game_name = 2131296643;
    public static int game_result = 2131296644;
    public static int gametype_rl = 2131296645;
    public static int gl1 = 2131296648;
    public static int glCenter = 2131296649;
    public static int glCenterVertical = 2131296650;
    public static int glCenterVertical2 = 2131296651;
    public static int glV1 = 2131296652;
    public static int groupLayout = 2131296657;
    public static int guideline_inner = 2131296661;
    public static int guideline_inner2 = 2131296662;
    public static int guideline_inner3 = 2131296663;
    public static int guideline_outer = 2131296664;
    public static int header_row = 2131296666;
    public static int helpLy = 2131296668;
    public static int homeFragmentRootLY = 2131296672;
    public static int home_btn = 2131296673;
    public static int ibHistory = 2131296675;
    public static int ibWhatsapp = 2131296676;
    public static int icGmail = 2131296677;
    public static int icInsta = 2131296678;
    public static int icShare = 2131296679;
    public static int icTelegram = 2131296680;
    public static int icon = 2131296681;
    public static int iconContainer = 2131296682;
    public static int img = 2131296689;
    public static int imgAttachment = 2131296690;
    public static int imgEdDigit = 2131296691;
    public static int imgFileIcon = 2131296692;
    public static int imgIcon = 2131296693;
    public static int imgInfo = 2131296694;
    public static int imgMessage = 2131296695;
    public static int imgNext = 2131296696;
    public static int imgNoFound = 2131296697;
    public static int imgOpenClose = 2131296698;
    public static int imgPrev = 2131296699;
    public static int img_open_close = 2131296700;
    public static int img_status = 2131296701;
    public static int input_open_pana = 2131296704;
    public static int ivIcon2 = 2131296709;
    public static int ivIcon3 = 2131296710;
    public static int ivWhatsapp = 2131296711;
    public static int iv_icon = 2131296712;
    /**
     * Destination IDs for fragments in a navigation graph. NavController.navigate accepts these as
     * well as the action_ IDs, and a destination ID must belong to the graph the controller has
     * loaded.
     */
    public static int jackpotFragment = 2131296713;
    public static int jackpotGamesFragment = 2131296714;
    public static int labelPana = 2131296717;
    public static int label_bid_date = 2131296718;
    public static int label_bid_id = 2131296719;
    public static int label_digits = 2131296720;
    public static int label_game_type = 2131296721;
    public static int label_points = 2131296722;
    public static int label_trans_date = 2131296723;
    public static int layoutBanner = 2131296727;
    public static int layoutHeightWidth = 2131296728;
    public static int layoutStart = 2131296729;
    public static int layoutTitle = 2131296730;
    public static int line = 2131296734;
    public static int line1 = 2131296735;
    public static int line2 = 2131296736;
    public static int list_bids = 2131296740;
    public static int llAppBar = 2131296742;
    public static int llDynaCheckBox = 2131296743;
    public static int llGameStatus = 2131296744;
    public static int llGameTypes = 2131296745;
    public static int llGroupIcon = 2131296746;
    public static int llInputArea = 2131296747;
    public static int llMarket = 2131296748;
    public static int llPlayGame = 2131296749;
    public static int llRatingEmojis = 2131296750;
    public static int llShare = 2131296751;
    public static int llStarlineJackpot = 2131296752;
    public static int llTelegram = 2131296753;
    public static int llWhatsapp = 2131296754;
    public static int loginLY = 2131296756;
    public static int lyInputs = 2131296759;
    public static int lySingleDigit = 2131296760;
    public static int ly_number = 2131296761;
    public static int ly_refer_code = 2131296762;
    public static int main = 2131296763;
    public static int market_ly = 2131296764;
    public static int materialTextAreaLayout = 2131296766;
    public static int menu = 2131296787;
    public static int mpin = 2131296799;
    public static int mpin_ly = 2131296800;
    public static int mpin_txt = 2131296801;
    public static int mtvDoublePanaResult = 2131296825;
    public static int mtvHistory = 2131296826;
    public static int mtvJodiTitle = 2131296827;
    public static int mtvNavTitle = 2131296828;
    public static int mtvReferMsg = 2131296829;
    public static int mtvResult = 2131296830;
    public static int mtvSingleDigitResult = 2131296831;
    public static int mtvSinglePanaResult = 2131296832;
    public static int mtvStatus = 2131296833;
    public static int mtvTime = 2131296834;
    public static int mtvTriplePanaResult = 2131296835;
    public static int my_drawer_layout = 2131296837;
    public static int navShareIdea = 2131296838;
    public static int nav_bids = 2131296839;
    public static int nav_bottom_bid = 2131296840;
    public static int nav_bottom_home = 2131296841;
    public static int nav_bottom_logout = 2131296842;
    public static int nav_chart = 2131296843;
    public static int nav_funds = 2131296845;
    public static int nav_game_rate = 2131296846;
    /**
     * id.nav_home (2131296847) is the value a menu or navigation listener reports for that item.
     * drawable.nav_home and string.nav_home are its icon and label, under different numbers, so an
     * item-selected check must compare against this id field.
     */
    public static int nav_home = 2131296847;
    public static int nav_logout = 2131296849;
    public static int nav_mpin = 2131296850;
    public static int nav_notice = 2131296851;
    public static int nav_passbook = 2131296852;
    public static int nav_refer = 2131296853;
    public static int nav_settings = 2131296854;
    public static int nav_share = 2131296855;
    public static int nav_view = 2131296856;
    public static int new_pass_ly = 2131296864;
    public static int nextContainer = 2131296865;
    public static int next_ly = 2131296866;
    public static int noFundFoundLy = 2131296867;
    public static int nsvRootAddBankDetail = 2131296874;
    public static int numbertxt = 2131296875;
    public static int odd_radio = 2131296876;
    public static int open_bid_time = 2131296881;
    /**
     * otpBox1 to otpBox4 are four separate view IDs, 2131296883 to 2131296886. Handling the four
     * boxes in turn means naming each field, since the class offers no array or count.
     */
    public static int otpBox1 = 2131296883;
    public static int otpBox2 = 2131296884;
    public static int otpBox3 = 2131296885;
    public static int otpBox4 = 2131296886;
    public static int otp_ly = 2131296887;
    public static int pageNumContainer = 2131296892;
    public static int paginationView = 2131296893;
    public static int pass_img = 2131296899;
    public static int passbook_ly = 2131296900;
    public static int points_input = 2131296907;
    public static int prevContainer = 2131296910;
    public static int prev_ly = 2131296911;
    /**
     * progressBar (2131296912) and progress_bar (2131296913) are two distinct IDs. A lookup finds
     * a view only if its layout uses the exact same field.
     */
    public static int progressBar = 2131296912;
    public static int progress_bar = 2131296913;
    public static int quotedMessage = 2131296916;
    public static int radioGroup = 2131296918;
    /**
     * The six radio_ language IDs are compared against getCheckedRadioButtonId(), which likewise
     * returns -1 when none is checked.
     */
    public static int radio_eng = 2131296919;
    public static int radio_gujarati = 2131296920;
    public static int radio_hindi = 2131296921;
    public static int radio_kannada = 2131296922;
    public static int radio_marathi = 2131296923;
    public static int radio_tamil = 2131296924;
    public static int referImage = 2131296927;
    public static int refer_text = 2131296928;
    public static int rempty_ly = 2131296929;
    public static int replyPreview = 2131296930;
    public static int resend_otp = 2131296932;
    public static int results_list = 2131296934;
    public static int ribbon_wave = 2131296937;
    public static int right_arrow = 2131296940;
    public static int rlPassbookRoot = 2131296943;
    public static int rlRootBidHistory = 2131296944;
    public static int rlRootDepoHistory = 2131296945;
    public static int rlRootGameRate = 2131296946;
    public static int rlRootGameResult = 2131296947;
    public static int rlRootNoticeBoard = 2131296948;
    public static int rlRootOTP = 2131296949;
    public static int rlRootRegister = 2131296950;
    public static int rlRootResetMpin = 2131296951;
    public static int rlRootSplash = 2131296952;
    public static int rlRootWallet = 2131296953;
    public static int rlWithHistory = 2131296954;
    public static int rl_add = 2131296955;
    public static int rl_btn = 2131296956;
    public static int rl_close_pana = 2131296957;
    public static int rl_digit = 2131296958;
    public static int rl_game_type = 2131296959;
    public static int rl_game_type_input = 2131296960;
    public static int rl_odd_even = 2131296961;
    public static int rl_open_pana = 2131296962;
    public static int rl_point = 2131296963;
    public static int rl_select_date = 2131296964;
    public static int root = 2131296965;
    public static int rvBankList = 2131296969;
    public static int rvCashBonus = 2131296970;
    public static int rvGameRates = 2131296971;
    public static int rvImages = 2131296972;
    public static int rvJackpotItems = 2131296973;
    public static int rvMarket = 2131296974;
    public static int rvMessages = 2131296975;
    public static int rvSingleDigit = 2131296976;
    public static int rvStarLineGames = 2131296977;
    public static int rvStarlineItems = 2131296978;
    public static int rv_bank_list = 2131296979;
    public static int rv_bidHistory = 2131296980;
    public static int rv_deposit_history = 2131296981;
    public static int rv_gamesList = 2131296982;
    public static int rv_passbook = 2131296983;
    public static int rv_refer_list = 2131296984;
    public static int rv_withdraw_history = 2131296985;
    public static int secondTabLayout = 2131297006;
    /**
     * separator (2131297010) and seperator (2131297011) are different IDs despite the
     * near-identical spelling. Each matches only views tagged with that exact entry.
     */
    public static int separator = 2131297010;
    public static int seperator = 2131297011;
    public static int shareSection = 2131297012;
    public static int singleDigitInputRL = 2131297018;
    public static int smNotification = 2131297023;
    public static int starLineFragment = 2131297041;
    public static int starLineGamesFragment = 2131297042;
    public static int starlineSetBidFragment = 2131297043;
    /**
     * id.starline_navgraph (2131297044) is the graph's own ID as a navigation target.
     * navigation.starline_navgraph (2131689473) is the graph resource to inflate.
     * NavController.setGraph and NavInflater.inflate need the navigation value, while navigate can
     * take this id value.
     */
    public static int starline_navgraph = 2131297044;
    public static int submit = 2131297055;
    public static int submit_container = 2131297057;
    public static int subtitle = 2131297058;
    public static int summary_wallet_container = 2131297059;
    public static int support_ly = 2131297060;
    public static int svRootReferEarn = 2131297061;
    public static int switch_game_noti = 2131297062;
    public static int switch_jackpot_noti = 2131297063;
    public static int switch_main_noti = 2131297064;
    public static int switch_starline_noti = 2131297065;
    public static int tele_number = 2131297080;
    /**
     * textContainer (2131297087) and text_container (2131297094) are separate IDs, as are the _2
     * and _3 variants that follow.
     */
    public static int textContainer = 2131297087;
    public static int text_container = 2131297094;
    public static int text_container_2 = 2131297095;
    public static int text_container_3 = 2131297096;
    public static int timeRow = 2131297107;
    public static int title = 2131297108;
    public static int titleTextView = 2131297110;
    public static int title_text = 2131297112;
    public static int total_bid = 2131297116;
    public static int total_bid_ly = 2131297117;
    public static int transtion_date = 2131297126;
    public static int tvAddFund = 2131297128;
    public static int tvAmount = 2131297129;
    public static int tvBidStatus = 2131297130;
    public static int tvBonusAmount = 2131297131;
    public static int tvBranchName = 2131297132;
    public static int tvCloseBidTime = 2131297133;
    public static int tvCloseBidTimeLabel = 2131297134;
    public static int tvCloseStatus = 2131297135;
    public static int tvCloseTitle = 2131297136;
    public static int tvDepositAmt = 2131297137;
    public static int tvDepositModeLabel = 2131297138;
    public static int tvFaq = 2131297139;
    public static int tvFromDate = 2131297140;
    public static int tvGameName = 2131297141;
    public static int tvGameRate = 2131297142;
    public static int tvLabelByDate = 2131297143;
    public static int tvLabelCloseBidTime = 2131297144;
    public static int tvLabelCloseResultTime = 2131297145;
    public static int tvLabelGameStatus = 2131297146;
    public static int tvLabelGameType = 2131297147;
    public static int tvLabelMarket = 2131297148;
    public static int tvLabelOpenBidTime = 2131297149;
    public static int tvLabelOpenResultTime = 2131297150;
    public static int tvLine1 = 2131297151;
    public static int tvLine2 = 2131297152;
    public static int tvLine3 = 2131297153;
    public static int tvLine4 = 2131297154;
    public static int tvLine5 = 2131297155;
    public static int tvLine6 = 2131297156;
    public static int tvLine7 = 2131297157;
    public static int tvMarketName = 2131297158;
    public static int tvMarketOpenCloseStatus = 2131297159;
    public static int tvMarketResult = 2131297160;
    public static int tvMarketTitle = 2131297161;
    public static int tvMessage = 2131297162;
    public static int tvMobileNo = 2131297163;
    public static int tvNext = 2131297164;
    public static int tvOpenBidTime = 2131297165;
    public static int tvOpenBidTimeLabel = 2131297166;
    public static int tvOpenStatus = 2131297167;
    public static int tvOpenTitle = 2131297168;
    public static int tvOrderIdLabel = 2131297169;
    public static int tvPana = 2131297170;
    public static int tvPlayGameAmt = 2131297171;
    public static int tvPrev = 2131297172;
    public static int tvRatingTitle = 2131297173;
    public static int tvReferAmt = 2131297174;
    public static int tvReferLabel = 2131297175;
    public static int tvReqTypeLabel = 2131297176;
    public static int tvReqTypeValue = 2131297177;
    public static int tvShare = 2131297178;
    public static int tvSignUpAmt = 2131297179;
    public static int tvSingleDigit = 2131297180;
    public static int tvSystemTime = 2131297181;
    public static int tvTimeSent = 2131297182;
    public static int tvTitle = 2131297183;
    public static int tvTnC = 2131297184;
    public static int tvToDate = 2131297185;
    public static int tvTypingIndicator = 2131297186;
    public static int tvUserName = 2131297187;
    public static int tvVersion = 2131297188;
    public static int tvWalletAmount = 2131297189;
    public static int tv_message = 2131297190;
    public static int tv_query_dialog_title = 2131297191;
    public static int txt1 = 2131297192;
    public static int txt2 = 2131297193;
    public static int txt3 = 2131297194;
    public static int txt4 = 2131297195;
    public static int txtFileName = 2131297196;
    public static int txtFileSize = 2131297197;
    public static int txtMessage = 2131297198;
    public static int txtQuotedText = 2131297199;
    public static int txtReplySender = 2131297200;
    public static int txtReplyText = 2131297201;
    public static int txtSeen = 2131297202;
    public static int txtTimestamp = 2131297203;
    public static int txt_account_holder_name = 2131297204;
    public static int txt_account_number = 2131297205;
    public static int txt_amount = 2131297206;
    public static int txt_bank_name = 2131297207;
    public static int txt_bid_date = 2131297208;
    public static int txt_bid_id = 2131297209;
    public static int txt_close = 2131297210;
    public static int txt_close_pana = 2131297211;
    public static int txt_currAmount = 2131297212;
    public static int txt_date = 2131297213;
    public static int txt_desc = 2131297214;
    public static int txt_digit = 2131297215;
    public static int txt_enter_digit = 2131297216;
    public static int txt_enter_points = 2131297217;
    public static int txt_fund = 2131297218;
    public static int txt_gameName = 2131297219;
    public static int txt_game_name = 2131297220;
    public static int txt_game_type = 2131297221;
    public static int txt_game_type_label = 2131297222;
    public static int txt_id = 2131297223;
    public static int txt_ifsc_code = 2131297224;
    public static int txt_mode = 2131297225;
    public static int txt_msg = 2131297226;
    public static int txt_number = 2131297227;
    public static int txt_open = 2131297228;
    public static int txt_open_pana = 2131297229;
    public static int txt_order_id = 2131297230;
    public static int txt_particular = 2131297231;
    public static int txt_pass = 2131297232;
    public static int txt_phone_no = 2131297233;
    public static int txt_point = 2131297234;
    public static int txt_points = 2131297235;
    public static int txt_preAmount = 2131297236;
    public static int txt_refer_code = 2131297237;
    public static int txt_result = 2131297238;
    public static int txt_status = 2131297239;
    public static int txt_total_bid = 2131297240;
    public static int txt_total_points = 2131297241;
    public static int txt_transAmount = 2131297242;
    public static int txt_transAmount2 = 2131297243;
    public static int txt_trans_date = 2131297244;
    public static int txt_type = 2131297245;
    public static int txt_update = 2131297246;
    public static int txt_username = 2131297247;
    public static int txt_version = 2131297248;
    public static int types_ly = 2131297249;
    public static int userBubble = 2131297256;
    public static int userCard = 2131297257;
    public static int videoView = 2131297258;
    public static int visible_pass = 2131297265;
    public static int visible_pass2 = 2131297266;
    public static int walletLayout = 2131297268;
    public static int wallet_icon = 2131297269;
    public static int warning_text = 2131297270;
    public static int wassllet_icon = 2131297271;
    public static int webView = 2131297272;
    public static int withdraw_fund = 2131297275;
    public static int withdraw_money_txt = 2131297276;
    public static int wp_number = 2131297278;

    /**
     * Same private-constructor rule as the other holders. The id class is only read, never
     * instantiated.
     */
    private id() {}
  }

  /**
   * Layout IDs, passed to setContentView or LayoutInflater.inflate. Inflating a layout creates
   * only the views it declares, so after setContentView(AppResources.layout.activity_main),
   * findViewById for an id the layout does not contain returns null.
   */
  public static final class layout {
    public static int activity_add_bank = 2131492892;
    public static int activity_add_bank_details = 2131492893;
    public static int activity_add_fund_web = 2131492894;
    public static int activity_add_funds = 2131492895;
    public static int activity_add_funds2 = 2131492896;
    public static int activity_bid_history = 2131492897;
    public static int activity_chat_web_view = 2131492898;
    public static int activity_deposit_history = 2131492899;
    public static int activity_game_rates = 2131492900;
    public static int activity_game_results = 2131492901;
    public static int activity_games_list = 2131492902;
    public static int activity_jackpot = 2131492903;
    public static int activity_jackpot_bid_history = 2131492904;
    public static int activity_jackpot_result = 2131492905;
    public static int activity_login = 2131492906;
    public static int activity_main = 2131492907;
    public static int activity_mpin = 2131492908;
    public static int activity_mpin_reset = 2131492909;
    public static int activity_notice_board = 2131492910;
    public static int activity_otp = 2131492911;
    public static int activity_passbook = 2131492912;
    public static int activity_refer_and_earn = 2131492913;
    public static int activity_refer_earn = 2131492914;
    public static int activity_referlist = 2131492915;
    public static int activity_register = 2131492916;
    public static int activity_set_bid = 2131492917;
    /**
     * activity_set_bid (2131492917) and activity_set_bid_original (2131492918) are separate layout
     * IDs. Changing which one setContentView receives changes the whole view tree and therefore
     * which id lookups succeed.
     */
    public static int activity_set_bid_original = 2131492918;
    public static int activity_settings = 2131492919;
    public static int activity_share_idea = 2131492920;
    public static int activity_splash = 2131492921;
    public static int activity_starline = 2131492922;
    public static int activity_starline_bid_history = 2131492923;
    public static int activity_starline_result = 2131492924;
    public static int activity_support_chat = 2131492925;
    public static int activity_test = 2131492926;
    public static int activity_wallet = 2131492927;
    public static int activity_withdraw_funds = 2131492928;
    public static int activity_withdraw_history = 2131492929;
    public static int bank_item = 2131492930;
    public static int bid_history_item = 2131492931;
    public static int custom_dialog_progress = 2131492940;
    public static int custom_notification_layout = 2131492941;
    public static int deposit_history_item = 2131492942;
    public static int dialog_cash_bonus = 2131492958;
    public static int dialog_close_market = 2131492959;
    public static int dialog_error = 2131492960;
    public static int dialog_exit_chat = 2131492961;
    public static int dialog_filter = 2131492962;
    public static int dialog_internet = 2131492963;
    public static int dialog_logout = 2131492964;
    public static int dialog_open_close = 2131492965;
    public static int dialog_query_selection = 2131492966;
    public static int dialog_submit_bid = 2131492967;
    public static int dialog_withdraw = 2131492968;
    public static int fragment_bid = 2131492969;
    public static int fragment_funds = 2131492970;
    public static int fragment_home = 2131492971;
    public static int fragment_jackpot = 2131492972;
    public static int fragment_star_line = 2131492973;
    public static int fragment_star_line_games = 2131492974;
    public static int fragment_starline_set_bid = 2131492975;
    public static int game_result_item = 2131492976;
    public static int gsme_item = 2131492977;
    public static int item_cash_bonus = 2131492978;
    public static int item_chat_admin = 2131492979;
    public static int item_chat_admin_layout = 2131492980;
    public static int item_chat_image = 2131492981;
    public static int item_chat_message = 2131492982;
    public static int item_chat_user = 2131492983;
    public static int item_chat_user_layout = 2131492984;
    public static int item_game_rates = 2131492985;
    public static int item_history_card = 2131492986;
    public static int item_jackpot = 2131492987;
    public static int item_starline = 2131492988;
    public static int layout_appbar = 2131492989;
    public static int layout_appbar_wallet = 2131492990;
    public static int layout_quoted_message = 2131492991;
    public static int layout_refer_appbar = 2131492992;
    public static int layout_refer_banner = 2131492993;
    public static int layout_reply_preview = 2131492994;
    public static int layout_share_section = 2131492995;
    public static int list_item = 2131492996;
    public static int list_item2 = 2131492997;
    public static int loading_dialog = 2131492998;
    public static int logout_dialog = 2131492999;
    public static int market_item = 2131493000;
    public static int market_items = 2131493001;
    public static int nav_headerview = 2131493051;
    public static int navigation_view = 2131493052;
    public static int notification_item = 2131493055;
    public static int passbook_item = 2131493069;
    public static int referral_list_item = 2131493070;
    public static int single_digit_itemview = 2131493074;
    public static int wallet_layout = 2131493091;

    private layout() {}
  }

  /**
   * Menu IDs for MenuInflater.inflate or a navigation view's menu. The items inside report their
   * own values from the id class in selection listeners, not these menu values.
   */
  public static final class menu {
    public static int bottom_menu = 2131558400;
    public static int nav_menu = 2131558401;

    private menu() {}
  }

  /**
   * Mipmap IDs. NotificationCompat.Builder.setSmallIcon takes such an ID directly, while code that
   * needs a Bitmap must decode the resource first, for example with BitmapFactory.decodeResource.
   */
  public static final class mipmap {
    public static int app_icon_512 = 2131623936;
    public static int ic_app_icon = 2131623937;
    public static int ic_app_icon_foreground = 2131623938;
    public static int ic_app_icon_round = 2131623939;
    public static int ic_launcher = 2131623940;
    public static int ic_launcher_round = 2131623941;
    public static int ic_notification = 2131623942;
    public static int ic_notification_icon = 2131623943;
    public static int ic_notification_icon_round = 2131623944;
    /**
     * The refer icons come as triples, such as ic_refer_addcash, ic_refer_addcash_foreground and
     * ic_refer_addcash_round. Each triple member is its own ID, so swapping the plain entry leaves
     * the round and foreground ones unchanged.
     */
    public static int ic_refer_addcash = 2131623945;
    public static int ic_refer_addcash_foreground = 2131623946;
    public static int ic_refer_addcash_round = 2131623947;
    public static int ic_refer_signup = 2131623948;
    public static int ic_refer_signup_foreground = 2131623949;
    public static int ic_refer_signup_round = 2131623950;

    private mipmap() {}
  }

  /**
   * Navigation graph resource IDs, used with NavController.setGraph or NavInflater.inflate. Their
   * band starts at 2131689472, above mipmap and below raw.
   */
  public static final class navigation {
    public static int jackpot_navgraph = 2131689472;
    public static int starline_navgraph = 2131689473;

    private navigation() {}
  }

  /**
   * Raw resource IDs. Resources.openRawResource(AppResources.raw.loading) returns an InputStream
   * that the caller must close, and the bytes are handed over as stored, without resource
   * compilation.
   */
  public static final class raw {
    public static int close_anim = 2131820544;
    public static int congrets = 2131820545;
    public static int live_anim = 2131820548;
    public static int loading = 2131820549;
    public static int refer_and_earn = 2131820550;
    public static int ribbon_bottom_to_top = 2131820551;
    public static int ribbon_wave = 2131820552;
    public static int tawk_chat = 2131820553;

    private raw() {}
  }

  /**
   * String IDs, resolved with Context.getString or TextView.setText(int). getString(id, args)
   * fills format arguments only when the stored text has placeholders, and the ID alone does not
   * reveal whether it does.
   */
  public static final class string {
    public static int accept = 2131886107;
    public static int account_holder_name = 2131886108;
    /**
     * Plain and _colon variants are separate entries: account_holder_name is 2131886108 and
     * account_holder_name_colon is 2131886109. Each label shows whatever text its own entry holds.
     */
    public static int account_holder_name_colon = 2131886109;
    public static int account_number = 2131886110;
    public static int account_number_colon = 2131886111;
    public static int add = 2131886112;
    public static int add_bank = 2131886113;
    public static int add_bank_account = 2131886114;
    public static int add_bank_details = 2131886115;
    public static int add_caps = 2131886116;
    public static int add_cash = 2131886117;
    public static int add_fund = 2131886118;
    public static int add_funds = 2131886119;
    public static int add_funds_to_wallet = 2131886120;
    public static int add_money = 2131886121;
    public static int add_more = 2131886122;
    public static int admin_typing = 2131886123;
    public static int app_name = 2131886125;
    public static int app_subtitle = 2131886126;
    public static int attention_required = 2131886128;
    public static int available_balance = 2131886129;
    public static int back_button_content_description = 2131886130;
    public static int bank_changes_history = 2131886131;
    public static int bank_details = 2131886132;
    public static int bank_ifsc_code = 2131886133;
    public static int bank_name = 2131886134;
    public static int bank_name_colon = 2131886135;
    public static int bid_date = 2131886136;
    public static int bid_details = 2131886137;
    public static int bid_history_subtitle = 2131886138;
    public static int bid_history_title = 2131886139;
    public static int bid_id = 2131886140;
    public static int bid_running_for_close = 2131886141;
    public static int bids = 2131886142;
    public static int block_user_warning = 2131886143;
    public static int branch_name = 2131886146;
    public static int branch_name_colon = 2131886147;
    public static int btn_cancel = 2131886148;
    public static int btn_logout = 2131886149;
    public static int by_date = 2131886150;
    public static int by_game_status = 2131886151;
    public static int by_game_type = 2131886152;
    public static int by_games = 2131886153;
    public static int call_or_whatsapp_withdraw = 2131886154;
    public static int cancel = 2131886155;
    public static int chat = 2131886159;
    public static int cheating_bets = 2131886160;
    public static int cheating_bets_description = 2131886161;
    public static int close = 2131886164;
    public static int close_bid_last_time = 2131886165;
    public static int close_bids = 2131886166;
    public static int close_caps = 2131886167;
    public static int close_result_time = 2131886168;
    public static int closed_for_today = 2131886169;
    public static int code = 2131886170;
    /**
     * Like every entry in this class, the following ones hold only the resource ID. The actual
     * text is read from the resource table at run time with getString.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886171;
    public static int confirm_account_number = 2131886213;
    public static int confirm_mpin = 2131886214;
    public static int confirm_new_mpin = 2131886215;
    public static int congratulations = 2131886216;
    public static int current_balance = 2131886217;
    public static int default_whatsapp_number = 2131886218;
    public static int deposit_history = 2131886219;
    public static int deposit_history_title = 2131886220;
    public static int deposit_mode = 2131886221;
    public static int digit = 2131886223;
    public static int digits = 2131886224;
    public static int double_pana = 2131886225;
    public static int downloading_update = 2131886226;
    public static int downloading_update_dots = 2131886227;
    public static int earn_from_referral = 2131886228;
    public static int earn_money_friend = 2131886229;
    public static int end_chat = 2131886230;
    public static int end_chat_q = 2131886231;
    public static int end_chat_question = 2131886232;
    public static int enter_account_number = 2131886233;
    public static int enter_amount = 2131886234;
    public static int enter_bank_name = 2131886235;
    public static int enter_branch_name = 2131886236;
    public static int enter_close_pana = 2131886237;
    public static int enter_ifsc_code = 2131886238;
    public static int enter_mpin = 2131886239;
    public static int enter_new_mpin = 2131886240;
    public static int enter_open_pana = 2131886241;
    public static int enter_otp = 2131886242;
    public static int enter_phone = 2131886243;
    public static int enter_points = 2131886244;
    public static int enter_points2 = 2131886245;
    public static int enter_single_digit = 2131886246;
    public static int even = 2131886248;
    public static int facebook_app_id = 2131886252;
    public static int facebook_client_token = 2131886253;
    public static int filter = 2131886255;
    public static int filter_close = 2131886256;
    public static int filter_full = 2131886257;
    public static int filter_open = 2131886258;
    /**
     * Number-word names such as five_hundred, one_thousand and zero are string IDs, not amounts.
     * string.five_hundred is 2131886259, not 500, so any arithmetic must parse the resolved text
     * or use a separate value.
     */
    public static int five_hundred = 2131886259;
    public static int flourish_your_ideas_here = 2131886260;
    public static int forgot_mpin = 2131886261;
    public static int from_date = 2131886262;
    public static int game_notifications = 2131886263;
    public static int game_rates = 2131886264;
    public static int game_result = 2131886265;
    public static int game_results = 2131886266;
    public static int game_results_subtitle = 2131886267;
    public static int game_type = 2131886268;
    public static int game_win_ratio_for_all_bids = 2131886269;
    public static int gcm_defaultSenderId = 2131886270;
    public static int get_otp = 2131886271;
    public static int google_api_key = 2131886272;
    public static int google_app_id = 2131886273;
    public static int google_crash_reporting_api_key = 2131886274;
    public static int google_storage_bucket = 2131886275;
    public static int has_referral = 2131886276;
    public static int hello_blank_fragment = 2131886277;
    public static int help_line = 2131886278;
    public static int history = 2131886280;
    public static int hyperlink_faq = 2131886281;
    public static int hyperlink_tnc = 2131886282;
    public static int ifsc_code = 2131886284;
    public static int ifsc_code_colon = 2131886285;
    public static int ifsc_number = 2131886286;
    public static int internet_connection_fail = 2131886287;
    public static int internet_not_connected_msg = 2131886288;
    public static int jackpot = 2131886290;
    public static int jackpot_bid_history = 2131886291;
    public static int jackpot_bid_history_subtitle = 2131886292;
    public static int jackpot_game_result = 2131886293;
    public static int jackpot_notifications = 2131886294;
    public static int jackpot_result = 2131886295;
    public static int jackpot_result_subtitle = 2131886296;
    public static int jodi_1_100 = 2131886297;
    public static int label_select_game_type = 2131886298;
    public static int language_settings = 2131886299;
    public static int loading = 2131886300;
    public static int login = 2131886301;
    public static int login_with_mpin = 2131886302;
    public static int logout_dialog_title = 2131886303;
    public static int logout_msg = 2131886304;
    public static int main_notification = 2131886305;
    public static int market_closed = 2131886306;
    public static int market_is_closed_for_today = 2131886307;
    public static int mastercard_logo = 2131886308;
    public static int mpin = 2131886330;
    public static int my_referral_and_earn = 2131886366;
    public static int nav_change_mpin = 2131886369;
    public static int nav_charts = 2131886370;
    public static int nav_close = 2131886371;
    public static int nav_funds = 2131886372;
    public static int nav_game_rates = 2131886373;
    public static int nav_home = 2131886374;
    public static int nav_logout = 2131886375;
    public static int nav_my_bids = 2131886376;
    public static int nav_notice = 2131886377;
    public static int nav_open = 2131886378;
    public static int nav_passbook = 2131886379;
    public static int nav_refer_earn = 2131886380;
    public static int nav_settings = 2131886381;
    public static int nav_share_app = 2131886382;
    public static int nav_share_ideas = 2131886383;
    public static int need_help = 2131886384;
    public static int next = 2131886385;
    public static int next_caps = 2131886386;
    public static int next_short = 2131886387;
    public static int no_fund_history_found = 2131886388;
    public static int no_result_found = 2131886389;
    public static int nope = 2131886390;
    public static int notice_board_rules = 2131886391;
    public static int notice_cheating_bets_action = 2131886392;
    public static int notice_cheating_bets_block = 2131886393;
    public static int notice_double_check_bank = 2131886394;
    public static int notice_insufficient_balance = 2131886395;
    public static int notice_unfair_bets_action = 2131886396;
    public static int notice_unfair_bets_block = 2131886397;
    public static int notice_wrong_bank_details = 2131886398;
    public static int notification = 2131886399;
    public static int notification_image = 2131886400;
    public static int notification_settings = 2131886401;
    public static int odd = 2131886402;
    public static int ok = 2131886403;
    public static int one = 2131886404;
    public static int one_thousand = 2131886405;
    public static int one_thousand_five_hundred = 2131886406;
    public static int open_bid_last_time = 2131886407;
    public static int open_bids = 2131886408;
    public static int open_caps = 2131886409;
    public static int open_result_time = 2131886410;
    public static int otp_subtitle = 2131886411;
    public static int otp_verification = 2131886412;
    public static int pana = 2131886413;
    public static int particulars = 2131886414;
    public static int pay_now = 2131886420;
    public static int payout_disabled_msg = 2131886421;
    public static int phone_number = 2131886422;
    public static int play_game = 2131886423;
    public static int points_label = 2131886424;
    public static int prev = 2131886425;
    public static int previous = 2131886426;
    public static int project_id = 2131886427;
    public static int query_badge_content_desc = 2131886428;
    public static int query_dialog_cancel = 2131886429;
    public static int query_dialog_title = 2131886430;
    public static int query_option_bids = 2131886431;
    public static int query_option_deposit = 2131886432;
    public static int query_option_other = 2131886433;
    public static int query_option_result = 2131886434;
    public static int query_option_withdraw = 2131886435;
    public static int rate_support_experience = 2131886436;
    public static int refer_and_earn = 2131886437;
    public static int refer_earn_short = 2131886438;
    public static int refer_now_earn = 2131886439;
    public static int refer_offer_message = 2131886440;
    public static int referral_list = 2131886441;
    public static int referral_optional = 2131886442;
    public static int request_type = 2131886443;
    public static int reset_mpin = 2131886444;
    public static int save = 2131886445;
    public static int seen = 2131886447;
    public static int select_date = 2131886448;
    public static int select_game_type = 2131886449;
    public static int send_request = 2131886450;
    public static int session_expired = 2131886451;
    public static int session_expired_message = 2131886452;
    public static int set_filter = 2131886453;
    public static int settings_title = 2131886454;
    public static int share = 2131886455;
    public static int share_idea = 2131886456;
    public static int signs_up = 2131886457;
    public static int single_digit = 2131886458;
    public static int single_pana = 2131886459;
    public static int special_offer = 2131886460;
    public static int starline = 2131886461;
    public static int starline_bid_history_subtitle = 2131886462;
    public static int starline_bid_history_title = 2131886463;
    public static int starline_game_result = 2131886464;
    public static int starline_notifications = 2131886465;
    public static int starline_result = 2131886466;
    public static int starline_result_subtitle = 2131886467;
    public static int statement = 2131886468;
    public static int status_loss = 2131886470;
    public static int status_pending = 2131886471;
    public static int status_win = 2131886472;
    public static int stay = 2131886473;
    public static int submit = 2131886474;
    public static int support = 2131886475;
    public static int support_chat = 2131886476;
    public static int telegram_image_icon = 2131886477;
    public static int terms_and_conditions = 2131886478;
    public static int to_date = 2131886479;
    public static int total_bid_amount = 2131886480;
    public static int total_bids = 2131886481;
    /**
     * total_bids_amount_multiline and total_bids_with_space are separate entries from
     * total_bid_amount and total_bids. The label shown depends on which field the caller passes.
     */
    public static int total_bids_amount_multiline = 2131886482;
    public static int total_bids_with_space = 2131886483;
    public static int transfer = 2131886484;
    public static int triple_pana = 2131886485;
    public static int trusted_by = 2131886486;
    public static int two_thousand = 2131886487;
    public static int type_a_message = 2131886488;
    public static int type_label = 2131886489;
    public static int unfair_bets = 2131886490;
    public static int unfair_bets_description = 2131886491;
    public static int verified_bank_details = 2131886492;
    public static int verify_otp = 2131886493;
    public static int wallet = 2131886494;
    /**
     * Each wallet_balance_ line has a _multiline partner with its own ID. For example,
     * wallet_balance_after_deduction is 2131886495 and its _multiline form is 2131886496.
     */
    public static int wallet_balance_after_deduction = 2131886495;
    public static int wallet_balance_after_deduction_multiline = 2131886496;
    public static int wallet_balance_before_deduction = 2131886497;
    public static int wallet_balance_before_deduction_multiline = 2131886498;
    public static int welcome_baba = 2131886499;
    public static int whatsapp_image_icon = 2131886500;
    public static int withdraw = 2131886501;
    public static int withdraw_fund = 2131886502;
    public static int withdraw_funds_title = 2131886503;
    public static int withdraw_history = 2131886504;
    public static int withdraw_history_title = 2131886505;
    public static int withdraw_information = 2131886506;
    public static int withdraw_money = 2131886507;
    public static int withdraw_rule_above_lakh = 2131886508;
    public static int withdraw_rule_all_days = 2131886509;
    public static int withdraw_rule_max = 2131886510;
    public static int withdraw_rule_min = 2131886511;
    public static int withdraw_rule_process_time = 2131886512;
    public static int withdraw_rule_time = 2131886513;
    public static int withdraw_rule_unlimited = 2131886514;
    public static int withdrawable_balance = 2131886515;
    public static int you_will_receive_bonus = 2131886516;
    public static int your_referral_code = 2131886517;
    public static int zero = 2131886518;

    private string() {}
  }

  /**
   * Style and theme IDs, given to Activity.setTheme or a Dialog constructor. setTheme must run
   * before setContentView, because views already inflated keep the theme they were created with.
   */
  public static final class style {
    public static int AppTheme = 2131951624;
    public static int CustomDialogTheme = 2131951848;
    public static int CustomDialogTheme2 = 2131951849;
    public static int FilterDialogTheme = 2131951851;
    public static int Theme_HDVideoScreenMirroring_AdAttribution = 2131952056;

    private style() {}
  }

  /**
   * IDs of XML resources. Resources.getXml(AppResources.xml.file_paths) returns an
   * XmlResourceParser that the caller walks event by event and should close when done.
   */
  public static final class xml {
    public static int backup_rules = 2132082691;
    public static int data_extraction_rules = 2132082692;
    public static int file_paths = 2132082693;

    /**
     * Private like every holder constructor here. The xml holder, the last and highest band
     * starting at 2132082691, only carries static IDs.
     */
    private xml() {}
  }
}
