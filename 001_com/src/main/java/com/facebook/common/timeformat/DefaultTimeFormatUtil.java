/*
 * Turns epoch-millisecond timestamps into display strings, many of them relative to the injected
 * clock's now(). format() picks one private formatter per style. The relative ones measure raw
 * millisecond gaps against clock.now() or whole calendar days through getDayOffset, then choose
 * Android string resources, DateUtils flag sets or the formatters prepared in the constructor. The
 * constructor fixes the default time zone and builds its DateFormat objects from the Context's
 * locale at that moment. getInstance builds one shared instance under the same lock-and-scope
 * pattern as the clock providers, and formatTime caches that instance for static callers.
 */
package com.facebook.common.timeformat;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.facebook.R;
import com.facebook.common.invariants.Invariants;
import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.inject.ContextScope;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.facebook.resources.ResourceUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

public class DefaultTimeFormatUtil
  implements TimeFormatUtil
{
  /**
   * Filled only by formatTime from getInstance, so it ends up holding scopedInstance.
   */
  private static TimeFormatUtil defaultInstance;
  private static TimeFormatUtil scopedInstance;
  private final Clock clock;
  private final Context context;
  /**
   * Captured once from TimeZone.getDefault(), and getDayOffset and the year check use it, so later
   * changes to the default zone do not reach this instance.
   */
  private final TimeZone timeZone;
  private final DateFormat dateFormat;
  private final DateFormat timeFormat;
  private final SimpleDateFormat weekdayFormat;
  private final SimpleDateFormat shortWeekdayFormat;

  private static TimeFormatUtil createInstance(InjectorLike injector)
  {
    // The injector must provide a Context, and the clock comes from the cached system clock
    // getter.
    return new DefaultTimeFormatUtil((Context)injector.getInstance(Context.class), TimeModule$SystemClockProvider.getSystemClock(injector));
  }

  public static TimeFormatUtil getInstance(InjectorLike injector) {
    synchronized (DefaultTimeFormatUtil.class) {
      // A creation that throws leaves scopedInstance null, so the next call retries.
      if (scopedInstance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try
        {
          ContextScope contextScope;

          contextScope = (ContextScope)injector.getInstance(ContextScope.class);
          contextScope.enter();
          try
          {
            scopedInstance = createInstance(injector.getFbInjector());
          }
          finally
          {
            contextScope.exit();
          }
        }
        finally
        {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return scopedInstance;
  }

  @Inject
  public DefaultTimeFormatUtil(Context context, Clock clock)
  {
    this(context, clock, TimeZone.getDefault());
  }

  private DefaultTimeFormatUtil(Context context, Clock clock, TimeZone timeZone) {
    this.context = context;
    this.clock = clock;
    this.timeZone = timeZone;

    Resources resources = context.getResources();
    Configuration configuration = resources.getConfiguration();
    // The locale is read once here, so these formatters keep it even if the configuration changes;
    // formatStreamRelativeTime rereads the locale on each call for its Calendar and best pattern.
    Locale locale = configuration.locale;
    // 3 and 2 are DateFormat.SHORT and MEDIUM, giving a short time and a medium date; EEEE gives
    // the full weekday name and EE the abbreviated one.
    this.timeFormat = DateFormat.getTimeInstance(3, locale);
    this.dateFormat = DateFormat.getDateInstance(2, locale);
    this.weekdayFormat = new SimpleDateFormat("EEEE", locale);
    this.shortWeekdayFormat = new SimpleDateFormat("EE", locale);
  }

  @Override
  public final String format(TimeFormatUtil$TimeFormatStyle style, long timeMs) {
    // A style that none of these checks match, null included, falls through to the
    // IllegalArgumentException below.
    if (style == TimeFormatUtil$TimeFormatStyle.STREAM_RELATIVE_STYLE)
      return formatStreamRelativeTime(timeMs);
    if (style == TimeFormatUtil$TimeFormatStyle.EVENTS_RELATIVE_STYLE)
      return formatEventsRelativeTime(timeMs);
    if (style == TimeFormatUtil$TimeFormatStyle.EVENTS_RELATIVE_DATE_STYLE)
      return formatRelativeDate(timeMs);
    if (style == TimeFormatUtil$TimeFormatStyle.EXACT_TIME_DATE_STYLE)
      return formatExactTime(timeMs);
    if (style == TimeFormatUtil$TimeFormatStyle.HOUR_MINUTE_STYLE)
      return android.text.format.DateUtils.formatDateTime(this.context, timeMs, 2561);
    if (style == TimeFormatUtil$TimeFormatStyle.WEEK_DAY_STYLE)
      return android.text.format.DateUtils.formatDateTime(this.context, timeMs, 32770);
    if (style == TimeFormatUtil$TimeFormatStyle.MONTH_DAY_YEAR_STYLE)
      return android.text.format.DateUtils.formatDateTime(this.context, timeMs, 65556);
    if (style == TimeFormatUtil$TimeFormatStyle.DATE_PICKER_STYLE)
      return android.text.format.DateUtils.formatDateTime(this.context, timeMs, 98326);
    if (style == TimeFormatUtil$TimeFormatStyle.SHORT_DATE_STYLE) {
      return formatShortDate(timeMs);
    }
    throw new IllegalArgumentException("Unknown style");
  }

  /**
   * Future-facing, since deltaMs is target minus now. Anything not in the future goes to the
   * stream style, and under a minute ahead gives just now. Under an hour gives floored minutes, so
   * 150000 ms is 2 minutes. Under a day gives hours if the day of month matches and tomorrow at
   * otherwise, and anything later gives date and time.
   */
  private String formatEventsRelativeTime(long dateTimeMs) {
    Resources res = this.context.getResources();
    long deltaMs = dateTimeMs - this.clock.now();
    String val;
    if (deltaMs <= 0L)
    {
      val = format(TimeFormatUtil$TimeFormatStyle.STREAM_RELATIVE_STYLE, dateTimeMs);
    }
    else if (deltaMs < 60000L)
    {
      val = this.context.getString(R.string.time_just_now);
    }
    else
    {
      if (deltaMs < 3600000L)
      {
        int minutes = (int)(deltaMs / 60000L);
        val = ResourceUtils.getQuantityString(res, 
          R.string.time_in_x_minutes_one, 
          R.string.time_in_x_minutes_many, 
          minutes);
      }
      else if (deltaMs < 86400000L)
      {
        Date today = new Date(this.clock.now());
        
        Date otherDay = new Date(dateTimeMs);
        // Within 24 hours ahead, a different day of month can only be the next day.
        if (otherDay.getDate() == today.getDate())
        {
          int hours = (int)(deltaMs / 3600000L);
          val = ResourceUtils.getQuantityString(res, 
            R.string.time_in_x_hours_one, 
            R.string.time_in_x_hours_many, 
            hours);
        } else {
          String time = android.text.format.DateUtils.formatDateTime(this.context, dateTimeMs, 2561);

          val = this.context.getString(R.string.time_tomorrow_at, new Object[] { time });
        }
      } else {
        String date = android.text.format.DateUtils.formatDateTime(this.context, dateTimeMs, 65560);

        String time = android.text.format.DateUtils.formatDateTime(this.context, dateTimeMs, 2561);

        val = this.context.getString(R.string.time_date, new Object[] { date, time });
      }
    }

    return val;
  }

  /**
   * Past-facing, since deltaMs is now minus target, so a future time gives a negative delta and
   * lands in just now. For example, 90 minutes ago is 5400000 ms: that is not under an hour but is
   * under a day, so on the same day of month it reads as 1 hour ago and otherwise as yesterday at
   * the short time. From one day up to 345600000 ms, which is four days, it shows the abbreviated
   * weekday and the time.
   */
  private String formatStreamRelativeTime(long timeMs)
  {
    Resources res = this.context.getResources();
    Locale locale = this.context.getResources().getConfiguration().locale;
    long currentMs = this.clock.now();
    long deltaMs = currentMs - timeMs;

    String val;
    if (deltaMs < 60000L)
    {
      val = this.context.getString(R.string.time_just_now);
    }
    else
    {
      if (deltaMs < 3600000L)
      {
        int minutes = (int)(deltaMs / 60000L);
        val = ResourceUtils.getQuantityString(res, 
          R.string.time_minutes_ago_one, 
          R.string.time_minutes_ago_many, 
          minutes);
      }
      else if (deltaMs < 86400000L)
      {
        Date targetDate = new Date(timeMs);
        Date currentDate = new Date(currentMs);
        if (targetDate.getDate() == currentDate.getDate())
        {
          int hours = (int)(deltaMs / 3600000L);
          val = ResourceUtils.getQuantityString(res, 
            R.string.time_hours_ago_one, 
            R.string.time_hours_ago_many, 
            hours);
        } else {
          val = this.context.getString(R.string.time_yesterday_at, new Object[] { this.timeFormat.format(Long.valueOf(timeMs)) });
        }
      } else { if (deltaMs < 345600000L)
        {
          val = this.context.getString(R.string.time_week_day_at_time, new Object[] { this.shortWeekdayFormat.format(Long.valueOf(timeMs)), this.timeFormat.format(Long.valueOf(timeMs)) });
        }
        else
        {
          // Beyond four days, field 1 is Calendar.YEAR: the same year shows month and day with the
          // time, and another year shows only the medium date.
          Calendar target = Calendar.getInstance(this.timeZone, locale);
          target.setTimeInMillis(timeMs);
          Calendar current = Calendar.getInstance(this.timeZone, locale);
          current.setTimeInMillis(currentMs);
          if (target.get(1) == current.get(1))
          {
            // Cloned so that applying a pattern does not change the shared dateFormat; the cast
            // expects getDateInstance to return a SimpleDateFormat.
            SimpleDateFormat shortDateFormat = (SimpleDateFormat)this.dateFormat.clone();
            // getBestDateTimePattern exists from API 18, and older devices keep the medium date
            // pattern in the clone.
            if (Build.VERSION.SDK_INT >= 18) {
              applyBestDateTimePattern(locale, shortDateFormat);
            }
            val = this.context.getString(R.string.time_date, new Object[] { shortDateFormat.format(Long.valueOf(timeMs)), this.timeFormat.format(Long.valueOf(timeMs)) });
          }
          else
          {
            val = this.dateFormat.format(Long.valueOf(timeMs));
          }
        }
      }
    }
    return val;
  }

  @TargetApi(18)
  private static void applyBestDateTimePattern(Locale locale, SimpleDateFormat shortDateFormat) {
    shortDateFormat.applyPattern(
      android.text.format.DateFormat.getBestDateTimePattern(locale, "MMMd"));
  }

  /**
   * Gives a day-based label from getDayOffset: past days and days a week or more out get the
   * medium date, 0 gives today, 1 gives tomorrow, and 2 to 6 give the full weekday name.
   */
  private String formatRelativeDate(long dateMs)
  {
    long deltaDays = getDayOffset(dateMs);
    String val;
    if (deltaDays < 0L)
    {
      val = this.dateFormat.format(Long.valueOf(dateMs));
    }
    else
    {
      if (deltaDays == 0L)
      {
        val = this.context.getString(R.string.time_today);
      }
      else
      {
        if (deltaDays == 1L)
        {
          val = this.context.getString(R.string.time_tomorrow);
        }
        else
        {
          if (deltaDays < 7L)
          {
            val = this.weekdayFormat.format(Long.valueOf(dateMs));
          }
          else
          {
            val = this.dateFormat.format(Long.valueOf(dateMs));
          }
        }
      }
    }
    return val;
  }

  private String formatExactTime(long dateMs)
  {
    long deltaMs = dateMs - this.clock.now();
    long deltaDays = getDayOffset(dateMs);
    String val;
    // Shows only a time when the target is on today's date or at most 21600000 ms (six hours)
    // ahead, which includes every past time because deltaMs is then negative. For example, at
    // 22:00 a target of 03:00 the next day is five hours ahead and takes this branch even though
    // deltaDays is 1.
    if ((deltaDays == 0L) || (deltaMs <= 21600000L))
    {
      val = android.text.format.DateUtils.formatDateTime(this.context, dateMs, 18945);
    }
    else {
      // Reached for tomorrow when the target is more than six hours ahead.
      if (deltaDays == 1L)
      {
        String time = android.text.format.DateUtils.formatDateTime(this.context, dateMs, 18945);

        val = this.context.getString(R.string.time_tomorrow_at_lower, new Object[] { time });
      }
      else
      {
        if (deltaDays < 7L)
        {
          val = android.text.format.DateUtils.formatDateTime(this.context, dateMs, 51715);
        }
        else
        {
          val = android.text.format.DateUtils.formatDateTime(this.context, dateMs, 84497);
        }
      }
    }
    return val;
  }

  /**
   * Only 0 and 1 days get words, and past dates and dates two or more days out share the same
   * DateUtils flags.
   */
  private String formatShortDate(long dateMs)
  {
    long deltaDays = getDayOffset(dateMs);
    String val;
    if (deltaDays < 0L)
    {
      val = android.text.format.DateUtils.formatDateTime(this.context, dateMs, 65560);
    }
    else if (deltaDays == 0L)
    {
      val = this.context.getString(R.string.time_today);
    }
    else if (deltaDays == 1L)
    {
      val = this.context.getString(R.string.time_tomorrow);
    }
    else
    {
      val = android.text.format.DateUtils.formatDateTime(this.context, dateMs, 65560);
    }

    return val;
  }

  /**
   * Counts calendar days from today to dateMs in this.timeZone. Fields 11 to 14 are hour of day,
   * minute, second and millisecond, so both Calendars are cut to local midnight before their gap
   * is taken. A negative result means an earlier day.
   */
  private long getDayOffset(long dateMs)
  {
    Calendar today = Calendar.getInstance(this.timeZone);
    today.setTimeInMillis(this.clock.now());
    today.set(11, 0);
    today.set(12, 0);
    today.set(13, 0);
    today.set(14, 0);

    Calendar target = Calendar.getInstance(this.timeZone);
    target.setTimeInMillis(dateMs);
    target.set(11, 0);
    target.set(12, 0);
    target.set(13, 0);
    target.set(14, 0);

    long deltaMs = target.getTimeInMillis() - today.getTimeInMillis();

    // Compensate for a daylight saving shift between the two midnights.
    boolean todayInDST = this.timeZone.inDaylightTime(today.getTime());
    boolean otherDayInDST = this.timeZone.inDaylightTime(target.getTime());
    // For example, from a midnight in DST to a midnight two days later after DST ends, the gap is
    // 176400000 ms; removing 3600000 leaves 172800000, exactly 2 days.
    if ((todayInDST) && (!otherDayInDST))
      deltaMs -= 3600000L;
    else if ((!todayInDST) && (otherDayInDST)) {
      deltaMs += 3600000L;
    }

    // After the one-hour correction the gap must be whole days, so the division yields an exact
    // day count.
    Invariants.verifyZero(deltaMs % 86400000L);
    return deltaMs / 86400000L;
  }

  /**
   * The first call resolves the injector from this context and caches the instance, and later
   * calls ignore the context argument.
   */
  public static String formatTime(Context context, TimeFormatUtil$TimeFormatStyle style, long timeMs)
  {
    if (defaultInstance == null) {
      defaultInstance = (TimeFormatUtil)getInstance(FbInjector.getInjector(context));
    }
    return defaultInstance.format(style, timeMs);
  }
}
