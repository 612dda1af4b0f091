// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: Scheme's format, here the ~A directive only.
package gnu.kawa.functions;

public class Format {
  /** Replaces each ~A in format, in turn, with the display text of the next argument. */
  public static String formatToString(int column, Object format, Object... args) {
    // column is ignored here, and directives other than ~A stay as plain text.
    String text = format.toString();
    StringBuilder out = new StringBuilder();
    int from = 0;
    for (Object arg : args) {
      int at = text.indexOf("~A", from);
      out.append(text, from, at).append(arg);
      from = at + 2;
    }
    return out.append(text.substring(from)).toString();
  }
}
