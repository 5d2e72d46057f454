// Stand-in for ICallback of the cash drawer and printer service of the POS device
// (woyou.aidlservice.jiuiv5), whose interface no registry here serves. Written by hand in the
// form the AIDL compiler gives, from the app's callers; its transaction codes are this stand-in's
// own.
package woyou.aidlservice.jiuiv5;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** How the service reports the result of a call back to the app. */
public interface ICallback extends IInterface {

    void onRunResult(boolean isSuccess) throws RemoteException;

    void onReturnString(String result) throws RemoteException;

    void onRaiseException(int code, String msg) throws RemoteException;

    void onPrintResult(int code, String msg) throws RemoteException;

    /** The app's side of the callback, which the service calls through its binder. */
    abstract class Stub extends Binder implements ICallback {
        private static final String DESCRIPTOR = "woyou.aidlservice.jiuiv5.ICallback";
        static final int TRANSACTION_onRunResult = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onReturnString = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onRaiseException = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onPrintResult = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The callback itself when in this process, else a proxy that calls it through [obj]. */
        public static ICallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICallback) {
                return (ICallback) local;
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
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_onRunResult || code > TRANSACTION_onPrintResult) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_onRunResult:
                    onRunResult(data.readInt() != 0);
                    break;
                case TRANSACTION_onReturnString:
                    onReturnString(data.readString());
                    break;
                case TRANSACTION_onRaiseException:
                    onRaiseException(data.readInt(), data.readString());
                    break;
                default:
                    onPrintResult(data.readInt(), data.readString());
                    break;
            }
            return true;
        }

        private static class Proxy implements ICallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onRunResult(boolean isSuccess) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(isSuccess ? 1 : 0);
                send(TRANSACTION_onRunResult, data);
            }

            @Override
            public void onReturnString(String result) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(result);
                send(TRANSACTION_onReturnString, data);
            }

            @Override
            public void onRaiseException(int code, String msg) throws RemoteException {
                send(TRANSACTION_onRaiseException, codeAndMessage(code, msg));
            }

            @Override
            public void onPrintResult(int code, String msg) throws RemoteException {
                send(TRANSACTION_onPrintResult, codeAndMessage(code, msg));
            }

            private static Parcel codeAndMessage(int code, String msg) {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(code);
                data.writeString(msg);
                return data;
            }

            /** Callbacks are one-way: the service does not wait for the app. */
            private void send(int code, Parcel data) throws RemoteException {
                try {
                    remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
