package com.google.android.apps.youtube.core.converter;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

/** Opens the XML answers of the servers (subtitle tracks, their texts) for the converters. */
public final class ResponseParser {

  public XmlPullParser open(InputStream in) throws IOException {
    try {
      XmlPullParser parser = Xml.newPullParser();
      parser.setInput(in, null);
      return parser;
    } catch (XmlPullParserException e) {
      throw new IOException(e);
    }
  }
}
