package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for AdMob's native loader builder (not rebuilt), under the name the code calls: l4 adds
 * the native ad listener, n1 the ad listener, c builds the loader.
 */
public class j5_2 {
    public final String adUnitId;
    public w4.xn nativeListener;
    public w4.nf adListener;

    public j5_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void l4(w4.xn nativeListener) throws RemoteException {
        this.nativeListener = nativeListener;
    }

    public void n1(w4.nf adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public d7_2 c() throws RemoteException {
        return new d7_2(adUnitId, nativeListener);
    }
}
