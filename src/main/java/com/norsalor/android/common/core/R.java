package com.norsalor.android.common.core;

public final class R {

    public static final class string {
        public static int date_formatting_now = 2131951751;
        public static int ecosystem_app_not_found = 2131951769;
        public static int ecosystem_invalid_account = 2131951773;
        public static int ecosystem_null_account = 2131951774;
        public static int ecosystem_received_account_invalid = 2131951775;
        public static int ecosystem_store_open_failed = 2131951776;
        public static int ecosystem_wrong_intent = 2131951777;

        private string() {
        }
    }

    public static final class plurals {
        public static int date_formatting_relative_hours = 2131820544;
        public static int date_formatting_relative_minutes = 2131820545;

        private plurals() {
        }
    }

    private R() {
    }
}
