package com.facebook.common.hardware;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/**
 * Turns the cell radio's state into diagnostics for network reports.
 */
@Singleton
public class CellDiagnosticsSerializer {
  private static CellDiagnosticsSerializer instance;

  public static synchronized CellDiagnosticsSerializer getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new CellDiagnosticsSerializer();
    }
    return instance;
  }
}
