package com.ellerio.wintergames;

public final class R {
    public static final class attr {
        public static final int adSize=2130771986;
        public static final int adUnitId=2130771987;
        public static final int animation=2130772005;
        public static final int banner_type=2130772004;
        public static final int cameraBearing=2130771989;
        public static final int cameraTargetLat=2130771990;
        public static final int cameraTargetLng=2130771991;
        public static final int cameraTilt=2130771992;
        public static final int cameraZoom=2130771993;
        public static final int canShowMR=2130772007;
        public static final int confirm_logout=2130771980;
        public static final int done_button_background=2130771974;
        public static final int done_button_text=2130771972;
        public static final int extra_fields=2130771969;
        public static final int fetch_user_info=2130771981;
        public static final int is_cropped=2130771985;
        public static final int login_text=2130771982;
        public static final int logout_text=2130771983;
        public static final int mapType=2130771988;
        public static final int multi_select=2130771975;
        public static final int placementType=2130772006;
        public static final int preset_size=2130771984;
        public static final int radius_in_meters=2130771976;
        public static final int refresh_time=2130772002;
        public static final int results_limit=2130771977;
        public static final int search_text=2130771978;
        public static final int show_pictures=2130771968;
        public static final int show_search_box=2130771979;
        public static final int show_title_bar=2130771970;
        public static final int test_mode=2130772003;
        public static final int title_bar_background=2130771973;
        public static final int title_text=2130771971;
        public static final int uiCompass=2130771994;
        public static final int uiRotateGestures=2130771995;
        public static final int uiScrollGestures=2130771996;
        public static final int uiTiltGestures=2130771997;
        public static final int uiZoomControls=2130771998;
        public static final int uiZoomGestures=2130771999;
        public static final int useViewLifecycle=2130772000;
        public static final int zOrderOnTop=2130772001;
    }
    public static final class color {
        public static final int com_facebook_blue=2131099650;
        public static final int com_facebook_loginview_text_color=2131099654;
        public static final int com_facebook_picker_search_bar_background=2131099648;
        public static final int com_facebook_picker_search_bar_text=2131099649;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color=2131099652;
        public static final int com_facebook_usersettingsfragment_connected_text_color=2131099651;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color=2131099653;
        public static final int common_action_bar_splitter=2131099664;
        public static final int common_signin_btn_dark_text_default=2131099655;
        public static final int common_signin_btn_dark_text_disabled=2131099657;
        public static final int common_signin_btn_dark_text_focused=2131099658;
        public static final int common_signin_btn_dark_text_pressed=2131099656;
        public static final int common_signin_btn_default_background=2131099663;
        public static final int common_signin_btn_light_text_default=2131099659;
        public static final int common_signin_btn_light_text_disabled=2131099661;
        public static final int common_signin_btn_light_text_focused=2131099662;
        public static final int common_signin_btn_light_text_pressed=2131099660;
        public static final int common_signin_btn_text_dark=2131099665;
        public static final int common_signin_btn_text_light=2131099666;
    }
    public static final class dimen {
        public static final int com_facebook_loginview_compound_drawable_padding=2131034120;
        public static final int com_facebook_loginview_padding_bottom=2131034119;
        public static final int com_facebook_loginview_padding_left=2131034116;
        public static final int com_facebook_loginview_padding_right=2131034117;
        public static final int com_facebook_loginview_padding_top=2131034118;
        public static final int com_facebook_loginview_text_size=2131034121;
        public static final int com_facebook_picker_divider_width=2131034113;
        public static final int com_facebook_picker_place_image_size=2131034112;
        public static final int com_facebook_profilepictureview_preset_size_large=2131034124;
        public static final int com_facebook_profilepictureview_preset_size_normal=2131034123;
        public static final int com_facebook_profilepictureview_preset_size_small=2131034122;
        public static final int com_facebook_usersettingsfragment_profile_picture_height=2131034115;
        public static final int com_facebook_usersettingsfragment_profile_picture_width=2131034114;
    }
    public static final class drawable {
        public static final int bg_menu_1024x512=2130837504;
        public static final int com_facebook_button_blue=2130837505;
        public static final int com_facebook_button_blue_focused=2130837506;
        public static final int com_facebook_button_blue_normal=2130837507;
        public static final int com_facebook_button_blue_pressed=2130837508;
        public static final int com_facebook_button_check=2130837509;
        public static final int com_facebook_button_check_off=2130837510;
        public static final int com_facebook_button_check_on=2130837511;
        public static final int com_facebook_button_grey_focused=2130837512;
        public static final int com_facebook_button_grey_normal=2130837513;
        public static final int com_facebook_button_grey_pressed=2130837514;
        public static final int com_facebook_close=2130837515;
        public static final int com_facebook_inverse_icon=2130837516;
        public static final int com_facebook_list_divider=2130837517;
        public static final int com_facebook_list_section_header_background=2130837518;
        public static final int com_facebook_loginbutton_silver=2130837519;
        public static final int com_facebook_logo=2130837520;
        public static final int com_facebook_picker_default_separator_color=2130837566;
        public static final int com_facebook_picker_item_background=2130837521;
        public static final int com_facebook_picker_list_focused=2130837522;
        public static final int com_facebook_picker_list_longpressed=2130837523;
        public static final int com_facebook_picker_list_pressed=2130837524;
        public static final int com_facebook_picker_list_selector=2130837525;
        public static final int com_facebook_picker_list_selector_background_transition=2130837526;
        public static final int com_facebook_picker_list_selector_disabled=2130837527;
        public static final int com_facebook_picker_magnifier=2130837528;
        public static final int com_facebook_picker_top_button=2130837529;
        public static final int com_facebook_place_default_icon=2130837530;
        public static final int com_facebook_profile_default_icon=2130837531;
        public static final int com_facebook_profile_picture_blank_portrait=2130837532;
        public static final int com_facebook_profile_picture_blank_square=2130837533;
        public static final int com_facebook_top_background=2130837534;
        public static final int com_facebook_top_button=2130837535;
        public static final int com_facebook_usersettingsfragment_background_gradient=2130837536;
        public static final int common_signin_btn_icon_dark=2130837537;
        public static final int common_signin_btn_icon_disabled_dark=2130837538;
        public static final int common_signin_btn_icon_disabled_focus_dark=2130837539;
        public static final int common_signin_btn_icon_disabled_focus_light=2130837540;
        public static final int common_signin_btn_icon_disabled_light=2130837541;
        public static final int common_signin_btn_icon_focus_dark=2130837542;
        public static final int common_signin_btn_icon_focus_light=2130837543;
        public static final int common_signin_btn_icon_light=2130837544;
        public static final int common_signin_btn_icon_normal_dark=2130837545;
        public static final int common_signin_btn_icon_normal_light=2130837546;
        public static final int common_signin_btn_icon_pressed_dark=2130837547;
        public static final int common_signin_btn_icon_pressed_light=2130837548;
        public static final int common_signin_btn_text_dark=2130837549;
        public static final int common_signin_btn_text_disabled_dark=2130837550;
        public static final int common_signin_btn_text_disabled_focus_dark=2130837551;
        public static final int common_signin_btn_text_disabled_focus_light=2130837552;
        public static final int common_signin_btn_text_disabled_light=2130837553;
        public static final int common_signin_btn_text_focus_dark=2130837554;
        public static final int common_signin_btn_text_focus_light=2130837555;
        public static final int common_signin_btn_text_light=2130837556;
        public static final int common_signin_btn_text_normal_dark=2130837557;
        public static final int common_signin_btn_text_normal_light=2130837558;
        public static final int common_signin_btn_text_pressed_dark=2130837559;
        public static final int common_signin_btn_text_pressed_light=2130837560;
        public static final int ic_plusone_medium_off_client=2130837561;
        public static final int ic_plusone_small_off_client=2130837562;
        public static final int ic_plusone_standard_off_client=2130837563;
        public static final int ic_plusone_tall_off_client=2130837564;
        public static final int ikon=2130837565;
    }
    public static final class id {
        public static final int adsdkContent=2130968583;
        public static final int btnAction=2130968593;
        public static final int com_facebook_login_activity_progress_bar=2130968596;
        public static final int com_facebook_picker_activity_circle=2130968595;
        public static final int com_facebook_picker_checkbox=2130968598;
        public static final int com_facebook_picker_checkbox_stub=2130968602;
        public static final int com_facebook_picker_divider=2130968606;
        public static final int com_facebook_picker_done_button=2130968605;
        public static final int com_facebook_picker_image=2130968599;
        public static final int com_facebook_picker_list_section_header=2130968603;
        public static final int com_facebook_picker_list_view=2130968594;
        public static final int com_facebook_picker_profile_pic_stub=2130968600;
        public static final int com_facebook_picker_row_activity_circle=2130968597;
        public static final int com_facebook_picker_search_text=2130968611;
        public static final int com_facebook_picker_title=2130968601;
        public static final int com_facebook_picker_title_bar=2130968608;
        public static final int com_facebook_picker_title_bar_stub=2130968607;
        public static final int com_facebook_picker_top_bar=2130968604;
        public static final int com_facebook_search_bar_view=2130968610;
        public static final int com_facebook_usersettingsfragment_login_button=2130968614;
        public static final int com_facebook_usersettingsfragment_logo_image=2130968612;
        public static final int com_facebook_usersettingsfragment_profile_name=2130968613;
        public static final int editTextTo=2130968617;
        public static final int footer=2130968623;
        public static final int hybrid=2130968582;
        public static final int icon=2130968620;
        public static final int image=2130968622;
        public static final int imageView=2130968588;
        public static final int imageView1=2130968590;
        public static final int imgb=2130968592;
        public static final int infoText=2130968618;
        public static final int large=2130968578;
        public static final int linearLayout=2130968615;
        public static final int linearlayout2=2130968616;
        public static final int none=2130968579;
        public static final int normal=2130968577;
        public static final int payButton=2130968619;
        public static final int picker_subtitle=2130968609;
        public static final int satellite=2130968580;
        public static final int show_banner=2130968584;
        public static final int show_video=2130968586;
        public static final int small=2130968576;
        public static final int tapcontext_application_icon_image_view=2130968629;
        public static final int tapcontext_background_view=2130968624;
        public static final int tapcontext_content_text_view=2130968628;
        public static final int tapcontext_extra_content_text_view=2130968627;
        public static final int tapcontext_icon_image_view=2130968625;
        public static final int tapcontext_title_text_view=2130968626;
        public static final int terrain=2130968581;
        public static final int text=2130968621;
        public static final int textView=2130968587;
        public static final int textView1=2130968585;
        public static final int title=2130968591;
        public static final int tlayout=2130968589;
    }
    public static final class integer {
        public static final int google_play_services_version=2131296256;
    }
    public static final class layout {
        public static final int activity_main=2130903040;
        public static final int airpush_notify=2130903041;
        public static final int com_facebook_friendpickerfragment=2130903042;
        public static final int com_facebook_login_activity_layout=2130903043;
        public static final int com_facebook_picker_activity_circle_row=2130903044;
        public static final int com_facebook_picker_checkbox=2130903045;
        public static final int com_facebook_picker_image=2130903046;
        public static final int com_facebook_picker_list_row=2130903047;
        public static final int com_facebook_picker_list_section_header=2130903048;
        public static final int com_facebook_picker_search_box=2130903049;
        public static final int com_facebook_picker_title_bar=2130903050;
        public static final int com_facebook_picker_title_bar_stub=2130903051;
        public static final int com_facebook_placepickerfragment=2130903052;
        public static final int com_facebook_placepickerfragment_list_row=2130903053;
        public static final int com_facebook_search_bar_layout=2130903054;
        public static final int com_facebook_usersettingsfragment=2130903055;
        public static final int edit_text=2130903056;
        public static final int main=2130903057;
        public static final int minimob_notify=2130903058;
        public static final int tapcontext_notification_layout=2130903059;
    }
    public static final class string {
        public static final int app_id=2131165240;
        public static final int app_name=2131165239;
        public static final int auth_client_needs_enabling_title=2131165230;
        public static final int auth_client_needs_installation_title=2131165231;
        public static final int auth_client_needs_update_title=2131165232;
        public static final int auth_client_play_services_err_notification_msg=2131165233;
        public static final int auth_client_requested_by_msg=2131165234;
        public static final int auth_client_using_bad_version_title=2131165229;
        public static final int com_facebook_choose_friends=2131165199;
        public static final int com_facebook_dialogloginactivity_ok_button=2131165184;
        public static final int com_facebook_internet_permission_error_message=2131165203;
        public static final int com_facebook_internet_permission_error_title=2131165202;
        public static final int com_facebook_loading=2131165201;
        public static final int com_facebook_loginview_cancel_action=2131165190;
        public static final int com_facebook_loginview_log_in_button=2131165186;
        public static final int com_facebook_loginview_log_out_action=2131165189;
        public static final int com_facebook_loginview_log_out_button=2131165185;
        public static final int com_facebook_loginview_logged_in_as=2131165187;
        public static final int com_facebook_loginview_logged_in_using_facebook=2131165188;
        public static final int com_facebook_logo_content_description=2131165191;
        public static final int com_facebook_nearby=2131165200;
        public static final int com_facebook_picker_done_button_text=2131165198;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format=2131165196;
        public static final int com_facebook_placepicker_subtitle_format=2131165195;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format=2131165197;
        public static final int com_facebook_requesterror_password_changed=2131165206;
        public static final int com_facebook_requesterror_permissions=2131165208;
        public static final int com_facebook_requesterror_reconnect=2131165207;
        public static final int com_facebook_requesterror_relogin=2131165205;
        public static final int com_facebook_requesterror_web_login=2131165204;
        public static final int com_facebook_usersettingsfragment_log_in_button=2131165192;
        public static final int com_facebook_usersettingsfragment_logged_in=2131165193;
        public static final int com_facebook_usersettingsfragment_not_logged_in=2131165194;
        public static final int common_google_play_services_enable_button=2131165215;
        public static final int common_google_play_services_enable_text=2131165214;
        public static final int common_google_play_services_enable_title=2131165213;
        public static final int common_google_play_services_install_button=2131165212;
        public static final int common_google_play_services_install_text_phone=2131165210;
        public static final int common_google_play_services_install_text_tablet=2131165211;
        public static final int common_google_play_services_install_title=2131165209;
        public static final int common_google_play_services_invalid_account_text=2131165221;
        public static final int common_google_play_services_invalid_account_title=2131165220;
        public static final int common_google_play_services_network_error_text=2131165219;
        public static final int common_google_play_services_network_error_title=2131165218;
        public static final int common_google_play_services_unknown_issue=2131165222;
        public static final int common_google_play_services_unsupported_date_text=2131165225;
        public static final int common_google_play_services_unsupported_text=2131165224;
        public static final int common_google_play_services_unsupported_title=2131165223;
        public static final int common_google_play_services_update_button=2131165226;
        public static final int common_google_play_services_update_text=2131165217;
        public static final int common_google_play_services_update_title=2131165216;
        public static final int common_signin_button_text=2131165227;
        public static final int common_signin_button_text_long=2131165228;
        public static final int gamehelper_app_misconfigured=2131165236;
        public static final int gamehelper_license_failed=2131165237;
        public static final int gamehelper_sign_in_failed=2131165235;
        public static final int gamehelper_unknown_error=2131165238;
        public static final int google_id=2131165241;
    }
    public static final class style {
        public static final int com_facebook_loginview_default_style=2131230720;
        public static final int com_facebook_loginview_silver_style=2131230721;
    }
    public static final class styleable {
        public static final int[] AdView={
            2130772002, 2130772003, 2130772004, 2130772005,
            2130772006, 2130772007
        };
        public static final int AdView_animation=3;
        public static final int AdView_banner_type=2;
        public static final int AdView_canShowMR=5;
        public static final int AdView_placementType=4;
        public static final int AdView_refresh_time=0;
        public static final int AdView_test_mode=1;
        public static final int[] AdsAttrs={
            2130771986, 2130771987
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adUnitId=1;
        public static final int[] MapAttrs={
            2130771988, 2130771989, 2130771990, 2130771991,
            2130771992, 2130771993, 2130771994, 2130771995,
            2130771996, 2130771997, 2130771998, 2130771999,
            2130772000, 2130772001
        };
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
        public static final int[] com_facebook_friend_picker_fragment={
            2130771975
        };
        public static final int com_facebook_friend_picker_fragment_multi_select=0;
        public static final int[] com_facebook_login_view={
            2130771980, 2130771981, 2130771982, 2130771983
        };
        public static final int com_facebook_login_view_confirm_logout=0;
        public static final int com_facebook_login_view_fetch_user_info=1;
        public static final int com_facebook_login_view_login_text=2;
        public static final int com_facebook_login_view_logout_text=3;
        public static final int[] com_facebook_picker_fragment={
            2130771968, 2130771969, 2130771970, 2130771971,
            2130771972, 2130771973, 2130771974
        };
        public static final int com_facebook_picker_fragment_done_button_background=6;
        public static final int com_facebook_picker_fragment_done_button_text=4;
        public static final int com_facebook_picker_fragment_extra_fields=1;
        public static final int com_facebook_picker_fragment_show_pictures=0;
        public static final int com_facebook_picker_fragment_show_title_bar=2;
        public static final int com_facebook_picker_fragment_title_bar_background=5;
        public static final int com_facebook_picker_fragment_title_text=3;
        public static final int[] com_facebook_place_picker_fragment={
            2130771976, 2130771977, 2130771978, 2130771979
        };
        public static final int com_facebook_place_picker_fragment_radius_in_meters=0;
        public static final int com_facebook_place_picker_fragment_results_limit=1;
        public static final int com_facebook_place_picker_fragment_search_text=2;
        public static final int com_facebook_place_picker_fragment_show_search_box=3;
        public static final int[] com_facebook_profile_picture_view={
            2130771984, 2130771985
        };
        public static final int com_facebook_profile_picture_view_is_cropped=1;
        public static final int com_facebook_profile_picture_view_preset_size=0;
    }
}
