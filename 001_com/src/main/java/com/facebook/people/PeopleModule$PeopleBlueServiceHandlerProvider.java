/*
 * Supplies the BlueServiceHandler bound under PeopleQueue. Each get call builds a new
 * FilterChainLink that pairs the friending filter with the people service handler.
 */
package com.facebook.people;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceHandler$Filter;
import com.facebook.fbservice.service.FilterChainLink;
import com.facebook.friends.service.FriendingServiceHandler;
import com.facebook.inject.AbstractProvider;
import com.facebook.people.service.PeopleServiceHandler;

class PeopleModule$PeopleBlueServiceHandlerProvider
  extends AbstractProvider<BlueServiceHandler>
{
  private PeopleModule$PeopleBlueServiceHandlerProvider() {
  }

  /**
   * The byte argument only separates this package-visible constructor from the private one, and
   * its value is ignored.
   */
  PeopleModule$PeopleBlueServiceHandlerProvider(byte b) {
    this();
  }

  @Override
  public final BlueServiceHandler get() {
    return createBlueServiceHandler();
  }

  // Friending filter chained in front of the people service handler
  private BlueServiceHandler createBlueServiceHandler() {
    // FriendingServiceHandler must be usable as a BlueServiceHandler$Filter, or this cast fails at
    // runtime when get is called.
    return new FilterChainLink(
      (BlueServiceHandler$Filter)
          FriendingServiceHandler.getInstance(this),
      getInstance(PeopleServiceHandler.class));
  }
}
