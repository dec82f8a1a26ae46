package util;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak map key that equals another key holding the same throwable, compared by identity. A key
 * whose throwable was collected equals only itself.
 */
public final class WeakIdentityKey extends WeakReference<Throwable> {
    public final int hash;

    public WeakIdentityKey(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        hash = System.identityHashCode(referent);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        Throwable referent = get();
        return referent != null && referent == ((WeakIdentityKey) other).get();
    }
}
