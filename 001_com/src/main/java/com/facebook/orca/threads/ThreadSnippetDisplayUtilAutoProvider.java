/*
 * Builds a new ThreadSnippetDisplayUtil on each get call from resources, caches and utility
 * instances resolved through this provider. The IsNeueModeEnabled flag is passed as a Boolean
 * provider, so its value is read when the util asks for it rather than fixed at construction.
 */
package com.facebook.orca.threads;

import android.content.res.Resources;

import com.facebook.inject.AbstractProvider;
import com.facebook.orca.cache.DataCache;
import com.facebook.orca.cache.ThreadDisplayCache;
import com.facebook.orca.neue.annotations.IsNeueModeEnabled;
import com.facebook.orca.notify.NotificationSettingsUtil;
import com.facebook.ui.emoji.EmojiUtil;

import javax.inject.Provider;

public final class ThreadSnippetDisplayUtilAutoProvider extends AbstractProvider
{
  @Override
  public final Object get()
  {
    return new ThreadSnippetDisplayUtil((Resources) getInstance(Resources.class), (DataCache) getInstance(DataCache.class), (ThreadDisplayCache) getInstance(ThreadDisplayCache.class), (EmojiUtil)EmojiUtil.getInstance(this), (ThreadUnreadCountUtil)ThreadUnreadCountUtil.getInstance(this), (NotificationSettingsUtil)NotificationSettingsUtil.getInstance(this), (Provider<Boolean>) getAnnotatedProvider(Boolean.class, IsNeueModeEnabled.class));
  }
}
