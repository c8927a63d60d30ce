package com.google.android.apps.youtube.api.bridge;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.YouTubeApplication;

/**
 * The Service other apps bind to (action {@link #ACTION_BIND}) to embed this app's player: it
 * hands out the player binder ({@link com.google.android.apps.youtube.api.jar.ipc.RemotePlayer})
 * and runs the binder's tasks on its player on the main thread.
 */
public class ApiPlayerService extends Service {
  public static final String ACTION_BIND = "com.google.android.apps.youtube.api.BIND_PLAYER";

  /** The player the tasks run on; set by createPlayer. */
  ApiPlayer player;
  private ApiPlayerBridge bridge;

  @Override public void onCreate() {
    super.onCreate();
    AppComponent appComponent = ((YouTubeApplication) getApplication()).getAppComponent();
    bridge = new ApiPlayerBridge(this, appComponent.getMainHandler(), appComponent,
        appComponent.getConfigProvider());
  }

  @Override public IBinder onBind(Intent intent) {
    return bridge;
  }

  @Override public void onDestroy() {
    if (player != null) {
      player.release();
      player = null;
    }
    super.onDestroy();
  }
}
