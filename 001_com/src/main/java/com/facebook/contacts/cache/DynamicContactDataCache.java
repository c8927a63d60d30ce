/*
 * Holds the most recently fetched chat context for each user in an expiring, size-bounded map and
 * answers queries over it. setChatContexts replaces the whole contents at once. getChatContexts
 * copies a snapshot, getUserKeysByContextType filters entries by context type, and hasChatContexts
 * reports whether anything is held. Every public method synchronizes on the instance, so a replace
 * and a read never interleave.
 */
package com.facebook.contacts.cache;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.common.cache.Caches;
import com.facebook.contacts.graphql.ChatContextsGraphQLInterfaces;
import com.facebook.graphql.enums.GraphQLUserChatContextType;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

@ThreadSafe
public class DynamicContactDataCache implements IHaveUserData {
    /**
     * Entries expire 600 seconds after being written, and maximumSize(100) bounds how many are
     * kept at once.
     */
    private final ConcurrentMap<UserKey, ChatContextsGraphQLInterfaces.ChatContext> cache = Caches.newBuilder().expireAfterWrite(600L, TimeUnit.SECONDS).maximumSize(100).<UserKey, ChatContextsGraphQLInterfaces.ChatContext>build().asMap();

    @Inject
    public DynamicContactDataCache() {
    }

    public final synchronized void setChatContexts(ImmutableMap<UserKey, ? extends ChatContextsGraphQLInterfaces.ChatContext> immutableMap) {
        // Clearing first makes this a full replace: users absent from the new map lose any context
        // they had.
        this.cache.clear();
        this.cache.putAll(immutableMap);
    }

    public final synchronized ImmutableMap<UserKey, ChatContextsGraphQLInterfaces.ChatContext> getChatContexts() {
        ImmutableMap.Builder<UserKey, ChatContextsGraphQLInterfaces.ChatContext> builder = ImmutableMap.builder();
        for (Map.Entry<UserKey, ChatContextsGraphQLInterfaces.ChatContext> entry : this.cache.entrySet()) {
            if (entry != null) {
                UserKey userKey = entry.getKey();
                ChatContextsGraphQLInterfaces.ChatContext chatContext = entry.getValue();
                // Entries with a null key or value are skipped because ImmutableMap.Builder
                // rejects nulls.
                if (!(userKey == null || chatContext == null)) {
                    builder.put(userKey, chatContext);
                }
            }
        }
        return builder.build();
    }

    /**
     * Returns the users whose chat context has the given type, or null if the cache holds no usable entry.
     */
    public final synchronized ImmutableList<UserKey> getUserKeysByContextType(GraphQLUserChatContextType graphQLUserChatContextType) {
        // Set for any entry with both key and value present, whether or not its type matches. This
        // separates a cache with no usable entries (null) from one with no matching users. For
        // example, two entries both of another type give an empty list.
        boolean hasEntries = false;
        ImmutableList.Builder<UserKey> builder = ImmutableList.builder();
        for (Map.Entry<UserKey, ChatContextsGraphQLInterfaces.ChatContext> entry : this.cache.entrySet()) {
            if (!(entry == null || entry.getKey() == null || entry.getValue() == null)) {
                if (entry.getValue().getContextType() == graphQLUserChatContextType) {
                    builder.add(entry.getKey());
                }
                hasEntries = true;
            }
        }
        return hasEntries ? builder.build() : null;
    }

    public final synchronized boolean hasChatContexts() {
        boolean result = false;
        synchronized (this) {
            if (!this.cache.isEmpty()) {
                result = this.cache.entrySet().iterator().hasNext();
            }
        }
        return result;
    }

    private synchronized void clearCache() {
        this.cache.clear();
    }

    @Override
    public final synchronized void clearUserData() {
        clearCache();
    }
}
