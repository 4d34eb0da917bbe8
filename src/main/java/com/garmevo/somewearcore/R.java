package com.garmevo.somewearcore;

/**
 * Resource ids used by this package. The drawable has the id the other R classes give the same
 * name; the layout and the raw sounds, named in no other R class, take free slots of their types.
 */
public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int aldanex_app_logo_solid = 2131165463;
    }

    public static final class layout {
        private layout() {}

        public static int fragment_gpx_playback_list = 2131427390;
    }

    public static final class raw {
        private raw() {}

        public static int error_sound = 2131558409;

        public static int record3 = 2131558411;

        public static int sent2 = 2131558413;

        public static int sound_file = 2131558417;
    }
}
