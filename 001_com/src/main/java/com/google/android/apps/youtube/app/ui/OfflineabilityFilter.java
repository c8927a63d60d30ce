/*
 * Predicate over feed envelopes that decides offline eligibility from the header type: four types
 * defer to OfflineCheck on one body field each, four always pass, and any other type fails.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.adapter.item.OfflineCheck;
import com.google.android.apps.youtube.common.fromguava.Predicate;
import com.google.feed.Envelope;
import com.google.feed.RootMessage;

final class OfflineabilityFilter implements Predicate {

  @Override
  public boolean apply(Object item) {
    Envelope env = (Envelope) item;
    RootMessage rm = env.getBody();
    // For example a header type of 6 checks the body's target value, while an unlisted type such
    // as 12 falls to default and returns false.
    switch (env.getHeader().getType()) {
      case 4:
        return OfflineCheck.isOfflineable(rm.getStatus().getValue());

      case 6:
        return OfflineCheck.isOfflineable(rm.getTarget().getValue());

      case 7:
        return OfflineCheck.isOfflineable(rm.getSession().getValue());

      case 10:
        return OfflineCheck.isOfflineable(rm.getFrame().getValue());

      case 1:
      case 2:
      case 3:
      case 11:
        return true;

      case 5:
      case 8:
      case 9:
      default:
        return false;
    }
  }

}
