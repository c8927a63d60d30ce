/*
 * Turns quick-experiment parameters into a vibration config whose fallback is the system-tray
 * builder's default pattern. The experiment framework calls getConfig, which delegates to
 * parseConfig. That method reads an enable flag and a pipe-separated list of durations, and it
 * returns the default pattern when the flag is off or parsing fails. One instance is shared
 * through getInstance, which creates it lazily under a class lock inside the singleton and context
 * scopes. Parse failures go to the error reporter as soft errors.
 */
package com.facebook.notifications.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.SoftError;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.facebook.notifications.model.SystemTrayNotificationBuilder;
import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationsVibrateExperiment
  implements QuickExperiment
{
  private static NotificationsVibrateExperiment instance;
  private static final String TAG = NotificationsVibrateExperiment.class.getSimpleName();
  private final FbErrorReporter errorReporter;

  private static NotificationsVibrateExperiment createInstance(InjectorLike injector)
  {
    return new NotificationsVibrateExperiment(injector.getInstance(FbErrorReporter.class));
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters)
  {
    return parseConfig(parameters);
  }

  /**
   * The class lock covers both the null check and the creation, so only one instance is ever
   * built. The scope push and the scope enter are each undone in finally blocks, so a throwing
   * createInstance leaves the scope stack balanced and instance still null, and a later call can
   * retry.
   */
  public static NotificationsVibrateExperiment getInstance(InjectorLike injector)
  {
    synchronized (NotificationsVibrateExperiment.class)
    {
      if (instance == null)
      {
        // The singleton is created inside the singleton scope and the context scope
        ScopeStack stack = ScopeStack.get();
        stack.push(Singleton.class);
        try
        {
          ContextScope scope = injector.getInstance(ContextScope.class);
          scope.enter();
          try
          {
            instance = createInstance(injector.getInjector());
          }
          finally
          {
            scope.exit();
          }
        }
        finally
        {
          stack.pop(Singleton.class);
        }
      }
    }
    return instance;
  }

  @Inject
  public NotificationsVibrateExperiment(FbErrorReporter errorReporter)
  {
    this.errorReporter = errorReporter;
  }

  private NotificationsVibrateExperiment$Config parseConfig(QuickExperimentParameters parameters)
  {
    // When the flag is missing or false, the pattern parameter is never read and the default
    // pattern comes back.
    boolean enabled = parameters.getBoolean("enable", false);
    if (!enabled)
      return new NotificationsVibrateExperiment$Config(this, false, SystemTrayNotificationBuilder.DEFAULT_VIBRATE_PATTERN);
    try
    {
      // Splitting the default string "0|250|200|250" gives four parts, so the pattern becomes {0,
      // 250, 200, 250}.
      Iterable<String> parts = Splitter.on('|').split(parameters.getString("pattern", "0|250|200|250"));
      long[] pattern = new long[Iterables.size(parts)];
      for (int i = 0; i < pattern.length; i++)
        pattern[i] = Long.parseLong(Iterables.get(parts, i));
      return new NotificationsVibrateExperiment$Config(this, enabled, pattern);
    }
    catch (Exception e)
    {
      // Only the exception message is reported. The config that follows is still marked enabled,
      // but it carries the default pattern.
      this.errorReporter.softReport(SoftError.create(TAG, e.getMessage()));
    }
    return new NotificationsVibrateExperiment$Config(this, enabled, SystemTrayNotificationBuilder.DEFAULT_VIBRATE_PATTERN);
  }
}
