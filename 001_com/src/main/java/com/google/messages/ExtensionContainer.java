/*
 * Holds up to 161 optional nested messages, each paired with its own boolean presence flag, and
 * converts them to and from a tagged binary form whose field numbers run from 45063311 to
 * 61479009. Input enters through a(b), which hands off to mergeFrom: that loop takes tags from the
 * source one at a time, creates a fresh nested object for each tag it knows, passes it to the
 * source's a method and stores it with its flag raised. Output goes through
 * a(CodedOutputStreamMicro), which emits each flagged message in ascending field order. f() walks
 * the same flags and numbers in the same order, totals what CodedOutputStreamMicro.b returns and
 * keeps that total for e(). The flags are the state every path shares: f() and the writer test
 * only the flags, never the references, so a flag and its reference must always be set together.
 */
package com.google.messages;

import com.google.feed.Header2;
import com.google.feed.Label;
import com.google.feed.Options;

import com.google.client.proto.model.messages.Payload;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

/**
 * Every flag starts false and every reference starts null, so a new instance totals 0 in f() and
 * writes nothing; within this class only mergeFrom and the private set methods assign the flags
 * and references.
 */
public final class ExtensionContainer extends c {
  /**
   * One presence flag per nested slot, 161 in all; f() and a(CodedOutputStreamMicro) decide
   * presence from these alone, and nothing in this class ever sets one back to false once it is
   * raised.
   */
  private boolean hasMessage49664893;
  private boolean hasCategory;
  private boolean hasLabel;
  private boolean hasPayloadWrapper3;
  private boolean hasRecord9;
  private boolean hasRepeatedMessage;
  private boolean hasMessageTriple;
  private boolean hasRecordList2;
  private boolean hasNestedMessage;
  private boolean hasRecordTriple;
  private boolean hasResultPage;
  private boolean hasResponse;
  private boolean hasEntryList;
  private boolean hasCampaignBatch;
  private boolean hasGroupEntry;
  private boolean hasExtras;
  private boolean hasMessage50302113;
  private boolean hasMessage50308709;
  private boolean hasMessageStringRecord;
  private boolean hasRouteDetails;
  private boolean hasRecordMessage;
  private boolean hasItemMessage;
  private boolean hasPage2;
  private boolean hasRequest;
  private boolean hasEnvelope5;
  private boolean hasDocument3;
  private boolean hasAnnotation;
  private boolean hasRouteEntry;
  private boolean hasDocument2;
  private boolean hasCompositeRecord;
  private boolean hasNameMessage;
  private boolean hasTextEnvelope;
  private boolean hasReference2;
  private boolean hasExtraA;
  private boolean hasSpec;
  private boolean hasNamedItem;
  private boolean hasDocument5;
  private boolean hasPageDocument;
  private boolean hasEventRecord2;
  private boolean hasExtendedRecord2;
  private boolean hasDetailedRecord2;
  private boolean hasRichMessage;
  private boolean hasExtendedSummary;
  private boolean hasEnvelopeMessage;
  private boolean hasSixMessageAlt;
  private boolean hasSixMessageRecord;
  private boolean hasSevenPartMessage;
  private boolean hasCompositeMessage;
  private boolean hasBatchRecord;
  private boolean hasBatch2;
  private boolean hasMessage51542242;
  private boolean hasChainedEntries;
  private boolean hasDocument;
  private boolean hasMessage51779670;
  private boolean hasItemDetail;
  private boolean hasRouteRequest;
  private boolean hasRouteEnvelope;
  private boolean hasEnvelope7;
  private boolean hasMultiSectionMessage;
  private boolean hasBundle4;
  private boolean hasHeader2;
  private boolean hasContentList;
  private boolean hasEnvelope6;
  private boolean hasClientInfo;
  private boolean hasPairMessage;
  private boolean hasBatch;
  private boolean hasToggle;
  private boolean hasSettings2;
  private boolean hasItemList;
  private boolean hasOptions;
  private boolean hasPairedMessage2;
  private boolean hasSnapshot;
  private boolean hasLinkMessage;
  private boolean hasRange;
  private boolean hasDocumentUpdate;
  private boolean hasSearchResponse2;
  private boolean hasSettings3;
  private boolean hasBundle3;
  private boolean hasItemDetails;
  private boolean hasLocation;
  private boolean hasGroupMessage;
  private boolean hasTextMessage2;
  private boolean hasRecord4;
  private boolean hasContainerMessage2;
  private boolean hasContentBlock2;
  private boolean hasRangeRecord;
  private boolean hasSyncRequest;
  private boolean hasNamedBlobMessage;
  private boolean hasAttachment;
  private boolean hasAdRequest;
  private boolean hasRecord7;
  private boolean hasPlaceNameMessage;
  private boolean hasToggle2;
  private boolean hasMessage55571012;
  private boolean hasRating;
  private boolean hasMessage55641975;
  private boolean hasTextMessage;
  private boolean hasMessage55758632;
  private boolean hasEnvelope4;
  private boolean hasRecord;
  private boolean hasBatchRequest2;
  private boolean hasConfigMessage;
  private boolean hasConfig;
  private boolean hasDocument6;
  private boolean hasRecord3;
  private boolean hasPrimarySecondaryMessage;
  private boolean hasSummary;
  private boolean hasRecordCollection;
  private boolean hasBounds;
  private boolean hasMessage57325839;
  private boolean hasCountedEntryMessage;
  private boolean hasSetting;
  private boolean hasPlaceIconMessage;
  private boolean hasSessionConfig;
  private boolean hasItemListMessage2;
  private boolean hasEnvelope3;
  private boolean hasStatusFlags;
  private boolean hasItemList4;
  private boolean hasEnvelope8;
  private boolean hasEaWrapper;
  private boolean hasStringList;
  private boolean hasMessage58485188;
  private boolean hasSection;
  private boolean hasPayloadPair;
  private boolean hasRequestRecord;
  private boolean hasRecord10;
  private boolean hasItemBundle;
  private boolean hasContainer;
  private boolean hasBatchList;
  private boolean hasRecordBundle;
  private boolean hasRecordSummary;
  private boolean hasPageDocument2;
  private boolean hasSourceTargetMessage;
  private boolean hasLinkedRecord;
  private boolean hasMessage60091038;
  private boolean hasLabeledMessage;
  private boolean hasItemListMessage;
  private boolean hasCard;
  private boolean hasPage3;
  private boolean hasContentBlock;
  private boolean hasContentSection;
  private boolean hasDetailedRecord;
  private boolean hasItemsWithLabel;
  private boolean hasValueMessage;
  private boolean hasItemCollection;
  private boolean hasGroup2;
  private boolean hasBlock;
  private boolean hasPairedMessage;
  private boolean hasItem2;
  private boolean hasSection2;
  private boolean hasClientConfig;
  private boolean hasSearchResponse;
  private boolean hasGroup;
  private boolean hasSectionContainer;
  private boolean hasHeaderItemsMessage;
  private boolean hasMessage48804542;
  private boolean hasTextMessage3;
  private boolean hasMessageEnvelope;
  private boolean hasTextValue2;
  private boolean hasPayload;
  private boolean hasChildListMessage;

  /**
   * Nested message references, one per flag above and in the same 161 slots; each stays null until
   * mergeFrom or a private set stores an object, and is read only when its flag is true.
   */
  private CampaignBatch campaignBatch = null;
  private ClientConfig clientConfig = null;
  private SearchResponse searchResponse = null;
  private Section2 section2 = null;
  private Group group = null;
  private SectionContainer sectionContainer = null;
  private HeaderItemsMessage headerItemsMessage = null;
  private Message48804542 message48804542 = null;
  private TextMessage3 textMessage3 = null;
  private MessageEnvelope messageEnvelope = null;
  private TextValue2 textValue2 = null;
  /**
   * Payload is the one nested type imported from the client proto model package; it travels under
   * field 49483894 like any other slot.
   */
  private Payload payload = null;
  private ChildListMessage childListMessage = null;
  private Message49664893 message49664893 = null;
  private Category category = null;
  /**
   * Label comes from com.google.feed rather than this package, as do Header2 and Options; it is
   * carried under field 49664923.
   */
  private Label label = null;
  private PayloadWrapper3 payloadWrapper3 = null;
  private Record9 record9 = null;
  private RepeatedMessage repeatedMessage = null;
  private MessageTriple messageTriple = null;
  private RecordList2 recordList2 = null;
  private NestedMessage nestedMessage = null;
  private RecordTriple recordTriple = null;
  private ResultPage resultPage = null;
  private Response response = null;
  private EntryList entryList = null;
  private GroupEntry groupEntry = null;
  private Extras extras = null;
  private Message50302113 message50302113 = null;
  private Message50308709 message50308709 = null;
  private MessageStringRecord messageStringRecord = null;
  private RouteDetails routeDetails = null;
  private RecordMessage recordMessage = null;
  private ItemMessage itemMessage = null;
  private Page2 page2 = null;
  private Request request = null;
  private Envelope5 envelope5 = null;
  private Document3 document3 = null;
  private Annotation annotation = null;
  private RouteEntry routeEntry = null;
  private Document2 document2 = null;
  private CompositeRecord compositeRecord = null;
  private NameMessage nameMessage = null;
  private TextEnvelope textEnvelope = null;
  private Reference2 reference2 = null;
  private ExtraA extraA = null;
  private Spec spec = null;
  private NamedItem namedItem = null;
  private Document5 document5 = null;
  private PageDocument pageDocument = null;
  private EventRecord2 eventRecord2 = null;
  private ExtendedRecord2 extendedRecord2 = null;
  private DetailedRecord2 detailedRecord2 = null;
  private RichMessage richMessage = null;
  private ExtendedSummary extendedSummary = null;
  private EnvelopeMessage envelopeMessage = null;
  private SixMessageAlt sixMessageAlt = null;
  private SixMessageRecord sixMessageRecord = null;
  private SevenPartMessage sevenPartMessage = null;
  private CompositeMessage compositeMessage = null;
  private BatchRecord batchRecord = null;
  private Batch2 batch2 = null;
  private Message51542242 message51542242 = null;
  private ChainedEntries chainedEntries = null;
  private Document document = null;
  private Message51779670 message51779670 = null;
  private ItemDetail itemDetail = null;
  private RouteRequest routeRequest = null;
  private RouteEnvelope routeEnvelope = null;
  private Envelope7 envelope7 = null;
  private MultiSectionMessage multiSectionMessage = null;
  private Bundle4 bundle4 = null;
  /**
   * Header2 is the com.google.feed type, carried under field 51779803; only the import
   * distinguishes it from the local types.
   */
  private Header2 header2 = null;
  private ContentList contentList = null;
  private Envelope6 envelope6 = null;
  private ClientInfo clientInfo = null;
  private PairMessage pairMessage = null;
  private Batch batch = null;
  private Toggle toggle = null;
  private Settings2 settings2 = null;
  private ItemList itemList = null;
  /**
   * Options is also imported from com.google.feed and uses field 52068209.
   */
  private Options options = null;
  private PairedMessage2 pairedMessage2 = null;
  private Snapshot snapshot = null;
  private LinkMessage linkMessage = null;
  private Range range = null;
  private DocumentUpdate documentUpdate = null;
  private SearchResponse2 searchResponse2 = null;
  private Settings3 settings3 = null;
  private Bundle3 bundle3 = null;
  private ItemDetails itemDetails = null;
  private Location location = null;
  private GroupMessage groupMessage = null;
  private TextMessage2 textMessage2 = null;
  private Record4 record4 = null;
  private ContainerMessage2 containerMessage2 = null;
  private ContentBlock2 contentBlock2 = null;
  private RangeRecord rangeRecord = null;
  private SyncRequest syncRequest = null;
  private NamedBlobMessage namedBlobMessage = null;
  private Attachment attachment = null;
  private AdRequest adRequest = null;
  private Record7 record7 = null;
  private PlaceNameMessage placeNameMessage = null;
  private Toggle2 toggle2 = null;
  private Message55571012 message55571012 = null;
  private Rating rating = null;
  private Message55641975 message55641975 = null;
  private TextMessage textMessage = null;
  private Message55758632 message55758632 = null;
  private Envelope4 envelope4 = null;
  private Record record = null;
  private BatchRequest2 batchRequest2 = null;
  private ConfigMessage configMessage = null;
  private Config config = null;
  private Document6 document6 = null;
  private Record3 record3 = null;
  private PrimarySecondaryMessage primarySecondaryMessage = null;
  private Summary summary = null;
  private RecordCollection recordCollection = null;
  private Bounds bounds = null;
  private Message57325839 message57325839 = null;
  private CountedEntryMessage countedEntryMessage = null;
  private Setting setting = null;
  private PlaceIconMessage placeIconMessage = null;
  private SessionConfig sessionConfig = null;
  private ItemListMessage2 itemListMessage2 = null;
  private Envelope3 envelope3 = null;
  private StatusFlags statusFlags = null;
  private ItemList4 itemList4 = null;
  private Envelope8 envelope8 = null;
  private EaWrapper eaWrapper = null;
  private StringList stringList = null;
  private Message58485188 message58485188 = null;
  private Section section = null;
  private PayloadPair payloadPair = null;
  private RequestRecord requestRecord = null;
  private Record10 record10 = null;
  private ItemBundle itemBundle = null;
  private Container container = null;
  private BatchList batchList = null;
  private RecordBundle recordBundle = null;
  private RecordSummary recordSummary = null;
  private PageDocument2 pageDocument2 = null;
  private SourceTargetMessage sourceTargetMessage = null;
  private LinkedRecord linkedRecord = null;
  private Message60091038 message60091038 = null;
  private LabeledMessage labeledMessage = null;
  private ItemListMessage itemListMessage = null;
  private Card card = null;
  private Page3 page3 = null;
  private ContentBlock contentBlock = null;
  private ContentSection contentSection = null;
  private DetailedRecord detailedRecord = null;
  private ItemsWithLabel itemsWithLabel = null;
  private ValueMessage valueMessage = null;
  private ItemCollection itemCollection = null;
  private Group2 group2 = null;
  private Block block = null;
  private PairedMessage pairedMessage = null;
  private Item2 item2 = null;
  /**
   * Holds the last total f() produced; it starts at -1 so e() can tell that f() has not run yet,
   * and only f() assigns it.
   */
  private int cachedSize = -1;

  /**
   * Stores an ItemBundle parsed by mergeFrom under tag 470219266, which is 58777408 × 8 + 2; the
   * null test comes before any assignment, so a null argument throws and leaves hasItemBundle and
   * itemBundle untouched.
   */
  private ExtensionContainer set(ItemBundle paramItemBundle) {
    // Rejecting null here keeps the rule that a raised flag never pairs with a null reference,
    // which f() and the writer would otherwise pass on as the message for field 58777408.
    if (paramItemBundle == null) {
      throw new NullPointerException();
    }
    // The flag must be raised as well as the reference stored, because f() and the writer check
    // hasItemBundle and never look at itemBundle directly.
    hasItemBundle = true;
    itemBundle = paramItemBundle;
    // Returning this lets calls chain; mergeFrom ignores the result.
    return this;
  }

  /**
   * Receives the Record built for tag 454021674, field 56752709; a second Record replaces the
   * first, since the old reference is simply overwritten and nothing combines the two.
   */
  private ExtensionContainer set(Record paramRecord) {
    if (paramRecord == null) {
      throw new NullPointerException();
    }
    hasRecord = true;
    record = paramRecord;
    return this;
  }
  
  /**
   * Setter for field 57627980, tag 461023842: it throws NullPointerException on null, and
   * otherwise raises hasSetting and keeps the given Setting so f() and the writer include it.
   */
  private ExtensionContainer set(Setting paramSetting) {
    if (paramSetting == null) {
      throw new NullPointerException();
    }
    hasSetting = true;
    setting = paramSetting;
    return this;
  }
  
  /**
   * Keeps the Block read for tag 486399770; its field number 60799971 places it third from the end
   * in both f() and a(CodedOutputStreamMicro).
   */
  private ExtensionContainer set(Block paramBlock) {
    if (paramBlock == null) {
      throw new NullPointerException();
    }
    hasBlock = true;
    block = paramBlock;
    return this;
  }
  
  /**
   * Holds the Config read from tag 456602026, which is 57075253 × 8 + 2; like every setter here it
   * checks null before writing either field, so a failed call changes nothing.
   */
  private ExtensionContainer set(Config paramConfig) {
    if (paramConfig == null) {
      throw new NullPointerException();
    }
    hasConfig = true;
    config = paramConfig;
    return this;
  }

  /**
   * Stores the GroupMessage for field 53577639; it is separate from group at 47241482 and group2
   * at 60572968, and each of those has its own flag.
   */
  private ExtensionContainer set(GroupMessage paramGroupMessage) {
    if (paramGroupMessage == null) {
      throw new NullPointerException();
    }
    hasGroupMessage = true;
    groupMessage = paramGroupMessage;
    return this;
  }

  /**
   * Called from mergeFrom for tag 460999290, which is 57624911 × 8 + 2; once it returns,
   * hasCountedEntryMessage is true and f() counts field 57624911 from then on.
   */
  private ExtensionContainer set(CountedEntryMessage paramCountedEntryMessage) {
    if (paramCountedEntryMessage == null) {
      throw new NullPointerException();
    }
    hasCountedEntryMessage = true;
    countedEntryMessage = paramCountedEntryMessage;
    return this;
  }

  /**
   * Sets valueMessage for field 60408738, tag 483269906; a null argument throws before
   * hasValueMessage is raised, and the returned this is discarded by mergeFrom.
   */
  private ExtensionContainer set(ValueMessage paramValueMessage) {
    if (paramValueMessage == null) {
      throw new NullPointerException();
    }
    hasValueMessage = true;
    valueMessage = paramValueMessage;
    return this;
  }

  /**
   * Section, field 58485276, is a separate slot from section2 at 46887524 and sectionContainer at
   * 47823041; this setter touches only hasSection and section.
   */
  private ExtensionContainer set(Section paramSection) {
    if (paramSection == null) {
      throw new NullPointerException();
    }
    hasSection = true;
    section = paramSection;
    return this;
  }

  /**
   * Stores Toggle2 under field 55514441, tag 444115530; toggle at field 52052136 has its own flag
   * and is set inline in mergeFrom, not through a setter.
   */
  private ExtensionContainer set(Toggle2 paramToggle2) {
    if (paramToggle2 == null) {
      throw new NullPointerException();
    }
    hasToggle2 = true;
    toggle2 = paramToggle2;
    return this;
  }

  /**
   * PairedMessage goes to field 61031973, second to last in the write order; pairedMessage2 at
   * 52123031 is a different slot that mergeFrom sets inline.
   */
  private ExtensionContainer set(PairedMessage paramPairedMessage) {
    if (paramPairedMessage == null) {
      throw new NullPointerException();
    }
    hasPairedMessage = true;
    pairedMessage = paramPairedMessage;
    return this;
  }

  /**
   * Message55641975 is carried under field 55641975 itself, and its tag 445135802 is 55641975 × 8
   * + 2; null throws before the flag moves.
   */
  private ExtensionContainer set(Message55641975 paramMessage55641975) {
    if (paramMessage55641975 == null) {
      throw new NullPointerException();
    }
    hasMessage55641975 = true;
    message55641975 = paramMessage55641975;
    return this;
  }

  /**
   * Stores a Location for field 53345347, tag 426762778, raising hasLocation so the writer emits
   * it after itemDetails at 53330184 and before groupMessage at 53577639.
   */
  private ExtensionContainer set(Location paramLocation) {
    if (paramLocation == null) {
      throw new NullPointerException();
    }
    hasLocation = true;
    location = paramLocation;
    return this;
  }

  /**
   * Attachment setter for field 55458871, tag 443670970; null throws before hasAttachment changes,
   * so this call cannot leave the flag and reference out of step.
   */
  private ExtensionContainer set(Attachment paramAttachment) {
    if (paramAttachment == null) {
      throw new NullPointerException();
    }
    hasAttachment = true;
    attachment = paramAttachment;
    return this;
  }

  /**
   * ConfigMessage, field 57033412, sits just before config at 57075253 in the write order; the two
   * are independent slots with separate flags and setters.
   */
  private ExtensionContainer set(ConfigMessage paramConfigMessage) {
    if (paramConfigMessage == null) {
      throw new NullPointerException();
    }
    hasConfigMessage = true;
    configMessage = paramConfigMessage;
    return this;
  }

  /**
   * Summary is stored for field 57153017, tag 457224138; recordSummary at 59394198 and
   * extendedSummary at 51138388 are unrelated slots with their own flags.
   */
  private ExtensionContainer set(Summary paramSummary) {
    if (paramSummary == null) {
      throw new NullPointerException();
    }
    hasSummary = true;
    summary = paramSummary;
    return this;
  }

  /**
   * Stores Record3 for field 57128056, tag 457024450; like the other Record setters it overwrites
   * any earlier Record3 instead of combining the two.
   */
  private ExtensionContainer set(Record3 paramRecord3) {
    if (paramRecord3 == null) {
      throw new NullPointerException();
    }
    hasRecord3 = true;
    record3 = paramRecord3;
    return this;
  }

  /**
   * Container, field 59267161, is written just before batchList at 59267239; tag 474137290, which
   * is 59267161 × 8 + 2, routes here from mergeFrom.
   */
  private ExtensionContainer set(Container paramContainer) {
    if (paramContainer == null) {
      throw new NullPointerException();
    }
    hasContainer = true;
    container = paramContainer;
    return this;
  }
  
  /**
   * Rating for field 55636665, tag 445093322; null throws NullPointerException, otherwise
   * hasRating becomes true and stays true, since nothing in this class clears it.
   */
  private ExtensionContainer set(Rating paramRating) {
    if (paramRating == null) {
      throw new NullPointerException();
    }
    hasRating = true;
    rating = paramRating;
    return this;
  }

  /**
   * Message57325839 is carried under its own number 57325839; tag 458606714, which is 57325839 × 8
   * + 2, reaches this setter.
   */
  private ExtensionContainer set(Message57325839 paramMessage57325839) {
    if (paramMessage57325839 == null) {
      throw new NullPointerException();
    }
    hasMessage57325839 = true;
    message57325839 = paramMessage57325839;
    return this;
  }
  
  /**
   * Message55758632 likewise uses field 55758632, tag 446069058; the write order puts it between
   * textMessage at 55735497 and envelope4 at 55860145.
   */
  private ExtensionContainer set(Message55758632 paramMessage55758632) {
    if (paramMessage55758632 == null) {
      throw new NullPointerException();
    }
    hasMessage55758632 = true;
    message55758632 = paramMessage55758632;
    return this;
  }

  /**
   * Envelope4 for field 55860145, tag 446881162; envelope3 and envelope5 through envelope8 each
   * have their own fields and flags, so setting one does not affect the others.
   */
  private ExtensionContainer set(Envelope4 paramEnvelope4) {
    if (paramEnvelope4 == null) {
      throw new NullPointerException();
    }
    hasEnvelope4 = true;
    envelope4 = paramEnvelope4;
    return this;
  }

  /**
   * BatchRequest2 arrives via tag 454872274, which is field 56859034 × 8 + 2; null is rejected
   * before hasBatchRequest2 is raised.
   */
  private ExtensionContainer set(BatchRequest2 paramBatchRequest) {
    if (paramBatchRequest == null) {
      throw new NullPointerException();
    }
    hasBatchRequest2 = true;
    batchRequest2 = paramBatchRequest;
    return this;
  }

  /**
   * Document6 is kept under field 57081558, tag 456652466; repeated input replaces the stored
   * object instead of merging into it.
   */
  private ExtensionContainer set(Document6 paramDocument) {
    if (paramDocument == null) {
      throw new NullPointerException();
    }
    hasDocument6 = true;
    document6 = paramDocument;
    return this;
  }

  /**
   * PrimarySecondaryMessage uses field 57149122, tag 457192978 = 57149122 × 8 + 2; raising the
   * flag is what makes f() add this slot's term.
   */
  private ExtensionContainer set(PrimarySecondaryMessage paramPrimarySecondaryMessage) {
    if (paramPrimarySecondaryMessage == null) {
      throw new NullPointerException();
    }
    hasPrimarySecondaryMessage = true;
    primarySecondaryMessage = paramPrimarySecondaryMessage;
    return this;
  }

  /**
   * RecordCollection for field 57158578, the last of four neighbouring slots set through setters:
   * record3 at 57128056, primarySecondaryMessage, summary and this one.
   */
  private ExtensionContainer set(RecordCollection paramRecordCollection) {
    if (paramRecordCollection == null) {
      throw new NullPointerException();
    }
    hasRecordCollection = true;
    recordCollection = paramRecordCollection;
    return this;
  }

  /**
   * Bounds is stored for field 57306078 via tag 458448626; the raised flag is what later makes the
   * writer emit it.
   */
  private ExtensionContainer set(Bounds paramBounds) {
    if (paramBounds == null) {
      throw new NullPointerException();
    }
    hasBounds = true;
    bounds = paramBounds;
    return this;
  }

  /**
   * Message55571012 uses field 55571012, tag 444568098; mergeFrom calls this only after paramB.a
   * has returned for the new object.
   */
  private ExtensionContainer set(Message55571012 paramMessage55571012) {
    if (paramMessage55571012 == null) {
      throw new NullPointerException();
    }
    hasMessage55571012 = true;
    message55571012 = paramMessage55571012;
    return this;
  }

  /**
   * PlaceIconMessage for field 57667834, tag 461342674; placeNameMessage at 55510556 is a separate
   * slot with its own setter.
   */
  private ExtensionContainer set(PlaceIconMessage paramPlaceIconMessage) {
    if (paramPlaceIconMessage == null) {
      throw new NullPointerException();
    }
    hasPlaceIconMessage = true;
    placeIconMessage = paramPlaceIconMessage;
    return this;
  }

  /**
   * SessionConfig goes to field 57818963, tag 462551706; clientConfig at 46407682, config and
   * configMessage are distinct slots with their own flags.
   */
  private ExtensionContainer set(SessionConfig paramSessionConfig) {
    if (paramSessionConfig == null) {
      throw new NullPointerException();
    }
    hasSessionConfig = true;
    sessionConfig = paramSessionConfig;
    return this;
  }

  /**
   * ItemListMessage2 for field 57988071, tag 463904570; itemListMessage at 60219593 is a separate
   * slot handled by its own setter.
   */
  private ExtensionContainer set(ItemListMessage2 paramItemListMessage) {
    if (paramItemListMessage == null) {
      throw new NullPointerException();
    }
    hasItemListMessage2 = true;
    itemListMessage2 = paramItemListMessage;
    return this;
  }

  /**
   * Envelope3 under field 58057493, tag 464459946; null throws, otherwise the previous Envelope3,
   * if any, is dropped.
   */
  private ExtensionContainer set(Envelope3 paramEnvelope3) {
    if (paramEnvelope3 == null) {
      throw new NullPointerException();
    }
    hasEnvelope3 = true;
    envelope3 = paramEnvelope3;
    return this;
  }

  /**
   * StatusFlags, field 58121298, tag 464970386: raising hasStatusFlags makes the writer emit it
   * between envelope3 and itemList4.
   */
  private ExtensionContainer set(StatusFlags paramStatusFlags) {
    if (paramStatusFlags == null) {
      throw new NullPointerException();
    }
    hasStatusFlags = true;
    statusFlags = paramStatusFlags;
    return this;
  }

  /**
   * ItemList4 for field 58173949, only 61 below envelope8 at 58174010, so the two are written back
   * to back.
   */
  private ExtensionContainer set(ItemList4 paramItemList) {
    if (paramItemList == null) {
      throw new NullPointerException();
    }
    hasItemList4 = true;
    itemList4 = paramItemList;
    return this;
  }

  /**
   * Envelope8 for field 58174010, tag 465392082; a null argument throws NullPointerException and
   * nothing is stored.
   */
  private ExtensionContainer set(Envelope8 paramEnvelope8) {
    if (paramEnvelope8 == null) {
      throw new NullPointerException();
    }
    hasEnvelope8 = true;
    envelope8 = paramEnvelope8;
    return this;
  }

  /**
   * EaWrapper for field 58356580, tag 466852642; the earlier reference, if any, is dropped when a
   * new one arrives.
   */
  private ExtensionContainer set(EaWrapper paramEaWrapper) {
    if (paramEaWrapper == null) {
      throw new NullPointerException();
    }
    hasEaWrapper = true;
    eaWrapper = paramEaWrapper;
    return this;
  }
  
  /**
   * StringList stored under field 58423263, tag 467386106; once this runs, hasStringList stays
   * true for the life of the object.
   */
  private ExtensionContainer set(StringList paramStringList) {
    if (paramStringList == null) {
      throw new NullPointerException();
    }
    hasStringList = true;
    stringList = paramStringList;
    return this;
  }
  
  /**
   * Message58485188 takes field 58485188, just 88 below section at 58485276, so the two are
   * written one after the other.
   */
  private ExtensionContainer set(Message58485188 paramMessage58485188) {
    if (paramMessage58485188 == null) {
      throw new NullPointerException();
    }
    hasMessage58485188 = true;
    message58485188 = paramMessage58485188;
    return this;
  }
  
  /**
   * PayloadPair for field 58508690, tag 468069522; payload at 49483894 and payloadWrapper3 at
   * 49665642 are unrelated slots.
   */
  private ExtensionContainer set(PayloadPair paramPayloadPair) {
    if (paramPayloadPair == null) {
      throw new NullPointerException();
    }
    hasPayloadPair = true;
    payloadPair = paramPayloadPair;
    return this;
  }
  
  /**
   * RequestRecord for field 58514816, reached by tag 468118530; null throws before the flag moves.
   */
  private ExtensionContainer set(RequestRecord paramRequestRecord) {
    if (paramRequestRecord == null) {
      throw new NullPointerException();
    }
    hasRequestRecord = true;
    requestRecord = paramRequestRecord;
    return this;
  }

  /**
   * Record10 under field 58521717, tag 468173738; Java picks among the overloaded set methods by
   * the argument's static type, so mergeFrom's Record10 local lands here.
   */
  private ExtensionContainer set(Record10 paramRecord) {
    if (paramRecord == null) {
      throw new NullPointerException();
    }
    hasRecord10 = true;
    record10 = paramRecord;
    return this;
  }

  /**
   * BatchList for field 59267239, tag 474137914; overload resolution on the argument type picks
   * this set among the 73 private setters.
   */
  private ExtensionContainer set(BatchList paramBatchList) {
    if (paramBatchList == null) {
      throw new NullPointerException();
    }
    hasBatchList = true;
    batchList = paramBatchList;
    return this;
  }

  /**
   * RecordBundle for field 59394156, only 42 below recordSummary at 59394198; tag 475153250 routes
   * here.
   */
  private ExtensionContainer set(RecordBundle paramRecordBundle) {
    if (paramRecordBundle == null) {
      throw new NullPointerException();
    }
    hasRecordBundle = true;
    recordBundle = paramRecordBundle;
    return this;
  }

  /**
   * RecordSummary for field 59394198, tag 475153586; null throws before hasRecordSummary is
   * raised.
   */
  private ExtensionContainer set(RecordSummary paramRecordSummary) {
    if (paramRecordSummary == null) {
      throw new NullPointerException();
    }
    hasRecordSummary = true;
    recordSummary = paramRecordSummary;
    return this;
  }

  /**
   * PageDocument2 for field 59423391, tag 475387130; pageDocument at 50970393 is a separate slot
   * set inline in mergeFrom.
   */
  private ExtensionContainer set(PageDocument2 paramPageDocument) {
    if (paramPageDocument == null) {
      throw new NullPointerException();
    }
    hasPageDocument2 = true;
    pageDocument2 = paramPageDocument;
    return this;
  }

  /**
   * SourceTargetMessage for field 59530959, tag 476247674; a later occurrence replaces the stored
   * object.
   */
  private ExtensionContainer set(SourceTargetMessage paramSourceTargetMessage) {
    if (paramSourceTargetMessage == null) {
      throw new NullPointerException();
    }
    hasSourceTargetMessage = true;
    sourceTargetMessage = paramSourceTargetMessage;
    return this;
  }

  /**
   * LinkedRecord for field 59665516, tag 477324130 = 59665516 × 8 + 2.
   */
  private ExtensionContainer set(LinkedRecord paramLinkedRecord) {
    if (paramLinkedRecord == null) {
      throw new NullPointerException();
    }
    hasLinkedRecord = true;
    linkedRecord = paramLinkedRecord;
    return this;
  }

  /**
   * Message60091038 uses field 60091038, tag 480728306; like the other numbered message slots, its
   * field number equals its type name's digits.
   */
  private ExtensionContainer set(Message60091038 paramMessage60091038) {
    if (paramMessage60091038 == null) {
      throw new NullPointerException();
    }
    hasMessage60091038 = true;
    message60091038 = paramMessage60091038;
    return this;
  }

  /**
   * LabeledMessage for field 60170570, tag 481364562; itemsWithLabel at 60407923 is a separate
   * slot.
   */
  private ExtensionContainer set(LabeledMessage paramLabeledMessage) {
    if (paramLabeledMessage == null) {
      throw new NullPointerException();
    }
    hasLabeledMessage = true;
    labeledMessage = paramLabeledMessage;
    return this;
  }

  /**
   * ItemListMessage for field 60219593, tag 481756746; null throws before hasItemListMessage
   * changes.
   */
  private ExtensionContainer set(ItemListMessage paramItemListMessage) {
    if (paramItemListMessage == null) {
      throw new NullPointerException();
    }
    hasItemListMessage = true;
    itemListMessage = paramItemListMessage;
    return this;
  }

  /**
   * Card for field 60373547; card, page3, contentBlock, contentSection and detailedRecord occupy
   * five fields between 60373547 and 60373625 and are written in that order.
   */
  private ExtensionContainer set(Card paramCard) {
    if (paramCard == null) {
      throw new NullPointerException();
    }
    hasCard = true;
    card = paramCard;
    return this;
  }

  /**
   * Page3 at field 60373556, nine above card; page2 at 50630979 is a separate slot set inline.
   */
  private ExtensionContainer set(Page3 paramPage) {
    if (paramPage == null) {
      throw new NullPointerException();
    }
    hasPage3 = true;
    page3 = paramPage;
    return this;
  }

  /**
   * ContentBlock for field 60373571, tag 482988570; contentBlock2 at 54713740 has its own setter
   * and flag.
   */
  private ExtensionContainer set(ContentBlock paramContentBlock) {
    if (paramContentBlock == null) {
      throw new NullPointerException();
    }
    hasContentBlock = true;
    contentBlock = paramContentBlock;
    return this;
  }

  /**
   * ContentSection for field 60373578, tag 482988626; only seven above contentBlock, so they are
   * written consecutively.
   */
  private ExtensionContainer set(ContentSection paramContentSection) {
    if (paramContentSection == null) {
      throw new NullPointerException();
    }
    hasContentSection = true;
    contentSection = paramContentSection;
    return this;
  }

  /**
   * DetailedRecord for field 60373625, tag 482989002; detailedRecord2 at 50982577 is set inline in
   * mergeFrom.
   */
  private ExtensionContainer set(DetailedRecord paramDetailedRecord) {
    if (paramDetailedRecord == null) {
      throw new NullPointerException();
    }
    hasDetailedRecord = true;
    detailedRecord = paramDetailedRecord;
    return this;
  }

  /**
   * ItemsWithLabel for field 60407923, tag 483263386; null throws before anything is stored.
   */
  private ExtensionContainer set(ItemsWithLabel paramItemsWithLabel) {
    if (paramItemsWithLabel == null) {
      throw new NullPointerException();
    }
    hasItemsWithLabel = true;
    itemsWithLabel = paramItemsWithLabel;
    return this;
  }

  /**
   * ItemCollection for field 60498879, tag 483991034 = 60498879 × 8 + 2.
   */
  private ExtensionContainer set(ItemCollection paramItemCollection) {
    if (paramItemCollection == null) {
      throw new NullPointerException();
    }
    hasItemCollection = true;
    itemCollection = paramItemCollection;
    return this;
  }

  /**
   * Group2 for field 60572968, tag 484583746; group at 47241482 is a separate slot that mergeFrom
   * sets inline.
   */
  private ExtensionContainer set(Group2 paramGroup) {
    if (paramGroup == null) {
      throw new NullPointerException();
    }
    hasGroup2 = true;
    group2 = paramGroup;
    return this;
  }

  /**
   * Item2 for field 61479009, the highest number here, so it is the last term f() adds and the
   * last message a(CodedOutputStreamMicro) writes.
   */
  private ExtensionContainer set(Item2 paramItem) {
    if (paramItem == null) {
      throw new NullPointerException();
    }
    hasItem2 = true;
    item2 = paramItem;
    return this;
  }

  /**
   * Record4 for field 54001609, tag 432012874 = 54001609 × 8 + 2; a second Record4 replaces the
   * first.
   */
  private ExtensionContainer set(Record4 paramRecord) {
    if (paramRecord == null) {
      throw new NullPointerException();
    }
    hasRecord4 = true;
    record4 = paramRecord;
    return this;
  }

  /**
   * ContainerMessage2 for field 54681060, tag 437448482; container at 59267161 is a different
   * slot.
   */
  private ExtensionContainer set(ContainerMessage2 paramContainerMessage) {
    if (paramContainerMessage == null) {
      throw new NullPointerException();
    }
    hasContainerMessage2 = true;
    containerMessage2 = paramContainerMessage;
    return this;
  }

  /**
   * ContentBlock2 for field 54713740, tag 437709922; null throws before hasContentBlock2 is
   * raised.
   */
  private ExtensionContainer set(ContentBlock2 paramContentBlock) {
    if (paramContentBlock == null) {
      throw new NullPointerException();
    }
    hasContentBlock2 = true;
    contentBlock2 = paramContentBlock;
    return this;
  }

  /**
   * RangeRecord for field 54808605, tag 438468842; range at 52647546 is an unrelated slot set
   * inline.
   */
  private ExtensionContainer set(RangeRecord paramRangeRecord) {
    if (paramRangeRecord == null) {
      throw new NullPointerException();
    }
    hasRangeRecord = true;
    rangeRecord = paramRangeRecord;
    return this;
  }

  /**
   * SyncRequest for field 55419609, tag 443356874 = 55419609 × 8 + 2.
   */
  private ExtensionContainer set(SyncRequest paramSyncRequest) {
    if (paramSyncRequest == null) {
      throw new NullPointerException();
    }
    hasSyncRequest = true;
    syncRequest = paramSyncRequest;
    return this;
  }

  /**
   * NamedBlobMessage for field 55420377, 768 above syncRequest, so the two are written back to
   * back.
   */
  private ExtensionContainer set(NamedBlobMessage paramNamedBlobMessage) {
    if (paramNamedBlobMessage == null) {
      throw new NullPointerException();
    }
    hasNamedBlobMessage = true;
    namedBlobMessage = paramNamedBlobMessage;
    return this;
  }

  /**
   * AdRequest for field 55496280, tag 443970242; a null argument throws and leaves the slot as it
   * was.
   */
  private ExtensionContainer set(AdRequest paramAdRequest) {
    if (paramAdRequest == null) {
      throw new NullPointerException();
    }
    hasAdRequest = true;
    adRequest = paramAdRequest;
    return this;
  }

  /**
   * Record7 for field 55504968, tag 444039746; record, record3, record4, record9 and record10 are
   * all separate slots.
   */
  private ExtensionContainer set(Record7 paramRecord) {
    if (paramRecord == null) {
      throw new NullPointerException();
    }
    hasRecord7 = true;
    record7 = paramRecord;
    return this;
  }

  /**
   * PlaceNameMessage for field 55510556, tag 444084450; null throws before hasPlaceNameMessage is
   * raised.
   */
  private ExtensionContainer set(PlaceNameMessage paramPlaceNameMessage) {
    if (paramPlaceNameMessage == null) {
      throw new NullPointerException();
    }
    hasPlaceNameMessage = true;
    placeNameMessage = paramPlaceNameMessage;
    return this;
  }

  /**
   * TextMessage for field 55735497, tag 445883978; textMessage2 at 53636833 and textMessage3 at
   * 48841103 are separate slots.
   */
  private ExtensionContainer set(TextMessage paramTextMessage) {
    if (paramTextMessage == null) {
      throw new NullPointerException();
    }
    hasTextMessage = true;
    textMessage = paramTextMessage;
    return this;
  }

  /**
   * Settings3 for field 53272665, tag 426181322; it is the lowest-numbered slot that mergeFrom
   * fills through a setter, while settings2 at 52056691 is set inline.
   */
  private ExtensionContainer set(Settings3 paramSettings3) {
    if (paramSettings3 == null) {
      throw new NullPointerException();
    }
    hasSettings3 = true;
    settings3 = paramSettings3;
    return this;
  }

  /**
   * Bundle3 for field 53273515, tag 426188122; bundle4 at 51779776 is set inline in mergeFrom.
   */
  private ExtensionContainer set(Bundle3 paramBundle3) {
    if (paramBundle3 == null) {
      throw new NullPointerException();
    }
    hasBundle3 = true;
    bundle3 = paramBundle3;
    return this;
  }

  /**
   * ItemDetails for field 53330184, tag 426641474; itemDetail, singular, at 51779701 is a
   * different slot.
   */
  private ExtensionContainer set(ItemDetails paramItemDetails) {
    if (paramItemDetails == null) {
      throw new NullPointerException();
    }
    hasItemDetails = true;
    itemDetails = paramItemDetails;
    return this;
  }

  /**
   * TextMessage2 for field 53636833, tag 429094666; null throws before hasTextMessage2 changes.
   */
  private ExtensionContainer set(TextMessage2 paramTextMessage2) {
    if (paramTextMessage2 == null) {
      throw new NullPointerException();
    }
    hasTextMessage2 = true;
    textMessage2 = paramTextMessage2;
    return this;
  }

  /**
   * Walks all 161 flags in ascending field-number order, adds CodedOutputStreamMicro.b(number,
   * message) for each raised one and stores the total in cachedSize. With no flag raised it
   * returns 0 and caches 0; with only campaignBatch and item2 present it returns b(45063311,
   * campaignBatch) + b(61479009, item2). The flags and numbers here must match those in
   * a(CodedOutputStreamMicro), or the cached total and the written output cover different sets of
   * fields.
   */
  @Override
  public final int f() {
    // Starts at zero so an instance with no flags raised yields 0.
    int size = 0;
    if (hasCampaignBatch) {
      // Plain assignment here equals adding to 0, since nothing has been counted yet; every later
      // branch accumulates with +=.
      size = CodedOutputStreamMicro.b(45063311, this.campaignBatch);
    }
    if (hasClientConfig) {
      size += CodedOutputStreamMicro.b(46407682, clientConfig);
    }
    if (hasSearchResponse) {
      size += CodedOutputStreamMicro.b(46659098, searchResponse);
    }
    if (hasSection2) {
      size += CodedOutputStreamMicro.b(46887524, section2);
    }
    if (this.hasGroup) {
      size += CodedOutputStreamMicro.b(47241482, group);
    }
    if (hasSectionContainer) {
      size += CodedOutputStreamMicro.b(47823041, sectionContainer);
    }
    if (hasHeaderItemsMessage) {
      size += CodedOutputStreamMicro.b(47879824, headerItemsMessage);
    }
    if (hasMessage48804542) {
      // Message48804542's field number matches its type name; the same holds for every MessageNNNN
      // slot, such as message57325839 at 57325839.
      size += CodedOutputStreamMicro.b(48804542, message48804542);
    }
    if (hasTextMessage3) {
      size += CodedOutputStreamMicro.b(48841103, textMessage3);
    }

    if (hasMessageEnvelope) {
      size += CodedOutputStreamMicro.b(49399797, messageEnvelope);
    }

    if (hasTextValue2) {
      size += CodedOutputStreamMicro.b(49413586, textValue2);
    }

    if (hasPayload) {
      size += CodedOutputStreamMicro.b(49483894, payload);
    }

    if (hasChildListMessage) {
      size += CodedOutputStreamMicro.b(49627160, childListMessage);
    }
    if (hasMessage49664893) {
      size += CodedOutputStreamMicro.b(49664893, message49664893);
    }
    // category and label follow message49664893 at 49664910 and 49664923, within 30 of it, so the
    // three sit together in the output.
    if (hasCategory) {
      size += CodedOutputStreamMicro.b(49664910, category);
    }
    if (hasLabel) {
      size += CodedOutputStreamMicro.b(49664923, label);
    }
    if (hasPayloadWrapper3) {
      size += CodedOutputStreamMicro.b(49665642, payloadWrapper3);
    }
    if (hasRecord9) {
      size += CodedOutputStreamMicro.b(49678435, record9);
    }
    if (hasRepeatedMessage) {
      size += CodedOutputStreamMicro.b(49678553, repeatedMessage);
    }
    if (hasMessageTriple) {
      size += CodedOutputStreamMicro.b(49890592, messageTriple);
    }
    if (hasRecordList2) {
      size += CodedOutputStreamMicro.b(49961548, recordList2);
    }
    if (hasNestedMessage) {
      size += CodedOutputStreamMicro.b(49968063, nestedMessage);
    }
    if (hasRecordTriple) {
      size += CodedOutputStreamMicro.b(49970284, recordTriple);
    }
    if (hasResultPage) {
      size += CodedOutputStreamMicro.b(50138262, resultPage);
    }
    if (hasResponse) {
      size += CodedOutputStreamMicro.b(50171885, response);
    }
    if (hasEntryList) {
      size += CodedOutputStreamMicro.b(50195462, entryList);
    }
    if (hasGroupEntry) {
      size += CodedOutputStreamMicro.b(50236216, groupEntry);
    }
    if (hasExtras) {
      size += CodedOutputStreamMicro.b(50290091, extras);
    }
    if (hasMessage50302113) {
      size += CodedOutputStreamMicro.b(50302113, message50302113);
    }
    if (hasMessage50308709) {
      size += CodedOutputStreamMicro.b(50308709, message50308709);
    }
    if (hasMessageStringRecord) {
      size += CodedOutputStreamMicro.b(50524046, messageStringRecord);
    }
    if (hasRouteDetails) {
      size += CodedOutputStreamMicro.b(50577878, routeDetails);
    }
    if (hasRecordMessage) {
      size += CodedOutputStreamMicro.b(50590275, recordMessage);
    }
    if (hasItemMessage) {
      size += CodedOutputStreamMicro.b(50591164, itemMessage);
    }
    if (hasPage2) {
      size += CodedOutputStreamMicro.b(50630979, page2);
    }
    if (hasRequest) {
      size += CodedOutputStreamMicro.b(50631000, request);
    }
    if (hasEnvelope5) {
      size += CodedOutputStreamMicro.b(50732276, envelope5);
    }
    if (hasDocument3) {
      size += CodedOutputStreamMicro.b(50742631, document3);
    }
    if (hasAnnotation) {
      size += CodedOutputStreamMicro.b(50742676, annotation);
    }
    if (hasRouteEntry) {
      size += CodedOutputStreamMicro.b(50779196, routeEntry);
    }
    if (hasDocument2) {
      size += CodedOutputStreamMicro.b(50794305, document2);
    }
    if (hasCompositeRecord) {
      size += CodedOutputStreamMicro.b(50848250, compositeRecord);
    }
    if (hasNameMessage) {
      size += CodedOutputStreamMicro.b(50858890, nameMessage);
    }
    if (hasTextEnvelope) {
      size += CodedOutputStreamMicro.b(50875835, textEnvelope);
    }
    if (hasReference2) {
      size += CodedOutputStreamMicro.b(50907090, reference2);
    }
    if (hasExtraA) {
      size += CodedOutputStreamMicro.b(50921414, extraA);
    }
    if (hasSpec) {
      size += CodedOutputStreamMicro.b(50922939, spec);
    }
    if (hasNamedItem) {
      size += CodedOutputStreamMicro.b(50922968, namedItem);
    }
    if (hasDocument5) {
      size += CodedOutputStreamMicro.b(50933998, document5);
    }
    if (hasPageDocument) {
      size += CodedOutputStreamMicro.b(50970393, pageDocument);
    }
    if (hasEventRecord2) {
      size += CodedOutputStreamMicro.b(50970663, eventRecord2);
    }
    if (hasExtendedRecord2) {
      size += CodedOutputStreamMicro.b(50973777, extendedRecord2);
    }
    if (hasDetailedRecord2) {
      size += CodedOutputStreamMicro.b(50982577, detailedRecord2);
    }
    if (hasRichMessage) {
      size += CodedOutputStreamMicro.b(50983392, richMessage);
    }
    if (hasExtendedSummary) {
      size += CodedOutputStreamMicro.b(51138388, extendedSummary);
    }
    if (hasEnvelopeMessage) {
      size += CodedOutputStreamMicro.b(51249284, envelopeMessage);
    }
    if (hasSixMessageAlt) {
      size += CodedOutputStreamMicro.b(51250726, sixMessageAlt);
    }
    if (hasSixMessageRecord) {
      size += CodedOutputStreamMicro.b(51254307, sixMessageRecord);
    }
    if (hasSevenPartMessage) {
      size += CodedOutputStreamMicro.b(51277258, sevenPartMessage);
    }
    // compositeMessage at 51277259 is one above sevenPartMessage, so both are counted and written
    // consecutively.
    if (hasCompositeMessage) {
      size += CodedOutputStreamMicro.b(51277259, compositeMessage);
    }
    if (hasBatchRecord) {
      size += CodedOutputStreamMicro.b(51431404, batchRecord);
    }
    if (hasBatch2) {
      size += CodedOutputStreamMicro.b(51492904, batch2);
    }
    if (hasMessage51542242) {
      size += CodedOutputStreamMicro.b(51542242, message51542242);
    }
    if (hasChainedEntries) {
      size += CodedOutputStreamMicro.b(51663374, chainedEntries);
    }
    if (hasDocument) {
      size += CodedOutputStreamMicro.b(51669508, document);
    }
    // Eight slots, message51779670 through header2, fall between 51779670 and 51779803 and are
    // counted in that order.
    if (hasMessage51779670) {
      size += CodedOutputStreamMicro.b(51779670, message51779670);
    }
    if (hasItemDetail) {
      size += CodedOutputStreamMicro.b(51779701, itemDetail);
    }
    if (hasRouteRequest) {
      size += CodedOutputStreamMicro.b(51779708, routeRequest);
    }
    if (hasRouteEnvelope) {
      size += CodedOutputStreamMicro.b(51779720, routeEnvelope);
    }
    if (hasEnvelope7) {
      size += CodedOutputStreamMicro.b(51779735, envelope7);
    }
    if (hasMultiSectionMessage) {
      size += CodedOutputStreamMicro.b(51779759, multiSectionMessage);
    }
    if (hasBundle4) {
      size += CodedOutputStreamMicro.b(51779776, bundle4);
    }
    if (hasHeader2) {
      size += CodedOutputStreamMicro.b(51779803, header2);
    }
    if (hasContentList) {
      size += CodedOutputStreamMicro.b(51805506, contentList);
    }
    if (hasEnvelope6) {
      size += CodedOutputStreamMicro.b(51845067, envelope6);
    }
    if (hasClientInfo) {
      size += CodedOutputStreamMicro.b(51901115, clientInfo);
    }
    if (hasPairMessage) {
      size += CodedOutputStreamMicro.b(51917106, pairMessage);
    }
    if (hasBatch) {
      size += CodedOutputStreamMicro.b(51967489, batch);
    }
    if (hasToggle) {
      size += CodedOutputStreamMicro.b(52052136, toggle);
    }
    if (hasSettings2) {
      size += CodedOutputStreamMicro.b(52056691, settings2);
    }
    if (hasItemList) {
      size += CodedOutputStreamMicro.b(52057358, itemList);
    }
    if (hasOptions) {
      size += CodedOutputStreamMicro.b(52068209, options);
    }
    if (hasPairedMessage2) {
      size += CodedOutputStreamMicro.b(52123031, pairedMessage2);
    }
    if (hasSnapshot) {
      size += CodedOutputStreamMicro.b(52191200, snapshot);
    }
    if (hasLinkMessage) {
      size += CodedOutputStreamMicro.b(52292110, linkMessage);
    }
    if (hasRange) {
      size += CodedOutputStreamMicro.b(52647546, range);
    }
    if (hasDocumentUpdate) {
      size += CodedOutputStreamMicro.b(53170873, documentUpdate);
    }
    if (hasSearchResponse2) {
      size += CodedOutputStreamMicro.b(53187922, searchResponse2);
    }
    // From settings3 onward each slot is filled in mergeFrom through a private set method; the
    // counting here treats both kinds of slot the same way.
    if (hasSettings3) {
      size += CodedOutputStreamMicro.b(53272665, settings3);
    }
    if (hasBundle3) {
      size += CodedOutputStreamMicro.b(53273515, bundle3);
    }
    if (hasItemDetails) {
      size += CodedOutputStreamMicro.b(53330184, itemDetails);
    }
    if (hasLocation) {
      size += CodedOutputStreamMicro.b(53345347, location);
    }
    if (hasGroupMessage) {
      size += CodedOutputStreamMicro.b(53577639, groupMessage);
    }
    if (hasTextMessage2) {
      size += CodedOutputStreamMicro.b(53636833, textMessage2);
    }
    if (hasRecord4) {
      size += CodedOutputStreamMicro.b(54001609, record4);
    }
    if (hasContainerMessage2) {
      size += CodedOutputStreamMicro.b(54681060, containerMessage2);
    }
    if (hasContentBlock2) {
      size += CodedOutputStreamMicro.b(54713740, contentBlock2);
    }
    if (hasRangeRecord) {
      size += CodedOutputStreamMicro.b(54808605, rangeRecord);
    }
    if (hasSyncRequest) {
      size += CodedOutputStreamMicro.b(55419609, syncRequest);
    }
    if (hasNamedBlobMessage) {
      size += CodedOutputStreamMicro.b(55420377, namedBlobMessage);
    }
    if (hasAttachment) {
      size += CodedOutputStreamMicro.b(55458871, attachment);
    }
    if (hasAdRequest) {
      size += CodedOutputStreamMicro.b(55496280, adRequest);
    }
    if (hasRecord7) {
      size += CodedOutputStreamMicro.b(55504968, record7);
    }
    if (hasPlaceNameMessage) {
      size += CodedOutputStreamMicro.b(55510556, placeNameMessage);
    }
    if (hasToggle2) {
      size += CodedOutputStreamMicro.b(55514441, toggle2);
    }
    if (hasMessage55571012) {
      size += CodedOutputStreamMicro.b(55571012, message55571012);
    }
    if (hasRating) {
      size += CodedOutputStreamMicro.b(55636665, rating);
    }
    if (hasMessage55641975) {
      size += CodedOutputStreamMicro.b(55641975, message55641975);
    }
    if (hasTextMessage) {
      size += CodedOutputStreamMicro.b(55735497, textMessage);
    }
    if (hasMessage55758632) {
      size += CodedOutputStreamMicro.b(55758632, message55758632);
    }
    if (hasEnvelope4) {
      size += CodedOutputStreamMicro.b(55860145, envelope4);
    }
    if (hasRecord) {
      size += CodedOutputStreamMicro.b(56752709, record);
    }
    if (hasBatchRequest2) {
      size += CodedOutputStreamMicro.b(56859034, batchRequest2);
    }
    if (hasConfigMessage) {
      size += CodedOutputStreamMicro.b(57033412, configMessage);
    }
    if (hasConfig) {
      size += CodedOutputStreamMicro.b(57075253, config);
    }
    if (hasDocument6) {
      size += CodedOutputStreamMicro.b(57081558, document6);
    }
    if (hasRecord3) {
      size += CodedOutputStreamMicro.b(57128056, record3);
    }
    if (hasPrimarySecondaryMessage) {
      size += CodedOutputStreamMicro.b(57149122, primarySecondaryMessage);
    }
    if (hasSummary) {
      size += CodedOutputStreamMicro.b(57153017, summary);
    }
    if (hasRecordCollection) {
      size += CodedOutputStreamMicro.b(57158578, recordCollection);
    }
    if (hasBounds) {
      size += CodedOutputStreamMicro.b(57306078, bounds);
    }
    if (hasMessage57325839) {
      size += CodedOutputStreamMicro.b(57325839, message57325839);
    }
    if (hasCountedEntryMessage) {
      size += CodedOutputStreamMicro.b(57624911, countedEntryMessage);
    }
    if (hasSetting) {
      size += CodedOutputStreamMicro.b(57627980, setting);
    }
    if (hasPlaceIconMessage) {
      size += CodedOutputStreamMicro.b(57667834, placeIconMessage);
    }
    if (hasSessionConfig) {
      size += CodedOutputStreamMicro.b(57818963, sessionConfig);
    }
    if (hasItemListMessage2) {
      size += CodedOutputStreamMicro.b(57988071, itemListMessage2);
    }
    if (hasEnvelope3) {
      size += CodedOutputStreamMicro.b(58057493, envelope3);
    }
    if (hasStatusFlags) {
      size += CodedOutputStreamMicro.b(58121298, statusFlags);
    }
    if (hasItemList4) {
      size += CodedOutputStreamMicro.b(58173949, itemList4);
    }
    if (hasEnvelope8) {
      size += CodedOutputStreamMicro.b(58174010, envelope8);
    }
    if (hasEaWrapper) {
      size += CodedOutputStreamMicro.b(58356580, eaWrapper);
    }
    if (hasStringList) {
      size += CodedOutputStreamMicro.b(58423263, stringList);
    }
    if (hasMessage58485188) {
      size += CodedOutputStreamMicro.b(58485188, message58485188);
    }
    if (hasSection) {
      size += CodedOutputStreamMicro.b(58485276, section);
    }
    if (hasPayloadPair) {
      size += CodedOutputStreamMicro.b(58508690, payloadPair);
    }
    if (hasRequestRecord) {
      size += CodedOutputStreamMicro.b(58514816, requestRecord);
    }
    if (hasRecord10) {
      size += CodedOutputStreamMicro.b(58521717, record10);
    }
    if (hasItemBundle) {
      size += CodedOutputStreamMicro.b(58777408, itemBundle);
    }
    if (hasContainer) {
      size += CodedOutputStreamMicro.b(59267161, container);
    }
    if (hasBatchList) {
      size += CodedOutputStreamMicro.b(59267239, batchList);
    }
    if (hasRecordBundle) {
      size += CodedOutputStreamMicro.b(59394156, recordBundle);
    }
    if (hasRecordSummary) {
      size += CodedOutputStreamMicro.b(59394198, recordSummary);
    }
    if (hasPageDocument2) {
      size += CodedOutputStreamMicro.b(59423391, pageDocument2);
    }
    if (hasSourceTargetMessage) {
      size += CodedOutputStreamMicro.b(59530959, sourceTargetMessage);
    }
    if (hasLinkedRecord) {
      size += CodedOutputStreamMicro.b(59665516, linkedRecord);
    }
    if (hasMessage60091038) {
      size += CodedOutputStreamMicro.b(60091038, message60091038);
    }
    if (hasLabeledMessage) {
      size += CodedOutputStreamMicro.b(60170570, labeledMessage);
    }
    if (hasItemListMessage) {
      size += CodedOutputStreamMicro.b(60219593, itemListMessage);
    }
    if (hasCard) {
      size += CodedOutputStreamMicro.b(60373547, card);
    }
    if (hasPage3) {
      size += CodedOutputStreamMicro.b(60373556, page3);
    }
    if (hasContentBlock) {
      size += CodedOutputStreamMicro.b(60373571, contentBlock);
    }
    if (hasContentSection) {
      size += CodedOutputStreamMicro.b(60373578, contentSection);
    }
    if (hasDetailedRecord) {
      size += CodedOutputStreamMicro.b(60373625, detailedRecord);
    }
    if (hasItemsWithLabel) {
      size += CodedOutputStreamMicro.b(60407923, itemsWithLabel);
    }
    if (hasValueMessage) {
      size += CodedOutputStreamMicro.b(60408738, valueMessage);
    }
    if (hasItemCollection) {
      size += CodedOutputStreamMicro.b(60498879, itemCollection);
    }
    if (hasGroup2) {
      size += CodedOutputStreamMicro.b(60572968, group2);
    }
    if (hasBlock) {
      size += CodedOutputStreamMicro.b(60799971, block);
    }
    if (hasPairedMessage) {
      size += CodedOutputStreamMicro.b(61031973, pairedMessage);
    }
    if (hasItem2) {
      // item2, field 61479009, is the highest number and so the last term added.
      size += CodedOutputStreamMicro.b(61479009, item2);
    }

    // Caching the total lets e() answer later calls without walking the flags again; f() itself
    // always recomputes from scratch.
    this.cachedSize = size;
    return size;
  }

  // Each tag is the field number shifted left by three, with wire type 2 (length-delimited message).
  private ExtensionContainer mergeFrom(b paramB) {
    // Handles one tag per pass until the source yields 0 or the inherited a(b, int) refuses a tag;
    // each return hands back this with every field stored so far, so input that stops early leaves
    // a partly filled instance.
    while (true) {
      // Every tag handled below lies between 360506490 and 491832074; both ends exceed 2^28 =
      // 268435456, so under standard protobuf varint encoding each tag takes five bytes.
      int i = paramB.a();
      // int cases limit new fields: field 268435455 gives 268435455 × 8 + 2 = 2147483642, still
      // within int, while 268435456 would reach 2^31 and overflow.
      switch (i) {
        // Zero cannot be a real tag because protobuf field numbers start at 1, so here it works as
        // the stop signal.
        case 0:
          return this;
        // default sits before the numbered cases, which Java allows; a value with a matching case
        // never reaches it, so its position has no effect.
        default:
          // Unknown tags go to the inherited a(paramB, i); when that answers false the loop ends
          // and this is returned with the fields read so far.
          if (!a(paramB, i)) {
            return this;
          }
          // A true answer falls to this break and the loop reads the next tag.
          break;
        // 45063311 × 8 + 2 = 360506490, the smallest tag handled here, selects campaignBatch.
        case 360506490:
            CampaignBatch localCampaignBatch = new CampaignBatch();
            // A new CampaignBatch is built for each occurrence and passed to paramB.a before it is
            // stored, so a repeated tag replaces the earlier object rather than adding to it, and
            // if paramB.a throws, neither flag nor reference changes.
            paramB.a(localCampaignBatch);
            if (localCampaignBatch == null) {
              throw new NullPointerException();
            }
            // Flag and reference are set together because f() and the writer decide presence from
            // the flag alone.
            hasCampaignBatch = true;
            this.campaignBatch = localCampaignBatch;
            break;
        // 46407682 × 8 + 2 = 371261458 selects clientConfig.
        case 371261458:
            ClientConfig localClientConfig = new ClientConfig();
            paramB.a(localClientConfig);
            if (localClientConfig == null) {
              throw new NullPointerException();
            }
            hasClientConfig = true;
            this.clientConfig = localClientConfig;
            break;
        // 46659098 × 8 + 2 = 373272786; searchResponse2 at 53187922 has its own tag 425503378.
        case 373272786: // SearchResponse
            SearchResponse localSearchResponse = new SearchResponse();
            paramB.a(localSearchResponse);
            if (localSearchResponse == null) {
              throw new NullPointerException();
            }
            hasSearchResponse = true;
            this.searchResponse = localSearchResponse;
            break;
        // 46887524 × 8 + 2 = 375100194 fills section2, not section.
        case 375100194: // Section2
            Section2 localSection2 = new Section2();
            paramB.a(localSection2);
            if (localSection2 == null) {
              throw new NullPointerException();
            }
            hasSection2 = true;
            this.section2 = localSection2;
            break;
        // 47241482 × 8 + 2 = 377931858 fills group; group2 arrives under 484583746 and goes
        // through set(Group2).
        case 377931858: // Group
            Group localGroup = new Group();
            paramB.a(localGroup);
            if (localGroup == null) {
              throw new NullPointerException();
            }
            hasGroup = true;
            group = localGroup;
            break;
        // 47823041 × 8 + 2 = 382584330 for sectionContainer.
        case 382584330: // SectionContainer
            SectionContainer localSectionContainer = new SectionContainer();
            paramB.a(localSectionContainer);
            if (localSectionContainer == null) {
              throw new NullPointerException();
            }
            hasSectionContainer = true;
            this.sectionContainer = localSectionContainer;
            break;
        // 47879824 × 8 + 2 = 383038594 for headerItemsMessage.
        case 383038594: // HeaderItemsMessage
            HeaderItemsMessage localHeaderItemsMessage = new HeaderItemsMessage();
            paramB.a(localHeaderItemsMessage);
            if (localHeaderItemsMessage == null) {
              throw new NullPointerException();
            }
            hasHeaderItemsMessage = true;
            this.headerItemsMessage = localHeaderItemsMessage;
            break;
        // 48804542 × 8 + 2 = 390436338, matching the number f() uses for this slot.
        case 390436338: // Message48804542
            Message48804542 localMessage48804542 = new Message48804542();
            paramB.a(localMessage48804542);
            if (localMessage48804542 == null) {
              throw new NullPointerException();
            }
            hasMessage48804542 = true;
            this.message48804542 = localMessage48804542;
            break;
        // 48841103 × 8 + 2 = 390728826 for textMessage3.
        case 390728826: // TextMessage3
            TextMessage3 localTextMessage3 = new TextMessage3();
            paramB.a(localTextMessage3);
            if (localTextMessage3 == null) {
              throw new NullPointerException();
            }
            hasTextMessage3 = true;
            this.textMessage3 = localTextMessage3;
            break;
        // 49399797 × 8 + 2 = 395198378 for messageEnvelope.
        case 395198378: // MessageEnvelope
            MessageEnvelope localMessageEnvelope = new MessageEnvelope();
            paramB.a(localMessageEnvelope);
            if (localMessageEnvelope == null) {
              throw new NullPointerException();
            }
            hasMessageEnvelope = true;
            this.messageEnvelope = localMessageEnvelope;
            break;
        // 49413586 × 8 + 2 = 395308690 for textValue2.
        case 395308690: // TextValue2
            TextValue2 localTextValue2 = new TextValue2();
            paramB.a(localTextValue2);
            if (localTextValue2 == null) {
              throw new NullPointerException();
            }
            hasTextValue2 = true;
            this.textValue2 = localTextValue2;
            break;
        // 49483894 × 8 + 2 = 395871154 fills payload, the slot typed with the imported Payload.
        case 395871154: // Payload
            Payload localPayload = new Payload();
            paramB.a(localPayload);
            if (localPayload == null) {
              throw new NullPointerException();
            }
            hasPayload = true;
            this.payload = localPayload;
            break;
        // 49627160 × 8 + 2 = 397017282 for childListMessage.
        case 397017282: // ChildListMessage
            ChildListMessage localChildListMessage = new ChildListMessage();
            paramB.a(localChildListMessage);
            if (localChildListMessage == null) {
              throw new NullPointerException();
            }
            hasChildListMessage = true;
            this.childListMessage = localChildListMessage;
            break;
        // 49664893 × 8 + 2 = 397319146; the next two tags differ from it by only 136 and 240.
        case 397319146: // Message49664893
            Message49664893 localMessage49664893 = new Message49664893();
            paramB.a(localMessage49664893);
            if (localMessage49664893 == null) {
              throw new NullPointerException();
            }
            hasMessage49664893 = true;
            this.message49664893 = localMessage49664893;
            break;
        // 49664910 × 8 + 2 = 397319282 selects category.
        case 397319282:
            Category localCategory = new Category();
            paramB.a(localCategory);
            if (localCategory == null) {
              throw new NullPointerException();
            }
            hasCategory = true;
            this.category = localCategory;
            break;
        // 49664923 × 8 + 2 = 397319386 selects label, built from the com.google.feed Label type.
        case 397319386:
            Label localLabel = new Label();
            paramB.a(localLabel);
            if (localLabel == null) {
              throw new NullPointerException();
            }
            hasLabel = true;
            this.label = localLabel;
            break;
        // 49665642 × 8 + 2 = 397325138 for payloadWrapper3.
        case 397325138:
            PayloadWrapper3 localPayloadWrapper3 = new PayloadWrapper3();
            paramB.a(localPayloadWrapper3);
            if (localPayloadWrapper3 == null) {
              throw new NullPointerException();
            }
            hasPayloadWrapper3 = true;
            this.payloadWrapper3 = localPayloadWrapper3;
            break;
        // 49678435 × 8 + 2 = 397427482 for record9.
        case 397427482:
            Record9 localRecord9 = new Record9();
            paramB.a(localRecord9);
            if (localRecord9 == null) {
              throw new NullPointerException();
            }
            hasRecord9 = true;
            this.record9 = localRecord9;
            break;
        // 49678553 × 8 + 2 = 397428426 for repeatedMessage.
        case 397428426:
            RepeatedMessage localRepeatedMessage = new RepeatedMessage();
            paramB.a(localRepeatedMessage);
            if (localRepeatedMessage == null) {
              throw new NullPointerException();
            }
            hasRepeatedMessage = true;
            this.repeatedMessage = localRepeatedMessage;
            break;
        // 49890592 × 8 + 2 = 399124738 for messageTriple.
        case 399124738:
            MessageTriple localMessageTriple = new MessageTriple();
            paramB.a(localMessageTriple);
            if (localMessageTriple == null) {
              throw new NullPointerException();
            }
            hasMessageTriple = true;
            this.messageTriple = localMessageTriple;
            break;
        // 49961548 × 8 + 2 = 399692386 for recordList2.
        case 399692386:
            RecordList2 localRecordList2 = new RecordList2();
            paramB.a(localRecordList2);
            if (localRecordList2 == null) {
              throw new NullPointerException();
            }
            hasRecordList2 = true;
            this.recordList2 = localRecordList2;
            break;
        // 49968063 × 8 + 2 = 399744506 for nestedMessage.
        case 399744506:
            NestedMessage localNestedMessage = new NestedMessage();
            paramB.a(localNestedMessage);
            if (localNestedMessage == null) {
              throw new NullPointerException();
            }
            hasNestedMessage = true;
            this.nestedMessage = localNestedMessage;
            break;
        // 49970284 × 8 + 2 = 399762274 for recordTriple.
        case 399762274:
            RecordTriple localRecordTriple = new RecordTriple();
            paramB.a(localRecordTriple);
            if (localRecordTriple == null) {
              throw new NullPointerException();
            }
            hasRecordTriple = true;
            this.recordTriple = localRecordTriple;
            break;
        // 50138262 × 8 + 2 = 401106098.
        case 401106098: // ResultPage
            ResultPage localResultPage = new ResultPage();
            paramB.a(localResultPage);
            if (localResultPage == null) {
              throw new NullPointerException();
            }
            hasResultPage = true;
            this.resultPage = localResultPage;
            break;
        // 50171885 × 8 + 2 = 401375082.
        case 401375082: // Response
            Response localResponse = new Response();
            paramB.a(localResponse);
            if (localResponse == null) {
              throw new NullPointerException();
            }
            hasResponse = true;
            this.response = localResponse;
            break;
        // 50195462 × 8 + 2 = 401563698.
        case 401563698: // EntryList
            EntryList localEntryList = new EntryList();
            paramB.a(localEntryList);
            if (localEntryList == null) {
              throw new NullPointerException();
            }
            hasEntryList = true;
            this.entryList = localEntryList;
            break;
        // 50236216 × 8 + 2 = 401889730 selects groupEntry.
        case 401889730:
            GroupEntry localGroupEntry = new GroupEntry();
            paramB.a(localGroupEntry);
            if (localGroupEntry == null) {
              throw new NullPointerException();
            }
            hasGroupEntry = true;
            this.groupEntry = localGroupEntry;
            break;
        // 50290091 × 8 + 2 = 402320730 selects extras.
        case 402320730:
            Extras localExtras = new Extras();
            paramB.a(localExtras);
            if (localExtras == null) {
              throw new NullPointerException();
            }
            hasExtras = true;
            this.extras = localExtras;
            break;
        // 50302113 × 8 + 2 = 402416906 for message50302113.
        case 402416906:
            Message50302113 localMessage50302113 = new Message50302113();
            paramB.a(localMessage50302113);
            if (localMessage50302113 == null) {
              throw new NullPointerException();
            }
            hasMessage50302113 = true;
            this.message50302113 = localMessage50302113;
            break;
        // 50308709 × 8 + 2 = 402469674 for message50308709.
        case 402469674:
            Message50308709 localMessage50308709 = new Message50308709();
            paramB.a(localMessage50308709);
            if (localMessage50308709 == null) {
              throw new NullPointerException();
            }
            hasMessage50308709 = true;
            this.message50308709 = localMessage50308709;
            break;
        // 50524046 × 8 + 2 = 404192370 selects messageStringRecord.
        case 404192370:
            MessageStringRecord localMessageStringRecord = new MessageStringRecord();
            paramB.a(localMessageStringRecord);
            if (localMessageStringRecord == null) {
              throw new NullPointerException();
            }
            hasMessageStringRecord = true;
            this.messageStringRecord = localMessageStringRecord;
            break;
        // 50577878 × 8 + 2 = 404623026 selects routeDetails.
        case 404623026:
            RouteDetails localRouteDetails = new RouteDetails();
            paramB.a(localRouteDetails);
            if (localRouteDetails == null) {
              throw new NullPointerException();
            }
            hasRouteDetails = true;
            this.routeDetails = localRouteDetails;
            break;
        // 50590275 × 8 + 2 = 404722202 selects recordMessage.
        case 404722202:
            RecordMessage localRecordMessage = new RecordMessage();
            paramB.a(localRecordMessage);
            if (localRecordMessage == null) {
              throw new NullPointerException();
            }
            hasRecordMessage = true;
            this.recordMessage = localRecordMessage;
            break;
        // 50591164 × 8 + 2 = 404729314 selects itemMessage.
        case 404729314:
            ItemMessage localItemMessage = new ItemMessage();
            paramB.a(localItemMessage);
            if (localItemMessage == null) {
              throw new NullPointerException();
            }
            hasItemMessage = true;
            this.itemMessage = localItemMessage;
            break;
        // 50630979 × 8 + 2 = 405047834; page3 uses the separate tag 482988450.
        case 405047834: // Page2
            Page2 localPage2 = new Page2();
            paramB.a(localPage2);
            if (localPage2 == null) {
              throw new NullPointerException();
            }
            hasPage2 = true;
            this.page2 = localPage2;
            break;
        // 50631000 × 8 + 2 = 405048002 selects request, 168 above page2's tag.
        case 405048002:
            Request localRequest = new Request();
            paramB.a(localRequest);
            if (localRequest == null) {
              throw new NullPointerException();
            }
            hasRequest = true;
            this.request = localRequest;
            break;
        // 50732276 × 8 + 2 = 405858210 selects envelope5.
        case 405858210:
            Envelope5 localEnvelope5 = new Envelope5();
            paramB.a(localEnvelope5);
            if (localEnvelope5 == null) {
              throw new NullPointerException();
            }
            hasEnvelope5 = true;
            this.envelope5 = localEnvelope5;
            break;
        // 50742631 × 8 + 2 = 405941050 selects document3.
        case 405941050:
            Document3 localDocument3 = new Document3();
            paramB.a(localDocument3);
            if (localDocument3 == null) {
              throw new NullPointerException();
            }
            hasDocument3 = true;
            this.document3 = localDocument3;
            break;
        // 50742676 × 8 + 2 = 405941410.
        case 405941410: // Annotation
            Annotation localAnnotation = new Annotation();
            paramB.a(localAnnotation);
            if (localAnnotation == null) {
              throw new NullPointerException();
            }
            hasAnnotation = true;
            this.annotation = localAnnotation;
            break;
        // 50779196 × 8 + 2 = 406233570.
        case 406233570: // RouteEntry
            RouteEntry localRouteEntry = new RouteEntry();
            paramB.a(localRouteEntry);
            if (localRouteEntry == null) {
              throw new NullPointerException();
            }
            hasRouteEntry = true;
            this.routeEntry = localRouteEntry;
            break;
        // 50794305 × 8 + 2 = 406354442.
        case 406354442: // Document2
            Document2 localDocument2 = new Document2();
            paramB.a(localDocument2);
            if (localDocument2 == null) {
              throw new NullPointerException();
            }
            hasDocument2 = true;
            this.document2 = localDocument2;
            break;
        // 50848250 × 8 + 2 = 406786002.
        case 406786002: // CompositeRecord
            CompositeRecord localCompositeRecord = new CompositeRecord();
            paramB.a(localCompositeRecord);
            if (localCompositeRecord == null) {
              throw new NullPointerException();
            }
            hasCompositeRecord = true;
            this.compositeRecord = localCompositeRecord;
            break;
        // 50858890 × 8 + 2 = 406871122.
        case 406871122: // NameMessage
            NameMessage localNameMessage = new NameMessage();
            paramB.a(localNameMessage);
            if (localNameMessage == null) {
              throw new NullPointerException();
            }
            hasNameMessage = true;
            this.nameMessage = localNameMessage;
            break;
        case 407006682: // TextEnvelope (field 50875835)
            TextEnvelope localTextEnvelope = new TextEnvelope();
            paramB.a(localTextEnvelope);
            if (localTextEnvelope == null) {
              throw new NullPointerException();
            }
            hasTextEnvelope = true;
            this.textEnvelope = localTextEnvelope;
            break;
        // 50907090 × 8 + 2 = 407256722.
        case 407256722: // Reference2
            Reference2 localReference2 = new Reference2();
            paramB.a(localReference2);
            if (localReference2 == null) {
              throw new NullPointerException();
            }
            hasReference2 = true;
            this.reference2 = localReference2;
            break;
        case 407371314: // ExtraA (field 50921414)
            ExtraA localExtraA = new ExtraA();
            paramB.a(localExtraA);
            if (localExtraA == null) {
              throw new NullPointerException();
            }
            hasExtraA = true;
            this.extraA = localExtraA;
            break;
        // 50922939 × 8 + 2 = 407383514; namedItem's tag follows 232 later.
        case 407383514: // Spec
            Spec localSpec = new Spec();
            paramB.a(localSpec);
            if (localSpec == null) {
              throw new NullPointerException();
            }
            hasSpec = true;
            this.spec = localSpec;
            break;
        // 50922968 × 8 + 2 = 407383746.
        case 407383746: // NamedItem
            NamedItem localNamedItem = new NamedItem();
            paramB.a(localNamedItem);
            if (localNamedItem == null) {
              throw new NullPointerException();
            }
            hasNamedItem = true;
            this.namedItem = localNamedItem;
            break;
        // 50933998 × 8 + 2 = 407471986.
        case 407471986: // Document5
            Document5 localDocument5 = new Document5();
            paramB.a(localDocument5);
            if (localDocument5 == null) {
              throw new NullPointerException();
            }
            hasDocument5 = true;
            this.document5 = localDocument5;
            break;
        // 50970393 × 8 + 2 = 407763146; pageDocument2 goes through a setter under 475387130.
        case 407763146: // PageDocument
            PageDocument localPageDocument = new PageDocument();
            paramB.a(localPageDocument);
            if (localPageDocument == null) {
              throw new NullPointerException();
            }
            hasPageDocument = true;
            this.pageDocument = localPageDocument;
            break;
        case 407765306: // EventRecord2 (field 50970663)
            EventRecord2 localEventRecord2 = new EventRecord2();
            paramB.a(localEventRecord2);
            if (localEventRecord2 == null) {
              throw new NullPointerException();
            }
            hasEventRecord2 = true;
            this.eventRecord2 = localEventRecord2;
            break;
        // 50973777 × 8 + 2 = 407790218.
        case 407790218: // ExtendedRecord2
            ExtendedRecord2 localExtendedRecord2 = new ExtendedRecord2();
            paramB.a(localExtendedRecord2);
            if (localExtendedRecord2 == null) {
              throw new NullPointerException();
            }
            hasExtendedRecord2 = true;
            this.extendedRecord2 = localExtendedRecord2;
            break;
        // 50982577 × 8 + 2 = 407860618; detailedRecord uses 482989002 and a setter.
        case 407860618: // DetailedRecord2
            DetailedRecord2 localDetailedRecord2 = new DetailedRecord2();
            paramB.a(localDetailedRecord2);
            if (localDetailedRecord2 == null) {
              throw new NullPointerException();
            }
            hasDetailedRecord2 = true;
            this.detailedRecord2 = localDetailedRecord2;
            break;
        // 50983392 × 8 + 2 = 407867138.
        case 407867138: // RichMessage
            RichMessage localRichMessage = new RichMessage();
            paramB.a(localRichMessage);
            if (localRichMessage == null) {
              throw new NullPointerException();
            }
            hasRichMessage = true;
            this.richMessage = localRichMessage;
            break;
        // 51138388 × 8 + 2 = 409107106.
        case 409107106: // ExtendedSummary
            ExtendedSummary localExtendedSummary = new ExtendedSummary();
            paramB.a(localExtendedSummary);
            if (localExtendedSummary == null) {
              throw new NullPointerException();
            }
            hasExtendedSummary = true;
            this.extendedSummary = localExtendedSummary;
            break;
        // 51249284 × 8 + 2 = 409994274.
        case 409994274: // EnvelopeMessage
            EnvelopeMessage localEnvelopeMessage = new EnvelopeMessage();
            paramB.a(localEnvelopeMessage);
            if (localEnvelopeMessage == null) {
              throw new NullPointerException();
            }
            hasEnvelopeMessage = true;
            this.envelopeMessage = localEnvelopeMessage;
            break;
        // 51250726 × 8 + 2 = 410005810.
        case 410005810: // SixMessageAlt
            SixMessageAlt localSixMessageAlt = new SixMessageAlt();
            paramB.a(localSixMessageAlt);
            if (localSixMessageAlt == null) {
              throw new NullPointerException();
            }
            hasSixMessageAlt = true;
            this.sixMessageAlt = localSixMessageAlt;
            break;
        // 51254307 × 8 + 2 = 410034458.
        case 410034458: // SixMessageRecord
            SixMessageRecord localSixMessageRecord = new SixMessageRecord();
            paramB.a(localSixMessageRecord);
            if (localSixMessageRecord == null) {
              throw new NullPointerException();
            }
            hasSixMessageRecord = true;
            this.sixMessageRecord = localSixMessageRecord;
            break;
        // 51277258 × 8 + 2 = 410218066; compositeMessage's tag is exactly 8 higher because its
        // field is one higher.
        case 410218066: // SevenPartMessage
            SevenPartMessage localSevenPartMessage = new SevenPartMessage();
            paramB.a(localSevenPartMessage);
            if (localSevenPartMessage == null) {
              throw new NullPointerException();
            }
            hasSevenPartMessage = true;
            this.sevenPartMessage = localSevenPartMessage;
            break;
        // 51277259 × 8 + 2 = 410218074.
        case 410218074: // CompositeMessage
            CompositeMessage localCompositeMessage = new CompositeMessage();
            paramB.a(localCompositeMessage);
            if (localCompositeMessage == null) {
              throw new NullPointerException();
            }
            hasCompositeMessage = true;
            this.compositeMessage = localCompositeMessage;
            break;
        // 51431404 × 8 + 2 = 411451234.
        case 411451234: // BatchRecord
            BatchRecord localBatchRecord = new BatchRecord();
            paramB.a(localBatchRecord);
            if (localBatchRecord == null) {
              throw new NullPointerException();
            }
            hasBatchRecord = true;
            this.batchRecord = localBatchRecord;
            break;
        // 51492904 × 8 + 2 = 411943234; batch at 51967489 is a separate slot.
        case 411943234: // Batch2
            Batch2 localBatch2 = new Batch2();
            paramB.a(localBatch2);
            if (localBatch2 == null) {
              throw new NullPointerException();
            }
            hasBatch2 = true;
            this.batch2 = localBatch2;
            break;
        // 51542242 × 8 + 2 = 412337938.
        case 412337938: // Message51542242
            Message51542242 localMessage51542242 = new Message51542242();
            paramB.a(localMessage51542242);
            if (localMessage51542242 == null) {
              throw new NullPointerException();
            }
            hasMessage51542242 = true;
            this.message51542242 = localMessage51542242;
            break;
        // 51663374 × 8 + 2 = 413306994.
        case 413306994: // ChainedEntries
            ChainedEntries localChainedEntries = new ChainedEntries();
            paramB.a(localChainedEntries);
            if (localChainedEntries == null) {
              throw new NullPointerException();
            }
            hasChainedEntries = true;
            this.chainedEntries = localChainedEntries;
            break;
        // 51669508 × 8 + 2 = 413356066.
        case 413356066: // Document
            Document localDocument = new Document();
            paramB.a(localDocument);
            if (localDocument == null) {
              throw new NullPointerException();
            }
            hasDocument = true;
            this.document = localDocument;
            break;
        // 51779670 × 8 + 2 = 414237362 opens a run of eight tags up to 414238426.
        case 414237362: // Message51779670
            Message51779670 localMessage51779670 = new Message51779670();
            paramB.a(localMessage51779670);
            if (localMessage51779670 == null) {
              throw new NullPointerException();
            }
            hasMessage51779670 = true;
            this.message51779670 = localMessage51779670;
            break;
        // 51779701 × 8 + 2 = 414237610.
        case 414237610: // ItemDetail
            ItemDetail localItemDetail = new ItemDetail();
            paramB.a(localItemDetail);
            if (localItemDetail == null) {
              throw new NullPointerException();
            }
            hasItemDetail = true;
            this.itemDetail = localItemDetail;
            break;
        // 51779708 × 8 + 2 = 414237666.
        case 414237666: // RouteRequest
            RouteRequest localRouteRequest = new RouteRequest();
            paramB.a(localRouteRequest);
            if (localRouteRequest == null) {
              throw new NullPointerException();
            }
            hasRouteRequest = true;
            this.routeRequest = localRouteRequest;
            break;
        // 51779720 × 8 + 2 = 414237762.
        case 414237762: // RouteEnvelope
            RouteEnvelope localRouteEnvelope = new RouteEnvelope();
            paramB.a(localRouteEnvelope);
            if (localRouteEnvelope == null) {
              throw new NullPointerException();
            }
            hasRouteEnvelope = true;
            this.routeEnvelope = localRouteEnvelope;
            break;
        // 51779735 × 8 + 2 = 414237882.
        case 414237882: // Envelope7
            Envelope7 localEnvelope7 = new Envelope7();
            paramB.a(localEnvelope7);
            if (localEnvelope7 == null) {
              throw new NullPointerException();
            }
            hasEnvelope7 = true;
            this.envelope7 = localEnvelope7;
            break;
        // 51779759 × 8 + 2 = 414238074.
        case 414238074: // MultiSectionMessage
            MultiSectionMessage localMultiSectionMessage = new MultiSectionMessage();
            paramB.a(localMultiSectionMessage);
            if (localMultiSectionMessage == null) {
              throw new NullPointerException();
            }
            hasMultiSectionMessage = true;
            this.multiSectionMessage = localMultiSectionMessage;
            break;
        // 51779776 × 8 + 2 = 414238210.
        case 414238210: // Bundle4
            Bundle4 localBundle4 = new Bundle4();
            paramB.a(localBundle4);
            if (localBundle4 == null) {
              throw new NullPointerException();
            }
            hasBundle4 = true;
            this.bundle4 = localBundle4;
            break;
        // 51779803 × 8 + 2 = 414238426 fills header2 with the com.google.feed Header2 type.
        case 414238426: // Header2
            Header2 localHeader2 = new Header2();
            paramB.a(localHeader2);
            if (localHeader2 == null) {
              throw new NullPointerException();
            }
            hasHeader2 = true;
            this.header2 = localHeader2;
            break;
        // 51805506 × 8 + 2 = 414444050.
        case 414444050: // ContentList
            ContentList localContentList = new ContentList();
            paramB.a(localContentList);
            if (localContentList == null) {
              throw new NullPointerException();
            }
            hasContentList = true;
            this.contentList = localContentList;
            break;
        // 51845067 × 8 + 2 = 414760538.
        case 414760538: // Envelope6
            Envelope6 localEnvelope6 = new Envelope6();
            paramB.a(localEnvelope6);
            if (localEnvelope6 == null) {
              throw new NullPointerException();
            }
            hasEnvelope6 = true;
            this.envelope6 = localEnvelope6;
            break;
        // 51901115 × 8 + 2 = 415208922.
        case 415208922: // ClientInfo
            ClientInfo localClientInfo = new ClientInfo();
            paramB.a(localClientInfo);
            if (localClientInfo == null) {
              throw new NullPointerException();
            }
            hasClientInfo = true;
            this.clientInfo = localClientInfo;
            break;
        // 51917106 × 8 + 2 = 415336850.
        case 415336850: // PairMessage
            PairMessage localPairMessage = new PairMessage();
            paramB.a(localPairMessage);
            if (localPairMessage == null) {
              throw new NullPointerException();
            }
            hasPairMessage = true;
            this.pairMessage = localPairMessage;
            break;
        // 51967489 × 8 + 2 = 415739914.
        case 415739914: // Batch
            Batch localBatch = new Batch();
            paramB.a(localBatch);
            if (localBatch == null) {
              throw new NullPointerException();
            }
            hasBatch = true;
            this.batch = localBatch;
            break;
        // 52052136 × 8 + 2 = 416417090; toggle2 goes through set(Toggle2) under 444115530.
        case 416417090: // Toggle
            Toggle localToggle = new Toggle();
            paramB.a(localToggle);
            if (localToggle == null) {
              throw new NullPointerException();
            }
            hasToggle = true;
            this.toggle = localToggle;
            break;
        // 52056691 × 8 + 2 = 416453530.
        case 416453530: // Settings2
            Settings2 localSettings2 = new Settings2();
            paramB.a(localSettings2);
            if (localSettings2 == null) {
              throw new NullPointerException();
            }
            hasSettings2 = true;
            this.settings2 = localSettings2;
            break;
        // 52057358 × 8 + 2 = 416458866; itemList4 uses 465391594.
        case 416458866: // ItemList
            ItemList localItemList = new ItemList();
            paramB.a(localItemList);
            if (localItemList == null) {
              throw new NullPointerException();
            }
            hasItemList = true;
            this.itemList = localItemList;
            break;
        // 52068209 × 8 + 2 = 416545674 fills options with the com.google.feed Options type.
        case 416545674: // Options
            Options localOptions = new Options();
            paramB.a(localOptions);
            if (localOptions == null) {
              throw new NullPointerException();
            }
            hasOptions = true;
            this.options = localOptions;
            break;
        // 52123031 × 8 + 2 = 416984250.
        case 416984250: // PairedMessage2
            PairedMessage2 localPairedMessage2 = new PairedMessage2();
            paramB.a(localPairedMessage2);
            if (localPairedMessage2 == null) {
              throw new NullPointerException();
            }
            hasPairedMessage2 = true;
            this.pairedMessage2 = localPairedMessage2;
            break;
        // 52191200 × 8 + 2 = 417529602.
        case 417529602: // Snapshot
            Snapshot localSnapshot = new Snapshot();
            paramB.a(localSnapshot);
            if (localSnapshot == null) {
              throw new NullPointerException();
            }
            hasSnapshot = true;
            this.snapshot = localSnapshot;
            break;
        // 52292110 × 8 + 2 = 418336882.
        case 418336882: // LinkMessage
            LinkMessage localLinkMessage = new LinkMessage();
            paramB.a(localLinkMessage);
            if (localLinkMessage == null) {
              throw new NullPointerException();
            }
            hasLinkMessage = true;
            this.linkMessage = localLinkMessage;
            break;
        // 52647546 × 8 + 2 = 421180370.
        case 421180370: // Range
            Range localRange = new Range();
            paramB.a(localRange);
            if (localRange == null) {
              throw new NullPointerException();
            }
            hasRange = true;
            this.range = localRange;
            break;
        // 53170873 × 8 + 2 = 425366986.
        case 425366986: // DocumentUpdate
            DocumentUpdate localDocumentUpdate = new DocumentUpdate();
            paramB.a(localDocumentUpdate);
            if (localDocumentUpdate == null) {
              throw new NullPointerException();
            }
            hasDocumentUpdate = true;
            this.documentUpdate = localDocumentUpdate;
            break;
        // 53187922 × 8 + 2 = 425503378, the last tag whose slot is filled inline.
        case 425503378: // SearchResponse2
            SearchResponse2 localSearchResponse2 = new SearchResponse2();
            paramB.a(localSearchResponse2);
            if (localSearchResponse2 == null) {
              throw new NullPointerException();
            }
            hasSearchResponse2 = true;
            this.searchResponse2 = localSearchResponse2;
            break;
        // From here on each case builds the object, passes it to paramB.a and then calls the
        // matching private set, whose null check takes the place of the inline one; the effect on
        // flag and reference is the same as in the cases above.
        case 426181322: // Settings3
            Settings3 localSettings3 = new Settings3();
            // The setter runs only after paramB.a returns, so if the source call throws,
            // hasSettings3 and settings3 keep their earlier values.
            paramB.a(localSettings3);
            set(localSettings3);
            break;
        case 426188122: // Bundle3
            Bundle3 localBundle3 = new Bundle3();
            paramB.a(localBundle3);
            set(localBundle3);
            break;
        case 426641474: // ItemDetails
            ItemDetails localItemDetails = new ItemDetails();
            paramB.a(localItemDetails);
            set(localItemDetails);
            break;
        case 426762778: // Location
            Location localLocation = new Location();
            paramB.a(localLocation);
            set(localLocation);
            break;
        case 428621114: // GroupMessage
            GroupMessage localGroupMessage = new GroupMessage();
            paramB.a(localGroupMessage);
            set(localGroupMessage);
            break;
        case 429094666: // TextMessage2
            TextMessage2 localTextMessage2 = new TextMessage2();
            paramB.a(localTextMessage2);
            set(localTextMessage2);
            break;
        case 432012874: // Record4
            Record4 localRecord4 = new Record4();
            paramB.a(localRecord4);
            set(localRecord4);
            break;
        case 437448482: // ContainerMessage2
            ContainerMessage2 localContainerMessage2 = new ContainerMessage2();
            paramB.a(localContainerMessage2);
            set(localContainerMessage2);
            break;
        case 437709922: // ContentBlock2
            ContentBlock2 localContentBlock2 = new ContentBlock2();
            paramB.a(localContentBlock2);
            set(localContentBlock2);
            break;
        case 438468842: // RangeRecord
            RangeRecord localRangeRecord = new RangeRecord();
            paramB.a(localRangeRecord);
            set(localRangeRecord);
            break;
        case 443356874: // SyncRequest
            SyncRequest localSyncRequest = new SyncRequest();
            paramB.a(localSyncRequest);
            set(localSyncRequest);
            break;
        case 443363018: // NamedBlobMessage
            NamedBlobMessage localNamedBlobMessage = new NamedBlobMessage();
            paramB.a(localNamedBlobMessage);
            set(localNamedBlobMessage);
            break;
        case 443670970: // Attachment
            Attachment localAttachment = new Attachment();
            paramB.a(localAttachment);
            set(localAttachment);
            break;
        case 443970242: // AdRequest
            AdRequest localAdRequest = new AdRequest();
            paramB.a(localAdRequest);
            set(localAdRequest);
            break;
        case 444039746: // Record7
            Record7 localRecord7 = new Record7();
            paramB.a(localRecord7);
            set(localRecord7);
            break;
        case 444084450: // PlaceNameMessage
            PlaceNameMessage localPlaceNameMessage = new PlaceNameMessage();
            paramB.a(localPlaceNameMessage);
            set(localPlaceNameMessage);
            break;
        case 444115530: // Toggle2
            Toggle2 localToggle2 = new Toggle2();
            paramB.a(localToggle2);
            set(localToggle2);
            break;
        case 444568098: // Message55571012
            Message55571012 localMessage55571012 = new Message55571012();
            paramB.a(localMessage55571012);
            set(localMessage55571012);
            break;
        case 445093322: // Rating
            Rating localRating = new Rating();
            paramB.a(localRating);
            set(localRating);
            break;
        case 445135802: // Message55641975
            Message55641975 localMessage55641975 = new Message55641975();
            paramB.a(localMessage55641975);
            set(localMessage55641975);
            break;
        case 445883978: // TextMessage
            TextMessage localTextMessage = new TextMessage();
            paramB.a(localTextMessage);
            set(localTextMessage);
            break;
        case 446069058: // Message55758632
            Message55758632 localMessage55758632 = new Message55758632();
            paramB.a(localMessage55758632);
            set(localMessage55758632);
            break;
        case 446881162: // Envelope4
            Envelope4 localEnvelope4 = new Envelope4();
            paramB.a(localEnvelope4);
            set(localEnvelope4);
            break;
        // 56752709 × 8 + 2 = 454021674; set(Record) is chosen by the local's static type, not by
        // the tag.
        case 454021674: // Record
            Record localRecord = new Record();
            paramB.a(localRecord);
            set(localRecord);
            break;
        case 454872274: // BatchRequest2
            BatchRequest2 localBatchRequest2 = new BatchRequest2();
            paramB.a(localBatchRequest2);
            set(localBatchRequest2);
            break;
        case 456267298: // ConfigMessage
            ConfigMessage localConfigMessage = new ConfigMessage();
            paramB.a(localConfigMessage);
            set(localConfigMessage);
            break;
        case 456602026: // Config
            Config localConfig = new Config();
            paramB.a(localConfig);
            set(localConfig);
            break;
        case 456652466: // Document6
            Document6 localDocument6 = new Document6();
            paramB.a(localDocument6);
            set(localDocument6);
            break;
        case 457024450: // Record3
            Record3 localRecord3 = new Record3();
            paramB.a(localRecord3);
            set(localRecord3);
            break;
        case 457192978: // PrimarySecondaryMessage
            PrimarySecondaryMessage localPrimarySecondaryMessage = new PrimarySecondaryMessage();
            paramB.a(localPrimarySecondaryMessage);
            set(localPrimarySecondaryMessage);
            break;
        case 457224138: // Summary
            Summary localSummary = new Summary();
            paramB.a(localSummary);
            set(localSummary);
            break;
        case 457268626: // RecordCollection
            RecordCollection localRecordCollection = new RecordCollection();
            paramB.a(localRecordCollection);
            set(localRecordCollection);
            break;
        case 458448626: // Bounds
            Bounds localBounds = new Bounds();
            paramB.a(localBounds);
            set(localBounds);
            break;
        case 458606714: // Message57325839
            Message57325839 localMessage57325839 = new Message57325839();
            paramB.a(localMessage57325839);
            set(localMessage57325839);
            break;
        // 57624911 × 8 + 2 = 460999290.
        case 460999290:
          // CountedEntryMessage
          CountedEntryMessage localCountedEntryMessage = new CountedEntryMessage();
          paramB.a(localCountedEntryMessage);
          set(localCountedEntryMessage);
          break;
        case 461023842: // Setting
            Setting localSetting = new Setting();
            paramB.a(localSetting);
            set(localSetting);
            break;
        case 461342674: // PlaceIconMessage
            PlaceIconMessage localPlaceIconMessage = new PlaceIconMessage();
            paramB.a(localPlaceIconMessage);
            set(localPlaceIconMessage);
            break;
        case 462551706: // SessionConfig
            SessionConfig localSessionConfig = new SessionConfig();
            paramB.a(localSessionConfig);
            set(localSessionConfig);
            break;
        case 463904570: // ItemListMessage2
            ItemListMessage2 localItemListMessage2 = new ItemListMessage2();
            paramB.a(localItemListMessage2);
            set(localItemListMessage2);
            break;
        case 464459946: // Envelope3
            Envelope3 localEnvelope3 = new Envelope3();
            paramB.a(localEnvelope3);
            set(localEnvelope3);
            break;
        case 464970386: // StatusFlags
            StatusFlags localStatusFlags = new StatusFlags();
            paramB.a(localStatusFlags);
            set(localStatusFlags);
            break;
        case 465391594: // ItemList4
            ItemList4 localItemList4 = new ItemList4();
            paramB.a(localItemList4);
            set(localItemList4);
            break;
        case 465392082: // Envelope8
            Envelope8 localEnvelope8 = new Envelope8();
            paramB.a(localEnvelope8);
            set(localEnvelope8);
            break;
        case 466852642: // EaWrapper
            EaWrapper localEaWrapper = new EaWrapper();
            paramB.a(localEaWrapper);
            set(localEaWrapper);
            break;
        case 467386106: // StringList
            StringList localStringList = new StringList();
            paramB.a(localStringList);
            set(localStringList);
            break;
        case 467881506: // Message58485188
            Message58485188 localMessage58485188 = new Message58485188();
            paramB.a(localMessage58485188);
            set(localMessage58485188);
            break;
        case 467882210: // Section
            Section localSection = new Section();
            paramB.a(localSection);
            set(localSection);
            break;
        case 468069522: // PayloadPair
            PayloadPair localPayloadPair = new PayloadPair();
            paramB.a(localPayloadPair);
            set(localPayloadPair);
            break;
        case 468118530: // RequestRecord
            RequestRecord localRequestRecord = new RequestRecord();
            paramB.a(localRequestRecord);
            set(localRequestRecord);
            break;
        case 468173738: // Record10
            Record10 localRecord10 = new Record10();
            paramB.a(localRecord10);
            set(localRecord10);
            break;
        case 470219266: // ItemBundle
            ItemBundle localItemBundle = new ItemBundle();
            paramB.a(localItemBundle);
            set(localItemBundle);
            break;
        case 474137290: // Container
            Container localContainer = new Container();
            paramB.a(localContainer);
            set(localContainer);
            break;
        case 474137914: // BatchList
            BatchList localBatchList = new BatchList();
            paramB.a(localBatchList);
            set(localBatchList);
            break;
        case 475153250: // RecordBundle
            RecordBundle localRecordBundle = new RecordBundle();
            paramB.a(localRecordBundle);
            set(localRecordBundle);
            break;
        case 475153586: // RecordSummary
            RecordSummary localRecordSummary = new RecordSummary();
            paramB.a(localRecordSummary);
            set(localRecordSummary);
            break;
        // 59423391 × 8 + 2 = 475387130.
        case 475387130:
          // PageDocument2 (field 59423391)
          PageDocument2 localPageDocument2 = new PageDocument2();
          paramB.a(localPageDocument2);
          set(localPageDocument2);
          break;
        case 476247674: // SourceTargetMessage
            SourceTargetMessage localSourceTargetMessage = new SourceTargetMessage();
            paramB.a(localSourceTargetMessage);
            set(localSourceTargetMessage);
            break;
        case 477324130: // LinkedRecord
            LinkedRecord localLinkedRecord = new LinkedRecord();
            paramB.a(localLinkedRecord);
            set(localLinkedRecord);
            break;
        case 480728306: // Message60091038
            Message60091038 localMessage60091038 = new Message60091038();
            paramB.a(localMessage60091038);
            set(localMessage60091038);
            break;
        case 481364562: // LabeledMessage
            LabeledMessage localLabeledMessage = new LabeledMessage();
            paramB.a(localLabeledMessage);
            set(localLabeledMessage);
            break;
        case 481756746: // ItemListMessage
            ItemListMessage localItemListMessage = new ItemListMessage();
            paramB.a(localItemListMessage);
            set(localItemListMessage);
            break;
        case 482988378: // Card
            Card localCard = new Card();
            paramB.a(localCard);
            set(localCard);
            break;
        case 482988450: // Page3
            Page3 localPage = new Page3();
            paramB.a(localPage);
            set(localPage);
            break;
        case 482988570: // ContentBlock
            ContentBlock localContentBlock = new ContentBlock();
            paramB.a(localContentBlock);
            set(localContentBlock);
            break;
        case 482988626: // ContentSection
            ContentSection localContentSection = new ContentSection();
            paramB.a(localContentSection);
            set(localContentSection);
            break;
        case 482989002: // DetailedRecord
            DetailedRecord localDetailedRecord = new DetailedRecord();
            paramB.a(localDetailedRecord);
            set(localDetailedRecord);
            break;
        case 483263386: // ItemsWithLabel
            ItemsWithLabel localItemsWithLabel = new ItemsWithLabel();
            paramB.a(localItemsWithLabel);
            set(localItemsWithLabel);
            break;
        case 483269906: // ValueMessage
            ValueMessage localValueMessage = new ValueMessage();
            paramB.a(localValueMessage);
            set(localValueMessage);
            break;
        case 483991034: // ItemCollection
            ItemCollection localItemCollection = new ItemCollection();
            paramB.a(localItemCollection);
            set(localItemCollection);
            break;
        case 484583746: // Group2
            Group2 localGroup2 = new Group2();
            paramB.a(localGroup2);
            set(localGroup2);
            break;
        case 486399770: // Block
            Block localBlock = new Block();
            paramB.a(localBlock);
            set(localBlock);
            break;
        case 488255786: // PairedMessage
            PairedMessage localPairedMessage = new PairedMessage();
            paramB.a(localPairedMessage);
            set(localPairedMessage);
            break;
        // 61479009 × 8 + 2 = 491832074, the largest tag handled.
        case 491832074: // Item2
            Item2 localItem = new Item2();
            paramB.a(localItem);
            set(localItem);
            break;
      }
    }
  }

  /**
   * Public reading entry point: returns mergeFrom's result, which is always this, typed as c.
   */
  @Override
  public final c a(b paramB) {
    return mergeFrom(paramB);
  }

  /**
   * Writes each flagged message by calling paramCodedOutputStreamMicro.a(number, message), in the
   * same ascending order and with the same numbers f() uses; slots whose flag is false are skipped
   * entirely. An IOException from any call propagates at once, so earlier fields have already been
   * handed to the stream and later ones are never written. With nothing flagged, no call is made.
   */
  @Override
  public final void a(CodedOutputStreamMicro paramCodedOutputStreamMicro) throws IOException {
    // campaignBatch, field 45063311, goes first as the lowest number.
    if (hasCampaignBatch) {
      paramCodedOutputStreamMicro.a(45063311, this.campaignBatch);
    }
    if (hasClientConfig) {
      paramCodedOutputStreamMicro.a(46407682, clientConfig);
    }
    if (hasSearchResponse) {
      paramCodedOutputStreamMicro.a(46659098, searchResponse);
    }
    if (hasSection2) {
      paramCodedOutputStreamMicro.a(46887524, section2);
    }
    if (hasGroup) {
      paramCodedOutputStreamMicro.a(47241482, group);
    }
    if (hasSectionContainer) {
      paramCodedOutputStreamMicro.a(47823041, sectionContainer);
    }
    if (hasHeaderItemsMessage) {
      paramCodedOutputStreamMicro.a(47879824, headerItemsMessage);
    }
    if (hasMessage48804542) {
      paramCodedOutputStreamMicro.a(48804542, message48804542);
    }
    if (hasTextMessage3) {
      paramCodedOutputStreamMicro.a(48841103, textMessage3);
    }

    if (hasMessageEnvelope) {
      paramCodedOutputStreamMicro.a(49399797, messageEnvelope);
    }

    if (hasTextValue2) {
      paramCodedOutputStreamMicro.a(49413586, textValue2);
    }

    if (hasPayload) {
      paramCodedOutputStreamMicro.a(49483894, payload);
    }

    if (hasChildListMessage) {
      paramCodedOutputStreamMicro.a(49627160, childListMessage);
    }

    // The number written here must agree with the tag mergeFrom expects, 49664893 × 8 + 2 =
    // 397319146, or data written here would reach default on the way back.
    if (hasMessage49664893) {
      paramCodedOutputStreamMicro.a(49664893, message49664893);
    }

    if (hasCategory) {
      paramCodedOutputStreamMicro.a(49664910, category);
    }

    if (hasLabel) {
      paramCodedOutputStreamMicro.a(49664923, label);
    }

    if (hasPayloadWrapper3) {
      paramCodedOutputStreamMicro.a(49665642, payloadWrapper3);
    }

    if (hasRecord9) {
      paramCodedOutputStreamMicro.a(49678435, record9);
    }

    if (hasRepeatedMessage) {
      paramCodedOutputStreamMicro.a(49678553, repeatedMessage);
    }

    if (hasMessageTriple) {
      paramCodedOutputStreamMicro.a(49890592, messageTriple);
    }

    if (hasRecordList2) {
      paramCodedOutputStreamMicro.a(49961548, recordList2);
    }

    if (hasNestedMessage) {
      paramCodedOutputStreamMicro.a(49968063, nestedMessage);
    }

    if (hasRecordTriple) {
      paramCodedOutputStreamMicro.a(49970284, recordTriple);
    }

    if (hasResultPage) {
      paramCodedOutputStreamMicro.a(50138262, resultPage);
    }

    if (hasResponse) {
      paramCodedOutputStreamMicro.a(50171885, response);
    }

    if (hasEntryList) {
      paramCodedOutputStreamMicro.a(50195462, entryList);
    }

    if (hasGroupEntry) {
      paramCodedOutputStreamMicro.a(50236216, groupEntry);
    }

    if (hasExtras) {
      paramCodedOutputStreamMicro.a(50290091, extras);
    }

    if (hasMessage50302113) {
      paramCodedOutputStreamMicro.a(50302113, message50302113);
    }

    if (hasMessage50308709) {
      paramCodedOutputStreamMicro.a(50308709, message50308709);
    }

    if (hasMessageStringRecord) {
      paramCodedOutputStreamMicro.a(50524046, messageStringRecord);
    }

    if (hasRouteDetails) {
      paramCodedOutputStreamMicro.a(50577878, routeDetails);
    }

    if (hasRecordMessage) {
      paramCodedOutputStreamMicro.a(50590275, recordMessage);
    }

    if (hasItemMessage) {
      paramCodedOutputStreamMicro.a(50591164, itemMessage);
    }

    if (hasPage2) {
      paramCodedOutputStreamMicro.a(50630979, page2);
    }

    if (hasRequest) {
      paramCodedOutputStreamMicro.a(50631000, request);
    }

    if (hasEnvelope5) {
      paramCodedOutputStreamMicro.a(50732276, envelope5);
    }

    if (hasDocument3) {
      paramCodedOutputStreamMicro.a(50742631, document3);
    }

    if (hasAnnotation) {
      paramCodedOutputStreamMicro.a(50742676, annotation);
    }

    if (hasRouteEntry) {
      paramCodedOutputStreamMicro.a(50779196, routeEntry);
    }

    if (hasDocument2) {
      paramCodedOutputStreamMicro.a(50794305, document2);
    }

    if (hasCompositeRecord) {
      paramCodedOutputStreamMicro.a(50848250, compositeRecord);
    }

    if (hasNameMessage) {
      paramCodedOutputStreamMicro.a(50858890, nameMessage);
    }

    if (hasTextEnvelope) {
      paramCodedOutputStreamMicro.a(50875835, textEnvelope);
    }

    if (hasReference2) {
      paramCodedOutputStreamMicro.a(50907090, reference2);
    }

    if (hasExtraA) {
      paramCodedOutputStreamMicro.a(50921414, extraA);
    }

    if (hasSpec) {
      paramCodedOutputStreamMicro.a(50922939, spec);
    }

    if (hasNamedItem) {
      paramCodedOutputStreamMicro.a(50922968, namedItem);
    }

    if (hasDocument5) {
      paramCodedOutputStreamMicro.a(50933998, document5);
    }

    if (hasPageDocument) {
      paramCodedOutputStreamMicro.a(50970393, pageDocument);
    }

    if (hasEventRecord2) {
      paramCodedOutputStreamMicro.a(50970663, eventRecord2);
    }

    if (hasExtendedRecord2) {
      paramCodedOutputStreamMicro.a(50973777, extendedRecord2);
    }

    if (hasDetailedRecord2) {
      paramCodedOutputStreamMicro.a(50982577, detailedRecord2);
    }

    if (hasRichMessage) {
      paramCodedOutputStreamMicro.a(50983392, richMessage);
    }

    if (hasExtendedSummary) {
      paramCodedOutputStreamMicro.a(51138388, extendedSummary);
    }

    if (hasEnvelopeMessage) {
      paramCodedOutputStreamMicro.a(51249284, envelopeMessage);
    }

    if (hasSixMessageAlt) {
      paramCodedOutputStreamMicro.a(51250726, sixMessageAlt);
    }

    if (hasSixMessageRecord) {
      paramCodedOutputStreamMicro.a(51254307, sixMessageRecord);
    }

    if (hasSevenPartMessage) {
      paramCodedOutputStreamMicro.a(51277258, sevenPartMessage);
    }

    if (hasCompositeMessage) {
      paramCodedOutputStreamMicro.a(51277259, compositeMessage);
    }

    if (hasBatchRecord) {
      paramCodedOutputStreamMicro.a(51431404, batchRecord);
    }

    if (hasBatch2) {
      paramCodedOutputStreamMicro.a(51492904, batch2);
    }

    if (hasMessage51542242) {
      paramCodedOutputStreamMicro.a(51542242, message51542242);
    }

    if (hasChainedEntries) {
      paramCodedOutputStreamMicro.a(51663374, chainedEntries);
    }

    if (hasDocument) {
      paramCodedOutputStreamMicro.a(51669508, document);
    }

    if (hasMessage51779670) {
      paramCodedOutputStreamMicro.a(51779670, message51779670);
    }

    if (hasItemDetail) {
      paramCodedOutputStreamMicro.a(51779701, itemDetail);
    }

    if (hasRouteRequest) {
      paramCodedOutputStreamMicro.a(51779708, routeRequest);
    }

    if (hasRouteEnvelope) {
      paramCodedOutputStreamMicro.a(51779720, routeEnvelope);
    }

    if (hasEnvelope7) {
      paramCodedOutputStreamMicro.a(51779735, envelope7);
    }

    if (hasMultiSectionMessage) {
      paramCodedOutputStreamMicro.a(51779759, multiSectionMessage);
    }

    if (hasBundle4) {
      paramCodedOutputStreamMicro.a(51779776, bundle4);
    }

    // header2 is written with 51779803, matching tag 414238426 in mergeFrom.
    if (hasHeader2) {
      paramCodedOutputStreamMicro.a(51779803, header2);
    }

    if (hasContentList) {
      paramCodedOutputStreamMicro.a(51805506, contentList);
    }

    if (hasEnvelope6) {
      paramCodedOutputStreamMicro.a(51845067, envelope6);
    }

    if (hasClientInfo) {
      paramCodedOutputStreamMicro.a(51901115, clientInfo);
    }

    if (hasPairMessage) {
      paramCodedOutputStreamMicro.a(51917106, pairMessage);
    }

    if (hasBatch) {
      paramCodedOutputStreamMicro.a(51967489, batch);
    }

    if (hasToggle) {
      paramCodedOutputStreamMicro.a(52052136, toggle);
    }

    if (hasSettings2) {
      paramCodedOutputStreamMicro.a(52056691, settings2);
    }

    if (hasItemList) {
      paramCodedOutputStreamMicro.a(52057358, itemList);
    }

    if (hasOptions) {
      paramCodedOutputStreamMicro.a(52068209, options);
    }

    if (hasPairedMessage2) {
      paramCodedOutputStreamMicro.a(52123031, pairedMessage2);
    }

    if (hasSnapshot) {
      paramCodedOutputStreamMicro.a(52191200, snapshot);
    }

    if (hasLinkMessage) {
      paramCodedOutputStreamMicro.a(52292110, linkMessage);
    }

    if (hasRange) {
      paramCodedOutputStreamMicro.a(52647546, range);
    }

    if (hasDocumentUpdate) {
      paramCodedOutputStreamMicro.a(53170873, documentUpdate);
    }

    if (hasSearchResponse2) {
      paramCodedOutputStreamMicro.a(53187922, searchResponse2);
    }

    // settings3 is written with 53272665, whose tag 426181322 is the case mergeFrom routes to
    // set(Settings3); changing one number without the other breaks the round trip.
    if (hasSettings3) {
      paramCodedOutputStreamMicro.a(53272665, settings3);
    }

    if (hasBundle3) {
      paramCodedOutputStreamMicro.a(53273515, bundle3);
    }

    if (hasItemDetails) {
      paramCodedOutputStreamMicro.a(53330184, itemDetails);
    }

    if (hasLocation) {
      paramCodedOutputStreamMicro.a(53345347, location);
    }

    if (hasGroupMessage) {
      paramCodedOutputStreamMicro.a(53577639, groupMessage);
    }

    if (hasTextMessage2) {
      paramCodedOutputStreamMicro.a(53636833, textMessage2);
    }

    if (hasRecord4) {
      paramCodedOutputStreamMicro.a(54001609, record4);
    }

    if (hasContainerMessage2) {
      paramCodedOutputStreamMicro.a(54681060, containerMessage2);
    }

    if (hasContentBlock2) {
      paramCodedOutputStreamMicro.a(54713740, contentBlock2);
    }

    if (hasRangeRecord) {
      paramCodedOutputStreamMicro.a(54808605, rangeRecord);
    }

    if (hasSyncRequest) {
      paramCodedOutputStreamMicro.a(55419609, syncRequest);
    }

    if (hasNamedBlobMessage) {
      paramCodedOutputStreamMicro.a(55420377, namedBlobMessage);
    }

    if (hasAttachment) {
      paramCodedOutputStreamMicro.a(55458871, attachment);
    }

    if (hasAdRequest) {
      paramCodedOutputStreamMicro.a(55496280, adRequest);
    }

    if (hasRecord7) {
      paramCodedOutputStreamMicro.a(55504968, record7);
    }

    if (hasPlaceNameMessage) {
      paramCodedOutputStreamMicro.a(55510556, placeNameMessage);
    }

    if (hasToggle2) {
      paramCodedOutputStreamMicro.a(55514441, toggle2);
    }

    if (hasMessage55571012) {
      paramCodedOutputStreamMicro.a(55571012, message55571012);
    }

    if (hasRating) {
      paramCodedOutputStreamMicro.a(55636665, rating);
    }

    if (hasMessage55641975) {
      paramCodedOutputStreamMicro.a(55641975, message55641975);
    }

    if (hasTextMessage) {
      paramCodedOutputStreamMicro.a(55735497, textMessage);
    }

    if (hasMessage55758632) {
      paramCodedOutputStreamMicro.a(55758632, message55758632);
    }

    if (hasEnvelope4) {
      paramCodedOutputStreamMicro.a(55860145, envelope4);
    }

    if (hasRecord) {
      paramCodedOutputStreamMicro.a(56752709, record);
    }

    if (hasBatchRequest2) {
      paramCodedOutputStreamMicro.a(56859034, batchRequest2);
    }

    if (hasConfigMessage) {
      paramCodedOutputStreamMicro.a(57033412, configMessage);
    }

    if (hasConfig) {
      paramCodedOutputStreamMicro.a(57075253, config);
    }

    if (hasDocument6) {
      paramCodedOutputStreamMicro.a(57081558, document6);
    }

    if (hasRecord3) {
      paramCodedOutputStreamMicro.a(57128056, record3);
    }

    if (hasPrimarySecondaryMessage) {
      paramCodedOutputStreamMicro.a(57149122, primarySecondaryMessage);
    }

    if (hasSummary) {
      paramCodedOutputStreamMicro.a(57153017, summary);
    }

    if (hasRecordCollection) {
      paramCodedOutputStreamMicro.a(57158578, recordCollection);
    }

    if (hasBounds) {
      paramCodedOutputStreamMicro.a(57306078, bounds);
    }

    if (hasMessage57325839) {
      paramCodedOutputStreamMicro.a(57325839, message57325839);
    }

    if (hasCountedEntryMessage) {
      paramCodedOutputStreamMicro.a(57624911, countedEntryMessage);
    }

    if (hasSetting) {
      paramCodedOutputStreamMicro.a(57627980, setting);
    }

    if (hasPlaceIconMessage) {
      paramCodedOutputStreamMicro.a(57667834, placeIconMessage);
    }

    if (hasSessionConfig) {
      paramCodedOutputStreamMicro.a(57818963, sessionConfig);
    }

    if (hasItemListMessage2) {
      paramCodedOutputStreamMicro.a(57988071, itemListMessage2);
    }

    if (hasEnvelope3) {
      paramCodedOutputStreamMicro.a(58057493, envelope3);
    }

    if (hasStatusFlags) {
      paramCodedOutputStreamMicro.a(58121298, statusFlags);
    }

    if (hasItemList4) {
      paramCodedOutputStreamMicro.a(58173949, itemList4);
    }

    if (hasEnvelope8) {
      paramCodedOutputStreamMicro.a(58174010, envelope8);
    }

    if (hasEaWrapper) {
      paramCodedOutputStreamMicro.a(58356580, eaWrapper);
    }

    if (hasStringList) {
      paramCodedOutputStreamMicro.a(58423263, stringList);
    }

    if (hasMessage58485188) {
      paramCodedOutputStreamMicro.a(58485188, message58485188);
    }

    if (hasSection) {
      paramCodedOutputStreamMicro.a(58485276, section);
    }

    if (hasPayloadPair) {
      paramCodedOutputStreamMicro.a(58508690, payloadPair);
    }

    if (hasRequestRecord) {
      paramCodedOutputStreamMicro.a(58514816, requestRecord);
    }

    if (hasRecord10) {
      paramCodedOutputStreamMicro.a(58521717, record10);
    }

    if (hasItemBundle) {
      paramCodedOutputStreamMicro.a(58777408, itemBundle);
    }

    if (hasContainer) {
      paramCodedOutputStreamMicro.a(59267161, container);
    }

    if (hasBatchList) {
      paramCodedOutputStreamMicro.a(59267239, batchList);
    }

    if (hasRecordBundle) {
      paramCodedOutputStreamMicro.a(59394156, recordBundle);
    }

    if (hasRecordSummary) {
      paramCodedOutputStreamMicro.a(59394198, recordSummary);
    }

    if (hasPageDocument2) {
      paramCodedOutputStreamMicro.a(59423391, pageDocument2);
    }

    if (hasSourceTargetMessage) {
      paramCodedOutputStreamMicro.a(59530959, sourceTargetMessage);
    }

    if (hasLinkedRecord) {
      paramCodedOutputStreamMicro.a(59665516, linkedRecord);
    }

    if (hasMessage60091038) {
      paramCodedOutputStreamMicro.a(60091038, message60091038);
    }

    if (hasLabeledMessage) {
      paramCodedOutputStreamMicro.a(60170570, labeledMessage);
    }

    if (hasItemListMessage) {
      paramCodedOutputStreamMicro.a(60219593, itemListMessage);
    }

    if (hasCard) {
      paramCodedOutputStreamMicro.a(60373547, card);
    }

    if (hasPage3) {
      paramCodedOutputStreamMicro.a(60373556, page3);
    }

    if (hasContentBlock) {
      paramCodedOutputStreamMicro.a(60373571, contentBlock);
    }

    if (hasContentSection) {
      paramCodedOutputStreamMicro.a(60373578, contentSection);
    }

    if (hasDetailedRecord) {
      paramCodedOutputStreamMicro.a(60373625, detailedRecord);
    }

    if (hasItemsWithLabel) {
      paramCodedOutputStreamMicro.a(60407923, itemsWithLabel);
    }

    if (hasValueMessage) {
      paramCodedOutputStreamMicro.a(60408738, valueMessage);
    }

    if (hasItemCollection) {
      paramCodedOutputStreamMicro.a(60498879, itemCollection);
    }

    if (hasGroup2) {
      paramCodedOutputStreamMicro.a(60572968, group2);
    }

    if (hasBlock) {
      paramCodedOutputStreamMicro.a(60799971, block);
    }

    if (hasPairedMessage) {
      paramCodedOutputStreamMicro.a(61031973, pairedMessage);
    }

    // item2 is written last, under 61479009.
    if (hasItem2) {
      paramCodedOutputStreamMicro.a(61479009, item2);
    }
  }

  /**
   * Returns the total from f(), running f() only while cachedSize is still negative; since
   * cachedSize starts at -1, the first call computes and later calls reuse the stored number. A
   * total of 0 is cached like any other and does not trigger another pass. To refresh the figure
   * after fields change, f() has to be called directly, because this method does not recompute
   * once a value is stored.
   */
  @Override
  public final int e() {
    if (this.cachedSize < 0) {
      f();
    }
    return this.cachedSize;
  }
}
