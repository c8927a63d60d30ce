/*
 * Declares an empty interface in the CDN logging package with no members.
 */
package com.facebook.logging.cdn;

public interface CdnLoggerConstants {
}
