/*
 * Declares an empty listener type with no methods to implement.
 */
package com.facebook.ui.fragmentpool;

public interface FragmentPool$Listener {
}
