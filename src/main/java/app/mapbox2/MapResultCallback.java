/*
 * Serves three callback roles, and the meaning of target and data depends on which role is used.
 * As a task continuation they are a Context and an Intent. As a token callback they are a token
 * core module and a Promise. As a snapshot callback they are a SnapshotListener and a MapView2.
 * withMetadata is forwarded to the dispatch and attestation calls, and for snapshots it selects
 * file output over in-memory encoding.
 */
package app.mapbox2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.facebook.react.bridge.Promise;
import com.mapbox.maps.MapView;

import no.obnelin.abt.android.token.core.reactnative.AbstractTokenCoreModule;

import garlatra.PendingToken;
import garlatra.TokenBase;
import app.error.TokenResultCallback;
import app.holder.TaskContinuation;
import app.holder.TokenTask;
import app.imaging.ImageEncoder;

public final class MapResultCallback implements MapView.OnSnapshotReady, TaskContinuation, TokenResultCallback {

    public final Object target;
    public final Object data;
    public final boolean withMetadata;

    public MapResultCallback(Context target, Intent data, boolean withMetadata) {
        this.target = target;
        this.data = data;
        this.withMetadata = withMetadata;
    }

    public MapResultCallback(Object target, Object data, boolean withMetadata) {
        this.target = target;
        this.withMetadata = withMetadata;
        this.data = data;
    }

    @Override
    public Object handleResult(TokenTask tokenTask) {
        // A result of 402 replaces the task with a new dispatch chained to a fallback
        // continuation. Any other value returns the original task, and a null result throws on
        // unboxing.
        if (((Integer) tokenTask.getResult()).intValue() == 402) {
            tokenTask = app.messaging.IntentDispatcher.dispatch((Context) this.target, (Intent) this.data, withMetadata)
                    .continueWith(new app.adapters.TaskExecutor(1), new app.continuations.FallbackContinuation(4));
        }
        return tokenTask;
    }

    @Override
    public void onResult(TokenBase tokenBase, PendingToken pendingToken) {
        AbstractTokenCoreModule.setPerformAttestation((AbstractTokenCoreModule) this.target, withMetadata, (Promise) this.data, tokenBase, pendingToken);
    }

    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        SnapshotListener listener = (SnapshotListener) target;
        // A null bitmap reports failure and returns before complete is called.
        if (bitmap == null) {
            listener.fail("snapshot failed");
            return;
        }
        String encoded;
        if (withMetadata) {
            encoded = ImageEncoder.encodeToFile(((MapView2) this.data).context, bitmap);
        } else {
            encoded = ImageEncoder.encode(bitmap);
        }
        app.mapbox.ResultFunction result = new app.mapbox.ResultFunction(encoded, 3);
        listener.complete(result);
    }
}
