/*
 * Client-side binder proxy for AdIdService: each method builds a request parcel headed by an
 * interface token, sends it with its own transaction code, and reads one value from the reply.
 * transactForParcel recycles the request parcel in every case but recycles the reply only on a
 * RuntimeException, so each caller must recycle the reply after reading it.
 */
package advertisingid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdServiceProxy implements AdIdService, IInterface {

    public final IBinder binder;

    public AdIdServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public boolean setLimitAdTracking(boolean limitAdTracking) throws RemoteException {
        final Parcel params = obtainParcel();
        // The flag is always sent as true, whatever the argument.
        params.writeInt(1);
        Parcel reply = transactForParcel(2, params);
        // Any nonzero int in the reply reads as true.
        final boolean adTrackingLimited = 0 != reply.readInt();
        reply.recycle();

        return adTrackingLimited;
    }

    @Override
    public boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel params = obtainParcel();
        Parcel reply = transactForParcel(6, params);
        boolean isEnabled = 0 != reply.readInt();
        reply.recycle();

        return isEnabled;
    }

    @Override
    public String getId() throws RemoteException {
        Parcel params = obtainParcel();
        Parcel reply = transactForParcel(1, params);
        String id = reply.readString();
        reply.recycle();

        return id;
    }

    /**
     * Flags of 0 make the call blocking, so the reply is filled in by the time transact returns.
     */
    public Parcel transactForParcel(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, before a caller reads
            // the result.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request parcel is recycled here, so callers must not touch it after this call.
            data.recycle();
        }
        return reply;
    }

    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return parcel;
    }
}
