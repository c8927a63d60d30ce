package com.facebook.common.executors;

import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Parses the message logging lines of {@link android.os.Looper}s.
 */
@Singleton
public class LooperLogging {

  /**
   * Looks like:
   * >>>>> Dispatching to Handler (android.os.Handler) {40510600} null: 0
   */
  private static final Pattern DISPATCH_PATTERN =
      Pattern.compile(
          "^>>>>> Dispatching to (\\w+)(?:\\{\\w+\\})?" +
              "\\s*(?:\\(([\\w\\$\\.]+)\\))?" +
              "\\s*(?:\\{[0-9a-f]+\\})? " +
              "([^@]+)(?:@\\w+)?: (\\d+)$");

  private static LooperLogging INSTANCE;
  private static LooperLogging createInstance() {
    return new LooperLogging();
  }

  @Inject
  public LooperLogging() {
  }

  /**
   * Creates the shared instance once under the class lock, inside the singleton and context
   * scopes. Each finally exits its scope even if creation throws.
   */
  public static LooperLogging getInstance(final InjectorLike injector) {
    synchronized (LooperLogging.class) {
      if (INSTANCE == null) {
        // The singleton is created inside both the singleton and the context scope.
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            injector.getInjector();
            INSTANCE = createInstance();
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Return a string that identifies the task we just started.
   *
   * @param str must be either a line starting with ">>>>> Dispatching" or
   * "<<<<< Finished"
   */
  @Nullable
  public static String getLoggingName(String str) {
    // For the sample line above, the groups are Handler, android.os.Handler, null and 0, giving
    // "android.os.Handler/null/0".
    Matcher matcher = DISPATCH_PATTERN.matcher(str);
    if (matcher.matches()) {
      String handlerName = matcher.group(1);
      String key = matcher.group(2);
      // When the line has no parenthesised class, the name falls back to the handler name from
      // group 1.
      String key2 = (key != null) ? key : handlerName;
      String code = matcher.group(3);
      String time = matcher.group(4);
      // parseInt drops leading zeros, so 007 becomes 7. Digits beyond int range throw
      // NumberFormatException.
      return key2 + "/" + code + "/" + Integer.parseInt(time);
    } else {
      // Finished lines and any other text do not match. Callers read null as the end of a message.
      return null;
    }
  }
}
