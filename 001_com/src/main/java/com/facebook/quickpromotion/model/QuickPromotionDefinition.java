package com.facebook.quickpromotion.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/** A promotion as the server defines it: the template it shows in and its images. */
public class QuickPromotionDefinition {

  /** Where and how the promotion shows. */
  public enum TemplateType {
    UNKNOWN,
    MEGAPHONE_STANDARD,
    DIVEBAR_MEDIUM,
    MESSENGER_CARD,
    DIALOG_CARD
  }

  /** An image of the promotion: its address, its size and the screen density it was made for. */
  public static class ImageParameters {
    @JsonProperty("uri") public String uri;
    @JsonProperty("width") public int width;
    @JsonProperty("height") public int height;
    @JsonProperty("scale") public float scale;
    @JsonProperty("name") public String name;
  }

  @JsonProperty("template") public String template;
  @Nullable @JsonProperty("image") public ImageParameters imageParams;
  @Nullable @JsonProperty("animated_image") public ImageParameters animatedImageParams;

  /** The template named by the definition; UNKNOWN for a name this app does not know. */
  public TemplateType getTemplateType() {
    if (template == null) {
      return TemplateType.UNKNOWN;
    }
    try {
      return TemplateType.valueOf(template.toUpperCase(java.util.Locale.US));
    } catch (IllegalArgumentException e) {
      return TemplateType.UNKNOWN;
    }
  }
}
