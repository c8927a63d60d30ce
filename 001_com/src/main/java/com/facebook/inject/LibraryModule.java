package com.facebook.inject;

/**
 * A module that others require rather than install; it is configured once however many require it.
 */
public interface LibraryModule extends Module {
}
