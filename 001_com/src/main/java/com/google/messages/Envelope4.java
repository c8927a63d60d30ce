/*
 * Holds fifteen fields: five record objects (fields 1–5), eight booleans (6–13), one string (14)
 * and one more boolean (15). Parsing sets a value and a presence flag for each field. Writing
 * emits only flagged fields in ascending field number, and f() adds up the sizes of exactly the
 * same flagged fields, so e(), which caches the sum in memoizedSize, reports the written length. A
 * new field needs four matching edits: a case tag, a flag, a write step and a size step.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class Envelope4 extends c {
  private PlaceDetails firstPart_ = null;
  private SecondPartRecord secondPart_ = null;
  private StringRecord thirdPart_ = null;
  private PlaceTypeMessage fourthPart_ = null;
  private ExtraRecord fifthPart_ = null;
  /**
   * Booleans default to false; without their flag they are neither written nor counted.
   */
  private boolean sixthPart_ = false;
  private boolean seventhPart_ = false;
  private boolean eighthPart_ = false;
  private boolean ninthPart_ = false;
  private boolean tenthPart_ = false;
  private boolean eleventhPart_ = false;
  private boolean twelfthPart_ = false;
  private boolean thirteenthPart_ = false;
  /**
   * Stays empty until field 14 is read. An empty string read from input still sets its flag and is
   * written back.
   */
  private String fourteenthPart_ = "";
  private boolean fifteenthPart_ = false;
  /**
   * -1 marks the size as not yet computed.
   */
  private int memoizedSize = -1;

  @Override
  public final c a(b input) {
    // Reads fields until tag 0 or a field that cannot be skipped.
    while (true) {
      int i = input.a();

      switch (i)
      {
      default:
        if (input.b(i))
          continue;
        break;
      case 0:
        break;
      // The record cases use wire type 2, so 10, 18, 26, 34 and 42 are fields 1 to 5 as n << 3 |
      // 2.
      case 10:
        PlaceDetails firstPart = new PlaceDetails();
        input.a(firstPart);

        if (firstPart == null)
          throw new NullPointerException();

        this.hasFirstPart = true;
        this.firstPart_ = firstPart;
        continue;
      case 18:
        SecondPartRecord secondPart = new SecondPartRecord();
        input.a(secondPart);

        if (secondPart == null) {
          throw new NullPointerException();
        }

        this.hasSecondPart = true;
        this.secondPart_ = secondPart;
        continue;
      case 26:
        StringRecord thirdPart = new StringRecord();
        input.a(thirdPart);

        if (thirdPart == null) {
          throw new NullPointerException();
        }

        this.hasThirdPart = true;
        this.thirdPart_ = thirdPart;
        continue;
      case 34:
        PlaceTypeMessage fourthPart = new PlaceTypeMessage();
        input.a(fourthPart);

        if (fourthPart == null) {
          throw new NullPointerException();
        }

        this.hasFourthPart = true;
        this.fourthPart_ = fourthPart;
        continue;
      case 42:
        ExtraRecord fifthPart = new ExtraRecord();
        input.a(fifthPart);

        if (fifthPart == null) {
          throw new NullPointerException();
        }

        this.hasFifthPart = true;
        this.fifthPart_ = fifthPart;
        continue;
      // The boolean cases use wire type 0, so the tag is the field number times 8: 48 is field 6
      // and 104 is field 13.
      case 48:
        boolean sixthPart = input.e();

        this.hasSixthPart = true;
        this.sixthPart_ = sixthPart;
        continue;
      case 56:
        boolean seventhPart = input.e();

        this.hasSeventhPart = true;
        this.seventhPart_ = seventhPart;
        continue;
      case 64:
        boolean eighthPart = input.e();

        this.hasEighthPart = true;
        this.eighthPart_ = eighthPart;
        continue;
      case 72:
        boolean ninthPart = input.e();

        this.hasNinthPart = true;
        this.ninthPart_ = ninthPart;
        continue;
      case 80:
        boolean tenthPart = input.e();

        this.hasTenthPart = true;
        this.tenthPart_ = tenthPart;
        continue;
      case 88:
        boolean eleventhPart = input.e();

        this.hasEleventhPart = true;
        this.eleventhPart_ = eleventhPart;
        continue;
      case 96:
        boolean twelfthPart = input.e();

        this.hasTwelfthPart = true;
        this.twelfthPart_ = twelfthPart;
        continue;
      case 104:
        boolean thirteenthPart = input.e();

        this.hasThirteenthPart = true;
        this.thirteenthPart_ = thirteenthPart;
        continue;
      // 114 = 14 << 3 | 2, the string field, which is why this tag breaks the step of 8 between
      // 104 and 120.
      case 114:
        String fourteenthPart = input.f();

        this.hasFourteenthPart = true;
        this.fourteenthPart_ = fourteenthPart;
        continue;
      // 120 = 15 << 3 | 0, the last boolean.
      case 120:
        boolean fifteenthPart = input.e();

        this.hasFifteenthPart = true;
        this.fifteenthPart_ = fifteenthPart;
        continue;
      }

      return this;
    }
  }
  /**
   * Presence flags start false, and within this class only the parse loop sets them.
   */
  private boolean hasFirstPart;
  private boolean hasSecondPart;
  private boolean hasThirdPart;
  private boolean hasFourthPart;
  private boolean hasFifthPart;
  private boolean hasSixthPart;
  private boolean hasSeventhPart;
  private boolean hasEighthPart;
  private boolean hasNinthPart;
  private boolean hasTenthPart;
  private boolean hasEleventhPart;
  private boolean hasTwelfthPart;
  private boolean hasThirteenthPart;
  private boolean hasFourteenthPart;
  private boolean hasFifteenthPart;

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasFirstPart) {
      output.a(1, this.firstPart_);
    }

    if (this.hasSecondPart) {
      output.a(2, this.secondPart_);
    }

    if (this.hasThirdPart) {
      output.a(3, this.thirdPart_);
    }

    if (this.hasFourthPart) {
      output.a(4, this.fourthPart_);
    }

    if (this.hasFifthPart) {
      output.a(5, this.fifthPart_);
    }

    // A parsed false still sets its flag, so it is written out just like true.
    if (this.hasSixthPart) {
      output.a(6, this.sixthPart_);
    }

    if (this.hasSeventhPart) {
      output.a(7, this.seventhPart_);
    }

    if (this.hasEighthPart) {
      output.a(8, this.eighthPart_);
    }

    if (this.hasNinthPart) {
      output.a(9, this.ninthPart_);
    }

    if (this.hasTenthPart) {
      output.a(10, this.tenthPart_);
    }

    if (this.hasEleventhPart) {
      output.a(11, this.eleventhPart_);
    }

    if (this.hasTwelfthPart) {
      output.a(12, this.twelfthPart_);
    }

    if (this.hasThirteenthPart) {
      output.a(13, this.thirteenthPart_);
    }

    // Field 14 is the only string and goes out between the booleans of fields 13 and 15.
    if (this.hasFourteenthPart) {
      output.a(14, this.fourteenthPart_);
    }

    if (this.hasFifteenthPart)
      output.a(15, this.fifteenthPart_);
  }

  @Override
  public final int e()
  {
    // Computes only while memoizedSize is negative; later calls return the stored sum without
    // recounting.
    if (this.memoizedSize < 0) {
      f();
    }
    return this.memoizedSize;
  }

  @Override
  public final int f() {
    // For example, with only fields 1 and 6 set, the total is the size of field 1 plus the size of
    // field 6, and every unflagged field adds 0.
    int i = 0;

    if (this.hasFirstPart) {
      i += CodedOutputStreamMicro.b(1, this.firstPart_);
    }

    if (this.hasSecondPart) {
      i += CodedOutputStreamMicro.b(2, this.secondPart_);
    }

    if (this.hasThirdPart) {
      i += CodedOutputStreamMicro.b(3, this.thirdPart_);
    }

    if (this.hasFourthPart) {
      i += CodedOutputStreamMicro.b(4, this.fourthPart_);
    }

    if (this.hasFifthPart) {
      i += CodedOutputStreamMicro.b(5, this.fifthPart_);
    }

    if (this.hasSixthPart) {
      i += CodedOutputStreamMicro.b(6, this.sixthPart_);
    }

    if (this.hasSeventhPart) {
      i += CodedOutputStreamMicro.b(7, this.seventhPart_);
    }

    if (this.hasEighthPart) {
      i += CodedOutputStreamMicro.b(8, this.eighthPart_);
    }

    if (this.hasNinthPart) {
      i += CodedOutputStreamMicro.b(9, this.ninthPart_);
    }

    if (this.hasTenthPart) {
      i += CodedOutputStreamMicro.b(10, this.tenthPart_);
    }

    if (this.hasEleventhPart) {
      i += CodedOutputStreamMicro.b(11, this.eleventhPart_);
    }

    if (this.hasTwelfthPart) {
      i += CodedOutputStreamMicro.b(12, this.twelfthPart_);
    }

    if (this.hasThirteenthPart) {
      i += CodedOutputStreamMicro.b(13, this.thirteenthPart_);
    }

    if (this.hasFourteenthPart) {
      i += CodedOutputStreamMicro.b(14, this.fourteenthPart_);
    }

    if (this.hasFifteenthPart) {
      i += CodedOutputStreamMicro.b(15, this.fifteenthPart_);
    }

    // Stored so e() can return it without recounting; each call to f() refreshes it.
    this.memoizedSize = i;
    return i;
  }
}
