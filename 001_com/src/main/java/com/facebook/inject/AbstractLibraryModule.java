/*
 * Another module's installModule call sends a subclass of this to requireLibraryModule.
 */
package com.facebook.inject;

public abstract class AbstractLibraryModule extends AbstractModule implements LibraryModule {
}
