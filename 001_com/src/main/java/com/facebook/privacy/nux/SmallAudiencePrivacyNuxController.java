package com.facebook.privacy.nux;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.facebook.R;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.facebook.nux.ui.NuxBubbleView;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.privacy.PrivacyPrefKeys;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.facebook.privacy.service.cache.PrivacyOptionsCache;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.annotations.VisibleForTesting;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shows a one-time NUX about small audience privacy settings. Call
 * {@link #saveNuxConfig(PrivacyOptionsResult)} whenever the audience is updated and
 * {@link #showNux(View, boolean)} to display the saved config.
 */
@Singleton
public class SmallAudiencePrivacyNuxController {
  /**
   * Created lazily by getInstance under the class lock and then shared for the life of the
   * process.
   */
  private static SmallAudiencePrivacyNuxController sInstance;

  private final FbSharedPreferences fbSharedPreferences;
  private final FbErrorReporter errorReporter;
  private final LayoutInflater layoutInflater;
  private final ObjectMapper objectMapper;
  private final PrivacyOptionsCache privacyOptionsCache;

  /**
   * The bubble currently on screen, or null when none is showing or after dismissNux. The layout
   * listener checks this field, so a dismissal before the first layout skips the repositioning.
   */
  private NuxBubbleView nuxBubbleView;


  @Inject
  public SmallAudiencePrivacyNuxController(
      FbErrorReporter errorReporter,
      FbSharedPreferences fbSharedPreferences,
      LayoutInflater layoutInflater,
      ObjectMapper objectMapper,
      PrivacyOptionsCache privacyOptionsCache) {
    this.errorReporter = errorReporter;
    this.layoutInflater = layoutInflater;
    this.fbSharedPreferences = fbSharedPreferences;
    this.objectMapper = objectMapper;
    this.privacyOptionsCache = privacyOptionsCache;
  }

  /**
   * Save the current small audience settings for later displaying the NUX.
   * @param privacyOptionsResult the newly selected privacy options
   */
  public final void saveNuxConfig(PrivacyOptionsResult privacyOptionsResult) {
    // Nothing to save if the NUX was already shown or the selected option is not a manual one.
    if (privacyOptionsResult == null ||
        !privacyOptionsResult.selectedPrivacyOption.isManualPrivacy ||
        fbSharedPreferences.getBoolean(PrivacyPrefKeys.SMALL_AUDIENCE_NUX_SHOWN, false)) {
      return;
    }

    // The previously selected privacy option is read from the cache.
    PrivacyOptionsResult primaryOptions = privacyOptionsCache.getPrivacyOptions(true);
    // The label of this cached selection is the "previous" audience named in the bubble text.
    GraphQLPrivacyOption previousPrivacyOption = primaryOptions.selectedPrivacyOption;

    // The cached selected option may be missing.
    if (previousPrivacyOption != null) {
      // record the custom privacy option
      try {
        // includedCount is the number of included members in the new option. For example, 3
        // members gives 3, which picks the plural form and fills the first placeholder.
        SmallAudiencePrivacyNuxConfig config =
            new SmallAudiencePrivacyNuxConfig.Builder()
                .setIncludedCount(privacyOptionsResult.selectedPrivacyOption.includedMembers.size())
                .setPreviousPrivacy(previousPrivacyOption.label)
                .build();
        String jsonConfig = objectMapper.writeValueAsString(config);
        // commit() writes synchronously. Each save replaces the earlier config, so only the latest
        // manual selection is described.
        fbSharedPreferences.edit().putString(PrivacyPrefKeys.SMALL_AUDIENCE_NUX_CONFIG, jsonConfig).commit();
      } catch (IOException e) {
        // When serializing fails, any config saved earlier stays in place and can still be shown.
        errorReporter.reportError("privacy_nux_controller_serialize_error", e);
      }
    }
  }

  /**
   * Read the audience settings as well as the previous audience name from the shared preferences.
   * Returns null if the NUX was already shown, if no serialized config is available, or if the
   * serialized data cannot be read.
   * @return a {@link SmallAudiencePrivacyNuxConfig} or null
   */
  @VisibleForTesting
  private SmallAudiencePrivacyNuxConfig readNuxConfig() {
    // return nothing if the user has seen this NUX before
    if (fbSharedPreferences.getBoolean(PrivacyPrefKeys.SMALL_AUDIENCE_NUX_SHOWN, false)) {
      return null;
    }

    // Show nothing if the config string is not present. This could happen when saveNuxConfig is
    // not called even once.
    String serializedConfig =
        fbSharedPreferences.getString(PrivacyPrefKeys.SMALL_AUDIENCE_NUX_CONFIG, (String) null);
    if (serializedConfig == null) {
      return null;
    }

    try {
      return objectMapper.readValue(serializedConfig, SmallAudiencePrivacyNuxConfig.class);
    } catch (IOException e) {
      errorReporter.reportError("privacy_nux_controller_deserialize_error", e);
      return null;
    }
  }

  /**
   * Displays the NUX bubble next to the given view.
   * @param view The view where the NUX bubble is displayed with respect to
   * @param showAbove If the bubble should be placed above the view.
   */
  public final void showNux(final View view, boolean showAbove) {
    final SmallAudiencePrivacyNuxConfig config = readNuxConfig();
    // The shown flag is written at the end of this branch, once the bubble is attached. After
    // that, both readNuxConfig and saveNuxConfig return early for good, even if the bubble is
    // never touched.
    if (config != null) {
      nuxBubbleView = (NuxBubbleView) layoutInflater.inflate(R.layout.small_audience_privacy_nux, null);
      // includedCount is passed twice: once as the plural quantity and once as the first format
      // argument. previousPrivacy is the second argument.
      String explicitPrivacyText = nuxBubbleView.getResources().getQuantityString(
          R.plurals.small_audience_privacy_education_text,
          config.includedCount,
          config.includedCount,
          config.previousPrivacy);
      nuxBubbleView.setBubbleBody(explicitPrivacyText);

      // reposition the nub when the bubble is placed above the view
      if (showAbove) {
        nuxBubbleView.setNubPosition(0);
      }

      // this is the container view which must be relative layout
      ViewGroup rootView = (ViewGroup) view.getParent();
      // The bubble's layout params are read only after this call, so it must come before the
      // ABOVE/BELOW rule is added.
      nuxBubbleView.addToParent(rootView);
      // show the bubble either above or below the view
      RelativeLayout.LayoutParams layoutParams =
          (RelativeLayout.LayoutParams) nuxBubbleView.getLayoutParams();
      // The rule anchors on view.getId(), so the view needs an id and must be a sibling of the
      // bubble in rootView.
      layoutParams.addRule(showAbove
          ? RelativeLayout.ABOVE
          : RelativeLayout.BELOW, view.getId());

      // once laid out, shift the bubble so its right edge lines up with the view
      nuxBubbleView.getViewTreeObserver().addOnGlobalLayoutListener(
          new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              // Global layout can fire before the bubble has a size. The listener stays registered
              // until a pass where the height is positive.
              if (nuxBubbleView == null || nuxBubbleView.getHeight() <= 0) {
                return;
              }

              RelativeLayout.LayoutParams bubbleParams =
                  (RelativeLayout.LayoutParams) nuxBubbleView.getLayoutParams();
              // A negative left margin moves the bubble left by the width difference so the right
              // edges line up. For example, a 300px bubble over a 100px view gives leftShift 200
              // and leftMargin -200.
              int leftShift = nuxBubbleView.getWidth() - view.getWidth();
              bubbleParams.leftMargin = -leftShift;
              nuxBubbleView.setLayoutParams(bubbleParams);
              nuxBubbleView.requestLayout();
              // Removed after the first adjustment so the margin is not reapplied on every later
              // layout pass.
              nuxBubbleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
          });
      nuxBubbleView.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          // dismiss the nux on touch regardless
          dismissNux();
          // Returning false leaves the touch unconsumed, so it still reaches the views below.
          return false;
        }
      });

      // don't show it again, ever
      fbSharedPreferences.edit()
          .putBoolean(PrivacyPrefKeys.SMALL_AUDIENCE_NUX_SHOWN, true)
          .commit();
    }
  }

  /**
   * In case the nux is still visible, dismiss it. Note that the {@link #readNuxConfig} method will
   * also return null so as to prevent from showing again.
   */
  public final void dismissNux() {
    // Repeated calls do nothing once the field is null.
    if (nuxBubbleView != null) {
      // remove right away
      nuxBubbleView.dismiss();

      // remove touch target
      nuxBubbleView.setOnTouchListener(null);
      // Clearing the field also makes a pending layout listener return without moving the bubble.
      nuxBubbleView = null;
    }
  }

  private static SmallAudiencePrivacyNuxController createInstance(InjectorLike injector) {
    return new SmallAudiencePrivacyNuxController(
        injector.getInstance(FbErrorReporter.class),
        injector.getInstance(FbSharedPreferences.class),
        injector.getInstance(LayoutInflater.class),
        (ObjectMapper) FbObjectMapper.getInstance(injector),
        injector.getInstance(PrivacyOptionsCache.class));
  }
  
  public static SmallAudiencePrivacyNuxController getInstance(InjectorLike injector) {
    // The class lock makes sure only one instance is ever built, even when called from several
    // threads.
    synchronized (SmallAudiencePrivacyNuxController.class) {
      if (sInstance == null) {
        // The Singleton scope is pushed and the context scope entered only while the instance is
        // built. Both are undone in finally blocks even if construction throws.
        ScopeStack scopes = ScopeStack.get();
        scopes.push(Singleton.class);
        try {
          final ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            // Dependencies come from getFbInjector(), not from the injector that was passed in.
            sInstance = createInstance(injector.getFbInjector());
          } finally {
            contextScope.exit();
          }
        } finally {
          scopes.pop(Singleton.class);
        }
      }
    }
    return sInstance;
  }
}
