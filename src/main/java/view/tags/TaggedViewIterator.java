/*
 * Abstract base whose fields are read differently by different methods. The iterator methods treat
 * collection as a TagStore, with cursor as the next slot and expectedModCount as the last seen
 * modCount. readShort treats collection as a ByteBuffer, and setValueOnView treats it as a Class.
 * Subclasses supply view reading, writing and comparison.
 */
package view.tags;

import R.O_2;

import android.os.Build;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class TaggedViewIterator {
    public Object collection;
    public int cursor;
    public int lastReturned;
    public int expectedModCount;

    // Offsets at or past the bound read as 0.
    public int readShort(int offset) {
        // With lastReturned 8 and expectedModCount 4, readShort(2) reads the two bytes at absolute
        // index 10 in the buffer's byte order, while readShort(4) returns 0.
        if (offset < this.expectedModCount) {
            return ((ByteBuffer) this.collection).getShort(this.lastReturned + offset);
        }
        return 0;
    }

    public abstract boolean needsUpdate(Object obj, Object obj2);

    public abstract Object getViewValue(View view);

    public abstract void setViewValue(View view, Object obj);

    public TaggedViewIterator() {
        // The static field is filled only while it is still null, so later constructions reuse the
        // first instance.
        if (io.sentry.hints.i_2.c == null) {
            io.sentry.hints.i_2.c = new io.sentry.hints.i_2(0);
        }
    }

    public void remove() {
        checkForComodification();
        // A value of -1 means nothing can be removed; resetting it below makes a second remove
        // without an intervening next() throw.
        if (this.lastReturned != -1) {
            TagStore tagStore = (TagStore) this.collection;
            tagStore.checkMutable();
            tagStore.removeAt(this.lastReturned);
            this.lastReturned = -1;
            // Resyncs with the store after removeAt, so a modCount change from this iterator's own
            // removal does not trip the next check.
            this.expectedModCount = tagStore.modCount;
            return;
        }
        throw new IllegalStateException("Call next() before removing element from the iterator.");
    }

    public boolean hasNext() {
        return this.cursor < ((TagStore) this.collection).length;
    }

    public void checkForComodification() {
        if (((TagStore) this.collection).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void setValueOnView(View view_, Object toSet) {
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            setViewValue(view_, toSet);
            return;
        }
        Object toCompare = null;
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            toCompare = getViewValue(view_);
        } else {
            // The tag under key cursor counts as the current value only if it is an instance of
            // the class in collection; otherwise null is compared.
            Object viewTag = view_.getTag(cursor);
            if (((Class<?>) collection).isInstance(viewTag)) {
                toCompare = viewTag;
            }
        }
        if (this.needsUpdate(toCompare, toSet)) {
            // The view's existing delegate is kept if present; a new one is made only when it is
            // missing.
            AccessibilityDelegateCompat info = ViewCompat.getAccessibilityDelegate(view_);
            ViewCompat.setAccessibilityDelegate(view_, info != null ? info : new AccessibilityDelegateCompat());
            view_.setTag(cursor, toSet);
            O_2.g(view_, this.expectedModCount);
        }
    }

    // Advances the cursor past slots marked with a negative value.
    public void skipInvalid() {
        // With slots {-1, -1, 3} and cursor 0 this stops at 2; if every remaining slot is
        // negative, cursor ends at length and hasNext returns false.
        while (this.cursor < ((TagStore) this.collection).length
                && ((TagStore) this.collection).slots[this.cursor] < 0) {
            this.cursor++;
        }
    }

    // Leaves the shared hint instance untouched.
    public TaggedViewIterator(int ignored) {}
}
