/*
 * Thread-safe, in-memory contact lookup keyed by user key. Each contact is stored under every one
 * of its user keys, so any of them finds it. Entries expire ten minutes after being written, and
 * the map is size-bounded. Clearing user data empties it.
 */
package com.facebook.contacts.cache;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.common.cache.Caches;
import com.facebook.contacts.graphql.Contact;
import com.facebook.contacts.graphql.ContactUserKey;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableCollection;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

@ThreadSafe
public class ContactsCache implements IHaveUserData {
    /**
     * Bounded at 100 map entries; a contact stored under three keys occupies three of them.
     */
    private final ConcurrentMap<UserKey, Contact> cache = Caches.newBuilder().expireAfterWrite(600L, TimeUnit.SECONDS).maximumSize(100).<UserKey, Contact>build().asMap();

    @Inject
    public ContactsCache() {
    }

    private void clearCache() {
        this.cache.clear();
    }

    public final Contact getContact(UserKey userKey) {
        // A null key returns null without consulting the map, since ConcurrentMap implementations
        // commonly reject null keys.
        return userKey == null ? null : this.cache.get(userKey);
    }

    public final void putContact(Contact contact) {
        for (UserKey userKey : (ImmutableCollection<UserKey>) (ImmutableCollection) ContactUserKey.getUserKeys(contact)) {
            this.cache.put(userKey, contact);
        }
    }

    /**
     * Removes only this key; other keys of the same contact stay mapped until they expire or are
     * removed.
     */
    public final void removeContact(UserKey userKey) {
        this.cache.remove(userKey);
    }

    @Override
    public final void clearUserData() {
        clearCache();
    }
}
