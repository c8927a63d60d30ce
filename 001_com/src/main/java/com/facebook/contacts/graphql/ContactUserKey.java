package com.facebook.contacts.graphql;

import com.facebook.user.model.User$Type;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

/** The user keys a contact is found by: its profile id, then each of its phone numbers. */
public class ContactUserKey {
  public static ImmutableList<UserKey> getUserKeys(Contact contact) {
    ImmutableList.Builder<UserKey> keys = ImmutableList.builder();
    keys.add(new UserKey(User$Type.FACEBOOK, contact.getProfileFbid()));
    for (String phoneNumber : contact.getPhoneNumbers()) {
      keys.add(new UserKey(User$Type.PHONE_NUMBER, phoneNumber));
    }
    return keys.build();
  }
}
