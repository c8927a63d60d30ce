package com.facebook.video.metadata;

/** For platforms without MediaMetadataRetriever: knows no facts of a video. */
public class LegacyVideoMetadataRetriever implements VideoMetadataRetriever {
}
