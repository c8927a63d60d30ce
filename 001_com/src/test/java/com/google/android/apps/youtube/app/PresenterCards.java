/*
 * Builds, with ScreensServer.message, the encoded messages for three home page entries; each card
 * is the only field of its entry, under a field number that differs from card to card. Smaller
 * pieces are built first and reused: one picture message goes into all three cards, text wraps a
 * string as a run inside a text message, and browseEndpoint supplies every navigation target.
 */
package com.google.android.apps.youtube.app;

import static com.google.android.apps.youtube.app.ScreensServer.browseEndpoint;
import static com.google.android.apps.youtube.app.ScreensServer.message;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * The home page's entries beyond its response cards, as Entry fields: a video card (Document2),
 * a channel item (RouteEntry) and an ad card (PageDocument2 whose impression and click pings go
 * to this server's /track/ paths); each picture is the server's banner.
 */
final class PresenterCards {
  private PresenterCards() {}

  /**
   * base must end in a slash, since names such as banner.png are appended to it directly; the list
   * order is video card, channel item, ad card.
   */
  static List<byte[]> entries(String base) throws IOException {
    // Built once and placed in every card.
    byte[] picture = message(out -> out.writeByteArray(1, message(image -> {
      image.writeString(1, base + "banner.png");
      image.writeInt32(2, 8);
      image.writeInt32(3, 2);
    })));
    byte[] videoCard = message(out -> {
      out.writeByteArray(2, picture);
      out.writeByteArray(4, text("A video card"));
      out.writeByteArray(5, text("12 views"));
      out.writeByteArray(6, browseEndpoint("FEmusic"));
    });
    byte[] channel = message(out -> {
      out.writeString(1, "UCchanneltwo");
      out.writeByteArray(2, picture);
      out.writeByteArray(3, text("Channel Two"));
      out.writeByteArray(8, text("1K subscribers"));
      out.writeByteArray(18, text("20 videos"));
    });
    byte[] channelItem = message(out -> {
      out.writeByteArray(1, picture);
      out.writeByteArray(2, browseEndpoint("UCchannelone"));
      out.writeByteArray(3, text("Channel Two's pick"));
      // The channel message sits inside field 10 of the item, wrapped in one more message.
      out.writeByteArray(10, message(detail -> detail.writeByteArray(50577878, channel)));
    });
    byte[] more = message(run -> {
      run.writeString(1, "More");
      run.writeByteArray(5, browseEndpoint("UCchannelone"));
    });
    byte[] adCard = message(out -> {
      out.writeString(1, "vad1");
      out.writeByteArray(2, picture);
      out.writeByteArray(3, text("An ad card"));
      out.writeByteArray(5, text("By Channel Two"));
      out.writeByteArray(8, text("Ad"));
      out.writeByteArray(9, browseEndpoint("FEmusic"));
      // The ad's field 10 holds a list whose only run, labelled More, browses to the first
      // channel.
      out.writeByteArray(10, message(list -> list.writeByteArray(1, more)));
      out.writeString(11, base + "track/impression");
      out.writeString(14, base + "track/click");
    });
    return Arrays.asList(
        message(entry -> entry.writeByteArray(50794305, videoCard)),
        message(entry -> entry.writeByteArray(50779196, channelItem)),
        message(entry -> entry.writeByteArray(59423391, adCard)));
  }

  /**
   * Two levels of nesting: a run that carries the string in field 1, inside a message that carries
   * the run in field 1.
   */
  private static byte[] text(String text) throws IOException {
    return message(out -> out.writeByteArray(1, message(run -> run.writeString(1, text))));
  }
}
