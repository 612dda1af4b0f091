// Stand-in for the component runtime's Button: fires Click when its view is clicked.
package com.google.appinventor.components.runtime;

public class Button extends ButtonBase {
  public Button(Form container) {
    super(container);
    getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }
}
