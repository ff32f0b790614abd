package customtabs.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The callback that a custom tabs session hands to the remote service, as a binder. */
public interface TabsCallback extends IInterface {

    abstract class Stub extends Binder implements TabsCallback {

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
