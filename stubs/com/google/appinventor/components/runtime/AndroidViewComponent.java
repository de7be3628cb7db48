// Stand-in for App Inventor's component runtime: AndroidViewComponent, a component on a view.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
  protected final Form form;
  private int width = -1;
  private int height = -1;

  protected AndroidViewComponent(ComponentContainer container) {
    form = container.$form();
  }

  public abstract View getView();

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** -1 automatic, -2 fill parent, otherwise pixels at 160 dpi. */
  public void Width(int width) {
    this.width = width;
    resize();
  }

  public void Height(int height) {
    this.height = height;
    resize();
  }

  public void Visible(boolean visible) {
    getView().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public boolean Visible() {
    return getView().getVisibility() == View.VISIBLE;
  }

  private void resize() {
    ViewGroup.LayoutParams params = getView().getLayoutParams();
    if (params != null) {
      params.width = pixels(width);
      params.height = pixels(height);
      getView().setLayoutParams(params);
    }
  }

  private int pixels(int length) {
    if (length == -2) {
      return ViewGroup.LayoutParams.MATCH_PARENT;
    }
    // Any negative length other than -2 wraps content here, while App Inventor reads lengths of
    // -1000 and below as percentages.
    return length < 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
        : Math.round(length * form.getResources().getDisplayMetrics().density);
  }
}
