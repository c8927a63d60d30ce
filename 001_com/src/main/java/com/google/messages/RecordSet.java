/*
 * Holds nine optional record objects of distinct types under large field numbers, from 53062301 to
 * 60962342. Parsing stores each one by its tag and sets a flag, and writing and sizing walk the
 * same nine fields in ascending number, with e() caching the computed size. Only the fifth item, a
 * Flags object, has public accessors; the other eight are kept to be written back and counted.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class RecordSet extends c {
  private EnabledFlag firstItem_ = null;
  private VisibleFlag secondItem_ = null;
  private FlagMessage4 thirdItem_ = null;
  private ScoredFlag fourthItem_ = null;
  private Flags fifthItem_ = null;
  private IntRange sixthItem_ = null;
  private FloatValueMessage seventhItem_ = null;
  private EntryList2 eighthItem_ = null;
  private IntValueMessage ninthItem_ = null;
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
      // Each case tag is its field number shifted left by 3 with wire type 2: 53062301 * 8 + 2 =
      // 424498410, the first item's field number in the writer.
      case 424498410:
        EnabledFlag firstItem = new EnabledFlag();
        input.a(firstItem);

        if (firstItem == null) {
          throw new NullPointerException();
        }

        this.hasFirstItem = true;
        this.firstItem_ = firstItem;
        continue;
      // 53079876 * 8 + 2 = 424639010. The remaining cases follow the same rule, so changing a
      // field number means recomputing its case tag as well.
      case 424639010:
        VisibleFlag secondItem = new VisibleFlag();
        input.a(secondItem);

        if (secondItem == null) {
          throw new NullPointerException();
        }

        this.hasSecondItem = true;
        this.secondItem_ = secondItem;
        continue;
      case 430067050:
        FlagMessage4 thirdItem = new FlagMessage4();
        input.a(thirdItem);

        if (thirdItem == null) {
          throw new NullPointerException();
        }

        this.hasThirdItem = true;
        this.thirdItem_ = thirdItem;
        continue;
      case 443246514:
        ScoredFlag fourthItem = new ScoredFlag();
        input.a(fourthItem);

        if (fourthItem == null) {
          throw new NullPointerException();
        }

        this.hasFourthItem = true;
        this.fourthItem_ = fourthItem;
        continue;
      // 57825011 * 8 + 2 = 462600090, the Flags field exposed by getFifthItem().
      case 462600090:
        Flags fifthItem = new Flags();
        input.a(fifthItem);

        if (fifthItem == null) {
          throw new NullPointerException();
        }

        this.hasFifthItem = true;
        this.fifthItem_ = fifthItem;
        continue;
      case 463567002:
        IntRange sixthItem = new IntRange();
        input.a(sixthItem);

        if (sixthItem == null) {
          throw new NullPointerException();
        }

        this.hasSixthItem = true;
        this.sixthItem_ = sixthItem;
        continue;
      case 480816586:
        FloatValueMessage seventhItem = new FloatValueMessage();
        input.a(seventhItem);

        if (seventhItem == null) {
          throw new NullPointerException();
        }

        this.hasSeventhItem = true;
        this.seventhItem_ = seventhItem;
        continue;
      case 487645770:
        EntryList2 eighthItem = new EntryList2();
        input.a(eighthItem);

        if (eighthItem == null) {
          throw new NullPointerException();
        }

        this.hasEighthItem = true;
        this.eighthItem_ = eighthItem;
        continue;
      case 487698738:
        IntValueMessage ninthItem = new IntValueMessage();
        input.a(ninthItem);

        if (ninthItem == null) {
          throw new NullPointerException();
        }

        this.hasNinthItem = true;
        this.ninthItem_ = ninthItem;
        continue;
      }

      return this;
    }
  }
  private boolean hasFirstItem;
  private boolean hasSecondItem;
  private boolean hasThirdItem;
  private boolean hasFourthItem;
  private boolean hasFifthItem;
  private boolean hasSixthItem;
  private boolean hasSeventhItem;
  private boolean hasEighthItem;
  private boolean hasNinthItem;

  /**
   * True only after a field with tag 462600090 was parsed. Check it before getFifthItem(), which
   * returns null otherwise.
   */
  public final boolean hasFifthItem()
  {
    return this.hasFifthItem;
  }

  /**
   * Returns the field itself; if the input held the field twice, the later entry replaced the
   * earlier one.
   */
  public final Flags getFifthItem() {
    return this.fifthItem_;
  }

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException
  {
    // Fields go out in ascending number, matching the order of the tags in the parse switch.
    if (this.hasFirstItem) {
      output.a(53062301, this.firstItem_);
    }

    if (this.hasSecondItem) {
      output.a(53079876, this.secondItem_);
    }

    if (this.hasThirdItem) {
      output.a(53758381, this.thirdItem_);
    }

    if (this.hasFourthItem) {
      output.a(55405814, this.fourthItem_);
    }

    if (this.hasFifthItem) {
      output.a(57825011, this.fifthItem_);
    }

    if (this.hasSixthItem) {
      output.a(57945875, this.sixthItem_);
    }

    if (this.hasSeventhItem) {
      output.a(60102073, this.seventhItem_);
    }

    if (this.hasEighthItem) {
      output.a(60955721, this.eighthItem_);
    }

    if (this.hasNinthItem)
      output.a(60962342, this.ninthItem_);
  }

  @Override
  public final int e()
  {
    // Any negative value means the size is not yet computed; the first call fills memoizedSize
    // through f().
    if (this.memoizedSize < 0) {
      f();
    }
    return this.memoizedSize;
  }

  @Override
  public final int f() {
    int i = 0;

    // Uses the same field numbers as the writer so the size matches what is written; even the
    // largest case tag, 487698738, fits in an int.
    if (this.hasFirstItem) {
      i += CodedOutputStreamMicro.b(53062301, this.firstItem_);
    }

    if (this.hasSecondItem) {
      i += CodedOutputStreamMicro.b(53079876, this.secondItem_);
    }

    if (this.hasThirdItem) {
      i += CodedOutputStreamMicro.b(53758381, this.thirdItem_);
    }

    if (this.hasFourthItem) {
      i += CodedOutputStreamMicro.b(55405814, this.fourthItem_);
    }

    if (this.hasFifthItem) {
      i += CodedOutputStreamMicro.b(57825011, this.fifthItem_);
    }

    if (this.hasSixthItem) {
      i += CodedOutputStreamMicro.b(57945875, this.sixthItem_);
    }

    if (this.hasSeventhItem) {
      i += CodedOutputStreamMicro.b(60102073, this.seventhItem_);
    }

    if (this.hasEighthItem) {
      i += CodedOutputStreamMicro.b(60955721, this.eighthItem_);
    }

    if (this.hasNinthItem) {
      i += CodedOutputStreamMicro.b(60962342, this.ninthItem_);
    }

    // A message with none of the nine fields set sizes to 0.
    this.memoizedSize = i;
    return i;
  }
}
