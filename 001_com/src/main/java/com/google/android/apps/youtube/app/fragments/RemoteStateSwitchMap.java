/*
 * Lookup table that turns RemoteControl.State ordinals into case numbers for a switch, filled once
 * when the class initializes.
 */
package com.google.android.apps.youtube.app.fragments;

final class RemoteStateSwitchMap {

    /**
     * CONNECTED maps to 1, OFFLINE to 2 and CONNECTING to 3; the slot for any other state stays 0.
     */
    static final int $SwitchMap$com$google$android$apps$youtube$app$remote$RemoteControl$State[];

    static  {
        $SwitchMap$com$google$android$apps$youtube$app$remote$RemoteControl$State = new int[com.google.android.apps.youtube.app.remote.RemoteControl.State.values().length];
        // Each try block guards one constant, so a NoSuchFieldError leaves only that slot at 0 and
        // does not stop the others.
        try {
            $SwitchMap$com$google$android$apps$youtube$app$remote$RemoteControl$State[com.google.android.apps.youtube.app.remote.RemoteControl.State.CONNECTED.ordinal()] = 1;
        }
        catch (NoSuchFieldError nosuchfielderror) { }
        try {
            $SwitchMap$com$google$android$apps$youtube$app$remote$RemoteControl$State[com.google.android.apps.youtube.app.remote.RemoteControl.State.OFFLINE.ordinal()] = 2;
        }
        catch (NoSuchFieldError nosuchfielderror1) { }
        try {
            $SwitchMap$com$google$android$apps$youtube$app$remote$RemoteControl$State[com.google.android.apps.youtube.app.remote.RemoteControl.State.CONNECTING.ordinal()] = 3;
        }
        catch (NoSuchFieldError nosuchfielderror2) { }
    }
}
