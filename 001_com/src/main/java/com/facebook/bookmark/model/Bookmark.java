/*
 * An immutable bookmark record: public final fields, with the position reachable only through its
 * getter.
 */
package com.facebook.bookmark.model;

/** One bookmark of the side menu. */
public class Bookmark {
  public final long id;
  public final String name;
  public final String url;
  public final String icon;
  public final String pic;
  public final String type;
  public final String clientToken;
  private final int position;

  /**
   * Argument order differs from field order: position comes fourth, after url.
   */
  public Bookmark(long id, String name, String url, int position, String icon, String pic,
      String type, String clientToken) {
    this.id = id;
    this.name = name;
    this.url = url;
    this.position = position;
    this.icon = icon;
    this.pic = pic;
    this.type = type;
    this.clientToken = clientToken;
  }

  public int getPosition() {
    return position;
  }
}
