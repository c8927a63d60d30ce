/*
 * Injection provider returning a new, empty ContactsCache on each get call.
 */
package com.facebook.contacts.cache;

import com.facebook.inject.AbstractProvider;

public final class ContactsCacheAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return new ContactsCache();
    }
}
