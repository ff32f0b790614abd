/*
 * Client-side Binder proxy for the install referrer service. It writes a Bundle into a request
 * Parcel and makes a blocking transact. It then rethrows any remote exception and reads back an
 * optional Bundle, recycling both Parcels in finally.
 */
package install.referrer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    public static abstract class Stub extends Binder implements InstallReferrerService {
        public static final int DEFAULT_VALUE = 0;

        public static final class Proxy implements InstallReferrerService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    // The 1 flag says a Bundle follows. The bundle is used without a null check,
                    // so null throws before any transaction.
                    request.writeInt(1);
                    bundle.writeToParcel(request, 0);
                    this.remote.transact(1, request, reply, 0);
                    reply.readException();
                    // A zero flag means the service sent no Bundle, and the method returns null.
                    if (reply.readInt() != 0) {
                        return Bundle.CREATOR.createFromParcel(reply);
                    }
                    return null;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
