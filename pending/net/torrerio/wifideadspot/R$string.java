/*
 * Maps each string resource name to a unique int ID that code passes to Android lookups such as
 * Context.getString or Resources.getText, which return the text for the current locale and
 * configuration. The class holds only constants and keeps no state: callers read a field and hand
 * its value to the framework, which does the lookup. Every value shares the high half 0x7f11, and
 * the low half counts up by one per entry from 0x0000 to 0x012a in ASCII order of the field names.
 * That gives 299 entries, no two of them alike.
 */
package net.torrerio.wifideadspot;

/**
 * The class is final and its constructor is private, so it is never instantiated or subclassed and
 * serves only as a namespace read statically. Each field is a static final int set to a literal,
 * so Java treats it as a constant variable and copies the number into every class that reads it at
 * compile time. Changing an ID here without rebuilding those readers leaves them holding the old
 * number.
 */
public final class R$string {
        /**
         * The 27 abc_ fields take low halves 0x0000 through 0x001a and form the first block,
         * because abc sorts before every other name here, including about, since c is below o.
         * Each field is only a handle; the text itself is not stored in this class.
         */
        public static final int abc_action_bar_home_description = 0x7f110000;
        public static final int abc_action_bar_up_description = 0x7f110001;
        public static final int abc_action_menu_overflow_description = 0x7f110002;
        public static final int abc_action_mode_done = 0x7f110003;
        public static final int abc_activity_chooser_view_see_all = 0x7f110004;
        public static final int abc_activitychooserview_choose_application = 0x7f110005;
        public static final int abc_capital_off = 0x7f110006;
        public static final int abc_capital_on = 0x7f110007;
        public static final int abc_menu_alt_shortcut_label = 0x7f110008;
        public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
        public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
        public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
        public static final int abc_menu_function_shortcut_label = 0x7f11000c;
        public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
        public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
        public static final int abc_menu_space_shortcut_label = 0x7f11000f;
        public static final int abc_menu_sym_shortcut_label = 0x7f110010;
        public static final int abc_prepend_shortcut_label = 0x7f110011;
        public static final int abc_search_hint = 0x7f110012;
        public static final int abc_searchview_description_clear = 0x7f110013;
        public static final int abc_searchview_description_query = 0x7f110014;
        public static final int abc_searchview_description_search = 0x7f110015;
        public static final int abc_searchview_description_submit = 0x7f110016;
        public static final int abc_searchview_description_voice = 0x7f110017;
        public static final int abc_shareactionprovider_share_with = 0x7f110018;
        public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
        public static final int abc_toolbar_collapse_description = 0x7f11001a;
        /**
         * Only the low 16 bits differ between fields, so masking with 0xffff gives the entry's
         * position: 0x7f11001b & 0xffff is 27, making about the 28th entry after the 27 abc_
         * fields at 0 through 26.
         */
        public static final int about = 0x7f11001b;
        public static final int about_copyright = 0x7f11001c;
        public static final int alert_wifi_not_connected = 0x7f11001d;
        public static final int androidx_startup = 0x7f11001e;
        /**
         * app_name sorts before appbar_scrolling_view_behavior because the underscore, 0x5F in
         * ASCII, is below the letter b, 0x62. That is why app_name gets 0x001f and appbar_ gets
         * 0x0020.
         */
        public static final int app_name = 0x7f11001f;
        public static final int appbar_scrolling_view_behavior = 0x7f110020;
        public static final int bottom_sheet_behavior = 0x7f110021;
        public static final int bottomsheet_action_collapse = 0x7f110022;
        public static final int bottomsheet_action_expand = 0x7f110023;
        public static final int bottomsheet_action_expand_halfway = 0x7f110024;
        public static final int bottomsheet_drag_handle_clicked = 0x7f110025;
        public static final int bottomsheet_drag_handle_content_description = 0x7f110026;
        /**
         * The press_run names are scattered across the range: broadband_ at 0x0027, content_ at
         * 0x004c, delay_ at 0x0051 and wifi_ at 0x012a. Ordering is by the whole name, not by a
         * shared suffix.
         */
        public static final int broadband_press_run = 0x7f110027;
        public static final int browser_error = 0x7f110028;
        public static final int by = 0x7f110029;
        /**
         * The seven call_notification_ entries fill 0x002a through 0x0030 without a gap.
         */
        public static final int call_notification_answer_action = 0x7f11002a;
        public static final int call_notification_answer_video_action = 0x7f11002b;
        public static final int call_notification_decline_action = 0x7f11002c;
        public static final int call_notification_hang_up_action = 0x7f11002d;
        public static final int call_notification_incoming_text = 0x7f11002e;
        public static final int call_notification_ongoing_text = 0x7f11002f;
        public static final int call_notification_screening_text = 0x7f110030;
        public static final int character_counter_content_description = 0x7f110031;
        public static final int character_counter_overflowed_content_description = 0x7f110032;
        public static final int character_counter_pattern = 0x7f110033;
        public static final int choose = 0x7f110034;
        public static final int clear_text_end_icon_content_description = 0x7f110035;
        public static final int close = 0x7f110036;
        /**
         * The two crash-reporting build and mapping names sit next to each other at 0x0037 and
         * 0x0038. Reading either field in code yields only an int, so the string must still be
         * fetched through a resource lookup.
         */
        public static final int com_crashlytics_android_build_id = 0x7f110037;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f110038;
        /**
         * The fifteen entries sharing the common_google_play_services_ prefix occupy 0x0039
         * through 0x0047 in one unbroken run.
         */
        public static final int common_google_play_services_enable_button = 0x7f110039;
        public static final int common_google_play_services_enable_text = 0x7f11003a;
        public static final int common_google_play_services_enable_title = 0x7f11003b;
        public static final int common_google_play_services_install_button = 0x7f11003c;
        public static final int common_google_play_services_install_text = 0x7f11003d;
        public static final int common_google_play_services_install_title = 0x7f11003e;
        public static final int common_google_play_services_notification_channel_name = 0x7f11003f;
        public static final int common_google_play_services_notification_ticker = 0x7f110040;
        public static final int common_google_play_services_unknown_issue = 0x7f110041;
        public static final int common_google_play_services_unsupported_text = 0x7f110042;
        public static final int common_google_play_services_update_button = 0x7f110043;
        public static final int common_google_play_services_update_text = 0x7f110044;
        public static final int common_google_play_services_update_title = 0x7f110045;
        public static final int common_google_play_services_updating_text = 0x7f110046;
        public static final int common_google_play_services_wear_update_text = 0x7f110047;
        public static final int common_open_on_phone = 0x7f110048;
        public static final int common_signin_button_text = 0x7f110049;
        public static final int common_signin_button_text_long = 0x7f11004a;
        public static final int connection_error = 0x7f11004b;
        public static final int content_press_run = 0x7f11004c;
        public static final int content_test = 0x7f11004d;
        public static final int copy_toast_msg = 0x7f11004e;
        public static final int copyright = 0x7f11004f;
        public static final int default_web_client_id = 0x7f110050;
        /**
         * delay_press_run, the three delay_result_ names and delay_x_label take 0x0051 to 0x0055
         * in a row, with the _result_ names ordered average, good, poor by ASCII.
         */
        public static final int delay_press_run = 0x7f110051;
        public static final int delay_result_average = 0x7f110052;
        public static final int delay_result_good = 0x7f110053;
        public static final int delay_result_poor = 0x7f110054;
        public static final int delay_x_label = 0x7f110055;
        public static final int device = 0x7f110056;
        public static final int download = 0x7f110057;
        public static final int entrance_bottom_message = 0x7f110058;
        public static final int err_select_content = 0x7f110059;
        public static final int error_a11y_label = 0x7f11005a;
        public static final int error_icon_content_description = 0x7f11005b;
        public static final int error_message = 0x7f11005c;
        public static final int exit = 0x7f11005d;
        public static final int exposed_dropdown_menu_content_description = 0x7f11005e;
        public static final int fab_transformation_scrim_behavior = 0x7f11005f;
        public static final int fab_transformation_sheet_behavior = 0x7f110060;
        public static final int fallback_menu_item_copy_link = 0x7f110061;
        public static final int fallback_menu_item_open_in_browser = 0x7f110062;
        public static final int fallback_menu_item_share_link = 0x7f110063;
        public static final int fcm_fallback_notification_channel_label = 0x7f110064;
        /**
         * firebase_database_url, gcm_defaultSenderId and the google_ names at 0x0065 through
         * 0x006b are IDs of configuration strings, not the keys or URLs themselves. Code must
         * resolve them through Resources before it has any text to use.
         */
        public static final int firebase_database_url = 0x7f110065;
        public static final int gateway = 0x7f110066;
        /**
         * gcm_defaultSenderId is the only camelCase name here. It sorts before google_ because c
         * is below o in ASCII, which places it at 0x0067, between gateway at 0x0066 and
         * google_api_key at 0x0068.
         */
        public static final int gcm_defaultSenderId = 0x7f110067;
        public static final int google_api_key = 0x7f110068;
        public static final int google_app_id = 0x7f110069;
        public static final int google_crash_reporting_api_key = 0x7f11006a;
        public static final int google_storage_bucket = 0x7f11006b;
        public static final int help = 0x7f11006c;
        public static final int help_video_show_message = 0x7f11006d;
        public static final int hide_bottom_view_on_scroll_behavior = 0x7f11006e;
        public static final int host = 0x7f11006f;
        public static final int icon_content_description = 0x7f110070;
        public static final int isp = 0x7f110071;
        public static final int isp_plain = 0x7f110072;
        public static final int item_view_role_description = 0x7f110073;
        /**
         * The sixteen m3_ names sort ahead of material_ because the digit 3, 0x33, is below the
         * letter a, 0x61; they fill 0x0074 through 0x0083.
         */
        public static final int m3_exceed_max_badge_text_suffix = 0x7f110074;
        public static final int m3_ref_typeface_brand_medium = 0x7f110075;
        public static final int m3_ref_typeface_brand_regular = 0x7f110076;
        public static final int m3_ref_typeface_plain_medium = 0x7f110077;
        public static final int m3_ref_typeface_plain_regular = 0x7f110078;
        public static final int m3_sys_motion_easing_emphasized = 0x7f110079;
        public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f11007a;
        public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f11007b;
        public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f11007c;
        public static final int m3_sys_motion_easing_legacy = 0x7f11007d;
        public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f11007e;
        public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f11007f;
        public static final int m3_sys_motion_easing_linear = 0x7f110080;
        public static final int m3_sys_motion_easing_standard = 0x7f110081;
        public static final int m3_sys_motion_easing_standard_accelerate = 0x7f110082;
        public static final int m3_sys_motion_easing_standard_decelerate = 0x7f110083;
        public static final int material_clock_display_divider = 0x7f110084;
        public static final int material_clock_toggle_content_description = 0x7f110085;
        public static final int material_hour_24h_suffix = 0x7f110086;
        public static final int material_hour_selection = 0x7f110087;
        public static final int material_hour_suffix = 0x7f110088;
        public static final int material_minute_selection = 0x7f110089;
        public static final int material_minute_suffix = 0x7f11008a;
        public static final int material_motion_easing_accelerated = 0x7f11008b;
        public static final int material_motion_easing_decelerated = 0x7f11008c;
        public static final int material_motion_easing_emphasized = 0x7f11008d;
        public static final int material_motion_easing_linear = 0x7f11008e;
        public static final int material_motion_easing_standard = 0x7f11008f;
        public static final int material_slider_range_end = 0x7f110090;
        public static final int material_slider_range_start = 0x7f110091;
        public static final int material_slider_value = 0x7f110092;
        public static final int material_timepicker_am = 0x7f110093;
        public static final int material_timepicker_clock_mode_description = 0x7f110094;
        public static final int material_timepicker_hour = 0x7f110095;
        public static final int material_timepicker_minute = 0x7f110096;
        public static final int material_timepicker_pm = 0x7f110097;
        public static final int material_timepicker_select_time = 0x7f110098;
        public static final int material_timepicker_text_input_mode_description = 0x7f110099;
        /**
         * mbps and millisecond follow the material_ block at 0x009a and 0x009b; material_ ends at
         * 0x0099 because ma sorts below mb.
         */
        public static final int mbps = 0x7f11009a;
        public static final int millisecond = 0x7f11009b;
        /**
         * The mtrl_ block runs from 0x009c to 0x00d9, 62 consecutive IDs, and ends with the two
         * mtrl_timepicker_ entries.
         */
        public static final int mtrl_badge_numberless_content_description = 0x7f11009c;
        public static final int mtrl_checkbox_button_icon_path_checked = 0x7f11009d;
        public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f11009e;
        public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f11009f;
        public static final int mtrl_checkbox_button_icon_path_name = 0x7f1100a0;
        public static final int mtrl_checkbox_button_path_checked = 0x7f1100a1;
        public static final int mtrl_checkbox_button_path_group_name = 0x7f1100a2;
        public static final int mtrl_checkbox_button_path_name = 0x7f1100a3;
        public static final int mtrl_checkbox_button_path_unchecked = 0x7f1100a4;
        public static final int mtrl_checkbox_state_description_checked = 0x7f1100a5;
        public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1100a6;
        public static final int mtrl_checkbox_state_description_unchecked = 0x7f1100a7;
        public static final int mtrl_chip_close_icon_content_description = 0x7f1100a8;
        public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1100a9;
        public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1100aa;
        public static final int mtrl_picker_a11y_next_month = 0x7f1100ab;
        public static final int mtrl_picker_a11y_prev_month = 0x7f1100ac;
        public static final int mtrl_picker_announce_current_range_selection = 0x7f1100ad;
        public static final int mtrl_picker_announce_current_selection = 0x7f1100ae;
        public static final int mtrl_picker_announce_current_selection_none = 0x7f1100af;
        public static final int mtrl_picker_cancel = 0x7f1100b0;
        public static final int mtrl_picker_confirm = 0x7f1100b1;
        public static final int mtrl_picker_date_header_selected = 0x7f1100b2;
        public static final int mtrl_picker_date_header_title = 0x7f1100b3;
        public static final int mtrl_picker_date_header_unselected = 0x7f1100b4;
        public static final int mtrl_picker_day_of_week_column_header = 0x7f1100b5;
        public static final int mtrl_picker_end_date_description = 0x7f1100b6;
        public static final int mtrl_picker_invalid_format = 0x7f1100b7;
        public static final int mtrl_picker_invalid_format_example = 0x7f1100b8;
        public static final int mtrl_picker_invalid_format_use = 0x7f1100b9;
        public static final int mtrl_picker_invalid_range = 0x7f1100ba;
        public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1100bb;
        public static final int mtrl_picker_navigate_to_year_description = 0x7f1100bc;
        public static final int mtrl_picker_out_of_range = 0x7f1100bd;
        public static final int mtrl_picker_range_header_only_end_selected = 0x7f1100be;
        public static final int mtrl_picker_range_header_only_start_selected = 0x7f1100bf;
        public static final int mtrl_picker_range_header_selected = 0x7f1100c0;
        public static final int mtrl_picker_range_header_title = 0x7f1100c1;
        public static final int mtrl_picker_range_header_unselected = 0x7f1100c2;
        public static final int mtrl_picker_save = 0x7f1100c3;
        public static final int mtrl_picker_start_date_description = 0x7f1100c4;
        public static final int mtrl_picker_text_input_date_hint = 0x7f1100c5;
        public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1100c6;
        public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1100c7;
        public static final int mtrl_picker_text_input_day_abbr = 0x7f1100c8;
        public static final int mtrl_picker_text_input_month_abbr = 0x7f1100c9;
        public static final int mtrl_picker_text_input_year_abbr = 0x7f1100ca;
        public static final int mtrl_picker_today_description = 0x7f1100cb;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1100cc;
        public static final int mtrl_picker_toggle_to_day_selection = 0x7f1100cd;
        public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1100ce;
        public static final int mtrl_picker_toggle_to_year_selection = 0x7f1100cf;
        public static final int mtrl_switch_thumb_group_name = 0x7f1100d0;
        public static final int mtrl_switch_thumb_path_checked = 0x7f1100d1;
        public static final int mtrl_switch_thumb_path_morphing = 0x7f1100d2;
        public static final int mtrl_switch_thumb_path_name = 0x7f1100d3;
        public static final int mtrl_switch_thumb_path_pressed = 0x7f1100d4;
        public static final int mtrl_switch_thumb_path_unchecked = 0x7f1100d5;
        public static final int mtrl_switch_track_decoration_path = 0x7f1100d6;
        public static final int mtrl_switch_track_path = 0x7f1100d7;
        public static final int mtrl_timepicker_cancel = 0x7f1100d8;
        public static final int mtrl_timepicker_confirm = 0x7f1100d9;
        /**
         * The three native_ entries at 0x00da to 0x00dc follow mtrl_timepicker_confirm, and the
         * entries after them continue the sequence without gaps.
         */
        public static final int native_body = 0x7f1100da;
        public static final int native_headline = 0x7f1100db;
        public static final int native_media_view = 0x7f1100dc;
        public static final int no_connectivity = 0x7f1100dd;
        public static final int no_video_player_found = 0x7f1100de;
        public static final int notifications_permission_confirm = 0x7f1100df;
        public static final int notifications_permission_decline = 0x7f1100e0;
        public static final int notifications_permission_title = 0x7f1100e1;
        public static final int offline_dialog_image_description = 0x7f1100e2;
        public static final int offline_dialog_text = 0x7f1100e3;
        public static final int offline_notification_title = 0x7f1100e4;
        public static final int offline_notification_title_with_advertiser = 0x7f1100e5;
        public static final int offline_opt_in_confirm = 0x7f1100e6;
        public static final int offline_opt_in_decline = 0x7f1100e7;
        public static final int offline_opt_in_message = 0x7f1100e8;
        public static final int offline_opt_in_title = 0x7f1100e9;
        /**
         * The path_password_ entries at 0x00eb to 0x00ee come after
         * password_toggle_content_description at 0x00ea because pas sorts below pat, s being 0x73
         * and t 0x74.
         */
        public static final int password_toggle_content_description = 0x7f1100ea;
        public static final int path_password_eye = 0x7f1100eb;
        public static final int path_password_eye_mask_strike_through = 0x7f1100ec;
        public static final int path_password_eye_mask_visible = 0x7f1100ed;
        public static final int path_password_strike_through = 0x7f1100ee;
        public static final int place_autocomplete_clear_button = 0x7f1100ef;
        public static final int place_autocomplete_search_hint = 0x7f1100f0;
        public static final int project_id = 0x7f1100f1;
        public static final int reset = 0x7f1100f2;
        /**
         * The result_ names run from 0x00f3 to 0x0104, eighteen IDs in ASCII order. For example,
         * result_float_mbps at 0x00f6 comes before result_gateway at 0x00f8, and result_isp at
         * 0x00fc comes before result_isp_ip at 0x00fd.
         */
        public static final int result_average = 0x7f1100f3;
        public static final int result_download_speed = 0x7f1100f4;
        public static final int result_duration = 0x7f1100f5;
        public static final int result_float_mbps = 0x7f1100f6;
        public static final int result_float_millisecond = 0x7f1100f7;
        public static final int result_gateway = 0x7f1100f8;
        public static final int result_good = 0x7f1100f9;
        public static final int result_host = 0x7f1100fa;
        public static final int result_int_second = 0x7f1100fb;
        public static final int result_isp = 0x7f1100fc;
        public static final int result_isp_ip = 0x7f1100fd;
        public static final int result_local_ip = 0x7f1100fe;
        public static final int result_poor = 0x7f1100ff;
        public static final int result_route_ip = 0x7f110100;
        public static final int result_status = 0x7f110101;
        public static final int result_upload_speed = 0x7f110102;
        public static final int result_url_ip = 0x7f110103;
        public static final int result_wi_fi_speed = 0x7f110104;
        public static final int router_plain = 0x7f110105;
        /**
         * s1 through s7 take seven consecutive IDs, 0x0106 to 0x010c. They sort before sample
         * because each digit is below the letter a in ASCII.
         */
        public static final int s1 = 0x7f110106;
        public static final int s2 = 0x7f110107;
        public static final int s3 = 0x7f110108;
        public static final int s4 = 0x7f110109;
        public static final int s5 = 0x7f11010a;
        public static final int s6 = 0x7f11010b;
        public static final int s7 = 0x7f11010c;
        public static final int sample = 0x7f11010d;
        public static final int search_menu_title = 0x7f11010e;
        public static final int searchbar_scrolling_view_behavior = 0x7f11010f;
        public static final int searchview_clear_text_content_description = 0x7f110110;
        public static final int searchview_navigation_content_description = 0x7f110111;
        public static final int second = 0x7f110112;
        public static final int side_sheet_accessibility_pane_title = 0x7f110113;
        public static final int side_sheet_behavior = 0x7f110114;
        public static final int start = 0x7f110115;
        /**
         * start at 0x0115 sorts before start_test at 0x0116 because a name that is a prefix of a
         * longer one comes first. The same rule puts isp before isp_plain, about before
         * about_copyright and second before side_sheet_.
         */
        public static final int start_test = 0x7f110116;
        public static final int status_bar_notification_info_overflow = 0x7f110117;
        public static final int stop_test = 0x7f110118;
        public static final int sub_title_broadband = 0x7f110119;
        public static final int sub_title_wifi = 0x7f11011a;
        public static final int tab_title_content = 0x7f11011b;
        public static final int tab_title_overall = 0x7f11011c;
        /**
         * timeout sorts before the title_ entries because m is below t in ASCII. The five title_
         * IDs then run from 0x011e to 0x0122.
         */
        public static final int timeout = 0x7f11011d;
        public static final int title_broadband = 0x7f11011e;
        public static final int title_content_test_result = 0x7f11011f;
        public static final int title_delay = 0x7f110120;
        public static final int title_privacy_policy = 0x7f110121;
        public static final int title_wifi = 0x7f110122;
        public static final int upload = 0x7f110123;
        public static final int url_help_video = 0x7f110124;
        public static final int url_plain = 0x7f110125;
        /**
         * The three vlx_ entries keep their prefix as written and take 0x0126 through 0x0128.
         */
        public static final int vlx_dialog_warning_wifi_off_mobile_on = 0x7f110126;
        public static final int vlx_save_password_notnow = 0x7f110127;
        public static final int vlx_wait_seconds = 0x7f110128;
        public static final int watermark_label_prefix = 0x7f110129;
        /**
         * wifi_press_run ends the sequence at 0x012a, which is 298 in decimal, so the class holds
         * 299 IDs counted from zero. Each value from 0x7f110000 to 0x7f11012a matches exactly one
         * field.
         */
        public static final int wifi_press_run = 0x7f11012a;

        /**
         * Private, so no instance can be made from outside; every member is static, leaving an
         * instance nothing to hold.
         */
        private R$string() {
        }
    }
