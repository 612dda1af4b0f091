// Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotSet: set-field!, which sets an object's public field
// named by a symbol.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotSet extends Procedure {
  public static final SlotSet set$Mnfield$Ex = new SlotSet();

  /** args: the object, the field's name, then the value. */
  @Override
  public Object applyN(Object[] args) throws Throwable {
    args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
    // Null here; Kawa's set-field! returns no value.
    return null;
  }
}
