/*
 * Lists the product kinds that FbAppType can report, ending with UNKNOWN.
 */
package com.facebook.config.application;

public enum Product {
  MESSENGER,
  FB4A,
  PAA,
  SAMPLE,
  GIFTS,
  NATIVEMSITE,
  HOME,
  GAMESPORTAL,
  PHONE,
  PETOPE,
  GROUPS,
  ME,
  UNKNOWN;
}
