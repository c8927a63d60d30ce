package com.facebook.manageddatastore;

import com.facebook.common.executors.SerialExecutorService;
import com.facebook.common.executors.SerialExecutorServiceImpl;
import com.facebook.inject.AbstractProvider;

/** The serial executor on which the managed data stores do their disk work. */
class ManagedDataStoreModule$MDSSerialExecutorProvider extends AbstractProvider<SerialExecutorService> {
  private final ManagedDataStoreModule module;

  ManagedDataStoreModule$MDSSerialExecutorProvider(ManagedDataStoreModule module) {
    this.module = module;
  }

  @Override
  public SerialExecutorService get() {
    return SerialExecutorServiceImpl.getSerialExecutorService(this);
  }
}
