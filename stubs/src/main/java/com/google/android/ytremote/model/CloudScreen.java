package com.google.android.ytremote.model;

/**
 * Stand-in (the TV-remote library, which no registry serves): a TV screen that a pairing lookup
 * found. The video app only hands it on.
 */
public class CloudScreen {
}
