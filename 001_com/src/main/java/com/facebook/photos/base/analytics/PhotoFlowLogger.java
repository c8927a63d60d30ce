package com.facebook.photos.base.analytics;

/** Logs the steps of a photo flow (viewing, tagging, uploading). No file calls a member of it. */
public interface PhotoFlowLogger {
}
