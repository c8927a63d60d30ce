/*
 * Checks how the messaging notification handler routes notifications by type through its two
 * dispatch passes. It uses a subclass whose hooks record their names into a shared list. No
 * Android runtime is used, and JUnit gives each test a new instance, so every test starts with a
 * fresh list and handler.
 */
package com.facebook.orca.notify;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AbstractMessagingNotificationHandlerTest {
  /**
   * The hooks append to this list in call order, so the final list shows which dispatch calls
   * reached a hook and in what sequence.
   */
  private final List<String> heard = new ArrayList<>();

  private final AbstractMessagingNotificationHandler handler =
      new AbstractMessagingNotificationHandler() {
        @Override
        protected void onNewMessage(NewMessageNotification notification) {
          heard.add("alert");
        }

        @Override
        protected void onNewMessageNotify(NewMessageNotification notification) {
          heard.add("notify");
        }

        @Override
        protected void onLoggedOut(LoggedOutMessageNotification notification) {
          heard.add("loggedOut");
        }

        @Override
        protected void onMessageSendFailed(FailedToSendMessageNotification notification) {
          heard.add("sendFailed");
        }
      };

  @Test
  public void eachPassRoutesItsTypesToTheirHooks() {
    // The alert pass takes new messages only.
    handler.dispatchAlert(new LoggedOutMessageNotification());
    // Only this alert call reaches a hook; the alert pass skips the logged-out notification before
    // it.
    handler.dispatchAlert(new NewMessageNotification(null, null, false, false, false));
    handler.dispatchNotification(new NewMessageNotification(null, null, false, false, false));
    handler.dispatchNotification(new LoggedOutMessageNotification());
    handler.dispatchNotification(new FailedToSendMessageNotification());
    // A new-build notification has no hook here and adds nothing to the list.
    handler.dispatchNotification(new NewBuildNotification());

    assertEquals(List.of("alert", "notify", "loggedOut", "sendFailed"), heard);
  }
}
