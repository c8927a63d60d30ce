/*
 * Mutable record of how a notification was handled, carried on the notification itself. The
 * channel flags (sound, vibration, lights, chat head, system notification, in-app alert) can only
 * be set, never cleared. alerted and silenced are plain booleans that can be set either way.
 * ChatHeadMessagingNotificationHandler checks these flags before acting and sets them afterward,
 * so a repeated pass over the same notification does not sound, vibrate or show a chat head twice.
 */
package com.facebook.orca.notify;

public class AlertDisposition {
    /**
     * Separate from the channel flags. onNewMessage implementations set this or silenced to steer
     * the later notify pass.
     */
    private boolean alerted;
    private boolean silenced;
    private long timestamp;
    private boolean playedSound;
    private boolean vibrated;
    private boolean systemNotificationShown;
    private boolean chatHeadShown;
    private boolean lightsFlashed;
    private boolean inAppAlertShown;
    private String summary;

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final boolean hasPlayedSound() {
        return this.playedSound;
    }

    /**
     * One-way setter with no argument. Once true, the flag stays true for this object.
     */
    public final void setPlayedSound() {
        this.playedSound = true;
    }

    public final boolean hasVibrated() {
        return this.vibrated;
    }

    public final void setVibrated() {
        this.vibrated = true;
    }

    public final boolean isChatHeadShown() {
        return this.chatHeadShown;
    }

    public final void setChatHeadShown() {
        this.chatHeadShown = true;
    }

    public final boolean hasFlashedLights() {
        return this.lightsFlashed;
    }

    public final void setFlashedLights() {
        this.lightsFlashed = true;
    }

    public final boolean isInAppAlertShown() {
        return this.inAppAlertShown;
    }

    public final void setInAppAlertShown() {
        this.inAppAlertShown = true;
    }

    public final boolean isSystemNotificationShown() {
        return this.systemNotificationShown;
    }

    public final void setSystemNotificationShown() {
        this.systemNotificationShown = true;
    }

    // True once any of the alert channels has fired.
    public final boolean hasAnyAlert() {
        // Ignores alerted, silenced, timestamp and summary, so a notification can be alerted
        // without any channel having fired.
        return this.playedSound || this.vibrated || this.inAppAlertShown || this.lightsFlashed || this.chatHeadShown || this.systemNotificationShown;
    }

    public final boolean isSilenced() {
        return this.silenced;
    }

    public final boolean isAlerted() {
        return this.alerted;
    }

    /**
     * Unlike the channel setters, this takes a value and can clear the flag.
     */
    public final void setSilenced(boolean value) {
        this.silenced = value;
    }

    public final void setAlerted(boolean value) {
        this.alerted = value;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }
}
