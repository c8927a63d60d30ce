/*
 * Models a message with one bytes field at number 2 and twenty-one optional nested messages at
 * field numbers from 48687626 to 57703777, each backed by a has-flag plus a value. a(input)
 * switches on tag values, builds a fresh nested instance per tag, and records it either inline or
 * through a null-checking setter. The writer and f() walk the fields in ascending field number and
 * act only on flagged ones, and e() reuses the size f() saved in cachedSize. parseFrom is the
 * byte-array entry point. LinkMessage, PairMessage and SevenPartMessage each nest a RootMessage.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class RootMessage extends com.google.protobuf.micro.c {

    
  // optional bytes payload = 2;
  private boolean hasPayload;
  /**
   * Defaults to the static field a.a rather than null, so getPayload() returns that value until
   * setPayload() or a field-2 tag supplies another.
   */
  private com.google.protobuf.micro.a payload = com.google.protobuf.micro.a.a;

  // optional TextRecord request = 48687626;
  private boolean hasRequest;
  private TextRecord request = null;

  // optional FlagMessage session = 48687646;
  private boolean hasSession;
  private FlagMessage session = null;

  // optional FlagMessage2 context = 48687674;
  private boolean hasContext;
  private FlagMessage2 context = null;

  // optional ActiveFlag auth = 48687698;
  private boolean hasAuth;
  private ActiveFlag auth = null;

  // optional NamePair device = 48687709;
  private boolean hasDevice;
  private NamePair device = null;

  // optional Toggle3 location = 48687748;
  private boolean hasLocation;
  private Toggle3 location = null;

  // optional RecordStrings metadata = 48687757;
  private boolean hasMetadata;
  private RecordStrings metadata = null;

  // optional EnabledFlag2 status = 49479599;
  private boolean hasStatus;
  private EnabledFlag2 status = null;

  // optional TextValueMessage settings = 49679253;
  private boolean hasSettings;
  private TextValueMessage settings = null;

  // optional EnabledPoint limits = 49706687;
  private boolean hasLimits;
  private EnabledPoint limits = null;

  // optional TextValue quota = 49707049;
  private boolean hasQuota;
  private TextValue quota = null;

  // optional FlagMessage3 trace = 50078082;
  private boolean hasTrace;
  private FlagMessage3 trace = null;

  // optional ProfileInfo profile = 50140392;
  private boolean hasProfile;
  private ProfileInfo profile = null;

  // optional ConfigInfo2 config = 50178598;
  private boolean hasConfig;
  private ConfigInfo2 config = null;

  // optional ToggleConfig ticket = 51791010;
  private boolean hasTicket;
  private ToggleConfig ticket = null;

  // optional Token stats = 51917291;
  private boolean hasStats;
  private Token stats = null;

  // optional ToggleMessage events = 51958981;
  private boolean hasEvents;
  private ToggleMessage events = null;

  // optional HistoryInfo history = 52192061;
  private boolean hasHistory;
  private HistoryInfo history = null;

  // optional Annotation3 usage = 52666186;
  private boolean hasUsage;
  private Annotation3 usage = null;

  // optional FlagOnly report = 54240896;
  private boolean hasReport;
  private FlagOnly report = null;

  // optional SearchResult feedback = 57703777;
  private boolean hasFeedback;
  private SearchResult feedback = null;

  /**
   * Holds the last sum computed by f(), or -1 before any. Neither the setters nor a() reset it, so
   * after a change e() returns the old value until f() runs again.
   */
  private int cachedSize = -1;
  
  @Override
  public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input)
  {

    // The loop keeps taking int values from input and dispatching on them until the 0 case or a
    // false result from input.b ends it. Every branch that stores a field continues the loop.
    while (true) {
      int i = input.a();
      switch (i) {
      case 0:
        return this;
        // 18 = 2<<3|2: the bytes payload is length-delimited, so its tag carries wire type 2.
        case 18:
          setPayload(input.g());
          continue;
        // Every nested field's tag is its number times 8 plus 2: 48687626 * 8 = 389501008, plus 2
        // gives 389501010. Routing through setRequest applies the same null check that the inline
        // cases spell out.
        case 389501010:
          TextRecord localTextRecord = new TextRecord();
          input.a(localTextRecord);
          setRequest(localTextRecord);
          continue;
        // 389501170 = 48687646 * 8 + 2. A new FlagMessage is made per tag, so a repeated tag
        // replaces session rather than merging into it.
        case 389501170:
          FlagMessage localFlagMessage = new FlagMessage();
          input.a(localFlagMessage);
          if (localFlagMessage == null) {
            throw new NullPointerException();
          }
          // Inline cases set the has-flag and the field directly, the same two steps the setters
          // perform after their null check.
          this.hasSession = true;
          this.session = localFlagMessage;
          continue;
        case 389501394:
          FlagMessage2 localFlagMessage2 = new FlagMessage2();
          input.a(localFlagMessage2);
          if (localFlagMessage2 == null) {
            throw new NullPointerException();
          }
          this.hasContext = true;
          this.context = localFlagMessage2;
          continue;
        case 389501586:
          ActiveFlag localActiveFlag = new ActiveFlag();
          input.a(localActiveFlag);
          if (localActiveFlag == null) {
            throw new NullPointerException();
          }
          this.hasAuth = true;
          this.auth = localActiveFlag;
          continue;
        case 389501674:
          NamePair localNamePair = new NamePair();
          input.a(localNamePair);
          if (localNamePair == null) {
            throw new NullPointerException();
          }
          this.hasDevice = true;
          this.device = localNamePair;
          continue;
        // 389501986 = 48687748 * 8 + 2, the tag for the Toggle3 location.
        case 389501986:
          Toggle3 localToggle3 = new Toggle3();
          input.a(localToggle3);
          if (localToggle3 == null) {
            throw new NullPointerException();
          }
          this.hasLocation = true;
          this.location = localToggle3;
          continue;
        // 389502058 = 48687757 * 8 + 2. Like request, config, events and feedback, metadata is
        // stored through its setter instead of inline.
        case 389502058:
          RecordStrings localRecordStrings = new RecordStrings();
          input.a(localRecordStrings);
          setMetadata(localRecordStrings);
          continue;
        // 395836794 = 49479599 * 8 + 2. The case labels rise in step with field number, so a new
        // field belongs at its numeric position, with its tag derived the same way.
        case 395836794:
          EnabledFlag2 localEnabledFlag2 = new EnabledFlag2();
          input.a(localEnabledFlag2);
          if (localEnabledFlag2 == null) {
            throw new NullPointerException();
          }
          this.hasStatus = true;
          this.status = localEnabledFlag2;
          continue;
        case 397434026:
          TextValueMessage localTextValueMessage = new TextValueMessage();
          input.a(localTextValueMessage);
          if (localTextValueMessage == null) {
            throw new NullPointerException();
          }
          this.hasSettings = true;
          this.settings = localTextValueMessage;
          continue;
        // 397653498 = 49706687 * 8 + 2, the tag for the EnabledPoint limits.
        case 397653498:
          EnabledPoint localEnabledPoint = new EnabledPoint();
          input.a(localEnabledPoint);
          if (localEnabledPoint == null) {
            throw new NullPointerException();
          }
          this.hasLimits = true;
          this.limits = localEnabledPoint;
          continue;
        case 397656394:
          TextValue localTextValue = new TextValue();
          input.a(localTextValue);
          if (localTextValue == null) {
            throw new NullPointerException();
          }
          this.hasQuota = true;
          this.quota = localTextValue;
          continue;
        case 400624658:
          FlagMessage3 localFlagMessage3 = new FlagMessage3();
          input.a(localFlagMessage3);
          if (localFlagMessage3 == null) {
            throw new NullPointerException();
          }
          this.hasTrace = true;
          this.trace = localFlagMessage3;
          continue;
        case 401123138:
          ProfileInfo localProfileInfo = new ProfileInfo();
          input.a(localProfileInfo);
          if (localProfileInfo == null) {
            throw new NullPointerException();
          }
          this.hasProfile = true;
          this.profile = localProfileInfo;
          continue;
        // 401428786 = 50178598 * 8 + 2; this value is stored through setConfig.
        case 401428786:
          ConfigInfo2 localConfigInfo2 = new ConfigInfo2();
          input.a(localConfigInfo2);
          setConfig(localConfigInfo2);
          continue;
        case 414328082:
          ToggleConfig localToggleConfig = new ToggleConfig();
          input.a(localToggleConfig);
          if (localToggleConfig == null) {
            throw new NullPointerException();
          }
          this.hasTicket = true;
          this.ticket = localToggleConfig;
          continue;
        case 415338330:
          Token localToken = new Token();
          input.a(localToken);
          if (localToken == null) {
            throw new NullPointerException();
          }
          this.hasStats = true;
          this.stats = localToken;
          continue;
        // 415671850 = 51958981 * 8 + 2; this value is stored through setEvents.
        case 415671850:
          ToggleMessage localToggleMessage = new ToggleMessage();
          input.a(localToggleMessage);
          setEvents(localToggleMessage);
          continue;
        case 417536490:
          HistoryInfo localHistoryInfo = new HistoryInfo();
          input.a(localHistoryInfo);
          if (localHistoryInfo == null) {
            throw new NullPointerException();
          }
          this.hasHistory = true;
          this.history = localHistoryInfo;
          continue;
        case 421329490:
          Annotation3 localAnnotation3 = new Annotation3();
          input.a(localAnnotation3);
          if (localAnnotation3 == null) {
            throw new NullPointerException();
          }
          this.hasUsage = true;
          this.usage = localAnnotation3;
          continue;
        case 433927170:
          FlagOnly localFlagOnly = new FlagOnly();
          input.a(localFlagOnly);
          if (localFlagOnly == null) {
            throw new NullPointerException();
          }
          this.hasReport = true;
          this.report = localFlagOnly;
          continue;
        // 461630218 = 57703777 * 8 + 2, the highest tag handled here; it is stored through
        // setFeedback.
        case 461630218:
          SearchResult localSearchResult = new SearchResult();
          input.a(localSearchResult);
          setFeedback(localSearchResult);
          continue;
      // Any other value, including tags for undeclared fields, goes to input.b. True resumes the
      // loop, and false returns this with the fields read so far.
      default:
        if (input.b(i))
          continue;
        return this;
      }
    }
  }

  /**
   * Returns a.a until a value is set, since the field starts as that value.
   */
  public final com.google.protobuf.micro.a getPayload()
  {
    return this.payload;
  }

  /**
   * True once setPayload() has run or a field-2 tag has been parsed. On a fresh instance it is
   * false even though getPayload() already returns a.a.
   */
  public final boolean hasPayload()
  {
    return this.hasPayload;
  }

  /**
   * Sets the flag and stores the argument as given, then returns this so calls can chain. a() also
   * uses it for field 2.
   */
  public final RootMessage setPayload(com.google.protobuf.micro.a paramByteStringMicro)
  {
    this.hasPayload = true;
    this.payload = paramByteStringMicro;
    return this;
  }

  public final boolean hasRequest()
  {
    return this.hasRequest;
  }

  public final TextRecord getRequest()
  {
    return this.request;
  }

  /**
   * Rejects null with NullPointerException before touching any state, so a failed call leaves
   * hasRequest and request as they were. Otherwise it returns this for chaining.
   */
  public final RootMessage setRequest(TextRecord paramTextRecord)
  {
    if (paramTextRecord == null) {
      throw new NullPointerException();
    }
    this.hasRequest = true;
    this.request = paramTextRecord;
    return this;
  }

  public final boolean hasSession()
  {
    return this.hasSession;
  }

  public final boolean hasContext()
  {
    return this.hasContext;
  }

  public final boolean hasAuth()
  {
    return this.hasAuth;
  }

  public final boolean hasDevice()
  {
    return this.hasDevice;
  }

  /**
   * Returns null while hasDevice() is false, since device starts null and only a() assigns it.
   */
  public final NamePair getDevice()
  {
    return this.device;
  }

  public final boolean hasLocation()
  {
    return this.hasLocation;
  }

  public final boolean hasMetadata()
  {
    return this.hasMetadata;
  }

  public final RecordStrings getMetadata()
  {
    return this.metadata;
  }

  /**
   * Same contract as setRequest: null throws before any change; otherwise the flag and field are
   * set and this is returned.
   */
  public final RootMessage setMetadata(RecordStrings paramRecordStrings)
  {
    if (paramRecordStrings == null) {
      throw new NullPointerException();
    }
    this.hasMetadata = true;
    this.metadata = paramRecordStrings;
    return this;
  }

  public final boolean hasStatus()
  {
    return this.hasStatus;
  }

  public final boolean hasSettings()
  {
    return this.hasSettings;
  }

  public final TextValueMessage getSettings()
  {
    return this.settings;
  }

  public final boolean hasLimits()
  {
    return this.hasLimits;
  }

  public final boolean hasQuota()
  {
    return this.hasQuota;
  }

  public final TextValue getQuota()
  {
    return this.quota;
  }

  public final boolean hasTrace()
  {
    return this.hasTrace;
  }

  public final boolean hasProfile()
  {
    return this.hasProfile;
  }

  public final ProfileInfo getProfile()
  {
    return this.profile;
  }

  public final boolean hasConfig()
  {
    return this.hasConfig;
  }

  public final ConfigInfo2 getConfig()
  {
    return this.config;
  }

  /**
   * Null throws before any state changes. a() calls this for tag 401428786.
   */
  public final RootMessage setConfig(ConfigInfo2 paramConfigInfo2)
  {
    if (paramConfigInfo2 == null) {
      throw new NullPointerException();
    }
    this.hasConfig = true;
    this.config = paramConfigInfo2;
    return this;
  }

  public final boolean hasTicket()
  {
    return this.hasTicket;
  }

  public final boolean hasStats()
  {
    return this.hasStats;
  }

  public final Token getStats()
  {
    return this.stats;
  }

  public final boolean hasEvents()
  {
    return this.hasEvents;
  }

  public final boolean hasHistory()
  {
    return this.hasHistory;
  }

  public final HistoryInfo getHistory()
  {
    return this.history;
  }

  public final boolean hasUsage()
  {
    return this.hasUsage;
  }

  public final Annotation3 getUsage()
  {
    return this.usage;
  }

  public final boolean hasReport()
  {
    return this.hasReport;
  }

  public final boolean hasFeedback()
  {
    return this.hasFeedback;
  }

  public final SearchResult getFeedback()
  {
    return this.feedback;
  }

  /**
   * Used by a() for tag 415671850. Null throws before the flag is set, and this is returned for
   * chaining.
   */
  public final RootMessage setEvents(ToggleMessage paramToggleMessage)
  {
    if (paramToggleMessage == null) {
      throw new NullPointerException();
    }
    this.hasEvents = true;
    this.events = paramToggleMessage;
    return this;
  }

  /**
   * Used by a() for tag 461630218, with the same null rule as the other setters.
   */
  public final RootMessage setFeedback(SearchResult paramSearchResult)
  {
    if (paramSearchResult == null) {
      throw new NullPointerException();
    }
    this.hasFeedback = true;
    this.feedback = paramSearchResult;
    return this;
  }

  /**
   * Writes each flagged field with its number in ascending order, the same order in which a()
   * lists tags and f() counts fields.
   */
  @Override
  public final void a(CodedOutputStreamMicro paramCodedOutputStreamMicro)
    throws IOException
  {
    if (this.hasPayload) {
      paramCodedOutputStreamMicro.a(2, this.payload);
    }
    if (this.hasRequest) {
      paramCodedOutputStreamMicro.a(48687626, this.request);
    }
    if (this.hasSession) {
      paramCodedOutputStreamMicro.a(48687646, this.session);
    }
    if (this.hasContext) {
      paramCodedOutputStreamMicro.a(48687674, this.context);
    }
    if (this.hasAuth) {
      paramCodedOutputStreamMicro.a(48687698, this.auth);
    }
    if (this.hasDevice) {
      paramCodedOutputStreamMicro.a(48687709, this.device);
    }
    if (this.hasLocation) {
      paramCodedOutputStreamMicro.a(48687748, this.location);
    }
    if (this.hasMetadata) {
      paramCodedOutputStreamMicro.a(48687757, this.metadata);
    }
    if (this.hasStatus) {
      paramCodedOutputStreamMicro.a(49479599, this.status);
    }
    if (this.hasSettings) {
      paramCodedOutputStreamMicro.a(49679253, this.settings);
    }
    if (this.hasLimits) {
      paramCodedOutputStreamMicro.a(49706687, this.limits);
    }
    if (this.hasQuota) {
      paramCodedOutputStreamMicro.a(49707049, this.quota);
    }
    if (this.hasTrace) {
      paramCodedOutputStreamMicro.a(50078082, this.trace);
    }
    if (this.hasProfile) {
      paramCodedOutputStreamMicro.a(50140392, this.profile);
    }
    if (this.hasConfig) {
      paramCodedOutputStreamMicro.a(50178598, this.config);
    }
    if (this.hasTicket) {
      paramCodedOutputStreamMicro.a(51791010, this.ticket);
    }
    if (this.hasStats) {
      paramCodedOutputStreamMicro.a(51917291, this.stats);
    }
    if (this.hasEvents) {
      paramCodedOutputStreamMicro.a(51958981, this.events);
    }
    if (this.hasHistory) {
      paramCodedOutputStreamMicro.a(52192061, this.history);
    }
    if (this.hasUsage) {
      paramCodedOutputStreamMicro.a(52666186, this.usage);
    }
    if (this.hasReport) {
      paramCodedOutputStreamMicro.a(54240896, this.report);
    }
    // Written last because 57703777 is the highest field number.
    if (this.hasFeedback)
      paramCodedOutputStreamMicro.a(57703777, this.feedback);
  }

  @Override
  public final int e()
  {
    int i = this.cachedSize;
    // cachedSize starts at -1, so the first call computes the size through f(). Afterwards the
    // stored sum is returned.
    if (i < 0) {
      i = f();
    }
    return i;
  }

  @Override
  public final int f()
  {
    // Adds the value returned by CodedOutputStreamMicro.b for each flagged field, passing the
    // field number first. With only payload and feedback set, i becomes the sum of those two
    // calls. The result is stored in cachedSize before returning.
    int i = 0;
    if (this.hasPayload) {
      i += CodedOutputStreamMicro.b(2, this.payload);
    }
    if (this.hasRequest) {
      i += CodedOutputStreamMicro.b(48687626, this.request);
    }
    if (this.hasSession) {
      i += CodedOutputStreamMicro.b(48687646, this.session);
    }
    if (this.hasContext) {
      i += CodedOutputStreamMicro.b(48687674, this.context);
    }
    if (this.hasAuth) {
      i += CodedOutputStreamMicro.b(48687698, this.auth);
    }
    if (this.hasDevice) {
      i += CodedOutputStreamMicro.b(48687709, this.device);
    }
    if (this.hasLocation) {
      i += CodedOutputStreamMicro.b(48687748, this.location);
    }
    if (this.hasMetadata) {
      i += CodedOutputStreamMicro.b(48687757, this.metadata);
    }
    if (this.hasStatus) {
      i += CodedOutputStreamMicro.b(49479599, this.status);
    }
    if (this.hasSettings) {
      i += CodedOutputStreamMicro.b(49679253, this.settings);
    }
    if (this.hasLimits) {
      i += CodedOutputStreamMicro.b(49706687, this.limits);
    }
    if (this.hasQuota) {
      i += CodedOutputStreamMicro.b(49707049, this.quota);
    }
    if (this.hasTrace) {
      i += CodedOutputStreamMicro.b(50078082, this.trace);
    }
    if (this.hasProfile) {
      i += CodedOutputStreamMicro.b(50140392, this.profile);
    }
    if (this.hasConfig) {
      i += CodedOutputStreamMicro.b(50178598, this.config);
    }
    if (this.hasTicket) {
      i += CodedOutputStreamMicro.b(51791010, this.ticket);
    }
    if (this.hasStats) {
      i += CodedOutputStreamMicro.b(51917291, this.stats);
    }
    if (this.hasEvents) {
      i += CodedOutputStreamMicro.b(51958981, this.events);
    }
    if (this.hasHistory) {
      i += CodedOutputStreamMicro.b(52192061, this.history);
    }
    if (this.hasUsage) {
      i += CodedOutputStreamMicro.b(52666186, this.usage);
    }
    if (this.hasReport) {
      i += CodedOutputStreamMicro.b(54240896, this.report);
    }
    if (this.hasFeedback) {
      i += CodedOutputStreamMicro.b(57703777, this.feedback);
    }
    this.cachedSize = i;
    return i;
  }

  /**
   * Creates an empty RootMessage, passes the array to the b method it inherits from c, and casts
   * the returned c back to RootMessage. An IOException from that call reaches the caller.
   */
  public static RootMessage parseFrom(byte[] paramArrayOfByte) throws IOException
  {
    return (RootMessage)new RootMessage().b(paramArrayOfByte);
  }
}
