/*
 * Runtime-retained marker annotation returned by FetchSelfProfileBackgroundTask.getTags to
 * identify that task.
 */
package com.facebook.timeline.background;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FetchSelfProfileTaskTag {
}
