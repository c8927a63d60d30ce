/*
 * Binds the device's default Locale and a locale-aware Collator that ignores case and accents.
 */
package com.facebook.common.locale;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;

import java.text.Collator;
import java.util.Locale;

/** The device's locale and the collators built for it. */
public class LocaleModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(Locale.class).toProvider(new AbstractProvider<Locale>() {
      @Override
      public Locale get() {
        // Reads the default each time the provider is asked.
        return Locale.getDefault();
      }
    });
    bind(Collator.class).annotatedWith(ForPrimaryCanonicalDecomposition.class)
        .toProvider(new AbstractProvider<Collator>() {
          @Override
          public Collator get() {
            // Uses the bound Locale, so both bindings agree. Collator.getInstance returns a fresh
            // instance, so the settings below change no other caller's collator.
            Collator collator = Collator.getInstance(getInstance(Locale.class));
            // At primary strength "a", "A" and "á" compare equal while "a" and "b" still differ.
            collator.setStrength(Collator.PRIMARY);
            collator.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
            return collator;
          }
        });
  }
}
