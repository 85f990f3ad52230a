/*
 * Holds named int values for drawable entries, one public static int field per name, in a final
 * class whose only constructor is private. Callers read a field such as all_close directly;
 * nothing here computes, checks or looks anything up, so each number is exactly what is written.
 * The fields are not final, so they are not compile-time constants. Each read goes to the field at
 * run time, the first read triggers class initialization, and an assignment anywhere changes what
 * later reads return. Sorted by name character by character, the fields give rising values from
 * 2131230760 to 2131231543.
 */
package com.draromex.utillib;

/**
 * Neither subclasses nor instances are possible, so the type acts only as a namespace for static
 * fields. The dollar sign is a legal identifier character, so source code names the class as
 * R$drawable.
 */
public final class R$drawable {

    /**
     * This field comes before the sorted run that starts at abc_ab_share_pack_mtrl_alpha, yet its
     * value still follows the name rule. 2131231072 sits between hiad_hm_info (2131231071) and
     * hiad_native_tpt_list_page_btn (2131231073). With it, the hiad_ names cover every number from
     * 2131231027 to 2131231086.
     */
    public static int hiad_ic_pro_icon = 2131231072;

    /**
     * This field and the five after it take 2131231091 through 2131231096, one apart. Numerically
     * they fall between ic_arrow_down_24dp (2131231088) and ic_clear_black_24 (2131231098), which
     * are declared far below. Position in the file therefore tells nothing about a value here.
     */
    public static int ic_call_answer = 2131231091;

    /**
     * Each _low name follows its base name with a value one higher, e.g. 2131231091 and
     * 2131231092. That comes from the name ordering alone, and nothing else in the class links the
     * two fields.
     */
    public static int ic_call_answer_low = 2131231092;

    public static int ic_call_answer_video = 2131231093;

    public static int ic_call_answer_video_low = 2131231094;

    public static int ic_call_decline = 2131231095;

    public static int ic_call_decline_low = 2131231096;

    /**
     * From here to the end of the class, values strictly ascend in declaration order. The abc_
     * fields run from 2131230760 to 2131230838 at abc_vector_test, rising by exactly one per
     * field, which gives 79 values for 79 fields.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    public static int abc_action_bar_item_background_material = 2131230761;
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    public static int abc_btn_check_material_anim = 2131230764;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
    public static int abc_btn_colored_material = 2131230767;
    public static int abc_btn_default_mtrl_shape = 2131230768;
    public static int abc_btn_radio_material = 2131230769;
    public static int abc_btn_radio_material_anim = 2131230770;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
    /**
     * Digits inside a name sort as characters, not as numbers: _00001 precedes _00012 because '0'
     * precedes '1', and the values 2131230773 and 2131230774 follow that order.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
    public static int abc_cab_background_internal_bg = 2131230775;
    public static int abc_cab_background_top_material = 2131230776;
    public static int abc_cab_background_top_mtrl_alpha = 2131230777;
    public static int abc_control_background_material = 2131230778;
    public static int abc_dialog_material_background = 2131230779;
    public static int abc_edit_text_material = 2131230780;
    public static int abc_ic_ab_back_material = 2131230781;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;
    public static int abc_ic_clear_material = 2131230783;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
    public static int abc_ic_go_search_api_material = 2131230785;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;
    public static int abc_ic_menu_overflow_material = 2131230788;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230791;
    public static int abc_ic_search_api_material = 2131230792;
    public static int abc_ic_voice_search_api_material = 2131230793;
    public static int abc_item_background_holo_dark = 2131230794;

    /**
     * The blank line above has no effect: abc_item_background_holo_light is 2131230795, one more
     * than abc_item_background_holo_dark.
     */
    public static int abc_item_background_holo_light = 2131230795;
    public static int abc_list_divider_material = 2131230796;
    public static int abc_list_divider_mtrl_alpha = 2131230797;
    public static int abc_list_focused_holo = 2131230798;
    public static int abc_list_longpressed_holo = 2131230799;
    public static int abc_list_pressed_holo_dark = 2131230800;
    public static int abc_list_pressed_holo_light = 2131230801;
    /**
     * In this comparison '_' sorts before letters. Hence
     * abc_list_selector_background_transition_holo_dark (2131230802) precedes
     * abc_list_selector_disabled_holo_dark (2131230804), and abc_list_selector_holo_dark
     * (2131230806) comes after both.
     */
    public static int abc_list_selector_background_transition_holo_dark = 2131230802;
    public static int abc_list_selector_background_transition_holo_light = 2131230803;
    public static int abc_list_selector_disabled_holo_dark = 2131230804;
    public static int abc_list_selector_disabled_holo_light = 2131230805;
    public static int abc_list_selector_holo_dark = 2131230806;
    public static int abc_list_selector_holo_light = 2131230807;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
    public static int abc_popup_background_mtrl_mult = 2131230809;
    public static int abc_ratingbar_indicator_material = 2131230810;
    public static int abc_ratingbar_material = 2131230811;
    public static int abc_ratingbar_small_material = 2131230812;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230816;
    public static int abc_scrubber_track_mtrl_alpha = 2131230817;
    public static int abc_seekbar_thumb_material = 2131230818;
    public static int abc_seekbar_tick_mark_material = 2131230819;
    public static int abc_seekbar_track_material = 2131230820;
    public static int abc_spinner_mtrl_am_alpha = 2131230821;
    public static int abc_spinner_textfield_background_material = 2131230822;
    public static int abc_star_black_48dp = 2131230823;
    public static int abc_star_half_black_48dp = 2131230824;
    public static int abc_switch_thumb_material = 2131230825;
    public static int abc_switch_track_mtrl_alpha = 2131230826;
    public static int abc_tab_indicator_material = 2131230827;
    public static int abc_tab_indicator_mtrl_alpha = 2131230828;
    /**
     * abc_text_cursor_material (2131230829) comes before the abc_textfield_ fields (from
     * 2131230833) because "text_" compares lower than "textf" at the fifth character.
     */
    public static int abc_text_cursor_material = 2131230829;
    public static int abc_text_select_handle_left_mtrl = 2131230830;
    public static int abc_text_select_handle_middle_mtrl = 2131230831;
    public static int abc_text_select_handle_right_mtrl = 2131230832;
    public static int abc_textfield_activated_mtrl_alpha = 2131230833;
    public static int abc_textfield_default_mtrl_alpha = 2131230834;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_material = 2131230837;

    public static int abc_vector_test = 2131230838;

    /**
     * The count carries straight on from abc_vector_test (2131230838) to 2131230839, so a change
     * of name prefix does not restart the numbering.
     */
    public static int ad_share_dialog_bg = 2131230839;

    /**
     * The all_ group occupies 2131230840 through 2131230846. The next value, 2131230848 on
     * avd_hide_password, is two higher, so neighbouring fields are not guaranteed to differ by
     * exactly one.
     */
    public static int all_back = 2131230840;
    public static int all_chk_checked = 2131230841;
    public static int all_chk_normal = 2131230842;
    public static int all_close = 2131230843;
    public static int all_dashed_line = 2131230844;
    public static int all_dialog_bg = 2131230845;
    public static int all_done = 2131230846;

    public static int avd_hide_password = 2131230848;
    public static int avd_show_password = 2131230849;

    /**
     * Static states and the animated transitions between them each get their own number
     * (2131230850 to 2131230857). Choosing the animated form means reading a different field, not
     * adding an offset to a base value.
     */
    public static int btn_checkbox_checked_mtrl = 2131230850;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230851;
    public static int btn_checkbox_unchecked_mtrl = 2131230852;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230853;
    public static int btn_radio_off_mtrl = 2131230854;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230855;
    public static int btn_radio_on_mtrl = 2131230856;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230857;

    /**
     * The step from 2131230857 on btn_radio_on_to_off_mtrl_animation to 2131230938 here is 81.
     * Stepping through numbers between two fields will meet values that no field in this class
     * carries.
     */
    public static int design_fab_background = 2131230938;

    public static int design_ic_visibility = 2131230939;
    public static int design_ic_visibility_off = 2131230940;
    public static int design_password_eye = 2131230941;
    public static int design_snackbar_background = 2131230942;

    /**
     * Each hiad_app_down_ entry is followed by an _hm or _dark variant one higher:
     * 2131231027/2131231028, 2131231029/2131231030, 2131231031/2131231032 and
     * 2131231033/2131231034. The caller picks which of each pair to read.
     */
    public static int hiad_app_down_btn_installing = 2131231027;

    public static int hiad_app_down_btn_installing_hm = 2131231028;

    public static int hiad_app_down_btn_normal = 2131231029;

    public static int hiad_app_down_btn_normal_hm = 2131231030;

    public static int hiad_app_down_btn_processing = 2131231031;

    public static int hiad_app_down_btn_processing_hm = 2131231032;

    public static int hiad_app_down_cancel_btn = 2131231033;

    public static int hiad_app_down_cancel_btn_dark = 2131231034;

    public static int hiad_arrow_down = 2131231035;

    public static int hiad_arrow_scan = 2131231036;

    public static int hiad_banner_close_btn = 2131231037;

    public static int hiad_banner_skip_whythisad = 2131231038;

    public static int hiad_bg_ad_label = 2131231039;

    public static int hiad_bg_ad_source = 2131231040;

    public static int hiad_bg_permission_circle = 2131231041;

    public static int hiad_bg_skip_text = 2131231042;

    public static int hiad_box_checked = 2131231043;
    public static int hiad_box_uncheck = 2131231044;
    public static int hiad_btn_continue = 2131231045;
    public static int hiad_btn_continue_pressed = 2131231046;
    public static int hiad_btn_splash = 2131231047;

    public static int hiad_chevron_right = 2131231048;

    /**
     * The nine hiad_choices_ fields take 2131231049 through 2131231057. The two _x entries follow
     * "feedback_" and "whythisad_" name order, not any grouping by their meaning.
     */
    public static int hiad_choices_adchoice = 2131231049;
    public static int hiad_choices_feedback_background = 2131231050;
    public static int hiad_choices_feedback_close = 2131231051;
    public static int hiad_choices_feedback_focus = 2131231052;
    public static int hiad_choices_feedback_normal = 2131231053;
    public static int hiad_choices_feedback_press = 2131231054;
    public static int hiad_choices_feedback_special = 2131231055;
    public static int hiad_choices_feedback_x = 2131231056;
    public static int hiad_choices_whythisad_x = 2131231057;

    /**
     * hiad_complain_icon (2131231058) precedes hiad_compliance_icon (2131231059) because "complai"
     * compares lower than "complia".
     */
    public static int hiad_complain_icon = 2131231058;

    public static int hiad_compliance_icon = 2131231059;

    public static int hiad_default_dsp_logo = 2131231060;
    public static int hiad_default_slogan = 2131231061;
    public static int hiad_dsa_icon = 2131231062;

    public static int hiad_feedback_item = 2131231063;

    public static int hiad_feedback_right_arrow = 2131231064;

    public static int hiad_feedback_sharp = 2131231065;
    public static int hiad_feedback_view_bg = 2131231066;

    public static int hiad_feedback_view_row = 2131231067;

    public static int hiad_hm_bg_ad_label = 2131231068;
    public static int hiad_hm_bg_skip_text = 2131231069;
    public static int hiad_hm_close_btn = 2131231070;
    public static int hiad_hm_info = 2131231071;
    /**
     * The value jumps from 2131231071 to 2131231073 because 2131231072 belongs to
     * hiad_ic_pro_icon, declared at the top of the class. No other field here uses 2131231072.
     */
    public static int hiad_native_tpt_list_page_btn = 2131231073;
    public static int hiad_pause = 2131231074;

    public static int hiad_play = 2131231075;

    public static int hiad_scan = 2131231076;
    public static int hiad_selector_bg_btn_continue = 2131231077;

    public static int hiad_selector_ic_sound_check = 2131231078;

    public static int hiad_shake_phone = 2131231079;
    public static int hiad_splash_circle_bg = 2131231080;
    public static int hiad_splash_pro_bg = 2131231081;
    public static int hiad_splash_pro_bg_scan = 2131231082;
    public static int hiad_swipe_arrow = 2131231083;

    public static int hiad_video_buffer_progress = 2131231084;
    public static int hiad_video_mute = 2131231085;

    public static int hiad_video_unmute = 2131231086;
    /**
     * The ic_ names do not form one numeric run. This field and the next take 2131231087 and
     * 2131231088, the call fields at the top take 2131231091 to 2131231096, and ic_clear_black_24
     * resumes at 2131231098.
     */
    public static int ic_arrow_back_black_24 = 2131231087;
    public static int ic_arrow_down_24dp = 2131231088;
    public static int ic_clear_black_24 = 2131231098;

    public static int ic_clock_black_24dp = 2131231099;

    public static int ic_keyboard_black_24dp = 2131231134;

    public static int ic_m3_chip_check = 2131231135;
    public static int ic_m3_chip_checked_circle = 2131231136;
    public static int ic_m3_chip_close = 2131231137;

    /**
     * The ic_mtrl_ group starts at 2131231273, well above ic_m3_chip_close (2131231137), and rises
     * by one through ic_search_black_24 at 2131231277.
     */
    public static int ic_mtrl_checked_circle = 2131231273;
    public static int ic_mtrl_chip_checked_black = 2131231274;
    public static int ic_mtrl_chip_checked_circle = 2131231275;
    public static int ic_mtrl_chip_close_circle = 2131231276;
    public static int ic_search_black_24 = 2131231277;

    /**
     * "icon_" sorts after every "ic_" name because '_' precedes 'o', so these fields take
     * 2131231287 through 2131231293 after ic_search_black_24.
     */
    public static int icon_more = 2131231287;

    public static int icon_qq = 2131231288;

    public static int icon_qq_qzone = 2131231289;

    public static int icon_weibo = 2131231290;

    public static int icon_welink = 2131231291;

    public static int icon_wx = 2131231292;

    public static int icon_wx_moments = 2131231293;
    /**
     * live_loading_anim starts at 2131231297, four above icon_wx_moments (2131231293). The two
     * live_ fields are followed by the m3_ run starting at 2131231300.
     */
    public static int live_loading_anim = 2131231297;

    public static int live_loading_background = 2131231298;
    /**
     * The twelve m3_ fields take 2131231300 to 2131231311 and sort before material_ because '3'
     * precedes 'a'. The material_ group starts at 2131231313.
     */
    public static int m3_appbar_background = 2131231300;
    public static int m3_avd_hide_password = 2131231301;
    public static int m3_avd_show_password = 2131231302;
    public static int m3_bottom_sheet_drag_handle = 2131231303;
    public static int m3_password_eye = 2131231304;
    public static int m3_popupmenu_background_overlay = 2131231305;
    public static int m3_radiobutton_ripple = 2131231306;
    public static int m3_selection_control_ripple = 2131231307;
    public static int m3_tabs_background = 2131231308;
    public static int m3_tabs_line_indicator = 2131231309;
    public static int m3_tabs_rounded_line_indicator = 2131231310;
    public static int m3_tabs_transparent_background = 2131231311;
    public static int material_cursor_drawable = 2131231313;
    public static int material_ic_calendar_black_24dp = 2131231314;
    public static int material_ic_clear_black_24dp = 2131231315;
    public static int material_ic_edit_black_24dp = 2131231316;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231317;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231318;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231319;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231320;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231321;

    public static int material_ic_menu_arrow_up_black_24dp = 2131231322;

    /**
     * After material_ic_menu_arrow_up_black_24dp (2131231322) the values jump to 2131231427. From
     * there they rise by exactly one per field through preference_list_divider_material at
     * 2131231479.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231427;
    public static int mtrl_checkbox_button = 2131231428;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231429;
    public static int mtrl_checkbox_button_icon = 2131231430;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231431;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231432;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231433;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231434;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231435;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231436;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231437;
    public static int mtrl_dialog_background = 2131231438;
    public static int mtrl_dropdown_arrow = 2131231439;
    public static int mtrl_ic_arrow_drop_down = 2131231440;
    public static int mtrl_ic_arrow_drop_up = 2131231441;
    public static int mtrl_ic_cancel = 2131231442;
    public static int mtrl_ic_check_mark = 2131231443;
    public static int mtrl_ic_checkbox_checked = 2131231444;
    public static int mtrl_ic_checkbox_unchecked = 2131231445;
    public static int mtrl_ic_error = 2131231446;
    public static int mtrl_ic_indeterminate = 2131231447;

    public static int mtrl_navigation_bar_item_background = 2131231448;
    public static int mtrl_popupmenu_background = 2131231449;
    public static int mtrl_popupmenu_background_overlay = 2131231450;
    /**
     * Each thumb state and transition has its own field, 2131231451 through 2131231460. Pressed
     * and checked combinations are therefore selected by name, not derived from mtrl_switch_thumb.
     */
    public static int mtrl_switch_thumb = 2131231451;
    public static int mtrl_switch_thumb_checked = 2131231452;
    public static int mtrl_switch_thumb_checked_pressed = 2131231453;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231454;
    public static int mtrl_switch_thumb_pressed = 2131231455;
    public static int mtrl_switch_thumb_pressed_checked = 2131231456;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231457;
    public static int mtrl_switch_thumb_unchecked = 2131231458;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231459;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231460;
    public static int mtrl_switch_track = 2131231461;
    public static int mtrl_switch_track_decoration = 2131231462;
    public static int mtrl_tabs_default_indicator = 2131231463;
    /**
     * The mtrl_ fields end at 2131231463, and my_progress_dialog_bg continues at 2131231464. The
     * numbering follows name order across all prefixes, not a separate counter per prefix.
     */
    public static int my_progress_dialog_bg = 2131231464;
    public static int navigation_empty_icon = 2131231465;
    public static int notification_action_background = 2131231466;
    public static int notification_bg = 2131231467;
    public static int notification_bg_low = 2131231468;
    public static int notification_bg_low_normal = 2131231469;
    public static int notification_bg_low_pressed = 2131231470;
    public static int notification_bg_normal = 2131231471;
    public static int notification_bg_normal_pressed = 2131231472;
    public static int notification_icon_background = 2131231473;
    public static int notification_template_icon_bg = 2131231474;
    public static int notification_template_icon_low_bg = 2131231475;
    public static int notification_tile_bg = 2131231476;
    public static int notify_panel_notification_icon_bg = 2131231477;

    public static int permission_dialog_content = 2131231478;

    public static int preference_list_divider_material = 2131231479;

    /**
     * test_level_drawable (2131231522) is 43 above preference_list_divider_material (2131231479),
     * another step larger than one between adjacent fields.
     */
    public static int test_level_drawable = 2131231522;

    public static int tip_permission_dialog_content = 2131231523;
    public static int tooltip_frame_dark = 2131231524;
    public static int tooltip_frame_light = 2131231525;

    /**
     * "tt_" sorts before "ttd" because '_' precedes 'd'. The tt_appdownloader_ fields therefore
     * take 2131231526 to 2131231532 before the ttdownloader_ ones.
     */
    public static int tt_appdownloader_action_bg = 2131231526;

    public static int tt_appdownloader_action_new_bg = 2131231527;

    public static int tt_appdownloader_ad_detail_download_progress = 2131231528;

    public static int tt_appdownloader_detail_download_success_bg = 2131231529;

    public static int tt_appdownloader_download_progress_bar_horizontal = 2131231530;

    public static int tt_appdownloader_download_progress_bar_horizontal_new = 2131231531;

    public static int tt_appdownloader_download_progress_bar_horizontal_night = 2131231532;

    /**
     * The ttdownloader_ fields run one apart from 2131231533 to 2131231543, the highest value in
     * the class.
     */
    public static int ttdownloader_bg_appinfo_btn = 2131231533;

    public static int ttdownloader_bg_appinfo_dialog = 2131231534;

    public static int ttdownloader_bg_button_blue_corner = 2131231535;

    public static int ttdownloader_bg_kllk_btn1 = 2131231536;

    public static int ttdownloader_bg_kllk_btn2 = 2131231537;

    public static int ttdownloader_bg_transparent = 2131231538;

    public static int ttdownloader_bg_white_corner = 2131231539;

    public static int ttdownloader_dash_line = 2131231540;

    public static int ttdownloader_icon_back_arrow = 2131231541;

    public static int ttdownloader_icon_download = 2131231542;

    public static int ttdownloader_icon_yes = 2131231543;

    /**
     * This is the only constructor and it is private, so code outside the class can never create
     * an instance; everything is reached through the static fields.
     */
    private R$drawable() {}

}
