package util;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The suppressed throwables of each throwable, under weak identity keys; the queue collects the
 * keys whose throwables were collected.
 */
public class ConcurrentWeakIdentityHashMap {
    public final ConcurrentHashMap<Reference<Throwable>, List<Throwable>> map;
    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

    public ConcurrentWeakIdentityHashMap(int initialCapacity) {
        map = new ConcurrentHashMap<>(initialCapacity);
    }
}
