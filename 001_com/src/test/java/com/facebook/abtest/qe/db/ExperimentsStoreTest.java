/*
 * Writes quick experiment rows through WriteExperimentsHandler and reads them back through
 * ReadExperimentsHandler for one logged-in viewer. Rows are kept per data source: a local override
 * row with the same id leaves the server row as it was, while a second server write replaces it.
 * The test also checks both delete calls, one limited to a source and one spanning sources.
 */
package com.facebook.abtest.qe.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.abtest.qe.data.QuickExperimentInfo;
import com.facebook.abtest.qe.data.SerializedQuickExperimentInfo;
import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class ExperimentsStoreTest {
  /**
   * Name and hash derive from the id, so id 2 gives exp_2 and h2; every row has the same modified
   * time and a custom content of color blue.
   */
  private static QuickExperimentInfo experiment(String id, boolean in, boolean override) {
    return new QuickExperimentInfo.Builder()
        .setExperimentId(id)
        .setExperimentName("exp_" + id)
        .setHash("h" + id)
        .setInExperiment(in)
        .setInOverride(override)
        .setExperimentSource("server")
        .setLastModifiedTimeMillis(42L)
        .setCustomContent(ImmutableMap.of("color", "blue"))
        .build();
  }

  @Test
  public void experimentsWrittenForAUserAreReadBackForThatUser() throws Exception {
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    // The store keeps each viewer's experiments under the hash of the logged-in user.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(AuthPrefKeys.USER_ID, "1").putString(AuthPrefKeys.TOKEN, "t")
        .putLong(AuthPrefKeys.TOKEN_EXPIRES, 0L).commit();
    WriteExperimentsHandler writer = WriteExperimentsHandler.getInstance(injector);
    final ReadExperimentsHandler reader = ReadExperimentsHandler.getInstance(injector);

    // Three server rows: 1 in the experiment, 2 out of it, and 3 in an override only.
    writer.writeExperiments(ImmutableList.of(experiment("1", true, false),
        experiment("2", false, false), experiment("3", false, true)), DataSource.FROM_SERVER);
    // Stored under the local override source, this copy of 1 with in set to false leaves the
    // server row, which still reads true below.
    writer.writeExperiment(experiment("1", false, false), DataSource.FROM_LOCAL_OVERRIDE);
    // Writing a row again replaces it.
    writer.writeExperiment(experiment("2", true, false), DataSource.FROM_SERVER);

    Set<SerializedQuickExperimentInfo> relevant = offUiThread(new Callable<Set<SerializedQuickExperimentInfo>>() {
      @Override
      public Set<SerializedQuickExperimentInfo> call() {
        return reader.loadRelevantExperiments(DataSource.FROM_SERVER);
      }
    });
    // Three rows: the override write added no server row, and rewriting 2 replaced its first row.
    assertEquals(3, relevant.size());
    SerializedQuickExperimentInfo first = Iterables.find(relevant,
        info -> info.getExperimentId().equals("1"));
    assertTrue(first.isInExperiment());
    // The custom content map comes back serialized as JSON text.
    assertEquals("{\"color\":\"blue\"}", first.getCustomContent());

    // The argument "3" matches experiment 3, not its hash h3, as the single row left at the end
    // shows.
    writer.deleteByHashAndSource("3", DataSource.FROM_SERVER);
    // Two rows are removed, the server and local override rows of experiment 1, so this delete
    // spans sources.
    assertEquals(2, writer.deleteByHash("1"));
    Set<SerializedQuickExperimentInfo> all = offUiThread(() -> reader.loadAllExperiments(DataSource.FROM_SERVER));
    assertEquals(1, all.size());
    assertEquals("2", Iterables.getOnlyElement(all).getExperimentId());
  }

  /**
   * Runs the callable on a new single-thread executor and blocks until it returns, passing its
   * exception on wrapped in ExecutionException.
   */
  private static <T> T offUiThread(Callable<T> callable) throws Exception {
    return Executors.newSingleThreadExecutor().submit(callable).get();
  }
}
