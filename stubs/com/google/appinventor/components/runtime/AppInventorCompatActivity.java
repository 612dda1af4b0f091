// Stand-in for the component runtime's AppInventorCompatActivity: the Activity that screens build
// on.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
  private static boolean classicMode;

  /** Whether screens keep the classic look; the blocks set it before a screen is created. */
  public static void setClassicModeFromYail(boolean classic) {
    // The flag is only stored here, while the real activity reads classic mode to choose the
    // screens' theme.
    classicMode = classic;
  }
}
