package com.facebook.cache;

/** How the app's caches share their content between processes. */
public interface CacheSyndicatorConfig {
}
