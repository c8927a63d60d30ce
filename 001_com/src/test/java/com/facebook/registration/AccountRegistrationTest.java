/*
 * Drives the new-account registration screen and the confirmation link under Robolectric, against
 * a local API server whose answers each test scripts beforehand. setUp starts the server and
 * writes its authority into the sandbox domain preference, so the app's HTTP calls reach it.
 * tearDown stops it. Tests touch screens only through the view tree: views walks it, shown joins
 * all visible text, and tapLastButton clicks the last button and then idles the main looper
 * through settle until a condition holds. The server keeps every request it gets, and
 * request(index) URL-decodes one of them so assertions can look for plain parameters.
 */
package com.facebook.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.confirmation.activity.AccountConfirmationActivity;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.registration.activity.NewAccountRegistrationActivity;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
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

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class AccountRegistrationTest {
  /**
   * A fresh server for each test, started in setUp and stopped in tearDown.
   */
  private ApiServerStandIn server;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().start();
    // Screens are built only after this write, so their first requests already go to the local
    // server.
    FbInjector.getInjector(RuntimeEnvironment.getApplication())
        .getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /** Idles the main looper until the condition holds (the server answered, say), 30 s at most. */
  private static void settle(BooleanSupplier until) throws InterruptedException {
    // A deadline rather than a failure: settle simply returns after 30 s, and the caller's own
    // assertion reports a condition that never held.
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
    while (!until.getAsBoolean() && System.nanoTime() < end) {
      // The sleep lets the server thread answer. idle then runs whatever the answer posted to the
      // main thread, such as a screen change.
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * Walks the tree depth-first, each parent before its children and children in index order.
   * get(0) and "last button" depend on that order.
   */
  private static <T extends View> List<T> views(View root, Class<T> type, List<T> found) {
    if (type.isInstance(root)) {
      found.add(type.cast(root));
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        views(((ViewGroup) root).getChildAt(i), type, found);
      }
    }
    return found;
  }

  private static <T extends View> List<T> views(Activity activity, Class<T> type) {
    // Starting at the decor view also takes in views outside the activity's content layout.
    return views(activity.getWindow().getDecorView(), type, new ArrayList<T>());
  }

  /**
   * Buttons and EditTexts are TextViews too, so their text is in the result: a condition on shown
   * can match what was typed as well as messages.
   */
  private static String shown(Activity activity) {
    String shown = "";
    for (TextView text : views(activity, TextView.class)) {
      shown += text.getText() + "\n";
    }
    return shown;
  }

  private static void tapLastButton(Activity activity, BooleanSupplier until)
      throws InterruptedException {
    List<Button> buttons = views(activity, Button.class);
    // The last button in tree order. This throws IndexOutOfBoundsException if the screen has no
    // button.
    buttons.get(buttons.size() - 1).performClick();
    settle(until);
  }

  private String request(int index) throws Exception {
    // Requests are numbered in the order the server received them. Decoding turns escapes such as
    // %40 back into characters, so contains checks can use plain text.
    return URLDecoder.decode(server.getRequests().get(index), "UTF-8");
  }

  @Test
  public void theStepsRunAgainstTheServerAndARefusedOneShowsItsError() throws Exception {
    // A 200 answer that carries an error code: the screen has to treat it as a refusal and show
    // the server's message.
    server.answer("POST", "/method/user.validateregistrationdata", 200,
        "{\"error_code\":3100,\"error_msg\":\"Invalid contact point\"}");
    NewAccountRegistrationActivity activity =
        Robolectric.buildActivity(NewAccountRegistrationActivity.class).setup().get();
    // The first step's field appears only after the screen has settled, so the test waits for it
    // before typing.
    settle(() -> !views(activity, EditText.class).isEmpty());
    views(activity, EditText.class).get(0).setText("ann@example.com");
    tapLastButton(activity, () -> shown(activity).contains("Invalid contact point"));
    assertTrue(request(0), request(0).contains("contactpoint=ann@example.com"));
    String shown = shown(activity);
    assertTrue(shown, shown.contains("Invalid contact point"));

    // The next validation has to succeed, so the test relies on a later answer for the same method
    // and path replacing the earlier one.
    server.answer("POST", "/method/user.validateregistrationdata", 200, "true");
    server.answer("POST", "/method/user.register", 200, "{\"new_user_id\":\"42\"}");
    tapLastButton(activity,
        () -> shown(activity).contains(activity.getString(R.string.registration_terms_title)));
    // The terms step: going on accepts them.
    tapLastButton(activity, () -> views(activity, EditText.class).size() == 3);
    // In tree order the terms step leaves three fields, which the test fills as first name, last
    // name and password.
    List<EditText> fields = views(activity, EditText.class);
    fields.get(0).setText("Ann");
    fields.get(1).setText("Lee");
    fields.get(2).setText("secret");
    // Registering ends the activity, so isFinishing is the sign that the register answer has been
    // handled.
    tapLastButton(activity, activity::isFinishing);
    // The newest request is the register call. It must still carry the contact point entered on
    // the first step.
    String register = request(server.getRequests().size() - 1);
    assertTrue(register, register.contains("firstname=Ann")
        && register.contains("contactpoint=ann@example.com") && register.contains("password=secret"));
    assertTrue(activity.isFinishing());
    // The new_user_id from the register answer comes back to the caller in the result intent.
    assertEquals("42", shadowOf(activity).getResultIntent()
        .getStringExtra(NewAccountRegistrationActivity.NEW_USER_ID));
  }

  @Test
  public void anAnswerComingAfterTheScreenTurnedIsDropped() throws Exception {
    server.answer("POST", "/method/user.validateregistrationdata", 200, "true");
    // The controller is kept so the activity can be recreated later, as happens when the screen
    // turns.
    ActivityController<NewAccountRegistrationActivity> screen =
        Robolectric.buildActivity(NewAccountRegistrationActivity.class).setup();
    settle(() -> !views(screen.get(), EditText.class).isEmpty());
    views(screen.get(), EditText.class).get(0).setText("ann@example.com");
    // Answers are held so that the validation answer arrives only after the activity has been
    // rebuilt.
    server.holdAnswers();
    // Waits only until the server has received the request, not until it has answered.
    tapLastButton(screen.get(), () -> server.getRequests().size() == 1);
    // Destroys the activity and builds a new one. The earlier request's answer must not move this
    // new instance on.
    screen.recreate();
    server.releaseAnswers();
    // A fixed two-second wait, because there is no event to wait for when the answer is supposed
    // to be dropped.
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(2);
    settle(() -> System.nanoTime() > end);
    // A single field still showing means the screen is still on the first step.
    assertEquals(1, views(screen.get(), EditText.class).size());
  }

  @Test
  public void anAnswerComingWhileTheScreenIsLeftTakesTheUserOnWhenHeComesBack() throws Exception {
    server.answer("POST", "/method/user.validateregistrationdata", 200, "true");
    ActivityController<NewAccountRegistrationActivity> screen =
        Robolectric.buildActivity(NewAccountRegistrationActivity.class).setup();
    NewAccountRegistrationActivity activity = screen.get();
    settle(() -> !views(activity, EditText.class).isEmpty());
    views(activity, EditText.class).get(0).setText("ann@example.com");
    server.holdAnswers();
    tapLastButton(activity, () -> server.getRequests().size() == 1);
    // Pauses and stops the activity and saves its state, as when the user leaves it. The answer is
    // released while the activity is stopped.
    screen.pause().stop().saveInstanceState(new Bundle());
    server.releaseAnswers();
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(2);
    settle(() -> System.nanoTime() > end);
    // The same instance is restarted rather than rebuilt. The answer that arrived while it was
    // stopped must now take it to the terms step.
    screen.restart().resume();
    settle(() -> shown(activity).contains(activity.getString(R.string.registration_terms_title)));
    assertTrue(shown(activity).contains(activity.getString(R.string.registration_terms_title)));
  }

  @Test
  public void theConfirmationLinkOpensTheConfirmationScreen() {
    UriIntentMapper mapper = FbInjector.getInjector(RuntimeEnvironment.getApplication())
        .getInstance(UriIntentMapper.class);
    // The link carries the contact point and the code as query parameters.
    Intent intent = mapper.getIntentForUri(RuntimeEnvironment.getApplication(),
        "fb://confirmation?contactpoint=ann@example.com&code=1234");
    assertEquals(AccountConfirmationActivity.class.getName(), intent.getComponent().getClassName());
    AccountConfirmationActivity screen =
        Robolectric.buildActivity(AccountConfirmationActivity.class, intent).setup().get();
    // The first TextView on the confirmation screen has to show the contact point, and the first
    // field is prefilled with the code.
    assertTrue(views(screen, TextView.class).get(0).getText().toString()
        .contains("ann@example.com"));
    assertEquals("1234", views(screen, EditText.class).get(0).getText().toString());
  }
}
