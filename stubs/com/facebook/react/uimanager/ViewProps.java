// Stand-in for React Native's ViewProps (obfuscated member): the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager;

import java.util.Arrays;
import java.util.HashSet;

/** The props that only affect layout, so a view with only these can stay layout-only. */
public final class ViewProps {
    /**
     * React Native's isLayoutOnly also accepts some other props at neutral values, such as an
     * opacity of 1, but this set alone does not.
     */
    public static final HashSet<String> c = new HashSet<>(Arrays.asList(
        "alignSelf", "alignItems", "collapsable", "flex", "flexBasis", "flexDirection", "flexGrow", "rowGap",
        "columnGap", "gap", "flexShrink", "flexWrap", "justifyContent", "alignContent", "display", "position",
        "right", "top", "bottom", "left", "start", "end", "width", "height", "minWidth", "maxWidth", "minHeight",
        "maxHeight", "margin", "marginVertical", "marginHorizontal", "marginLeft", "marginRight", "marginTop",
        "marginBottom", "marginStart", "marginEnd", "padding", "paddingVertical", "paddingHorizontal", "paddingLeft",
        "paddingRight", "paddingTop", "paddingBottom", "paddingStart", "paddingEnd"));

    private ViewProps() {
    }
}
