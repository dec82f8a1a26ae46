/*
 * Declares remote calls that set or read the limit-ad-tracking flag and fetch an ID, each able to
 * throw RemoteException.
 */
package advertisingid;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdIdService extends IInterface {
    boolean setLimitAdTracking(boolean limitAdTracking) throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    String getId() throws RemoteException;
}
