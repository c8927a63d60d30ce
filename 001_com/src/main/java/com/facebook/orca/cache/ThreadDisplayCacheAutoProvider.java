/*
 * Builds ThreadDisplayCache objects for injection. Each get call constructs a new cache from the
 * data cache, the attachment data factory, the thread participant utilities and a UserKey, all
 * resolved through this provider.
 */
package com.facebook.orca.cache;

import com.facebook.inject.AbstractProvider;
import com.facebook.orca.attachments.AttachmentDataFactory;
import com.facebook.orca.threads.ThreadParticipantUtils;
import com.facebook.user.model.UserKey;

public final class ThreadDisplayCacheAutoProvider extends AbstractProvider<ThreadDisplayCache> {
    @Override
    public final ThreadDisplayCache get() {
        return createInstance();
    }

    public final ThreadDisplayCache createInstance() {
        return new ThreadDisplayCache(getInstance(DataCache.class), getInstance(AttachmentDataFactory.class), getInstance(ThreadParticipantUtils.class), (UserKey) UserKey.getInstance(this));
    }
}
