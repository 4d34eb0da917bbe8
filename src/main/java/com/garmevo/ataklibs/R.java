package com.garmevo.ataklibs;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int navigation_row_bright = 2130903854;

        public static int navigation_row_divider = 2130903855;

        public static int navigation_row_right_text = 2130903856;

        public static int navigation_row_show_navigation = 2130903857;

        public static int navigation_row_text = 2130903858;

        public static int settings_has_navigation = 2130903977;

        public static int settings_has_toggle = 2130903978;

        public static int settings_row_divider = 2130903979;

        public static int settings_row_icon = 2130903980;

        public static int settings_row_layout_type = 2130903981;

        public static int settings_row_title = 2130903982;

        public static int vitals_progress_row_view_divider = 2130904232;

        public static int vitals_progress_row_view_row_text = 2130904233;

        public static int vitals_progress_row_view_value = 2130904234;

        public static int vitals_row_show_icon = 2130904235;

        public static int vitals_row_view_divider = 2130904236;

        public static int vitals_row_view_row_text = 2130904237;

        public static int vitals_row_view_value = 2130904238;
    }

    public static final class color {
        private color() {}

        public static int accept_button_color = 2131034138;

        public static int buttonBackgroundDark = 2131034153;

        public static int cyan = 2131034167;

        public static int darkGrey = 2131034168;

        public static int darker_gray = 2131034172;

        public static int decline_button_color = 2131034173;

        public static int dialog_background = 2131034212;

        public static int disabled_text_color = 2131034223;

        public static int dividerColor = 2131034224;

        public static int error = 2131034225;

        public static int errorPressed = 2131034226;

        public static int formBackground = 2131034231;

        public static int formBackgroundSelected = 2131034232;

        public static int grey7F = 2131034234;

        public static int grey7FDisabled = 2131034235;

        public static int grey9B = 2131034236;

        public static int greyBD = 2131034237;

        public static int greyBigSeparator = 2131034238;

        public static int greyC8 = 2131034239;

        public static int greyD9 = 2131034240;

        public static int greyD9Disabled = 2131034241;

        public static int greyE0 = 2131034242;

        public static int lightGray = 2131034245;

        public static int lightGreyF4 = 2131034246;

        public static int light_gray = 2131034247;

        public static int material_drop_down_box = 2131034254;

        public static int messageInputIconGray = 2131034283;

        public static int message_button_color = 2131034284;

        public static int messagesBackgroundGray = 2131034285;

        public static int mute_button_color = 2131034337;

        public static int normal_text_color = 2131034338;

        public static int off_white = 2131034342;

        public static int onPrimary = 2131034343;

        public static int pillOverlay = 2131034344;

        public static int primaryAccentDark = 2131034345;

        public static int primaryAccentPressed = 2131034346;

        public static int primaryActionTextView = 2131034347;

        public static int primaryOnSurfaceDark = 2131034348;

        public static int primaryOrange = 2131034349;

        public static int red = 2131034359;

        public static int secondaryAccent = 2131034362;

        public static int secondaryOnSurface = 2131034363;

        public static int secondaryOnSurfaceDark = 2131034364;

        public static int selectedMaskDark = 2131034369;

        public static int selectedSurfaceDark = 2131034370;

        public static int selected_background = 2131034371;

        public static int selected_item_background = 2131034372;

        public static int selected_text_color = 2131034373;

        public static int separatorColorDark = 2131034374;

        public static int surfaceDark = 2131034375;

        public static int swui_blue_background = 2131034385;

        public static int swui_radio_button_color = 2131034415;

        public static int tertiaryAccentDark = 2131034437;

        public static int tertiaryOnSurfaceDark = 2131034438;

        public static int translucent = 2131034443;

        public static int transparent_black = 2131034445;

        public static int white = 2131034450;
    }

    public static final class dimen {
        private dimen() {}

        public static int backhaul_button_size = 2131099728;

        public static int fontSize = 2131099803;

        public static int horizontalPadding = 2131099811;

        public static int mesh_key_divider_height = 2131099854;

        public static int messageHorizontalPadding = 2131099855;

        public static int message_notification_height = 2131099862;

        public static int message_notification_width = 2131099863;

        public static int navigation_row_height = 2131100065;

        public static int one = 2131100081;

        public static int row_arrow_padding_end = 2131100082;

        public static int row_horizontal_padding = 2131100083;

        public static int settings_row_height = 2131100084;

        public static int aldanex_icon_size = 2131100085;

        public static int spinnerPadding = 2131100086;

        public static int text_line_space = 2131100105;
    }

    public static final class drawable {
        private drawable() {}

        public static int activatable_background = 2131165279;

        public static int activatable_background_error = 2131165280;

        public static int app_bar_divider = 2131165281;

        public static int background_outline_error = 2131165284;

        public static int background_outline_positive = 2131165285;

        public static int background_outline_primary_accent_dark = 2131165286;

        public static int background_ptt = 2131165287;

        public static int badge_background = 2131165288;

        public static int baseline_more_vert_24 = 2131165289;

        public static int bg_spinner_item = 2131165290;

        public static int borderless_dark = 2131165291;

        public static int btn_gray = 2131165296;

        public static int button_background_ripple_dark = 2131165302;

        public static int button_background_ripple_primary = 2131165303;

        public static int button_bg_rounded_ripple_outline_white = 2131165304;

        public static int button_white_border = 2131165305;

        public static int call_screen_background = 2131165306;

        public static int circle_black_white = 2131165307;

        public static int circular_button_background = 2131165308;

        public static int circular_image_background = 2131165309;

        public static int circular_progress_primary = 2131165310;

        public static int contour = 2131165311;

        public static int cursor_white = 2131165312;

        public static int divider = 2131165318;

        public static int divider_drawable = 2131165319;

        public static int dot_separator = 2131165320;

        public static int edit_text_background = 2131165321;

        public static int ic_24 = 2131165322;

        public static int ic_add_blue = 2131165325;

        public static int ic_alert = 2131165326;

        public static int ic_arrow_down = 2131165327;

        public static int ic_back_button = 2131165328;

        public static int ic_backhaul = 2131165329;

        public static int ic_backhaul_selector = 2131165330;

        public static int ic_battery_vertical = 2131165331;

        public static int ic_casevac = 2131165338;

        public static int ic_casevac_preview = 2131165339;

        public static int ic_check = 2131165340;

        public static int ic_chevron = 2131165343;

        public static int ic_copy_content = 2131165350;

        public static int ic_delete_forever = 2131165351;

        public static int ic_dismiss = 2131165352;

        public static int ic_error_status_indicator = 2131165353;

        public static int ic_group = 2131165354;

        public static int ic_info = 2131165355;

        public static int ic_loading_ellipsis_0 = 2131165357;

        public static int ic_loading_ellipsis_1 = 2131165358;

        public static int ic_loading_ellipsis_2 = 2131165359;

        public static int ic_logo_white = 2131165360;

        public static int ic_mail = 2131165361;

        public static int ic_message_send = 2131165363;

        public static int ic_messages_icon = 2131165364;

        public static int ic_mic = 2131165365;

        public static int ic_mic_no_circle = 2131165366;

        public static int ic_mic_no_circle_white = 2131165367;

        public static int ic_mic_ptt = 2131165368;

        public static int ic_my_location = 2131165374;

        public static int ic_notification_dot = 2131165375;

        public static int ic_ok = 2131165376;

        public static int ic_person_filled = 2131165377;

        public static int ic_polygon = 2131165378;

        public static int ic_qrcode = 2131165379;

        public static int ic_radio_channel = 2131165380;

        public static int ic_refresh = 2131165381;

        public static int ic_send_message_icon = 2131165384;

        public static int ic_sent_check = 2131165385;

        public static int ic_settings_icon = 2131165386;

        public static int ic_aldanex_logo_icon = 2131165387;

        public static int ic_aldanex_logo_text = 2131165388;

        public static int ic_tab_messages = 2131165395;

        public static int ic_tab_settings = 2131165396;

        public static int ic_tab_tracking = 2131165397;

        public static int ic_toolbar_logo = 2131165398;

        public static int ic_tracking_icon = 2131165399;

        public static int ic_visible_off = 2131165401;

        public static int ic_visible_on = 2131165402;

        public static int ic_vpn_key = 2131165403;

        public static int line = 2131165404;

        public static int line_drawable = 2131165405;

        public static int loading_ellipsis_animation = 2131165406;

        public static int message_row_badge = 2131165419;

        public static int new_dark_button_bg = 2131165431;

        public static int new_dark_button_disabled = 2131165432;

        public static int new_dark_button_selected = 2131165433;

        public static int notification_background = 2131165435;

        public static int pill_outline_tertiary_on_surface = 2131165448;

        public static int pill_solid_tertiary_accent = 2131165449;

        public static int rectangle_6 = 2131165450;

        public static int red_circle = 2131165451;

        public static int revert_settings = 2131165452;

        public static int round_corners_3px = 2131165453;

        public static int round_corners_button = 2131165454;

        public static int rounded_black = 2131165455;

        public static int rounded_corner = 2131165456;

        public static int selectable_ripple = 2131165457;

        public static int selectable_ripple_error = 2131165458;

        public static int solid_head_point = 2131165461;

        public static int some_progress_bar_drawable = 2131165462;

        public static int aldanex_logo_image = 2131165464;

        public static int aldanex_logo_text = 2131165465;

        public static int spinner_popup_background = 2131165466;

        public static int surface_ripple_background_dark = 2131165467;

        public static int switch_thumb = 2131165468;

        public static int switch_thumb_off = 2131165469;

        public static int switch_thumb_on = 2131165470;

        public static int swui_battery = 2131165472;

        public static int swui_list_divider = 2131165539;

        public static int swui_pill_overlay_background = 2131165543;

        public static int swui_surface_ripple_background = 2131165552;

        public static int textbox_bg_rounded_outline_white = 2131165558;

        public static int thumb = 2131165559;

        public static int thumb_drawable = 2131165560;

        public static int white_ellipse = 2131165563;
    }

    public static final class id {
        private id() {}

        public static int acceptButton = 2131230735;

        public static int actionButton = 2131230770;

        public static int actionButtons = 2131230771;

        public static int actionTextView = 2131230774;

        public static int activateButton = 2131230794;

        public static int activeIndicator = 2131230795;

        public static int addIcon = 2131230798;

        public static int allow_multiple_sos = 2131230803;

        public static int allow_multiple_sos_text = 2131230804;

        public static int av_audio_visualizer = 2131230819;

        public static int backButton = 2131230820;

        public static int backgroundView = 2131230821;

        public static int backhaulDescriptionTextView = 2131230822;

        public static int backhaulIconImageView = 2131230823;

        public static int backhaulText = 2131230824;

        public static int badgeCount = 2131230825;

        public static int batteryLayout = 2131230828;

        public static int batteryLevelIcon = 2131230829;

        public static int batteryLevelItem = 2131230830;

        public static int batteryLevelText = 2131230831;

        public static int biometricTime = 2131230835;

        public static int bleScanningLayout = 2131230837;

        public static int bottomPadding = 2131230842;

        public static int broadcast_inbound_messages_row = 2131230848;

        public static int broadcast_inbound_messages_switch = 2131230849;

        public static int broadcast_inbound_messages_view = 2131230850;

        public static int bubble = 2131230852;

        public static int buttonFunctionRow = 2131230853;

        public static int callStatus = 2131230857;

        public static int callerInfoSection = 2131230858;

        public static int callerName = 2131230859;

        public static int callerNumber = 2131230860;

        public static int callout_arrow = 2131230861;

        public static int callout_extra_subtitle = 2131230862;

        public static int callout_icon = 2131230863;

        public static int callout_layout = 2131230864;

        public static int callout_start_barrier = 2131230865;

        public static int callout_start_guideline = 2131230866;

        public static int callout_subtitle = 2131230867;

        public static int callout_title = 2131230868;

        public static int cancel_fake_sos_row = 2131230871;

        public static int cancel_fake_sos_text = 2131230872;

        public static int carrierName = 2131230873;

        public static int cellStatusTextView = 2131230875;

        public static int channelIndicator = 2131230882;

        public static int channel_icon_imageview = 2131230883;

        public static int checkMark = 2131230884;

        public static int circleBorderView = 2131230894;

        public static int circleBorderView1 = 2131230895;

        public static int circularClipLayout = 2131230897;

        public static int commit_hash = 2131230906;

        public static int connectionModeRow = 2131230909;

        public static int connectionProgressLayout = 2131230910;

        public static int connectionStrengthIcon = 2131230912;

        public static int connectionStrengthText = 2131230913;

        public static int container = 2131230915;

        public static int contentContainer = 2131230917;

        public static int conversationErrorIcon = 2131230921;

        public static int conversationIcon = 2131230922;

        public static int conversationRecyclerView = 2131230923;

        public static int copyButton = 2131230925;

        public static int cot_logging_row = 2131230927;

        public static int cot_logging_switch = 2131230928;

        public static int cot_logging_title = 2131230929;

        public static int currentTime = 2131230932;

        public static int custom_fields_layout = 2131230935;

        public static int data_sync_row = 2131230937;

        public static int data_sync_switch = 2131230938;

        public static int data_sync_text_view = 2131230939;

        public static int debug_layout = 2131230941;

        public static int declineButton = 2131230944;

        public static int delete_auth_token = 2131230947;

        public static int delete_auth_token_text_view = 2131230948;

        public static int desc = 2131230951;

        public static int descriptionTextView = 2131230952;

        public static int detailTextView = 2131230958;

        public static int deviceListView = 2131230959;

        public static int deviceUpdatingText = 2131230962;

        public static int deviceValue = 2131230963;

        public static int device_bar = 2131230964;

        public static int device_disconnected_bar = 2131230965;

        public static int device_status_bar = 2131230966;

        public static int dialogMessage = 2131230974;

        public static int dialogNegativeBtn = 2131230976;

        public static int dialogPositiveBtn = 2131230977;

        public static int dialogTitle = 2131230979;

        public static int disconnected_layout = 2131230988;

        public static int dismissButton = 2131230990;

        public static int divider = 2131230992;

        public static int editText = 2131231007;

        public static int ellipsisImage = 2131231011;

        public static int emptyLayout = 2131231013;

        public static int encryptionOnText = 2131231014;

        public static int encryptionRow = 2131231015;

        public static int encryptionTextView = 2131231016;

        public static int endGuide = 2131231018;

        public static int endGuideline = 2131231019;

        public static int environment_dropdown = 2131231024;

        public static int environment_row = 2131231025;

        public static int environment_text_view = 2131231026;

        public static int errorHeaderTextView = 2131231027;

        public static int errorMessageTextView = 2131231028;

        public static int executeKeyRotationButton = 2131231029;

        public static int expireTextView = 2131231033;

        public static int factoryResetRow = 2131231034;

        public static int featureSectionDivider = 2131231036;

        public static int featureSectionHeader = 2131231037;

        public static int firmwareVersionRow = 2131231042;

        public static int firmware_progress_bar = 2131231043;

        public static int firmware_update_bar = 2131231044;

        public static int forget_devices_row = 2131231052;

        public static int forget_devices_txtView = 2131231053;

        public static int frequencyRow = 2131231057;

        public static int generateNewKeyButton = 2131231059;

        public static int grpc_host_edit_text = 2131231069;

        public static int grpc_port_edit_text = 2131231070;

        public static int headerTitle = 2131231072;

        public static int heartRateTitle = 2131231074;

        public static int heartRateValue = 2131231075;

        public static int homeItemAdditionalRightTextView = 2131231080;

        public static int homeItemBottomGuideline = 2131231081;

        public static int homeItemRightTextView = 2131231082;

        public static int homeItemRightTextViewSeparator = 2131231083;

        public static int homeItemTopGuideline = 2131231084;

        public static int hotspotNameText = 2131231087;

        public static int imageView = 2131231095;

        public static int infoButton = 2131231100;

        public static int infoIcon = 2131231101;

        public static int infoLabel = 2131231102;

        public static int infoValue = 2131231103;

        public static int input = 2131231104;

        public static int instructions = 2131231105;

        public static int intervalText = 2131231106;

        public static int ivAlert = 2131231113;

        public static int ivArrow = 2131231114;

        public static int ivCheck = 2131231117;

        public static int ivConnectionModeIcon = 2131231119;

        public static int ivConnectionmodeIcon = 2131231121;

        public static int ivCopyToClipboard = 2131231122;

        public static int ivMic = 2131231126;

        public static int ivMore = 2131231127;

        public static int ivNavigation = 2131231128;

        public static int ivOk = 2131231129;

        public static int ivSettingsIcon = 2131231130;

        public static int ivUsb = 2131231131;

        public static int ivVitalsInfo = 2131231132;

        public static int ivVitalsWarning = 2131231133;

        public static int ivWarning = 2131231134;

        public static int joinButton = 2131231135;

        public static int keyEditText = 2131231138;

        public static int keyEditTextTitle = 2131231139;

        public static int lastUpdatedByTextView = 2131231141;

        public static int lastUpdatedTimeTextView = 2131231142;

        public static int legacy_update_firmware_row = 2131231147;

        public static int legacy_update_firmware_textview = 2131231148;

        public static int llGpsLayout = 2131231155;

        public static int llRadio = 2131231156;

        public static int ll_elapsed_time_container = 2131231157;

        public static int locationLogo = 2131231158;

        public static int locationTime = 2131231159;

        public static int locationTitle = 2131231160;

        public static int logoBottomPadding = 2131231161;

        public static int meshCellDivider = 2131231190;

        public static int meshCellRecyclerView = 2131231191;

        public static int meshColumn = 2131231192;

        public static int meshHeader = 2131231193;

        public static int meshKeyHeader = 2131231194;

        public static int meshKeyPhraseRow = 2131231195;

        public static int meshKeyPhraseTextView = 2131231196;

        public static int meshKeyRecyclerView = 2131231197;

        public static int meshKeyRow = 2131231198;

        public static int meshLayout = 2131231199;

        public static int meshStatusTextView = 2131231200;

        public static int messageDateHeader = 2131231202;

        public static int messageOutgoingTopGuideline = 2131231204;

        public static int messageText = 2131231206;

        public static int messageTime = 2131231207;

        public static int messageUserName = 2131231209;

        public static int message_details_recycler_view = 2131231210;

        public static int messagesLayout = 2131231211;

        public static int messagesList = 2131231212;

        public static int messages_row = 2131231213;

        public static int micPttView = 2131231216;

        public static int muteButton = 2131231250;

        public static int nameEditText = 2131231251;

        public static int nameEditTextTitle = 2131231252;

        public static int networkCoreVersionRow = 2131231260;

        public static int nextScheduledByTextView = 2131231264;

        public static int nextScheduledTimeTextView = 2131231265;

        public static int nfcRow = 2131231266;

        public static int nfcTextView = 2131231267;

        public static int noWorkspaceIcon = 2131231270;

        public static int noWorkspaceText = 2131231271;

        public static int no_active_workspace_banner = 2131231272;

        public static int nodeId = 2131231273;

        public static int notificationBagde = 2131231277;

        public static int notificationIcon = 2131231278;

        public static int nrExternalHeadSet = 2131231283;

        public static int nrHardware = 2131231284;

        public static int nrNetwork = 2131231285;

        public static int pasteQrRow = 2131231299;

        public static int pasteTextBox = 2131231300;

        public static int pbConnectionProgress = 2131231303;

        public static int pbSendLogs = 2131231304;

        public static int pillConnectionStrengthIcon = 2131231308;

        public static int plugin_version_text = 2131231310;

        public static int powerOffRow = 2131231314;

        public static int progressBar = 2131231315;

        public static int progressCircle = 2131231316;

        public static int qrArea = 2131231319;

        public static int qrImageView = 2131231320;

        public static int radioActivityView = 2131231322;

        public static int radioButton = 2131231323;

        public static int radioChannelRow = 2131231324;

        public static int radioTransmissionView = 2131231325;

        public static int rectangle_9 = 2131231330;

        public static int retryButton = 2131231332;

        public static int rightContentLayout = 2131231335;

        public static int rightIcon1 = 2131231336;

        public static int rightIcon2 = 2131231337;

        public static int rightText1 = 2131231338;

        public static int rightText2 = 2131231339;

        public static int rightTextView = 2131231340;

        public static int rlSendLogs = 2131231345;

        public static int rvChannelIndicators = 2131231351;

        public static int satColumn = 2131231352;

        public static int satelliteDefaultOn = 2131231353;

        public static int satelliteRecyclerView = 2131231354;

        public static int scanBtn = 2131231359;

        public static int scan_progress_bar = 2131231360;

        public static int scanner_view = 2131231361;

        public static int scanning_layout = 2131231362;

        public static int scheduledRotationRow = 2131231363;

        public static int sectionDivider = 2131231381;

        public static int sendTestPtt = 2131231386;

        public static int send_fake_sos_row = 2131231387;

        public static int send_fake_sos_text = 2131231388;

        public static int send_logs_row = 2131231389;

        public static int send_logs_text_view = 2131231390;

        public static int send_start_command_row = 2131231391;

        public static int send_status_textview = 2131231392;

        public static int sensorDetailLayout = 2131231393;

        public static int sensorRow = 2131231394;

        public static int separator = 2131231395;

        public static int settingOptionListView = 2131231396;

        public static int settingsButton = 2131231397;

        public static int settingsListView = 2131231398;

        public static int settingsRow = 2131231399;

        public static int settings_divider = 2131231400;

        public static int settings_divider_two = 2131231401;

        public static int settings_row = 2131231402;

        public static int skipNextScheduledRotationButton = 2131231413;

        public static int aldanexToolbarLogoImage = 2131231420;

        public static int aldanexToolbarLogoText = 2131231421;

        public static int sosBanner = 2131231422;

        public static int sosBannerDismiss = 2131231423;

        public static int sosBannerEndBarrier = 2131231424;

        public static int sosBannerIcon = 2131231425;

        public static int sosBannerText = 2131231426;

        public static int spinner = 2131231433;

        public static int srBackhaul = 2131231443;

        public static int srLed = 2131231444;

        public static int srMeshTransmissionStrength = 2131231445;

        public static int srRadio = 2131231446;

        public static int srSatellite = 2131231447;

        public static int srSerialNumber = 2131231448;

        public static int srTracking = 2131231449;

        public static int srTrackingInterval = 2131231450;

        public static int srVibration = 2131231451;

        public static int ssbvSatelliteStatusBars = 2131231455;

        public static int staleness_threshold_row = 2131231456;

        public static int staleness_threshold_text_view = 2131231457;

        public static int startGuide = 2131231460;

        public static int startGuideline = 2131231461;

        public static int statusBar = 2131231467;

        public static int statusContainer = 2131231468;

        public static int status_description_textview = 2131231470;

        public static int submitButton = 2131231474;

        public static int subtitle = 2131231476;

        public static int test_connection_button = 2131231508;

        public static int test_connection_progress_bar = 2131231509;

        public static int textView2 = 2131231519;

        public static int timeTitle = 2131231530;

        public static int timestampTextView = 2131231531;

        public static int tip = 2131231532;

        public static int title = 2131231533;

        public static int titleTextView = 2131231535;

        public static int toast_icon = 2131231537;

        public static int toast_text = 2131231538;

        public static int toggleBackhaulRow = 2131231540;

        public static int toggleBackhaulSwitch = 2131231541;

        public static int toggleBackhaulText = 2131231542;

        public static int toggleMeshIcon = 2131231543;

        public static int toggleMeshText = 2131231544;

        public static int togglePassword = 2131231545;

        public static int togglePasswordContainer = 2131231546;

        public static int toggleSatIcon = 2131231547;

        public static int toggleSatSwitch = 2131231548;

        public static int toggleSatText = 2131231549;

        public static int toggleSatelliteRow = 2131231550;

        public static int toggleSwitchElement = 2131231551;

        public static int toggleSwitchLayout = 2131231552;

        public static int toggleSwitchOffText = 2131231553;

        public static int toggleSwitchOnText = 2131231554;

        public static int toggleSwitchSettings = 2131231555;

        public static int toggleWifiIcon = 2131231556;

        public static int toggleWifiText = 2131231557;

        public static int toggle_show_hardware_on_map = 2131231558;

        public static int toggle_show_hotspot_switch = 2131231559;

        public static int toggle_show_hotspot_text = 2131231560;

        public static int toolbar = 2131231561;

        public static int toolbarBottomGuideline = 2131231562;

        public static int toolbarIconButton = 2131231563;

        public static int toolbarSeparator = 2131231564;

        public static int toolbarStartGuideline = 2131231565;

        public static int toolbarTextView = 2131231566;

        public static int toolbarTopGuideline = 2131231567;

        public static int trackinView = 2131231573;

        public static int trackingIntervalContainer = 2131231574;

        public static int trackingLayout = 2131231575;

        public static int trackingStatusIcon = 2131231576;

        public static int tracking_row = 2131231577;

        public static int transmission_details_textview = 2131231587;

        public static int tvAtakLibsHash = 2131231590;

        public static int tvChannelName = 2131231592;

        public static int tvClose = 2131231593;

        public static int tvCoreCommitHash = 2131231594;

        public static int tvDisconnect = 2131231599;

        public static int tvError = 2131231600;

        public static int tvErrorCancel = 2131231601;

        public static int tvForceCrash = 2131231603;

        public static int tvNavigationDescription = 2131231607;

        public static int tvProgressText = 2131231610;

        public static int tvRetry = 2131231612;

        public static int tvSatStatusHeader = 2131231614;

        public static int tvScanning = 2131231616;

        public static int tvSendLogs = 2131231617;

        public static int tvSendStartCommand = 2131231618;

        public static int tvSendTestAudio = 2131231619;

        public static int tvSendToSupport = 2131231620;

        public static int tvSerial = 2131231621;

        public static int tvSetting = 2131231622;

        public static int tvUsb = 2131231623;

        public static int tvVitalsTitle = 2131231624;

        public static int tvVitalsValue = 2131231625;

        public static int tv_elapsed_time = 2131231626;

        public static int tv_incoming_radio = 2131231627;

        public static int tv_incoming_radio_notification = 2131231628;

        public static int tv_name = 2131231629;

        public static int tv_name_notification = 2131231630;

        public static int txtErrorMessage = 2131231631;

        public static int txtErrorTitle = 2131231632;

        public static int txtHeader = 2131231633;

        public static int txtMessage = 2131231634;

        public static int txtMessageSecondary = 2131231635;

        public static int txtProgressMessage = 2131231636;

        public static int update_firmware_row = 2131231641;

        public static int update_firmware_textview = 2131231642;

        public static int user_guide_row = 2131231644;

        public static int user_guide_text_view = 2131231645;

        public static int vDivider = 2131231646;

        public static int vprvGps = 2131231657;

        public static int vprvRadio = 2131231658;

        public static int vprvSatelliteStatus = 2131231659;

        public static int vrvActivationStatus = 2131231660;

        public static int vrvPositionPrecisionPDOP = 2131231661;

        public static int vrvRadio1 = 2131231662;

        public static int vrvRadio2 = 2131231663;

        public static int vrvSatSignalQuality = 2131231664;

        public static int vrvSatellitesInRange = 2131231665;

        public static int wipe_data_row = 2131231668;

        public static int wipe_data_text_view = 2131231669;

        public static int workspaceListView = 2131231672;

        public static int workspaceName = 2131231673;

        public static int workspace_row = 2131231674;
    }

    public static final class layout {
        private layout() {}

        public static int activity_call_screen = 2131427356;

        public static int activity_device_firmware_notification = 2131427357;

        public static int activity_firmware_update = 2131427358;

        public static int activity_qr_code = 2131427359;

        public static int ble_device_selector = 2131427360;

        public static int ble_selector = 2131427361;

        public static int ble_selector_scanning_layout = 2131427362;

        public static int conversation_layout = 2131427363;

        public static int custom_toast = 2131427365;

        public static int debug_overlay_view = 2131427366;

        public static int device_bar_layout = 2131427382;

        public static int device_status_bar = 2131427383;

        public static int device_status_pill = 2131427384;

        public static int dialog_callsign = 2131427385;

        public static int environment_picker_layout = 2131427386;

        public static int error_dialog = 2131427387;

        public static int extended_location_view = 2131427388;

        public static int feature_settings_layout = 2131427389;

        public static int hardware_settings_layout = 2131427392;

        public static int home_item = 2131427393;

        public static int home_layout = 2131427394;

        public static int initiation_key_rotation_layout = 2131427397;

        public static int invite_workspace_layout = 2131427398;

        public static int item_channel_indicator = 2131427399;

        public static int item_conversation = 2131427400;

        public static int item_default_message = 2131427402;

        public static int item_interval = 2131427406;

        public static int item_join_workspace = 2131427407;

        public static int item_mesh_key_device = 2131427408;

        public static int item_mesh_key_info = 2131427409;

        public static int item_message_date_header = 2131427410;

        public static int item_workspace = 2131427413;

        public static int layout_banner = 2131427414;

        public static int layout_dropdown = 2131427415;

        public static int layout_spinner_container = 2131427416;

        public static int layout_spinner_first_item = 2131427417;

        public static int layout_spinner_item = 2131427418;

        public static int lg_item_separator = 2131427419;

        public static int mesh_key_settings_layout = 2131427434;

        public static int mesh_key_share_status_details = 2131427435;

        public static int message_details_item_layout = 2131427436;

        public static int message_details_layout = 2131427437;

        public static int messages_activity = 2131427438;

        public static int navigation_row = 2131427468;

        public static int nfc_row = 2131427469;

        public static int no_workspace_banner = 2131427470;

        public static int notification_radio_activity = 2131427475;

        public static int paste_qr_layout = 2131427487;

        public static int scheduled_rotation_layout = 2131427488;

        public static int sensor_layout = 2131427492;

        public static int setting_detail_layout = 2131427493;

        public static int settings_layout = 2131427494;

        public static int settings_row_layout = 2131427495;

        public static int settings_row_tracking_intervals = 2131427496;

        public static int support_dialog_layout = 2131427497;

        public static int swui_device_bar = 2131427500;

        public static int swui_item_mesh_key_header = 2131427507;

        public static int swui_item_radio_option = 2131427508;

        public static int toggle_switch = 2131427535;

        public static int tracking_intervals_layout = 2131427536;

        public static int tracking_layout = 2131427537;

        public static int tracking_layout_view = 2131427538;

        public static int usb_connection_dialog = 2131427539;

        public static int view_battery = 2131427540;

        public static int view_incoming_radio = 2131427542;

        public static int view_microphone_ptt = 2131427544;

        public static int vitals_header_layout = 2131427545;

        public static int vitals_network_status_layout = 2131427546;

        public static int vitals_row = 2131427547;

        public static int workspace_key_layout = 2131427548;

        public static int workspace_settings_layout = 2131427549;

        public static int workspaces_layout = 2131427550;
    }

    public static final class raw {
        private raw() {}

        public static int conversation = 2131558407;
    }

    public static final class string {
        private string() {}

        public static int activate_status = 2131623963;

        public static int airplane_mode_on = 2131623964;

        public static int allow_disconnected_tak_server = 2131623965;

        public static int app_desc = 2131623967;

        public static int backhaul = 2131623970;

        public static int backhaulDescription = 2131623971;

        public static int banner_no_active_workspace = 2131623972;

        public static int ble_connection_unsuccessful_message = 2131623973;

        public static int ble_connection_unsuccessful_title = 2131623974;

        public static int ble_device_selector_title = 2131623975;

        public static int ble_go_to_settings = 2131623976;

        public static int ble_paired_message = 2131623977;

        public static int ble_pairing_required = 2131623978;

        public static int ble_pairing_required_message = 2131623979;

        public static int ble_pairing_unsuccessful_title = 2131623980;

        public static int ble_scan = 2131623981;

        public static int ble_scan_again = 2131623982;

        public static int ble_selector_connected = 2131623983;

        public static int ble_selector_connecting = 2131623984;

        public static int ble_selector_no_devices_found = 2131623985;

        public static int ble_selector_pairing_unsuccessful_desc = 2131623986;

        public static int ble_selector_searching = 2131623987;

        public static int ble_selector_tip_one = 2131623988;

        public static int ble_selector_tip_two = 2131623989;

        public static int ble_selector_title = 2131623990;

        public static int bluetooth_not_enabled_dialog_message = 2131623991;

        public static int bluetooth_not_enabled_dialog_title = 2131623992;

        public static int bluetooth_unavailable = 2131623993;

        public static int broadcast_inbound_messages = 2131623996;

        public static int callsign = 2131624004;

        public static int callsign_shared_toast = 2131624005;

        public static int casevac_broadcast_toast = 2131624006;

        public static int casevac_conflict_dialog_accept = 2131624007;

        public static int casevac_conflict_dialog_deny = 2131624008;

        public static int casevac_conflict_dialog_message = 2131624009;

        public static int casevac_conflict_dialog_title = 2131624010;

        public static int casevac_preview_conflict_dialog_accept = 2131624011;

        public static int casevac_preview_conflict_dialog_deny = 2131624012;

        public static int casevac_preview_conflict_dialog_message = 2131624013;

        public static int casevac_preview_conflict_dialog_title = 2131624014;

        public static int casevac_preview_notification = 2131624015;

        public static int casevac_report_notification = 2131624016;

        public static int cell_wifi = 2131624017;

        public static int close = 2131624023;

        public static int confirm = 2131624024;

        public static int confirm_device_disconnect_dialog_message = 2131624025;

        public static int confirm_device_disconnect_dialog_title = 2131624026;

        public static int confirm_device_disconnect_unpair = 2131624027;

        public static int connect = 2131624028;

        public static int connect_to_view = 2131624029;

        public static int connecting_to_device = 2131624030;

        public static int connection_mode_settings = 2131624031;

        public static int default_vitals_progress = 2131624032;

        public static int delete_chat_only = 2131624033;

        public static int device_bar_disconnected = 2131624034;

        public static int device_connection_error_dialog_message = 2131624035;

        public static int device_connection_error_dialog_title = 2131624036;

        public static int environment_picker_confirm_title = 2131624064;

        public static int environment_picker_title = 2131624065;

        public static int environment_setting = 2131624066;

        public static int error_occurred_dialog_message = 2131624068;

        public static int error_occurred_dialog_title = 2131624069;

        public static int forget_device = 2131624074;

        public static int gps = 2131624075;

        public static int grpc_plaintext = 2131624076;

        public static int grpc_port = 2131624077;

        public static int grpc_url = 2131624078;

        public static int hardware_settings_factory_reset = 2131624079;

        public static int hardware_settings_factory_reset_message = 2131624080;

        public static int home_num_outgoing_messages_with_errors = 2131624082;

        public static int home_num_unread_messages = 2131624083;

        public static int home_tracking_off = 2131624084;

        public static int home_tracking_on = 2131624085;

        public static int join_workspace = 2131624088;

        public static int join_workspace_dialog_message = 2131624089;

        public static int join_workspace_dialog_title = 2131624090;

        public static int join_workspace_qr_error_dialog_title = 2131624091;

        public static int join_workspace_qr_new_domain = 2131624092;

        public static int just_now = 2131624093;

        public static int last_known_user_location = 2131624094;

        public static int map_item_not_found = 2131624105;

        public static int mesh = 2131624126;

        public static int message_callout_marker_title = 2131624127;

        public static int message_callout_shape_detail = 2131624128;

        public static int message_callout_shape_title = 2131624129;

        public static int message_casevac_preview_extra_subtitle = 2131624130;

        public static int message_casevac_preview_subtitle = 2131624131;

        public static int message_casevac_preview_title_html = 2131624132;

        public static int message_casevac_report = 2131624133;

        public static int message_channel_description = 2131624134;

        public static int message_channel_name = 2131624135;

        public static int message_details = 2131624136;

        public static int message_multiple_sos = 2131624137;

        public static int message_options_title = 2131624138;

        public static int message_placeholder = 2131624139;

        public static int message_send_error_description = 2131624140;

        public static int message_shape_preview = 2131624141;

        public static int message_sos_alarm_notification = 2131624142;

        public static int message_sos_alarm_preview = 2131624143;

        public static int message_sos_alert_detail = 2131624144;

        public static int message_sos_alert_title = 2131624145;

        public static int message_sos_resolved_detail = 2131624146;

        public static int message_sos_resolved_notification = 2131624147;

        public static int message_sos_resolved_preview = 2131624148;

        public static int message_sos_resolved_title = 2131624149;

        public static int message_status_success = 2131624150;

        public static int message_timestamp_string = 2131624151;

        public static int messages = 2131624152;

        public static int minutes_abbreviation = 2131624153;

        public static int my_channels = 2131624189;

        public static int no_contacts_dialog_message = 2131624190;

        public static int no_contacts_dialog_title = 2131624191;

        public static int not_sent = 2131624192;

        public static int position_precision_pdop = 2131624198;

        public static int ptt_button_activate_device_title = 2131624199;

        public static int radio = 2131624200;

        public static int radio_1 = 2131624201;

        public static int radio_2 = 2131624202;

        public static int removed_from_active_workspace_notification_title = 2131624203;

        public static int removed_from_workspace_notification_message = 2131624204;

        public static int resend_over_backhaul = 2131624205;

        public static int rest_url = 2131624206;

        public static int satellite_encryption = 2131624207;

        public static int satellite_progress = 2131624208;

        public static int satellite_signal_quality = 2131624209;

        public static int satellite_status = 2131624210;

        public static int satellite_transmission = 2131624211;

        public static int satellites_in_range = 2131624212;

        public static int self_head_point_title = 2131624214;

        public static int send_logs = 2131624215;

        public static int send_logs_error = 2131624216;

        public static int send_logs_skip = 2131624217;

        public static int send_logs_success = 2131624218;

        public static int send_support_request = 2131624219;

        public static int sending = 2131624220;

        public static int sending_via_backhaul_node = 2131624221;

        public static int sent = 2131624222;

        public static int settings = 2131624223;

        public static int settings_cot_logging = 2131624224;

        public static int settings_cot_logging_title = 2131624225;

        public static int settings_device_logo_on_map = 2131624226;

        public static int settings_device_logo_restart_message = 2131624227;

        public static int settings_device_logo_restart_title = 2131624228;

        public static int settings_firmware_version_title = 2131624229;

        public static int settings_forget_devices = 2131624230;

        public static int settings_forget_devices_message = 2131624231;

        public static int settings_lower_staleness_threshold = 2131624232;

        public static int settings_network_core_version_title = 2131624233;

        public static int settings_paired_devices_cleared = 2131624234;

        public static int settings_plugin_version = 2131624235;

        public static int settings_prod_staleness_threshold = 2131624236;

        public static int settings_send_data_sync = 2131624237;

        public static int settings_sos_session_debug = 2131624238;

        public static int settings_sos_session_default = 2131624239;

        public static int settings_unable_to_forget = 2131624240;

        public static int settings_unable_to_forget_msg = 2131624241;

        public static int aldanex = 2131624242;

        public static int sos_channel_description = 2131624243;

        public static int sos_channel_name = 2131624244;

        public static int submit = 2131624246;

        public static int swui_active = 2131624250;

        public static int swui_button_function_desc = 2131624295;

        public static int swui_change_to_usb = 2131624312;

        public static int swui_connection_mode_desc = 2131624321;

        public static int swui_debug_menu = 2131624327;

        public static int swui_default = 2131624328;

        public static int swui_device = 2131624334;

        public static int swui_device_button = 2131624336;

        public static int swui_error = 2131624350;

        public static int swui_force_crash = 2131624358;

        public static int swui_high = 2131624363;

        public static int swui_high_wattage = 2131624364;

        public static int swui_inactive = 2131624371;

        public static int swui_incoming_radio = 2131624372;

        public static int swui_lastknown_location = 2131624403;

        public static int swui_led_light = 2131624405;

        public static int swui_low = 2131624408;

        public static int swui_low_wattage = 2131624417;

        public static int swui_medium = 2131624418;

        public static int swui_medium_wattage = 2131624419;

        public static int swui_mesh_automatic_rotation_pending_desc = 2131624420;

        public static int swui_mesh_automatic_rotation_pending_title = 2131624421;

        public static int swui_mesh_close = 2131624422;

        public static int swui_mesh_default_workspace_key = 2131624423;

        public static int swui_mesh_devices_pending = 2131624424;

        public static int swui_mesh_devices_pending_desc = 2131624425;

        public static int swui_mesh_devices_pending_title = 2131624426;

        public static int swui_mesh_devices_with_key = 2131624427;

        public static int swui_mesh_execute_mesh_key_desc = 2131624428;

        public static int swui_mesh_execute_mesh_key_title = 2131624429;

        public static int swui_mesh_frequency_every_month = 2131624430;

        public static int swui_mesh_frequency_every_months = 2131624431;

        public static int swui_mesh_frequency_every_week = 2131624432;

        public static int swui_mesh_frequency_every_weeks = 2131624433;

        public static int swui_mesh_generate_new_key = 2131624434;

        public static int swui_mesh_inprogress_mesh_key_desc = 2131624435;

        public static int swui_mesh_inprogress_mesh_key_title = 2131624436;

        public static int swui_mesh_key_details = 2131624437;

        public static int swui_mesh_key_phrase = 2131624438;

        public static int swui_mesh_key_rebrocast = 2131624439;

        public static int swui_mesh_key_rotation_in_progress = 2131624440;

        public static int swui_mesh_key_rotation_in_progress_button = 2131624441;

        public static int swui_mesh_key_settings = 2131624442;

        public static int swui_mesh_key_short_name = 2131624443;

        public static int swui_mesh_outdated_firmware = 2131624445;

        public static int swui_mesh_outdated_firmware_desc = 2131624446;

        public static int swui_mesh_outdated_firmware_settings_desc = 2131624447;

        public static int swui_mesh_rebroadcast_key = 2131624449;

        public static int swui_mesh_rebroadcast_success = 2131624450;

        public static int swui_mesh_rebroadcasting = 2131624451;

        public static int swui_mesh_rotation_failed_mesh_key_desc = 2131624452;

        public static int swui_mesh_rotation_failed_mesh_key_title = 2131624453;

        public static int swui_mesh_rotation_in_progress = 2131624454;

        public static int swui_mesh_rotation_scheduled = 2131624455;

        public static int swui_mesh_rotation_skipped = 2131624456;

        public static int swui_mesh_scheduled_rotation_title = 2131624457;

        public static int swui_mesh_skip_next_scheduled_rotation = 2131624458;

        public static int swui_mesh_transmission_strength = 2131624460;

        public static int swui_mesh_transmission_strength_description = 2131624461;

        public static int swui_mesh_unknown = 2131624462;

        public static int swui_mesh_unknown_device = 2131624463;

        public static int swui_message_loop = 2131624464;

        public static int swui_network = 2131624467;

        public static int swui_no_sensors_connected = 2131624478;

        public static int swui_no_sensors_connected_desc1 = 2131624479;

        public static int swui_no_sensors_connected_desc2 = 2131624480;

        public static int swui_power_off = 2131624511;

        public static int swui_ptt_device_footer_text = 2131624512;

        public static int swui_radio_americas = 2131624513;

        public static int swui_radio_desc = 2131624514;

        public static int swui_radio_europe = 2131624515;

        public static int swui_satellite = 2131624529;

        public static int swui_satellite_info = 2131624531;

        public static int swui_serial_number = 2131624550;

        public static int swui_unknown_channel = 2131624620;

        public static int swui_vibration = 2131624637;

        public static int swui_voice_activation = 2131624641;

        public static int swui_voice_activation_tip = 2131624642;

        public static int system_channel_description = 2131624656;

        public static int system_channel_name = 2131624657;

        public static int tak_server_invalid_dialog_message = 2131624658;

        public static int tak_server_invalid_dialog_title = 2131624659;

        public static int tak_server_missing_dialog_message = 2131624660;

        public static int tak_server_missing_dialog_title = 2131624661;

        public static int test_connection_failure_dialog_message = 2131624662;

        public static int test_connection_failure_dialog_title = 2131624663;

        public static int test_connection_success_dialog_message = 2131624664;

        public static int test_connection_success_dialog_title = 2131624665;

        public static int today = 2131624666;

        public static int tracking = 2131624667;

        public static int tracking_interval_disconnected = 2131624668;

        public static int tracking_intervals = 2131624669;

        public static int tracking_intervals_description = 2131624670;

        public static int tracking_sending_hint = 2131624671;

        public static int transmission_status = 2131624672;

        public static int usb_connection_cancel = 2131624673;

        public static int usb_connection_error_message = 2131624674;

        public static int usb_connection_error_title = 2131624675;

        public static int usb_connection_message = 2131624676;

        public static int usb_connection_message_note = 2131624677;

        public static int usb_connection_retry = 2131624678;

        public static int user_guide = 2131624679;

        public static int user_location_not_found = 2131624680;

        public static int via_backhaul_node = 2131624682;

        public static int view_message_details = 2131624683;

        public static int vitals_gps_warning_message = 2131624684;

        public static int vitals_radio_warning_message = 2131624685;

        public static int vitals_satellite_warning_message = 2131624686;

        public static int what_is_my_workspace_key = 2131624687;

        public static int workspace = 2131624688;

        public static int workspace_key = 2131624689;

        public static int workspace_key_error_offline = 2131624690;

        public static int workspace_key_info_dialog_message = 2131624691;

        public static int workspace_key_info_dialog_title = 2131624692;

        public static int workspace_key_invalid = 2131624693;

        public static int workspace_key_success = 2131624694;

        public static int workspace_name = 2131624695;

        public static int workspace_personal_name = 2131624696;

        public static int workspace_picker_title = 2131624697;

        public static int workspace_settings_restore_default = 2131624698;

        public static int workspace_settings_restore_default_desc = 2131624699;

        public static int workspace_switched_toast = 2131624700;

        public static int yesterday = 2131624701;
    }

    public static final class style {
        private style() {}

        public static int ATAKEditText = 2131689472;

        public static int TalvaTorTheme = 2131689473;

        public static int ATAKSpinner = 2131689474;

        public static int ATAKSpinnerItem = 2131689475;

        public static int ATAKTheme = 2131689476;

        public static int AppBaseTheme = 2131689485;

        public static int AppTheme = 2131689486;

        public static int AtakWindowMiniHeader = 2131689487;

        public static int BodyOnSurfaceStyle = 2131689708;

        public static int BodySecondaryOnSurfaceStyle = 2131689709;

        public static int BodyStyleBoldOnSurface = 2131689710;

        public static int BorderlessButtonDark = 2131689711;

        public static int FullDropdownStyle = 2131689725;

        public static int HeadlineStyleOnSurface = 2131689726;

        public static int HintText = 2131689727;

        public static int HorizontalProgressBar = 2131689728;

        public static int ImageButtonStyle = 2131689729;

        public static int ListDescription = 2131689733;

        public static int MyProgressBar = 2131689744;

        public static int NoActionBar = 2131689745;

        public static int SensorConnectionStateText = 2131689777;

        public static int Spinner = 2131689799;

        public static int SubheadlineStyle = 2131689800;

        public static int SubheadlineStyleOnSurface = 2131689801;

        public static int SubheadlineStyleSurface = 2131689802;

        public static int TextInputEditText = 2131689903;

        public static int ToolbarSubtitleStyle = 2131690029;

        public static int TransparentTheme = 2131690030;

        public static int atak_dialog_style = 2131690239;

        public static int ble_selector_no_devices = 2131690240;

        public static int darkButton = 2131690241;

        public static int error_text_appearance = 2131690242;

        public static int featureSectionHeaderTextView = 2131690243;

        public static int header = 2131690244;

        public static int header_1 = 2131690245;

        public static int header_2 = 2131690246;

        public static int sending_text_appearance = 2131690247;

        public static int sent_text_appearance = 2131690248;

        public static int settingsHeaderStyle = 2131690249;

        public static int status_description_appearance = 2131690250;

        public static int unpaddedButton = 2131690262;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] NavigationRow = new int[]{
            2130903854, 2130903855, 2130903856, 2130903857, 2130903858};

        public static int NavigationRow_navigation_row_bright = 0;

        public static int NavigationRow_navigation_row_divider = 1;

        public static int NavigationRow_navigation_row_right_text = 2;

        public static int NavigationRow_navigation_row_show_navigation = 3;

        public static int NavigationRow_navigation_row_text = 4;

        public static int[] SettingsRow = new int[]{
            2130903977, 2130903978, 2130903979, 2130903980, 2130903981, 2130903982};

        public static int SettingsRow_settings_has_navigation = 0;

        public static int SettingsRow_settings_has_toggle = 1;

        public static int SettingsRow_settings_row_divider = 2;

        public static int SettingsRow_settings_row_icon = 3;

        public static int SettingsRow_settings_row_layout_type = 4;

        public static int SettingsRow_settings_row_title = 5;

        public static int[] VitalsProgressRowView = new int[]{
            2130904232, 2130904233, 2130904234};

        public static int VitalsProgressRowView_vitals_progress_row_view_divider = 0;

        public static int VitalsProgressRowView_vitals_progress_row_view_row_text = 1;

        public static int VitalsProgressRowView_vitals_progress_row_view_value = 2;

        public static int[] VitalsRowView = new int[]{
            2130904235, 2130904236, 2130904237, 2130904238};

        public static int VitalsRowView_vitals_row_show_icon = 0;

        public static int VitalsRowView_vitals_row_view_divider = 1;

        public static int VitalsRowView_vitals_row_view_row_text = 2;

        public static int VitalsRowView_vitals_row_view_value = 3;
    }

    public static final class xml {
        private xml() {}

        public static int com_android_vending_archive_opt_out = 2131820544;
    }
}
