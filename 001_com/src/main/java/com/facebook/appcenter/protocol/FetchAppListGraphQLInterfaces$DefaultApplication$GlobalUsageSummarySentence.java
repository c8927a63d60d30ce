package com.facebook.appcenter.protocol;

/**
 * The sentence that sums up the app's use.
 */
public interface FetchAppListGraphQLInterfaces$DefaultApplication$GlobalUsageSummarySentence {
}
