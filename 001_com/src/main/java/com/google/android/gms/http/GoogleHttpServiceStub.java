/*
 * Server-side binder base for the same interface. Subclasses supply fetchBundle. onTransact
 * decodes transaction 1, calls fetchBundle and writes the reply in the layout the proxy reads: an
 * exception header, then a presence flag, then the Bundle if there is one.
 */
package com.google.android.gms.http;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class GoogleHttpServiceStub extends Binder
        implements IGoogleHttpService {
    private static final String DESCRIPTOR = "com.google.android.gms.http.IGoogleHttpService";

    public GoogleHttpServiceStub() {
    }

    /**
     * Returns null for a null binder. If the binder's local interface is an IGoogleHttpService in
     * this process, that object is returned directly. Otherwise the binder is wrapped in a proxy
     * that marshals every call.
     */
    public static IGoogleHttpService asInterface(IBinder iBinder) {

        if(iBinder == null) {
            return null;
        }
        else {
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.http.IGoogleHttpService");

            if(iInterface != null && iInterface instanceof IGoogleHttpService) {
                return (IGoogleHttpService)iInterface;
            }
            else {
                return new GoogleHttpServiceProxy(iBinder);
            }
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        switch(code) {
            case 1:{
                Parcel parcel = data;
                // Rejects the call unless the caller wrote the same descriptor token first, as the
                // proxy does.
                parcel.enforceInterface(DESCRIPTOR);
                Bundle bundle = fetchBundle(parcel.readString());
                reply.writeNoException();
                // The leading 1 or 0 tells the reader whether a Bundle follows. The write flag 1
                // is Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                if(bundle != null) {
                    reply.writeInt(1);
                    Parcel parcel2 = reply;
                    bundle.writeToParcel(parcel2, 1);
                }
                else {
                    reply.writeInt(0);
                }
                break;
            }
            // This code equals IBinder.INTERFACE_TRANSACTION, and the reply is just the descriptor
            // string.
            case 1598968902:{
                reply.writeString(DESCRIPTOR);
                break;
            }
            default: {
                // Unknown codes fall through to Binder's default handling, and its result becomes
                // the return value.
                handled = super.onTransact(code, data, reply, flags);
                break;
            }
        }
        return handled;
    }
}
