/*
 * Renders one ThreadSummary as a list row. The constructor fills the collaborator fields through
 * the injector, inflates the row layout and caches its three text views. setThread() then refills
 * the row, which the adapter calls each time it binds a new row or reuses an old one. Every
 * visible property must therefore be set there, so that nothing carries over from the previous
 * thread.
 */
package com.facebook.orca.threadlist;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.inject.FbInjector;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.orca.common.ui.widgets.text.MessengerThreadNameViewDataFactory;
import com.facebook.orca.photos.tiles.MessengerThreadTileViewDataFactory;
import com.facebook.orca.send.client.SendMessageManager;
import com.facebook.orca.threads.ThreadDateUtil;
import com.facebook.orca.threads.ThreadSnippetDisplayUtil;
import com.facebook.orca.threads.ThreadUnreadCountUtil;
import com.facebook.orca.users.CanonicalThreadPresenceHelper;

import javax.inject.Provider;

/** One row of the thread list: the thread's name, snippet and date, bold and marked if unread. */
public class ThreadItemView extends LinearLayout {
  /**
   * These fields are filled by the injector during construction, before any setThread call can
   * read them.
   */
  private ThreadDateUtil threadDateUtil;
  private ThreadSnippetDisplayUtil threadSnippetDisplayUtil;
  private MessengerThreadNameViewDataFactory threadNameViewDataFactory;
  private MessengerThreadTileViewDataFactory threadTileViewDataFactory;
  private ThreadUnreadCountUtil threadUnreadCountUtil;
  private SendMessageManager sendMessageManager;
  private Provider<Boolean> isOnlinePresenceEnabledProvider;
  private Provider<Boolean> isOnlineAndMobilePresenceEnabledProvider;
  private CanonicalThreadPresenceHelper canonicalThreadPresenceHelper;

  /**
   * These three views are found once in the constructor, so setThread skips a findViewById for
   * each of them on every bind. The unread indicator, by contrast, is looked up on each call.
   */
  private final TextView nameView;
  private final TextView snippetView;
  private final TextView dateView;

  public ThreadItemView(Context context) {
    super(context);
    // Resolves this view's collaborators through the injector reachable from the context, so the
    // context handed in must carry one.
    FbInjector.getInjector(context).injectComponent(this);
    // Inflating with this LinearLayout as root makes the layout's children this view's own
    // children, which is why the findViewById calls below find them.
    LayoutInflater.from(context).inflate(R.layout.orca_thread_item_view, this);
    nameView = (TextView) findViewById(R.id.thread_name);
    snippetView = (TextView) findViewById(R.id.thread_snippet);
    dateView = (TextView) findViewById(R.id.thread_date);
  }

  /**
   * Stores each collaborator as given, with no null checks. A null name, snippet or date helper
   * therefore shows up later, as a NullPointerException in setThread.
   */
  public void inject(ThreadDateUtil threadDateUtil,
      ThreadSnippetDisplayUtil threadSnippetDisplayUtil,
      MessengerThreadNameViewDataFactory threadNameViewDataFactory,
      MessengerThreadTileViewDataFactory threadTileViewDataFactory,
      ThreadUnreadCountUtil threadUnreadCountUtil, SendMessageManager sendMessageManager,
      Provider<Boolean> isOnlinePresenceEnabledProvider,
      Provider<Boolean> isOnlineAndMobilePresenceEnabledProvider,
      CanonicalThreadPresenceHelper canonicalThreadPresenceHelper) {
    this.threadDateUtil = threadDateUtil;
    this.threadSnippetDisplayUtil = threadSnippetDisplayUtil;
    this.threadNameViewDataFactory = threadNameViewDataFactory;
    this.threadTileViewDataFactory = threadTileViewDataFactory;
    this.threadUnreadCountUtil = threadUnreadCountUtil;
    this.sendMessageManager = sendMessageManager;
    this.isOnlinePresenceEnabledProvider = isOnlinePresenceEnabledProvider;
    this.isOnlineAndMobilePresenceEnabledProvider = isOnlineAndMobilePresenceEnabledProvider;
    this.canonicalThreadPresenceHelper = canonicalThreadPresenceHelper;
  }

  public void setThread(ThreadSummary thread) {
    nameView.setText(threadNameViewDataFactory.getThreadName(thread));
    // The typeface and the indicator colour are set on both branches because a reused row may
    // still carry the previous thread's styling. Setting only the unread case would leave read
    // threads bold after recycling.
    nameView.setTypeface(thread.unread ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    snippetView.setText(threadSnippetDisplayUtil.getSnippet(thread));
    dateView.setText(threadDateUtil.formatThreadDate(thread.timestampMs));
    // The unread marker is looked up by id on every call, unlike the three cached text views.
    findViewById(R.id.thread_unread_indicator).setBackgroundResource(
        thread.unread ? R.color.orca_unread : R.color.orca_read);
  }
}
