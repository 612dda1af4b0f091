// Stand-in for the component runtime's AndroidViewComponent: a component that shows as one view,
// added to its form's layout when it is made.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
  protected final Form container;
  private final View view;

  protected AndroidViewComponent(Form container, View view) {
    this.container = container;
    this.view = view;
    container.layout.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  public View getView() {
    return view;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container;
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /** -2 fills the form's width, -1 is the view's own width, n >= 0 is n pixels. */
  public void Width(int width) {
    // Percent widths, which the real component passes as -1000 and below, are taken here as plain
    // pixel values.
    view.getLayoutParams().width = (width == -2) ? LayoutParams.MATCH_PARENT : (width == -1) ? LayoutParams.WRAP_CONTENT : width;
    view.requestLayout();
  }

  /** Runs once the component has all its properties; most components have nothing to do then. */
  public void Initialize() {}
}
