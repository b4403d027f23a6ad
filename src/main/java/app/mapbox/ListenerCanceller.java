/*
 * Lets a registered listener be cancelled by removing matching entries from the owner's list under
 * its key.
 */
package app.mapbox;

import kotlin.collections.CollectionsKt;

import app.bridge.callbacks.Listener;

import com.mapbox.common.Cancelable;

import java.util.List;

public final class ListenerCanceller implements Cancelable {

  public final String key;


  public final Listener listener;


  public final ListenerRegistry owner;

  public ListenerCanceller(String key, Listener listener, ListenerRegistry owner) {
    this.key = key;
    this.listener = listener;
    this.owner = owner;
  }

@Override
public final void cancel() {
    List list = (List) owner.listeners.get(key);
    // If no list is registered under the key, cancelling does nothing.
    if (list != null) {
        CollectionsKt.removeAll(list, new ListenerMatcher(this, 0));
    }

}
}
