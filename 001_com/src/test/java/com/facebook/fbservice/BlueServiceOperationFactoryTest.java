/*
 * Checks how BlueServiceOperationFactory routes an operation type to a handler on a queue.
 * EchoModule binds EchoHandler under the EchoQueue annotation and, once the injector exists,
 * registers ECHO and FAIL with BlueServiceRegistry for that queue; the test app adds the module to
 * its roots. The tests start operations and read either the result or, through failure, the
 * exception the future ends with.
 */
package com.facebook.fbservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.facebook.fbservice.module.BlueServiceModule;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.http.protocol.ApiException;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Module;
import com.facebook.katana.FbandroidApplication;
import com.google.common.collect.ImmutableList;
import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BlueServiceOperationFactoryTest.App.class)
public class BlueServiceOperationFactoryTest {
  /**
   * Both types go to the same queue; only FAIL makes the handler throw.
   */
  static final OperationType ECHO = new OperationType("echo");
  static final OperationType FAIL = new OperationType("fail");

  /**
   * Binding annotation that names the queue; its simple name appears in the worker thread's name,
   * BlueService-EchoQueue.
   */
  @BindingAnnotation
  @Retention(RetentionPolicy.RUNTIME)
  @interface EchoQueue {}

  static class EchoHandler implements BlueServiceHandler {
    @Override
    public OperationResult handleOperation(OperationParams params) throws Exception {
      if (params.getType().equals(FAIL)) {
        // Code 190 travels in the ApiErrorResult and comes back as the result data of the
        // ServiceException.
        throw new ApiException(new ApiErrorResult(190, "expired"));
      }
      // Appending the thread's name lets a test see where the handler ran.
      return OperationResult.forSuccess(
          params.getBundle().getString("text") + " on " + Thread.currentThread().getName());
    }
  }

  /** A module as the program's feature modules are: binds its queue's handler, registers types. */
  static class EchoModule extends AbstractLibraryModule {
    @Override
    protected void configure() {
      // require pulls in BlueServiceModule, which provides the registry and factory this module
      // and the tests use.
      require(BlueServiceModule.class);
      bind(BlueServiceHandler.class).annotatedWith(EchoQueue.class).to(EchoHandler.class);
    }

    @Override
    public void onInjectorCreated(FbInjector injector) {
      // Registration happens here because the registry instance is taken from the finished
      // injector.
      BlueServiceRegistry registry = BlueServiceRegistry.getInstance(injector);
      registry.register(ECHO, EchoQueue.class);
      registry.register(FAIL, EchoQueue.class);
    }
  }

  /** The program with the test's echo handler among its root modules. */
  public static class App extends FbandroidApplication {
    @Override
    protected List<? extends Module> getModules() {
      return ImmutableList.<Module>builder().addAll(super.getModules())
          .add(new EchoModule()).build();
    }
  }

  private BlueServiceOperationFactory factory;

  @Before
  public void setUp() {
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    factory = injector.getInstance(BlueServiceOperationFactory.class);
  }

  private static Throwable failure(Future<?> future) throws Exception {
    // fail throws an AssertionError, so the return after it is never reached; a timeout throws
    // TimeoutException out of this method.
    try {
      future.get(30, TimeUnit.SECONDS);
      fail("operation succeeded");
      return null;
    } catch (ExecutionException e) {
      return e.getCause();
    }
  }

  @Test
  public void operationReachesItsQueuesHandlerOffTheCallingThread() throws Exception {
    Bundle bundle = new Bundle();
    bundle.putString("text", "hi");
    OperationResult result = factory.newOperation(ECHO, bundle).start().get(30, TimeUnit.SECONDS);
    assertTrue(result.isSuccess());
    // BlueService-EchoQueue is the name of the queue's worker thread, so the handler did not run
    // on the test's thread.
    assertEquals("hi on BlueService-EchoQueue", result.getResultData());
  }

  @Test
  public void unknownTypeAndHandlerErrorEndInServiceException() throws Exception {
    ServiceException unknown =
        (ServiceException) failure(factory.newInstance(new OperationType("nope"), null).start());
    assertEquals(ErrorCode.OTHER, unknown.getErrorCode());
    assertTrue(unknown.getMessage().contains("Unknown operation type: nope"));

    ServiceException api = (ServiceException) failure(factory.newOperation(FAIL, null).start());
    assertEquals(ErrorCode.API_ERROR, api.getErrorCode());
    // The handler's ApiException keeps its error result, so code 190 can be read from the
    // ServiceException.
    assertEquals(190, ((ApiErrorResult) api.getResult().getResultData()).getErrorCode());
  }
}
