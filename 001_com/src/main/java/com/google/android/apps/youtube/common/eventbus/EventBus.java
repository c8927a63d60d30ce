/*
 * Delivers events by reflection. register scans an object's class and its superclasses for marked
 * one-argument methods and records each one as a handler. post invokes, on the caller's thread,
 * each handler whose parameter type matches the event, subtypes included. The list is
 * copy-on-write, so registering during a post does not change which handlers that post visits.
 */
package com.google.android.apps.youtube.common.eventbus;

import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.event.EventHandler;
import com.google.android.apps.youtube.common.fromguava.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each posted event, on the posting thread, to every handler registered for its type or a
 * supertype: the methods marked {@link Subscribe} or {@link EventHandler} of a registered object.
 */
public class EventBus {

  private final List<Handler> handlers = new CopyOnWriteArrayList<Handler>();

  /** Registers each marked one-argument method of the subscriber, its superclasses' included. */
  public void register(Object subscriber) {
    Preconditions.checkNotNull(subscriber);
    Set<String> seen = new HashSet<String>();
    for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
      for (Method method : c.getDeclaredMethods()) {
        if ((method.isAnnotationPresent(Subscribe.class)
            || method.isAnnotationPresent(EventHandler.class))
            && method.getParameterTypes().length == 1) {
          int modifiers = method.getModifiers();
          // A non-private, non-static method whose name and parameter type a subclass already
          // supplied is the overridden copy and is skipped, so each override is registered once;
          // private and static methods are always added.
          if (!Modifier.isPrivate(modifiers) && !Modifier.isStatic(modifiers)
              && !seen.add(method.getName() + ":" + method.getParameterTypes()[0].getName())) {
            continue;
          }
          // This lets invoke reach methods that are not public.
          method.setAccessible(true);
          handlers.add(new Handler(subscriber, method, method.getParameterTypes()[0]));
        }
      }
    }
  }

  /** Removes every handler of the subscriber. */
  public void unregister(Object subscriber) {
    List<Handler> gone = new ArrayList<Handler>();
    for (Handler handler : handlers) {
      // Matches by identity, not by equals.
      if (handler.target == subscriber) {
        gone.add(handler);
      }
    }
    handlers.removeAll(gone);
  }

  public void post(Object event) {
    Preconditions.checkNotNull(event);
    for (Handler handler : handlers) {
      if (handler.eventType.isInstance(event)) {
        handler.deliver(event);
      }
    }
  }

  private static final class Handler {
    final Object target;
    final Method method;
    final Class<?> eventType;

    Handler(Object target, Method method, Class<?> eventType) {
      this.target = target;
      this.method = method;
      this.eventType = eventType;
    }

    void deliver(Object event) {
      try {
        method.invoke(target, event);
      } catch (IllegalAccessException e) {
        L.error("Can't deliver " + event, e);
      } catch (InvocationTargetException e) {
        Throwable cause = e.getCause();
        // A handler's own exception leaves post, unwrapped if unchecked and wrapped otherwise; the
        // remaining handlers get no event.
        if (cause instanceof RuntimeException) {
          throw (RuntimeException) cause;
        }
        throw new IllegalStateException(cause);
      }
    }
  }
}
