package com.google.android.apps.youtube.datalib.csi;

import com.google.android.apps.common.csi.lib.Sender;

/** The timing reports' last step outside debug builds: they are sent nowhere. */
public final class NoOpSender implements Sender {
}
