package com.facebook.friendsnearby.mqtt;

import com.facebook.push.mqtt.service.IProvideSubscribeTopics;

/** Friends nearby's MQTT topics (no built code subscribes topics, so it names none). */
public class FriendsNearbyMqttTopicsSet implements IProvideSubscribeTopics {
}
