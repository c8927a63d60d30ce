package com.velnenor.dummy;

public final class R {
    public static final class attr {}


    public static final class color {
        public static final int somc_color_accent_dark = 0x7f020000;
        public static final int somc_color_accent_light = 0x7f020001;
        public static final int somc_color_dark_primary_dark = 0x7f020002;
        public static final int somc_color_dark_primary_light = 0x7f020003;
        public static final int somc_color_primary_dark = 0x7f020004;
        public static final int somc_color_primary_light = 0x7f020005;
    }


}
