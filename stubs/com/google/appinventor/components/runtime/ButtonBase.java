// Stand-in for the component runtime's ButtonBase: what Button and ImagePicker share, a button
// view with text, an image and a shape.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.widget.TextView;
import java.io.IOException;
import java.io.InputStream;

public abstract class ButtonBase extends AndroidViewComponent {
  protected ButtonBase(Form container) {
    super(container, new android.widget.Button(container));
  }

  public void Text(String text) {
    ((TextView) getView()).setText(text);
  }

  /** Shows the asset of that name as the button; a missing asset leaves the button as it is. */
  public void Image(String asset) {
    try (InputStream in = container.getAssets().open(asset)) {
      getView().setBackground(Drawable.createFromStream(in, asset));
    } catch (IOException e) {
      Log.e("ButtonBase", "No image " + asset, e);
    }
  }

  /** 0 keeps the default look; 1 rounded, 2 rectangular, 3 oval. */
  public void Shape(int shape) {
    if (shape != 0) {
      GradientDrawable background = new GradientDrawable();
      background.setShape((shape == 3) ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
      background.setCornerRadius((shape == 1) ? 24 : 0);
      // The fill is a fixed light grey here, unlike the real button, which uses its
      // BackgroundColor.
      background.setColor(Color.LTGRAY);
      getView().setBackground(background);
    }
  }
}
