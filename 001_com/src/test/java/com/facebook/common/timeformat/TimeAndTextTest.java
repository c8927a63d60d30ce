/*
 * Checks how the time formatter words relative times and how the version comparator, user rank
 * comparator and name normalizer order or match values, inside a Robolectric run of the app. Each
 * helper comes from the app's injector through injector(), so the test sees the bindings the app
 * itself uses. The expected strings are English wordings for offsets from a few seconds to a few
 * minutes around the current clock.
 */
package com.facebook.common.timeformat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.facebook.config.versioninfo.VersionStringComparator;
import com.facebook.katana.FbandroidApplication;
import com.facebook.inject.FbInjector;
import com.facebook.user.model.User;
import com.facebook.user.names.NameNormalizer;
import com.facebook.user.util.UserRankComparator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class TimeAndTextTest {
  /**
   * One minute in milliseconds, used to build offsets from now.
   */
  private static final long MINUTE = 60000L;

  private static FbInjector injector() {
    return FbInjector.getInjector(RuntimeEnvironment.getApplication());
  }

  @Test
  public void relativeTimesFollowTheirRules() {
    TimeFormatUtil util = DefaultTimeFormatUtil.getInstance(injector());
    // Offsets sit well inside their wording, e.g. 90000 ms is 1.5 minutes and reads as "1 minute
    // ago", so a short delay between this reading and the formatting does not change the text.
    long now = System.currentTimeMillis();
    assertEquals("Just now",
        util.format(TimeFormatUtil$TimeFormatStyle.STREAM_RELATIVE_STYLE, now - 30000L));
    assertEquals("1 minute ago",
        util.format(TimeFormatUtil$TimeFormatStyle.STREAM_RELATIVE_STYLE, now - 90000L));
    assertEquals("5 minutes ago",
        util.format(TimeFormatUtil$TimeFormatStyle.STREAM_RELATIVE_STYLE, now - 5 * MINUTE - 1000L));
    // Events ahead count minutes down; a past event falls back to the stream style.
    assertEquals("In 5 minutes",
        util.format(TimeFormatUtil$TimeFormatStyle.EVENTS_RELATIVE_STYLE, now + 5 * MINUTE + 30000L));
    assertEquals("Just now",
        util.format(TimeFormatUtil$TimeFormatStyle.EVENTS_RELATIVE_STYLE, now - 1000L));
    assertEquals("Today",
        util.format(TimeFormatUtil$TimeFormatStyle.SHORT_DATE_STYLE, now));
  }

  @Test
  public void comparatorsAndNormalizerOrderAsWritten() {
    List<String> versions = Lists.newArrayList("1.10", "1.2", "1.9", "1.2rc1", "1.2.0");
    // List.sort is stable, so "1.2" and "1.2.0", which the comparator treats as equal, keep their
    // input order.
    versions.sort(VersionStringComparator.getInstance());
    // A bare number ranks above the same number with a suffix; "1.2" and "1.2.0" are equal.
    assertEquals(ImmutableList.of("1.2rc1", "1.2", "1.2.0", "1.9", "1.10"), versions);

    List<User> users = Lists.newArrayList(
        new User("1", "low", 0.1f), new User("2", "high", 0.9f), new User("3", "mid", 0.5f));
    // Highest rank first: 0.9 (id 2) leads, 0.1 (id 1) ends, with 0.5 between.
    users.sort(UserRankComparator.getInstance());
    assertEquals("2", users.get(0).getId());
    assertEquals("1", users.get(2).getId());

    NameNormalizer normalizer = NameNormalizer.getInstance(injector());
    // Case, the accent, and a hyphen against a space do not change the normalized form, while a
    // different letter does.
    assertEquals(normalizer.normalize("José-Ann"), normalizer.normalize("jose ann"));
    assertEquals(normalizer.normalize(null), normalizer.normalize(""));
    assertNotEquals(normalizer.normalize("Josh"), normalizer.normalize("Jose"));
  }
}
