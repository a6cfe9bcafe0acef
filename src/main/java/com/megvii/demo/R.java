package com.megvii.demo;

public final class R {
    public static final class drawable {
        public static final int bg_nothing = 2130837603;
        public static final int bg_return_p = 2130837612;
        public static final int bg_return_select = 2130837613;
        public static final int btn_backselect = 2130837622;
        public static final int btn_n = 2130837625;
        public static final int btn_p = 2130837626;
        public static final int edit_back = 2130837649;
        public static final int ic_launcher = 2130837667;
        public static final int loading_background = 2130837722;
        public static final int retunimage = 2130837762;
    }

    public static final class id {
        public static final int bankcardscan_layout_titleRel = 2131755277;
        public static final int bankcardscan_layout_indicator = 2131755275;
        public static final int bankcardscan_layout_surface = 2131755274;
        public static final int bankcardscan_layout_allBankIndicator = 2131755276;
        public static final int bankcardscan_layout_fps = 2131755278;
        public static final int bankcardscan_layout_debuge = 2131755279;
        public static final int bankcardscan_layout_image = 2131755280;
        public static final int bankcardscan_layout_image2 = 2131755281;
        public static final int bankcardscan_layout_numText = 2131755282;
        public static final int bankcardscan_layout_pointText = 2131755283;
        public static final int bankcardscan_layout_pointAllText = 2131755284;
        public static final int bankcard_layout_image = 2131755285;
        public static final int resutl_layout_titleRel = 2131755245;
        public static final int result_bankcard_titleText = 2131755246;
        public static final int result_bankcard_image = 2131755247;
        public static final int result_bankcard_editText = 2131755248;
        public static final int result_bankcard_text = 2131755249;
        public static final int result_bankcard_confidencetext = 2131755250;
        public static final int result_layout_sureBtn = 2131755251;
        public static final int resutl_layout_rootRel = 2131755244;
        public static final int title_layout_returnRel = 2131755536;
        public static final int resutl_layout_title = 2131755537;
    }

    public static final class layout {
        public static final int title_layout = 2130968711;
        public static final int activity_resutl = 2130968626;
        public static final int bankcardscan_layout = 2130968635;
    }

    public static final class raw {
        public static final int bankcardmodel = 2131230720;
    }

    public static final class string {
        public static final int app_name = 2131296277;
    }

    public static final class style {
        public static final int AppTheme = 2131493032;
        public static final int AppBaseTheme = 2131492876;
    }
}
