/*
 * Checks how a new message turns into a notification in a Robolectric app that adds a chat-heads
 * gatekeeper module to the normal modules. With chat heads off, the message goes out as a
 * cross-process broadcast, and while its thread is in the foreground nothing is sent. With the
 * gatekeeper on and the thread open in a chat head, the chat-heads broadcast carries the message
 * with sound. Results are read from the broadcasts that Robolectric records, taking the newest one
 * for each action.
 */
package com.facebook.orca.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.chatheads.ipc.ChatHeadsBroadcaster;
import com.facebook.gk.BooleanGatekeeperProvider;
import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Module;
import com.facebook.katana.FbandroidApplication;
import com.facebook.messages.ipc.MessagesCrossProcessContract;
import com.facebook.messages.ipc.peer.MessageNotificationPeer;
import com.facebook.messages.ipc.peer.MessageNotificationPeerContract;
import com.facebook.messaging.model.threads.Message;
import com.facebook.messaging.model.threads.MessageType;
import com.facebook.messaging.model.threads.ParticipantInfo;
import com.facebook.multiprocess.peer.state.StatefulPeerManager;
import com.facebook.orca.chatheads.annotations.IsChatHeadsEnabled;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.User$Type;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MessagingNotificationsTest.App.class)
public class MessagingNotificationsTest {
  /** The chat-head setting, a gatekeeper here (the app's messaging module defaults it off). */
  static class ChatHeadsGatekeeperModule extends AbstractLibraryModule {
    @Override
    protected void configure() {
      // Binds the chat-heads flag to the gatekeeper messenger_chat_heads_android, default false,
      // so the test turns it on by writing that gatekeeper's preference.
      bind(Boolean.class).annotatedWith(IsChatHeadsEnabled.class)
          .toProvider(new BooleanGatekeeperProvider("messenger_chat_heads_android", false));
    }
  }

  /** The social app with that setting. */
  public static class App extends FbandroidApplication {
    @Override
    protected List<? extends Module> getModules() {
      // Keeps all of the normal modules and appends the gatekeeper binding after them.
      return ImmutableList.<Module>builder().addAll(super.getModules())
          .add(new ChatHeadsGatekeeperModule()).build();
    }
  }

  /**
   * A regular message in thread t1 from user 8, Ann; only the id differs between calls.
   */
  private static Message message(String id) {
    return new Message(id, "t1", null, 1000, false, "hi",
        new ParticipantInfo(new UserKey(User$Type.FACEBOOK, "8"), "Ann"), MessageType.REGULAR, 0,
        0, null, null);
  }

  /**
   * Scans every broadcast the application has sent and returns the last one with the given action,
   * or null if there is none. Earlier broadcasts stay in the list, so a check can tell that
   * nothing new was sent.
   */
  private static Intent lastBroadcast(String action) {
    Intent last = null;
    for (Intent intent : shadowOf((Application) RuntimeEnvironment.getApplication())
        .getBroadcastIntents()) {
      if (action.equals(intent.getAction())) {
        last = intent;
      }
    }
    return last;
  }

  @Test
  public void aNewMessageNotifiesThroughTheChosenHandlerUnlessItsThreadIsOnScreen() {
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    FbSharedPreferences prefs = injector.getInstance(FbSharedPreferences.class);
    // Logs in as user 7 with a token before the manager is fetched.
    prefs.edit().putString(AuthPrefKeys.USER_ID, "7").putString(AuthPrefKeys.TOKEN, "t").commit();
    MessagesNotificationManager manager = injector.getInstance(MessagesNotificationManager.class);

    // Chat heads off: the dash handler posts the notification for the other apps.
    manager.notifyNewMessage(message("m1"), "Ann: hi");
    // The broadcast extras carry the message id and the notification text that were passed in.
    Intent dash = lastBroadcast(MessagesCrossProcessContract.ACTION_NEW_MESSAGE);
    assertNotNull(dash);
    assertEquals("m1", dash.getStringExtra("message_id"));
    assertEquals("Ann: hi", dash.getStringExtra("text"));
    assertNull(lastBroadcast(ChatHeadsBroadcaster.ACTION_NEW_MESSAGE));

    // The thread on screen: no notification.
    MessagesNotificationClient.getInstance(injector).setThreadInForeground("t1", true);
    manager.notifyNewMessage(message("m2"), "Ann: again");
    // The newest dash broadcast is still m1, so m2 sent none.
    assertEquals("m1",
        lastBroadcast(MessagesCrossProcessContract.ACTION_NEW_MESSAGE).getStringExtra("message_id"));

    // Chat heads on, the thread off screen but open in a chat head: the chat head gets it, with
    // sound; the dash posts nothing more.
    MessagesNotificationClient.getInstance(injector).setThreadInForeground("t1", false);
    // Turns the gatekeeper on through its preference key before the next message is sent.
    prefs.edit().putBoolean(GkPrefKeys.forGatekeeper("messenger_chat_heads_android"), true)
        .commit();
    // Marks thread t1 as open in a chat head through the message notification peer's state.
    injector.getAnnotatedInstance(StatefulPeerManager.class, MessageNotificationPeer.class)
        .setState(MessageNotificationPeerContract.threadInChatHeadState("t1"), true);
    manager.notifyNewMessage(message("m3"), "Ann: hi");
    Intent chatHead = lastBroadcast(ChatHeadsBroadcaster.ACTION_NEW_MESSAGE);
    assertNotNull(chatHead);
    assertEquals("m3", chatHead.getStringExtra("message_id"));
    assertEquals(true, chatHead.getBooleanExtra("play_sound", false));
    // The newest dash broadcast is still m1, so m3 went only to the chat head.
    assertEquals("m1",
        lastBroadcast(MessagesCrossProcessContract.ACTION_NEW_MESSAGE).getStringExtra("message_id"));
  }
}
