package com.facebook.contacts.iterator;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.inject.InjectorLike;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import javax.inject.Provider;

/**
 * Queries the users this device knows: the logged-in user, marked as the current user (no
 * contacts store is in the build to add others from).
 */
public class UserIterators {
  private final Provider<User> loggedInUserProvider;

  public UserIterators(Provider<User> loggedInUserProvider) {
    this.loggedInUserProvider = loggedInUserProvider;
  }

  public static UserIterators getInstance(InjectorLike injector) {
    return new UserIterators(injector.getAnnotatedProvider(User.class, LoggedInUser.class));
  }

  public Query newQuery() {
    return new Query();
  }

  /** One query's users, read when it is iterated. */
  public class Query {
    public UserIterator iterator() {
      User user = loggedInUserProvider.get();
      return new UserIterator(user == null ? ImmutableList.<User>of().iterator()
          : ImmutableList.of(new User(user.getId(), user.getName(), user.getRank(),
              user.isVerified(), true)).iterator());
    }
  }
}
