/*
 * Turns a possibly null name into a hex string. Null becomes empty, every code point that is not a
 * letter or digit is dropped, and the rest is encoded as the bytes of a collation key from an
 * injected Collator. Names that give equal keys therefore give equal strings, so the results can
 * be compared or stored as plain text.
 */
package com.facebook.user.names;

import com.facebook.common.locale.ForPrimaryCanonicalDecomposition;
import com.facebook.common.unicode.UnicodeIterator;
import com.facebook.common.util.Hex;
import com.facebook.debug.tracer.Tracer;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Strings;

import java.text.CollationKey;
import java.text.Collator;

import javax.inject.Inject;
import javax.inject.Provider;

public class NameNormalizer implements Normalizer {

  /**
   * Read on every normalize call rather than once, so each call uses whatever Collator the
   * provider hands out at that moment.
   */
  private final Provider<Collator> collatorProvider;

  private static NameNormalizer createInstance(InjectorLike injector) {
    return new NameNormalizer(
        injector.getProvider(Collator.class, ForPrimaryCanonicalDecomposition.class));
  }

  /**
   * Builds a new instance on each call; nothing here caches it.
   */
  public static NameNormalizer getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public NameNormalizer(@ForPrimaryCanonicalDecomposition Provider<Collator> collatorProvider) {
    Tracer t = Tracer.start("NameNormalizer::_construct");
    this.collatorProvider = collatorProvider;
    t.stop();
  }

  @Override
  public final String normalize(String nullableStringToNormalize) {
    // Null and "" both become "" here, so they normalize to the same key.
    String stringToNormalize = Strings.nullToEmpty(nullableStringToNormalize);
    Collator collator = this.collatorProvider.get();
    CollationKey key = collator.getCollationKey(
        stripNonLetterOrDigit(stringToNormalize));
    return Hex.encode(key.toByteArray());
  }

  /**
   * Keeps only the code points that are letters or digits; returns the input itself when
   * nothing was removed.
   */
  private static String stripNonLetterOrDigit(String v) {
    // Sized by char count, which is never less than the code point count, because a surrogate pair
    // is two chars but one code point.
    int strippedV[] = new int[v.length()];
    int nextStrIdx = 0;
    UnicodeIterator iter = UnicodeIterator.create(v);
    int cp;
    while (iter.hasNext()) {
      cp = iter.nextCodePoint();
      if (Character.isLetterOrDigit(cp)) {
        strippedV[nextStrIdx++] = cp;
      }
    }
    // For "a-b" there are three slots and two are kept, so the new string "ab" is built. For "ab"
    // nothing is dropped and v is returned as is. A supplementary letter fills one slot for two
    // chars, so it also takes this branch and yields an equal copy.
    if (nextStrIdx != strippedV.length) {
      return new String(strippedV, 0, nextStrIdx);
    }
    return v;
  }
}
