/*
 * Checks that the admined-pages service operation, run through BlueServiceOperationFactory, gets
 * the viewer's pages from the test's server and returns them as a list of AdminedPage. setUp
 * starts the server and points the sandbox-domain preference at its authority, so the app's HTTP
 * calls reach it. Each test scripts an answer before it runs the operation, and tearDown stops the
 * server.
 */
package com.facebook.pages.adminedpages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.pages.adminedpages.service.AdminedPage;
import com.facebook.pages.adminedpages.service.AdminedPagesServiceHandler;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.net.URLDecoder;
import java.util.List;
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
public class AdminedPagesTest {
  private ApiServerStandIn server;
  private FbInjector injector;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().start();
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    // commit writes the preference at once, so it is stored before the operation below is started.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void adminedPagesListLoads() throws Exception {
    server.answer("GET", "/method/fql.query", 200,
        "[{\"page_id\":\"31\",\"name\":\"Corner Cafe\"},{\"page_id\":\"42\",\"name\":\"Book Club\"}]");
    // An empty Bundle passes no parameters, and get blocks for up to 30 seconds for the result.
    List<AdminedPage> pages = injector.getInstance(BlueServiceOperationFactory.class)
        .newOperation(AdminedPagesServiceHandler.SERVICE_TYPE, new Bundle()).start()
        .get(30, TimeUnit.SECONDS).getResultData();

    assertEquals(2, pages.size());
    // Index 1 is the second row of the JSON answer, so the list keeps the answer's order: page 42,
    // then its name.
    assertEquals("42", pages.get(1).pageId);
    assertEquals("Book Club", pages.get(1).name);
    // Index 0 is the first request the server saw. It is URL-decoded so the query text can be
    // matched with its spaces, parentheses and equals sign as written.
    String request = URLDecoder.decode(server.getRequests().get(0), "UTF-8");
    assertTrue(request, request.contains("FROM page_admin WHERE uid = me()"));
  }
}
