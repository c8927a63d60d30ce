/*
 * Lists what the offline store holds: saved videos as adapter rows, saved playlists as tappable
 * header rows, and a summary header with both counts. load reads the store on the executor, then
 * swaps in the results on the UI thread and hands the two counts to the slot listeners;
 * access$1100 writes the summary only once both counts are non-negative. load runs on every
 * onStart and again after clearOffline, which deletes every saved playlist and video and is
 * reached through the confirmation dialog's access$900.
 */
package com.google.android.apps.youtube.app.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.fragments.navigation.PaneDescriptor;
import com.google.android.apps.youtube.app.ui.ActionMenuDialog;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.apps.youtube.datalib.offline.OfflineStore;
import com.google.android.youtube.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The videos saved for watching offline, with how many videos and playlists are saved; a tap
 * plays a video, a saved playlist's row opens it, and "Clear offline" drops every saved video and playlist after a confirmation.
 */
public class OfflineFragment extends PaneFragment {
  /** -1 until the saved videos (playlists) are counted. */
  int videoCount = -1;
  int playlistCount = -1;
  /**
   * Read only on executor threads.
   */
  private OfflineStore store;
  private Executor executor;
  private LibraryListAdapter adapter;
  private TextView summary;
  /** A row per saved playlist; a tap opens it. */
  private LinearLayout playlistRows;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.library_fragment, container, false);
    AppComponent component = getAppComponent();
    store = (OfflineStore) component.getOfflineStore();
    executor = component.getExecutor();
    adapter = new LibraryListAdapter(activity, new ActionMenuDialog(activity));
    ListView list = (ListView) root.findViewById(R.id.library_list);
    summary = new TextView(activity);
    summary.setId(R.id.offline_summary);
    summary.setPadding(16, 8, 16, 8);
    // Both headers go in before setAdapter and are not selectable, so taps reach the item listener
    // only on video rows.
    list.addHeaderView(summary, null, false);
    playlistRows = new LinearLayout(activity);
    playlistRows.setOrientation(LinearLayout.VERTICAL);
    list.addHeaderView(playlistRows, null, false);
    list.setAdapter(adapter);
    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition skips the two headers: position 2 is adapter item 0.
        Video video = (Video) parent.getItemAtPosition(position);
        activity.getNavigator().watch(video.id, false, WatchFeature.NO_FEATURE, false);
      }
    });
    // Here the shared action button becomes "Clear offline".
    Button clear = (Button) root.findViewById(R.id.library_action);
    clear.setText(R.string.clear_offline);
    clear.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        ClearOfflineDialogFragment dialog = new ClearOfflineDialogFragment();
        // The target lets the dialog's access$900 call clearOffline on this fragment.
        dialog.setTargetFragment(OfflineFragment.this, 0);
        dialog.show(activity.getDialogFragmentManager(), "ClearOfflineDialogFragment");
      }
    });
    return root;
  }

  @Override public void onStart() {
    super.onStart();
    // Reloads each time the pane starts, so saves made elsewhere show.
    load();
  }

  @Override public CharSequence getTitle() {
    return activity.getString(R.string.offline_title);
  }

  /** Reads the saved videos and playlists off the main thread, then shows them and their counts. */
  void load() {
    // Puts both counts back to their -1 mark, so the summary stays unchanged until both new counts
    // are in.
    videoCount = -1;
    playlistCount = -1;
    executor.execute(new Runnable() {
      @Override public void run() {
        final List<Video> videos = new ArrayList<Video>();
        for (String videoId : store.getVideoIds()) {
          Video video = store.getVideo(videoId);
          // Ids whose video the store no longer returns are skipped.
          if (video != null) {
            videos.add(video);
          }
        }
        final List<Playlist> playlists = new ArrayList<Playlist>();
        for (String playlistId : store.getPlaylistIds()) {
          // Only the playlist is used here; the videos in the pair are ignored.
          Playlist playlist = store.getPlaylistAndVideos(playlistId).first;
          if (playlist != null) {
            playlists.add(playlist);
          }
        }
        // Views are touched only on the UI thread, after both store reads are done.
        activity.runOnUiThread(new Runnable() {
          @Override public void run() {
            // Clears before appending, so the list is replaced rather than added to.
            adapter.clear();
            adapter.appendAll(videos);
            new OfflineSlotListener(OfflineFragment.this).onCount(videos.size());
            new OfflineSecondSlotListener(OfflineFragment.this).onCount(playlists.size());
            // The playlist rows are rebuilt from scratch each time, so none are duplicated.
            playlistRows.removeAllViews();
            for (final Playlist playlist : playlists) {
              TextView row = new TextView(activity);
              row.setId(R.id.offline_playlist_row);
              row.setPadding(16, 8, 16, 8);
              row.setText(playlist.title);
              row.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                  Bundle arguments = new Bundle();
                  // The playlist page finds the playlist through this id.
                  arguments.putString("playlist_id", playlist.id);
                  activity.navigate(new PaneDescriptor(OfflinePlaylistFragment.class, arguments));
                }
              });
              playlistRows.addView(row);
            }
          }
        });
      }
    });
  }

  /** Both counts known: the summary shows them. */
  static void access$1100(OfflineFragment fragment) {
    // For example, counts of 3 and -1 leave the summary as it was; 3 and 1 write it with both
    // numbers.
    if (fragment.videoCount >= 0 && fragment.playlistCount >= 0) {
      fragment.summary.setText(fragment.getString(R.string.offline_summary,
          fragment.videoCount, fragment.playlistCount));
    }
  }

  void clearOffline() {
    executor.execute(new Runnable() {
      @Override public void run() {
        // Playlists go before videos, and both run off the UI thread.
        for (String playlistId : store.getPlaylistIds()) {
          store.deletePlaylist(playlistId);
        }
        for (String videoId : store.getVideoIds()) {
          store.deleteVideo(videoId);
        }
        activity.runOnUiThread(new Runnable() {
          @Override public void run() {
            ToastUtil.show(activity, R.string.offline_cleared, 1);
            // Reloads so the emptied list and the zero counts show.
            load();
          }
        });
      }
    });
  }

  /** Asks before everything saved offline is dropped. */
  public static class ClearOfflineDialogFragment extends DialogFragment {
    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
      // One listener instance serves both buttons.
      ClearOfflineClickListener listener = new ClearOfflineClickListener(this);
      return new AlertDialog.Builder(getActivity())
          .setMessage(R.string.clear_offline_confirm)
          .setPositiveButton(android.R.string.ok, listener)
          .setNegativeButton(android.R.string.cancel, listener)
          .create();
    }

    static void access$900(ClearOfflineDialogFragment dialog) {
      ((OfflineFragment) dialog.getTargetFragment()).clearOffline();
    }
  }
}
