// Stand-in for Kawa 1.x's gnu.mapping.Values: multiple return values. Only empty, no value at all,
// is made here.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  public static final Values empty = new Values();

  private Values() {}

  /** Writes a plain value to the consumer; empty writes nothing. */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
