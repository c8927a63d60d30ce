/*
 * Immutable holder for exactly one of a video or a transfer, with the other field null. The two
 * static factories are the only way to build one, and each private constructor checks its argument
 * with checkNotNull.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.common.fromguava.Equality;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.apps.youtube.datalib.model.transfer.Transfer;

public final class MediaItem {
    public final Transfer transfer;
    public final Video video;

    private MediaItem(Video video) {
        this.video = Preconditions.checkNotNull(video);
        this.transfer = null;
    }

    private MediaItem(Transfer transfer) {
        this.transfer = Preconditions.checkNotNull(transfer);
        this.video = null;
    }

    public final boolean hasVideo() {
        return this.video != null;
    }

    public static MediaItem ofVideo(Video video) {
        return new MediaItem(video);
    }

    public static MediaItem ofTransfer(Transfer transfer) {
        return new MediaItem(transfer);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only when both the video and the transfer match, with null matching null, so a
        // video item never equals a transfer item.
        return (obj instanceof MediaItem) && Equality.equal(this.video, ((MediaItem) obj).video) && Equality.equal(this.transfer, ((MediaItem) obj).transfer);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // 527 is 17 * 31, so the result is (videoHash + 527) * 31 + transferHash with a null field
        // counting as 0; a video hashing to 10 gives 537 * 31 = 16647.
        int hashCode = ((this.video == null ? 0 : this.video.hashCode()) + 527) * 31;
        if (this.transfer != null) {
            i = this.transfer.hashCode();
        }
        return hashCode + i;
    }
}
