/*
 * Keeps offline videos, playlists, the fetch queue, saved ads and ad play counts in one SQLite
 * database, and reads them back for playback. A video's metadata is stored as a JSON string by
 * toJson and read back by fromJson, so those two methods must use the same keys. Its player answer
 * is stored as bytes and parsed again by getPlaybackPair. Each query uses its own cursor, closed
 * in a finally block, and most lists of ids come from the ids helper. Ad play counts live in
 * ad_counts under keys that start with "break:" or "asset:".
 */
package com.google.android.apps.youtube.datalib.offline;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.Pair;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.core.offline.exception.OfflinePlaybackException;
import com.google.android.apps.youtube.core.offline.exception.OfflinePolicyException;
import com.google.android.apps.youtube.core.offline.store.OfflineAdStore;
import com.google.android.apps.youtube.core.offline.store.OfflineItem;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreInterface;
import com.google.android.apps.youtube.datalib.innertube.model.PlayerResponse;
import com.google.android.apps.youtube.datalib.legacy.model.OfflineMedia;
import com.google.android.apps.youtube.datalib.legacy.model.OfflineMediaStatus;
import com.google.android.apps.youtube.datalib.legacy.model.PlaybackPair;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.apps.youtube.datalib.legacy.model.StreamSelection;
import com.google.android.apps.youtube.datalib.legacy.model.VastAd;
import com.google.android.apps.youtube.datalib.legacy.model.VastAdBuilder;
import com.google.android.apps.youtube.datalib.legacy.model.VmapAdBreak;
import com.google.android.apps.youtube.datalib.legacy.model.VmapAdBreak$BreakType;
import com.google.android.apps.youtube.datalib.model.gdata.Stream;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.apps.youtube.queue.model.CachedItem;
import com.google.messages.ResponseEnvelope2;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The videos and playlists saved for watching offline, in an SQLite database: each video with its
 * GData entry, the player's answer that plays it and when that answer expires (0: expired, to be
 * synced again), the saved playlists with their videos in order, and the queue of what is still to
 * be fetched (video and playlist ids, with the time they were queued).
 */
public class OfflineStore implements OfflineStoreInterface, OfflineAdStore {

  /**
   * Opens offline.db on the first getReadableDatabase or getWritableDatabase call, which is also
   * when onCreate builds the tables of a new file.
   */
  private final SQLiteOpenHelper helper;
  private final Clock2 clock;

  public OfflineStore(Context context, Clock2 clock) {
    this.clock = Preconditions.checkNotNull(clock);
    // Schema version 1. onCreate runs only when the database file does not exist yet, so changing
    // a CREATE statement here leaves installed databases as they are, and onUpgrade as written
    // does nothing.
    helper = new SQLiteOpenHelper(context, "offline.db", null, 1) {
      @Override
      public void onCreate(SQLiteDatabase db) {
        // expiry defaults to 0, which getExpiredVideoIds and getPlaybackPair treat as expired for
        // any current time of 0 or more.
        db.execSQL("CREATE TABLE videos (id TEXT PRIMARY KEY, entry TEXT NOT NULL,"
            + " player_response BLOB, response_time INTEGER, expiry INTEGER NOT NULL DEFAULT 0,"
            + " last_playback INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE playlists (id TEXT PRIMARY KEY, title TEXT, author TEXT)");
        // The composite key lets savePlaylist number the rows 0 to n-1 after it deletes the old
        // ones. The same video may sit at several positions.
        db.execSQL("CREATE TABLE playlist_videos (playlist_id TEXT, position INTEGER,"
            + " video_id TEXT, PRIMARY KEY (playlist_id, position))");
        // url is the key, so an id queued twice keeps a single row.
        db.execSQL("CREATE TABLE queue (url TEXT PRIMARY KEY, insertion_time INTEGER)");
        // Keys are "break:" plus video id, "/" and break id, or "asset:" plus ad video id. The
        // prefixes keep the two kinds of count apart.
        db.execSQL("CREATE TABLE ad_counts (ad TEXT PRIMARY KEY, count INTEGER NOT NULL)");
        // One ad per pair of video and break; saveAd replaces the ad an existing pair holds.
        db.execSQL("CREATE TABLE ads (video_id TEXT, ad_break_id TEXT, ad_video_id TEXT,"
            + " frequency_cap INTEGER, expiration INTEGER, PRIMARY KEY (video_id, ad_break_id))");
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      }
    };
  }

  /**
   * The database opens on demand, so the store reports itself usable at once.
   */
  @Override
  public boolean isAvailable() {
    return true;
  }

  @Override
  public boolean isReady() {
    return true;
  }

  // --- the queue

  /** Queues a video id (or a playlist's, "playlist/" before it) to be fetched at the next sync. */
  public void enqueue(String url) {
    ContentValues values = new ContentValues();
    values.put("url", Preconditions.checkNotEmpty(url));
    // CONFLICT_IGNORE keeps the existing row and its first insertion time, so queuing an id again
    // doesn't move it to the back of the queue.
    values.put("insertion_time", clock.currentMillis());
    helper.getWritableDatabase().insertWithOnConflict("queue", null, values,
        SQLiteDatabase.CONFLICT_IGNORE);
  }

  public void dequeue(String url) {
    // Deleting an id that isn't queued changes nothing.
    helper.getWritableDatabase().delete("queue", "url = ?", new String[] {url});
  }

  /** The queue, oldest first. */
  public List<CachedItem> getQueue() {
    List<CachedItem> items = new ArrayList<CachedItem>();
    // Sorting by url second gives a fixed order to ids queued in the same millisecond.
    Cursor cursor = helper.getReadableDatabase().query("queue", new String[] {"url",
        "insertion_time"}, null, null, null, null, "insertion_time, url");
    try {
      while (cursor.moveToNext()) {
        items.add(new CachedItem(cursor.getString(0), cursor.getLong(1)));
      }
    } finally {
      cursor.close();
    }
    return items;
  }

  // --- videos

  /** Saves the video with the answer that plays it, valid until expiry (clock millis). */
  public void saveVideo(Video video, PlayerResponse playerResponse, long expiry) {
    ContentValues values = new ContentValues();
    values.put("id", video.id);
    values.put("entry", toJson(video));
    // Without an answer the row gets a null blob and a response time of 0. getPlaybackPair then
    // returns null for that video, though getVideo still finds it.
    values.put("player_response", playerResponse == null ? null : playerResponse.toByteArray());
    values.put("response_time", playerResponse == null ? 0 : playerResponse.getRequestTimeMillis());
    values.put("expiry", expiry);
    // REPLACE writes a whole new row, so last_playback goes back to its default of 0 when a video
    // is saved again.
    helper.getWritableDatabase().insertWithOnConflict("videos", null, values,
        SQLiteDatabase.CONFLICT_REPLACE);
  }

  public void savePlaylist(Playlist playlist, List<Video> videos) {
    SQLiteDatabase db = helper.getWritableDatabase();
    // One transaction, so other connections never see the playlist row without its list of videos.
    // If an insert throws, endTransaction runs without setTransactionSuccessful and the whole
    // change rolls back.
    db.beginTransaction();
    try {
      ContentValues values = new ContentValues();
      values.put("id", playlist.id);
      values.put("title", playlist.title);
      values.put("author", playlist.author);
      db.insertWithOnConflict("playlists", null, values, SQLiteDatabase.CONFLICT_REPLACE);
      // The old rows go first: a shorter new list would otherwise leave stale rows past its end,
      // and reused positions would collide on the key.
      db.delete("playlist_videos", "playlist_id = ?", new String[] {playlist.id});
      // Positions follow the list index: videos [a, b, a] give the rows 0:a, 1:b and 2:a. Only ids
      // are stored here; the videos themselves are saved by saveVideo.
      for (int i = 0; i < videos.size(); i++) {
        ContentValues row = new ContentValues();
        row.put("playlist_id", playlist.id);
        row.put("position", i);
        row.put("video_id", videos.get(i).id);
        db.insert("playlist_videos", null, row);
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /** The ids of the saved videos whose answers have expired, and which a sync fetches again. */
  public List<String> getExpiredVideoIds() {
    // The bound is passed as text and compared with the INTEGER column. At a clock time of 1000, a
    // video with expiry 1000, or one set to 0 by expireAll, is listed; one with expiry 1001 is
    // not.
    return ids("SELECT id FROM videos WHERE expiry <= ? ORDER BY id",
        String.valueOf(clock.currentMillis()));
  }

  /** The ids of all saved playlists. */
  public List<String> getPlaylistIds() {
    return ids("SELECT id FROM playlists ORDER BY id");
  }

  /** Drops the playlist and its list of videos (the videos themselves stay). */
  public void deletePlaylist(String playlistId) {
    SQLiteDatabase db = helper.getWritableDatabase();
    db.delete("playlist_videos", "playlist_id = ?", new String[] {playlistId});
    db.delete("playlists", "id = ?", new String[] {playlistId});
  }

  /** The ids of all saved videos. */
  public List<String> getVideoIds() {
    return ids("SELECT id FROM videos ORDER BY id");
  }

  /** Sets the expiry of every saved video to 0, so each must be synced before it plays again. */
  public void expireAll() {
    ContentValues values = new ContentValues();
    values.put("expiry", 0);
    helper.getWritableDatabase().update("videos", values, null, null);
  }

  public void deleteVideo(String videoId) {
    // Leaves the playlist_videos and ads rows that name this id. getPlaylistAndVideos skips videos
    // that are gone.
    helper.getWritableDatabase().delete("videos", "id = ?", new String[] {videoId});
  }

  @Override
  public Video getVideo(String videoId) {
    Cursor cursor = helper.getReadableDatabase().rawQuery(
        "SELECT entry FROM videos WHERE id = ?", new String[] {videoId});
    try {
      // Null for an unknown id. An entry that isn't valid JSON makes fromJson throw
      // IllegalStateException.
      return cursor.moveToFirst() ? fromJson(cursor.getString(0)) : null;
    } finally {
      cursor.close();
    }
  }

  @Override
  public PlaybackPair getPlaybackPair(String videoId)
      throws OfflinePolicyException, OfflinePlaybackException {
    Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT entry, player_response,"
        + " response_time, expiry FROM videos WHERE id = ?", new String[] {videoId});
    try {
      // Null both for an unknown id and for a video saved without a player answer.
      if (!cursor.moveToFirst() || cursor.isNull(1)) {
        return null;
      }
      // An expiry equal to the current time already counts as expired, as in getExpiredVideoIds:
      // expiry 5000 at clock time 5000 throws.
      if (cursor.getLong(3) <= clock.currentMillis()) {
        throw new OfflinePolicyException("The saved video " + videoId + " has expired");
      }
      // Bytes that ResponseEnvelope2 can't parse become an OfflinePlaybackException. The saved
      // response time goes back into the rebuilt PlayerResponse.
      try {
        return new PlaybackPair(new PlayerResponse(ResponseEnvelope2.parseFrom(cursor.getBlob(1)),
            cursor.getLong(2)).asOffline(), fromJson(cursor.getString(0)));
      } catch (IOException e) {
        throw new OfflinePlaybackException("The saved answer of " + videoId + " is damaged");
      }
    } finally {
      cursor.close();
    }
  }

  @Override
  public Pair<Playlist, List<Video>> getPlaylistAndVideos(String playlistId) {
    SQLiteDatabase db = helper.getReadableDatabase();
    Cursor cursor = db.rawQuery("SELECT title, author FROM playlists WHERE id = ?",
        new String[] {playlistId});
    // When the playlist is unknown, the first element of the pair is null, but any videos stored
    // under its id are still listed.
    Playlist playlist = null;
    try {
      if (cursor.moveToFirst()) {
        playlist = new Playlist(playlistId, cursor.getString(0), cursor.getString(1), null, null,
            null, null, 0);
      }
    } finally {
      cursor.close();
    }
    List<Video> videos = new ArrayList<Video>();
    // Ids arrive in position order. Ids whose video row is gone are skipped, so the list can be
    // shorter than the stored one.
    for (String id : ids("SELECT video_id FROM playlist_videos WHERE playlist_id = ?"
        + " ORDER BY position", playlistId)) {
      Video video = getVideo(id);
      if (video != null) {
        videos.add(video);
      }
    }
    // The playlist is built again to carry the number of videos actually found: three stored
    // positions with one deleted video give a size of 2.
    if (playlist != null) {
      playlist = new Playlist(playlistId, playlist.title, playlist.author, null, null, null, null,
          videos.size());
    }
    return new Pair<Playlist, List<Video>>(playlist, videos);
  }

  /** Only whole answers are kept, no separate stream files: there is no selection to merge. */
  @Override
  public StreamSelection getStreamSelection(String videoId, long expirationElapsedMillis) {
    return null;
  }

  /** The breaks whose ads are saved for the video, as offline pre-rolls. */
  @Override
  public List getAdBreaks(String videoId) {
    List<VmapAdBreak> breaks = new ArrayList<VmapAdBreak>();
    // Every saved break is reported as a pre-roll, in the text order of the break ids.
    for (String breakId : ids("SELECT ad_break_id FROM ads WHERE video_id = ? ORDER BY ad_break_id",
        videoId)) {
      breaks.add(new VmapAdBreak(breakId, videoId, VmapAdBreak$BreakType.PRE_ROLL, true));
    }
    return breaks;
  }

  // --- ads kept for offline: each break's ad (its video, frequency cap and expiry)

  @Override
  public VastAd getAd(String videoId, String adBreakId) {
    Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT ad_video_id, frequency_cap,"
        + " expiration FROM ads WHERE video_id = ? AND ad_break_id = ?",
        new String[] {videoId, adBreakId});
    try {
      // Null when no ad is saved for that video and break.
      return !cursor.moveToFirst() ? null : new VastAdBuilder().setOriginalVideoId(videoId)
          .setAdBreakId(adBreakId).setAdVideoId(cursor.getString(0))
          .setAssetFrequencyCap(cursor.getInt(1)).setExpirationTimeMillis(cursor.getLong(2))
          .build();
    } finally {
      cursor.close();
    }
  }

  @Override
  public void saveAd(String videoId, String adBreakId, VastAd ad) throws IOException {
    ContentValues values = new ContentValues();
    values.put("video_id", videoId);
    values.put("ad_break_id", adBreakId);
    values.put("ad_video_id", ad.adVideoId);
    values.put("frequency_cap", ad.assetFrequencyCap);
    values.put("expiration", ad.getExpirationTimeMillis());
    // insertWithOnConflict returns -1 on failure rather than throwing, so the failure becomes an
    // IOException here.
    if (helper.getWritableDatabase().insertWithOnConflict("ads", null, values,
        SQLiteDatabase.CONFLICT_REPLACE) == -1) {
      throw new IOException("Can't save the ad of " + videoId + "/" + adBreakId);
    }
  }

  @Override
  public List getOfflineItems() {
    // Lists each saved video with no stream, then one item for each saved ad that names an ad
    // video, under the content video's id. A video with two such ads appears three times.
    List<OfflineItem> items = new ArrayList<OfflineItem>();
    for (String id : getVideoIds()) {
      items.add(new OfflineItem(id, null));
    }
    Cursor cursor = helper.getReadableDatabase().rawQuery(
        "SELECT video_id, ad_video_id FROM ads WHERE ad_video_id IS NOT NULL", null);
    try {
      while (cursor.moveToNext()) {
        items.add(new OfflineItem(cursor.getString(0),
            new Stream(cursor.getString(1), null, 0, "", 0, 0)));
      }
    } finally {
      cursor.close();
    }
    return items;
  }

  @Override
  public void resetAdBreakPlaybackCount(String videoId, String adBreakId) {
    // Deleting the row resets the count, since count returns 0 when no row exists.
    helper.getWritableDatabase().delete("ad_counts", "ad = ?",
        new String[] {"break:" + videoId + "/" + adBreakId});
  }

  @Override
  public void resetAssetPlaybackCount(String adVideoId) {
    helper.getWritableDatabase().delete("ad_counts", "ad = ?",
        new String[] {"asset:" + adVideoId});
  }

  /** Whether the store has loaded what it keeps (it reads on demand: always). */
  public boolean isLoaded() {
    return isReady();
  }

  public OfflineAdStore getAdStore() {
    // The store serves as its own ad store.
    return this;
  }

  /** The saved videos' media. */
  public List<OfflineMedia> getOfflineMedia() {
    List<OfflineMedia> media = new ArrayList<OfflineMedia>();
    for (String id : getVideoIds()) {
      media.add(getOfflineVideo(id));
    }
    return media;
  }

  @Override
  public int getAdBreakPlaybackCount(String videoId, String adBreakId) {
    // For video v1 and break b2 the key is "break:v1/b2".
    return count("break:" + videoId + "/" + adBreakId);
  }

  @Override
  public int getAssetPlaybackCount(String adVideoId) {
    return count("asset:" + adVideoId);
  }

  @Override
  public void incrementAdBreakPlaybackCount(String videoId, String adBreakId) {
    increment("break:" + videoId + "/" + adBreakId);
  }

  @Override
  public void incrementAssetPlaybackCount(String adVideoId) {
    increment("asset:" + adVideoId);
  }

  private int count(String ad) {
    // The INTEGER count comes back as text through ids and is parsed again. A missing row means 0.
    List<String> counts = ids("SELECT count FROM ad_counts WHERE ad = ?", ad);
    return counts.isEmpty() ? 0 : Integer.parseInt(counts.get(0));
  }

  private void increment(String ad) {
    ContentValues values = new ContentValues();
    values.put("ad", ad);
    // REPLACE writes the new total over the old row or creates one: a stored 2 becomes 3, and a
    // missing key becomes 1.
    values.put("count", count(ad) + 1);
    helper.getWritableDatabase().insertWithOnConflict("ad_counts", null, values,
        SQLiteDatabase.CONFLICT_REPLACE);
  }

  @Override
  public OfflineMediaStatus getMediaStatus(String videoId) {
    // Null for a video that isn't saved.
    OfflineMedia media = getOfflineVideo(videoId);
    return media == null ? null : media.getStatus();
  }

  @Override
  public OfflineMedia getOfflineVideo(String videoId) {
    Video video = getVideo(videoId);
    // Any video that has a row is reported COMPLETE, whether or not a player answer was saved with
    // it.
    return video == null ? null : new OfflineMedia(videoId, video.title, null, true, 0, null, null,
        OfflineMediaStatus.COMPLETE, null, 0, 0, false);
  }

  @Override
  public void setLastPlaybackTimestamp(String videoId, long timestamp) {
    ContentValues values = new ContentValues();
    values.put("last_playback", timestamp);
    // Updates only an existing row. For an unknown id nothing changes and no row is created.
    helper.getWritableDatabase().update("videos", values, "id = ?", new String[] {videoId});
  }

  /**
   * Returns column 0 of each row as a string; count also uses it for an INTEGER column. args bind
   * to the ? placeholders in order, and an empty args binds none.
   */
  private List<String> ids(String sql, String... args) {
    List<String> ids = new ArrayList<String>();
    Cursor cursor = helper.getReadableDatabase().rawQuery(sql, args);
    try {
      while (cursor.moveToNext()) {
        ids.add(cursor.getString(0));
      }
    } finally {
      cursor.close();
    }
    return ids;
  }

  /**
   * Only these fields are kept; nothing else of the Video survives. A null description or uploader
   * drops its key, since JSONObject.put with a null value removes the key.
   */
  private static String toJson(Video video) {
    try {
      return new JSONObject().put("id", video.id).put("title", video.title)
          .put("description", video.description).put("uploader", video.ownerDisplayName)
          .put("duration", video.duration).put("viewCount", video.viewCount)
          .put("thumbnail", video.defaultThumbnailUri == null ? null
              : video.defaultThumbnailUri.toString()).toString();
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }

  private static Video fromJson(String entry) {
    try {
      JSONObject json = new JSONObject(entry);
      // Missing keys fall back: title and description to empty strings, uploader and thumbnail to
      // null, duration and view count to 0.
      String thumbnail = json.optString("thumbnail", null);
      return new Video.Builder().id(json.getString("id")).title(json.optString("title", ""))
          .description(json.optString("description", ""))
          .ownerDisplayName(json.optString("uploader", null)).duration(json.optInt("duration"))
          .viewCount(json.optLong("viewCount"))
          .defaultThumbnailUri(thumbnail == null ? null : Uri.parse(thumbnail))
          .state(Video.State.PLAYABLE).privacy(Video.Privacy.PUBLIC).build();
    } catch (JSONException e) {
      // A missing id or text that isn't JSON ends here, because getString requires the id.
      throw new IllegalStateException("Damaged offline entry", e);
    }
  }
}
