package com.facebook.common.typedkey;

import com.google.common.base.Preconditions;

/**
 * This class represents a location in a string key space.
 *
 * <p>A class should extend TypedKey. You must implement the createKey method.
 */
public abstract class TypedKey<T extends TypedKey> implements
    Comparable {
  /**
   * Compared, hashed and ordered by this string alone; no separator or format is enforced.
   */
  private final String path;

  protected TypedKey(String path) {
    this.path = path;
  }

  /**
   * @return Return the path associated with this key.
   */
  public final String getPath() {
    return path;
  }

  /**
   * Adds a suffix to make a longer key.
   *
   * @param suffix The suffix to add to this key.
   * @return A new key which is longer than this key, extended with suffix.
   */
  public final T extend(String suffix) {
    // Plain concatenation with no separator: "/a" extended with "/b" gives "/a/b", and with "b"
    // gives "/ab".
    return createKey(path + suffix);
  }

  /**
   * Checks to see if another key is a prefix of this key.
   *
   * @param maybePrefix The possible prefix of this key.
   * @return true if the key maybePrefix is a prefix for this key.
   */
  public final boolean startsWith(T maybePrefix) {
    // A character-level prefix test, not one on path segments: "/abc" starts with "/ab".
    return path.startsWith(maybePrefix.getPath());
  }

  /**
   * Strips a prefix from this key. The prefix must be a prefix of this key,
   * otherwise an exception is raised.
   *
   * @param prefix to be stripped.
   * @return The key, with the prefix removed.
   */
  public final String stripPrefix(T prefix) {
    // Throws IllegalArgumentException when prefix is not a prefix; "/a/b" stripped of "/a" gives
    // "/b".
    Preconditions.checkArgument(path.startsWith(prefix.getPath()));
    return path.substring(prefix.getPath().length());
  }

  // ********
  // * Extra Java methods
  // ********

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Runtime classes must match exactly, so keys of different subclasses with equal paths are
    // unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    TypedKey that = (TypedKey) o;

    if (path != null ? !path.equals(that.getPath()) : that.getPath() != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Consistent with equals: equal paths give equal hashes, and a null path hashes to 0.
    return path != null ? path.hashCode() : 0;
  }

  @Override
  public String toString() {
    return path;
  }

  @Override
  public int compareTo(Object o) {
    // Orders by path string; an argument that is not a TypedKey throws ClassCastException.
    return path.compareTo(((T) o).getPath());
  }

  // ********
  // Implemented by subclasses
  // ********

  /**
   * Make a key of this key type, but of a different value.
   *
   * @param name The path of the new key.
   * @return The new key.
   */
  protected abstract T createKey(String name);
}
