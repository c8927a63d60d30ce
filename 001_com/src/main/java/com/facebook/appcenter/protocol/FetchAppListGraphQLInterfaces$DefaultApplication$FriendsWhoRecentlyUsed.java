package com.facebook.appcenter.protocol;

/**
 * The viewer's friends who used the app lately.
 */
public interface FetchAppListGraphQLInterfaces$DefaultApplication$FriendsWhoRecentlyUsed {
}
