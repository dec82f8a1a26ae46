package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for AdMob's remote listener call (not rebuilt), under the name the code calls.
 */
public interface xk<T> {
    void a_6(T target) throws RemoteException;
}
