package com.google.android.apps.youtube.datalib.innertube;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.MessageMicro;

/**
 * A request to register a device for notifications.
 *
 */
public final class NotificationRegistrationRequest extends InnerTubeRequest {
  /**
   * The envelope wraps the registration payload. Both last for the life of the request and are
   * reused on every build.
   */
  private com.google.messages.Creative envelope;
  private com.google.messages.Payload2 registration;

  NotificationRegistrationRequest(RequestContext context) {
    super(context);
    this.envelope = new com.google.messages.Creative();
    this.registration = new com.google.messages.Payload2();
    // The registration is attached once here, so later setRegistrationId calls are seen through
    // the envelope.
    this.envelope.setPayload(this.registration);
    setBody(new byte[0]);
  }

  @Override
  public MessageMicro buildMessage() {
    // Calling this on the main thread fails this precondition.
    Preconditions.checkNotMainThread();
    prepare();
    return new com.google.messages.PairMessage3()
        .setFirst(buildConfigInfo())
        .setSecond(envelope);
  }

  /**
   * Set the registration id that notifications should be mapped to.
   *
   * @param registrationId The registration id of the device.
   * @return The modified {@link NotificationRegistrationRequest}.
   */
  public NotificationRegistrationRequest setRegistrationId(String registrationId) {
    ByteStringMicro data = ByteStringMicro.copyFromUtf8(registrationId);
    registration.setData(data);
    return this;
  }

  @Override
  protected void validate() {
    Preconditions.checkNotNull(envelope.getPayload().getData());
  }

  @Override
  public String getPath() {
    return "notification_registration/set_registration";
  }
}
