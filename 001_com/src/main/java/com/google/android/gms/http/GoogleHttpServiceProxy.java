/*
 * Client-side binder proxy for the one-method HTTP service. It writes the interface token and the
 * request string into a Parcel and sends transaction 1 to the remote binder. It then reads back
 * either nothing or a Bundle.
 */
package com.google.android.gms.http;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class GoogleHttpServiceProxy implements IGoogleHttpService {
    private IBinder binder;

    GoogleHttpServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    @Override
    public Bundle fetchBundle(String request) throws RemoteException {
        Bundle bundle = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.http.IGoogleHttpService");
            data.writeString(request);
            this.binder.transact(1, data, reply, 0);
            // readException rethrows any exception the service wrote. The int that follows is a
            // presence flag, where 0 means the service returned null and the bundle stays null.
            reply.readException();
            if (reply.readInt() != 0) {
                bundle = (Bundle) Bundle.CREATOR.createFromParcel(reply);
            }
            return bundle;
        } finally {
            // Both parcels are recycled in finally, so they go back to the pool even when transact
            // or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
