/*
 * Creates a new NeuePrefKeys on each get call for the injection framework.
 */
package com.facebook.orca.neue;

import com.facebook.inject.AbstractProvider;

public final class NeuePrefKeysAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return create();
    }

    private static NeuePrefKeys create() {
        return new NeuePrefKeys();
    }
}
