// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo: the registry of module instances, one per class.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

  public static void register(Object module) {
    instances.put(module.getClass(), module);
  }

  /** The registered instance of a module class, made and registered on first use. */
  public static Object instanceOf(Class<?> moduleClass) throws ReflectiveOperationException {
    Object module = instances.get(moduleClass);
    if (module == null) {
      module = moduleClass.getConstructor().newInstance();
      register(module);
    }
    return module;
  }
}
