/*
 * Checks how MessagesCollectionMerger joins a freshly fetched page of thread t1 with the held
 * collection, covering overlap, server copies of offline sends, failed sends, disjoint pages and
 * other threads. Collections list their messages newest first, and merge takes the fresh
 * collection first, then the old one.
 */
package com.facebook.orca.threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.katana.FbandroidApplication;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threads.Message;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class MessagesCollectionMergerTest {
  private MessagesCollectionMerger merger;

  @Before
  public void setUp() {
    FbandroidApplication app = (FbandroidApplication) RuntimeEnvironment.getApplication();
    merger = app.getInjector().getInstance(MessagesCollectionMerger.class);
  }

  /**
   * The id doubles as the text. nonAuthoritative is set for the tests' pending and failed sends.
   */
  private static Message message(String id, String offlineId, long time, boolean nonAuthoritative) {
    return new Message(id, "t1", offlineId, time, nonAuthoritative, id);
  }

  private static MessagesCollection collection(boolean includesFirst, Message... messages) {
    return new MessagesCollection("t1", ImmutableList.copyOf(messages), includesFirst);
  }

  private static List<String> ids(MessagesCollection collection) {
    List<String> ids = new ArrayList<>();
    for (Message m : collection.getMessages()) {
      ids.add(m.id);
    }
    return ids;
  }

  @Test
  public void newerPageIsJoinedOntoTheOldOneOnce() {
    MessagesCollection old = collection(true, message("b", null, 2, false), message("a", null, 1, false));
    MessagesCollection fresh = collection(false, message("c", null, 3, false), message("b", null, 2, false));

    MessagesCollection merged = merger.merge(fresh, old);

    // b is in both, so c is put on top of the old list. includesFirstMessage comes from the old
    // collection, as the fresh page does not reach the first message.
    assertEquals(ImmutableList.of("c", "b", "a"), ids(merged));
    assertTrue(merged.includesFirstMessage());
    // Nothing new: the old collection stands.
    assertSame(old, merger.merge(collection(false, message("b", null, 2, false)), old));
  }

  @Test
  public void serverCopyReplacesTheMessageSentOfflineByItsThreadingId() {
    Message pending = message("pending-1", "otid-1", 5, true);
    Message sent = message("m5", "otid-1", 5, false);
    MessagesCollection old = collection(false, pending, message("a", null, 1, false));

    // pending-1 and m5 share the offline id otid-1, so m5 takes its place rather than being added:
    // two messages, not three.
    MessagesCollection merged = merger.merge(collection(false, sent), old);

    assertEquals(ImmutableList.of("m5", "a"), ids(merged));
  }

  @Test
  public void failedMessagesStayAboveTheLastHeldOneThatTheServerGivesAgain() {
    MessagesCollection old = collection(true, message("o2", "o2", 9, true),
        message("o1", "o1", 8, true), message("a", null, 1, false));
    MessagesCollection fresh = collection(false, message("c", null, 3, false),
        message("a", null, 1, false));

    // o2 and o1 are newer, at 9 and 8, than c at 3, yet they stay just above a, the last held
    // message that the fresh page repeats, and c goes on top.
    assertEquals(ImmutableList.of("c", "o2", "o1", "a"), ids(merger.merge(fresh, old)));
  }

  @Test
  public void disjointPagesAreReplacedOnlyWhenAsked() {
    MessagesCollection old = collection(true, message("b", null, 2, false), message("a", null, 1, false));
    MessagesCollection fresh = collection(false, message("d", null, 4, false));

    // d shares no id with b or a. mergeReplacingIfDisjoint returns the fresh collection itself,
    // while merge still prepends d.
    assertSame(fresh, merger.mergeReplacingIfDisjoint(fresh, old));
    assertEquals(ImmutableList.of("d", "b", "a"), ids(merger.merge(fresh, old)));
  }

  @Test
  public void collectionsOfOtherThreadsAreRefused() {
    try {
      // A fresh collection of t2 against one of t1 is refused.
      merger.merge(new MessagesCollection("t2", ImmutableList.<Message>of(), false),
          collection(false));
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }
}
