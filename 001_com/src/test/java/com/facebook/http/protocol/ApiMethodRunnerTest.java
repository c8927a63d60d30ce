/*
 * Checks the API method runner, batching and error mapping against an ApiServerStandIn, using a
 * test application that adds StatusModule to the program's root modules. StatusModule registers
 * RecordingObserver as an HTTP flow observer and binds a handler for SET_STATUS, so
 * SetStatusMethod runs through the same operation factory the program uses. Each test reads back
 * the server's recorded requests and the observer's FLOW list, which setUp clears. Together they
 * show what was sent, the order in which flow stages fired, and how a server error becomes a
 * ServiceException.
 */
package com.facebook.http.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.facebook.fbservice.module.BlueServiceModule;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.http.observer.AbstractFbHttpFlowObserver;
import com.facebook.http.observer.FbHttpFlowObserver;
import com.facebook.http.observer.FbHttpObserverModule;
import com.facebook.http.observer.HttpFlowStatistics;
import com.facebook.http.observer.Stage;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Module;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.inject.BindingAnnotation;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HttpContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApiMethodRunnerTest.App.class)
public class ApiMethodRunnerTest {
  /** Reads a user's name: GET method/user.getInfo?uid=... */
  static class UserNameMethod implements ApiMethod<String, String> {
    @Override
    public ApiRequest getRequest(String uid) {
      // Query parameters are given as name-value pairs; for a GET the test expects them in the URL
      // as uid=42.
      return new ApiRequest("userName", "GET", "method/user.getInfo",
          ImmutableList.of(new BasicNameValuePair("uid", uid)), ApiResponseType.JSON);
    }

    @Override
    public String getResponse(String uid, ApiResponse response) throws Exception {
      return response.getResponseNode().get("name").asText();
    }
  }

  /** Sets a status: POST /status with the text as a form field; the answer is a JSON parser's. */
  static class SetStatusMethod implements ApiMethod<String, Boolean> {
    @Override
    public ApiRequest buildRequest(String text) {
      // The text goes as a form field of a POST. JSONPARSER hands the answer over as a streaming
      // parser rather than a parsed tree.
      return new ApiRequest("setStatus", "POST", "/status",
          ImmutableList.of(new BasicNameValuePair("text", text)), ApiResponseType.JSONPARSER);
    }

    @Override
    public Boolean parseResponse(String text, ApiResponse response) throws Exception {
      // Reads the whole answer into a tree and takes its ok field as a boolean; a missing field
      // makes get return null and asBoolean throw.
      return response.getJsonParser().<JsonNode>readValueAsTree().get("ok").asBoolean();
    }
  }

  /** Notes the flow of each request, as the program's observers follow it. */
  public static class RecordingObserver extends AbstractFbHttpFlowObserver {
    /**
     * Static so the tests can read what any observer instance the injector builds has recorded. A
     * copy-on-write list takes appends from the threads running requests while the test thread
     * reads.
     */
    static final List<String> FLOW = new CopyOnWriteArrayList<String>();

    @Override
    public void beforeSend(HttpRequest request, HttpContext context, HttpFlowStatistics stats) {
      FLOW.add("send " + request.getRequestLine().getMethod());
    }

    @Override
    public void onHttpResponseBeganHook(HttpResponse response, HttpContext context) {
      FLOW.add("began " + response.getStatusLine().getStatusCode());
    }

    @Override
    public void onHttpResponseFinishedHook(HttpResponse response, HttpContext context) {
      FLOW.add("finished");
    }

    @Override
    public void onHttpResponseIOExceptionHook(Stage stage, HttpRequest request,
        HttpResponse response, HttpContext context, IOException exception) {
      // Records the stage at which an IO error hit, such as READ_RESPONSE for an answer with an
      // error status.
      FLOW.add("error " + stage);
    }
  }

  /**
   * The operation type the registry maps to the handler bound under StatusQueue.
   */
  static final OperationType SET_STATUS = new OperationType("set_status");

  /**
   * Marks the handler's binding so it is kept apart from other BlueServiceHandler bindings.
   * Runtime retention lets the injector see it by reflection.
   */
  @BindingAnnotation
  @Retention(RetentionPolicy.RUNTIME)
  @interface StatusQueue {}

  /** A handler as the program's are: runs its method through the injector's runner. */
  static class StatusModule extends AbstractLibraryModule {
    @Override
    protected void configure() {
      // The handler needs the operation service and the observer needs the flow-observer
      // machinery, so both modules are required here.
      require(BlueServiceModule.class);
      require(FbHttpObserverModule.class);
      // Adds RecordingObserver to the multibound set of flow observers, alongside the program's
      // own observers.
      bindMulti(FbHttpFlowObserver.class).add(RecordingObserver.class);
      bind(BlueServiceHandler.class).annotatedWith(StatusQueue.class)
          .toProvider(new AbstractProvider<BlueServiceHandler>() {
            @Override
            public BlueServiceHandler get() {
              // Gets the runner provider through this provider. Each operation then reads text
              // from its bundle, runs SetStatusMethod and wraps the Boolean in a success result.
              // Exceptions from runMethod are not caught here; the error test expects the
              // operation to end in a ServiceException.
              Provider<SingleMethodRunner> runner = SingleMethodRunnerImpl.getProvider(this);
              return params -> OperationResult.forSuccess(runner.get().runMethod(
                  new SetStatusMethod(), params.getBundle().getString("text")));
            }
          });
    }

    @Override
    public void onInjectorCreated(FbInjector injector) {
      // Registration waits until the injector exists because the registry is taken from it;
      // without this step SET_STATUS would have no handler.
      BlueServiceRegistry.getInstance(injector).register(SET_STATUS, StatusQueue.class);
    }
  }

  /** The program with the test's status handler among its root modules. */
  public static class App extends FbandroidApplication {
    @Override
    protected List<? extends Module> getModules() {
      // Keeps all of the program's modules and appends StatusModule, so the tests run against the
      // full program graph plus the status handler.
      return ImmutableList.<Module>builder().addAll(super.getModules())
          .add(new StatusModule()).build();
    }
  }

  private FbInjector injector;
  private ApiServerStandIn server;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn()
        .answer("GET", "/method/user.getInfo", 200, "{\"name\":\"Ada\"}")
        .answer("POST", "/status", 200, "{\"ok\":true}")
        .start();
    // FLOW is static, so it is cleared before each test and then holds only that test's flow.
    RecordingObserver.FLOW.clear();
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void methodRunsAgainstTheServerAndParsesItsAnswer() {
    String name = SingleMethodRunnerImpl.getProvider(injector).get()
        .runMethod(new UserNameMethod(), "42");
    assertEquals("Ada", name);
    assertTrue(server.getRequests().toString(),
        server.getRequests().get(0).startsWith("GET /method/user.getInfo?uid=42"));
    // Expected order: beforeSend, then the response beginning with status 200, then finished, with
    // no error entry.
    assertEquals(ImmutableList.of("send GET", "began 200", "finished"), RecordingObserver.FLOW);
  }

  /** A batch component with one operation, keeping the result of its own name. */
  static class OneOperation implements BatchComponent {
    /**
     * The operation's name is the key used to look up its result in the batch results.
     */
    final BatchOperation operation;
    Object result;

    OneOperation(BatchOperation operation) {
      this.operation = operation;
    }

    @Override
    public List<BatchOperation> getBatchOperations() {
      return ImmutableList.of(operation);
    }

    @Override
    public void handleResults(Map<String, Object> results) {
      // Takes only its own operation's result; the map also holds the other components' results.
      result = results.get(operation.getName());
    }
  }

  @Test
  public void batchGivesEachMethodItsOwnPart() {
    // A GET method and a POST method are given distinct names so each result can be picked out of
    // the shared results map.
    OneOperation name = new OneOperation(
        BatchOperation.newBuilder(new UserNameMethod(), "42").setName("name").build());
    OneOperation status = new OneOperation(
        BatchOperation.newBuilder(new SetStatusMethod(), "hi").setName("status").build());
    // Once run returns, each component has taken its own result by name, so one batch answered
    // both methods.
    BatchComponentRunner.getInstance(injector).run("batch", new CallerContext(getClass()),
        ImmutableList.<BatchComponent>of(name, status), null);
    assertEquals("Ada", name.result);
    assertEquals(Boolean.TRUE, status.result);

    // Runs the same two operations through the batcher directly with its flag set to true; results
    // come back keyed by operation name.
    Map<String, Object> streamed = MethodBatcherImpl.getInstance(injector).runBatch("batch",
        ImmutableList.of(name.operation, status.operation), true, null, null);
    assertEquals("Ada", streamed.get("name"));
    assertEquals(Boolean.TRUE, streamed.get("status"));

    // The first batch went as one request whose parts carry the GET as a relative URL with its
    // query and the POST's form body as text=hi. The second run's request must end with &flush=1.
    String request = server.getRequests().get(0);
    assertTrue(request, request.contains("\"relative_url\":\"method/user.getInfo?uid=42\""));
    assertTrue(request, request.contains("\"body\":\"text=hi\""));
    assertTrue(server.getRequests().get(1), server.getRequests().get(1).endsWith("&flush=1"));
  }

  @Test
  public void serverErrorEndsInTheServiceExceptionItsCodeSays() throws Exception {
    // Replaces the 200 answer so the status POST fails with an error object.
    server.answer("POST", "/status", 400,
        "{\"error\":{\"code\":190,\"message\":\"Session expired\"}}");
    Bundle bundle = new Bundle();
    bundle.putString("text", "hi");
    try {
      injector.getInstance(BlueServiceOperationFactory.class).newOperation(SET_STATUS, bundle)
          .start().get(30, TimeUnit.SECONDS);
      fail();
    } catch (ExecutionException e) {
      // The cast assumes the cause is a ServiceException; its result data carries the parsed error
      // code and message.
      ServiceException serviceException = (ServiceException) e.getCause();
      assertEquals(ErrorCode.API_ERROR, serviceException.getErrorCode());
      ApiErrorResult error = (ApiErrorResult) serviceException.getResult().getResultData();
      assertEquals(190, error.getErrorCode());
      assertEquals("Session expired", error.getErrorMessage());
      // The observer must see the 400 begin and then an IO error while reading the answer, with no
      // finished entry.
      assertEquals(ImmutableList.of("send POST", "began 400", "error READ_RESPONSE"),
          RecordingObserver.FLOW);
    }

    // A 500 whose body is not a JSON error object must map to ErrorCode.OTHER rather than
    // API_ERROR.
    server.answer("POST", "/status", 500, "Internal error");
    try {
      injector.getInstance(BlueServiceOperationFactory.class).newOperation(SET_STATUS, bundle)
          .start().get(30, TimeUnit.SECONDS);
      fail();
    } catch (ExecutionException e) {
      assertEquals(ErrorCode.OTHER, ((ServiceException) e.getCause()).getErrorCode());
    }
  }
}
