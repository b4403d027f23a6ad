/*
 * Runs the inherited a() first, then reads the inherited c as a React tag. Only a tag that the
 * view manager still resolves schedules UiThreadTask(0) on the UI thread, and that task reads
 * INIT_VALUE.
 */
package app.mapbox2;

import com.facebook.react.bridge.UiThreadUtil;
import com.quarizo.telrinex.components.mapview.TELRINEXMapViewManager;

public final class ViewRemovalHandler extends com.facebook.react.uimanager.g {
        public final TELRINEXMapViewManager viewManager;
        public ViewRemovalHandler(TELRINEXMapViewManager viewManager) {
            this.viewManager = viewManager;
        }

        @Override
        public final void a()  {
            super.a();
            int reactTag = this.c;
            if (this.viewManager.getByReactTag(reactTag) != null) {
                UiThreadUtil.runOnUiThread(new UiThreadTask(0));
            }
        }
        public static final int INIT_VALUE;

        static {
            INIT_VALUE = 0;
        }
    }
