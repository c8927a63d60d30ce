/*
 * Keeps the app's preferences in one private SharedPreferences file and reads each key by its
 * path. Writes are batched in an editor until commit. Listeners are kept per key, and commit
 * compares each touched path's old stored value with its new one. It then calls the listeners of
 * the keys whose value differed, on the committing thread.
 */
package com.facebook.prefs.shared;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Multimaps;
import com.google.common.collect.SetMultimap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * FbSharedPreferences kept in one Android SharedPreferences file, each value under its key's path.
 * Listeners hear a key after a commit that changed it.
 */
@Singleton
public class FbSharedPreferencesImpl implements FbSharedPreferences {
  static final String FILE_NAME = "fb_shared_prefs";

  private final SharedPreferences prefs;
  /**
   * A set multimap, so registering the same listener twice for one key keeps one entry, and it is
   * called once per change.
   */
  private final SetMultimap<PrefKey, FbSharedPreferences$OnSharedPreferenceChangeListener>
      listeners = Multimaps.synchronizedSetMultimap(
          HashMultimap.<PrefKey, FbSharedPreferences$OnSharedPreferenceChangeListener>create());

  @Inject
  public FbSharedPreferencesImpl(Context context) {
    // The application context is taken so this singleton does not keep the passed context alive.
    this.prefs = context.getApplicationContext()
        .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
  }

  @Override
  public boolean isInitialized() {
    return true;
  }

  @Override
  public void runWhenInitialized(Runnable runnable) {
    // The values are read straight through prefs, so there is nothing to wait for and the runnable
    // runs at once on the caller's thread.
    runnable.run();
  }

  @Override
  public boolean contains(PrefKey key) {
    return prefs.contains(key.getPath());
  }

  @Override
  public boolean getBoolean(PrefKey key, boolean defaultValue) {
    return prefs.getBoolean(key.getPath(), defaultValue);
  }

  @Override
  public int getInt(PrefKey key, int defaultValue) {
    return prefs.getInt(key.getPath(), defaultValue);
  }

  @Override
  public long getLong(PrefKey key, long defaultValue) {
    return prefs.getLong(key.getPath(), defaultValue);
  }

  @Override
  public float getFloat(PrefKey key, float defaultValue) {
    return prefs.getFloat(key.getPath(), defaultValue);
  }

  @Override
  public String getString(PrefKey key, String defaultValue) {
    return prefs.getString(key.getPath(), defaultValue);
  }

  @Override
  public Editor edit() {
    return new EditorImpl();
  }

  @Override
  public void registerOnSharedPreferenceChangeListener(
      PrefKey key, FbSharedPreferences$OnSharedPreferenceChangeListener listener) {
    listeners.put(key, listener);
  }

  @Override
  public void registerOnSharedPreferenceChangeListener(
      Set<PrefKey> keys, FbSharedPreferences$OnSharedPreferenceChangeListener listener) {
    for (PrefKey key : keys) {
      listeners.put(key, listener);
    }
  }

  @Override
  public void unregisterOnSharedPreferenceChangeListener(
      Set<PrefKey> keys, FbSharedPreferences$OnSharedPreferenceChangeListener listener) {
    for (PrefKey key : keys) {
      // Removes only this listener's pair for each key; other listeners of the key stay, and a
      // pair never registered is ignored.
      listeners.remove(key, listener);
    }
  }

  private void notifyChanged(Set<PrefKey> keys) {
    for (PrefKey key : keys) {
      ImmutableList<FbSharedPreferences$OnSharedPreferenceChangeListener> heard;
      // Copying under the multimap's lock lets listeners register or unregister during the
      // callbacks without disturbing the loop, and no lock is held while they run.
      synchronized (listeners) {
        heard = ImmutableList.copyOf(listeners.get(key));
      }
      for (FbSharedPreferences$OnSharedPreferenceChangeListener listener : heard) {
        listener.onSharedPreferenceChanged(this, key);
      }
    }
  }

  /**
   * The order of first puts decides both the write order and the order in which keys are notified.
   * A later put on the same key replaces the earlier value but keeps its place.
   */
  private class EditorImpl implements Editor {
    /** The new value of each key; null removes it. */
    private final Map<PrefKey, Object> changes = new LinkedHashMap<>();

    @Override
    public Editor putBoolean(PrefKey key, boolean value) {
      changes.put(key, value);
      return this;
    }

    @Override
    public Editor putInt(PrefKey key, int value) {
      changes.put(key, value);
      return this;
    }

    @Override
    public Editor putLong(PrefKey key, long value) {
      changes.put(key, value);
      return this;
    }

    @Override
    public Editor putFloat(PrefKey key, float value) {
      changes.put(key, value);
      return this;
    }

    @Override
    public Editor putString(PrefKey key, String value) {
      changes.put(key, value);
      return this;
    }

    @Override
    public Editor remove(PrefKey key) {
      // Null marks a removal; putString with a null value lands in the same place and removes the
      // key.
      changes.put(key, null);
      return this;
    }

    @Override
    public void commit() {
      // The snapshot is taken before writing, so after commit it shows which keys really changed.
      Map<String, ?> before = prefs.getAll();
      SharedPreferences.Editor editor = prefs.edit();
      for (Map.Entry<PrefKey, Object> change : changes.entrySet()) {
        String path = change.getKey().getPath();
        Object value = change.getValue();
        if (value == null) {
          editor.remove(path);
        } else if (value instanceof Boolean) {
          editor.putBoolean(path, (Boolean) value);
        } else if (value instanceof Integer) {
          editor.putInt(path, (Integer) value);
        } else if (value instanceof Long) {
          editor.putLong(path, (Long) value);
        } else if (value instanceof Float) {
          editor.putFloat(path, (Float) value);
        } else {
          editor.putString(path, (String) value);
        }
      }
      editor.commit();
      Set<PrefKey> changed = new java.util.LinkedHashSet<>();
      for (Map.Entry<PrefKey, Object> change : changes.entrySet()) {
        // A key counts as changed when its old stored value differs from its new one. If it held
        // 3, putInt(key, 3) notifies no one and putInt(key, 4) does. Removing an absent key
        // compares null with null and is not heard.
        if (!java.util.Objects.equals(before.get(change.getKey().getPath()), change.getValue())) {
          changed.add(change.getKey());
        }
      }
      // The changes map is not cleared, so a second commit of this editor writes the same values
      // again.
      notifyChanged(changed);
    }
  }
}
