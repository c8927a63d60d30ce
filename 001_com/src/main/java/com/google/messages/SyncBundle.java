/*
 * Decodes and encodes one protobuf-micro message whose content is 123 optional nested messages and
 * nothing else. Parsing enters through mergeFrom, which hands the stream to readFields. For each
 * recognised key, readFields builds a fresh sub-message, fills it from the stream, then sets a has
 * flag and the matching reference. writeTo and getSerializedSize walk the same flags in ascending
 * field-number order, emitting or sizing only the fields that are present. getSerializedSize
 * stores its total in memoizedSize, which getCachedSize returns.
 */
package com.google.messages;

import com.google.feed.Footer;
import com.google.feed.Header2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Holds no scalar data: its whole state is the presence flags, the nested-message references and
 * the cached size. Nothing in the class ever clears a flag or a reference once set, so repeated
 * merges can only add fields or replace them. All members are private and the class is final, so
 * readFields is the only place where values enter. The serializer methods rely on the pairing it
 * keeps between each flag and its reference.
 */
public final class SyncBundle
  extends MessageMicro
{
  /**
   * Presence flags, one per nested field. A Java boolean starts false, so a new instance has no
   * fields present. writeTo and getSerializedSize consult only these flags and never test the
   * references for null, so a flag must never be true while its reference is null.
   */
  private boolean hasTertiaryEnvelope;
  private boolean hasExtendedRecord;
  private boolean hasPayloadWrapper2;
  private boolean hasPayloadHolder;
  /**
   * hasRecord17 is declared with the first flag block, while its value, record17, is declared with
   * the later group of the highest-numbered fields. Declaration order has no effect on the wire,
   * because writeTo orders the output by field number.
   */
  private boolean hasRecord17;
  private boolean hasDetail2;
  private boolean hasPayloadMessage2;
  private boolean hasHeader2;
  private boolean hasMetadataBundle;
  private boolean hasWrapperEntry;
  private boolean hasItem;
  private boolean hasCampaignItem;
  private boolean hasTaggedTriMessage;
  private boolean hasProfileRef;
  private boolean hasPayloadMessage;
  private boolean hasCampaignEnvelope;
  private boolean hasLinkSet;
  private boolean hasSecondaryEnvelope;
  private boolean hasExtensionSet;
  private boolean hasPayloadWrapper;
  private boolean hasContainer2;
  private boolean hasPayloadItem;
  private boolean hasAttachmentSet;
  private boolean hasRecordSeven;
  private boolean hasFeatureEntry;
  private boolean hasRecord5;
  private boolean hasSyncEnvelope;
  private boolean hasContainerMessage;
  private boolean hasExtensionHolder2;
  private boolean hasExtensionContainer2;
  private boolean hasExtensionHolder;
  private boolean hasRecord6;
  private boolean hasWrapperMessage2;
  private boolean hasRecord4;
  private boolean hasRecord9;
  private boolean hasHeader4;
  private boolean hasRequestItem;
  private boolean hasHeaderEnvelope;
  private boolean hasDataWrapper;
  private boolean hasContentWrapper;
  private boolean hasNestedRecordHolder;
  private boolean hasNestedSettingsHolder;
  private boolean hasNestedBlockHolder;
  private boolean hasInfoWrapper;
  private boolean hasAttachment3;
  private boolean hasSingleRef;
  private boolean hasDetailedRecord3;
  private boolean hasEnvelopeRecord;
  private boolean hasLayout;
  private boolean hasDetail3;
  private boolean hasLocationWrapper;
  private boolean hasReference;
  private boolean hasBatchItem;
  private boolean hasWrapperMessage;
  private boolean hasFooter;
  private boolean hasConfigSettings;
  private boolean hasPropertyRecord;
  private boolean hasMetadataWrapper;
  private boolean hasAnnotationWrapper;
  private boolean hasExtras;
  private boolean hasRootMessage;
  private boolean hasRecord11;
  private boolean hasRecordSet;
  private boolean hasPageEnvelope;
  private boolean hasCounterMessage;
  private boolean hasWrapper2;
  private boolean hasItemEnvelope;
  private boolean hasSettingsWrapper;
  private boolean hasItemSet;
  private boolean hasRouteResult;
  private boolean hasNestedWrapper;
  private boolean hasSectionWrapper;
  private boolean hasRecord12;
  private boolean hasTaggedPairMessage;
  private boolean hasReferenceHolder;
  private boolean hasStatusEnvelope;
  private boolean hasItemWrapper;
  private boolean hasRecord13;
  private boolean hasDataHolder;
  private boolean hasWrapper;
  private boolean hasPayloadConfig;
  private boolean hasWrapper3;
  private boolean hasEnvelope2;
  private boolean hasRecordPair;
  private boolean hasDetailWrapper;
  private boolean hasRuleEntry;
  private boolean hasFirstSecondMessage;
  private boolean hasPayloadExtension;
  private boolean hasConfigWrapper;
  private boolean hasRecordSingle;
  private boolean hasPayloadHolder2;
  private boolean hasRecord14;
  private boolean hasExtraInfo;
  private boolean hasMediaRecord;
  private boolean hasMetadataContainer;
  private boolean hasExtraEnvelope;
  private boolean hasRecord15;
  private boolean hasMetadataEnvelope;
  private boolean hasRecord16;
  private boolean hasContentRecord;
  private boolean hasPayload3;
  private boolean hasExtensionPayload;
  private boolean hasHolder;
  private boolean hasPairedRecord;
  private boolean hasWrapperRecord;
  private boolean hasHolderMessage;
  private boolean hasNestedData;
  private boolean hasAttachment2;
  private boolean hasLocation2;
  private boolean hasLinkWrapper;
  private boolean hasCompositeMessage2;
  private boolean hasAnnotation2;
  private boolean hasPairMessage2;
  /**
   * This group holds the eleven largest field numbers, from record17 at 60487382 up to itemHolder
   * at 61476684, and writeTo emits them last. Their flags, apart from hasRecord17, are declared
   * right after these references.
   */
  private Record17 record17;
  private ConfigSection configSection;
  private RouteConfig routeConfig;
  private ValueHolder valueHolder;
  private PayloadEnvelope payloadEnvelope;
  private ExtensionBlock extensionBlock;
  private WidgetConfig widgetConfig;
  private ConfigEnvelope configEnvelope;
  private CountMessage countMessage;
  private Wrapper4 wrapper4;
  private ItemHolder itemHolder;
  /**
   * Ten flags for the tail group above. Like the rest they start false, and each is switched on
   * only in its own readFields case.
   */
  private boolean hasConfigSection;
  private boolean hasRouteConfig;
  private boolean hasValueHolder;
  private boolean hasPayloadEnvelope;
  private boolean hasExtensionBlock;
  private boolean hasWidgetConfig;
  private boolean hasConfigEnvelope;
  private boolean hasCountMessage;
  private boolean hasWrapper4;
  private boolean hasItemHolder;
  /**
   * References for the remaining fields. The first, tertiaryEnvelope, carries the lowest field
   * number in the message, 31972265, and is the first field writeTo considers.
   */
  private TertiaryEnvelope tertiaryEnvelope;
  private WrapperMessage2 wrapperMessage2;
  private Record4 record4;
  private Record6 record6;
  private ExtensionHolder extensionHolder;
  private ExtensionContainer2 extensionContainer2;
  private ExtensionHolder2 extensionHolder2;
  private ContainerMessage containerMessage;
  private Record5 record5;
  private SyncEnvelope syncEnvelope;
  private FeatureEntry featureEntry;
  private RecordSeven recordSeven;
  private AttachmentSet attachmentSet;
  private Container2 container2;
  private PayloadItem payloadItem;
  private Item item;
  private Detail2 detail2;
  private PayloadWrapper payloadWrapper;
  private ExtensionSet extensionSet;
  private SecondaryEnvelope secondaryEnvelope;
  private LinkSet linkSet;
  private CampaignEnvelope campaignEnvelope;
  private CampaignItem campaignItem;
  private TaggedTriMessage taggedTriMessage;
  private ProfileRef profileRef;
  private PayloadMessage payloadMessage;
  /**
   * Header2, and Footer further down, come from com.google.feed by import. Every other nested type
   * is named without an import and so resolves in this class's own package. Both are read and
   * written through the same readMessage and writeMessage calls as the local types.
   */
  private Header2 header2;
  private ExtendedRecord extendedRecord;
  private WrapperEntry wrapperEntry;
  private Record9 record9;
  private PayloadMessage2 payloadMessage2;
  private MetadataBundle metadataBundle;
  private HeaderEnvelope headerEnvelope;
  private RequestItem requestItem;
  private Header4 header4;
  private DataWrapper dataWrapper;
  private ContentWrapper contentWrapper;
  private PayloadWrapper2 payloadWrapper2;
  private NestedRecordHolder nestedRecordHolder;
  private NestedSettingsHolder nestedSettingsHolder;
  private NestedBlockHolder nestedBlockHolder;
  private InfoWrapper infoWrapper;
  private Attachment3 attachment3;
  private SingleRef singleRef;
  private PayloadHolder payloadHolder;
  private DetailedRecord3 detailedRecord3;
  private EnvelopeRecord envelopeRecord;
  private Layout layout;
  private Detail3 detail3;
  private LocationWrapper locationWrapper;
  private Reference reference;
  private BatchItem batchItem;
  private WrapperMessage wrapperMessage;
  /**
   * Field 52069514. readFields matches it under key 416556114, which is 52069514 × 8 + 2.
   */
  private Footer footer;
  private ConfigSettings configSettings;
  private PropertyRecord propertyRecord;
  private MetadataWrapper metadataWrapper;
  private AnnotationWrapper annotationWrapper;
  private Extras extras;
  private RootMessage rootMessage;
  private Record11 record11;
  private RecordSet recordSet;
  private PageEnvelope pageEnvelope;
  private CounterMessage counterMessage;
  private Wrapper2 wrapper2;
  private ItemEnvelope itemEnvelope;
  private SettingsWrapper settingsWrapper;
  private ItemSet itemSet;
  private RouteResult routeResult;
  private NestedWrapper nestedWrapper;
  private SectionWrapper sectionWrapper;
  private Record12 record12;
  private TaggedPairMessage taggedPairMessage;
  private ReferenceHolder referenceHolder;
  private StatusEnvelope statusEnvelope;
  private ItemWrapper itemWrapper;
  private Record13 record13;
  private DataHolder dataHolder;
  private Wrapper wrapper;
  private PayloadConfig payloadConfig;
  private Wrapper3 wrapper3;
  private Envelope2 envelope2;
  private RecordPair recordPair;
  private DetailWrapper detailWrapper;
  private RuleEntry ruleEntry;
  private FirstSecondMessage firstSecondMessage;
  private PayloadExtension payloadExtension;
  private ConfigWrapper configWrapper;
  private RecordSingle recordSingle;
  private PayloadHolder2 payloadHolder2;
  private Record14 record14;
  private ExtraInfo extraInfo;
  private MediaRecord mediaRecord;
  private MetadataContainer metadataContainer;
  private ExtraEnvelope extraEnvelope;
  private Record15 record15;
  private MetadataEnvelope metadataEnvelope;
  private Record16 record16;
  private ContentRecord contentRecord;
  private Payload3 payload3;
  private ExtensionPayload extensionPayload;
  private Holder holder;
  private PairedRecord pairedRecord;
  private WrapperRecord wrapperRecord;
  private HolderMessage holderMessage;
  private NestedData nestedData;
  private Attachment2 attachment2;
  private Location2 location2;
  private LinkWrapper linkWrapper;
  private CompositeMessage2 compositeMessage2;
  private Annotation2 annotation2;
  private PairMessage2 pairMessage2;
  /**
   * Byte count from the most recent getSerializedSize run, or -1 when none has run yet. readFields
   * does not reset it when it changes fields. After a merge it can therefore still describe the
   * old contents until getSerializedSize is called again.
   */
  private int memoizedSize = -1;
  
  /**
   * Leaves every reference null. Together with the false flag defaults, a new instance writes zero
   * bytes and getSerializedSize returns 0 for it.
   */
  public SyncBundle()
  {
    tertiaryEnvelope = null;
    wrapperMessage2 = null;
    record4 = null;
    record6 = null;
    extensionHolder = null;
    extensionContainer2 = null;
    extensionHolder2 = null;
    containerMessage = null;
    record5 = null;
    syncEnvelope = null;
    featureEntry = null;
    recordSeven = null;
    attachmentSet = null;
    container2 = null;
    payloadItem = null;
    item = null;
    detail2 = null;
    payloadWrapper = null;
    extensionSet = null;
    secondaryEnvelope = null;
    linkSet = null;
    campaignEnvelope = null;
    campaignItem = null;
    taggedTriMessage = null;
    profileRef = null;
    payloadMessage = null;
    header2 = null;
    extendedRecord = null;
    wrapperEntry = null;
    record9 = null;
    payloadMessage2 = null;
    metadataBundle = null;
    headerEnvelope = null;
    requestItem = null;
    header4 = null;
    dataWrapper = null;
    contentWrapper = null;
    payloadWrapper2 = null;
    nestedRecordHolder = null;
    nestedSettingsHolder = null;
    nestedBlockHolder = null;
    infoWrapper = null;
    attachment3 = null;
    singleRef = null;
    payloadHolder = null;
    detailedRecord3 = null;
    envelopeRecord = null;
    layout = null;
    detail3 = null;
    locationWrapper = null;
    reference = null;
    batchItem = null;
    wrapperMessage = null;
    footer = null;
    configSettings = null;
    propertyRecord = null;
    metadataWrapper = null;
    annotationWrapper = null;
    extras = null;
    rootMessage = null;
    record11 = null;
    recordSet = null;
    pageEnvelope = null;
    counterMessage = null;
    wrapper2 = null;
    itemEnvelope = null;
    settingsWrapper = null;
    itemSet = null;
    routeResult = null;
    nestedWrapper = null;
    sectionWrapper = null;
    record12 = null;
    taggedPairMessage = null;
    referenceHolder = null;
    statusEnvelope = null;
    itemWrapper = null;
    record13 = null;
    dataHolder = null;
    wrapper = null;
    payloadConfig = null;
    wrapper3 = null;
    envelope2 = null;
    recordPair = null;
    detailWrapper = null;
    ruleEntry = null;
    firstSecondMessage = null;
    payloadExtension = null;
    configWrapper = null;
    recordSingle = null;
    payloadHolder2 = null;
    record14 = null;
    extraInfo = null;
    mediaRecord = null;
    metadataContainer = null;
    extraEnvelope = null;
    record15 = null;
    metadataEnvelope = null;
    record16 = null;
    contentRecord = null;
    payload3 = null;
    extensionPayload = null;
    holder = null;
    pairedRecord = null;
    wrapperRecord = null;
    holderMessage = null;
    nestedData = null;
    attachment2 = null;
    location2 = null;
    linkWrapper = null;
    compositeMessage2 = null;
    annotation2 = null;
    pairMessage2 = null;
    record17 = null;
    configSection = null;
    routeConfig = null;
    valueHolder = null;
    payloadEnvelope = null;
    extensionBlock = null;
    widgetConfig = null;
    configEnvelope = null;
    countMessage = null;
    wrapper4 = null;
    itemHolder = null;
  }
  
  /**
   * Hands the stream straight to readFields and returns this same instance, so calls can be
   * chained. The declared return type is MessageMicro, so a caller needing SyncBundle must cast.
   * Merging onto a message that already has fields keeps every field absent from the input and
   * replaces any field that appears again. An IOException from the stream propagates unchanged,
   * and fields read before the failure stay set.
   */
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException
  {
    return readFields(input);
  }
  
  /**
   * Emits each present field as a length-delimited record, in ascending field-number order, and
   * skips absent fields entirely. The protobuf-micro writeMessage prefixes each sub-message with
   * its length, taken from that message's cached size. getSerializedSize should therefore run on
   * this message first, because through computeMessageSize it computes and caches every nested
   * size.
   */
  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    // Field 31972265 is the only field whose key, 255778122, is below 2^28 (268435456). Its varint
    // key therefore takes four bytes, while every later field's key needs five.
    if (hasTertiaryEnvelope) {
      output.writeMessage(31972265, tertiaryEnvelope);
    }
    // Key 49195189 × 8 + 2 = 393561514 is the first key above 2^28, and so the first five-byte key
    // in the output.
    if (hasWrapperMessage2) {
      output.writeMessage(49195189, wrapperMessage2);
    }
    if (hasRecord4) {
      output.writeMessage(49229381, record4);
    }
    if (hasRecord6) {
      output.writeMessage(49556680, record6);
    }
    if (hasExtensionHolder) {
      output.writeMessage(49615848, extensionHolder);
    }
    if (hasExtensionContainer2) {
      output.writeMessage(50183889, extensionContainer2);
    }
    if (hasExtensionHolder2) {
      output.writeMessage(50188574, extensionHolder2);
    }
    // The checks run in strictly increasing field-number order. Keeping any new entry in that
    // order keeps the output in step with getSerializedSize and with conventional protobuf field
    // ordering. readFields itself accepts fields in any order.
    if (hasContainerMessage) {
      output.writeMessage(50251031, containerMessage);
    }
    if (hasRecord5) {
      output.writeMessage(50303146, record5);
    }
    if (hasSyncEnvelope) {
      output.writeMessage(50537090, syncEnvelope);
    }
    if (hasFeatureEntry) {
      output.writeMessage(50852506, featureEntry);
    }
    if (hasRecordSeven) {
      output.writeMessage(50934415, recordSeven);
    }
    if (hasAttachmentSet) {
      output.writeMessage(50967915, attachmentSet);
    }
    if (hasContainer2) {
      output.writeMessage(50974403, container2);
    }
    if (hasPayloadItem) {
      output.writeMessage(50977801, payloadItem);
    }
    // item (50978062) and detail2 (50978188) are 126 numbers apart, so their keys differ by 126 ×
    // 8 = 1008. This matches the readFields cases 407824498 and 407825506.
    if (hasItem) {
      output.writeMessage(50978062, item);
    }
    if (hasDetail2) {
      output.writeMessage(50978188, detail2);
    }
    if (hasPayloadWrapper) {
      output.writeMessage(50985467, payloadWrapper);
    }
    if (hasExtensionSet) {
      output.writeMessage(51069758, extensionSet);
    }
    if (hasSecondaryEnvelope) {
      output.writeMessage(51105098, secondaryEnvelope);
    }
    if (hasLinkSet) {
      output.writeMessage(51129795, linkSet);
    }
    if (hasCampaignEnvelope) {
      output.writeMessage(51138713, campaignEnvelope);
    }
    if (hasCampaignItem) {
      output.writeMessage(51139090, campaignItem);
    }
    // taggedTriMessage (51209650) and profileRef (51209656) are six field numbers apart.
    // readFields tells them apart by keys 48 apart, 409677202 and 409677250.
    if (hasTaggedTriMessage) {
      output.writeMessage(51209650, taggedTriMessage);
    }
    if (hasProfileRef) {
      output.writeMessage(51209656, profileRef);
    }
    if (hasPayloadMessage) {
      output.writeMessage(51256484, payloadMessage);
    }
    if (hasHeader2) {
      output.writeMessage(51256717, header2);
    }
    if (hasExtendedRecord) {
      output.writeMessage(51486062, extendedRecord);
    }
    if (hasWrapperEntry) {
      output.writeMessage(51492632, wrapperEntry);
    }
    if (hasRecord9) {
      output.writeMessage(51553100, record9);
    }
    if (hasPayloadMessage2) {
      output.writeMessage(51610018, payloadMessage2);
    }
    // From metadataBundle through attachment3, twelve field numbers cluster between 51779677 and
    // 51779799. No other field falls between them, so whichever of these twelve are present come
    // out one after another.
    if (hasMetadataBundle) {
      output.writeMessage(51779677, metadataBundle);
    }
    if (hasHeaderEnvelope) {
      output.writeMessage(51779682, headerEnvelope);
    }
    if (hasRequestItem) {
      output.writeMessage(51779693, requestItem);
    }
    if (hasHeader4) {
      output.writeMessage(51779727, header4);
    }
    if (hasDataWrapper) {
      output.writeMessage(51779747, dataWrapper);
    }
    if (hasContentWrapper) {
      output.writeMessage(51779752, contentWrapper);
    }
    if (hasPayloadWrapper2) {
      output.writeMessage(51779755, payloadWrapper2);
    }
    if (hasNestedRecordHolder) {
      output.writeMessage(51779766, nestedRecordHolder);
    }
    if (hasNestedSettingsHolder) {
      output.writeMessage(51779768, nestedSettingsHolder);
    }
    if (hasNestedBlockHolder) {
      output.writeMessage(51779771, nestedBlockHolder);
    }
    if (hasInfoWrapper) {
      output.writeMessage(51779773, infoWrapper);
    }
    if (hasAttachment3) {
      output.writeMessage(51779799, attachment3);
    }
    if (hasSingleRef) {
      output.writeMessage(51781586, singleRef);
    }
    if (hasPayloadHolder) {
      output.writeMessage(51783926, payloadHolder);
    }
    if (hasDetailedRecord3) {
      output.writeMessage(51789873, detailedRecord3);
    }
    if (hasEnvelopeRecord) {
      output.writeMessage(51863450, envelopeRecord);
    }
    if (hasLayout) {
      output.writeMessage(51956211, layout);
    }
    if (hasDetail3) {
      output.writeMessage(52047676, detail3);
    }
    if (hasLocationWrapper) {
      output.writeMessage(52047853, locationWrapper);
    }
    if (hasReference) {
      output.writeMessage(52047873, reference);
    }
    if (hasBatchItem) {
      output.writeMessage(52048606, batchItem);
    }
    if (hasWrapperMessage) {
      output.writeMessage(52056021, wrapperMessage);
    }
    // Footer is placed purely by its number, 52069514. That puts it after wrapperMessage
    // (52056021) and before configSettings (52075845).
    if (hasFooter) {
      output.writeMessage(52069514, footer);
    }
    if (hasConfigSettings) {
      output.writeMessage(52075845, configSettings);
    }
    if (hasPropertyRecord) {
      output.writeMessage(52123026, propertyRecord);
    }
    if (hasMetadataWrapper) {
      output.writeMessage(52123050, metadataWrapper);
    }
    if (hasAnnotationWrapper) {
      output.writeMessage(52123056, annotationWrapper);
    }
    if (hasExtras) {
      output.writeMessage(52231924, extras);
    }
    if (hasRootMessage) {
      output.writeMessage(52299776, rootMessage);
    }
    if (hasRecord11) {
      output.writeMessage(52349287, record11);
    }
    if (hasRecordSet) {
      output.writeMessage(53075758, recordSet);
    }
    if (hasPageEnvelope) {
      output.writeMessage(53131976, pageEnvelope);
    }
    if (hasCounterMessage) {
      output.writeMessage(53581284, counterMessage);
    }
    if (hasWrapper2) {
      output.writeMessage(54001882, wrapper2);
    }
    if (hasItemEnvelope) {
      output.writeMessage(54682110, itemEnvelope);
    }
    if (hasSettingsWrapper) {
      output.writeMessage(54799831, settingsWrapper);
    }
    if (hasItemSet) {
      output.writeMessage(55439668, itemSet);
    }
    // routeResult (55444842) and nestedWrapper (55444884) differ by 42. Their readFields keys,
    // 443558738 and 443559074, differ by 42 × 8 = 336.
    if (hasRouteResult) {
      output.writeMessage(55444842, routeResult);
    }
    if (hasNestedWrapper) {
      output.writeMessage(55444884, nestedWrapper);
    }
    if (hasSectionWrapper) {
      output.writeMessage(55625286, sectionWrapper);
    }
    if (hasRecord12) {
      output.writeMessage(55636672, record12);
    }
    if (hasTaggedPairMessage) {
      output.writeMessage(55806815, taggedPairMessage);
    }
    if (hasReferenceHolder) {
      output.writeMessage(55882843, referenceHolder);
    }
    if (hasStatusEnvelope) {
      output.writeMessage(55889588, statusEnvelope);
    }
    if (hasItemWrapper) {
      output.writeMessage(56863783, itemWrapper);
    }
    if (hasRecord13) {
      output.writeMessage(56924250, record13);
    }
    if (hasDataHolder) {
      output.writeMessage(56924360, dataHolder);
    }
    // wrapper (56924448) sits among record13 (56924250), dataHolder (56924360) and payloadConfig
    // (56924496). For example, record13 and dataHolder are 110 apart, and their keys 455394002 and
    // 455394882 are 880 apart.
    if (hasWrapper) {
      output.writeMessage(56924448, wrapper);
    }
    if (hasPayloadConfig) {
      output.writeMessage(56924496, payloadConfig);
    }
    if (hasWrapper3) {
      output.writeMessage(57018209, wrapper3);
    }
    if (hasEnvelope2) {
      output.writeMessage(57033381, envelope2);
    }
    if (hasRecordPair) {
      output.writeMessage(57240084, recordPair);
    }
    if (hasDetailWrapper) {
      output.writeMessage(57251331, detailWrapper);
    }
    if (hasRuleEntry) {
      output.writeMessage(57628263, ruleEntry);
    }
    if (hasFirstSecondMessage) {
      output.writeMessage(57631778, firstSecondMessage);
    }
    if (hasPayloadExtension) {
      output.writeMessage(57669291, payloadExtension);
    }
    if (hasConfigWrapper) {
      output.writeMessage(57760319, configWrapper);
    }
    if (hasRecordSingle) {
      output.writeMessage(58138399, recordSingle);
    }
    if (hasPayloadHolder2) {
      output.writeMessage(58140540, payloadHolder2);
    }
    if (hasRecord14) {
      output.writeMessage(58173987, record14);
    }
    if (hasExtraInfo) {
      output.writeMessage(58174230, extraInfo);
    }
    // mediaRecord (58175759) and metadataContainer (58175800) differ by 41. Their keys, 465406074
    // and 465406402, differ by 328.
    if (hasMediaRecord) {
      output.writeMessage(58175759, mediaRecord);
    }
    if (hasMetadataContainer) {
      output.writeMessage(58175800, metadataContainer);
    }
    if (hasExtraEnvelope) {
      output.writeMessage(58177052, extraEnvelope);
    }
    if (hasRecord15) {
      output.writeMessage(58426863, record15);
    }
    if (hasMetadataEnvelope) {
      output.writeMessage(58429914, metadataEnvelope);
    }
    if (hasRecord16) {
      output.writeMessage(58777346, record16);
    }
    if (hasContentRecord) {
      output.writeMessage(58991286, contentRecord);
    }
    if (hasPayload3) {
      output.writeMessage(59147369, payload3);
    }
    if (hasExtensionPayload) {
      output.writeMessage(59204298, extensionPayload);
    }
    // holder (59267198) and pairedRecord (59267259) are 61 apart, and their keys 474137586 and
    // 474138074 are 488 apart.
    if (hasHolder) {
      output.writeMessage(59267198, holder);
    }
    if (hasPairedRecord) {
      output.writeMessage(59267259, pairedRecord);
    }
    if (hasWrapperRecord) {
      output.writeMessage(59349075, wrapperRecord);
    }
    if (hasHolderMessage) {
      output.writeMessage(59663556, holderMessage);
    }
    if (hasNestedData) {
      output.writeMessage(59689953, nestedData);
    }
    if (hasAttachment2) {
      output.writeMessage(59949831, attachment2);
    }
    if (hasLocation2) {
      output.writeMessage(60102803, location2);
    }
    if (hasLinkWrapper) {
      output.writeMessage(60171107, linkWrapper);
    }
    if (hasCompositeMessage2) {
      output.writeMessage(60219593, compositeMessage2);
    }
    if (hasAnnotation2) {
      output.writeMessage(60373817, annotation2);
    }
    if (hasPairMessage2) {
      output.writeMessage(60407923, pairMessage2);
    }
    // record17 opens the tail group declared separately near the top of the class. From here on,
    // the writes follow that group's field numbers, 60487382 to 61476684.
    if (hasRecord17) {
      output.writeMessage(60487382, record17);
    }
    if (hasConfigSection) {
      output.writeMessage(60575079, configSection);
    }
    if (hasRouteConfig) {
      output.writeMessage(60575335, routeConfig);
    }
    if (hasValueHolder) {
      output.writeMessage(60575441, valueHolder);
    }
    if (hasPayloadEnvelope) {
      output.writeMessage(60575782, payloadEnvelope);
    }
    if (hasExtensionBlock) {
      output.writeMessage(60582807, extensionBlock);
    }
    if (hasWidgetConfig) {
      output.writeMessage(60800265, widgetConfig);
    }
    if (hasConfigEnvelope) {
      output.writeMessage(61089420, configEnvelope);
    }
    if (hasCountMessage) {
      output.writeMessage(61201697, countMessage);
    }
    if (hasWrapper4) {
      output.writeMessage(61421746, wrapper4);
    }
    // itemHolder, field 61476684, has the highest number and is the last write; readFields matches
    // it under key 491813474. A new field with a higher number belongs after this block, and in
    // the same position in getSerializedSize.
    if (hasItemHolder) {
      output.writeMessage(61476684, itemHolder);
    }
  }
  
  /**
   * Returns the memoized byte count, and computes it on first use while memoizedSize is still -1.
   * It does not notice later changes: once a size is stored, it keeps returning that size until
   * getSerializedSize runs again.
   */
  @Override
  public final int getCachedSize() {
    // A negative value means no size has been computed yet. The call below is made only to fill
    // memoizedSize, and its return value is discarded.
    if (memoizedSize < 0) {
      getSerializedSize();
    }
    return memoizedSize;
  }
  
  /**
   * For each present field, adds computeMessageSize: the varint key, the varint length, and the
   * nested message's own serialized size. It mirrors writeTo field for field. The two must list
   * the same flags, numbers and references, or a length prefix derived from this size would not
   * match the bytes writeTo produces.
   */
  @Override
  public final int getSerializedSize() {
    // Starts at zero, so an instance with no flags set reports 0 bytes, matching writeTo writing
    // nothing for it.
    int size = 0;
    // Worked size: an empty tertiaryEnvelope costs 4 key bytes, 1 length byte encoding 0, and 0
    // body bytes, 5 bytes in all. The same empty message under any other field costs 6, because
    // that key needs five bytes.
    if (hasTertiaryEnvelope) {
      size += CodedOutputStreamMicro.computeMessageSize(31972265, tertiaryEnvelope);
    }
    // A wrapperMessage2 with a 200-byte body adds 5 + 2 + 200 = 207. Lengths from 128 up to 16383
    // take two varint bytes, and a 20000-byte body would need three.
    if (hasWrapperMessage2) {
      size += CodedOutputStreamMicro.computeMessageSize(49195189, wrapperMessage2);
    }
    if (hasRecord4) {
      size += CodedOutputStreamMicro.computeMessageSize(49229381, record4);
    }
    if (hasRecord6) {
      size += CodedOutputStreamMicro.computeMessageSize(49556680, record6);
    }
    if (hasExtensionHolder) {
      size += CodedOutputStreamMicro.computeMessageSize(49615848, extensionHolder);
    }
    if (hasExtensionContainer2) {
      size += CodedOutputStreamMicro.computeMessageSize(50183889, extensionContainer2);
    }
    if (hasExtensionHolder2) {
      size += CodedOutputStreamMicro.computeMessageSize(50188574, extensionHolder2);
    }
    if (hasContainerMessage) {
      size += CodedOutputStreamMicro.computeMessageSize(50251031, containerMessage);
    }
    if (hasRecord5) {
      size += CodedOutputStreamMicro.computeMessageSize(50303146, record5);
    }
    if (hasSyncEnvelope) {
      size += CodedOutputStreamMicro.computeMessageSize(50537090, syncEnvelope);
    }
    if (hasFeatureEntry) {
      size += CodedOutputStreamMicro.computeMessageSize(50852506, featureEntry);
    }
    if (hasRecordSeven) {
      size += CodedOutputStreamMicro.computeMessageSize(50934415, recordSeven);
    }
    if (hasAttachmentSet) {
      size += CodedOutputStreamMicro.computeMessageSize(50967915, attachmentSet);
    }
    if (hasContainer2) {
      size += CodedOutputStreamMicro.computeMessageSize(50974403, container2);
    }
    if (hasPayloadItem) {
      size += CodedOutputStreamMicro.computeMessageSize(50977801, payloadItem);
    }
    if (hasItem) {
      size += CodedOutputStreamMicro.computeMessageSize(50978062, item);
    }
    if (hasDetail2) {
      size += CodedOutputStreamMicro.computeMessageSize(50978188, detail2);
    }
    if (hasPayloadWrapper) {
      size += CodedOutputStreamMicro.computeMessageSize(50985467, payloadWrapper);
    }
    if (hasExtensionSet) {
      size += CodedOutputStreamMicro.computeMessageSize(51069758, extensionSet);
    }
    if (hasSecondaryEnvelope) {
      size += CodedOutputStreamMicro.computeMessageSize(51105098, secondaryEnvelope);
    }
    if (hasLinkSet) {
      size += CodedOutputStreamMicro.computeMessageSize(51129795, linkSet);
    }
    if (hasCampaignEnvelope) {
      size += CodedOutputStreamMicro.computeMessageSize(51138713, campaignEnvelope);
    }
    if (hasCampaignItem) {
      size += CodedOutputStreamMicro.computeMessageSize(51139090, campaignItem);
    }
    if (hasTaggedTriMessage) {
      size += CodedOutputStreamMicro.computeMessageSize(51209650, taggedTriMessage);
    }
    if (hasProfileRef) {
      size += CodedOutputStreamMicro.computeMessageSize(51209656, profileRef);
    }
    if (hasPayloadMessage) {
      size += CodedOutputStreamMicro.computeMessageSize(51256484, payloadMessage);
    }
    if (hasHeader2) {
      size += CodedOutputStreamMicro.computeMessageSize(51256717, header2);
    }
    if (hasExtendedRecord) {
      size += CodedOutputStreamMicro.computeMessageSize(51486062, extendedRecord);
    }
    if (hasWrapperEntry) {
      size += CodedOutputStreamMicro.computeMessageSize(51492632, wrapperEntry);
    }
    if (hasRecord9) {
      size += CodedOutputStreamMicro.computeMessageSize(51553100, record9);
    }
    if (hasPayloadMessage2) {
      size += CodedOutputStreamMicro.computeMessageSize(51610018, payloadMessage2);
    }
    // The twelve clustered fields each still pay a five-byte key, like their neighbours. Close
    // field numbers save no key bytes here, since all their keys lie between 2^28 and 2^35.
    if (hasMetadataBundle) {
      size += CodedOutputStreamMicro.computeMessageSize(51779677, metadataBundle);
    }
    if (hasHeaderEnvelope) {
      size += CodedOutputStreamMicro.computeMessageSize(51779682, headerEnvelope);
    }
    if (hasRequestItem) {
      size += CodedOutputStreamMicro.computeMessageSize(51779693, requestItem);
    }
    if (hasHeader4) {
      size += CodedOutputStreamMicro.computeMessageSize(51779727, header4);
    }
    if (hasDataWrapper) {
      size += CodedOutputStreamMicro.computeMessageSize(51779747, dataWrapper);
    }
    if (hasContentWrapper) {
      size += CodedOutputStreamMicro.computeMessageSize(51779752, contentWrapper);
    }
    if (hasPayloadWrapper2) {
      size += CodedOutputStreamMicro.computeMessageSize(51779755, payloadWrapper2);
    }
    if (hasNestedRecordHolder) {
      size += CodedOutputStreamMicro.computeMessageSize(51779766, nestedRecordHolder);
    }
    if (hasNestedSettingsHolder) {
      size += CodedOutputStreamMicro.computeMessageSize(51779768, nestedSettingsHolder);
    }
    if (hasNestedBlockHolder) {
      size += CodedOutputStreamMicro.computeMessageSize(51779771, nestedBlockHolder);
    }
    if (hasInfoWrapper) {
      size += CodedOutputStreamMicro.computeMessageSize(51779773, infoWrapper);
    }
    if (hasAttachment3) {
      size += CodedOutputStreamMicro.computeMessageSize(51779799, attachment3);
    }
    if (hasSingleRef) {
      size += CodedOutputStreamMicro.computeMessageSize(51781586, singleRef);
    }
    if (hasPayloadHolder) {
      size += CodedOutputStreamMicro.computeMessageSize(51783926, payloadHolder);
    }
    if (hasDetailedRecord3) {
      size += CodedOutputStreamMicro.computeMessageSize(51789873, detailedRecord3);
    }
    if (hasEnvelopeRecord) {
      size += CodedOutputStreamMicro.computeMessageSize(51863450, envelopeRecord);
    }
    if (hasLayout) {
      size += CodedOutputStreamMicro.computeMessageSize(51956211, layout);
    }
    if (hasDetail3) {
      size += CodedOutputStreamMicro.computeMessageSize(52047676, detail3);
    }
    if (hasLocationWrapper) {
      size += CodedOutputStreamMicro.computeMessageSize(52047853, locationWrapper);
    }
    if (hasReference) {
      size += CodedOutputStreamMicro.computeMessageSize(52047873, reference);
    }
    if (hasBatchItem) {
      size += CodedOutputStreamMicro.computeMessageSize(52048606, batchItem);
    }
    if (hasWrapperMessage) {
      size += CodedOutputStreamMicro.computeMessageSize(52056021, wrapperMessage);
    }
    // Footer's term is computed exactly like a local type's. Its body size comes from its own
    // getSerializedSize, which computeMessageSize calls.
    if (hasFooter) {
      size += CodedOutputStreamMicro.computeMessageSize(52069514, footer);
    }
    if (hasConfigSettings) {
      size += CodedOutputStreamMicro.computeMessageSize(52075845, configSettings);
    }
    if (hasPropertyRecord) {
      size += CodedOutputStreamMicro.computeMessageSize(52123026, propertyRecord);
    }
    if (hasMetadataWrapper) {
      size += CodedOutputStreamMicro.computeMessageSize(52123050, metadataWrapper);
    }
    if (hasAnnotationWrapper) {
      size += CodedOutputStreamMicro.computeMessageSize(52123056, annotationWrapper);
    }
    if (hasExtras) {
      size += CodedOutputStreamMicro.computeMessageSize(52231924, extras);
    }
    if (hasRootMessage) {
      size += CodedOutputStreamMicro.computeMessageSize(52299776, rootMessage);
    }
    if (hasRecord11) {
      size += CodedOutputStreamMicro.computeMessageSize(52349287, record11);
    }
    if (hasRecordSet) {
      size += CodedOutputStreamMicro.computeMessageSize(53075758, recordSet);
    }
    if (hasPageEnvelope) {
      size += CodedOutputStreamMicro.computeMessageSize(53131976, pageEnvelope);
    }
    if (hasCounterMessage) {
      size += CodedOutputStreamMicro.computeMessageSize(53581284, counterMessage);
    }
    if (hasWrapper2) {
      size += CodedOutputStreamMicro.computeMessageSize(54001882, wrapper2);
    }
    if (hasItemEnvelope) {
      size += CodedOutputStreamMicro.computeMessageSize(54682110, itemEnvelope);
    }
    if (hasSettingsWrapper) {
      size += CodedOutputStreamMicro.computeMessageSize(54799831, settingsWrapper);
    }
    if (hasItemSet) {
      size += CodedOutputStreamMicro.computeMessageSize(55439668, itemSet);
    }
    if (hasRouteResult) {
      size += CodedOutputStreamMicro.computeMessageSize(55444842, routeResult);
    }
    if (hasNestedWrapper) {
      size += CodedOutputStreamMicro.computeMessageSize(55444884, nestedWrapper);
    }
    if (hasSectionWrapper) {
      size += CodedOutputStreamMicro.computeMessageSize(55625286, sectionWrapper);
    }
    if (hasRecord12) {
      size += CodedOutputStreamMicro.computeMessageSize(55636672, record12);
    }
    if (hasTaggedPairMessage) {
      size += CodedOutputStreamMicro.computeMessageSize(55806815, taggedPairMessage);
    }
    if (hasReferenceHolder) {
      size += CodedOutputStreamMicro.computeMessageSize(55882843, referenceHolder);
    }
    if (hasStatusEnvelope) {
      size += CodedOutputStreamMicro.computeMessageSize(55889588, statusEnvelope);
    }
    if (hasItemWrapper) {
      size += CodedOutputStreamMicro.computeMessageSize(56863783, itemWrapper);
    }
    if (hasRecord13) {
      size += CodedOutputStreamMicro.computeMessageSize(56924250, record13);
    }
    if (hasDataHolder) {
      size += CodedOutputStreamMicro.computeMessageSize(56924360, dataHolder);
    }
    if (hasWrapper) {
      size += CodedOutputStreamMicro.computeMessageSize(56924448, wrapper);
    }
    if (hasPayloadConfig) {
      size += CodedOutputStreamMicro.computeMessageSize(56924496, payloadConfig);
    }
    if (hasWrapper3) {
      size += CodedOutputStreamMicro.computeMessageSize(57018209, wrapper3);
    }
    if (hasEnvelope2) {
      size += CodedOutputStreamMicro.computeMessageSize(57033381, envelope2);
    }
    if (hasRecordPair) {
      size += CodedOutputStreamMicro.computeMessageSize(57240084, recordPair);
    }
    if (hasDetailWrapper) {
      size += CodedOutputStreamMicro.computeMessageSize(57251331, detailWrapper);
    }
    if (hasRuleEntry) {
      size += CodedOutputStreamMicro.computeMessageSize(57628263, ruleEntry);
    }
    if (hasFirstSecondMessage) {
      size += CodedOutputStreamMicro.computeMessageSize(57631778, firstSecondMessage);
    }
    if (hasPayloadExtension) {
      size += CodedOutputStreamMicro.computeMessageSize(57669291, payloadExtension);
    }
    if (hasConfigWrapper) {
      size += CodedOutputStreamMicro.computeMessageSize(57760319, configWrapper);
    }
    if (hasRecordSingle) {
      size += CodedOutputStreamMicro.computeMessageSize(58138399, recordSingle);
    }
    if (hasPayloadHolder2) {
      size += CodedOutputStreamMicro.computeMessageSize(58140540, payloadHolder2);
    }
    if (hasRecord14) {
      size += CodedOutputStreamMicro.computeMessageSize(58173987, record14);
    }
    if (hasExtraInfo) {
      size += CodedOutputStreamMicro.computeMessageSize(58174230, extraInfo);
    }
    if (hasMediaRecord) {
      size += CodedOutputStreamMicro.computeMessageSize(58175759, mediaRecord);
    }
    if (hasMetadataContainer) {
      size += CodedOutputStreamMicro.computeMessageSize(58175800, metadataContainer);
    }
    if (hasExtraEnvelope) {
      size += CodedOutputStreamMicro.computeMessageSize(58177052, extraEnvelope);
    }
    if (hasRecord15) {
      size += CodedOutputStreamMicro.computeMessageSize(58426863, record15);
    }
    if (hasMetadataEnvelope) {
      size += CodedOutputStreamMicro.computeMessageSize(58429914, metadataEnvelope);
    }
    if (hasRecord16) {
      size += CodedOutputStreamMicro.computeMessageSize(58777346, record16);
    }
    if (hasContentRecord) {
      size += CodedOutputStreamMicro.computeMessageSize(58991286, contentRecord);
    }
    if (hasPayload3) {
      size += CodedOutputStreamMicro.computeMessageSize(59147369, payload3);
    }
    if (hasExtensionPayload) {
      size += CodedOutputStreamMicro.computeMessageSize(59204298, extensionPayload);
    }
    if (hasHolder) {
      size += CodedOutputStreamMicro.computeMessageSize(59267198, holder);
    }
    if (hasPairedRecord) {
      size += CodedOutputStreamMicro.computeMessageSize(59267259, pairedRecord);
    }
    if (hasWrapperRecord) {
      size += CodedOutputStreamMicro.computeMessageSize(59349075, wrapperRecord);
    }
    if (hasHolderMessage) {
      size += CodedOutputStreamMicro.computeMessageSize(59663556, holderMessage);
    }
    if (hasNestedData) {
      size += CodedOutputStreamMicro.computeMessageSize(59689953, nestedData);
    }
    if (hasAttachment2) {
      size += CodedOutputStreamMicro.computeMessageSize(59949831, attachment2);
    }
    if (hasLocation2) {
      size += CodedOutputStreamMicro.computeMessageSize(60102803, location2);
    }
    if (hasLinkWrapper) {
      size += CodedOutputStreamMicro.computeMessageSize(60171107, linkWrapper);
    }
    if (hasCompositeMessage2) {
      size += CodedOutputStreamMicro.computeMessageSize(60219593, compositeMessage2);
    }
    if (hasAnnotation2) {
      size += CodedOutputStreamMicro.computeMessageSize(60373817, annotation2);
    }
    if (hasPairMessage2) {
      size += CodedOutputStreamMicro.computeMessageSize(60407923, pairMessage2);
    }
    // Size terms for the tail group follow the same order as writeTo. Adding a field therefore
    // means an entry here, an entry at the same place in writeTo, and a case in readFields.
    if (hasRecord17) {
      size += CodedOutputStreamMicro.computeMessageSize(60487382, record17);
    }
    if (hasConfigSection) {
      size += CodedOutputStreamMicro.computeMessageSize(60575079, configSection);
    }
    if (hasRouteConfig) {
      size += CodedOutputStreamMicro.computeMessageSize(60575335, routeConfig);
    }
    if (hasValueHolder) {
      size += CodedOutputStreamMicro.computeMessageSize(60575441, valueHolder);
    }
    if (hasPayloadEnvelope) {
      size += CodedOutputStreamMicro.computeMessageSize(60575782, payloadEnvelope);
    }
    if (hasExtensionBlock) {
      size += CodedOutputStreamMicro.computeMessageSize(60582807, extensionBlock);
    }
    if (hasWidgetConfig) {
      size += CodedOutputStreamMicro.computeMessageSize(60800265, widgetConfig);
    }
    if (hasConfigEnvelope) {
      size += CodedOutputStreamMicro.computeMessageSize(61089420, configEnvelope);
    }
    if (hasCountMessage) {
      size += CodedOutputStreamMicro.computeMessageSize(61201697, countMessage);
    }
    if (hasWrapper4) {
      size += CodedOutputStreamMicro.computeMessageSize(61421746, wrapper4);
    }
    // The last term, for field 61476684. If no flag is set, none of the terms above run and size
    // stays 0.
    if (hasItemHolder) {
      size += CodedOutputStreamMicro.computeMessageSize(61476684, itemHolder);
    }
    // Stores the total for getCachedSize before returning it, so this call also refreshes any
    // value left stale by an earlier merge.
    memoizedSize = size;
    return size;
  }
  
  // Each tag is the field number shifted left by three with wire type 2 (length-delimited).
  private SyncBundle readFields(CodedInputStreamMicro input) throws IOException {
    // Reads one field per pass until the end of input, or until parseUnknownField declines a key.
    // Every field is optional, so nothing is checked for completeness on exit. It returns this so
    // mergeFrom can pass it on.
    while (true) {
      // readTag yields the whole key, with field number and wire type combined. Each case
      // therefore compares against the shifted value, not the bare field number.
      int tag = input.readTag();
      switch (tag) {
      // A zero key is how the protobuf input stream reports the end of input, or the end of a
      // length-limited nested message. Parsing stops here with whatever fields have been set.
      case 0: 
        return this;
      // 255778122 = 31972265 × 8 + 2, the key writeTo emits for tertiaryEnvelope. The case label
      // and the writeTo and getSerializedSize numbers must change together.
      case 255778122: 
        // A fresh instance is built for every occurrence. A field that appears twice therefore
        // replaces the earlier value outright instead of merging into it, and the last occurrence
        // wins.
        TertiaryEnvelope localTertiaryEnvelope1 = new TertiaryEnvelope();
        // readMessage reads the length prefix and parses that many bytes into the new instance. If
        // it throws, the flag and reference below are never touched, so any previous value
        // survives the failure.
        input.readMessage(localTertiaryEnvelope1);
        if (localTertiaryEnvelope1 == null) throw new NullPointerException();
        // The flag and reference are assigned only after the body has parsed, which keeps the rule
        // writeTo depends on: a set flag implies a non-null reference.
        hasTertiaryEnvelope = true;
        tertiaryEnvelope = localTertiaryEnvelope1;
        break;
      // 49195189 × 8 + 2 = 393561514. Like every later case, this key needs five varint bytes on
      // the wire.
      case 393561514: 
        WrapperMessage2 localWrapperMessage2 = new WrapperMessage2();
        input.readMessage(localWrapperMessage2);
        if (localWrapperMessage2 == null) throw new NullPointerException();
        hasWrapperMessage2 = true;
        wrapperMessage2 = localWrapperMessage2;
        break;
      // 49229381 × 8 + 2 = 393835050 selects record4. A replacement record4 overwrites the
      // previous one without merging.
      case 393835050: 
        Record4 localRecord41 = new Record4();
        input.readMessage(localRecord41);
        if (localRecord41 == null) throw new NullPointerException();
        hasRecord4 = true;
        record4 = localRecord41;
        break;
      // 49556680 × 8 + 2 = 396453442 selects record6. Like record4, it is handled independently of
      // its numbered neighbours.
      case 396453442: 
        Record6 localRecord61 = new Record6();
        input.readMessage(localRecord61);
        if (localRecord61 == null) throw new NullPointerException();
        hasRecord6 = true;
        record6 = localRecord61;
        break;
      case 396926786: 
        ExtensionHolder localExtensionHolder1 = new ExtensionHolder();
        input.readMessage(localExtensionHolder1);
        if (localExtensionHolder1 == null) throw new NullPointerException();
        hasExtensionHolder = true;
        extensionHolder = localExtensionHolder1;
        break;
      // 50183889 × 8 + 2 = 401471114. extensionContainer2 and extensionHolder2 (50188574) are
      // separate fields with separate flags.
      case 401471114: 
        ExtensionContainer2 localExtensionContainer21 = new ExtensionContainer2();
        input.readMessage(localExtensionContainer21);
        if (localExtensionContainer21 == null) throw new NullPointerException();
        hasExtensionContainer2 = true;
        extensionContainer2 = localExtensionContainer21;
        break;
      case 401508594: 
        ExtensionHolder2 localExtensionHolder21 = new ExtensionHolder2();
        input.readMessage(localExtensionHolder21);
        if (localExtensionHolder21 == null) throw new NullPointerException();
        hasExtensionHolder2 = true;
        extensionHolder2 = localExtensionHolder21;
        break;
      case 402008250: 
        ContainerMessage localContainerMessage1 = new ContainerMessage();
        input.readMessage(localContainerMessage1);
        if (localContainerMessage1 == null) throw new NullPointerException();
        hasContainerMessage = true;
        containerMessage = localContainerMessage1;
        break;
      case 402425170: 
        Record5 localRecord51 = new Record5();
        input.readMessage(localRecord51);
        if (localRecord51 == null) throw new NullPointerException();
        hasRecord5 = true;
        record5 = localRecord51;
        break;
      // 50537090 × 8 + 2 = 404296722 selects syncEnvelope. Its flag and reference are set only if
      // the nested body parses completely.
      case 404296722: 
        SyncEnvelope localSyncEnvelope1 = new SyncEnvelope();
        input.readMessage(localSyncEnvelope1);
        if (localSyncEnvelope1 == null) throw new NullPointerException();
        hasSyncEnvelope = true;
        syncEnvelope = localSyncEnvelope1;
        break;
      case 406820050: 
        FeatureEntry localFeatureEntry1 = new FeatureEntry();
        input.readMessage(localFeatureEntry1);
        if (localFeatureEntry1 == null) throw new NullPointerException();
        hasFeatureEntry = true;
        featureEntry = localFeatureEntry1;
        break;
      case 407475322: 
        RecordSeven localRecordSeven1 = new RecordSeven();
        input.readMessage(localRecordSeven1);
        if (localRecordSeven1 == null) throw new NullPointerException();
        hasRecordSeven = true;
        recordSeven = localRecordSeven1;
        break;
      case 407743322: 
        AttachmentSet localAttachmentSet1 = new AttachmentSet();
        input.readMessage(localAttachmentSet1);
        if (localAttachmentSet1 == null) throw new NullPointerException();
        hasAttachmentSet = true;
        attachmentSet = localAttachmentSet1;
        break;
      case 407795226: 
        Container2 localContainer21 = new Container2();
        input.readMessage(localContainer21);
        if (localContainer21 == null) throw new NullPointerException();
        hasContainer2 = true;
        container2 = localContainer21;
        break;
      case 407822410: 
        PayloadItem localPayloadItem1 = new PayloadItem();
        input.readMessage(localPayloadItem1);
        if (localPayloadItem1 == null) throw new NullPointerException();
        hasPayloadItem = true;
        payloadItem = localPayloadItem1;
        break;
      // 50978062 × 8 + 2 = 407824498 selects item, 1008 below detail2's key.
      case 407824498: 
        Item localItem1 = new Item();
        input.readMessage(localItem1);
        if (localItem1 == null) throw new NullPointerException();
        hasItem = true;
        item = localItem1;
        break;
      case 407825506: 
        Detail2 localDetail21 = new Detail2();
        input.readMessage(localDetail21);
        if (localDetail21 == null) throw new NullPointerException();
        hasDetail2 = true;
        detail2 = localDetail21;
        break;
      case 407883738: 
        PayloadWrapper localPayloadWrapper1 = new PayloadWrapper();
        input.readMessage(localPayloadWrapper1);
        if (localPayloadWrapper1 == null) throw new NullPointerException();
        hasPayloadWrapper = true;
        payloadWrapper = localPayloadWrapper1;
        break;
      case 408558066: 
        ExtensionSet localExtensionSet1 = new ExtensionSet();
        input.readMessage(localExtensionSet1);
        if (localExtensionSet1 == null) throw new NullPointerException();
        hasExtensionSet = true;
        extensionSet = localExtensionSet1;
        break;
      case 408840786: 
        SecondaryEnvelope localSecondaryEnvelope1 = new SecondaryEnvelope();
        input.readMessage(localSecondaryEnvelope1);
        if (localSecondaryEnvelope1 == null) throw new NullPointerException();
        hasSecondaryEnvelope = true;
        secondaryEnvelope = localSecondaryEnvelope1;
        break;
      case 409038362: 
        LinkSet localLinkSet1 = new LinkSet();
        input.readMessage(localLinkSet1);
        if (localLinkSet1 == null) throw new NullPointerException();
        hasLinkSet = true;
        linkSet = localLinkSet1;
        break;
      case 409109706: 
        CampaignEnvelope localCampaignEnvelope1 = new CampaignEnvelope();
        input.readMessage(localCampaignEnvelope1);
        if (localCampaignEnvelope1 == null) throw new NullPointerException();
        hasCampaignEnvelope = true;
        campaignEnvelope = localCampaignEnvelope1;
        break;
      case 409112722: 
        CampaignItem localCampaignItem1 = new CampaignItem();
        input.readMessage(localCampaignItem1);
        if (localCampaignItem1 == null) throw new NullPointerException();
        hasCampaignItem = true;
        campaignItem = localCampaignItem1;
        break;
      case 409677202: 
        TaggedTriMessage localTaggedTriMessage1 = new TaggedTriMessage();
        input.readMessage(localTaggedTriMessage1);
        if (localTaggedTriMessage1 == null) throw new NullPointerException();
        hasTaggedTriMessage = true;
        taggedTriMessage = localTaggedTriMessage1;
        break;
      // 51209656 × 8 + 2 = 409677250 selects profileRef. A value six field numbers lower would
      // land on taggedTriMessage instead.
      case 409677250: 
        ProfileRef localProfileRef1 = new ProfileRef();
        input.readMessage(localProfileRef1);
        if (localProfileRef1 == null) throw new NullPointerException();
        hasProfileRef = true;
        profileRef = localProfileRef1;
        break;
      case 410051874: 
        PayloadMessage localPayloadMessage1 = new PayloadMessage();
        input.readMessage(localPayloadMessage1);
        if (localPayloadMessage1 == null) throw new NullPointerException();
        hasPayloadMessage = true;
        payloadMessage = localPayloadMessage1;
        break;
      // 51256717 × 8 + 2 = 410053738 selects the imported Header2. Its parsing runs through its
      // own mergeFrom, called by readMessage.
      case 410053738: 
        Header2 localHeader21 = new Header2();
        input.readMessage(localHeader21);
        if (localHeader21 == null) throw new NullPointerException();
        hasHeader2 = true;
        header2 = localHeader21;
        break;
      case 411888498: 
        ExtendedRecord localExtendedRecord1 = new ExtendedRecord();
        input.readMessage(localExtendedRecord1);
        if (localExtendedRecord1 == null) throw new NullPointerException();
        hasExtendedRecord = true;
        extendedRecord = localExtendedRecord1;
        break;
      case 411941058: 
        WrapperEntry localWrapperEntry1 = new WrapperEntry();
        input.readMessage(localWrapperEntry1);
        if (localWrapperEntry1 == null) throw new NullPointerException();
        hasWrapperEntry = true;
        wrapperEntry = localWrapperEntry1;
        break;
      case 412424802: 
        Record9 localRecord91 = new Record9();
        input.readMessage(localRecord91);
        if (localRecord91 == null) throw new NullPointerException();
        hasRecord9 = true;
        record9 = localRecord91;
        break;
      case 412880146: 
        PayloadMessage2 localPayloadMessage21 = new PayloadMessage2();
        input.readMessage(localPayloadMessage21);
        if (localPayloadMessage21 == null) throw new NullPointerException();
        hasPayloadMessage2 = true;
        payloadMessage2 = localPayloadMessage21;
        break;
      // 51779677 × 8 + 2 = 414237418 opens the run of clustered keys, which ends at 414238394 for
      // attachment3.
      case 414237418: 
        MetadataBundle localMetadataBundle1 = new MetadataBundle();
        input.readMessage(localMetadataBundle1);
        if (localMetadataBundle1 == null) throw new NullPointerException();
        hasMetadataBundle = true;
        metadataBundle = localMetadataBundle1;
        break;
      case 414237458: 
        HeaderEnvelope localHeaderEnvelope1 = new HeaderEnvelope();
        input.readMessage(localHeaderEnvelope1);
        if (localHeaderEnvelope1 == null) throw new NullPointerException();
        hasHeaderEnvelope = true;
        headerEnvelope = localHeaderEnvelope1;
        break;
      case 414237546: 
        RequestItem localRequestItem1 = new RequestItem();
        input.readMessage(localRequestItem1);
        if (localRequestItem1 == null) throw new NullPointerException();
        hasRequestItem = true;
        requestItem = localRequestItem1;
        break;
      case 414237818: 
        Header4 localHeader41 = new Header4();
        input.readMessage(localHeader41);
        if (localHeader41 == null) throw new NullPointerException();
        hasHeader4 = true;
        header4 = localHeader41;
        break;
      case 414237978: 
        DataWrapper localDataWrapper1 = new DataWrapper();
        input.readMessage(localDataWrapper1);
        if (localDataWrapper1 == null) throw new NullPointerException();
        hasDataWrapper = true;
        dataWrapper = localDataWrapper1;
        break;
      case 414238018: 
        ContentWrapper localContentWrapper1 = new ContentWrapper();
        input.readMessage(localContentWrapper1);
        if (localContentWrapper1 == null) throw new NullPointerException();
        hasContentWrapper = true;
        contentWrapper = localContentWrapper1;
        break;
      case 414238042: 
        PayloadWrapper2 localPayloadWrapper21 = new PayloadWrapper2();
        input.readMessage(localPayloadWrapper21);
        if (localPayloadWrapper21 == null) throw new NullPointerException();
        hasPayloadWrapper2 = true;
        payloadWrapper2 = localPayloadWrapper21;
        break;
      case 414238130: 
        NestedRecordHolder localNestedRecordHolder1 = new NestedRecordHolder();
        input.readMessage(localNestedRecordHolder1);
        if (localNestedRecordHolder1 == null) throw new NullPointerException();
        hasNestedRecordHolder = true;
        nestedRecordHolder = localNestedRecordHolder1;
        break;
      case 414238146: 
        NestedSettingsHolder localNestedSettingsHolder1 = new NestedSettingsHolder();
        input.readMessage(localNestedSettingsHolder1);
        if (localNestedSettingsHolder1 == null) throw new NullPointerException();
        hasNestedSettingsHolder = true;
        nestedSettingsHolder = localNestedSettingsHolder1;
        break;
      case 414238170: 
        NestedBlockHolder localNestedBlockHolder1 = new NestedBlockHolder();
        input.readMessage(localNestedBlockHolder1);
        if (localNestedBlockHolder1 == null) throw new NullPointerException();
        hasNestedBlockHolder = true;
        nestedBlockHolder = localNestedBlockHolder1;
        break;
      case 414238186: 
        InfoWrapper localInfoWrapper1 = new InfoWrapper();
        input.readMessage(localInfoWrapper1);
        if (localInfoWrapper1 == null) throw new NullPointerException();
        hasInfoWrapper = true;
        infoWrapper = localInfoWrapper1;
        break;
      // 51779799 × 8 + 2 = 414238394, the last key in the clustered run.
      case 414238394: 
        Attachment3 localAttachment31 = new Attachment3();
        input.readMessage(localAttachment31);
        if (localAttachment31 == null) throw new NullPointerException();
        hasAttachment3 = true;
        attachment3 = localAttachment31;
        break;
      case 414252690: 
        SingleRef localSingleRef1 = new SingleRef();
        input.readMessage(localSingleRef1);
        if (localSingleRef1 == null) throw new NullPointerException();
        hasSingleRef = true;
        singleRef = localSingleRef1;
        break;
      case 414271410: 
        PayloadHolder localPayloadHolder1 = new PayloadHolder();
        input.readMessage(localPayloadHolder1);
        if (localPayloadHolder1 == null) throw new NullPointerException();
        hasPayloadHolder = true;
        payloadHolder = localPayloadHolder1;
        break;
      case 414318986: 
        DetailedRecord3 localDetailedRecord31 = new DetailedRecord3();
        input.readMessage(localDetailedRecord31);
        if (localDetailedRecord31 == null) throw new NullPointerException();
        hasDetailedRecord3 = true;
        detailedRecord3 = localDetailedRecord31;
        break;
      case 414907602: 
        EnvelopeRecord localEnvelopeRecord1 = new EnvelopeRecord();
        input.readMessage(localEnvelopeRecord1);
        if (localEnvelopeRecord1 == null) throw new NullPointerException();
        hasEnvelopeRecord = true;
        envelopeRecord = localEnvelopeRecord1;
        break;
      case 415649690: 
        Layout localLayout1 = new Layout();
        input.readMessage(localLayout1);
        if (localLayout1 == null) throw new NullPointerException();
        hasLayout = true;
        layout = localLayout1;
        break;
      case 416381410: 
        Detail3 localDetail31 = new Detail3();
        input.readMessage(localDetail31);
        if (localDetail31 == null) throw new NullPointerException();
        hasDetail3 = true;
        detail3 = localDetail31;
        break;
      case 416382826: 
        LocationWrapper localLocationWrapper1 = new LocationWrapper();
        input.readMessage(localLocationWrapper1);
        if (localLocationWrapper1 == null) throw new NullPointerException();
        hasLocationWrapper = true;
        locationWrapper = localLocationWrapper1;
        break;
      case 416382986: 
        Reference localReference1 = new Reference();
        input.readMessage(localReference1);
        if (localReference1 == null) throw new NullPointerException();
        hasReference = true;
        reference = localReference1;
        break;
      case 416388850: 
        BatchItem localBatchItem1 = new BatchItem();
        input.readMessage(localBatchItem1);
        if (localBatchItem1 == null) throw new NullPointerException();
        hasBatchItem = true;
        batchItem = localBatchItem1;
        break;
      case 416448170: 
        WrapperMessage localWrapperMessage1 = new WrapperMessage();
        input.readMessage(localWrapperMessage1);
        if (localWrapperMessage1 == null) throw new NullPointerException();
        hasWrapperMessage = true;
        wrapperMessage = localWrapperMessage1;
        break;
      // 52069514 × 8 + 2 = 416556114 selects the imported Footer.
      case 416556114: 
        Footer localFooter1 = new Footer();
        input.readMessage(localFooter1);
        if (localFooter1 == null) throw new NullPointerException();
        hasFooter = true;
        footer = localFooter1;
        break;
      case 416606762: 
        ConfigSettings localConfigSettings1 = new ConfigSettings();
        input.readMessage(localConfigSettings1);
        if (localConfigSettings1 == null) throw new NullPointerException();
        hasConfigSettings = true;
        configSettings = localConfigSettings1;
        break;
      case 416984210: 
        PropertyRecord localPropertyRecord1 = new PropertyRecord();
        input.readMessage(localPropertyRecord1);
        if (localPropertyRecord1 == null) throw new NullPointerException();
        hasPropertyRecord = true;
        propertyRecord = localPropertyRecord1;
        break;
      case 416984402: 
        MetadataWrapper localMetadataWrapper1 = new MetadataWrapper();
        input.readMessage(localMetadataWrapper1);
        if (localMetadataWrapper1 == null) throw new NullPointerException();
        hasMetadataWrapper = true;
        metadataWrapper = localMetadataWrapper1;
        break;
      case 416984450: 
        AnnotationWrapper localAnnotationWrapper1 = new AnnotationWrapper();
        input.readMessage(localAnnotationWrapper1);
        if (localAnnotationWrapper1 == null) throw new NullPointerException();
        hasAnnotationWrapper = true;
        annotationWrapper = localAnnotationWrapper1;
        break;
      // 52231924 × 8 + 2 = 417855394 selects extras.
      case 417855394: 
        Extras localExtras1 = new Extras();
        input.readMessage(localExtras1);
        if (localExtras1 == null) throw new NullPointerException();
        hasExtras = true;
        extras = localExtras1;
        break;
      case 418398210: 
        RootMessage localRootMessage1 = new RootMessage();
        input.readMessage(localRootMessage1);
        if (localRootMessage1 == null) throw new NullPointerException();
        hasRootMessage = true;
        rootMessage = localRootMessage1;
        break;
      case 418794298: 
        Record11 localRecord111 = new Record11();
        input.readMessage(localRecord111);
        if (localRecord111 == null) throw new NullPointerException();
        hasRecord11 = true;
        record11 = localRecord111;
        break;
      case 424606066: 
        RecordSet localRecordSet1 = new RecordSet();
        input.readMessage(localRecordSet1);
        if (localRecordSet1 == null) throw new NullPointerException();
        hasRecordSet = true;
        recordSet = localRecordSet1;
        break;
      case 425055810: 
        PageEnvelope localPageEnvelope1 = new PageEnvelope();
        input.readMessage(localPageEnvelope1);
        if (localPageEnvelope1 == null) throw new NullPointerException();
        hasPageEnvelope = true;
        pageEnvelope = localPageEnvelope1;
        break;
      case 428650274: 
        CounterMessage localCounterMessage1 = new CounterMessage();
        input.readMessage(localCounterMessage1);
        if (localCounterMessage1 == null) throw new NullPointerException();
        hasCounterMessage = true;
        counterMessage = localCounterMessage1;
        break;
      // 54001882 × 8 + 2 = 432015058 selects wrapper2. wrapper, wrapper3 and wrapper4 each have
      // distinct numbers and keys of their own.
      case 432015058: 
        Wrapper2 localWrapper21 = new Wrapper2();
        input.readMessage(localWrapper21);
        if (localWrapper21 == null) throw new NullPointerException();
        hasWrapper2 = true;
        wrapper2 = localWrapper21;
        break;
      case 437456882: 
        ItemEnvelope localItemEnvelope1 = new ItemEnvelope();
        input.readMessage(localItemEnvelope1);
        if (localItemEnvelope1 == null) throw new NullPointerException();
        hasItemEnvelope = true;
        itemEnvelope = localItemEnvelope1;
        break;
      case 438398650: 
        SettingsWrapper localSettingsWrapper1 = new SettingsWrapper();
        input.readMessage(localSettingsWrapper1);
        if (localSettingsWrapper1 == null) throw new NullPointerException();
        hasSettingsWrapper = true;
        settingsWrapper = localSettingsWrapper1;
        break;
      case 443517346: 
        ItemSet localItemSet1 = new ItemSet();
        input.readMessage(localItemSet1);
        if (localItemSet1 == null) throw new NullPointerException();
        hasItemSet = true;
        itemSet = localItemSet1;
        break;
      // 55444842 × 8 + 2 = 443558738 selects routeResult, 336 below nestedWrapper's key.
      case 443558738: 
        RouteResult localRouteResult1 = new RouteResult();
        input.readMessage(localRouteResult1);
        if (localRouteResult1 == null) throw new NullPointerException();
        hasRouteResult = true;
        routeResult = localRouteResult1;
        break;
      case 443559074: 
        NestedWrapper localNestedWrapper1 = new NestedWrapper();
        input.readMessage(localNestedWrapper1);
        if (localNestedWrapper1 == null) throw new NullPointerException();
        hasNestedWrapper = true;
        nestedWrapper = localNestedWrapper1;
        break;
      case 445002290: 
        SectionWrapper localSectionWrapper1 = new SectionWrapper();
        input.readMessage(localSectionWrapper1);
        if (localSectionWrapper1 == null) throw new NullPointerException();
        hasSectionWrapper = true;
        sectionWrapper = localSectionWrapper1;
        break;
      case 445093378: 
        Record12 localRecord121 = new Record12();
        input.readMessage(localRecord121);
        if (localRecord121 == null) throw new NullPointerException();
        hasRecord12 = true;
        record12 = localRecord121;
        break;
      case 446454522: 
        TaggedPairMessage localTaggedPairMessage1 = new TaggedPairMessage();
        input.readMessage(localTaggedPairMessage1);
        if (localTaggedPairMessage1 == null) throw new NullPointerException();
        hasTaggedPairMessage = true;
        taggedPairMessage = localTaggedPairMessage1;
        break;
      case 447062746: 
        ReferenceHolder localReferenceHolder1 = new ReferenceHolder();
        input.readMessage(localReferenceHolder1);
        if (localReferenceHolder1 == null) throw new NullPointerException();
        hasReferenceHolder = true;
        referenceHolder = localReferenceHolder1;
        break;
      case 447116706: 
        StatusEnvelope localStatusEnvelope1 = new StatusEnvelope();
        input.readMessage(localStatusEnvelope1);
        if (localStatusEnvelope1 == null) throw new NullPointerException();
        hasStatusEnvelope = true;
        statusEnvelope = localStatusEnvelope1;
        break;
      case 454910266: 
        ItemWrapper localItemWrapper1 = new ItemWrapper();
        input.readMessage(localItemWrapper1);
        if (localItemWrapper1 == null) throw new NullPointerException();
        hasItemWrapper = true;
        itemWrapper = localItemWrapper1;
        break;
      case 455394002: 
        Record13 localRecord131 = new Record13();
        input.readMessage(localRecord131);
        if (localRecord131 == null) throw new NullPointerException();
        hasRecord13 = true;
        record13 = localRecord131;
        break;
      case 455394882: 
        DataHolder localDataHolder1 = new DataHolder();
        input.readMessage(localDataHolder1);
        if (localDataHolder1 == null) throw new NullPointerException();
        hasDataHolder = true;
        dataHolder = localDataHolder1;
        break;
      // 56924448 × 8 + 2 = 455395586 selects wrapper.
      case 455395586: 
        Wrapper localWrapper1 = new Wrapper();
        input.readMessage(localWrapper1);
        if (localWrapper1 == null) throw new NullPointerException();
        hasWrapper = true;
        wrapper = localWrapper1;
        break;
      case 455395970: 
        PayloadConfig localPayloadConfig1 = new PayloadConfig();
        input.readMessage(localPayloadConfig1);
        if (localPayloadConfig1 == null) throw new NullPointerException();
        hasPayloadConfig = true;
        payloadConfig = localPayloadConfig1;
        break;
      case 456145674: 
        Wrapper3 localWrapper31 = new Wrapper3();
        input.readMessage(localWrapper31);
        if (localWrapper31 == null) throw new NullPointerException();
        hasWrapper3 = true;
        wrapper3 = localWrapper31;
        break;
      case 456267050: 
        Envelope2 localEnvelope21 = new Envelope2();
        input.readMessage(localEnvelope21);
        if (localEnvelope21 == null) throw new NullPointerException();
        hasEnvelope2 = true;
        envelope2 = localEnvelope21;
        break;
      case 457920674: 
        RecordPair localRecordPair1 = new RecordPair();
        input.readMessage(localRecordPair1);
        if (localRecordPair1 == null) throw new NullPointerException();
        hasRecordPair = true;
        recordPair = localRecordPair1;
        break;
      case 458010650: 
        DetailWrapper localDetailWrapper1 = new DetailWrapper();
        input.readMessage(localDetailWrapper1);
        if (localDetailWrapper1 == null) throw new NullPointerException();
        hasDetailWrapper = true;
        detailWrapper = localDetailWrapper1;
        break;
      // 57628263 × 8 + 2 = 461026106 selects ruleEntry.
      case 461026106: 
        RuleEntry localRuleEntry1 = new RuleEntry();
        input.readMessage(localRuleEntry1);
        if (localRuleEntry1 == null) throw new NullPointerException();
        hasRuleEntry = true;
        ruleEntry = localRuleEntry1;
        break;
      case 461054226: 
        FirstSecondMessage localFirstSecondMessage1 = new FirstSecondMessage();
        input.readMessage(localFirstSecondMessage1);
        if (localFirstSecondMessage1 == null) throw new NullPointerException();
        hasFirstSecondMessage = true;
        firstSecondMessage = localFirstSecondMessage1;
        break;
      case 461354330: 
        PayloadExtension localPayloadExtension1 = new PayloadExtension();
        input.readMessage(localPayloadExtension1);
        if (localPayloadExtension1 == null) throw new NullPointerException();
        hasPayloadExtension = true;
        payloadExtension = localPayloadExtension1;
        break;
      case 462082554: 
        ConfigWrapper localConfigWrapper1 = new ConfigWrapper();
        input.readMessage(localConfigWrapper1);
        if (localConfigWrapper1 == null) throw new NullPointerException();
        hasConfigWrapper = true;
        configWrapper = localConfigWrapper1;
        break;
      case 465107194: 
        RecordSingle localRecordSingle1 = new RecordSingle();
        input.readMessage(localRecordSingle1);
        if (localRecordSingle1 == null) throw new NullPointerException();
        hasRecordSingle = true;
        recordSingle = localRecordSingle1;
        break;
      case 465124322: 
        PayloadHolder2 localPayloadHolder21 = new PayloadHolder2();
        input.readMessage(localPayloadHolder21);
        if (localPayloadHolder21 == null) throw new NullPointerException();
        hasPayloadHolder2 = true;
        payloadHolder2 = localPayloadHolder21;
        break;
      case 465391898: 
        Record14 localRecord141 = new Record14();
        input.readMessage(localRecord141);
        if (localRecord141 == null) throw new NullPointerException();
        hasRecord14 = true;
        record14 = localRecord141;
        break;
      case 465393842: 
        ExtraInfo localExtraInfo1 = new ExtraInfo();
        input.readMessage(localExtraInfo1);
        if (localExtraInfo1 == null) throw new NullPointerException();
        hasExtraInfo = true;
        extraInfo = localExtraInfo1;
        break;
      // 58175759 × 8 + 2 = 465406074 selects mediaRecord, 328 below metadataContainer's key.
      case 465406074: 
        MediaRecord localMediaRecord1 = new MediaRecord();
        input.readMessage(localMediaRecord1);
        if (localMediaRecord1 == null) throw new NullPointerException();
        hasMediaRecord = true;
        mediaRecord = localMediaRecord1;
        break;
      case 465406402: 
        MetadataContainer localMetadataContainer1 = new MetadataContainer();
        input.readMessage(localMetadataContainer1);
        if (localMetadataContainer1 == null) throw new NullPointerException();
        hasMetadataContainer = true;
        metadataContainer = localMetadataContainer1;
        break;
      case 465416418: 
        ExtraEnvelope localExtraEnvelope1 = new ExtraEnvelope();
        input.readMessage(localExtraEnvelope1);
        if (localExtraEnvelope1 == null) throw new NullPointerException();
        hasExtraEnvelope = true;
        extraEnvelope = localExtraEnvelope1;
        break;
      case 467414906: 
        Record15 localRecord151 = new Record15();
        input.readMessage(localRecord151);
        if (localRecord151 == null) throw new NullPointerException();
        hasRecord15 = true;
        record15 = localRecord151;
        break;
      case 467439314: 
        MetadataEnvelope localMetadataEnvelope1 = new MetadataEnvelope();
        input.readMessage(localMetadataEnvelope1);
        if (localMetadataEnvelope1 == null) throw new NullPointerException();
        hasMetadataEnvelope = true;
        metadataEnvelope = localMetadataEnvelope1;
        break;
      case 470218770: 
        Record16 localRecord161 = new Record16();
        input.readMessage(localRecord161);
        if (localRecord161 == null) throw new NullPointerException();
        hasRecord16 = true;
        record16 = localRecord161;
        break;
      case 471930290: 
        ContentRecord localContentRecord1 = new ContentRecord();
        input.readMessage(localContentRecord1);
        if (localContentRecord1 == null) throw new NullPointerException();
        hasContentRecord = true;
        contentRecord = localContentRecord1;
        break;
      case 473178954: 
        Payload3 localPayload31 = new Payload3();
        input.readMessage(localPayload31);
        if (localPayload31 == null) throw new NullPointerException();
        hasPayload3 = true;
        payload3 = localPayload31;
        break;
      case 473634386: 
        ExtensionPayload localExtensionPayload1 = new ExtensionPayload();
        input.readMessage(localExtensionPayload1);
        if (localExtensionPayload1 == null) throw new NullPointerException();
        hasExtensionPayload = true;
        extensionPayload = localExtensionPayload1;
        break;
      // 59267198 × 8 + 2 = 474137586 selects holder.
      case 474137586: 
        Holder localHolder1 = new Holder();
        input.readMessage(localHolder1);
        if (localHolder1 == null) throw new NullPointerException();
        hasHolder = true;
        holder = localHolder1;
        break;
      case 474138074: 
        PairedRecord localPairedRecord1 = new PairedRecord();
        input.readMessage(localPairedRecord1);
        if (localPairedRecord1 == null) throw new NullPointerException();
        hasPairedRecord = true;
        pairedRecord = localPairedRecord1;
        break;
      case 474792602: 
        WrapperRecord localWrapperRecord1 = new WrapperRecord();
        input.readMessage(localWrapperRecord1);
        if (localWrapperRecord1 == null) throw new NullPointerException();
        hasWrapperRecord = true;
        wrapperRecord = localWrapperRecord1;
        break;
      case 477308450: 
        HolderMessage localHolderMessage1 = new HolderMessage();
        input.readMessage(localHolderMessage1);
        if (localHolderMessage1 == null) throw new NullPointerException();
        hasHolderMessage = true;
        holderMessage = localHolderMessage1;
        break;
      case 477519626: 
        NestedData localNestedData1 = new NestedData();
        input.readMessage(localNestedData1);
        if (localNestedData1 == null) throw new NullPointerException();
        hasNestedData = true;
        nestedData = localNestedData1;
        break;
      case 479598650: 
        Attachment2 localAttachment21 = new Attachment2();
        input.readMessage(localAttachment21);
        if (localAttachment21 == null) throw new NullPointerException();
        hasAttachment2 = true;
        attachment2 = localAttachment21;
        break;
      case 480822426: 
        Location2 localLocation21 = new Location2();
        input.readMessage(localLocation21);
        if (localLocation21 == null) throw new NullPointerException();
        hasLocation2 = true;
        location2 = localLocation21;
        break;
      case 481368858: 
        LinkWrapper localLinkWrapper1 = new LinkWrapper();
        input.readMessage(localLinkWrapper1);
        if (localLinkWrapper1 == null) throw new NullPointerException();
        hasLinkWrapper = true;
        linkWrapper = localLinkWrapper1;
        break;
      case 481756746: 
        CompositeMessage2 localCompositeMessage21 = new CompositeMessage2();
        input.readMessage(localCompositeMessage21);
        if (localCompositeMessage21 == null) throw new NullPointerException();
        hasCompositeMessage2 = true;
        compositeMessage2 = localCompositeMessage21;
        break;
      case 482990538: 
        Annotation2 localAnnotation21 = new Annotation2();
        input.readMessage(localAnnotation21);
        if (localAnnotation21 == null) throw new NullPointerException();
        hasAnnotation2 = true;
        annotation2 = localAnnotation21;
        break;
      case 483263386: 
        PairMessage2 localPairMessage21 = new PairMessage2();
        input.readMessage(localPairMessage21);
        if (localPairMessage21 == null) throw new NullPointerException();
        hasPairMessage2 = true;
        pairMessage2 = localPairMessage21;
        break;
      // 60487382 × 8 + 2 = 483899058 selects record17, the first field of the separately declared
      // tail group.
      case 483899058: 
        Record17 localRecord171 = new Record17();
        input.readMessage(localRecord171);
        if (localRecord171 == null) throw new NullPointerException();
        hasRecord17 = true;
        record17 = localRecord171;
        break;
      case 484600634: 
        ConfigSection localConfigSection1 = new ConfigSection();
        input.readMessage(localConfigSection1);
        if (localConfigSection1 == null) throw new NullPointerException();
        hasConfigSection = true;
        configSection = localConfigSection1;
        break;
      case 484602682: 
        RouteConfig localRouteConfig1 = new RouteConfig();
        input.readMessage(localRouteConfig1);
        if (localRouteConfig1 == null) throw new NullPointerException();
        hasRouteConfig = true;
        routeConfig = localRouteConfig1;
        break;
      case 484603530: 
        ValueHolder localValueHolder1 = new ValueHolder();
        input.readMessage(localValueHolder1);
        if (localValueHolder1 == null) throw new NullPointerException();
        hasValueHolder = true;
        valueHolder = localValueHolder1;
        break;
      case 484606258: 
        PayloadEnvelope localPayloadEnvelope1 = new PayloadEnvelope();
        input.readMessage(localPayloadEnvelope1);
        if (localPayloadEnvelope1 == null) throw new NullPointerException();
        hasPayloadEnvelope = true;
        payloadEnvelope = localPayloadEnvelope1;
        break;
      case 484662458: 
        ExtensionBlock localExtensionBlock1 = new ExtensionBlock();
        input.readMessage(localExtensionBlock1);
        if (localExtensionBlock1 == null) throw new NullPointerException();
        hasExtensionBlock = true;
        extensionBlock = localExtensionBlock1;
        break;
      // 60800265 × 8 + 2 = 486402122 selects widgetConfig.
      case 486402122: 
        WidgetConfig localWidgetConfig1 = new WidgetConfig();
        input.readMessage(localWidgetConfig1);
        if (localWidgetConfig1 == null) throw new NullPointerException();
        hasWidgetConfig = true;
        widgetConfig = localWidgetConfig1;
        break;
      case 488715362: 
        ConfigEnvelope localConfigEnvelope1 = new ConfigEnvelope();
        input.readMessage(localConfigEnvelope1);
        if (localConfigEnvelope1 == null) throw new NullPointerException();
        hasConfigEnvelope = true;
        configEnvelope = localConfigEnvelope1;
        break;
      case 489613578: 
        CountMessage localCountMessage1 = new CountMessage();
        input.readMessage(localCountMessage1);
        if (localCountMessage1 == null) throw new NullPointerException();
        hasCountMessage = true;
        countMessage = localCountMessage1;
        break;
      case 491373970: 
        Wrapper4 localWrapper41 = new Wrapper4();
        input.readMessage(localWrapper41);
        if (localWrapper41 == null) throw new NullPointerException();
        hasWrapper4 = true;
        wrapper4 = localWrapper41;
        break;
      // 61476684 × 8 + 2 = 491813474, the largest key this switch recognises.
      case 491813474: 
        ItemHolder localItemHolder1 = new ItemHolder();
        input.readMessage(localItemHolder1);
        if (localItemHolder1 == null) throw new NullPointerException();
        hasItemHolder = true;
        itemHolder = localItemHolder1;
        break;
      // Any other key lands here, including a known field number sent with a wire type other than
      // 2. For example, field 31972265 sent as a varint arrives as 255778120 and goes to
      // parseUnknownField rather than being read as tertiaryEnvelope.
      default: 
        // parseUnknownField consumes the field, and a true result sends the loop on to the next
        // key. A false result ends parsing early and returns the message as built so far, with
        // every field already read left set.
        if (!parseUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }
}
