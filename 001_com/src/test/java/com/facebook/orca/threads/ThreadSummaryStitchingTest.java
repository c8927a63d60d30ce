/*
 * Checks how ThreadSummaryStitching folds a new message into a thread summary for viewer 7, and
 * which message may take the place of the one last shown.
 */
package com.facebook.orca.threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.messaging.model.threads.Message;
import com.facebook.messaging.model.threads.MessageType;
import com.facebook.messaging.model.threads.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.User$Type;
import com.facebook.user.model.UserKey;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class ThreadSummaryStitchingTest {
  private static ParticipantInfo person(String id) {
    return new ParticipantInfo(new UserKey(User$Type.FACEBOOK, id), "P" + id);
  }

  private static Message message(ParticipantInfo sender, String text, MessageType type,
      String stickerId, long actionId) {
    // Every test message has the id m, thread t1 and time 5000; only the sender, text, type,
    // sticker id and action id vary.
    return new Message("m", "t1", "o", 5000, false, text, sender, type, 5000, actionId,
        stickerId, null);
  }

  @Test
  public void aMessageBecomesTheThreadsNewestEntry() {
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(AuthPrefKeys.USER_ID, "7").putString(AuthPrefKeys.TOKEN, "t").commit();
    ThreadSummaryStitching stitching = ThreadSummaryStitching.getInstance(injector);
    // The thread has participants 7, 8 and 9 and action id 3. Both stitches below start from this
    // same summary, so the second does not see the first's changes.
    ThreadSummary thread = ThreadSummary.newBuilder().setThreadKey(new ThreadKey("k"))
        .setThreadId("t1").setParticipants(ImmutableList.of(person("7"), person("8"), person("9")))
        .setActionId(3).build();

    // From another member: they go first, the thread turns unread, the snippet is capped.
    ThreadSummary stitched = stitching.stitchMessage(thread,
        message(person("9"), Strings.repeat("x", 300), MessageType.REGULAR, null, 4));
    // The sender, 9, moves to the front and the others keep their order. The 300 characters of
    // text are cut to a 120-character snippet, and action id 4 and time 5000 come from the
    // message.
    assertEquals(ImmutableList.of(person("9"), person("7"), person("8")), stitched.participants);
    assertTrue(stitched.unread);
    assertEquals(120, stitched.snippet.length());
    assertEquals(4, stitched.actionId);
    assertEquals(5000, stitched.timestampMs);

    // The viewer's own sticker, still sending: read, a generated note, the action id kept.
    stitched = stitching.stitchMessage(thread,
        message(person("7"), null, MessageType.PENDING_SEND, "1", 9));
    // The viewer's own message leaves the thread read. With no text the snippet stays null and a
    // sticker note fills adminSnippet. The pending message's action id 9 is not taken, so 3
    // remains.
    assertFalse(stitched.unread);
    assertEquals("You sent a sticker.", stitched.adminSnippet);
    assertEquals(3, stitched.actionId);
    assertNull(stitched.snippet);
  }

  @Test
  public void aPendingMessageReplacesOnlyAnOlderFailedOne() {
    Message regular = message(person("7"), "a", MessageType.REGULAR, null, 0);
    Message pending = message(person("7"), "a", MessageType.PENDING_SEND, null, 0);
    Message failed = message(person("7"), "a", MessageType.FAILED_SEND, null, 0);
    // A pending message wins against null but not against a regular or a failed one; a failed
    // message wins against a pending one.
    assertTrue(ThreadSummaryStitching.shouldReplaceLastMessage(pending, null));
    assertFalse(ThreadSummaryStitching.shouldReplaceLastMessage(pending, regular));
    assertTrue(ThreadSummaryStitching.shouldReplaceLastMessage(failed, pending));
    assertFalse(ThreadSummaryStitching.shouldReplaceLastMessage(pending, failed));
  }
}
