/*
 * Checks image fetching against a local HTTP server that serves a 64×48 PNG for every path, or
 * HTML for paths starting with /broken, and counts each request. App adds a module that binds
 * RecordingListener among the cache exception listeners, so cache errors can be asserted. setUp
 * also makes undecodable bytes yield no bitmap. fetch runs one request through FetchImageExecutor
 * and waits up to 30 s. The tests cover the network, memory and disk sources, cancellation by one
 * caller, decode errors, and a user tile's picture reaching its view.
 */
package com.facebook.ui.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Module;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ui.images.cache.ImageCache;
import com.facebook.ui.images.fetch.FetchImageExecutor;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.ui.images.fetch.FetchImageRequest;
import com.facebook.ui.images.fetch.FetchedImage;
import com.facebook.ui.media.cache.CacheEventLogger$CacheErrorCategory;
import com.facebook.ui.media.cache.CacheExceptionEventListener;
import com.facebook.ui.media.cache.MediaCacheKey;
import com.facebook.user.model.User$Type;
import com.facebook.user.model.UserKey;
import com.facebook.user.tiles.UserTileView;
import com.google.common.collect.ImmutableList;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = ImageFetchTest.App.class)
public class ImageFetchTest {
  /** Notes the cache exceptions the program's cache reports. */
  public static class RecordingListener implements CacheExceptionEventListener {
    /**
     * Static because the injector creates the listener and the test never holds that instance. The
     * copy-on-write list allows adds from another thread while the test reads it.
     */
    static final List<String> EVENTS = new CopyOnWriteArrayList<String>();

    @Override
    public void onCacheException(MediaCacheKey key, CacheEventLogger$CacheErrorCategory category) {
      // Each entry is the category, a space and the cache name, the format the decode test
      // compares against.
      EVENTS.add(category + " " + key.getCacheName());
    }
  }

  /** The program with the test's cache listener among its root modules. */
  public static class App extends FbandroidApplication {
    @Override
    protected List<? extends Module> getModules() {
      // Keeps every module of the base application and adds one more, so the listener joins the
      // other bound listeners instead of replacing them.
      return ImmutableList.<Module>builder().addAll(super.getModules())
          .add(new AbstractLibraryModule() {
            @Override
            protected void configure() {
              bindMulti(CacheExceptionEventListener.class).add(RecordingListener.class);
            }
          }).build();
    }
  }

  private HttpServer server;
  private final AtomicInteger served = new AtomicInteger();
  private FbInjector injector;

  @Before
  public void setUp() throws Exception {
    // The PNG is encoded once per test, and every path that does not start with /broken gets these
    // bytes.
    Bitmap image = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    image.compress(Bitmap.CompressFormat.PNG, 100, png);
    final byte[] body = png.toByteArray();
    // Port 0 lets the system pick a free port, which url reads back from the bound address.
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      // Counts every request, whatever its path, so the tests can check how often the network was
      // reached.
      served.incrementAndGet();
      String path = exchange.getRequestURI().getPath();
      byte[] answer = path.startsWith("/broken") ? "<html>no image</html>".getBytes() : body;
      exchange.sendResponseHeaders(200, answer.length);
      exchange.getResponseBody().write(answer);
      exchange.close();
    });
    server.start();
    RecordingListener.EVENTS.clear();
    // As on a device, bytes that are no image decode to nothing.
    ShadowBitmapFactory.setAllowInvalidImageData(false);
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
  }

  @After
  public void tearDown() {
    server.stop(0);
  }

  private String url(String path) {
    return "http://127.0.0.1:" + server.getAddress().getPort() + path;
  }

  private FetchedImage fetch(FetchImageParams params) throws Exception {
    return FetchImageExecutor.getInstance(injector)
        .fetch(FetchImageRequest.newBuilder(params).build()).get(30, TimeUnit.SECONDS);
  }

  @Test
  public void imageIsFetchedOnceThenServedFromMemoryAndDisk() throws Exception {
    FetchImageParams params = FetchImageParams.newBuilder(Uri.parse(url("/pic.png"))).build();
    FetchedImage first = fetch(params);
    assertEquals(FetchedImage.Source.NETWORK, first.getSource());
    assertEquals(64, first.getImage().getBitmap().getWidth());
    assertEquals(FetchedImage.Source.MEMORY_CACHE, fetch(params).getSource());

    // A low-memory trim removes the image from memory, so the next fetch has to go to disk.
    injector.getInstance(ImageCache.class).trim(MemoryTrimType.ON_SYSTEM_LOW_MEMORY);
    FetchedImage fromDisk = fetch(params);
    assertEquals(FetchedImage.Source.DISK_CACHE, fromDisk.getSource());
    assertEquals(48, fromDisk.getImage().getBitmap().getHeight());
    // One request: only the first fetch used the network.
    assertEquals(1, served.get());
  }

  @Test
  public void oneViewsCancelLeavesAnotherViewsFetchOfTheSameImage() throws Exception {
    FetchImageRequest request = FetchImageRequest.newBuilder(
        FetchImageParams.newBuilder(Uri.parse(url("/shared.png"))).build()).build();
    FetchImageExecutor executor = FetchImageExecutor.getInstance(injector);
    // Both fetches use the same request. Cancelling the first, without interrupting, must not stop
    // the second from getting the image.
    Future<FetchedImage> first = executor.fetch(request);
    Future<FetchedImage> second = executor.fetch(request);
    first.cancel(false);
    assertEquals(64, second.get(30, TimeUnit.SECONDS).getImage().getBitmap().getWidth());
  }

  @Test
  public void brokenImageIsReportedToTheCacheListeners() throws Exception {
    FetchImageParams params = FetchImageParams.newBuilder(Uri.parse(url("/broken.png"))).build();
    try {
      fetch(params);
      fail();
    } catch (ExecutionException e) {
      // Exactly one event, a read-decode error for this image's cache key. setUp clears the list
      // before each test.
      assertEquals(ImmutableList.of(CacheEventLogger$CacheErrorCategory.READ_DECODE + " "
          + params.getImageCacheKey().getCacheName()), RecordingListener.EVENTS);
    }
  }

  @Test
  public void userTileShowsTheUsersPicture() throws Exception {
    // The tile's picture URL is built on the sandbox domain, so pointing it here makes the tile
    // fetch from this server.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, "127.0.0.1:" + server.getAddress().getPort())
        .commit();
    UserTileView tile = injector.getInstance(UserTileView.class);
    tile.setUserKey(new UserKey(User$Type.FACEBOOK, "42"));
    // Waits up to 30 s for the image the tile asks for, so the loop below only has to wait for the
    // view to be given it.
    fetch(tile.getImageParams());
    // The fetched picture reaches the view on the main thread once the fetch has run.
    for (int i = 0; i < 1500 && !(tile.getImageView().getDrawable() instanceof BitmapDrawable); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(tile.getImageParams().getUri().toString(),
        tile.getImageParams().getUri().getPath().equals("/42/picture"));
    Bitmap shown = ((BitmapDrawable) tile.getImageView().getDrawable()).getBitmap();
    assertEquals(64, shown.getWidth());
  }
}
