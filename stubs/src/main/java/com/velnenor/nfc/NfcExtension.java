/*
 * Stand-in for the vendor NFC extension, which talks to the NFC controller of a device that can't
 * be had here. It has only the members that the settings call: a connection, the secure elements
 * "SIM" and "SMX" (SmartMX) that the controller offers, and the chosen element, which it keeps for
 * as long as the process runs, as the controller keeps it across connections.
 */
package com.velnenor.nfc;

import android.content.Context;

import java.io.IOException;

public class NfcExtension {
    private static final String[] SUPPORTED = {"SIM", "SMX"};
    private static String sCurrentSE = "SIM";
    private boolean mConnected;

    public void connect(Context context) throws IOException {
        mConnected = true;
    }

    public void close() {
        mConnected = false;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public String[] getSupportedSEs() throws IOException {
        checkConnected();
        return SUPPORTED.clone();
    }

    public String getCurrentSE() throws IOException {
        checkConnected();
        return sCurrentSE;
    }

    public void setCurrentSE(String se) throws IOException {
        checkConnected();
        for (String supported : SUPPORTED) {
            if (supported.equals(se)) {
                sCurrentSE = se;
                return;
            }
        }
        throw new IOException("Unsupported secure element: " + se);
    }

    private void checkConnected() throws IOException {
        if (!mConnected) {
            throw new IOException("Not connected");
        }
    }
}
