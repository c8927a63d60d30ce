/*
 * Pairs a topic name with a QoS integer. equals and hashCode let it serve as a map key, Parcelable
 * lets it pass between Android components, and SubscribeTopicSerializer serializes it to JSON.
 */
package com.facebook.mqtt.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Objects;

/**
 * A (topicName, QoS) pair, which also implements {@code Parcelable}.
 */
@JsonSerialize(using=SubscribeTopicSerializer.class)
@AutoGenJsonSerializer
public class SubscribeTopic implements Parcelable {
  private final String topicName;
  /** The QoS level, as an integer value. */
  private final int qualityOfService;

  public static final Parcelable.Creator<SubscribeTopic> CREATOR =
      new Parcelable.Creator<SubscribeTopic>() {
        @Override
        public SubscribeTopic createFromParcel(Parcel source) {
          // Reads the fields in the order writeToParcel writes them, string then int; changing one
          // order without the other corrupts the result.
          return new SubscribeTopic(source.readString(), source.readInt());
        }

        @Override
        public SubscribeTopic[] newArray(int size) {
          return new SubscribeTopic[size];
        }
      };

  public SubscribeTopic(String topicName, int qos) {
    this.topicName = topicName;
    this.qualityOfService = qos;
  }

  @JsonProperty("topicName")
  public String getTopicName() {
    return this.topicName;
  }

  @JsonProperty("qualityOfService")
  public int getQualityOfService() {
    return this.qualityOfService;
  }

  /**
   * Prints only the topic name, so two topics that differ only in QoS print alike.
   */
  @Override
  public String toString() {
    return this.topicName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubscribeTopic that = (SubscribeTopic)o;
    // Topic names are compared with Objects.equal, so two null names count as equal.
    return this.qualityOfService == that.qualityOfService &&
      Objects.equal(this.topicName, that.topicName);
  }

  @Override
  public int hashCode() {
    // Adds the QoS to the topic's string hash: for topic "a" with QoS 1 this gives 97 + 1 = 98.
    // Equal objects always get equal hashes.
    return this.topicName.hashCode() + this.qualityOfService;
  }

  // Parcelable Interface methods.
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(topicName);
    dest.writeInt(qualityOfService);
  }
}
