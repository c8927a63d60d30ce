package com.facebook.inject;

/**
 * A provider that takes arguments of its own besides the injected ones; it is bound under its own
 * class and gets its injector when handed out.
 */
public abstract class AssistedProvider<T> extends AbstractProvider<T> {
}
