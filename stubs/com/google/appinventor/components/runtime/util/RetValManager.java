// Stand-in for the component runtime's RetValManager: hands results to the live-session channel.
// The companion app that reads that channel is not here, so what it would get is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", "Error result: " + error);
  }
}
