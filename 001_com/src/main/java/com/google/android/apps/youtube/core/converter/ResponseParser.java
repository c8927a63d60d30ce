package com.google.android.apps.youtube.core.converter;

import android.net.Uri;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the XML answers of the server (subtitle tracks, their texts) for the converters, and
 * names that server (the one api_base_uri names).
 */
public final class ResponseParser {
  private final Uri serverUri;

  public ResponseParser(Uri serverUri) {
    this.serverUri = serverUri;
  }

  public Uri getServerUri() {
    return serverUri;
  }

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
