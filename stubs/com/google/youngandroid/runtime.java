// Stand-in for the blocks language's runtime module, com.google.youngandroid.runtime: the state
// and helpers that compiled screens call. Components are reached by name through the current
// form's environments.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class runtime implements Runnable {
  /** True while the companion app applies blocks live. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
  /** The blocks' null value: Java's null. */
  public static Object $Stthe$Mnnull$Mnvalue$St;
  /** The current form. */
  public static Object $Stthis$Mnform$St;
  private static boolean defined;

  /** The module's body. It sets the state once: a later run changes nothing. */
  @Override
  public void run() {
    if (!defined) {
      defined = true;
      $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  public static void initRuntime() {
    setThisForm();
  }

  /** Makes the form being built the current form. */
  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Environment currentFormEnvironment(String field) throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    currentFormEnvironment("form$Mnenvironment").put(name, value);
    return value;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = currentFormEnvironment("global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type) throws Throwable {
    return callComponentMethod(componentName, property, LList.list1(value), LList.list1(type));
  }

  /**
   * Calls the member of that name on the component of that name, each argument coerced to its type
   * symbol. A member that is not there, or arguments that do not fit it, give a YailRuntimeError.
   */
  public static Object callComponentMethod(Object componentName, Object member, Object args, Object types) throws Throwable {
    Object component = currentFormEnvironment("form$Mnenvironment").get((Symbol) componentName);
    List<Object> coerced = new ArrayList<>();
    try {
      for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
        coerced.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar()));
      }
      return ((Procedure) GetNamedPart.getNamedPart.apply2(component, member)).applyN(coerced.toArray());
    } catch (NoSuchMethodException | IllegalArgumentException e) {
      throw new YailRuntimeError(member + " of " + componentName + " failed: " + e.getMessage(), "Invalid component call");
    }
  }

  private static Object coerce(Object value, Object type) {
    // Only text, number and boolean are checked here. Other types, such as component and list,
    // pass through unchanged, where the real runtime coerces them as well.
    switch (type.toString()) {
      case "text":
        return String.valueOf(value);
      case "number":
        return (value instanceof Number) ? value : new BigDecimal(String.valueOf(value));
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        throw new IllegalArgumentException(value + " is not a boolean");
      default:
        return value;
    }
  }

  /**
   * Makes a component inside the container of that name, keeps it in the current form's field
   * and environment under its name, sets its properties and initialises it.
   */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object propertiesThunk) throws Throwable {
    Object container = currentFormEnvironment("form$Mnenvironment").get((Symbol) containerName);
    Object component = Invoke.make.apply2(type, container);
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment((Symbol) name, component);
    ((Procedure) propertiesThunk).apply0();
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return component;
  }

  /** A value as the blocks see it: a collection becomes a list. */
  public static Object sanitizeComponentData(Object data) {
    // A collection becomes a plain LList here, where the real runtime makes a YailList and
    // converts other kinds of value too.
    return (data instanceof Collection) ? LList.makeList(((Collection<?>) data).toArray(), 0) : data;
  }
}
