package com.google.android.ytremote.model;

/**
 * Stand-in (the TV-remote library, which no registry serves): a TV screen that a pairing lookup
 * found: its lounge id and its name. The video app only hands it on.
 */
public class CloudScreen {
  private final String screenId;
  private final String name;

  public CloudScreen(String screenId, String name) {
    this.screenId = screenId;
    this.name = name;
  }

  public String getScreenId() {
    return screenId;
  }

  public String getName() {
    return name;
  }
}
