/*
 * Swaps built-in views for registered replacements while layouts are inflated, by mapping tag
 * names to the (Context, AttributeSet) constructors of replacement classes. Subclasses register
 * substitutes; when the inflater asks for a registered name, the substitute is built through
 * reflection, and any failure comes back as an InflateException.
 */
package com.facebook.reflex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import com.google.common.collect.Maps;

import java.lang.reflect.Constructor;
import java.util.Map;

/**
 * Layout inflater factory for substituting builtin views with Reflex replacements.
 */
public class ViewSubstituter implements LayoutInflater.Factory {

  /**
   * The only constructor accepted for a substitute: (Context, AttributeSet), the same one used for
   * inflating from layout XML.
   */
  private static Class<?>[] constructorSignature =
      new Class<?>[] { Context.class, AttributeSet.class };

  private Map<String, Constructor<? extends View>> substitutes;

  public ViewSubstituter() {
    substitutes = Maps.newHashMap();
  }

  /**
   * Matches a constructor as soon as a substitute is registered, so a class without the (Context,
   * AttributeSet) constructor fails at registration rather than at inflation. Registering the same
   * name again replaces the earlier substitute.
   */
  protected final void registerSubstitute(String builtinViewName,
      Class<? extends View> substitute) {
    try {
      Constructor<? extends View> constructor =
          substitute.getConstructor(constructorSignature);
      substitutes.put(builtinViewName, constructor);
    } catch (Exception e) {
      throw new InflateException("Substitute view " + substitute.getName() +
          " does not have an appropriate constructor");
    }
  }

  /**
   * Returns null for names with no registered substitute, which lets the inflater create the view
   * in its default way.
   */
  public View onCreateView(String name, Context context, AttributeSet attrs) {
    Constructor<? extends View> c = substitutes.get(name);
    if (c != null) {
      return instantiateSubstitute(c, context, attrs);
    }
    return null;
  }

  private static View instantiateSubstitute(
      Constructor<? extends View> c, Context context, AttributeSet attrs) {
    try {
      Object[] args = new Object[] { context, attrs };
      // The ViewStub rejection is thrown inside the try, so the catch below wraps it again with
      // the substitute's class name.
      View view = c.newInstance(args);
      if (view instanceof ViewStub) {
        throw new InflateException(
            "FragmentReflexActivity shouldn't be substituting ViewStubs");
      }
      return view;
    } catch (Exception e) {
      throw new InflateException("Exception while inflating " +
          c.getDeclaringClass().getName() + ", " + e.toString(), e);
    }
  }
}
