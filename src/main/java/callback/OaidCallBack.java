// Binder callback through which the upload service reports the device's OAID to the client.
package callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Both sides must agree on DESCRIPTOR and on transaction code 1, and the proxy writes the
 * arguments in the same order the stub reads them: the string first, then the int.
 */
public interface OaidCallBack extends IInterface {
    String DESCRIPTOR = "com.bjhl.hubble.sdk.callback.IOaidCallBack";

    void onResult(String result, boolean oaidRestricted) throws RemoteException;

    /** Client-side receiver: unparcels onResult calls from the service. */
    abstract class ResultListener2 extends Binder implements OaidCallBack {
        static final int TRANSACTION_ON_RESULT = 1;

        public ResultListener2() {
            // Registering this object under DESCRIPTOR lets a queryLocalInterface call in the same
            // process return it directly instead of a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_ON_RESULT) {
                // Rejects the call unless the token written by the proxy's writeInterfaceToken
                // matches DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR);
                String result = data.readString();
                // The boolean travels as an int. The proxy writes 1 or 0, and any non-zero value
                // reads back as true.
                boolean restricted = data.readInt() != 0;
                onResult(result, restricted);
                // Marks the reply as successful, so the proxy's readException returns normally.
                reply.writeNoException();
                return true;
            }
            // Answers the framework's descriptor query with the interface name.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Any other code falls through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /** Service-side proxy for a callback living in another process. */
        public static final class OaidCallBackProxy implements OaidCallBack {
            private final IBinder remote;

            public OaidCallBackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResult(String result, boolean oaidRestricted) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(result);
                    data.writeInt(oaidRestricted ? 1 : 0);
                    // Flags 0 makes this a two-way call that waits for the stub's onTransact to
                    // finish.
                    remote.transact(TRANSACTION_ON_RESULT, data, reply, 0);
                    // Rethrows on this side any exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
