/*
 * Supplies GraphSearchFragmentFactoryInitializer to the injector; get returns a new instance with
 * no dependencies on every call, with nothing cached.
 */
package com.facebook.graphsearch.fragmentfactory;

import com.facebook.inject.AbstractProvider;

public final class GraphSearchFragmentFactoryInitializerAutoProvider extends AbstractProvider<GraphSearchFragmentFactoryInitializer> {
  @Override
  public final GraphSearchFragmentFactoryInitializer get() {
    return createInitializer();
  }
  private static GraphSearchFragmentFactoryInitializer createInitializer() {
    return new GraphSearchFragmentFactoryInitializer();
  }
}
