package com.norsalor.android.common.ui;

public final class R {

    public static final class string {
        public static int common_cancel = 2131951711;
        public static int common_ok = 2131951733;
        public static int share_view_advanced_settings = 2131953004;
        public static int share_view_anyone_category_title = 2131953005;
        public static int share_view_anyone_copy_action = 2131953006;
        public static int share_view_bottom_sheet_title = 2131953007;
        public static int share_view_copy_to_clipboard_label = 2131953008;
        public static int share_view_create_error_message = 2131953009;
        public static int share_view_custom_link_description = 2131953010;
        public static int share_view_custom_link_refresh = 2131953011;
        public static int share_view_custom_link_title = 2131953012;
        public static int share_view_delete_action = 2131953013;
        public static int share_view_delete_confirm_message = 2131953014;
        public static int share_view_delete_confirm_title = 2131953015;
        public static int share_view_delete_error_message = 2131953016;
        public static int share_view_empty_title = 2131953017;
        public static int share_view_fetch_error_description = 2131953018;
        public static int share_view_fetch_error_message = 2131953019;
        public static int share_view_invited_category_title = 2131953020;
        public static int share_view_invited_copy_action = 2131953021;
        public static int share_view_permission_preset_custom = 2131953022;
        public static int share_view_permission_preset_label = 2131953023;
        public static int share_view_public_link = 2131953024;
        public static int share_view_public_link_numbered = 2131953025;
        public static int share_view_quick_permission_title = 2131953026;
        public static int share_view_recipient_permission_cap_hint = 2131953027;
        public static int share_view_recipient_permission_custom_title = 2131953028;
        public static int share_view_recipient_permission_default = 2131953029;
        public static int share_view_recipient_permission_title = 2131953030;
        public static int share_view_recipient_remove = 2131953031;
        public static int share_view_recipient_search_field_empty_result = 2131953032;
        public static int share_view_recipient_summary_separator = 2131953033;
        public static int share_view_recipients_collapse = 2131953034;
        public static int share_view_recipients_expand = 2131953035;
        public static int share_view_recipients_overflow = 2131953036;
        public static int share_view_select_recipient_clear = 2131953037;
        public static int share_view_select_recipient_label = 2131953038;
        public static int share_view_send_action = 2131953039;
        public static int share_view_share_action = 2131953040;
        public static int share_view_update_error_message = 2131953041;

        private string() {
        }
    }

    public static final class plurals {
        public static int share_view_recipient_summary_emails = 2131820554;
        public static int share_view_recipient_summary_groups = 2131820555;
        public static int share_view_recipient_summary_links = 2131820556;
        public static int share_view_recipient_summary_others = 2131820557;
        public static int share_view_recipient_summary_people = 2131820558;
        public static int share_view_recipient_summary_teams = 2131820559;

        private plurals() {
        }
    }

    public static final class drawable {
        public static int ic_anyone = 2131231623;
        public static int ic_calendar = 2131231665;
        public static int ic_cancel = 2131231676;
        public static int ic_error = 2131231713;
        public static int ic_link = 2131231734;
        public static int ic_person_add = 2131231791;
        public static int ic_person_add_filled = 2131231792;

        private drawable() {
        }
    }

    public static final class dimen {
        public static int dialogBorderRadius = 2131165343;
        public static int outlinedButtonStrokeWidth = 2131166387;

        private dimen() {
        }
    }

    public static final class color {
        public static int bg_default = 2131099686;
        public static int disabled_text = 2131099780;
        public static int grey_900 = 2131099799;
        public static int high_emphasis_text = 2131099802;
        public static int refresh_spinner_background = 2131100686;
        public static int switch_thumb_color_unchecked = 2131100695;
        public static int switch_track_color_unchecked = 2131100702;

        private color() {
        }
    }

    private R() {
    }
}
