// Stand-in for the component runtime's ImagePicker: a button for picking an image. The picking,
// the device's gallery, is not here.
package com.google.appinventor.components.runtime;

public class ImagePicker extends ButtonBase {
  public ImagePicker(Form container) {
    super(container);
  }
}
