/*
 * Runs the show test through JUnitCore so that Robolectric hosts Screen1 from a plain main method.
 * The first argument, if any, travels as the start.click system property to show. show prints the
 * screen, clicks the public field of that name and prints again. print walks the layout's children
 * in order and names each one by the public field whose component owns that view.
 */
package valvadex.ai_welcome.verygood_2021_3;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts Screen1 under Robolectric, its host here, and prints what the screen shows. Given a
 * component's name, it then clicks that component and prints the screen again.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  public static void main(String[] args) {
    if (args.length > 0) {
      // The test runner makes the test object itself, so a system property is how the name reaches
      // show.
      System.setProperty("start.click", args[0]);
    }
    Result result = new JUnitCore().run(Start.class);
    result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
    // Robolectric's main thread would keep the JVM running.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void show() throws Exception {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    print(screen);
    String name = System.getProperty("start.click");
    if (name != null) {
      System.out.println("Clicking " + name);
      ((AndroidViewComponent) Screen1.class.getField(name).get(screen)).getView().performClick();
      print(screen);
    }
  }

  private static void print(Screen1 screen) throws IllegalAccessException {
    System.out.println("Title: " + screen.getTitle()
        + " (title bar " + (screen.getActionBar().isShowing() ? "shown" : "hidden") + ")");
    ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    for (int i = 0; i < layout.getChildCount(); i++) {
      View view = layout.getChildAt(i);
      // getFields gives public fields only, inherited ones included. Each child is printed once
      // for every field holding its component, and a child that no field holds is not printed.
      for (Field field : Screen1.class.getFields()) {
        if (field.get(screen) instanceof AndroidViewComponent component && component.getView() == view) {
          // Lines look like "  Label1: Label "text", shown", with ", at" and the loaded URL added
          // for a web view.
          System.out.println("  " + field.getName() + ": " + component.getClass().getSimpleName()
              + ((view instanceof TextView text) ? " \"" + text.getText() + "\"" : "")
              + ((view.getVisibility() == View.VISIBLE) ? ", shown" : ", hidden")
              + ((view instanceof WebView web) ? ", at " + web.getUrl() : ""));
        }
      }
    }
  }
}
