/*
 * Client-side Binder proxy for a custom tabs service. Each call takes pooled request and reply
 * Parcels, writes the interface token and arguments, and makes a blocking transact with a fixed
 * method code. It then rethrows any remote exception and decodes an int reply as a boolean. Both
 * Parcels are recycled in finally blocks, so they return to the pool even when the call throws.
 */
package customtabs.service;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {
    public static abstract class Stub extends Binder implements CustomTabsService {
        public static final int DEFAULT_VALUE = 0;

        public static final class Proxy implements CustomTabsService {
            /**
             * All calls go through this binder, and asBinder hands back the same object.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final boolean newSession(TabsCallback.Stub callback) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    // The service checks this token against its own descriptor and rejects a
                    // request whose token differs.
                    request.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    request.writeStrongBinder(callback);
                    // Code 3 selects the remote method. Flag 0 makes the call synchronous, so
                    // reply is filled when transact returns.
                    this.remote.transact(3, request, reply, 0);
                    // Must come before reading the result: it rethrows any exception the service
                    // wrote in place of a normal reply.
                    reply.readException();
                    // Any nonzero int counts as true, and zero as false.
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            @Override
            public final boolean mayLaunchUrl(TabsCallback callback, Uri uri) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Starts as true and becomes false only when the reply int is 0, the same mapping
                // the other methods use.
                boolean result = true;
                try {
                    request.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    request.writeStrongBinder(callback != null ? (TabsCallback.Stub) callback : null);
                    // A flag of 1 before the Uri, or 0 with nothing after it, tells the service
                    // whether to unpack a Uri.
                    if (uri != null) {
                        request.writeInt(1);
                        uri.writeToParcel(request, 0);
                    } else {
                        request.writeInt(0);
                    }
                    // A zero flag and a null typed list fill the remaining argument slots the
                    // service reads, so both go out as absent.
                    request.writeInt(0);
                    request.writeTypedList(null);
                    this.remote.transact(4, request, reply, 0);
                    reply.readException();
                    if (reply.readInt() == 0) {
                        result = false;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            @Override
            public final boolean warmup() throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    request.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A single long of 0 is the only argument of transaction 2.
                    request.writeLong(0);
                    this.remote.transact(2, request, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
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

    boolean newSession(TabsCallback.Stub callback) throws RemoteException;

    boolean mayLaunchUrl(TabsCallback callback, Uri uri) throws RemoteException;

    boolean warmup() throws RemoteException;
}
