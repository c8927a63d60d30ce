/*
 * Runs the app's MQTT client against an in-process Moquette broker, which is started on a free
 * local port before each test and stopped after it. The client finds the broker through the
 * address preference. It reports messages and lost connections into a queue, which the test reads
 * with timeouts. The test checks connecting, a QoS 1 subscription and the delivery of a publish,
 * then checks that nothing arrives once the topic is unsubscribed.
 */
package com.facebook.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.mqtt.messages.SubscribeTopic;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class MqttClientTest {
  private final Server broker = new Server();
  private int port;

  @Before
  public void startBroker() throws Exception {
    Properties config = new Properties();
    config.setProperty("host", "127.0.0.1");
    // Binding port 0 lets the OS pick a free port; the socket is read and closed at once so that
    // the broker can bind the same port.
    try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
      port = free.getLocalPort();
    }
    config.setProperty("port", String.valueOf(port));
    // Limits the broker to plain TCP on loopback, lets clients connect without credentials, keeps
    // no state on disk and uses Netty's portable transport instead of epoll.
    config.setProperty("websocket_port", "disabled");
    config.setProperty("allow_anonymous", "true");
    config.setProperty("persistence_enabled", "false");
    config.setProperty("netty.epoll", "false");
    broker.startServer(new MemoryConfig(config));
  }

  @After
  public void stopBroker() {
    broker.stopServer();
  }

  @Test
  public void clientPublishesAndHearsWhatItSubscribedTo() throws Exception {
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    FbSharedPreferences prefs = injector.getInstance(FbSharedPreferences.class);
    // fromAddressPreference reads the broker address as host:port from this preference, so the
    // preference is committed before the parameters are built.
    prefs.edit().putString(MqttConstants.addressPrefKey, "127.0.0.1:" + port)
        .commit();
    // Each message arrives here as its topic and payload joined by a space, and a dropped
    // connection arrives as the word lost, so an unexpected disconnect shows up as a wrong value.
    final BlockingQueue<String> heard = new LinkedBlockingQueue<String>();
    MqttClient client = MqttClientFactory.getInstance(injector).createClient(
        MqttParameters.fromAddressPreference(prefs, "social-test", 60, new MqttClientCallback() {
          @Override
          public void onMessage(String topic, byte[] payload) {
            heard.add(topic + " " + new String(payload, StandardCharsets.UTF_8));
          }

          @Override
          public void onConnectionLost(Throwable cause) {
            heard.add("lost");
          }
        }));

    client.connect();
    assertTrue(client.isConnected());
    // subscribe returns one granted QoS per topic; a list holding just 1 means the broker granted
    // QoS 1 for the single topic.
    assertEquals(ImmutableList.of(1),
        client.subscribe(ImmutableList.of(new SubscribeTopic("/t/inbox", 1))));
    client.publish("/t/inbox", "hello".getBytes(StandardCharsets.UTF_8), 1);
    // The client hears its own publish because it is subscribed to that topic; the round trip
    // through the broker gets up to 15 seconds.
    assertEquals("/t/inbox hello", heard.poll(15, TimeUnit.SECONDS));

    client.unsubscribe(ImmutableList.of("/t/inbox"));
    client.publish("/t/inbox", "unheard".getBytes(StandardCharsets.UTF_8), 1);
    // After unsubscribing, an empty queue after 500 ms counts as no delivery; a lost connection
    // would also fail this check, because the queue would hold lost.
    assertNull(heard.poll(500, TimeUnit.MILLISECONDS));
    client.disconnect();
  }
}
