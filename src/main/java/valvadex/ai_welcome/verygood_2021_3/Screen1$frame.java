/*
 * Routes calls on the form's ModuleMethod objects to the Screen1 instance held in form, choosing
 * the target by each method's selector number. For each argument count there is a matchN, which
 * checks the arguments and on success stores them in the CallContext with pc set to that count,
 * and an applyN, which casts the arguments and calls the Screen1 member. The Screen1 constructor
 * assigns the selector numbers and sets form before any ModuleMethod exists, so the case labels
 * here must agree with those numbers. A selector not listed for a given argument count falls
 * through to ModuleBody's default, and members with no result report Values.empty.
 */
package valvadex.ai_welcome.verygood_2021_3;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1$frame extends ModuleBody {
  /**
   * The form that every apply branch calls into; the Screen1 constructor assigns it right after
   * creating this frame and before building any ModuleMethod that points here.
   */
  Screen1 form;
  
  @Override
  public int match0(ModuleMethod proc, CallContext context) {
    int result = 0;
    switch (proc.selector) {
      case 29:
        context.proc = proc;
        context.pc = 0;
        break;
      case 28:
        context.proc = proc;
        context.pc = 0;
        break;
      case 27:
        context.proc = proc;
        context.pc = 0;
        break;
      case 26:
        context.proc = proc;
        context.pc = 0;
        break;
      case 25:
        context.proc = proc;
        context.pc = 0;
        break;
      case 24:
        context.proc = proc;
        context.pc = 0;
        break;
      case 23:
        context.proc = proc;
        context.pc = 0;
        break;
      case 22:
        context.proc = proc;
        context.pc = 0;
        break;
      case 19:
        context.proc = proc;
        context.pc = 0;
        break;
      case 18:
        context.proc = proc;
        context.pc = 0;
        break;
      case 32:
        context.proc = proc;
        context.pc = 0;
        break;
      case 31:
        context.proc = proc;
        context.pc = 0;
        break;
      default:
        // Any other selector is left to ModuleBody's default matching for zero arguments.
        result = super.match0(proc, context);
        break;
    } 
    return result;
  }
  
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    int result = 0;
    switch (proc.selector) {
      case 30:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        break;
      case 13:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        break;
      case 12:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        break;
      case 14:
        if (!(value1 instanceof Screen1)) {
          result = -786431;
          break;
        } 
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        break;
      case 7:
        // is-bound-in-form-environment works on a Symbol, so any other value is refused here
        // instead of failing the cast in apply1.
        if (!(value1 instanceof Symbol)) {
          result = -786431;
          break;
        } 
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        break;
      case 5:
        // Selector 5 also appears in match2 because lookup-in-form-environment takes one or two
        // arguments; both forms need a Symbol first.
        if (!(value1 instanceof Symbol)) {
          result = -786431;
          break;
        } 
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        break;
      case 3:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        break;
      case 2:
        if (!(value1 instanceof Screen1)) {
          result = -786431;
          break;
        } 
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        break;
      case 1:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        break;
      default:
        result = super.match1(proc, value1, context);
        break;
    } 
    return result;
  }
  
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    int result = 0;
    switch (proc.selector) {
      case 17:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break;
      case 11:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break;
      case 9:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break;
      case 8:
        if (!(value1 instanceof Symbol)) {
          result = -786431;
          break;
        } 
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break;
      case 5:
        if (!(value1 instanceof Symbol)) {
          result = -786431;
          break;
        } 
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break;
      case 4:
        if (!(value1 instanceof Symbol)) {
          result = -786431;
          break;
        } 
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break;
      default:
        result = super.match2(proc, value1, value2, context);
        break;
    } 
    return result;
  }
  
  @Override
  public int match3(ModuleMethod proc, Object value1, Object value2, Object value3, CallContext context) {
    int result = 0;
    switch (proc.selector) {
      case 21:
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.proc = proc;
        context.pc = 3;
        break;
      case 20:
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.proc = proc;
        context.pc = 3;
        break;
      default:
        result = super.match3(proc, value1, value2, value3, context);
        break;
    } 
    return result;
  }
  
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    // Starts as the rejection code and becomes 0 only after every check for the selector passes;
    // for 15 and 16 each later argument that fails gives a code one higher, e.g. a non-String
    // value3 yields -786429 and a non-String value4 yields -786428.
    int result = -786431;
    switch (proc.selector) {
      case 16:
        if (value1 instanceof Screen1) {
          context.value1 = value1;
          // Arguments that passed earlier checks are already stored in the context when a later
          // check fails, so a failed match can leave value1 set.
          if (!(value2 instanceof Component)) {
            result = -786430;
            break;
          } 
          context.value2 = value2;
          if (!(value3 instanceof String)) {
            result = -786429;
            break;
          } 
          context.value3 = value3;
          // The fourth argument of selector 16 is stored without a check; apply4 casts it to
          // Object[] and raises WrongType on failure.
          context.value4 = value4;
          context.proc = proc;
          context.pc = 4;
          result = 0;
        } 
        break;
      case 15:
        if (value1 instanceof Screen1) {
          context.value1 = value1;
          if (!(value2 instanceof Component)) {
            result = -786430;
            break;
          } 
          context.value2 = value2;
          if (!(value3 instanceof String)) {
            result = -786429;
            break;
          } 
          context.value3 = value3;
          if (!(value4 instanceof String)) {
            result = -786428;
            break;
          } 
          context.value4 = value4;
          context.proc = proc;
          context.pc = 4;
          result = 0;
        } 
        break;
      case 10:
        // add-to-components accepts any four values, so this branch sets result to 0 itself
        // instead of relying on the initial value.
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        result = 0;
        break;
      default:
        result = super.match4(proc, value1, value2, value3, value4, context);
        break;
    } 
    return result;
  }
  
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    Object result;
    switch (method.selector) {
      case 32:
        result = Screen1.label1Properties2();
        break;
      case 31:
        result = Screen1.label1Properties();
        break;
      case 29:
        result = Screen1.webViewerProperties2();
        break;
      case 28:
        result = Screen1.webViewerProperties();
        break;
      case 27:
        result = Screen1.imagePickerProperties2();
        break;
      case 26:
        result = Screen1.imagePickerProperties();
        break;
      case 25:
        result = this.form.ButtonLogin$Click();
        break;
      case 24:
        result = Screen1.buttonLoginProperties2();
        break;
      case 23:
        result = Screen1.buttonLoginProperties();
        break;
      case 22:
        result = Screen1.formProperties();
        break;
      case 19:
        // $define produces no value, so the call reports Values.empty to the Scheme caller.
        this.form.$define();
        result = Values.empty;
        break;
      case 18:
        result = Screen1.nullValue();
        break;
      default:
        result = super.apply0(method);
        break;
    } 
    return result;
  }
  
  @Override
  public Object apply1(ModuleMethod method, Object argument) throws Throwable {
    Object result;
    switch (method.selector) {
      case 30:
        result = this.form.WebViewer1$PageLoaded(argument);
        break;
      case 14:
        this.form.processException(argument);
        result = Values.empty;
        break;
      case 13:
        this.form.sendError(argument);
        result = Values.empty;
        break;
      case 12:
        this.form.addToFormDoAfterCreation(argument);
        result = Values.empty;
        break;
      case 7:
        {
          Symbol symbol;
          try {
            symbol = (Symbol)argument;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "is-bound-in-form-environment", 1, argument);
          } 
          // Boxed to the shared Boolean constants because callers in Screen1 test results by
          // identity against Boolean.FALSE.
          result = this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
          break;
        }
      case 5:
        {
          Symbol symbol;
          try {
            symbol = (Symbol)argument;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 1, argument);
          } 
          // The one-argument lookup gives Boolean.FALSE when the name is not bound.
          result = this.form.lookupInFormEnvironment(symbol);
          break;
        }
      case 3:
        this.form.androidLogForm(argument);
        result = Values.empty;
        break;
      case 2:
        {
          Bundle bundle;
          try {
            bundle = (Bundle)argument;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "onCreate", 1, argument);
          } 
          this.form.onCreate(bundle);
          result = Values.empty;
          break;
        }
      case 1:
        // Throws NullPointerException on a null argument, since getSimpleName calls getClass on
        // it.
        result = this.form.getSimpleName(argument);
        break;
      default:
        result = super.apply1(method, argument);
        break;
    } 
    return result;
  }
  
  @Override
  public Object apply2(ModuleMethod method, Object first, Object second) throws Throwable {
    Object result;
    switch (method.selector) {
      case 17:
        result = this.form.lookupHandler(first, second);
        break;
      case 11:
        this.form.addToGlobalVars(first, second);
        result = Values.empty;
        break;
      case 9:
        this.form.addToEvents(first, second);
        result = Values.empty;
        break;
      case 8:
        {
          Symbol symbol;
          try {
            symbol = (Symbol)first;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-global-var-environment", 1, first);
          } 
          this.form.addToGlobalVarEnvironment(symbol, second);
          result = Values.empty;
          break;
        }
      case 5:
        {
          Symbol symbol;
          try {
            symbol = (Symbol)first;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 1, first);
          } 
          // Two-argument form: second is the default returned when the name is unbound or the form
          // environment has not been created yet.
          result = this.form.lookupInFormEnvironment(symbol, second);
          break;
        }
      case 4:
        {
          Symbol symbol;
          try {
            symbol = (Symbol)first;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-form-environment", 1, first);
          } 
          this.form.addToFormEnvironment(symbol, second);
          result = Values.empty;
          break;
        }
      default:
        result = super.apply2(method, first, second);
        break;
    } 
    return result;
  }
  
  @Override
  public Object apply3(ModuleMethod method, Object first, Object second, Object third) throws Throwable {
    Object result;
    switch (method.selector) {
      case 21:
        result = this.form.any$WebViewer$WebViewStringChange(first, second, third);
        break;
      case 20:
        result = this.form.any$WebViewer$PageLoaded(first, second, third);
        break;
      default:
        result = super.apply3(method, first, second, third);
        break;
    } 
    return result;
  }
  
  @Override
  public Object apply4(ModuleMethod method, Object first, Object second, Object third, Object fourth) throws Throwable {
    Object result;
    switch (method.selector) {
      case 16:
        {
          Component component;
          try {
            component = (Component)first;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchGenericEvent", 1, first);
          } 
          String eventName;
          try {
            eventName = (String)second;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchGenericEvent", 2, second);
          } 
          // Scheme truth: only the Boolean.FALSE object counts as false, so any other value, null
          // included, gives true.
          boolean notAlreadyHandled = third != Boolean.FALSE;
          Object[] args;
          try {
            args = (Object[])fourth;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchGenericEvent", 4, fourth);
          } 
          this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
          result = Values.empty;
          break;
        }
      case 15:
        {
          Component component;
          try {
            component = (Component)first;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 1, first);
          } 
          String componentName;
          try {
            componentName = (String)second;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 2, second);
          } 
          String eventName;
          try {
            eventName = (String)third;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 3, third);
          } 
          Object[] args;
          try {
            args = (Object[])fourth;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 4, fourth);
          } 
          // The Java boolean from dispatchEvent is boxed to the shared constants so Scheme code
          // can test it by identity.
          result = this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
          break;
        }
      case 10:
        // The four values go to addToComponents in the order container, type, name, init thunk,
        // which $define later reads back by position.
        this.form.addToComponents(first, second, third, fourth);
        result = Values.empty;
        break;
      default:
        result = super.apply4(method, first, second, third, fourth);
        break;
    } 
    return result;
  }
}
