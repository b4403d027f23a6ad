// Stand-in for React Native's R class: the React Native runtime and its resources are not on the class path here.
package com.facebook.react;

/** React Native's resource ids used by its dev menu and loading popup. */
public final class R {
    public static final class layout {
        public static final int dev_menu_dialog = 0x7f0d0001;
        public static final int bundle_loading_popup = 0x7f0d0002;
    }

    public static final class id {
        public static final int dev_menu_close_icon = 0x7f0a0001;
        public static final int dev_menu_title = 0x7f0a0002;
    }

    public static final class style {
        public static final int DevMenuDialogTheme = 0x7f140001;
    }

    public static final class drawable {
        public static final int overlay_background = 0x7f080001;
    }
}
