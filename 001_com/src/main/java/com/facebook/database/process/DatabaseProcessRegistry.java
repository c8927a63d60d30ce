package com.facebook.database.process;

import com.facebook.common.process.ProcessModule$MyProcessNameProvider;
import com.facebook.common.process.ProcessName;
import com.facebook.inject.InjectorLike;

import java.util.HashMap;
import java.util.Map;

/** Records which process opened each database, so one database is kept by one process. */
public class DatabaseProcessRegistry {
  private static DatabaseProcessRegistry instance;

  private final ProcessName processName;
  private final Map<String, ProcessName> owners = new HashMap<>();

  public DatabaseProcessRegistry(ProcessName processName) {
    this.processName = processName;
  }

  public static synchronized DatabaseProcessRegistry getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new DatabaseProcessRegistry(ProcessModule$MyProcessNameProvider.getProcessName(injector));
    }
    return instance;
  }

  /** Throws if another process of the app opened the database. */
  public synchronized void registerDatabase(String dbName) {
    ProcessName owner = owners.get(dbName);
    if (owner != null && !String.valueOf(owner).equals(String.valueOf(processName))) {
      throw new IllegalStateException(dbName + " is kept by process " + owner);
    }
    owners.put(dbName, processName);
  }
}
