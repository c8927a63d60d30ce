package com.facebook.backgroundtasks;

import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.backgroundtasks.BackgroundTask$Prerequisite;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.debug.log.BLog;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Checks whether a background task can be executed based on its prerequisites
 */
@Singleton
public class BackgroundTaskPrerequisiteChecker {
  private static final Class<?> logTag = BackgroundTaskPrerequisiteChecker.class;

  private final LoggedInUserAuthDataStore authDataStore;
  private final FbNetworkManager networkManager;
  private final AppStateManager appStateManager;
  
  private static BackgroundTaskPrerequisiteChecker instance;
  private static InjectorLike instanceInjector;

  /**
   * Same lazy singleton pattern as BackgroundTaskController, made anew only for another injector
   * (as tests make). The dependencies come from getFbInjector while both scopes are entered.
   */
  public static BackgroundTaskPrerequisiteChecker getInstance(InjectorLike injector) {
    synchronized (BackgroundTaskPrerequisiteChecker.class) {
      if (instance == null || instanceInjector != injector.getApplicationInjector()) {
        instanceInjector = injector.getApplicationInjector();
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            instance = createInstance(injector.getFbInjector());
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return instance;
  }
  
  private static BackgroundTaskPrerequisiteChecker createInstance(final InjectorLike injector) {
    return new BackgroundTaskPrerequisiteChecker(
        injector.<LoggedInUserAuthDataStore>getInstance(LoggedInUserAuthDataStore.class),
        injector.<FbNetworkManager>getInstance(FbNetworkManager.class),
        injector.<AppStateManager>getInstance(AppStateManager.class));
  }

  @Inject
  public BackgroundTaskPrerequisiteChecker(
      LoggedInUserAuthDataStore authDataStore,
      FbNetworkManager networkManager,
      AppStateManager appStateManager) {
    this.authDataStore = authDataStore;
    this.networkManager = networkManager;
    this.appStateManager = appStateManager;
  }

  /**
   * @param task the Background Task whose prerequisites will be checked
   * @return true if the task can be run. False otherwise.
   */
  public final boolean arePrerequisitesMet(BackgroundTask task) {
    // A task with no prerequisites always passes.
    Set<BackgroundTask$Prerequisite> prerequisites = task.getPrerequisites();
    if (prerequisites.isEmpty()) {
      return true; // nothing to check
    }

    // Stops at the first unmet prerequisite, so later ones are not evaluated and only the first
    // failure is logged. The order is whatever the task's set iterates in.
    for (BackgroundTask$Prerequisite prerequisite : prerequisites) {
      if (!isPrerequisiteMet(prerequisite)) {
        BLog.debug(logTag, "Prerequisite %s not satisfied for task %s", prerequisite, task.getName());
        return false;
      }
    }

    BLog.debug(logTag, "All prerequisites satisfied for task %s", task.getName());
    return true;
  }

  /**
   * Checks whether a prerequisite is met.
   *
   * @param prerequisite The prerequisite to test
   * @return true if the prerequisite is satisfied, false otherwise.
   */
  private boolean isPrerequisiteMet(BackgroundTask$Prerequisite prerequisite) {
    boolean result;
    switch (prerequisite) {
      // Requires a logged in user with no logout in progress.
      case USER_LOGGED_IN:
        result = authDataStore.isLoggedIn() && !authDataStore.isLoggingOut();
        break;
      case NETWORK_CONNECTIVITY:
        result = networkManager.isConnected();
        break;
      // Unlike USER_LOGGED_IN, this still passes while a logout is in progress.
      case USER_LOGGED_IN_ALLOWING_LOGGING_OUT:
        result = authDataStore.isLoggedIn();
        break;
      case USER_IN_APP:
        result = appStateManager.isUserInApp();
        break;
      // Any Prerequisite constant without a case here makes arePrerequisitesMet throw for every
      // task that lists it. A null element throws NullPointerException at the switch.
      default:
        throw new IllegalArgumentException("Unknown prerequisite: " + prerequisite);
    }

    return result;
  }

  public static Provider<BackgroundTaskPrerequisiteChecker> getProvider(InjectorLike injector) {
    return new BackgroundTaskPrerequisiteChecker__com_facebook_backgroundtasks_BackgroundTaskPrerequisiteChecker__INJECTED_BY_TemplateInjector(injector);
  }
}
