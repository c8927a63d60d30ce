package com.facebook.graphql.query;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A query's text, its persisted id and the fragments that it may use (the hash of the text is
 * not sent). The text sent holds the query and, after it, the body of every fragment that it
 * names with @, directly or through another fragment, each once.
 */
public class GraphQlQueryString implements IGraphQlQuery {
  private static final Pattern FRAGMENT_USE = Pattern.compile("@([A-Za-z0-9_]+)");

  private final String name;
  private final String text;
  private final String persistedId;
  private final GraphQlFragmentString[] fragments;

  public GraphQlQueryString(String name, String text, String hash, String persistedId,
      GraphQlFragmentString[] fragments) {
    this.name = name;
    this.text = text;
    this.persistedId = persistedId;
    this.fragments = fragments;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getPersistedId() {
    return persistedId;
  }

  @Override
  public String getQueryText() {
    Map<String, GraphQlFragmentString> byName = new LinkedHashMap<String, GraphQlFragmentString>();
    for (GraphQlFragmentString fragment : fragments) {
      byName.put(fragment.getName(), fragment);
    }
    Map<String, String> used = new LinkedHashMap<String, String>();
    addUsed(text, byName, used);
    StringBuilder out = new StringBuilder(text);
    for (String body : used.values()) {
      out.append('\n').append(body);
    }
    return out.toString();
  }

  private static void addUsed(String body, Map<String, GraphQlFragmentString> byName,
      Map<String, String> used) {
    Matcher matcher = FRAGMENT_USE.matcher(body);
    while (matcher.find()) {
      String name = matcher.group(1);
      GraphQlFragmentString fragment = byName.get(name);
      if (fragment == null) {
        throw new IllegalStateException("Query uses fragment " + name + " that it does not hold");
      }
      if (!used.containsKey(name)) {
        used.put(name, fragment.getBody());
        addUsed(fragment.getBody(), byName, used);
      }
    }
  }
}
