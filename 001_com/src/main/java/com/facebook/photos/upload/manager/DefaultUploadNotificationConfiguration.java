package com.facebook.photos.upload.manager;

/** The notification configuration uploads get unless an app binds its own. */
public class DefaultUploadNotificationConfiguration implements UploadNotificationConfiguration {
}
