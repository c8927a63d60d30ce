/*
 * Binder interface with a single call that turns a request string into a Bundle, which may be
 * null.
 */
package com.google.android.gms.http;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IGoogleHttpService extends IInterface {
    Bundle fetchBundle(String request) throws RemoteException;
}
