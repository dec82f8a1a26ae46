/*
 * Records suppressed exceptions in a side map keyed by WeakIdentityKey wrappers of the primary
 * throwable, instead of calling Throwable.addSuppressed. Each call first purges the map of keys
 * that the reference queue reports, then appends to the primary throwable's list, creating the
 * list on first use.
 */
package util;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

public final class ReferenceSuppressionStrategy extends SuppressionStrategy {
    public final ConcurrentWeakIdentityHashMap cache = new ConcurrentWeakIdentityHashMap(9);

    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        if (suppressed == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }

        Objects.requireNonNull(suppressed, "The suppressed exception cannot be null.");

        // Drop entries whose throwables have been garbage collected
        for (Reference<?> ref = cache.referenceQueue.poll(); ref != null; ref = cache.referenceQueue.poll()) {
            cache.map.remove(ref);
        }

        // This key carries no queue and serves only for lookup; the key stored by putIfAbsent
        // carries the queue, so the purge loop above can find it later.
        WeakIdentityKey lookupKey = new WeakIdentityKey(throwable, null);
        List<Throwable> suppressedList = cache.map.get(lookupKey);

        if (suppressedList == null) {
            suppressedList = new Vector<>(2);
            WeakIdentityKey cacheKey = new WeakIdentityKey(throwable, cache.referenceQueue);
            // putIfAbsent settles a race between threads creating a list for the same throwable:
            // the loser adopts the winner's list, and Vector's synchronized add lets both append.
            List<Throwable> existingList = cache.map.putIfAbsent(cacheKey, suppressedList);
            if (existingList != null) {
                suppressedList = existingList;
            }
        }

        suppressedList.add(suppressed);
    }
}
