package com.facebook.friendsnearby.mqtt;

import com.facebook.push.mqtt.receiver.MqttPushHandler;

/** Friends nearby's MQTT push handler (no built code hands pushes to handlers, so it takes none). */
public class FriendsNearbyMqttPushHandler implements MqttPushHandler {
}
