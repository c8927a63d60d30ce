/*
 * Checks how quick-promotion images are fetched. The asset manager prefetches a definition's image
 * into the cache and then reports it ready. The image fetcher sizes the request from the screen
 * density and the template's limits. setUp encodes a 4 by 4 PNG, serves it from a JDK HttpServer
 * on a free loopback port and counts the requests. The definition helper builds a definition whose
 * image points at that server, and tearDown stops the server at once.
 */
package com.facebook.quickpromotion.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.ui.images.cache.ImageCacheKey$Options;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class QuickPromotionImageFetcherTest {
  private HttpServer server;
  /**
   * Counted on the server's handler thread, hence atomic. The prefetch test expects exactly one
   * request.
   */
  private final AtomicInteger imageRequests = new AtomicInteger();
  private FbInjector injector;

  @Before
  public void setUp() throws Exception {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    final byte[] image = png.toByteArray();
    // Port 0 lets the system pick a free port, which is later read back through getAddress. A
    // backlog of 0 takes the default.
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/qp.png", exchange -> {
      imageRequests.incrementAndGet();
      // The length is sent up front, so the body written must be exactly the image bytes.
      exchange.sendResponseHeaders(200, image.length);
      try (OutputStream body = exchange.getResponseBody()) {
        body.write(image);
      }
    });
    server.start();
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
  }

  @After
  public void tearDown() {
    server.stop(0);
  }

  private QuickPromotionDefinition definition(String template, int width, int height, float scale) {
    QuickPromotionDefinition definition = new QuickPromotionDefinition();
    definition.template = template;
    definition.imageParams = new QuickPromotionDefinition.ImageParameters();
    // Uses the port actually bound, so the URI reaches this server.
    definition.imageParams.uri = "http://127.0.0.1:" + server.getAddress().getPort() + "/qp.png";
    definition.imageParams.width = width;
    definition.imageParams.height = height;
    // The first test passes a scale of 0 and the second a scale of 2. The second test shows a
    // scale of 2 halving the size on this mdpi screen.
    definition.imageParams.scale = scale;
    return definition;
  }

  @Test
  public void promotionsImageIsPrefetchedIntoTheCache() throws Exception {
    QuickPromotionAssetManagerImpl assets = QuickPromotionAssetManagerImpl.getInstance(injector);
    QuickPromotionDefinition definition = definition("megaphone_standard", 300, 200, 0);
    // Nothing is cached before the prefetch, so the definition is not ready yet.
    assertFalse(assets.isReady(definition));

    assets.prefetch(definition);
    // Polls every 50 ms for up to 600 tries, about 30 seconds, because the prefetch completes in
    // the background.
    for (int i = 0; i < 600 && !assets.isReady(definition); i++) {
      Thread.sleep(50);
    }
    assertTrue(assets.isReady(definition));
    // A single request shows the image was fetched from the network once.
    assertEquals(1, imageRequests.get());
    assertTrue("no image: nothing to wait for", assets.isReady(new QuickPromotionDefinition()));
  }

  @Test
  public void imageSizeFollowsTheScreenDensityAndTheTemplatesLimits() {
    QuickPromotionImageFetcher fetcher = QuickPromotionImageFetcher.getInstance(injector);
    // mdpi: 96dp is 96 pixels.
    ImageCacheKey$Options megaphone =
        fetcher.getFetchImageParams(definition("megaphone_standard", 300, 200, 0)).getOptions();
    // Neither the requested 300 by 200 nor its ratio survives: this template yields a 96-pixel
    // square.
    assertEquals(96, megaphone.width);
    assertEquals(96, megaphone.height);

    // Made for density 2: halved here; the dialog card limits only the height (160).
    ImageCacheKey$Options card =
        fetcher.getFetchImageParams(definition("dialog_card", 300, 400, 2f)).getOptions();
    // 300 by 400 at density 2 becomes 150 by 200 on mdpi. The width stays 150, while the height is
    // cut from 200 to the card's 160.
    assertEquals(150, card.width);
    assertEquals(160, card.height);
  }
}
