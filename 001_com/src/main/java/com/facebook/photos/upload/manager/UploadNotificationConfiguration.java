package com.facebook.photos.upload.manager;

/** How uploads are shown in the notification bar; no file calls a member of it. */
public interface UploadNotificationConfiguration {
}
