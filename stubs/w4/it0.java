package w4;

import java.util.Collection;
import java.util.Set;

/**
 * Stand-in for AdMob's bundled multiset (not rebuilt), under the name the code calls: zza() is its
 * set of distinct elements.
 */
public interface it0<E> extends Collection<E> {
    Set<E> zza();
}
