package callback;

import android.os.Binder;
import android.os.IBinder;

/** A callback of this process, registered under {@link RemoteCallback#DESCRIPTOR} on its own binder. */
public class RemoteCallbackStub extends Binder implements RemoteCallback {
    public static int transactionCode = IBinder.FIRST_CALL_TRANSACTION;

    public RemoteCallbackStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
