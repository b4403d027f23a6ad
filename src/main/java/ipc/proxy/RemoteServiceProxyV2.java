/*
 * Second session proxy built the same way as RemoteServiceProxy. Both methods write the same
 * argument list (callback binder, string, int, then a second binder) and differ only in the
 * transaction code they send, 2 or 3. Each reads one strong binder from the reply, converts it
 * with ISessionCallback.asInterface and recycles the reply before returning.
 */
package ipc.proxy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ProxyBase;
import parcel.ParcelUtil;
import session.ISession;
import session.ISessionCallback;

public final class RemoteServiceProxyV2 extends ProxyBase {
    public RemoteServiceProxyV2(IBinder binder, String descriptor, int flags) {
        super(binder, descriptor, flags);
    }

    public final ISession getSessionWithExtra(ISessionCallback callback, String nullOpts, int anyOpts, ISessionCallback optional) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtil.writeBinder(data, callback);
        data.writeString(nullOpts);
        data.writeInt(anyOpts);
        // The extra binder goes after the int, so the reading side must take it last.
        ParcelUtil.writeBinder(data, optional);
        Parcel response = this.transact(data, 2);
        ISession service = ISessionCallback.asInterface(response.readStrongBinder());
        response.recycle();
        return service;
    }

    public final ISession getSessionSecondary(ISessionCallback callback, String nullOpts, int anyOpts, ISessionCallback optional) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtil.writeBinder(data, callback);
        data.writeString(nullOpts);
        data.writeInt(anyOpts);
        ParcelUtil.writeBinder(data, optional);
        // Only the code differs from getSessionWithExtra, so changing the argument order in one
        // method means changing it in both.
        Parcel response = this.transact(data, 3);
        ISession service = ISessionCallback.asInterface(response.readStrongBinder());
        response.recycle();
        return service;
    }
}
