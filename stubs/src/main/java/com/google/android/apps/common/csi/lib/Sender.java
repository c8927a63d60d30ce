package com.google.android.apps.common.csi.lib;

/**
 * Stand-in (the client-side timing report library, which no registry serves): the last step
 * that sends a timing report. The video app picks one and hands it to its report client.
 */
public interface Sender {
}
