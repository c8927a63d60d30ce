/*
 * Builds the display name for a thread. A non-empty name on the summary wins. Otherwise the
 * participant helper picks the members other than the viewer, their names come from the data
 * cache, and they are joined with commas.
 */
package com.facebook.orca.cache;

import com.facebook.messaging.model.threads.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.orca.attachments.AttachmentDataFactory;
import com.facebook.orca.threads.ThreadParticipantUtils;
import com.facebook.user.model.UserKey;
import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.List;

/**
 * The names the screens show for threads: the thread's own name, else the names of the members
 * other than the viewer.
 */
public class ThreadDisplayCache {
  private final DataCache dataCache;
  private final AttachmentDataFactory attachmentDataFactory;
  private final ThreadParticipantUtils threadParticipantUtils;
  private final UserKey viewerKey;

  public ThreadDisplayCache(DataCache dataCache, AttachmentDataFactory attachmentDataFactory,
      ThreadParticipantUtils threadParticipantUtils, UserKey viewerKey) {
    this.dataCache = dataCache;
    this.attachmentDataFactory = attachmentDataFactory;
    this.threadParticipantUtils = threadParticipantUtils;
    this.viewerKey = viewerKey;
  }

  public String getThreadName(ThreadSummary thread) {
    if (thread.name != null && !thread.name.isEmpty()) {
      return thread.name;
    }
    List<ParticipantInfo> others = threadParticipantUtils.getOtherParticipants(thread);
    List<String> names = new ArrayList<String>();
    for (ParticipantInfo participant : others) {
      // With exactly one other participant the name comes from getParticipantName; with several,
      // each comes from getParticipantDisplayName.
      names.add(others.size() == 1 ? dataCache.getParticipantName(participant)
          : dataCache.getParticipantDisplayName(participant));
    }
    // Null names are skipped, so with two others where one has no name, only the other name is
    // returned. With no other participants the result is an empty string.
    return Joiner.on(", ").skipNulls().join(names);
  }
}
