/*
 * Drives the messages service end to end through BlueServiceOperationFactory and the cache
 * managers against a test HTTP server, checking results, the cache, the thread database and the
 * requests sent. setUp points the sandbox domain at the server, logs in as user 7 and answers the
 * inbox GET with THREADS. Each test starts operations through run and reads the recorded requests
 * through requests(), which folds every inbox fetch into one so that later indices stay fixed.
 * tearDown stops the server after each test.
 */
package com.facebook.orca.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.fbservice.service.OperationType;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.messaging.model.folders.FolderName;
import com.facebook.messaging.model.folders.FolderType;
import com.facebook.messaging.model.threads.Message;
import com.facebook.messaging.model.threads.MessageType;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.model.threads.ThreadsCollection;
import com.facebook.orca.cache.ArchiveThreadManager;
import com.facebook.orca.cache.DataCache;
import com.facebook.orca.cache.DeliveredReadReceiptManager;
import com.facebook.orca.cache.ReadThreadManager;
import com.facebook.orca.cache.SaveDraftManager;
import com.facebook.orca.cache.SpamThreadManager;
import com.facebook.orca.database.DbClock;
import com.facebook.orca.database.DbThreadsStore;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.User$Type;
import com.facebook.user.model.UserKey;

import com.google.common.collect.ImmutableList;

import java.net.URLDecoder;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class MessagesServiceHandlerTest {
  /**
   * Two inbox threads. t1 has users 7 and 8, was updated at 1000 and is read; t2 is a group named
   * Team with 7, 8 and 9, updated at 2000 and unread. Since 2000 > 1000, newest first puts t2 at
   * index 0.
   */
  static final String THREADS = "{\"data\":["
      + "{\"id\":\"t1\",\"participants\":[{\"id\":\"7\",\"name\":\"Viewer\"},"
      + "{\"id\":\"8\",\"name\":\"Ann Lee\"}],\"snippet\":\"older\",\"snippet_author\":\"8\","
      + "\"updated_time\":1000,\"unread\":false},"
      + "{\"id\":\"t2\",\"name\":\"Team\",\"participants\":[{\"id\":\"7\",\"name\":\"Viewer\"},"
      + "{\"id\":\"8\",\"name\":\"Ann Lee\"},{\"id\":\"9\",\"name\":\"Bo Day\"}],"
      + "\"snippet\":\"newer\",\"snippet_author\":\"9\",\"updated_time\":2000,\"unread\":true}]}";

  private ApiServerStandIn server;
  private FbInjector injector;
  private BlueServiceOperationFactory operations;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().start();
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    // The login and the server address are written before any operation is created, so the service
    // acts as user 7 and the requests the tests check arrive at this server.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority())
        .putString(AuthPrefKeys.USER_ID, "7").putString(AuthPrefKeys.TOKEN, "t")
        .putString(AuthPrefKeys.DISPLAY_NAME, "Viewer").commit();
    operations = injector.getInstance(BlueServiceOperationFactory.class);
    server.answer("GET", "/me/threads", 200, THREADS);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * Starts the operation and waits on it for at most 30 seconds; a failed operation surfaces as
   * ExecutionException, which the send test catches. The result data comes back as whatever type
   * the caller assigns it to.
   */
  private <T> T run(OperationType type, Bundle params) throws Exception {
    return operations.newOperation(type, params).start().get(30, TimeUnit.SECONDS)
        .getResultData();
  }

  private ThreadsCollection fetchInbox() throws Exception {
    Bundle params = new Bundle();
    params.putString("folder", "INBOX");
    return run(OperationTypes.FETCH_THREAD_LIST, params);
  }

  /** The index-th request; the start's own inbox load and the test's count as one inbox fetch. */
  private String request(int index) throws Exception {
    return requests().get(index);
  }

  /**
   * Decodes each recorded request as UTF-8 form data and keeps only the first GET
   * /me/threads?folder=INBOX; all other requests keep their order. For example, [inbox GET, inbox
   * GET, POST /t2] becomes [inbox GET, POST /t2], so request(1) is the POST.
   */
  private java.util.List<String> requests() throws Exception {
    java.util.List<String> requests = new java.util.ArrayList<String>();
    boolean inbox = false;
    for (String request : server.getRequests()) {
      String decoded = URLDecoder.decode(request, "UTF-8");
      if (decoded.startsWith("GET /me/threads?folder=INBOX")) {
        if (inbox) {
          continue;
        }
        inbox = true;
      }
      requests.add(decoded);
    }
    return requests;
  }

  @Test
  public void theThreadListComesFromTheServerNewestFirstAndIsKeptInCacheAndDatabase()
      throws Exception {
    ThreadsCollection threads = fetchInbox();

    // t2 leads with updated_time 2000. t1's snippetSender is the participant whose id matches
    // snippet_author 8.
    assertEquals("t2", threads.getThreads().get(0).threadId);
    assertTrue(threads.getThreads().get(0).unread);
    assertEquals("older", threads.getThreads().get(1).snippet);
    assertEquals("Ann Lee", threads.getThreads().get(1).snippetSender.name);
    FolderName inbox = new FolderName(FolderType.INBOX, "7");
    DataCache cache = injector.getInstance(DataCache.class);
    // The fetch is stored both in DataCache and in DbThreadsStore, under the inbox folder of user
    // 7.
    assertEquals(2, cache.getThreadsForFolder(inbox).getCount());
    assertEquals("t2", injector.getInstance(DbThreadsStore.class).readThreads(inbox)
        .getThreads().get(0).threadId);
    // Fetched a moment ago: the cache answers, the server is not asked again.
    fetchInbox();
    // Because requests() folds inbox fetches into one, a size of 1 means that no request other
    // than the inbox fetch was made.
    assertEquals(1, requests().size());
    assertTrue(request(0), request(0).startsWith("GET /me/threads?folder=INBOX"));
  }

  @Test
  public void staleDataWillDoFromTheDatabaseBeforeTheServer() throws Exception {
    // A former run left a thread of the merged folder in the database.
    FolderName merged = new FolderName(FolderType.MERGED, "7");
    // Copies the inbox's first thread, t2, under the new id t5 and the merged folder, and writes
    // it to the database only.
    ThreadSummary kept = ThreadSummary.newBuilder().setFrom(fetchInbox().getThreads().get(0))
        .setThreadId("t5").setFolder(merged).build();
    injector.getInstance(DbThreadsStore.class).saveThreads(merged,
        new ThreadsCollection(ImmutableList.of(kept), true));
    Bundle params = new Bundle();
    params.putString("folder", "MERGED");
    params.putString("freshness", DataFreshnessParam.STALE_DATA_OKAY.name());
    // With STALE_DATA_OKAY the database copy answers. The single request counted is the earlier
    // inbox fetch, so no merged-folder fetch went out.
    ThreadsCollection stale = run(OperationTypes.FETCH_THREAD_LIST, params);
    assertEquals("t5", stale.getThreads().get(0).threadId);
    assertEquals(requests().toString(), 1, requests().size());
  }

  @Test
  public void aSentMessageJoinsItsThreadAndAFailedOneIsMarkedFailed() throws Exception {
    fetchInbox();
    server.answer("POST", "/t1/messages", 200, "{\"id\":\"m9\"}");
    Bundle params = new Bundle();
    params.putString("threadId", "t1");
    params.putString("text", "hello");
    params.putString("offlineThreadingId", "o1");
    Message sent = run(OperationTypes.SEND_MESSAGE, params);

    assertEquals("m9", sent.id);
    DataCache cache = injector.getInstance(DataCache.class);
    ThreadSummary thread = cache.getThreadSummaryById("t1");
    assertEquals("hello", thread.snippet);
    assertEquals(sent, cache.getMessagesForThread(thread.threadKey).getNewestMessage());
    // Index 0 is the folded inbox fetch, so the send is request 1, with its text sent as the form
    // field message.
    assertTrue(request(1), request(1).contains("message=hello"));

    // From here sends get a 500. run rethrows the failure as ExecutionException, yet the cache
    // keeps the message as the thread's newest, typed FAILED_SEND, which makes two messages: m9
    // and the failed one.
    server.answer("POST", "/t1/messages", 500, "{\"error_code\":1,\"error_msg\":\"down\"}");
    params.putString("offlineThreadingId", "o2");
    params.putString("text", "again");
    try {
      run(OperationTypes.SEND_MESSAGE, params);
      fail();
    } catch (ExecutionException expected) {
    }
    Message newest = cache.getMessagesForThread(thread.threadKey).getNewestMessage();
    assertEquals(MessageType.FAILED_SEND, newest.type);
    assertEquals("again", newest.text);
    assertEquals(2, cache.getMessagesForThread(thread.threadKey).getCount());
  }

  @Test
  public void threadActionsReachTheCacheAndTheServer() throws Exception {
    fetchInbox();
    // Read, draft, archive and spam all post to the thread's own path, so both thread ids are
    // answered with success.
    server.answer("POST", "/t1", 200, "{\"success\":true}");
    server.answer("POST", "/t2", 200, "{\"success\":true}");
    DataCache cache = injector.getInstance(DataCache.class);
    FolderName inbox = new FolderName(FolderType.INBOX, "7");

    ThreadSummary team = cache.getThreadSummaryById("t2");
    // Each manager's future is awaited before the next call, so requests 1 to 4 follow the call
    // order after the inbox fetch at 0. A recorded request is the method, the path and the decoded
    // form body.
    injector.getInstance(ReadThreadManager.class).markThreadRead(team, true)
        .get(30, TimeUnit.SECONDS);
    assertFalse(cache.getThreadSummaryById("t2").unread);
    assertTrue(request(1), request(1).equals("POST /t2 unread=false&format=json"));

    injector.getInstance(SaveDraftManager.class).saveDraft(team, "later")
        .get(30, TimeUnit.SECONDS);
    assertEquals("later", cache.getThreadSummaryById("t2").draft);
    assertTrue(request(2), request(2).contains("draft=later"));

    injector.getInstance(ArchiveThreadManager.class).archiveThread(team)
        .get(30, TimeUnit.SECONDS);
    assertTrue(request(3), request(3).contains("folder=archived"));
    injector.getInstance(SpamThreadManager.class)
        .markThreadAsSpam(cache.getThreadSummaryById("t1")).get(30, TimeUnit.SECONDS);
    assertTrue(request(4), request(4).startsWith("POST /t1 folder=spam"));
    // With t2 archived and t1 marked as spam, no thread is left in the inbox: the cache counts 0
    // and the database returns null for the folder.
    assertEquals(0, cache.getThreadsForFolder(inbox).getCount());
    assertNull(injector.getInstance(DbThreadsStore.class).readThreads(inbox));
  }

  @Test
  public void receiptsGoOutForThreadsTheCacheKnows() throws Exception {
    fetchInbox();
    server.answer("POST", "/t1/delivery_receipts", 200, "{\"success\":true}");
    server.answer("POST", "/t2/read_receipts", 200, "{\"success\":true}");
    DeliveredReadReceiptManager receipts = DeliveredReadReceiptManager.getInstance(injector);

    // No thread id: the one-to-one thread with the user; an unknown user's sends nothing.
    receipts.sendDeliveredReceipt(new UserKey(User$Type.FACEBOOK, "99"), "", "1400");
    // User 8 with no thread id maps to t1, the thread whose participants are just 7 and 8.
    receipts.sendDeliveredReceipt(new UserKey(User$Type.FACEBOOK, "8"), "", "1500");
    receipts.sendReadReceipt(new UserKey(User$Type.FACEBOOK, "9"), "t2", 3000);
    // The test does not wait on the receipt calls. It polls every 20 ms for up to 1500 rounds (30
    // s) until three requests are recorded: the inbox fetch and the two receipts.
    for (int i = 0; i < 1500 && requests().size() < 3; i++) {
      Thread.sleep(20);
    }
    assertEquals(3, requests().size());
    assertTrue(request(1), request(1).startsWith("POST /t1/delivery_receipts other_user_id=8"));
    assertTrue(request(2), request(2).contains("timestamp=3000"));
    // The test expects DbClock to read at least 3000 after the read receipt stamped 3000.
    assertTrue(injector.getInstance(DbClock.class).now() >= 3000);
  }
}
