/*
 * Supplies a ThreadItemView with its collaborators after the view is constructed. injectComponent
 * casts the object and calls its inject method once, passing date, snippet, name and tile helpers,
 * unread counts, the send manager, a presence helper and two presence flags.
 */
package com.facebook.orca.threadlist;

import com.facebook.inject.AbstractComponentProvider;
import com.facebook.orca.annotations.IsThreadlistOnlineAndMobilePresenceEnabled;
import com.facebook.orca.annotations.IsThreadlistOnlinePresenceEnabled;
import com.facebook.orca.common.ui.widgets.text.MessengerThreadNameViewDataFactory;
import com.facebook.orca.photos.tiles.MessengerThreadTileViewDataFactory;
import com.facebook.orca.send.client.SendMessageManager;
import com.facebook.orca.threads.ThreadDateUtil;
import com.facebook.orca.threads.ThreadSnippetDisplayUtil;
import com.facebook.orca.threads.ThreadUnreadCountUtil;
import com.facebook.orca.users.CanonicalThreadPresenceHelper;

public final class ThreadItemViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object obj) {
    // Anything other than a ThreadItemView fails here with ClassCastException.
    injectThreadItemView((ThreadItemView) obj);
  }

  private void injectThreadItemView(ThreadItemView threadItemView) {
    // The two flags are adjacent Provider<Boolean> arguments, so swapping them still compiles but
    // exchanges online-only and online-and-mobile presence. Because they are providers, each value
    // is read when the view calls get, not at injection.
    threadItemView.inject((ThreadDateUtil) getInstance(ThreadDateUtil.class), (ThreadSnippetDisplayUtil) getInstance(ThreadSnippetDisplayUtil.class), (MessengerThreadNameViewDataFactory) getInstance(MessengerThreadNameViewDataFactory.class), (MessengerThreadTileViewDataFactory) getInstance(MessengerThreadTileViewDataFactory.class), (ThreadUnreadCountUtil) ThreadUnreadCountUtil.getInstance(this), (SendMessageManager) getInstance(SendMessageManager.class), getProvider(Boolean.class, IsThreadlistOnlinePresenceEnabled.class), getProvider(Boolean.class, IsThreadlistOnlineAndMobilePresenceEnabled.class), (CanonicalThreadPresenceHelper) CanonicalThreadPresenceHelper.getInstance(this));
  }

  @Override
  public final boolean equals(Object obj) {
    // Equality is by class alone, so all instances match one another.
    return obj instanceof ThreadItemViewAutoProvider;
  }
}
