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
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token must match the descriptor the remote stub checks, or the call is
                    // rejected.
                    obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    // A presence flag of 1 promises a Bundle follows, so bundle must not be null.
                    obtain.writeInt(1);
                    bundle.writeToParcel(obtain, 0);
                    // Code 1 selects the remote getInstallReferrer; flag 0 makes the call wait for
                    // the reply.
                    this.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                    // The reply uses the same convention: 0 means no Bundle, returned as null.
                    if (obtain2.readInt() != 0) {
                        return Bundle.CREATOR.createFromParcel(obtain2);
                    }
                    return null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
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
