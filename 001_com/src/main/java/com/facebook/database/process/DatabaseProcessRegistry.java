package com.facebook.database.process;

import com.facebook.inject.InjectorLike;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The names of the databases this process has opened. */
public class DatabaseProcessRegistry {
  private static final DatabaseProcessRegistry INSTANCE = new DatabaseProcessRegistry();

  private final Set<String> databaseNames = ConcurrentHashMap.newKeySet();

  public static DatabaseProcessRegistry getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  public void registerDatabase(String name) {
    databaseNames.add(name);
  }
}
