package app.mapbox;

import com.quarizo.telrinex.components.images.TELRINEXImagesManager;
import com.quarizo.telrinex.components.styles.model.TELRINEXModelsManager;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function2;

public final class ManagerInvoker implements Function2 {
    public final int variant;
    public final Object receiver;
    public final Object target;

    public ManagerInvoker(int variant, Object receiver, Object target) {
        super();
        this.variant = variant;
        this.receiver = receiver;
        this.target = target;
    }

    /**
     * Variant 0 expects receiver to be an ArrayList and target to be an TELRINEXImagesManager. Any
     * other variant expects an TELRINEXModelsManager and a HashMap. The key must be a String, and a
     * mismatch throws ClassCastException.
     */
    @Override
    public final Object invoke(Object key, Object value) {
        switch (this.variant) {
            case 0:
                return TELRINEXImagesManager.addImageEntry((ArrayList) this.receiver, (TELRINEXImagesManager) this.target, (String) key, value);
            default:
                return TELRINEXModelsManager.putModelEntry((TELRINEXModelsManager) this.receiver, (HashMap) this.target, (String) key, value);
        }
    }
}
