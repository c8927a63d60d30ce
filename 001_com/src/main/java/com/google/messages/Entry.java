/*
 * Holds up to forty-two optional nested protobuf messages, each stored with its own presence flag
 * and keyed by a large field number, and moves them to and from the protobuf wire format through
 * the micro runtime. mergeFrom reads tagged records until the stream ends, builds a fresh nested
 * message for each recognised tag and marks it present. writeTo and getSerializedSize walk the
 * same flags in the same ascending field-number order, so what is written matches what was sized.
 * getSerializedSize stores its total in cachedSize, which getCachedSize returns on later calls. A
 * subset of the fields has public has/get accessors, and two of them also have setters.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Every field here is a length-delimited nested message, so every case in mergeFrom expects wire
 * type 2 and every write goes through writeMessage or computeMessageSize.
 */
public class Entry extends MessageMicro {
  /**
   * Each field is a pair: the boolean says whether the value was read or set, and the item stays
   * null until then, so the flag, not a null check, decides whether it is serialized.
   */
  private boolean hasItem45063311;
  private CampaignBatch item45063311 = null;
  private boolean hasItem49664893;
  private Message49664893 item49664893 = null;
  private boolean hasItem50138262;
  private ResultPage item50138262 = null;
  private boolean hasItem50171885;
  private Response item50171885 = null;
  private boolean hasItem50302113;
  private Message50302113 item50302113 = null;
  private boolean hasItem50577878;
  private RouteDetails item50577878 = null;
  private boolean hasItem50590275;
  private RecordMessage item50590275 = null;
  private boolean hasItem50630979;
  private Page2 item50630979 = null;
  private boolean hasItem50732276;
  private Envelope5 item50732276 = null;
  private boolean hasItem50742631;
  private Document3 item50742631 = null;
  private boolean hasItem50779196;
  private RouteEntry item50779196 = null;
  private boolean hasItem50794305;
  private Document2 item50794305 = null;
  private boolean hasItem51277258;
  private SevenPartMessage item51277258 = null;
  private boolean hasItem51277259;
  private CompositeMessage item51277259 = null;
  private boolean hasItem51542242;
  private Message51542242 item51542242 = null;
  private boolean hasItem51779708;
  private RouteEnvelope item51779708 = null;
  private boolean hasItem51779720;
  private RouteRequest item51779720 = null;
  private boolean hasItem51805506;
  private ContentList item51805506 = null;
  private boolean hasItem51845067;
  private Envelope6 item51845067 = null;
  private boolean hasItem51901115;
  private ClientInfo item51901115 = null;
  private boolean hasItem51917106;
  private PairMessage item51917106 = null;
  private boolean hasItem52056691;
  private Settings2 item52056691 = null;
  private boolean hasItem52191200;
  private Snapshot item52191200 = null;
  private boolean hasItem53170873;
  private DocumentUpdate item53170873 = null;
  private boolean hasItem53187922;
  private SearchResponse2 item53187922 = null;
  private boolean hasItem53272665;
  private Settings3 item53272665 = null;
  private boolean hasItem54681060;
  private ContainerMessage2 item54681060 = null;
  private boolean hasItem54808605;
  private RangeRecord item54808605 = null;
  private boolean hasItem55496280;
  private AdRequest item55496280 = null;
  private boolean hasItem55504968;
  private Record7 item55504968 = null;
  private boolean hasItem55571012;
  private Message55571012 item55571012 = null;
  private boolean hasItem55641975;
  private Message55641975 item55641975 = null;
  private boolean hasItem55758632;
  private Message55758632 item55758632 = null;
  private boolean hasItem56752709;
  private Record item56752709 = null;
  private boolean hasItem57149122;
  private PrimarySecondaryMessage item57149122 = null;
  private boolean hasItem58485188;
  private Message58485188 item58485188 = null;
  private boolean hasItem58485276;
  private Section item58485276 = null;
  private boolean hasItem58508690;
  private PayloadPair item58508690 = null;
  private boolean hasItem59423391;
  private PageDocument2 item59423391 = null;
  private boolean hasItem59530959;
  private SourceTargetMessage item59530959 = null;
  private boolean hasItem60408738;
  private ValueMessage item60408738 = null;
  private boolean hasItem61031973;
  private PairedMessage item61031973 = null;
  /**
   * -1 means no size has been computed yet; getSerializedSize overwrites it, and nothing else in
   * this class resets it, so a later change to a field is not reflected until getSerializedSize
   * runs again.
   */
  private int cachedSize = -1;

  /**
   * Reads tag after tag until the end of input and merges the known fields into this object,
   * leaving fields that never appear untouched; the same object is returned so calls can be
   * chained.
   */
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      // The tag packs the field number and wire type as (number << 3) | type, and a tag of 0 means
      // there is no more input.
      int tag = input.readTag();
      switch (tag) {
        // End of input ends the merge normally.
        case 0:
          return this;
        // Unknown tags are skipped without being kept, so they are lost when this message is
        // written back out; when skipField reports false the loop stops and returns what has been
        // read so far.
        default:
          if (!input.skipField(tag)) {
            return this;
          }
          break;
        // Field 45063311 with wire type 2 gives 45063311 * 8 + 2 = 360506490.
        case 360506490: {
          // A new object is made for each occurrence, so if the same field appears twice in the
          // input the second value replaces the first instead of being merged into it.
          CampaignBatch value = new CampaignBatch();
          // readMessage reads the length prefix and then fills the given object from exactly that
          // many bytes.
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          // The flag is set only after the nested message has been read, so an IOException partway
          // through leaves the previous value and flag of this field unchanged.
          hasItem45063311 = true;
          item45063311 = value;
          break;
        }
        case 397319146: {
          Message49664893 value = new Message49664893();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem49664893 = true;
          item49664893 = value;
          break;
        }
        // 50138262 * 8 + 2 = 401106098.
        case 401106098: {
          ResultPage value = new ResultPage();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem50138262 = true;
          item50138262 = value;
          break;
        }
        case 401375082: {
          Response value = new Response();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem50171885 = true;
          item50171885 = value;
          break;
        }
        case 402416906: {
          Message50302113 value = new Message50302113();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem50302113 = true;
          item50302113 = value;
          break;
        }
        case 404623026: {
          RouteDetails value = new RouteDetails();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem50577878 = true;
          item50577878 = value;
          break;
        }
        case 404722202: {
          RecordMessage value = new RecordMessage();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem50590275 = true;
          item50590275 = value;
          break;
        }
        case 405047834: {
          Page2 value = new Page2();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem50630979 = true;
          item50630979 = value;
          break;
        }
        case 405858210: {
          Envelope5 value = new Envelope5();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem50732276 = true;
          item50732276 = value;
          break;
        }
        case 405941050: {
          Document3 value = new Document3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem50742631 = true;
          item50742631 = value;
          break;
        }
        case 406233570: {
          RouteEntry value = new RouteEntry();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem50779196 = true;
          item50779196 = value;
          break;
        }
        case 406354442: {
          Document2 value = new Document2();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem50794305 = true;
          item50794305 = value;
          break;
        }
        // Field numbers 51277258 and 51277259 are adjacent, so their tags 410218066 and 410218074
        // differ by 8, one step in the field number shifted left by three.
        case 410218066: {
          SevenPartMessage value = new SevenPartMessage();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem51277258 = true;
          item51277258 = value;
          break;
        }
        case 410218074: {
          CompositeMessage value = new CompositeMessage();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem51277259 = true;
          item51277259 = value;
          break;
        }
        case 412337938: {
          Message51542242 value = new Message51542242();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem51542242 = true;
          item51542242 = value;
          break;
        }
        // This case goes through the public setter instead of assigning inline; the setter does
        // the same null check, flag set and store.
        case 414237666: {
          RouteEnvelope value = new RouteEnvelope();
          input.readMessage(value);
          setItem51779708(value);
          break;
        }
        // 51779720 * 8 + 2 = 414237762; like the case above, it stores through the setter.
        case 414237762: {
          RouteRequest value = new RouteRequest();
          input.readMessage(value);
          setItem51779720(value);
          break;
        }
        case 414444050: {
          ContentList value = new ContentList();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem51805506 = true;
          item51805506 = value;
          break;
        }
        case 414760538: {
          Envelope6 value = new Envelope6();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem51845067 = true;
          item51845067 = value;
          break;
        }
        case 415208922: {
          ClientInfo value = new ClientInfo();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem51901115 = true;
          item51901115 = value;
          break;
        }
        case 415336850: {
          PairMessage value = new PairMessage();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem51917106 = true;
          item51917106 = value;
          break;
        }
        case 416453530: {
          Settings2 value = new Settings2();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem52056691 = true;
          item52056691 = value;
          break;
        }
        case 417529602: {
          Snapshot value = new Snapshot();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem52191200 = true;
          item52191200 = value;
          break;
        }
        case 425366986: {
          DocumentUpdate value = new DocumentUpdate();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem53170873 = true;
          item53170873 = value;
          break;
        }
        case 425503378: {
          SearchResponse2 value = new SearchResponse2();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem53187922 = true;
          item53187922 = value;
          break;
        }
        case 426181322: {
          Settings3 value = new Settings3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem53272665 = true;
          item53272665 = value;
          break;
        }
        case 437448482: {
          ContainerMessage2 value = new ContainerMessage2();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem54681060 = true;
          item54681060 = value;
          break;
        }
        case 438468842: {
          RangeRecord value = new RangeRecord();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem54808605 = true;
          item54808605 = value;
          break;
        }
        case 443970242: {
          AdRequest value = new AdRequest();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem55496280 = true;
          item55496280 = value;
          break;
        }
        case 444039746: {
          Record7 value = new Record7();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem55504968 = true;
          item55504968 = value;
          break;
        }
        case 444568098: {
          Message55571012 value = new Message55571012();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem55571012 = true;
          item55571012 = value;
          break;
        }
        case 445135802: {
          Message55641975 value = new Message55641975();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem55641975 = true;
          item55641975 = value;
          break;
        }
        case 446069058: {
          Message55758632 value = new Message55758632();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem55758632 = true;
          item55758632 = value;
          break;
        }
        // 56752709 * 8 + 2 = 454021674.
        case 454021674: {
          Record value = new Record();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem56752709 = true;
          item56752709 = value;
          break;
        }
        case 457192978: {
          PrimarySecondaryMessage value = new PrimarySecondaryMessage();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem57149122 = true;
          item57149122 = value;
          break;
        }
        case 467881506: {
          Message58485188 value = new Message58485188();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem58485188 = true;
          item58485188 = value;
          break;
        }
        case 467882210: {
          Section value = new Section();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem58485276 = true;
          item58485276 = value;
          break;
        }
        case 468069522: {
          PayloadPair value = new PayloadPair();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem58508690 = true;
          item58508690 = value;
          break;
        }
        case 475387130: {
          PageDocument2 value = new PageDocument2();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem59423391 = true;
          item59423391 = value;
          break;
        }
        case 476247674: {
          SourceTargetMessage value = new SourceTargetMessage();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem59530959 = true;
          item59530959 = value;
          break;
        }
        case 483269906: {
          ValueMessage value = new ValueMessage();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem60408738 = true;
          item60408738 = value;
          break;
        }
        // The largest field number, 61031973, gives the largest tag, 61031973 * 8 + 2 = 488255786.
        case 488255786: {
          PairedMessage value = new PairedMessage();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasItem61031973 = true;
          item61031973 = value;
          break;
        }
      }
    }
  }

  /**
   * Tells whether field 50171885 was read or set; check it before using the getter, since the
   * getter returns null when the field is absent.
   */
  public final boolean hasItem50171885() {
    return hasItem50171885;
  }
  /**
   * Returns the stored object itself, so changes made to it show up in this message and in the
   * next serialization.
   */
  public final Response getItem50171885() {
    return item50171885;
  }
  public final boolean hasItem50630979() {
    return hasItem50630979;
  }
  public final Page2 getItem50630979() {
    return item50630979;
  }
  public final boolean hasItem50742631() {
    return hasItem50742631;
  }
  public final Document3 getItem50742631() {
    return item50742631;
  }
  public final boolean hasItem50779196() {
    return hasItem50779196;
  }
  public final RouteEntry getItem50779196() {
    return item50779196;
  }
  public final boolean hasItem50794305() {
    return hasItem50794305;
  }
  public final Document2 getItem50794305() {
    return item50794305;
  }
  /**
   * Presence is only ever switched on; no method in this class clears a flag once it is set.
   */
  public final boolean hasItem51779708() {
    return hasItem51779708;
  }
  public final RouteEnvelope getItem51779708() {
    return item51779708;
  }
  /**
   * Rejects null, marks the field present and stores the value, returning this so calls can be
   * chained; the same object is kept, so later changes to it are serialized.
   */
  public final Entry setItem51779708(RouteEnvelope value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasItem51779708 = true;
    item51779708 = value;
    return this;
  }
  public final boolean hasItem51779720() {
    return hasItem51779720;
  }
  public final RouteRequest getItem51779720() {
    return item51779720;
  }
  /**
   * Same contract as setItem51779708: null throws NullPointerException, otherwise the field
   * becomes present and this is returned.
   */
  public final Entry setItem51779720(RouteRequest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasItem51779720 = true;
    item51779720 = value;
    return this;
  }
  public final boolean hasItem51917106() {
    return hasItem51917106;
  }
  public final PairMessage getItem51917106() {
    return item51917106;
  }
  public final boolean hasItem53170873() {
    return hasItem53170873;
  }
  public final DocumentUpdate getItem53170873() {
    return item53170873;
  }
  public final boolean hasItem58508690() {
    return hasItem58508690;
  }
  public final PayloadPair getItem58508690() {
    return item58508690;
  }
  public final boolean hasItem59423391() {
    return hasItem59423391;
  }
  public final PageDocument2 getItem59423391() {
    return item59423391;
  }

  /**
   * Writes only the present fields, in ascending field-number order, the same order
   * getSerializedSize uses to add up their sizes.
   */
  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasItem45063311) {
      // writeMessage takes the field number and forms the tag itself, then frames the nested
      // message with a length prefix followed by its bytes.
      output.writeMessage(45063311, item45063311);
    }
    if (hasItem49664893) {
      output.writeMessage(49664893, item49664893);
    }
    if (hasItem50138262) {
      output.writeMessage(50138262, item50138262);
    }
    if (hasItem50171885) {
      output.writeMessage(50171885, item50171885);
    }
    if (hasItem50302113) {
      output.writeMessage(50302113, item50302113);
    }
    if (hasItem50577878) {
      output.writeMessage(50577878, item50577878);
    }
    if (hasItem50590275) {
      output.writeMessage(50590275, item50590275);
    }
    if (hasItem50630979) {
      output.writeMessage(50630979, item50630979);
    }
    if (hasItem50732276) {
      output.writeMessage(50732276, item50732276);
    }
    if (hasItem50742631) {
      output.writeMessage(50742631, item50742631);
    }
    if (hasItem50779196) {
      output.writeMessage(50779196, item50779196);
    }
    if (hasItem50794305) {
      output.writeMessage(50794305, item50794305);
    }
    if (hasItem51277258) {
      output.writeMessage(51277258, item51277258);
    }
    if (hasItem51277259) {
      output.writeMessage(51277259, item51277259);
    }
    if (hasItem51542242) {
      output.writeMessage(51542242, item51542242);
    }
    // Both fields that have setters are written here in number order, like the fields filled only
    // by mergeFrom.
    if (hasItem51779708) {
      output.writeMessage(51779708, item51779708);
    }
    if (hasItem51779720) {
      output.writeMessage(51779720, item51779720);
    }
    if (hasItem51805506) {
      output.writeMessage(51805506, item51805506);
    }
    if (hasItem51845067) {
      output.writeMessage(51845067, item51845067);
    }
    if (hasItem51901115) {
      output.writeMessage(51901115, item51901115);
    }
    if (hasItem51917106) {
      output.writeMessage(51917106, item51917106);
    }
    if (hasItem52056691) {
      output.writeMessage(52056691, item52056691);
    }
    if (hasItem52191200) {
      output.writeMessage(52191200, item52191200);
    }
    if (hasItem53170873) {
      output.writeMessage(53170873, item53170873);
    }
    if (hasItem53187922) {
      output.writeMessage(53187922, item53187922);
    }
    if (hasItem53272665) {
      output.writeMessage(53272665, item53272665);
    }
    if (hasItem54681060) {
      output.writeMessage(54681060, item54681060);
    }
    if (hasItem54808605) {
      output.writeMessage(54808605, item54808605);
    }
    if (hasItem55496280) {
      output.writeMessage(55496280, item55496280);
    }
    if (hasItem55504968) {
      output.writeMessage(55504968, item55504968);
    }
    if (hasItem55571012) {
      output.writeMessage(55571012, item55571012);
    }
    if (hasItem55641975) {
      output.writeMessage(55641975, item55641975);
    }
    if (hasItem55758632) {
      output.writeMessage(55758632, item55758632);
    }
    if (hasItem56752709) {
      output.writeMessage(56752709, item56752709);
    }
    if (hasItem57149122) {
      output.writeMessage(57149122, item57149122);
    }
    if (hasItem58485188) {
      output.writeMessage(58485188, item58485188);
    }
    if (hasItem58485276) {
      output.writeMessage(58485276, item58485276);
    }
    if (hasItem58508690) {
      output.writeMessage(58508690, item58508690);
    }
    if (hasItem59423391) {
      output.writeMessage(59423391, item59423391);
    }
    if (hasItem59530959) {
      output.writeMessage(59530959, item59530959);
    }
    if (hasItem60408738) {
      output.writeMessage(60408738, item60408738);
    }
    if (hasItem61031973) {
      // The last and largest field closes the output; nothing follows it, not even unknown fields
      // skipped while reading.
      output.writeMessage(61031973, item61031973);
    }
  }

  /**
   * Computes the size on first use and returns the stored value after that, so the result can be
   * out of date if fields change after the first computation.
   */
  @Override
  public final int getCachedSize() {
    // A negative value can only be the initial -1, because a computed size is at least 0.
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  /**
   * Adds up the encoded size of each present field and stores the total in cachedSize; an object
   * with no fields present gives 0.
   */
  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasItem45063311) {
      // computeMessageSize counts the tag varint, the length prefix and the body; every tag here
      // is between 2^28 and 2^35 (360506490 at the smallest), so each present field costs exactly
      // 5 bytes of tag.
      size += CodedOutputStreamMicro.computeMessageSize(45063311, item45063311);
    }
    if (hasItem49664893) {
      size += CodedOutputStreamMicro.computeMessageSize(49664893, item49664893);
    }
    if (hasItem50138262) {
      size += CodedOutputStreamMicro.computeMessageSize(50138262, item50138262);
    }
    if (hasItem50171885) {
      size += CodedOutputStreamMicro.computeMessageSize(50171885, item50171885);
    }
    if (hasItem50302113) {
      size += CodedOutputStreamMicro.computeMessageSize(50302113, item50302113);
    }
    if (hasItem50577878) {
      size += CodedOutputStreamMicro.computeMessageSize(50577878, item50577878);
    }
    if (hasItem50590275) {
      size += CodedOutputStreamMicro.computeMessageSize(50590275, item50590275);
    }
    if (hasItem50630979) {
      size += CodedOutputStreamMicro.computeMessageSize(50630979, item50630979);
    }
    if (hasItem50732276) {
      size += CodedOutputStreamMicro.computeMessageSize(50732276, item50732276);
    }
    if (hasItem50742631) {
      size += CodedOutputStreamMicro.computeMessageSize(50742631, item50742631);
    }
    if (hasItem50779196) {
      size += CodedOutputStreamMicro.computeMessageSize(50779196, item50779196);
    }
    if (hasItem50794305) {
      size += CodedOutputStreamMicro.computeMessageSize(50794305, item50794305);
    }
    if (hasItem51277258) {
      size += CodedOutputStreamMicro.computeMessageSize(51277258, item51277258);
    }
    if (hasItem51277259) {
      size += CodedOutputStreamMicro.computeMessageSize(51277259, item51277259);
    }
    if (hasItem51542242) {
      size += CodedOutputStreamMicro.computeMessageSize(51542242, item51542242);
    }
    if (hasItem51779708) {
      size += CodedOutputStreamMicro.computeMessageSize(51779708, item51779708);
    }
    if (hasItem51779720) {
      size += CodedOutputStreamMicro.computeMessageSize(51779720, item51779720);
    }
    if (hasItem51805506) {
      size += CodedOutputStreamMicro.computeMessageSize(51805506, item51805506);
    }
    if (hasItem51845067) {
      size += CodedOutputStreamMicro.computeMessageSize(51845067, item51845067);
    }
    if (hasItem51901115) {
      size += CodedOutputStreamMicro.computeMessageSize(51901115, item51901115);
    }
    if (hasItem51917106) {
      size += CodedOutputStreamMicro.computeMessageSize(51917106, item51917106);
    }
    if (hasItem52056691) {
      size += CodedOutputStreamMicro.computeMessageSize(52056691, item52056691);
    }
    if (hasItem52191200) {
      size += CodedOutputStreamMicro.computeMessageSize(52191200, item52191200);
    }
    if (hasItem53170873) {
      size += CodedOutputStreamMicro.computeMessageSize(53170873, item53170873);
    }
    if (hasItem53187922) {
      size += CodedOutputStreamMicro.computeMessageSize(53187922, item53187922);
    }
    if (hasItem53272665) {
      size += CodedOutputStreamMicro.computeMessageSize(53272665, item53272665);
    }
    if (hasItem54681060) {
      size += CodedOutputStreamMicro.computeMessageSize(54681060, item54681060);
    }
    if (hasItem54808605) {
      size += CodedOutputStreamMicro.computeMessageSize(54808605, item54808605);
    }
    if (hasItem55496280) {
      size += CodedOutputStreamMicro.computeMessageSize(55496280, item55496280);
    }
    if (hasItem55504968) {
      size += CodedOutputStreamMicro.computeMessageSize(55504968, item55504968);
    }
    if (hasItem55571012) {
      size += CodedOutputStreamMicro.computeMessageSize(55571012, item55571012);
    }
    if (hasItem55641975) {
      size += CodedOutputStreamMicro.computeMessageSize(55641975, item55641975);
    }
    if (hasItem55758632) {
      size += CodedOutputStreamMicro.computeMessageSize(55758632, item55758632);
    }
    if (hasItem56752709) {
      size += CodedOutputStreamMicro.computeMessageSize(56752709, item56752709);
    }
    if (hasItem57149122) {
      size += CodedOutputStreamMicro.computeMessageSize(57149122, item57149122);
    }
    if (hasItem58485188) {
      size += CodedOutputStreamMicro.computeMessageSize(58485188, item58485188);
    }
    if (hasItem58485276) {
      size += CodedOutputStreamMicro.computeMessageSize(58485276, item58485276);
    }
    if (hasItem58508690) {
      size += CodedOutputStreamMicro.computeMessageSize(58508690, item58508690);
    }
    if (hasItem59423391) {
      size += CodedOutputStreamMicro.computeMessageSize(59423391, item59423391);
    }
    if (hasItem59530959) {
      size += CodedOutputStreamMicro.computeMessageSize(59530959, item59530959);
    }
    if (hasItem60408738) {
      size += CodedOutputStreamMicro.computeMessageSize(60408738, item60408738);
    }
    if (hasItem61031973) {
      size += CodedOutputStreamMicro.computeMessageSize(61031973, item61031973);
    }

    // Stored so getCachedSize can answer without walking the fields again.
    cachedSize = size;
    return size;
  }
}
