/*
 * Builds the GET that lists a video's subtitle tracks and parses the XML answer into
 * SubtitleTracks. The ResponseParser gives both the server URI and the XML parser. Each track's
 * video id comes from the answer's root element, not from the request; SubtitleTrackListCallback
 * can later replace it with the requested id.
 */
package com.google.android.apps.youtube.core.converter.http;

import android.net.Uri;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.converter.ResponseParser;
import com.google.android.apps.youtube.datalib.legacy.model.SubtitleTrack;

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
 * Asks the server for a video's subtitle tracks ({@code timedtext?type=list&v=<id>}) and reads
 * the answer, {@code <transcript_list><track lang_code="en"/>...</transcript_list>}, as a list
 * of {@link SubtitleTrack}s.
 */
public final class SubtitleTrackListConverter implements RequestConverter, ResponseConverter {
  private final ResponseParser parser;

  public SubtitleTrackListConverter(ResponseParser parser) {
    // A null parser fails here, at construction.
    this.parser = Preconditions.checkNotNull(parser);
  }

  @Override
  public HttpUriRequest convertRequest(Object request) {
    // For example, video abc gives <server>/timedtext?type=list&v=abc. The request object must be
    // the video id as a String.
    return HttpMethod.GET.createHttpRequest(parser.getServerUri().buildUpon()
        .appendPath("timedtext").appendQueryParameter("type", "list")
        .appendQueryParameter("v", (String) request).build());
  }

  @Override
  public Object convertResponse(HttpResponse response) throws IOException {
    // Statuses of 300 and above are errors. The body is consumed before the exception is thrown.
    if (response.getStatusLine().getStatusCode() >= 300) {
      EntityUtils.consume(response.getEntity());
      throw new HttpResponseException(response.getStatusLine().getStatusCode(),
          response.getStatusLine().getReasonPhrase());
    }
    InputStream in = response.getEntity().getContent();
    try {
      XmlPullParser xml = parser.open(in);
      // Set from the docid attribute of transcript_list. If that attribute is missing, or a track
      // appears before that element, the track gets a null video id.
      String videoId = null;
      List<SubtitleTrack> tracks = new ArrayList<SubtitleTrack>();
      for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
        // Only start tags matter. Text, end tags and other events are skipped.
        if (event != XmlPullParser.START_TAG) {
          continue;
        }
        if ("transcript_list".equals(xml.getName())) {
          videoId = xml.getAttributeValue(null, "docid");
        } else if ("track".equals(xml.getName())) {
          // Tracks read from the server carry no offline subtitle path, so it is null.
          tracks.add(new SubtitleTrack(videoId, xml.getAttributeValue(null, "lang_code"), null));
        }
      }
      return tracks;
    } catch (XmlPullParserException e) {
      // Parse errors become IOException. The finally closes the stream whether parsing succeeds or
      // fails.
      throw new IOException(e);
    } finally {
      in.close();
    }
  }
}
