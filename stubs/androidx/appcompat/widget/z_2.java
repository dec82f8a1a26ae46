package androidx.appcompat.widget;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for a bundled weak-key map holder (not rebuilt), under the name the code calls: b maps
 * keys to values, c queues the keys whose referents were collected.
 */
public class z_2 {
    public final ConcurrentHashMap b;
    public final ReferenceQueue c = new ReferenceQueue();

    public z_2(int capacity) {
        b = new ConcurrentHashMap(capacity);
    }
}
