package com.facebook.video.metadata;

/** Reads facts about a video file (its frames and metadata) on the device. */
public interface VideoMetadataRetriever {
}
