/*
 * Runs a background download queue. addTransfer records a PENDING transfer keyed by its file path,
 * saves all transfers to transfers.json and hands the transfer to a single-thread executor, so
 * downloads run one at a time in the order they were queued. The download thread marks each
 * transfer RUNNING, streams it to disk under an optional rate cap and marks it COMPLETED, or
 * removes it on an I/O error. Changes to the map go through synchronized methods that rewrite the
 * snapshot and post an event to listeners on the main thread. onCreate restores the snapshot and
 * restarts what was left pending or running.
 */
package com.google.android.apps.youtube.core.transfer;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.utils.ServiceBinder;
import com.google.android.apps.youtube.datalib.model.transfer.Transfer;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads files in the background, one at a time, no faster than the preference
 * download_max_rate (bytes a second) allows. The transfers, with their extras, are kept in a
 * snapshot file and restored when the service is created; listeners hear each change on the main
 * thread.
 */
public class DownloadService extends Service implements TransferManager {

  /**
   * Kept in insertion order, which getTransfers and the snapshot preserve; changed only inside
   * synchronized methods.
   */
  private final Map<String, Transfer> transfers = new LinkedHashMap<String, Transfer>();
  /**
   * Copy-on-write, so notify's loop walks a fixed copy even if a listener is added or removed
   * during a callback.
   */
  private final List<TransferListener> listeners = new CopyOnWriteArrayList<TransferListener>();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private ExecutorService downloads;

  /** Binds the service; the listener hears onSnapshotRestored once it is bound. */
  public static ServiceBinder bind(Context context, final TransferListener listener) {
    // The client runs once the connection delivers the service, after onCreate has restored the
    // snapshot, so onSnapshotRestored can read getTransfers at once.
    return new ServiceBinder(context, DownloadService.class, new ServiceBinder.Client() {
      @Override
      public void onServiceBound(Object service) {
        ((TransferManager) service).addListener(listener);
        listener.onSnapshotRestored();
      }
    });
  }

  @Override
  public void onCreate() {
    super.onCreate();
    downloads = Executors.newSingleThreadExecutor();
    restoreSnapshot();
    // Unfinished transfers are queued again; download resets them to zero bytes and writes the
    // file from the start, because FileOutputStream truncates it.
    for (Transfer transfer : transfers.values()) {
      if (transfer.status == Transfer.Status.PENDING || transfer.status == Transfer.Status.RUNNING) {
        start(transfer);
      }
    }
  }

  @Override
  public void onDestroy() {
    // If the download thread is sleeping in throttle, the interrupt ends it; that transfer stays
    // RUNNING in the snapshot, so the next onCreate queues it again.
    downloads.shutdownNow();
    super.onDestroy();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return new LocalBinder();
  }

  private final class LocalBinder extends Binder implements ServiceBinder.LocalBinder {
    @Override
    public Object getService() {
      return DownloadService.this;
    }
  }

  @Override
  public synchronized Map getTransfers() {
    return Collections.unmodifiableMap(new LinkedHashMap<String, Transfer>(transfers));
  }

  @Override
  public synchronized void addTransfer(String filePath, String networkUri, Bundle extras) {
    Preconditions.checkNotEmpty(filePath);
    // A second request for the same file is ignored, even with a different URI.
    if (transfers.containsKey(filePath)) {
      return;
    }
    Transfer transfer = new Transfer(filePath, Preconditions.checkNotEmpty(networkUri),
        Transfer.Status.PENDING, 0, 0, extras, null, null);
    transfers.put(filePath, transfer);
    // Saved and announced before queuing, so listeners hear ADDED before any UPDATED for it.
    saveSnapshot();
    notify(Event.ADDED, transfer);
    start(transfer);
  }

  @Override
  public synchronized void removeTransfer(String filePath) {
    // The download thread isn't stopped here; its next update finds the key gone and returns
    // false, so the removed transfer isn't put back.
    Transfer transfer = transfers.remove(filePath);
    if (transfer != null) {
      new File(filePath).delete();
      saveSnapshot();
      notify(Event.REMOVED, transfer);
    }
  }

  @Override
  public void addListener(TransferListener listener) {
    listeners.add(Preconditions.checkNotNull(listener));
  }

  @Override
  public void removeListener(TransferListener listener) {
    listeners.remove(listener);
  }

  private void start(final Transfer transfer) {
    downloads.execute(new Runnable() {
      @Override
      public void run() {
        download(transfer);
      }
    });
  }

  /** Runs on the download thread. */
  void download(Transfer transfer) {
    // Records RUNNING at 0 of 0 bytes; false means the transfer was removed while queued, so
    // nothing is fetched.
    if (!update(transfer, Transfer.Status.RUNNING, 0, 0)) {
      return;
    }
    HttpClient httpClient = ((YouTubeApplication) getApplication()).getAppComponent()
        .getHttpClient();
    long written = 0;
    try {
      HttpResponse response = httpClient.execute(new HttpGet(transfer.networkUri));
      // A redirect or error status, or a response without a body, counts as failure; the entity is
      // consumed first to release the connection.
      if (response.getStatusLine().getStatusCode() >= 300 || response.getEntity() == null) {
        EntityUtils.consume(response.getEntity());
        throw new IOException("HTTP " + response.getStatusLine().getStatusCode());
      }
      long total = response.getEntity().getContentLength();
      File file = new File(transfer.filePath);
      file.getParentFile().mkdirs();
      InputStream in = response.getEntity().getContent();
      OutputStream out;
      try {
        out = new FileOutputStream(file);
      } catch (IOException e) {
        in.close();
        throw e;
      }
      try {
        byte[] buffer = new byte[8192];
        long started = System.currentTimeMillis();
        for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
          out.write(buffer, 0, read);
          written += read;
          throttle(written, started);
        }
      } finally {
        in.close();
        out.close();
      }
      // With no length from the server (-1), the bytes written count as the total: 5000 bytes of
      // unknown length record 5000 of 5000.
      update(transfer, Transfer.Status.COMPLETED, written, total < 0 ? written : total);
    } catch (IOException e) {
      L.error("Download failed: " + transfer.networkUri, e);
      // The snapshot keeps completed and running transfers: a failed one is added anew next time.
      removeTransfer(transfer.filePath);
    } catch (InterruptedException e) {
      // Restores the interrupt flag; the transfer stays in the map as RUNNING with 0 bytes
      // recorded, and its partial file stays on disk.
      Thread.currentThread().interrupt();
    }
  }

  private void throttle(long written, long started) throws InterruptedException {
    int maxRate = PreferenceManager.getDefaultSharedPreferences(this)
        .getInt("download_max_rate", 0);
    if (maxRate > 0) {
      // The time by which this many bytes are allowed at maxRate bytes a second: at 100000, 200000
      // bytes are due 2000 ms after the start; if 1500 ms have passed, the thread sleeps 500 ms.
      long due = started + written * 1000 / maxRate;
      long wait = due - System.currentTimeMillis();
      if (wait > 0) {
        Thread.sleep(wait);
      }
    }
  }

  /** Records the new state of a transfer still kept; false if it was removed meanwhile. */
  private synchronized boolean update(Transfer old, Transfer.Status status, long bytes,
      long total) {
    // The download thread's copy may be stale; checking the key keeps a removed transfer from
    // coming back.
    if (!transfers.containsKey(old.filePath)) {
      return false;
    }
    // Extras are rebuilt through bundle, so only source, size and index survive; stream data is
    // carried over.
    Transfer transfer = new Transfer(old.filePath, old.networkUri, status, bytes, total,
        bundle(old.extras), null, old.streamData);
    transfers.put(old.filePath, transfer);
    saveSnapshot();
    // Only COMPLETED has its own event; RUNNING goes out as UPDATED.
    notify(status == Transfer.Status.COMPLETED ? Event.COMPLETED : Event.UPDATED, transfer);
    return true;
  }

  private enum Event {
    ADDED, UPDATED, COMPLETED, REMOVED
  }

  private void notify(final Event event, final Transfer transfer) {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        for (TransferListener listener : listeners) {
          switch (event) {
            case ADDED:
              listener.onTransferAdded(transfer);
              break;
            case COMPLETED:
              listener.onTransferCompleted(transfer);
              break;
            case REMOVED:
              listener.onTransferRemoved(transfer);
              break;
            default:
              listener.onTransferUpdated(transfer);
              break;
          }
        }
      }
    });
  }

  // --- the snapshot: the transfers as JSON, with their extras (strings, longs and ints)

  private File snapshotFile() {
    return new File(getFilesDir(), "transfers.json");
  }

  /**
   * The only extras that a save and restore keep: source as a string, size as a long, index as an
   * int.
   */
  private static final String[] EXTRAS = {"source", "size", "index"};

  private static Bundle bundle(Transfer.Values values) {
    Bundle bundle = new Bundle();
    if (values.contains("source")) {
      bundle.putString("source", values.getString("source"));
    }
    if (values.contains("size")) {
      bundle.putLong("size", values.getLong("size", 0));
    }
    if (values.contains("index")) {
      bundle.putInt("index", values.getInt("index"));
    }
    return bundle;
  }

  private void saveSnapshot() {
    try {
      JSONArray array = new JSONArray();
      for (Transfer transfer : transfers.values()) {
        JSONObject extras = new JSONObject();
        for (String key : EXTRAS) {
          if (transfer.extras.contains(key)) {
            extras.put(key, key.equals("source") ? transfer.extras.getString(key)
                : key.equals("index") ? (Object) transfer.extras.getInt(key)
                : (Object) transfer.extras.getLong(key, 0));
          }
        }
        array.put(new JSONObject().put("file", transfer.filePath)
            .put("uri", transfer.networkUri).put("status", transfer.status.name())
            .put("bytes", transfer.bytesTransferred).put("total", transfer.totalBytes)
            .put("extras", extras));
      }
      OutputStream out = new FileOutputStream(snapshotFile());
      try {
        out.write(array.toString().getBytes(StandardCharsets.UTF_8));
      } finally {
        out.close();
      }
    } catch (IOException | JSONException e) {
      // Errors are only logged; the in-memory transfers stay as they are, and the next change
      // writes the snapshot again.
      L.error("Can't save the transfers", e);
    }
  }

  private synchronized void restoreSnapshot() {
    File file = snapshotFile();
    if (!file.exists()) {
      return;
    }
    try {
      InputStream in = new FileInputStream(file);
      JSONArray array;
      try {
        array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      } finally {
        in.close();
      }
      for (int i = 0; i < array.length(); i++) {
        JSONObject json = array.getJSONObject(i);
        JSONObject extras = json.getJSONObject("extras");
        Bundle bundle = new Bundle();
        if (extras.has("source")) {
          bundle.putString("source", extras.getString("source"));
        }
        if (extras.has("size")) {
          bundle.putLong("size", extras.getLong("size"));
        }
        if (extras.has("index")) {
          bundle.putInt("index", extras.getInt("index"));
        }
        transfers.put(json.getString("file"), new Transfer(json.getString("file"),
            json.getString("uri"), Transfer.Status.valueOf(json.getString("status")),
            json.getLong("bytes"), json.getLong("total"), bundle, null, null));
      }
    } catch (IOException | JSONException e) {
      // A parse error ends the loop; entries read before it stay in the map, and the rest are
      // missing until added again.
      L.error("Can't restore the transfers", e);
    }
  }
}
