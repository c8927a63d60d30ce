/*
 * Empty base type that MP4 atom classes such as HdlrAtom extend.
 */
package com.google.android.apps.youtube.app.player.mp4;

public class Atom {
}
