package com.facebook.registration.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.inject.FbInjector;
import com.facebook.registration.activity.NewAccountRegistrationActivity;
import com.facebook.registration.service.AccountRegistrationServiceHandler;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * A step of registration: its title, its fields (added by each step) and a button that sends what
 * the user gave so far to the server; the server's answer moves the user on or shows its error.
 */
public class BaseRegistrationStepFragment extends Fragment {
  protected BlueServiceOperationFactory operationFactory;
  private TextView errorView;

  public void inject(BlueServiceOperationFactory operationFactory) {
    this.operationFactory = operationFactory;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FbInjector.getInjector(getActivity()).injectComponent(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
    LinearLayout layout = new LinearLayout(getActivity());
    layout.setOrientation(LinearLayout.VERTICAL);
    TextView title = new TextView(getActivity());
    title.setText(getTitle());
    layout.addView(title);
    addFields(layout);
    errorView = new TextView(getActivity());
    layout.addView(errorView);
    Button next = new Button(getActivity());
    next.setText(getButtonText());
    next.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        errorView.setText(null);
        readFields(getRegistrationActivity().getRegistrationData());
        submit();
      }
    });
    layout.addView(next);
    return layout;
  }

  protected String getTitle() {
    return "";
  }

  protected String getButtonText() {
    return getString(android.R.string.ok);
  }

  /** Adds the step's own fields under its title. */
  protected void addFields(LinearLayout layout) {
  }

  /** Puts what the user typed into the registration's data. */
  protected void readFields(Bundle data) {
  }

  /** Sends the step's data; by default it is validated by the server before the next step. */
  protected void submit() {
    runOperation(AccountRegistrationServiceHandler.VALIDATE_OPERATION_TYPE);
  }

  protected final NewAccountRegistrationActivity getRegistrationActivity() {
    return (NewAccountRegistrationActivity) getActivity();
  }

  protected final void runOperation(OperationType type) {
    Bundle params = new Bundle();
    params.putBundle(AccountRegistrationServiceHandler.REGISTRATION_DATA,
        new Bundle(getRegistrationActivity().getRegistrationData()));
    // The answer is shown on the UI thread.
    Futures.addCallback(operationFactory.newOperation(type, params).start(),
        new FutureCallback<OperationResult>() {
          @Override
          public void onSuccess(OperationResult result) {
            if (isAdded()) {
              onStepDone(result);
            }
          }

          @Override
          public void onFailure(Throwable t) {
            errorView.setText(t instanceof ServiceException
                ? ((ServiceException) t).getResult().getErrorDescription() : t.toString());
          }
        }, getActivity()::runOnUiThread);
  }

  /** The server took the step: on to the next one. */
  protected void onStepDone(OperationResult result) {
    getRegistrationActivity().nextStep();
  }
}
