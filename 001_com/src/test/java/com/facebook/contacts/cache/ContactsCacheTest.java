/*
 * Checks that ContactsCache indexes a contact under both its profile key and its phone number key.
 * Removing one key leaves the other lookup in place, and clearUserData empties the whole cache.
 * The cache comes from the app's injector, so it is the instance the app binds.
 */
package com.facebook.contacts.cache;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.facebook.contacts.graphql.Contact;
import com.facebook.katana.FbandroidApplication;
import com.facebook.user.model.User$Type;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class ContactsCacheTest {
  @Test
  public void aContactIsFoundByEachOfItsKeysUntilRemovedOrCleared() {
    ContactsCache cache = ((FbandroidApplication) RuntimeEnvironment.getApplication())
        .getInjector().getInstance(ContactsCache.class);
    Contact contact = new Contact("42", ImmutableList.of("+15550100"));
    UserKey profile = new UserKey(User$Type.FACEBOOK, "42");
    UserKey phone = new UserKey(User$Type.PHONE_NUMBER, "+15550100");
    // putContact makes both keys find the contact: FACEBOOK 42 and PHONE_NUMBER +15550100.
    cache.putContact(contact);
    // assertSame shows that the lookup returns the stored instance itself.
    assertSame(contact, cache.getContact(profile));
    assertSame(contact, cache.getContact(phone));

    cache.removeContact(profile);
    assertNull(cache.getContact(profile));
    assertSame(contact, cache.getContact(phone));
    cache.clearUserData();
    assertNull(cache.getContact(phone));
  }
}
