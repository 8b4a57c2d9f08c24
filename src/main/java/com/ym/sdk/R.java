package com.ym.sdk;

public final class R {

    public static final class color {

        public static final int colorAccent = 2131427381;

        public static final int colorPrimary = 2131427382;

        public static final int colorPrimaryDark = 2131427383;
    }

    public static final class string {

        public static final int APP_PROXY_NAME = 2131689472;

        public static final int Game_Screenorientation = 2131689475;

        public static final int Game_isWuBanHao = 2131689476;

        public static final int PAY_PLUGINS = 2131689477;

        public static final int SDK_EXIT = 2131689478;

        public static final int SDK_EXITWITHJIDI = 2131689479;

        public static final int USER_PLUGINS = 2131689480;

        public static final int app_name = 2131689483;
    }

}
