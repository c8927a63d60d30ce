/*
 * Holds eleven optional strings under field numbers 1 to 6 and 8 to 12, all read with wire type 2.
 * Each has a value defaulting to "" and a presence flag; parsing sets both, and writing emits the
 * flagged strings in ascending field number. f() totals the same fields for the size that e()
 * caches. Field 7 has no case, so a field-7 entry in the input takes the default branch like any
 * other unlisted tag.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class StringRecord extends c {
  /**
   * Defaults are "" and stay unwritten until the matching flag is set, even though an empty string
   * read from input is written.
   */
  private String firstText_ = "";
  private String secondText_ = "";
  private String thirdText_ = "";
  private String fourthText_ = "";
  private String fifthText_ = "";
  private String sixthText_ = "";
  private String eighthText_ = "";
  private String ninthText_ = "";
  private String tenthText_ = "";
  private String eleventhText_ = "";
  private String twelfthText_ = "";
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
      // Tags are n << 3 | 2: 10 is field 1 and 50 is field 6.
      case 10:
        String firstText = input.f();

        this.hasFirstText = true;
        this.firstText_ = firstText;
        continue;
      case 18:
        String secondText = input.f();

        this.hasSecondText = true;
        this.secondText_ = secondText;
        continue;
      case 26:
        String thirdText = input.f();

        this.hasThirdText = true;
        this.thirdText_ = thirdText;
        continue;
      case 34:
        String fourthText = input.f();

        this.hasFourthText = true;
        this.fourthText_ = fourthText;
        continue;
      case 42:
        String fifthText = input.f();

        this.hasFifthText = true;
        this.fifthText_ = fifthText;
        continue;
      case 50:
        String sixthText = input.f();

        this.hasSixthText = true;
        this.sixthText_ = sixthText;
        continue;
      // 66 = 8 << 3 | 2; the step from 50 to 66 passes over tag 58, which is field 7.
      case 66:
        String eighthText = input.f();

        this.hasEighthText = true;
        this.eighthText_ = eighthText;
        continue;
      case 74:
        String ninthText = input.f();

        this.hasNinthText = true;
        this.ninthText_ = ninthText;
        continue;
      case 82:
        String tenthText = input.f();

        this.hasTenthText = true;
        this.tenthText_ = tenthText;
        continue;
      case 90:
        String eleventhText = input.f();

        this.hasEleventhText = true;
        this.eleventhText_ = eleventhText;
        continue;
      // 98 = 12 << 3 | 2, the highest field handled.
      case 98:
        String twelfthText = input.f();

        this.hasTwelfthText = true;
        this.twelfthText_ = twelfthText;
        continue;
      }

      return this;
    }
  }
  /**
   * Each flag pairs with the value field of the same ordinal name and starts false.
   */
  private boolean hasFirstText;
  private boolean hasSecondText;
  private boolean hasThirdText;
  private boolean hasFourthText;
  private boolean hasFifthText;
  private boolean hasSixthText;
  private boolean hasEighthText;
  private boolean hasNinthText;
  private boolean hasTenthText;
  private boolean hasEleventhText;
  private boolean hasTwelfthText;

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasFirstText) {
      output.a(1, this.firstText_);
    }

    if (this.hasSecondText) {
      output.a(2, this.secondText_);
    }

    if (this.hasThirdText) {
      output.a(3, this.thirdText_);
    }

    if (this.hasFourthText) {
      output.a(4, this.fourthText_);
    }

    if (this.hasFifthText) {
      output.a(5, this.fifthText_);
    }

    if (this.hasSixthText) {
      output.a(6, this.sixthText_);
    }

    // After field 6 the next write is field 8, in line with the parse cases.
    if (this.hasEighthText) {
      output.a(8, this.eighthText_);
    }

    if (this.hasNinthText) {
      output.a(9, this.ninthText_);
    }

    if (this.hasTenthText) {
      output.a(10, this.tenthText_);
    }

    if (this.hasEleventhText) {
      output.a(11, this.eleventhText_);
    }

    if (this.hasTwelfthText)
      output.a(12, this.twelfthText_);
  }

  @Override
  public final int e()
  {
    // Computes at most once while memoizedSize stays negative; later calls reuse the stored total.
    if (this.memoizedSize < 0) {
      f();
    }
    return this.memoizedSize;
  }

  @Override
  public final int f() {
    int i = 0;

    // For example, with only fields 1 and 12 parsed, only those two sizes are added and the other
    // nine branches add nothing.
    if (this.hasFirstText) {
      i += CodedOutputStreamMicro.b(1, this.firstText_);
    }

    if (this.hasSecondText) {
      i += CodedOutputStreamMicro.b(2, this.secondText_);
    }

    if (this.hasThirdText) {
      i += CodedOutputStreamMicro.b(3, this.thirdText_);
    }

    if (this.hasFourthText) {
      i += CodedOutputStreamMicro.b(4, this.fourthText_);
    }

    if (this.hasFifthText) {
      i += CodedOutputStreamMicro.b(5, this.fifthText_);
    }

    if (this.hasSixthText) {
      i += CodedOutputStreamMicro.b(6, this.sixthText_);
    }

    if (this.hasEighthText) {
      i += CodedOutputStreamMicro.b(8, this.eighthText_);
    }

    if (this.hasNinthText) {
      i += CodedOutputStreamMicro.b(9, this.ninthText_);
    }

    if (this.hasTenthText) {
      i += CodedOutputStreamMicro.b(10, this.tenthText_);
    }

    if (this.hasEleventhText) {
      i += CodedOutputStreamMicro.b(11, this.eleventhText_);
    }

    if (this.hasTwelfthText) {
      i += CodedOutputStreamMicro.b(12, this.twelfthText_);
    }

    // Refreshes the cache on every call to f(), whether or not e() made the call.
    this.memoizedSize = i;
    return i;
  }
}
