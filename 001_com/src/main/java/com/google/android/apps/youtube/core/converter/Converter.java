package com.google.android.apps.youtube.core.converter;

/** Turns one value into another (bytes into a bitmap, a bitmap into a cropped one, ...). */
public interface Converter {
  Object convert(Object value) throws Exception;
}
