package com.facebook.user.util;

import com.facebook.user.model.User;

import java.util.Comparator;

public class UserRankComparator implements Comparator<User> {
  /**
   * Stateless, so a single shared instance serves every caller.
   */
  private static final UserRankComparator instance = new UserRankComparator();

  @Override
  public int compare(User user1, User user2) {
    return compareRank(user1, user2);
  }

  public static UserRankComparator getInstance() {
    return instance;
  }

  /**
   * Highest rank first. Float.compare counts NaN above everything, so NaN ranks sort to the front.
   */
  private static int compareRank(User user1, User user2) {
    // We swap the argument order of static method call compare to reverse the sorting order
    return Float.compare(user2.getRank(), user1.getRank());
  }
}
