/*
 * Drives Screen1 under Robolectric: each test builds the activity, whose Form.onCreate runs
 * $define, then acts on its views (clicks, web client callbacks, the page's script object) and
 * checks views, dialogs, toasts and logs. Recording notes, in call order, each name and generic
 * handler that EventDispatcher offers an event to. The runtime module's current form and repl flag
 * are static and outlive a test. Tests that change them therefore set them right before acting or
 * restore them in a finally block.
 */
package valvadex.ai_welcome.verygood_2021_3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.List;

import kawa.lib.misc;
import kawa.standard.require;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /** Screen1 as it is, noting each event that its dispatch is offered and what it answers. */
  public static class Recording extends Screen1 {
    /**
     * Entries read "Name$Event handled b" for a named dispatch and "any$Kind$Event
     * notAlreadyHandled b" for the generic one, so one list shows both the order of the offers and
     * each answer.
     */
    final List<String> offered = new ArrayList<>();

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      boolean handled = super.dispatchEvent(component, componentName, eventName, args);
      offered.add(componentName + "$" + eventName + " handled " + handled);
      return handled;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
      offered.add("any$" + getSimpleName(component) + "$" + eventName + " notAlreadyHandled " + notAlreadyHandled);
      super.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
    }
  }

  /**
   * setup() takes the activity through create, start and resume, so $define has made every
   * component before this returns.
   */
  private static <T extends Screen1> T open(Class<T> screen) {
    return Robolectric.buildActivity(screen).setup().get();
  }

  private static String text(AndroidViewComponent component) {
    return ((TextView) component.getView()).getText().toString();
  }

  /**
   * The shadow keeps the argument of the last loadUrl call; no page is fetched.
   */
  private static String url(WebViewer webViewer) {
    return shadowOf((WebView) webViewer.getView()).getLastLoadedUrl();
  }

  /**
   * A handler that always fails; bound under an event's symbol with addToFormEnvironment, it runs
   * in place of the screen's own handler when that event is dispatched.
   */
  private static Procedure throwing(Throwable thrown) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
        throw thrown;
      }
    };
  }

  private static AlertDialog alert() {
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  @Test
  public void opensScreen1WithItsComponentsInOrder() {
    Screen1 screen = open(Screen1.class);
    assertEquals("MediaSampleco", screen.getTitle().toString());
    assertFalse(screen.getActionBar().isShowing());
    assertEquals(Color.WHITE, screen.getWindow().getStatusBarColor());
    LinearLayout layout = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    // LinearLayout.setGravity adds a start bit when no horizontal gravity is given, so only the
    // vertical bits are compared: AlignVertical(2) picks CENTER_VERTICAL, 16, and the mask cuts
    // the start bits back off.
    assertEquals(Gravity.CENTER_VERTICAL, layout.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
    List<View> shown = new ArrayList<>();
    for (int i = 0; i < layout.getChildCount(); i++) {
      shown.add(layout.getChildAt(i));
    }
    // Each component's constructor appends its view to the form's layout, so this is the order in
    // which $define made them.
    assertEquals(List.of(screen.ButtonLogin.getView(), screen.ImagePicker1.getView(), screen.WebViewer1.getView(),
        screen.Label1.getView()), shown);
    assertEquals("media.sampleco", text(screen.ButtonLogin));
    assertEquals(View.GONE, screen.ButtonLogin.getView().getVisibility());
    assertTrue(screen.ButtonLogin.getView().getBackground() instanceof BitmapDrawable);
    assertEquals("Login Image", text(screen.ImagePicker1));
    assertTrue(((GradientDrawable) screen.ImagePicker1.getView().getBackground()).getCornerRadius() > 0);
    assertEquals("https://sampleco.example/", url(screen.WebViewer1));
    assertEquals("Media.Sampleco.example", text(screen.Label1));
    // TextView.setGravity adds TOP when no vertical bit is given: CENTER_HORIZONTAL (1) reads back
    // as 49, and the mask leaves 1.
    assertEquals(Gravity.CENTER_HORIZONTAL, ((TextView) screen.Label1.getView()).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.Label1.getView().getLayoutParams().width);
  }

  @Test
  public void clickingButtonLoginOpensTheMediaSite() {
    Screen1 screen = open(Screen1.class);
    screen.ButtonLogin.getView().performClick();
    assertEquals("https://media.sampleco.example", url(screen.WebViewer1));
  }

  @Test
  public void dispatchIgnoresAnotherObjectAndDropsAnUnboundName() {
    Recording screen = open(Recording.class);
    // The ButtonLogin name comes with the ImagePicker1 object: the screen answers false, and
    // WebViewer1 keeps its home page.
    assertFalse(screen.dispatchEvent(screen.ImagePicker1, "ButtonLogin", "Click", new Object[0]));
    assertEquals("https://sampleco.example/", url(screen.WebViewer1));
    screen.offered.clear();

    // EventDispatcher keeps names per form and event, so the next click is offered under this
    // unbound name after ButtonLogin, which the screen registered while being built.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    screen.ButtonLogin.getView().performClick();
    screen.ButtonLogin.getView().performClick();
    // First click: ButtonLogin handles it, the screen refuses and drops Ghost, and the generic
    // Button handler is told the click was handled. Second click: Ghost is gone. EventDispatcher
    // loops over a copy, so removing the name mid-loop did not disturb the loop.
    assertEquals(List.of("ButtonLogin$Click handled true", "Ghost$Click handled false",
        "any$Button$Click notAlreadyHandled false", "ButtonLogin$Click handled true",
        "any$Button$Click notAlreadyHandled false"), screen.offered);
  }

  @Test
  public void pageLoadedReachesWebViewer1AndEveryWebViewersHandler() {
    Recording screen = open(Recording.class);
    WebView web = (WebView) screen.WebViewer1.getView();
    runtime.$Stthis$Mnform$St = null;
    // Robolectric's WebView fetches nothing, so the client callback is called the way a finished
    // load would call it.
    shadowOf(web).getWebViewClient().onPageFinished(web, "https://sampleco.example/");
    // PageLoaded has a name registered, so the named handler runs first and the generic one is
    // told the event was already handled.
    assertEquals(List.of("WebViewer1$PageLoaded handled true", "any$WebViewer$PageLoaded notAlreadyHandled false"),
        screen.offered);
    assertSame(screen, runtime.$Stthis$Mnform$St);
    assertNull(alert());
  }

  @Test
  public void webViewStringChangeReachesEveryWebViewersHandler() {
    Recording screen = open(Recording.class);
    runtime.$Stthis$Mnform$St = null;
    ((WebViewer.WebViewInterface) shadowOf((WebView) screen.WebViewer1.getView()).getJavascriptInterface("AppInventor"))
        .setWebViewString("hello");
    // The call is already on the main thread, so runOnUiThread dispatches at once. No name is
    // registered for WebViewStringChange, so only the generic handler is offered it, and it is
    // told the event is not yet handled.
    assertEquals(List.of("any$WebViewer$WebViewStringChange notAlreadyHandled true"), screen.offered);
    assertSame(screen, runtime.$Stthis$Mnform$St);
    assertNull(alert());
  }

  @Test
  public void aFailingHandlerShowsAnAlertThatEndsTheScreen() {
    Screen1 screen = open(Screen1.class);
    // Binds WebViewer1's symbol to Label1, so the Click handler's GoToUrl reaches a component
    // without that method; callComponentMethod turns this into a YailRuntimeError whose type
    // becomes the alert's title.
    screen.addToFormEnvironment(Screen1.webViewer1Sym, screen.Label1);
    screen.ButtonLogin.getView().performClick();
    assertEquals("Invalid component call", shadowOf(alert()).getTitle());

    screen.addToFormEnvironment(Screen1.buttonLoginClickSym, throwing(new IllegalStateException("boom")));
    screen.ButtonLogin.getView().performClick();
    assertEquals("Runtime Error", shadowOf(alert()).getTitle());
    assertEquals("boom", shadowOf(alert()).getMessage());

    screen.addToFormEnvironment(Screen1.anyWebViewerPageLoadedSym, throwing(new IllegalStateException("page")));
    WebView web = (WebView) screen.WebViewer1.getView();
    shadowOf(web).getWebViewClient().onPageFinished(web, "https://sampleco.example/");
    assertEquals("page", shadowOf(alert()).getMessage());

    alert().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // The dialog's button click reaches its listener through the main looper's queue, so the queue
    // must run before the finishing can be seen.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aPermissionFailureIsDeniedUnlessTheFormNeedsIt() {
    Screen1 screen = open(Screen1.class);
    screen.addToFormEnvironment(Screen1.buttonLoginClickSym, throwing(new PermissionException("CAMERA")));
    screen.ButtonLogin.getView().performClick();
    assertTrue(ShadowToast.getTextOfLatestToast().contains("CAMERA"));
    assertNull(alert());

    // From the screen's own PermissionNeeded handler, the same failure is not turned into a toast.
    // It is shown as a Runtime Error alert with the exception's message, and dispatch answers
    // false.
    screen.addToFormEnvironment(misc.string$To$Symbol("Screen1$PermissionNeeded"), throwing(new PermissionException("CAMERA")));
    assertFalse(screen.dispatchEvent(screen, "Screen1", "PermissionNeeded", new Object[0]));
    assertEquals("Runtime Error", shadowOf(alert()).getTitle());
    assertEquals("Permission CAMERA is needed", shadowOf(alert()).getMessage());
  }

  @Test
  public void stopBlocksExecutionEndsQuietly() {
    Screen1 screen = open(Screen1.class);
    screen.addToFormEnvironment(Screen1.buttonLoginClickSym, throwing(new StopBlocksExecution()));
    assertFalse(screen.dispatchEvent(screen.ButtonLogin, "ButtonLogin", "Click", new Object[0]));
    assertNull(alert());
  }

  @Test
  public void aFailureInRunIsReportedAndDefineGoesOn() {
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // runtime.run sets the repl flag to FALSE only on its first run, so running the module first
    // keeps any later run from undoing the TRUE set here.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    // With the repl flag on and no current form, building the screen meets a failure in run. The
    // failure is shown as an alert, and $define still sets Screen1.Screen1.
    runtime.$Stthis$Mnform$St = null;
    try {
      Screen1 screen = open(Screen1.class);
      assertEquals("Runtime Error", shadowOf(alert()).getTitle());
      assertSame(screen, Screen1.Screen1);
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  @Test
  public void sendErrorHandsTheErrorsTextOn() {
    open(Screen1.class).sendError(new IllegalStateException("boom"));
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("RetValManager");
    assertEquals("Error result: java.lang.IllegalStateException: boom", logs.get(logs.size() - 1).msg);
  }

  @Test
  public void replRunAppliesScreen1ToTheCurrentForm() throws Throwable {
    Screen1 screen = open(Screen1.class);
    Button firstButton = screen.ButtonLogin;
    screen.setTitle("changed");
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    // With the repl flag on, this new Screen1's run is applied to the current form; the new
    // instance itself is never started as an activity.
    runtime.$Stthis$Mnform$St = screen;
    try {
      new Screen1().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    // A new Button in the field shows that run made the components again and stored them on the
    // existing screen, as addComponentWithinRepl does.
    assertNotSame(firstButton, screen.ButtonLogin);
    assertEquals("MediaSampleco", screen.getTitle().toString());
    assertEquals("media.sampleco", text(screen.ButtonLogin));
    assertEquals("Login Image", text(screen.ImagePicker1));
    assertEquals("Media.Sampleco.example", text(screen.Label1));
    assertEquals("https://sampleco.example/", url(screen.WebViewer1));
    screen.ButtonLogin.getView().performClick();
    assertEquals("https://media.sampleco.example", url(screen.WebViewer1));
  }
}
