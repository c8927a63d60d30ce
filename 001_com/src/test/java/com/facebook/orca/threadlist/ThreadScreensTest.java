/*
 * Runs the thread list and thread view activities under Robolectric against a test HTTP server,
 * and checks what their list rows show. setUp logs in as user 7, serves two threads and two
 * messages for t1, and answers every POST to /t1/messages with a 500, so each send in these tests
 * ends as failed. The server can hold its answers, which lets a test see the sending state or
 * close a screen before data arrives. settle then pumps the main looper until the screens catch
 * up.
 */
package com.facebook.orca.threadlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.orca.threadview.ThreadViewActivity;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class ThreadScreensTest {
  private ApiServerStandIn server;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().start();
    FbInjector.getInjector(RuntimeEnvironment.getApplication())
        .getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority())
        .putString(AuthPrefKeys.USER_ID, "7").putString(AuthPrefKeys.TOKEN, "t")
        .putString(AuthPrefKeys.DISPLAY_NAME, "Viewer").commit();
    server.answer("GET", "/me/threads", 200, "{\"data\":["
        + "{\"id\":\"t1\",\"participants\":[{\"id\":\"7\",\"name\":\"Viewer\"},"
        + "{\"id\":\"8\",\"name\":\"Ann Lee\"}],\"snippet\":\"see you\",\"snippet_author\":\"7\","
        + "\"updated_time\":1000,\"unread\":false,\"last_read_time\":1000},"
        + "{\"id\":\"t2\",\"name\":\"Team\",\"participants\":[{\"id\":\"7\",\"name\":\"Viewer\"},"
        + "{\"id\":\"8\",\"name\":\"Ann Lee\"},{\"id\":\"9\",\"name\":\"Bo Day\"}],"
        + "\"snippet\":\"lunch?\",\"snippet_author\":\"9\",\"updated_time\":2000,"
        + "\"unread\":true}]}");
    // The server gives messages newest first: m2 from the viewer at 1000, then m1 from Ann Lee at
    // 900. The view lists them oldest first, so m2 is row 1.
    server.answer("GET", "/t1/messages", 200, "{\"data\":["
        + "{\"id\":\"m2\",\"from\":{\"id\":\"7\",\"name\":\"Viewer\"},\"message\":\"see you\","
        + "\"created_time\":1000},"
        + "{\"id\":\"m1\",\"from\":{\"id\":\"8\",\"name\":\"Ann Lee\"},\"message\":\"hi\","
        + "\"created_time\":900}]}");
    server.answer("POST", "/t1/messages", 500, "{\"error_code\":1,\"error_msg\":\"down\"}");
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /** Runs the main looper until the condition holds, for 30 s at most. */
  private static void settle(BooleanSupplier done) throws InterruptedException {
    // 1500 rounds of 20 ms make the 30 s. Each round idles the main looper so that results posted
    // from background work reach the views. It returns quietly on timeout, leaving the failure to
    // the assert that follows.
    for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * A missing id ends in a NullPointerException when getText is called.
   */
  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  @Test
  public void theThreadListShowsThreadsNewestFirstAndATapOpensTheThread() throws Exception {
    FrameworkBasedThreadListActivity list =
        Robolectric.buildActivity(FrameworkBasedThreadListActivity.class).setup().get();
    ListView threads = (ListView) list.findViewById(R.id.thread_list);
    // Rows arrive asynchronously, so the test waits for both before reading them.
    settle(() -> threads.getAdapter().getCount() == 2);
    assertEquals(2, threads.getAdapter().getCount());
    // Team leads with updated_time 2000 over 1000. Its snippet author 9 is shown by first name as
    // Bo, and its name is bold, as t2 is unread.
    View team = threads.getAdapter().getView(0, null, threads);
    assertEquals("Team", text(team, R.id.thread_name));
    assertEquals("Bo: lunch?", text(team, R.id.thread_snippet));
    assertEquals(Typeface.BOLD,
        ((TextView) team.findViewById(R.id.thread_name)).getTypeface().getStyle());
    // The one-to-one thread takes the other participant's name, and a snippet written by the
    // viewer, 7, gets the prefix You.
    View ann = threads.getAdapter().getView(1, null, threads);
    assertEquals("Ann Lee", text(ann, R.id.thread_name));
    assertEquals("You: see you", text(ann, R.id.thread_snippet));

    // The click must start ThreadViewActivity, and the captured intent then builds that activity,
    // so the thread id travels as the tap sent it.
    threads.performItemClick(ann, 1, 1);
    Intent opened = shadowOf(list).getNextStartedActivity();
    assertEquals(ThreadViewActivity.class.getName(), opened.getComponent().getClassName());

    ThreadViewActivity thread = Robolectric.buildActivity(ThreadViewActivity.class, opened)
        .setup().get();
    ListView messages = (ListView) thread.findViewById(R.id.messages_list);
    settle(() -> messages.getAdapter().getCount() == 2);
    assertEquals("Ann Lee", ((TextView) thread.findViewById(R.id.thread_title)).getText());
    assertEquals(2, messages.getAdapter().getCount());
    View mine = messages.getAdapter().getView(1, null, messages);
    assertEquals("see you", text(mine, R.id.message_text));
    // m2 was created at 1000, equal to t1's last_read_time of 1000, and it shows Seen.
    assertEquals("Seen", text(mine, R.id.message_status));

    // Holding answers keeps the 500 back, so the pending row showing Sending… can be seen before
    // it fails.
    server.holdAnswers();
    ((EditText) thread.findViewById(R.id.compose_text)).setText("on my way");
    thread.findViewById(R.id.compose_send).performClick();
    settle(() -> messages.getAdapter().getCount() == 3);
    assertEquals(3, messages.getAdapter().getCount());
    View sending = messages.getAdapter().getView(2, null, messages);
    assertEquals("on my way", text(sending, R.id.message_text));
    assertEquals("Sending…", text(sending, R.id.message_status));
    server.releaseAnswers();
    settle(() -> "Failed to send".equals(
        text(messages.getAdapter().getView(2, null, messages), R.id.message_status)));
    // The failure updates the pending row in place: there are still three rows, and the third is
    // now failed.
    assertEquals(3, messages.getAdapter().getCount());
    assertEquals("Failed to send",
        text(messages.getAdapter().getView(2, null, messages), R.id.message_status));
    // Keeps the last POST recorded, decoded, to check that the text went out as the message form
    // field.
    String sent = null;
    for (String request : server.getRequests()) {
      if (request.startsWith("POST ")) {
        sent = URLDecoder.decode(request, "UTF-8");
      }
    }
    assertTrue(sent, sent.startsWith("POST /t1/messages message=on my way"));
  }

  @Test
  public void aThreadClosedBeforeItsMessagesArriveIsLeftQuietly() throws Exception {
    ListView threads = (ListView) Robolectric.buildActivity(FrameworkBasedThreadListActivity.class)
        .setup().get().findViewById(R.id.thread_list);
    settle(() -> threads.getAdapter().getCount() == 2);
    Intent open = new Intent().putExtra(ThreadViewActivity.EXTRA_THREAD_ID, "t1");
    server.holdAnswers();
    // The message fetch is held while the activity runs through its whole lifecycle to destroy, so
    // its answer arrives only after the screen is gone.
    Robolectric.buildActivity(ThreadViewActivity.class, open).setup().pause().stop().destroy();
    server.releaseAnswers();
    // The held answer reaches the closed thread, where nothing is to happen: a fixed second for it.
    long end = System.nanoTime() + Duration.ofSeconds(1).toNanos();
    // The condition depends only on time, so settle keeps idling the main looper for that second
    // and delivers whatever the late answer posts.
    settle(() -> System.nanoTime() > end);
    // A fresh view of the same thread must still load its two messages.
    ListView messages = (ListView) Robolectric.buildActivity(ThreadViewActivity.class, open)
        .setup().get().findViewById(R.id.messages_list);
    settle(() -> messages.getAdapter().getCount() == 2);
    assertEquals(2, messages.getAdapter().getCount());
  }

  @Test
  @Config(instrumentedPackages = "com.facebook.common.time")
  public void refusedMessagesStayFailedWhenARefetchBringsANewOne() throws Exception {
    ListView threads = (ListView) Robolectric.buildActivity(FrameworkBasedThreadListActivity.class)
        .setup().get().findViewById(R.id.thread_list);
    settle(() -> threads.getAdapter().getCount() == 2);
    Intent open = new Intent().putExtra(ThreadViewActivity.EXTRA_THREAD_ID, "t1");
    ActivityController<ThreadViewActivity> controller =
        Robolectric.buildActivity(ThreadViewActivity.class, open).setup();
    ThreadViewActivity thread = controller.get();
    ListView messages = (ListView) thread.findViewById(R.id.messages_list);
    settle(() -> messages.getAdapter().getCount() == 2);
    // Each send adds one row: 2 to 3 for one, then 3 to 4 for two. The wait covers both the new
    // row and its failed status, so the second send starts only after the first has failed.
    for (String text : new String[] {"one", "two"}) {
      int rows = messages.getAdapter().getCount() + 1;
      ((EditText) thread.findViewById(R.id.compose_text)).setText(text);
      thread.findViewById(R.id.compose_send).performClick();
      settle(() -> messages.getAdapter().getCount() == rows && "Failed to send".equals(
          text(messages.getAdapter().getView(rows - 1, null, messages), R.id.message_status)));
    }
    // The string lacks the JSON's opening, which each answer prepends, so that another message can
    // later be put in front of m3.
    String older = "{\"id\":\"m3\",\"from\":{\"id\":\"8\",\"name\":\"Ann Lee\"},"
        + "\"message\":\"where?\",\"created_time\":1100},"
        + "{\"id\":\"m2\",\"from\":{\"id\":\"7\",\"name\":\"Viewer\"},\"message\":\"see you\","
        + "\"created_time\":1000},"
        + "{\"id\":\"m1\",\"from\":{\"id\":\"8\",\"name\":\"Ann Lee\"},\"message\":\"hi\","
        + "\"created_time\":900}]}";
    server.answer("GET", "/t1/messages", 200, "{\"data\":[" + older);
    // Back to the thread past the five-minute refetch limit: it asks the server again.
    ShadowSystemClock.advanceBy(Duration.ofMinutes(6));
    // Pausing and then resuming brings the screen back, and with it the refetch.
    controller.pause().resume();
    // The refetch runs after the two sends on the messages queue; done, its new message shows.
    settle(() -> messages.getAdapter().getCount() == 5);
    // Five rows: m1, m2, the failed one and two, then m3 at 1100, last and below the failed sends.
    assertEquals(5, messages.getAdapter().getCount());
    assertEquals("where?",
        text(messages.getAdapter().getView(4, null, messages), R.id.message_text));
    for (int i = 2; i < 4; i++) {
      View failed = messages.getAdapter().getView(i, null, messages);
      assertEquals("Failed to send", text(failed, R.id.message_status));
    }

    // The process restarts (the app's start builds its injector anew: an empty memory cache, the
    // same threads_db2); opened again from the list, the thread's fetch brings one more message.
    controller.pause().stop().destroy();
    server.answer("GET", "/t1/messages", 200, "{\"data\":[{\"id\":\"m4\",\"from\":{\"id\":\"8\","
        + "\"name\":\"Ann Lee\"},\"message\":\"here\",\"created_time\":1200}," + older);
    // The list is opened and its two rows awaited before the thread view, as on the first run.
    RuntimeEnvironment.getApplication().onCreate();
    ListView relisted = (ListView) Robolectric.buildActivity(FrameworkBasedThreadListActivity.class)
        .setup().get().findViewById(R.id.thread_list);
    settle(() -> relisted.getAdapter().getCount() == 2);
    ListView reopened = (ListView) Robolectric.buildActivity(ThreadViewActivity.class, open)
        .setup().get().findViewById(R.id.messages_list);
    // Six rows: the two failed sends, then m1, m2, m3 and m4. m4 at 1200 is the newest, so it
    // comes last, at row 5.
    settle(() -> reopened.getAdapter().getCount() == 6);
    assertEquals(6, reopened.getAdapter().getCount());
    assertEquals("here", text(reopened.getAdapter().getView(5, null, reopened), R.id.message_text));
    // threads_db2 gives them in time order: the sends, stamped before the server's times, first.
    for (int i = 0; i < 2; i++) {
      View failed = reopened.getAdapter().getView(i, null, reopened);
      assertEquals("Failed to send", text(failed, R.id.message_status));
    }
  }
}
