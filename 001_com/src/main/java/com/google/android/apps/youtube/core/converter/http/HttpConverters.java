/*
 * Hosts a factory for the VMAP converter. It returns an anonymous ResponseConverter that checks
 * the status, streams the body through an XmlPullParser, and turns each ad break element into a
 * VmapAdBreak. Each break carries the forOffline value captured when the factory was called.
 */
package com.google.android.apps.youtube.core.converter.http;

import android.util.Xml;

import com.google.android.apps.youtube.datalib.legacy.model.VmapAdBreak;
import com.google.android.apps.youtube.datalib.legacy.model.VmapAdBreak$BreakType;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpResponseException;
import org.apache.http.util.EntityUtils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Converters of the ad server's answers. */
public final class HttpConverters {

  /**
   * The class only hosts static factories and is never instantiated.
   */
  private HttpConverters() {
  }

  /**
   * Reads an ad schedule (VMAP): each {@code AdBreak} element, its breakId, and its timeOffset
   * ("start" a pre-roll, "end" a post-roll, a time a mid-roll), as a list of VmapAdBreaks.
   */
  public static ResponseConverter vmapConverter(final boolean forOffline) {
    return new ResponseConverter() {
      @Override
      public Object convertResponse(HttpResponse response) throws IOException {
        // Statuses of 300 and above are errors. The body is consumed, then HttpResponseException
        // carries the status code and reason phrase.
        if (response.getStatusLine().getStatusCode() >= 300) {
          EntityUtils.consume(response.getEntity());
          throw new HttpResponseException(response.getStatusLine().getStatusCode(),
              response.getStatusLine().getReasonPhrase());
        }
        InputStream in = response.getEntity().getContent();
        try {
          XmlPullParser xml = Xml.newPullParser();
          xml.setInput(in, null);
          List<VmapAdBreak> breaks = new ArrayList<VmapAdBreak>();
          for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
            // The name test is a suffix match, so any element whose name ends in AdBreak counts,
            // whatever comes before that.
            if (event == XmlPullParser.START_TAG && xml.getName().endsWith("AdBreak")) {
              String offset = xml.getAttributeValue(null, "timeOffset");
              // Only the exact values "start" and "end" map to pre-roll and post-roll. Any other
              // value, including a missing attribute (null), is taken as a mid-roll.
              VmapAdBreak$BreakType type = "start".equals(offset) ? VmapAdBreak$BreakType.PRE_ROLL
                  : "end".equals(offset) ? VmapAdBreak$BreakType.POST_ROLL
                  : VmapAdBreak$BreakType.MID_ROLL;
              // A missing breakId comes through as null. The second argument is always null here.
              breaks.add(new VmapAdBreak(xml.getAttributeValue(null, "breakId"), null, type,
                  forOffline));
            }
          }
          return breaks;
        } catch (XmlPullParserException e) {
          // Parse errors are rethrown as IOException so callers face one failure type. The finally
          // closes the stream on success and failure alike.
          throw new IOException(e);
        } finally {
          in.close();
        }
      }
    };
  }
}
