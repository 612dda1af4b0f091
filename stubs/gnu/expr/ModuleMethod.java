// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure of a module body, told apart there by
// its selector. A call goes to the body's apply0..apply4 by its argument count.
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  private final Object name;

  /** numArgs is Kawa's argument-count word, 4096 * maximum + minimum; the body checks the count. */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    // numArgs is dropped here, while Kawa's ModuleMethod keeps it and reports it through
    // numArgs().
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    return module.applyN(this, args);
  }

  @Override
  public String toString() {
    return "#<procedure " + name + ">";
  }
}
