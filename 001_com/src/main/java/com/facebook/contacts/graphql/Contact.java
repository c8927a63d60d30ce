package com.facebook.contacts.graphql;

import com.google.common.collect.ImmutableList;

/** A contact of the user: the profile's Facebook id and the phone numbers it is known by. */
public class Contact {
  private final String profileFbid;
  private final ImmutableList<String> phoneNumbers;

  public Contact(String profileFbid, ImmutableList<String> phoneNumbers) {
    this.profileFbid = profileFbid;
    this.phoneNumbers = phoneNumbers;
  }

  public String getProfileFbid() {
    return profileFbid;
  }

  public ImmutableList<String> getPhoneNumbers() {
    return phoneNumbers;
  }
}
