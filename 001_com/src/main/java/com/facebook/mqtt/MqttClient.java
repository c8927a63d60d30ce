/*
 * Keeps one MQTT session. connect opens a plain or SSL socket, sends CONNECT and waits for a
 * CONNACK with code 0, then starts readLoop on the executor and, when keep-alive is positive, a
 * fixed-rate PINGREQ task. Publish at QoS above 0, subscribe and unsubscribe each take a fresh
 * message id, park a future in pendingAcks, write the packet and block until readLoop completes
 * that future with the matching acknowledgement. connect must succeed before anything is sent,
 * because send locks on the stream it sets. closeConnection clears connected, stops pings and
 * closes the socket; a read failure while connected also fails every waiting future and calls
 * onConnectionLost.
 */
package com.facebook.mqtt;

import com.facebook.analytics.MqttAnalyticsLogger;
import com.facebook.common.diagnostics.FlightRecorderEvent;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.hardware.NetworkActivityBroadcastManager;
import com.facebook.common.time.MonotonicClock;
import com.facebook.mqtt.diagnostics.MqttEventRecorder;
import com.facebook.mqtt.diagnostics.MqttFlightRecorder;
import com.facebook.mqtt.messages.ConnectMqttMessage;
import com.facebook.mqtt.messages.ConnectPayloadBuilder;
import com.facebook.mqtt.messages.ConnectVariableHeader;
import com.facebook.mqtt.messages.FixedHeader;
import com.facebook.mqtt.messages.MessageIdVariableHeader;
import com.facebook.mqtt.messages.MessageType;
import com.facebook.mqtt.messages.MqttMessage;
import com.facebook.mqtt.messages.PublishMqttMessage;
import com.facebook.mqtt.messages.PublishVariableHeader;
import com.facebook.mqtt.messages.SubscribeTopic;
import com.facebook.mqtt.messages.UnsubscribeMqttMessage;
import com.facebook.mqtt.messages.UnsubscribePayload;
import com.facebook.mqtt.serialization.MqttMessageCodec;
import com.facebook.mqtt.serialization.MqttPayloadCompressionUtil;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.util.concurrent.SettableFuture;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One connection to the MQTT broker (MQTT 3.1.1): connects as the parameters' client, publishes,
 * subscribes and unsubscribes, answering each with the broker's acknowledgement, pings within the
 * keep-alive, and hands the messages the broker delivers to the parameters' callback.
 */
public class MqttClient {
  /**
   * One bound, 30 seconds, for the socket connect, the CONNACK wait and each acknowledgement wait.
   */
  private static final int TIMEOUT_MS = 30 * 1000;

  private final FbNetworkManager networkManager;
  private final SSLSocketFactoryAdapterHelper sslSocketFactoryAdapterHelper;
  private final MqttAnalyticsLogger analyticsLogger;
  private final NetworkActivityBroadcastManager networkActivityBroadcastManager;
  private final MqttParameters parameters;
  private final MonotonicClock monotonicClock;
  private final ExecutorService executorService;
  private final ScheduledExecutorService scheduledExecutorService;
  private final AddressResolver addressResolver;
  private final MqttEventRecorder eventRecorder;
  private final ObjectMapper objectMapper;
  private final MqttPayloadCompressionUtil compressionUtil;
  private final MqttClientWakeLockHolder wakeLockHolder;
  private final MqttFlightRecorder flightRecorder;

  /**
   * Atomic because publish, subscribe and unsubscribe may take ids from different threads at once.
   */
  private final AtomicInteger nextMessageId = new AtomicInteger(1);
  /**
   * Maps each outstanding message id to the future its sender waits on. readLoop completes entries
   * and sendAndAwait removes them, on different threads, hence a concurrent map.
   */
  private final Map<Integer, SettableFuture<MqttMessage>> pendingAcks =
      new ConcurrentHashMap<Integer, SettableFuture<MqttMessage>>();
  /**
   * Set by connect and used by send, disconnect and closeConnection; after a close they still hold
   * the closed connection's objects.
   */
  private Socket socket;
  private OutputStream out;
  private ScheduledFuture<?> pinger;
  /**
   * Volatile so readLoop, the pinger and callers see a close at once; readLoop checks it before
   * each read.
   */
  private volatile boolean connected;

  public MqttClient(FbNetworkManager networkManager,
      SSLSocketFactoryAdapterHelper sslSocketFactoryAdapterHelper,
      MqttAnalyticsLogger analyticsLogger,
      NetworkActivityBroadcastManager networkActivityBroadcastManager,
      MqttParameters parameters,
      MonotonicClock monotonicClock,
      ExecutorService executorService,
      ScheduledExecutorService scheduledExecutorService,
      AddressResolver addressResolver,
      MqttEventRecorder eventRecorder,
      ObjectMapper objectMapper,
      MqttPayloadCompressionUtil compressionUtil,
      MqttClientWakeLockHolder wakeLockHolder,
      MqttFlightRecorder flightRecorder) {
    this.networkManager = networkManager;
    this.sslSocketFactoryAdapterHelper = sslSocketFactoryAdapterHelper;
    this.analyticsLogger = analyticsLogger;
    this.networkActivityBroadcastManager = networkActivityBroadcastManager;
    this.parameters = parameters;
    this.monotonicClock = monotonicClock;
    this.executorService = executorService;
    this.scheduledExecutorService = scheduledExecutorService;
    this.addressResolver = addressResolver;
    this.eventRecorder = eventRecorder;
    this.objectMapper = objectMapper;
    this.compressionUtil = compressionUtil;
    this.wakeLockHolder = wakeLockHolder;
    this.flightRecorder = flightRecorder;
  }

  public boolean isConnected() {
    return connected;
  }

  /**
   * Opens the connection and waits for the broker to accept it.
   */
  public synchronized void connect() throws IOException {
    // Fails fast without a network, before a wake lock is taken or a socket opened.
    if (!networkManager.isConnected()) {
      throw new IOException("No network");
    }
    final long start = monotonicClock.now();
    // Held only while connecting; finally releases it on success and failure alike.
    wakeLockHolder.acquire();
    try {
      // Uses the first address only; resolve throws rather than return an empty list.
      InetAddress address = addressResolver.resolve(parameters.getHost()).get(0);
      // With SSL the helper's adapter connects and sets up SSL on the socket; without it a plain
      // socket connects to the address with the same timeout.
      if (parameters.useSsl()) {
        socket = sslSocketFactoryAdapterHelper.createSocketFactoryAdapter()
            .createSocket(address, parameters.getHost(), parameters.getPort(), TIMEOUT_MS);
      } else {
        socket = new Socket();
        socket.connect(new InetSocketAddress(address, parameters.getPort()), TIMEOUT_MS);
      }
      out = new BufferedOutputStream(socket.getOutputStream());
      final InputStream in = new BufferedInputStream(socket.getInputStream());
      // Protocol name MQTT with level 4, the MQTT 3.1.1 level, plus the parameters' keep-alive and
      // client id.
      send(new ConnectMqttMessage(new FixedHeader(MessageType.CONNECT, false, 0, false, 0),
          new ConnectVariableHeader("MQTT", 4, false, false, true,
              parameters.getKeepAliveSeconds()),
          new ConnectPayloadBuilder().setClientIdentifier(parameters.getClientId()).build()));
      // The read timeout covers only the CONNACK wait. It is reset to 0, meaning block
      // indefinitely, because readLoop must wait between messages for as long as it takes.
      socket.setSoTimeout(TIMEOUT_MS);
      MqttMessage ack = MqttMessageCodec.read(in);
      socket.setSoTimeout(0);
      // Any packet other than CONNACK fails the check before the cast. For a CONNACK the variable
      // header is read as its return code, and any value but 0 is a refusal.
      if (ack.getMessageType() != MessageType.CONNACK || (Integer) ack.getVariableHeader() != 0) {
        throw new IOException("Broker refused the connection: " + ack.getVariableHeader());
      }
      // Set before readLoop starts, because readLoop stops as soon as it sees connected false.
      connected = true;
      // From here readLoop alone reads the input stream.
      executorService.execute(() -> readLoop(in));
      int keepAlive = parameters.getKeepAliveSeconds();
      if (keepAlive > 0) {
        // The first ping comes one full interval after connecting, then one every interval: with
        // keep-alive 60, at 60 s, 120 s and so on, whatever other traffic there is.
        pinger = scheduledExecutorService.scheduleAtFixedRate(this::ping, keepAlive, keepAlive,
            TimeUnit.SECONDS);
      }
      // Measured on the monotonic clock, so wall-clock changes don't skew the duration.
      long duration = monotonicClock.now() - start;
      eventRecorder.recordEvent("connected to " + parameters.getHost());
      analyticsLogger.logConnectionEvent("connected", duration);
      flightRecorder.record(new FlightRecorderEvent() {
        @Override
        public long getStartTime() {
          return start;
        }

        @Override
        public String toString() {
          return "mqtt connect " + parameters.getHost() + ":" + parameters.getPort();
        }
      });
    } catch (IOException e) {
      // A connection the broker did not accept is let go.
      if (socket != null && !connected) {
        socket.close();
      }
      throw e;
    } finally {
      wakeLockHolder.release();
    }
  }

  /**
   * Publishes the payload on the topic; at QoS 1 waits for the broker's PUBACK. Returns the
   * message id (-1 at QoS 0).
   */
  public int publish(String topic, byte[] payload, int qos) throws IOException {
    // QoS 0 publishes carry id -1 and are not tracked; any positive QoS takes a fresh id and waits
    // for an acknowledgement.
    int messageId = qos > 0 ? nextMessageId() : -1;
    PublishMqttMessage message = new PublishMqttMessage(
        new FixedHeader(MessageType.PUBLISH, false, qos, false, 0),
        new PublishVariableHeader(topic, messageId), payload);
    if (qos > 0) {
      // Blocks the caller up to 30 s. An IOException here means no PUBACK arrived in time, so
      // whether the broker got the message is unknown.
      sendAndAwait(message, messageId);
    } else {
      send(message);
    }
    eventRecorder.recordEvent("publish " + topic);
    return messageId;
  }

  /**
   * Subscribes and returns the QoS the broker granted each topic (128 for a refused one).
   */
  @SuppressWarnings("unchecked")
  public List<Integer> subscribe(List<SubscribeTopic> topics) throws IOException {
    int messageId = nextMessageId();
    // SUBSCRIBE carries QoS 1 in its fixed header, as MQTT requires of it, and the topic list is
    // its payload.
    MqttMessage ack = sendAndAwait(new MqttMessage(
        new FixedHeader(MessageType.SUBSCRIBE, false, 1, false, 0),
        new MessageIdVariableHeader(messageId), topics), messageId);
    eventRecorder.recordEvent("subscribe " + topics);
    // The SUBACK payload holds one granted QoS per requested topic, in request order.
    return (List<Integer>) ack.getPayload();
  }

  public void unsubscribe(List<String> topics) throws IOException {
    int messageId = nextMessageId();
    sendAndAwait(new UnsubscribeMqttMessage(
        new FixedHeader(MessageType.UNSUBSCRIBE, false, 1, false, 0),
        new MessageIdVariableHeader(messageId), new UnsubscribePayload(topics)), messageId);
    eventRecorder.recordEvent("unsubscribe " + topics);
  }

  public synchronized void disconnect() {
    // A second call, or a call after the connection was lost, does nothing.
    if (!connected) {
      return;
    }
    try {
      // DISCONNECT is best effort; closeConnection runs even when the write fails.
      send(new MqttMessage(new FixedHeader(MessageType.DISCONNECT, false, 0, false, 0), null,
          null));
    } catch (IOException e) {
      // The connection is going away either way.
    }
    closeConnection();
    eventRecorder.recordEvent("disconnected");
  }

  /** Ends the connection: its pings stop and its socket is let go. */
  private void closeConnection() {
    // Cleared first, so when the closed socket makes readLoop's read throw, readLoop sees false
    // and skips the lost-connection path.
    connected = false;
    if (pinger != null) {
      // With false, a ping already running is not interrupted; if its write then fails, the
      // failure is only recorded.
      pinger.cancel(false);
    }
    try {
      // Closing the socket also makes readLoop's blocked read throw, which ends the loop.
      socket.close();
    } catch (IOException ignored) {
    }
  }

  private int nextMessageId() {
    // Returns the current id and stores the next: ids go 1, 2, ... 65535, then back to 1. 0 is
    // skipped because MQTT packet ids must be nonzero.
    return nextMessageId.getAndUpdate(id -> id == 0xffff ? 1 : id + 1);
  }

  private void send(MqttMessage message) throws IOException {
    // Locking on the stream keeps packets from callers, the pinger and readLoop's PUBACKs from
    // interleaving on the wire.
    synchronized (out) {
      MqttMessageCodec.write(message, out);
    }
    // Network activity is announced after every write here, and in readLoop after every read.
    networkActivityBroadcastManager.broadcastNetworkActivity();
  }

  private MqttMessage sendAndAwait(MqttMessage message, int messageId) throws IOException {
    // Refuses at once instead of waiting 30 s for an acknowledgement that cannot come.
    if (!connected) {
      throw new IOException("Not connected");
    }
    SettableFuture<MqttMessage> ack = SettableFuture.create();
    // Registered before sending, so even an acknowledgement that arrives at once finds its future.
    pendingAcks.put(messageId, ack);
    send(message);
    try {
      // A timeout, an interruption, or the exception readLoop sets on a lost connection all
      // surface as IOException.
      return ack.get(TIMEOUT_MS, TimeUnit.MILLISECONDS);
    } catch (Exception e) {
      throw new IOException("No acknowledgement of " + message, e);
    } finally {
      // Removed on every outcome, so an acknowledgement that arrives later finds no entry and is
      // dropped.
      pendingAcks.remove(messageId);
    }
  }

  private void ping() {
    try {
      send(new MqttMessage(new FixedHeader(MessageType.PINGREQ, false, 0, false, 0), null, null));
    } catch (IOException e) {
      // Ping failures are only recorded; readLoop is what notices a broken connection.
      eventRecorder.recordEvent("ping failed: " + e);
    }
  }

  private void readLoop(InputStream in) {
    try {
      // Runs on the executor until connected goes false or a read throws.
      while (connected) {
        MqttMessage message = MqttMessageCodec.read(in);
        networkActivityBroadcastManager.broadcastNetworkActivity();
        switch (message.getMessageType()) {
          case PUBLISH: {
            PublishMqttMessage publish = (PublishMqttMessage) message;
            // A delivery at QoS above 0 is acknowledged with its own message id before the
            // callback gets it.
            if (publish.getFixedHeader().getQosLevel() > 0) {
              send(new MqttMessage(new FixedHeader(MessageType.PUBACK, false, 0, false, 0),
                  new MessageIdVariableHeader(publish.getPublishVariableHeader().getMessageId()),
                  null));
            }
            // The callback runs on the read thread; until it returns, no other packet is read,
            // acknowledgements included.
            parameters.getCallback().onMessage(
                publish.getPublishVariableHeader().getTopicName(), publish.getPayloadBytes());
            break;
          }
          case PUBACK:
          case SUBACK:
          case UNSUBACK: {
            // Matched by message id. An acknowledgement whose sender already timed out finds no
            // future and is ignored.
            SettableFuture<MqttMessage> ack = pendingAcks.get(
                ((MessageIdVariableHeader) message.getVariableHeader()).getMessageId());
            if (ack != null) {
              ack.set(message);
            }
            break;
          }
          // PINGRESP and any other packet type are read and dropped.
          default:
            break;
        }
      }
    } catch (IOException e) {
      // Only a loss while connected is reported; after disconnect the closing socket's read
      // failure passes silently.
      if (connected) {
        closeConnection();
        eventRecorder.recordEvent("connection lost: " + e);
        // Every waiting sender gets the read error now instead of waiting out its timeout.
        for (SettableFuture<MqttMessage> ack : pendingAcks.values()) {
          ack.setException(e);
        }
        parameters.getCallback().onConnectionLost(e);
      }
    }
  }
}
