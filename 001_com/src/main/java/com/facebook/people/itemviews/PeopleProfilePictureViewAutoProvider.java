package com.facebook.people.itemviews;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PeopleProfilePictureView made elsewhere; it takes nothing from the injector. */
public class PeopleProfilePictureViewAutoProvider extends AbstractComponentProvider<PeopleProfilePictureView> {
  @Override
  public void injectComponent(PeopleProfilePictureView instance) {
  }
}
