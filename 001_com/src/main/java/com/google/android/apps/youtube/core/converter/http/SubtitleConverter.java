/*
 * Builds the GET for one subtitle track and parses the XML answer into Subtitles. The
 * ResponseParser serves both halves: it gives the server URI for the request and opens the XML
 * stream of the answer.
 */
package com.google.android.apps.youtube.core.converter.http;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.converter.ResponseParser;
import com.google.android.apps.youtube.datalib.legacy.model.SubtitleTrack;
import com.google.android.apps.youtube.datalib.legacy.model.Subtitles;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.util.EntityUtils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server for a track's text ({@code timedtext?v=<id>&lang=<code>}) and reads it:
 * {@code <transcript><text start="1.5" dur="2">Hello</text>...</transcript>}, times in seconds.
 */
public final class SubtitleConverter implements RequestConverter, ResponseConverter {
  private final ResponseParser parser;

  public SubtitleConverter(ResponseParser parser) {
    // A null parser fails here, at construction, instead of on the first request.
    this.parser = Preconditions.checkNotNull(parser);
  }

  @Override
  public HttpUriRequest convertRequest(Object request) {
    SubtitleTrack track = (SubtitleTrack) request;
    // For example, videoId abc and language en give <server>/timedtext?v=abc&lang=en. The request
    // object must be a SubtitleTrack.
    return HttpMethod.GET.createHttpRequest(parser.getServerUri().buildUpon()
        .appendPath("timedtext").appendQueryParameter("v", track.videoId)
        .appendQueryParameter("lang", track.languageCode).build());
  }

  @Override
  public Object convertResponse(HttpResponse response) throws IOException {
    // Statuses of 300 and above are errors. The body is consumed before HttpResponseException is
    // thrown.
    if (response.getStatusLine().getStatusCode() >= 300) {
      EntityUtils.consume(response.getEntity());
      throw new HttpResponseException(response.getStatusLine().getStatusCode(),
          response.getStatusLine().getReasonPhrase());
    }
    // The content stream is handed to parse, which closes it.
    return parse(parser, response.getEntity().getContent());
  }

  /** Reads a track's text; closes the stream. */
  public static Subtitles parse(ResponseParser parser, InputStream in) throws IOException {
    try {
      XmlPullParser xml = parser.open(in);
      List<Subtitles.Line> lines = new ArrayList<Subtitles.Line>();
      for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
        // Only text elements are read. Their attributes must be taken before nextText, which moves
        // the parser past the element.
        if (event == XmlPullParser.START_TAG && "text".equals(xml.getName())) {
          int start = seconds(xml.getAttributeValue(null, "start"));
          int duration = seconds(xml.getAttributeValue(null, "dur"));
          // nextText returns the element's text. A child tag inside the element makes it throw,
          // which is reported as IOException.
          lines.add(new Subtitles.Line(start, duration, xml.nextText()));
        }
      }
      return new Subtitles(lines);
    } catch (XmlPullParserException e) {
      throw new IOException(e);
    } catch (NumberFormatException e) {
      // A start or dur value that is not a number also becomes IOException, so callers handle one
      // exception type.
      throw new IOException(e);
    } finally {
      in.close();
    }
  }

  /**
   * Converts a seconds string to whole milliseconds. For example, "1.5" becomes Math.round(1500.0)
   * = 1500, and a missing attribute becomes 0.
   */
  private static int seconds(String value) {
    return value == null ? 0 : Math.round(Float.parseFloat(value) * 1000);
  }
}
