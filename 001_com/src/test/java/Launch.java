import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.youtube.app.ScreensServer;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.sonyericsson.android.locationbasedwifi.SettingsProvider;
import com.velnenor.superstamina.xperiapowerservice.PowerServiceProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts one component of the program as the Android host would and shows what it shows:
 * {@code mvn -q -pl 001_com test -Dtest=Launch -Dlaunch=<component class>}
 * (optional: {@code -Dapplication=<Application class>}, {@code -Dfragment=<fragment class>} for a
 * PreferenceActivity's fragment). Prints the visible text and writes target/launch.png.
 */
@RunWith(Launch.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

  /** Takes the Application class from -Dapplication, as each program's manifest would name it. */
  public static class Runner extends RobolectricTestRunner {
    public Runner(Class<?> test) throws InitializationError {
      // Robolectric 4.18 reads the global config from its GlobalConfigProvider plugin only.
      super(test, defaultInjector().bind(
          org.robolectric.pluginapi.config.GlobalConfigProvider.class, Runner::globalConfig).build());
    }

    private static Config globalConfig() {
      String app = System.getProperty("application", "");
      if (app.isEmpty()) return new Config.Builder().build();
      try {
        @SuppressWarnings("unchecked")
        Class<? extends Application> cls = (Class<? extends Application>) Class.forName(app);
        return new Config.Builder().setApplication(cls).build();
      } catch (ClassNotFoundException e) {
        throw new IllegalArgumentException(app, e);
      }
    }
  }

  @Test
  public void launch() throws Exception {
    String name = System.getProperty("launch", "");
    if (name.isEmpty()) return;
    Class<?> cls = Class.forName(name);
    Context context = RuntimeEnvironment.getApplication();
    // Providers of the phone's other apps, replaced in stubs/.
    Robolectric.setupContentProvider(PowerServiceProvider.class, PowerServiceProvider.AUTHORITY);
    Robolectric.setupContentProvider(SettingsProvider.class, SettingsProvider.AUTHORITY);
    // The video app reads the server its api_base_uri names: a loopback one here.
    boolean video = name.startsWith("com.google.android.apps.youtube.");
    if (video) ScreensServer.start(context);
    // The social app's API calls go to its server stand-in on this machine (the sandbox setting
    // points at it); -Dapi=[GET:]<path>=<resource> has it answer POST (or GET) <path> with the
    // resource.
    ApiServerStandIn api = null;
    if (context instanceof FbandroidApplication) {
      api = new ApiServerStandIn();
      String apiAnswer = System.getProperty("api", "");
      if (!apiAnswer.isEmpty()) {
        String[] pathAndResource = apiAnswer.split("=", 2);
        boolean get = pathAndResource[0].startsWith("GET:");
        api.answer(get ? "GET" : "POST", pathAndResource[0].substring(get ? 4 : 0), 200, new String(
            Launch.class.getClassLoader().getResourceAsStream(pathAndResource[1]).readAllBytes(),
            StandardCharsets.UTF_8));
      }
      api.start();
      FbInjector.getInjector(context).getInstance(FbSharedPreferences.class).edit()
          .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, api.getAuthority()).commit();
    }
    View root = null;
    if (Activity.class.isAssignableFrom(cls)) {
      Intent intent = new Intent(context, cls);
      String fragment = System.getProperty("fragment", "");
      if (!fragment.isEmpty()) intent.putExtra(":android:show_fragment", fragment);
      // -Duri=<fb:// link> opens what the social app's link mapper makes of the link.
      String uri = System.getProperty("uri", "");
      if (!uri.isEmpty()) {
        intent = FbInjector.getInjector(context).getInstance(UriIntentMapper.class)
            .getIntentForUri(context, uri);
      }
      @SuppressWarnings("unchecked")
      Activity activity =
          Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup().get();
      ShadowLooper.idleMainLooper();
      // Answers of the loopback server arrive on the network threads; the screen shows them.
      for (int i = 0; video && i < 200; i++) {
        Thread.sleep(10);
        ShadowLooper.idleMainLooper();
      }
      // Calls to the API server run off the main thread; their answers are shown once they arrive.
      for (int i = 0; api != null && i < 100; i++) {
        Thread.sleep(20);
        ShadowLooper.idleMainLooper();
      }
      root = activity.getWindow().getDecorView();
    } else if (Service.class.isAssignableFrom(cls)) {
      @SuppressWarnings("unchecked")
      Service service = Robolectric.buildService((Class<? extends Service>) cls).create().get();
      System.out.println("started " + service);
    } else if (AppWidgetProvider.class.isAssignableFrom(cls)) {
      AppWidgetManager manager = AppWidgetManager.getInstance(context);
      int[] ids = {org.robolectric.Shadows.shadowOf(manager)
          .createWidget(cls.asSubclass(AppWidgetProvider.class), android.R.layout.simple_list_item_1)};
      ShadowLooper.idleMainLooper();
      root = org.robolectric.Shadows.shadowOf(manager).getViewFor(ids[0]);
    } else if (BroadcastReceiver.class.isAssignableFrom(cls)) {
      BroadcastReceiver receiver = (BroadcastReceiver) cls.getDeclaredConstructor().newInstance();
      receiver.onReceive(context, new Intent().setComponent(new ComponentName(context, cls)));
      System.out.println("received by " + receiver);
    } else if (Application.class.isAssignableFrom(cls)) {
      System.out.println("started " + context.getClass().getName());
    } else {
      throw new IllegalArgumentException(name + " is no Activity, Service, Receiver or Application");
    }
    if (root != null) show(root);
    if (api != null) api.stop();
  }

  private static void show(View root) throws Exception {
    StringBuilder text = new StringBuilder();
    collect(root, text);
    System.out.println("---- screen text ----\n" + text + "---------------------");
    int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
    if (root.getWidth() == 0) {
      root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, w, h);
    }
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File out = new File("target/launch.png");
    try (FileOutputStream stream = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
    System.out.println("screen written to " + out.getAbsolutePath());
  }

  private static void collect(View view, StringBuilder text) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView) {
      CharSequence t = ((TextView) view).getText();
      if (t != null && t.length() > 0) text.append(t).append('\n');
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text);
    }
  }
}
