/*
 * Client-side binder proxy that asks a remote service for an ISession. Each method writes a
 * callback binder, a name and further arguments into a parcel from obtainParcel, sends it through
 * ProxyBase.transact with its own transaction code, and reads a single strong binder from the
 * reply. That binder is converted with ISessionCallback.asInterface, and the reply parcel is
 * recycled before the result is returned.
 */
package ipc.proxy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ProxyBase;
import parcel.ParcelUtil;
import session.ISession;
import session.ISessionCallback;

public final class RemoteServiceProxy extends ProxyBase {
    public RemoteServiceProxy(IBinder binder, String descriptor, int flags) {
        super(binder, descriptor, flags);
    }

    public final ISession getSession(ISessionCallback callback, String name, int value) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtil.writeBinder(data, callback);
        data.writeString(name);
        // The service reads the parcel in the order it was written: callback, then name, then the
        // int. Reordering these writes breaks the call.
        data.writeInt(value);
        Parcel reply = this.transact(data, 2);
        // The binder is read before recycle, since a recycled parcel must not be read again.
        ISession session = ISessionCallback.asInterface(reply.readStrongBinder());
        reply.recycle();
        return session;
    }

    public final ISession getSessionByName(ISessionCallback callback, String name, int value) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtil.writeBinder(data, callback);
        data.writeString(name);
        data.writeInt(value);
        Parcel reply = this.transact(data, 4);
        ISession session = ISessionCallback.asInterface(reply.readStrongBinder());
        reply.recycle();
        return session;
    }

    public final ISession getSessionWithParam(ISessionCallback callback, String name, int value, ISessionCallback param) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtil.writeBinder(data, callback);
        data.writeString(name);
        data.writeInt(value);
        // The second binder is written after the int, so the service must read it last.
        ParcelUtil.writeBinder(data, param);
        Parcel reply = this.transact(data, 8);
        ISession session = ISessionCallback.asInterface(reply.readStrongBinder());
        reply.recycle();
        return session;
    }

    public final ISession getSessionTimed(ISessionCallback callback, String name, boolean flag, long time) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtil.writeBinder(data, callback);
        data.writeString(name);
        // The flag is sent as an int, 1 for true and 0 for false, and the long follows it. The
        // receiver must read an int here, not a boolean.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(time);
        Parcel reply = this.transact(data, 7);
        ISession session = ISessionCallback.asInterface(reply.readStrongBinder());
        reply.recycle();
        return session;
    }
}
