/*
 * Builds the tagging typeahead's list by running the primary tagging operation and then, if
 * allowed, the secondary one, blocking on each result in turn. Both operations get the same
 * bundle, and the service handler reads its "name". The secondary profiles are merged in by id
 * after the primary ones, so server order is kept with friends first.
 */
package com.facebook.tagging.graphql.data;

import android.os.Bundle;

import com.facebook.common.util.TriState;
import com.facebook.debug.log.BLog;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.tagging.data.TagTypeaheadDataSource;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.tagging.server.TaggingServiceHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Suggestions from the server through the tagging queue: the friends whose name matches, then,
 * where the gatekeeper lets it, friends of friends not already listed. Runs on the caller's
 * (background) thread; a failed fetch leaves the suggestions gathered so far.
 */
public class GraphQLTaggingDataSource implements TagTypeaheadDataSource {
  private static final String TAG = "GraphQLTaggingDataSource";

  private final BlueServiceOperationFactory operationFactory;
  private final Provider<TriState> isFofTaggingEnabled;

  @Inject
  public GraphQLTaggingDataSource(BlueServiceOperationFactory operationFactory,
      @IsFofTaggingEnabled Provider<TriState> isFofTaggingEnabled) {
    this.operationFactory = operationFactory;
    this.isFofTaggingEnabled = isFofTaggingEnabled;
  }

  @Override
  public List<TaggingProfile> getSuggestions(CharSequence name) {
    List<TaggingProfile> suggestions = new ArrayList<TaggingProfile>();
    Bundle bundle = new Bundle();
    bundle.putString("name", name.toString());
    try {
      suggestions.addAll(fetch(TaggingServiceHandler.PRIMARY_OPERATION_TYPE, bundle));
      // Only YES turns the second fetch on; any other gatekeeper value gives friends alone.
      if (isFofTaggingEnabled.get() == TriState.YES) {
        for (TaggingProfile profile :
            fetch(TaggingServiceHandler.SECONDARY_OPERATION_TYPE, bundle)) {
          // A profile already listed by id is dropped, so someone both operations return appears
          // once, at their primary position.
          if (!contains(suggestions, profile)) {
            suggestions.add(profile);
          }
        }
      }
    } catch (Exception e) {
      BLog.e(TAG, "Tagging suggestions failed", e);
    }
    return suggestions;
  }

  private List<TaggingProfile> fetch(
      com.facebook.fbservice.service.OperationType type, Bundle bundle) throws Exception {
    // Blocks for up to 30 seconds. A timeout or a failed operation surfaces as an exception, which
    // getSuggestions logs.
    return operationFactory.newOperation(type, bundle).start().get(30, TimeUnit.SECONDS)
        .<List<TaggingProfile>>getResultData();
  }

  /**
   * A null id never matches, so profiles without an id are always added.
   */
  private static boolean contains(List<TaggingProfile> profiles, TaggingProfile profile) {
    for (TaggingProfile p : profiles) {
      if (p.id != null && p.id.equals(profile.id)) {
        return true;
      }
    }
    return false;
  }
}
