/*
 * Receives each page of a GDataPlaylistSequencer's playlist and appends its video ids. It then
 * decides whether to fetch another page or load the pending video.
 */
package com.google.android.apps.youtube.core.player.sequencer;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.async.GDataRequest;
import com.google.android.apps.youtube.core.player.event.PlaybackServiceException;
import com.google.android.apps.youtube.core.player.event.PlaybackServiceException.ErrorReason;
import com.google.android.apps.youtube.datalib.legacy.model.Page;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

import java.util.Arrays;

final class PageLoadCallback implements Callback<GDataRequest, Page<Video>> {
  final GDataPlaylistSequencer owner;

  PageLoadCallback(GDataPlaylistSequencer owner) {
    this.owner = owner;
  }

  @Override
  public void onError(GDataRequest request, Exception ex) {
    owner.pendingRequest = null;
    owner.reportError(new PlaybackServiceException(ErrorReason.REQUEST_FAILED, true,
        owner.errorMessages.getErrorMessage(ex), ex));
    // Commits pendingIndex as index, so getIndex() reports the item whose page failed.
    owner.index = owner.pendingIndex;
  }

  @Override
  public void onResponse(GDataRequest request, Page<Video> videosPage) {
    Page<Video> page = videosPage;
    owner.pendingRequest = null;

    // grow buffer and write video ids to buffer
    int offset = owner.videoIds.length;
    // Grows the array by the page size: 10 ids plus a page of 5 gives 15, filled at positions 10
    // to 14.
    owner.videoIds = Arrays.copyOf(owner.videoIds, owner.videoIds.length + page.entries.size());
    for (Video video : page.entries) {
      owner.videoIds[offset++] = video.id;
    }

    // all subsequent playlist requests should now have pagination parameters
    if (page.entries.isEmpty() || page.nextUri == null) {
      // An empty page ends paging even when it carries a next URI.
      owner.nextPageRequest = null;
    } else {
      // The next request is built from the page's next URI and the previous request.
      owner.nextPageRequest = GDataRequest.withUri(page.nextUri, owner.nextPageRequest);
    }

    // Keeps fetching while the target is still past the loaded ids: pendingIndex 25 with 15 ids
    // and another page requests again.
    if (owner.pendingIndex >= owner.videoIds.length && owner.nextPageRequest != null) {
      owner.requestNextPage();
    } else {
      owner.loadCurrentVideo();
    }
  }
}
