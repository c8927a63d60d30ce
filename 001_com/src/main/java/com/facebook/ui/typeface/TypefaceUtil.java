package com.facebook.ui.typeface;

import android.graphics.Typeface;
import android.text.TextPaint;

import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TypefaceUtil {
	private static TypefaceUtil instance;

	private static TypefaceUtil createInstance() {
		return new TypefaceUtil();
	}

	@Inject
    public TypefaceUtil() {
	  // Nothing to do here.
	}

	/**
	 * Lazily creates the single instance under the class lock, inside the Singleton and context
	 * scopes. Both scopes are exited even if creation throws.
	 */
	public static TypefaceUtil getInstance(InjectorLike injector) {
		synchronized (TypefaceUtil.class) {
			if (instance == null) {
				ScopeStack stack = ScopeStack.get();
				stack.enter(Singleton.class);
				try {
					ContextScope scope = injector.getInstance(ContextScope.class);
					scope.enter();
					try {
						injector.getFbInjector();
						instance = createInstance();
					} finally {
						scope.exit();
					}
				} finally {
					stack.exit(Singleton.class);
				}
			}
		}
		return instance;
	}

    /**
    * Shortcut method to create the given typeface using the specified
    * style.  If no typeface is supplied then the default Android typeface will
    * be used.
    * @param base
    * @param style
    */
	public static Typeface createTypeface(Typeface base, int style) {
      // A null base falls back to the platform default typeface in the requested style.
      if (base == null) {
          // Use default font.
          return Typeface.defaultFromStyle(style);
      } else {
          return Typeface.create(base, style);
      }
    }

    /**
    * Shortcut method to apply the specified styling to the TextPaint using
    * the specified Typeface.
    * @param textPaint
    * @param typeface
    * @param style
    */
    public static void applyTypeface(TextPaint textPaint, Typeface typeface, int style) {
        textPaint.setTypeface(typeface);

        // Get the Typeface style information so we know whether or not
        // additional formatting is needed.
        int typefaceStyle = (typeface != null) ? typeface.getStyle() : 0;

        // Apply all the styles not applied by default to the Typeface.
        int needsStyle = style & ~typefaceStyle;
        textPaint.setFakeBoldText((needsStyle & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((needsStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
    }
}
