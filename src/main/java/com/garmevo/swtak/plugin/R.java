package com.garmevo.swtak.plugin;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int aldanex_app_logo_solid = 2131165463;

        private drawable() {
        }
    }

    public static final class string {
        public static int versionName = 2131624681;

        private string() {
        }
    }
}
