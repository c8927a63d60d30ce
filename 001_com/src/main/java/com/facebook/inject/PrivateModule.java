package com.facebook.inject;

/**
 * A module installed as an instance (it may take constructor arguments).
 */
public interface PrivateModule extends Module {
}
