// Stand-in for the component runtime's Form: the Activity that is one screen and holds its
// components in a vertical layout. onCreate runs the screen's $define(), which builds it.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Toast;

public abstract class Form extends AppInventorCompatActivity implements Component, HandlesEventDispatching {
  private static Form activeForm;

  LinearLayout layout;
  private String aboutScreen;
  private boolean actionBar;
  private String appName;
  private String icon;
  private boolean showListsAsJson;
  private String sizing;
  private String theme;
  private int versionCode;
  private String versionName;

  /** The form being built or shown: the one whose onCreate ran last. */
  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
  }

  public abstract void $define();

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  /** Tells the user that a block could not run because a permission was denied. */
  public void PermissionDenied(Component component, String functionName, String permissionName) {
    // Only a toast here; the real form first offers a PermissionDenied event to the blocks and
    // reports an error only if none handles it.
    Toast.makeText(this, "Permission " + permissionName + " was denied in " + functionName, Toast.LENGTH_LONG).show();
  }

  public void callInitialize(Object component) {
    ((AndroidViewComponent) component).Initialize();
  }

  public void AboutScreen(String text) {
    // AboutScreen, AppName, Icon, ShowListsAsJson, Sizing, Theme and the version properties are
    // only stored here. The real form applies several of them, such as Theme and ShowListsAsJson.
    aboutScreen = text;
  }

  public void ActionBar(boolean shown) {
    actionBar = shown;
  }

  /** 1 top, 2 centre, 3 bottom. */
  public void AlignVertical(int alignment) {
    layout.setGravity(new int[] { Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM }[alignment - 1]);
  }

  public void AppName(String name) {
    appName = name;
  }

  public void Icon(String asset) {
    icon = asset;
  }

  /** The colour of the action bar. */
  public void PrimaryColor(int color) {
    getActionBar().setBackgroundDrawable(new ColorDrawable(color));
  }

  /** The colour of the status bar. */
  public void PrimaryColorDark(int color) {
    getWindow().setStatusBarColor(color);
  }

  public void ShowListsAsJson(boolean json) {
    showListsAsJson = json;
  }

  public void Sizing(String sizing) {
    this.sizing = sizing;
  }

  public void Theme(String theme) {
    this.theme = theme;
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    if (visible) {
      getActionBar().show();
    } else {
      getActionBar().hide();
    }
  }

  public void VersionCode(int code) {
    versionCode = code;
  }

  public void VersionName(String name) {
    versionName = name;
  }
}
