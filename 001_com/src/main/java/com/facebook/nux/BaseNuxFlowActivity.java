package com.facebook.nux;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.inject.FbInjector;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the screens of the flow a subclass makes, one at a time: its title, subtitle and inner
 * layout over a previous and a next button. Next on the last screen completes the flow; previous
 * goes back one screen unless the screen's controller ends the flow there (a decline). It keeps
 * the context-scoped objects its screens are given.
 */
public abstract class BaseNuxFlowActivity extends Activity implements PropertyBag {
  private final Map<Object, Object> properties = new HashMap<>();
  private NuxFlow flow;
  private int screenIndex;

  protected abstract void inject(FbInjector injector);

  protected abstract NuxFlow createNuxFlow();

  /** Ends the flow; the result a subclass set goes back to the Activity that opened it. */
  protected void onNuxComplete() {
    finish();
  }

  @Override
  public synchronized Object getProperty(Object key) {
    return properties.get(key);
  }

  @Override
  public synchronized void setProperty(Object key, Object value) {
    properties.put(key, value);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    inject(FbInjector.get(this));
    flow = createNuxFlow();
    showScreen(0);
  }

  private void showScreen(int index) {
    screenIndex = index;
    final NuxScreen screen = flow.getScreens()[index];
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    TextView title = new TextView(this);
    title.setText(screen.title);
    layout.addView(title);
    TextView subtitle = new TextView(this);
    subtitle.setText(screen.subtitle);
    layout.addView(subtitle);
    layout.addView(LayoutInflater.from(this).inflate(screen.innerLayout, layout, false));
    if (screen.previousButtonText != null) {
      Button previous = new Button(this);
      previous.setText(screen.previousButtonText);
      previous.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (screen.controller.onPrevious()) {
            onNuxComplete();
          } else {
            showScreen(screenIndex - 1);
          }
        }
      });
      layout.addView(previous);
    }
    Button next = new Button(this);
    next.setText(screen.nextButtonText);
    next.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        screen.controller.onNext();
        if (screenIndex + 1 < flow.getScreens().length) {
          showScreen(screenIndex + 1);
        } else {
          onNuxComplete();
        }
      }
    });
    layout.addView(next);
    setContentView(layout);
  }
}
