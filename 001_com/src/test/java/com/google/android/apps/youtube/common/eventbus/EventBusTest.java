/*
 * Registers subscribers on an event bus, posts events of several types, and counts what each
 * handler's list received.
 */
package com.google.android.apps.youtube.common.eventbus;

import static org.junit.Assert.assertEquals;

import com.google.android.apps.youtube.common.event.EventHandler;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class EventBusTest {

  /**
   * The two handlers are marked with different annotations, one of them on a private method, and
   * both are found.
   */
  static class Subscriber {
    final List<Object> strings = new ArrayList<Object>();
    final List<Object> numbers = new ArrayList<Object>();

    @Subscribe
    public void onString(String event) {
      strings.add(event);
    }

    @EventHandler
    private void onNumber(Number event) {
      numbers.add(event);
    }
  }

  /**
   * The override carries the annotation, as does the method it overrides; the first test checks
   * that the event still arrives only once.
   */
  static final class Overriding extends Subscriber {
    @Subscribe
    @Override
    public void onString(String event) {
      super.onString(event);
    }
  }

  @Test
  public void aMarkedOverrideGetsEachEventOnce() {
    EventBus bus = new EventBus();
    Overriding subscriber = new Overriding();
    bus.register(subscriber);
    bus.post("a");
    assertEquals(1, subscriber.strings.size());
  }

  @Test
  public void postReachesTheHandlersOfTheEventsTypeUntilUnregistered() {
    // The bus comes from the events package but is held as this package's EventBus, so that class
    // must be assignable to it.
    EventBus bus = new com.google.android.apps.youtube.common.events.EventBus();
    Subscriber subscriber = new Subscriber();
    bus.register(subscriber);

    bus.post("a");
    bus.post(1);
    // A plain Object matches neither handler, while Integer 1 reaches the Number handler.
    bus.post(new Object());
    bus.unregister(subscriber);
    // This is posted after unregistering, so no handler receives it.
    bus.post("b");

    assertEquals(1, subscriber.strings.size());
    assertEquals(1, subscriber.numbers.size());
  }
}
