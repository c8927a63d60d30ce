package com.facebook.video.engine;

/** The player's error kinds. */
public class Constants {

  /** Why a player could not play, as its listener hears it. */
  public enum VideoError {
    NO_SOURCE("no_source"),
    UNKNOWN("unknown"),
    SERVER_DIED("server_died"),
    ERROR_IO("error_io"),
    MALFORMED("malformed"),
    UNSUPPORTED("unsupported"),
    TIMED_OUT("timed_out");

    public final String value;

    VideoError(String value) {
      this.value = value;
    }
  }

  /** The "extra" codes Android's media player reports with an error. */
  public static class MediaPlayerError {
    public static boolean isAndroidMediaPlayerError(int extra) {
      return extra == android.media.MediaPlayer.MEDIA_ERROR_IO
          || extra == android.media.MediaPlayer.MEDIA_ERROR_MALFORMED
          || extra == android.media.MediaPlayer.MEDIA_ERROR_UNSUPPORTED
          || extra == android.media.MediaPlayer.MEDIA_ERROR_TIMED_OUT;
    }
  }
}
