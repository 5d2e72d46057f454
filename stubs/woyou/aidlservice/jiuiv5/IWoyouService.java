// Stand-in for IWoyouService, the cash drawer and printer service of the POS device
// (woyou.aidlservice.jiuiv5), whose interface no registry here serves. Written by hand in the
// form the AIDL compiler gives, with the calls the app makes; its transaction codes are this
// stand-in's own, so it does not talk to a real device's service.
package woyou.aidlservice.jiuiv5;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The device's cash drawer, as the app binds to it. */
public interface IWoyouService extends IInterface {

    /** Opens the cash drawer; [callback] is told whether it ran. */
    void openDrawer(ICallback callback) throws RemoteException;

    /** True while the cash drawer is open. */
    boolean getDrawerStatus() throws RemoteException;

    /** The service's side, which its binder calls. */
    abstract class Stub extends Binder implements IWoyouService {
        private static final String DESCRIPTOR = "woyou.aidlservice.jiuiv5.IWoyouService";
        static final int TRANSACTION_openDrawer = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getDrawerStatus = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service itself when in this process, else a proxy that calls it through [obj]. */
        public static IWoyouService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IWoyouService) {
                return (IWoyouService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_openDrawer:
                    data.enforceInterface(DESCRIPTOR);
                    openDrawer(ICallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getDrawerStatus:
                    data.enforceInterface(DESCRIPTOR);
                    boolean open = getDrawerStatus();
                    reply.writeNoException();
                    reply.writeInt(open ? 1 : 0);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IWoyouService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void openDrawer(ICallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_openDrawer, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getDrawerStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getDrawerStatus, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
