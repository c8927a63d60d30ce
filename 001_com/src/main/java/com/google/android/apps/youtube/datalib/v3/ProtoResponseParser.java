/*
 * Parses a response stream into a Page2 by reading it into a protocol buffer message class chosen
 * per resource and pulling the item list and page tokens out through reflection. Each static
 * factory builds its parser on first call and hands back that same instance afterwards. The
 * constructor resolves the getter methods once, so each parse only instantiates, reads and
 * invokes.
 */
package com.google.android.apps.youtube.datalib.v3;

import com.google.android.apps.youtube.core.utils.Reflection;
import com.google.feed.PagedItemList;
import com.google.feed.Page3;
import com.google.feed.SearchResults;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * A ResponseParser implementation capable of extracting contents and page tokens from Google
 * protocol buffers generated from one of the Data API .proto files.
 */
final class ProtoResponseParser implements ResponseParser {

  private static ResponseParser cachedActivitiesParser;
  private static ResponseParser cachedChannelsParser;
  private static ResponseParser cachedVideosParser;

  /**
   * Must have an accessible no-argument constructor, since parsePage creates a fresh message with
   * newInstance on every parse.
   */
  private final Class messageClass;

  // Names of the page token getters. Either may be missing on a message class.
  private static final String KEY_NEXT_PAGE_TOKEN = "getNextPageToken";
  private static final String KEY_PREV_PAGE_TOKEN = "getPrevPageToken";

  /**
   * Either may be null when findOptionalMethod found no getter; parsePage then leaves that token
   * null.
   */
  private final Method nextPageTokenMethod;
  private final Method prevPageTokenMethod;
  private final Method itemsMethod;

  public final Object parse(InputStream inputStream) {
    return parsePage(inputStream);
  }

  public static ResponseParser activitiesParser() {
    if (cachedActivitiesParser == null) {
      cachedActivitiesParser = new ProtoResponseParser(Page3.class);
    }
    return cachedActivitiesParser;
  }

  public static ResponseParser channelsParser() {
    if (cachedChannelsParser == null) {
      cachedChannelsParser = new ProtoResponseParser(SearchResults.class);
    }
    return cachedChannelsParser;
  }

  public static ResponseParser videosParser() {
    if (cachedVideosParser == null) {
      cachedVideosParser = new ProtoResponseParser(PagedItemList.class);
    }
    return cachedVideosParser;
  }

  private ProtoResponseParser(Class messageClass) {
    this(messageClass, "getItemsList");
  }

  private ProtoResponseParser(Class messageClass, String str) {
    this.messageClass = messageClass;
    this.nextPageTokenMethod = Reflection.findOptionalMethod(messageClass, KEY_NEXT_PAGE_TOKEN);
    this.prevPageTokenMethod = Reflection.findOptionalMethod(messageClass, KEY_PREV_PAGE_TOKEN);
    // Unlike the token getters, the items getter is required; by default it is getItemsList.
    this.itemsMethod = Reflection.findMethod(messageClass, str);
  }

  private Page2 parsePage(InputStream inputStream) {
    try {
      com.google.protobuf.micro.c message =
          (com.google.protobuf.micro.c) this.messageClass.newInstance();
      message.a(com.google.protobuf.micro.b.a(inputStream));
      // The items list is passed to Page2 as returned, so a null here fails Page2's null check.
      List contentList = (List) this.itemsMethod.invoke(message);
      String previousToken = null;
      if (this.prevPageTokenMethod != null) {
        previousToken = (String) this.prevPageTokenMethod.invoke(message);
      }
      return new Page2(contentList, previousToken, this.nextPageTokenMethod != null
          ? (String) this.nextPageTokenMethod.invoke(message) : null);
    } catch (InvocationTargetException e) {
      throw new RuntimeException("Serious issue: protocol buffer inconsistent.", e);
    } catch (IllegalArgumentException e2) {
      throw new RuntimeException("Serious issue: protocol buffer inconsistent.", e2);
    } catch (InstantiationException e3) {
      throw new RuntimeException("Serious issue: protocol buffer prototype cannot be created.", e3);
    } catch (IllegalAccessException e4) {
      throw new RuntimeException("Serious issue: faulty reflection in protocol buffer.", e4);
    }
  }
}
