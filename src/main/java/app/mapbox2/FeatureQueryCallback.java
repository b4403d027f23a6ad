/*
 * Turns Mapbox asynchronous query results into completions or failures on a SnapshotListener. One
 * callback type serves source-feature queries, rendered-feature queries and plain async
 * operations, and kind selects how the Expected result is read. On success, the features inside
 * the queried results are collected into a list and handed to the owner through a
 * FeaturesJsonSetter. On error, the error string goes to owner.fail.
 */
package app.mapbox2;

import com.mapbox.bindgen.Expected;
import com.mapbox.geojson.Feature;
import com.mapbox.maps.AsyncOperationResultCallback;
import com.mapbox.maps.QueriedRenderedFeature;
import com.mapbox.maps.QueriedSourceFeature;
import com.mapbox.maps.QueryRenderedFeaturesCallback;
import com.mapbox.maps.QuerySourceFeaturesCallback;

import java.util.ArrayList;
import java.util.List;

public final class FeatureQueryCallback implements QuerySourceFeaturesCallback, QueryRenderedFeaturesCallback,
        AsyncOperationResultCallback {

    /**
     * Kind 0 reads QueriedSourceFeature lists, and 1 and 2 read QueriedRenderedFeature lists. Any
     * other value treats the result as an operation with no payload.
     */
    public final int kind;
    public final SnapshotListener owner;

    public FeatureQueryCallback(SnapshotListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run(Expected expected) {
        switch (kind) {
            case 0: {
                if (expected.isValue()) {
                    ArrayList<Feature> features = new ArrayList<>();
                    for (QueriedSourceFeature q : (List<QueriedSourceFeature>) expected.getValue()) {
                        Feature feature = q.getQueriedFeature().getFeature();
                        features.add(feature);
                    }
                    // Source results use setter kind 0, case 1 uses kind 2 and case 2 uses kind 1.
                    // The setter writes the same data key for all three kinds.
                    owner.complete(new FeaturesJsonSetter(features, 0));
                } else {
                    String string = (String) expected.getError();
                    // A null error is reported as the fixed text "n/a", so fail always gets a
                    // non-null message.
                    owner.fail(string == null ? "n/a" : string);
                }
                return;
            }

            case 1: {
                if (expected.isValue()) {
                    ArrayList<Feature> features = new ArrayList<>();
                    for (QueriedRenderedFeature q : (List<QueriedRenderedFeature>) expected.getValue()) {
                        features.add(q.getQueriedFeature().getFeature());
                    }
                    owner.complete(new FeaturesJsonSetter(features, 2));
                } else {
                    String string = (String) expected.getError();
                    owner.fail(string == null ? "n/a" : string);
                }
                return;
            }

            case 2: {
                if (expected.isValue()) {
                    List<QueriedRenderedFeature> qrfs = (List<QueriedRenderedFeature>) expected.getValue();
                    ArrayList<Feature> features = new ArrayList<>();
                    for (QueriedRenderedFeature q : qrfs) {
                        features.add(q.getQueriedFeature().getFeature());
                    }
                    owner.complete(new FeaturesJsonSetter(features, 1));
                } else {
                    String string = (String) expected.getError();
                    owner.fail(string == null ? "n/a" : string);
                }
                return;
            }

            default: {
                if (expected.isError()) {
                    owner.fail(((String) expected.getError()).toString());
                } else {
                    // Success carries no features here, so the owner completes with an empty result.
                    owner.complete(new EmptyResult(1));
                }
                return;
            }
        }
    }
}
