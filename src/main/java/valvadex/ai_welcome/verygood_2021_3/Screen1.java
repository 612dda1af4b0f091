/*
 * Defines one screen as an App Inventor Form whose components, properties and event handlers are
 * set up through the youngandroid runtime. run() creates the form and global-variable environments
 * and, for each component, either hands it to the runtime at once when the REPL flag is set or
 * queues it on lists of components, events, global variables and after-creation thunks. $define
 * then replays those queues in a fixed order: register events, force the after-creation thunks,
 * create each component inside its container, evaluate global variables, run property thunks and
 * call callInitialize. At event time dispatchEvent and dispatchGenericEvent find handlers in the
 * form environment by name and apply them, turning failures into alerts through processException.
 * Each callable member is wrapped in a ModuleMethod whose selector routes through Screen1$frame.
 */
package valvadex.ai_welcome.verygood_2021_3;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ImagePicker;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class Screen1 extends Form implements Runnable {
  /**
   * Thunk for selector 18, which yields Java null; $define queues it as the value thunk of
   * *the-null-value* in the global variables.
   */
  static ModuleMethod nullValueThunk;
  
  /**
   * Zero-argument property thunks, one pair per component: the unsuffixed thunk is handed to the
   * runtime in REPL mode and the one ending in 2 is queued for $define otherwise, though both
   * members of a pair set the same values.
   */
  static ModuleMethod label1PropertiesThunk;
  static ModuleMethod formPropertiesThunk;
  static ModuleMethod imagePickerPropertiesThunk;
  static ModuleMethod imagePickerPropertiesThunk2;
  static ModuleMethod webViewerPropertiesThunk;
  static ModuleMethod webViewerPropertiesThunk2;
  static ModuleMethod buttonLoginPropertiesThunk;
  static ModuleMethod buttonLoginPropertiesThunk2;
  static ModuleMethod label1PropertiesThunk2;
  public final ModuleMethod $define;
  public Button ButtonLogin;
  /**
   * Class name used in REPL mode; the second copy is queued for $define, which passes it to
   * Invoke.make to construct the Button.
   */
  static final FString buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
  static final FString buttonClassName2 = new FString("com.google.appinventor.components.runtime.Button");
  static final SimpleSymbol buttonLoginSym;
  static final SimpleSymbol buttonLoginClickSym;
  static final SimpleSymbol clickSym;
  static final SimpleSymbol imageSym;
  
  public Boolean $Stdebug$Mnform$St;
  
  /**
   * Maps names to components, handler procedures and the form itself; created in run(), so it is
   * null until run() has reached that step.
   */
  public Environment form$Mnenvironment;
  
  /**
   * Holds global variable values, filled by $define from each variable's value thunk; named after
   * the form with a -global-vars suffix.
   */
  public Environment global$Mnvar$Mnenvironment;
  
  /**
   * Queued (componentName . eventName) pairs, newest at the head; $define walks it without
   * reversing, so events register newest first.
   */
  public LList events$Mnto$Mnregister;
  
  /**
   * Each entry is (container type name initThunk), newest first; $define reverses it so components
   * are built in the order run() declared them.
   */
  public LList components$Mnto$Mncreate;
  
  /**
   * (var valThunk) entries, newest first; $define reverses the list before evaluating the thunks.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  
  /**
   * Thunks or promises queued by run(); $define reverses the list and forces them oldest first.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  
  public Symbol form$Mnname$Mnsymbol;
  
  /**
   * The live form; run() sets it to null and $define assigns this once run() has returned.
   */
  public static Screen1 Screen1;
  
  static final SimpleSymbol anyWebViewerPageLoadedSym;
  
  static final SimpleSymbol anyWebViewerStringChangeSym;
  
  static final SimpleSymbol getMessageSym;
  
  static final SimpleSymbol theNullValueSym;
  
  public final ModuleMethod lookup$Mnhandler;
  
  public final ModuleMethod process$Mnexception;
  
  public ImagePicker ImagePicker1;
  
  static final FString imagePickerClassName;
  
  static final FString imagePickerClassName2;
  
  static final SimpleSymbol imagePicker1Sym;
  
  static final SimpleSymbol shapeSym;
  
  public final ModuleMethod dispatchGenericEvent;
  
  public final ModuleMethod get$Mnsimple$Mnname;
  
  public final ModuleMethod onCreate;
  
  public final ModuleMethod send$Mnerror;
  
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  
  static final SimpleSymbol titleSym;
  
  static final SimpleSymbol widthSym;
  
  static final FString labelClassName;
  
  static final SimpleSymbol primaryColorDarkSym;
  
  static final SimpleSymbol themeSym;
  
  static final SimpleSymbol versionNameSym;
  
  static final SimpleSymbol appNameSym;
  
  static final SimpleSymbol aboutScreenSym;
  
  static final SimpleSymbol booleanSym;
  
  static final SimpleSymbol titleVisibleSym;
  
  static final SimpleSymbol numberSym;
  
  static final SimpleSymbol iconSym;
  
  static final SimpleSymbol showListsAsJsonSym;
  
  static final SimpleSymbol screen1Sym;
  
  static final SimpleSymbol primaryColorSym;
  
  static final SimpleSymbol alignVerticalSym;
  
  static final SimpleSymbol actionBarSym;
  
  static final SimpleSymbol sizingSym;
  
  static final SimpleSymbol versionCodeSym;
  
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  
  public final ModuleMethod add$Mnto$Mnevents;
  
  public final ModuleMethod add$Mnto$Mncomponents;
  
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  
  public final ModuleMethod android$Mnlog$Mnform;
  
  public final ModuleMethod dispatchEvent;
  
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  
  public final ModuleMethod any$WebViewer$PageLoaded;
  
  public final ModuleMethod any$WebViewer$WebViewStringChange;
  
  public final ModuleMethod ButtonLogin$Click;
  
  public WebViewer WebViewer1;
  
  static final SimpleSymbol ignoreSslErrorsSym;
  
  static final FString webViewerClassName2;
  
  static final FString webViewerClassName;
  
  static final SimpleSymbol webViewer1PageLoadedSym;
  
  static final SimpleSymbol usesLocationSym;
  
  static final SimpleSymbol webViewer1Sym;
  
  static final SimpleSymbol pageLoadedSym;
  
  static final SimpleSymbol goToUrlSym;
  
  public final ModuleMethod WebViewer1$PageLoaded;
  
  static final SimpleSymbol homeUrlSym;
  
  public Label Label1;
  
  static final FString labelClassName2;
  
  static final SimpleSymbol label1Sym;
  
  static final SimpleSymbol textSym;
  
  static final SimpleSymbol textPropertySym;
  
  static final SimpleSymbol visibleSym;
  
  static final SimpleSymbol textAlignmentSym;
  
  static final SimpleSymbol dispatchGenericEventSym;
  
  static final SimpleSymbol dispatchEventSym;
  
  static final SimpleSymbol getSimpleNameSym;
  
  static final SimpleSymbol androidLogFormSym;
  
  static final SimpleSymbol addToFormEnvironmentSym;
  
  static final SimpleSymbol lookupInFormEnvironmentSym;
  
  static final SimpleSymbol isBoundInFormEnvironmentSym;
  
  static final SimpleSymbol addToGlobalVarEnvironmentSym;
  
  static final SimpleSymbol addToEventsSym;
  
  static final SimpleSymbol addToComponentsSym;
  
  static final SimpleSymbol addToGlobalVarsSym;
  
  static final SimpleSymbol addToFormDoAfterCreationSym;
  
  static final SimpleSymbol sendErrorSym;
  
  static final IntNum intMinusTwo;
  
  static final IntNum intOne;
  
  static final IntNum intThree;
  
  static final IntNum intTwo;
  
  static final IntNum primaryColorDarkValue;
  
  static final IntNum primaryColorValue;
  
  /**
   * Argument type list for GoToUrl with one element, the text symbol, matching the one URL
   * argument passed in ButtonLogin$Click.
   */
  static final PairWithPosition goToUrlArgTypes;
  
  static final SimpleSymbol lookupHandlerSym;
  
  static {
    // Each symbol goes through readResolve, and the result is stored, so these fields hold the
    // symbol instances that lookups and property calls use for those names.
    try {
      lookupHandlerSym = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
      dispatchGenericEventSym = (SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent")).readResolve();
      dispatchEventSym = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
      sendErrorSym = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
      addToFormDoAfterCreationSym = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      addToGlobalVarsSym = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
      addToComponentsSym = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
      addToEventsSym = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
      addToGlobalVarEnvironmentSym = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
      isBoundInFormEnvironmentSym = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      lookupInFormEnvironmentSym = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
      addToFormEnvironmentSym = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
      androidLogFormSym = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
      getSimpleNameSym = (SimpleSymbol)(new SimpleSymbol("get-simple-name")).readResolve();
      labelClassName2 = new FString("com.google.appinventor.components.runtime.Label");
      intMinusTwo = IntNum.make(-2);
      widthSym = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
      textAlignmentSym = (SimpleSymbol)(new SimpleSymbol("TextAlignment")).readResolve();
      label1Sym = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
      labelClassName = new FString("com.google.appinventor.components.runtime.Label");
      pageLoadedSym = (SimpleSymbol)(new SimpleSymbol("PageLoaded")).readResolve();
      webViewer1PageLoadedSym = (SimpleSymbol)(new SimpleSymbol("WebViewer1$PageLoaded")).readResolve();
      webViewerClassName2 = new FString("com.google.appinventor.components.runtime.WebViewer");
      usesLocationSym = (SimpleSymbol)(new SimpleSymbol("UsesLocation")).readResolve();
      ignoreSslErrorsSym = (SimpleSymbol)(new SimpleSymbol("IgnoreSslErrors")).readResolve();
      homeUrlSym = (SimpleSymbol)(new SimpleSymbol("HomeUrl")).readResolve();
      webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
      imagePickerClassName2 = new FString("com.google.appinventor.components.runtime.ImagePicker");
      intOne = IntNum.make(1);
      shapeSym = (SimpleSymbol)(new SimpleSymbol("Shape")).readResolve();
      imagePicker1Sym = (SimpleSymbol)(new SimpleSymbol("ImagePicker1")).readResolve();
      imagePickerClassName = new FString("com.google.appinventor.components.runtime.ImagePicker");
      clickSym = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
      buttonLoginClickSym = (SimpleSymbol)(new SimpleSymbol("ButtonLogin$Click")).readResolve();
      textSym = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      goToUrlArgTypes = PairWithPosition.make(textSym, LList.Empty, "/tmp/1638974686912_0.3797148055036321-0/youngandroidproject/../src/valvadex/ai_welcome/verygood_2021_3/Screen1.yail", 172132);
      goToUrlSym = (SimpleSymbol)(new SimpleSymbol("GoToUrl")).readResolve();
      webViewer1Sym = (SimpleSymbol)(new SimpleSymbol("WebViewer1")).readResolve();
      visibleSym = (SimpleSymbol)(new SimpleSymbol("Visible")).readResolve();
      textPropertySym = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
      imageSym = (SimpleSymbol)(new SimpleSymbol("Image")).readResolve();
      buttonLoginSym = (SimpleSymbol)(new SimpleSymbol("ButtonLogin")).readResolve();
      versionNameSym = (SimpleSymbol)(new SimpleSymbol("VersionName")).readResolve();
      intThree = IntNum.make(3);
      versionCodeSym = (SimpleSymbol)(new SimpleSymbol("VersionCode")).readResolve();
      titleVisibleSym = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
      titleSym = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      themeSym = (SimpleSymbol)(new SimpleSymbol("Theme")).readResolve();
      sizingSym = (SimpleSymbol)(new SimpleSymbol("Sizing")).readResolve();
      showListsAsJsonSym = (SimpleSymbol)(new SimpleSymbol("ShowListsAsJson")).readResolve();
      // Two words {-1, 0}: the unsigned value 0xFFFFFFFF
      primaryColorDarkValue = IntNum.make(new int[] { -1, 0 });
      primaryColorDarkSym = (SimpleSymbol)(new SimpleSymbol("PrimaryColorDark")).readResolve();
      primaryColorValue = IntNum.make(new int[] { -1, 0 });
      primaryColorSym = (SimpleSymbol)(new SimpleSymbol("PrimaryColor")).readResolve();
      iconSym = (SimpleSymbol)(new SimpleSymbol("Icon")).readResolve();
      appNameSym = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
      numberSym = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
      intTwo = IntNum.make(2);
      alignVerticalSym = (SimpleSymbol)(new SimpleSymbol("AlignVertical")).readResolve();
      booleanSym = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
      actionBarSym = (SimpleSymbol)(new SimpleSymbol("ActionBar")).readResolve();
      aboutScreenSym = (SimpleSymbol)(new SimpleSymbol("AboutScreen")).readResolve();
      anyWebViewerStringChangeSym = (SimpleSymbol)(new SimpleSymbol("any$WebViewer$WebViewStringChange")).readResolve();
      anyWebViewerPageLoadedSym = (SimpleSymbol)(new SimpleSymbol("any$WebViewer$PageLoaded")).readResolve();
      theNullValueSym = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      getMessageSym = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      screen1Sym = (SimpleSymbol)(new SimpleSymbol("Screen1")).readResolve();
    } catch (Throwable throwable) {
      // Any failure during class setup is rethrown unchanged through rethrow rather than wrapped.
      throw rethrow(throwable);
    } 
  }
  
  /**
   * Used by dispatchGenericEvent to build handler names; e.g. a WebViewer object yields
   * "WebViewer". A null argument throws NullPointerException.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }
  
  @Override
  public void onCreate(Bundle icicle) {
    // Set before super.onCreate so the value is already in place while the superclass creates the
    // screen.
    AppInventorCompatActivity.setClassicModeFromYail(false);
    super.onCreate(icicle);
  }
  
  /**
   * The body is empty, so every call here, including the formatted messages from the environment
   * methods, produces no output.
   */
  public void androidLogForm(Object message) {}
  
  public void sendError(Object error) {
    // A null error is passed on as null rather than as the string "null".
    RetValManager.sendError((error == null) ? null : error.toString());
  }
  
  public void processException(Object ex) {
    try {
      // Calls ex.getMessage() through Scheme: getNamedPart yields the bound getMessage part and
      // applyToArgs invokes it with no arguments.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
      // Uses the error type of a YailRuntimeError as the title and "Runtime Error" for any other
      // exception; a null message is passed as null.
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(),
          (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = true;
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      // Identity check: another object bound under the same name does not get the event.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // args become a Scheme list so the handler receives them as separate parameters.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        } catch (StopBlocksExecution stopBlocksExecution) {
          // StopBlocksExecution ends the handler early; the event counts as not handled and no
          // alert is shown.
          handled = false;
        } catch (PermissionException permissionException) {
          permissionException.printStackTrace();
          boolean isForm = this == componentObject;
          // Only a PermissionNeeded event raised by the form itself goes to processException;
          // every other permission failure goes to PermissionDenied with the permission that was
          // needed.
          if (!isForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
            PermissionDenied(componentObject, eventName, permissionException.getPermissionNeeded());
          } else {
            processException(permissionException);
          } 
          handled = false;
        } catch (Throwable throwable) {
          // Any other failure is logged, printed and shown as an alert, and the event counts as
          // not handled.
          androidLogForm(throwable.getMessage());
          throwable.printStackTrace();
          processException(throwable);
          handled = false;
        } 
      } else {
        handled = false;
      } 
    } else {
      // The name is not bound in this form, so delegation for this event is dropped before
      // returning false.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    } 
    return handled;
  }
  
  public Object lookupHandler(Object componentName, Object eventName) {
    // Turns the full event name from EventDispatcher.makeFullEventName into a symbol and looks it
    // up; null names are passed on as null, and an unbound name yields Boolean.FALSE.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        (componentName == null) ? null : componentName.toString(),
        (eventName != null) ? eventName.toString() : null)));
  }
  
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$",
        getSimpleName(componentObject), "$", eventName));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // Boolean.FALSE from the lookup means no generic handler is bound, so the event is skipped
    // without error.
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler,
            lists.cons(componentObject,
            lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution stopBlocksExecution) {
        // the blocks stopped on purpose
      } catch (PermissionException permissionException) {
        permissionException.printStackTrace();
        boolean isForm = this == componentObject;
        if (!isForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
          PermissionDenied(componentObject, eventName, permissionException.getPermissionNeeded());
        } else {
          processException(permissionException);
        } 
      } catch (Throwable throwable) {
        androidLogForm(throwable.getMessage());
        throwable.printStackTrace();
        processException(throwable);
      } 
    } 
  }
  
  public boolean isBoundInFormEnvironment(Symbol name) {
    // Requires run() to have created form$Mnenvironment; unlike the two-argument lookup it does
    // not test for null.
    return this.form$Mnenvironment.isBound(name);
  }
  
  public void addToFormEnvironment(Symbol name, Object object) {
    // The formatted message is built on each call even though androidLogForm discards it.
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
    // A name that is already bound gets the new value in place of the old one.
    this.form$Mnenvironment.put(name, object);
  }
  
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // A null environment returns defaultValue without being touched.
    boolean environmentExists = this.form$Mnenvironment != null;
    // e.g. looking up ButtonLogin before $define has bound it returns defaultValue, which is
    // Boolean.FALSE in the one-argument form.
    return (environmentExists && this.form$Mnenvironment.isBound(name)) ? this.form$Mnenvironment.get(name) : defaultValue;
  }
  
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }
  
  public void addToEvents(Object componentName, Object eventName) {
    // Prepends, so run()'s two calls (ButtonLogin/Click, then WebViewer1/PageLoaded) give
    // ((WebViewer1 . PageLoaded) (ButtonLogin . Click)).
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // Entry positions matter: $define reads car as container, cadr as type, caddr as name and
    // cadddr as the init thunk.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }
  
  public void addToGlobalVars(Object var, Object valThunk) {
    // Each entry is a two-element list; $define reads the variable with car and its value thunk
    // with cadr.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  @Override
  public void $define() {
    try {
      // Scheme becomes the default language before run() evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in run() shows an alert but does not stop $define; the loops then process
        // whatever was queued before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      } 
      Screen1 = this;
      // Every queued component names Screen1 as its container, so this binding must exist before
      // the creation loop looks containers up.
      addToFormEnvironment(screen1Sym, this);
      LList events = this.events$Mnto$Mnregister;
      Pair eventPair;
      for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair)rest;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "arg0", -2, rest);
        } 
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = (componentName == null) ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        // Null names are passed on as null; each pair registers this form as the event's delegate.
        EventDispatcher.registerEventForDelegation(this, componentNameString, (eventName == null) ? null : eventName.toString());
      } 
      try {
        // Reversed once and reused by three loops, so creation, property thunks and callInitialize
        // all follow declaration order: ButtonLogin, ImagePicker1, WebViewer1, Label1.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Added at the head of the global list, so after the reversal below it is evaluated after
        // any globals queued by run().
        addToGlobalVars(theNullValueSym, nullValueThunk);
        Pair thunkPair;
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair)rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          } 
          // Forces each queued Promise; here that includes the form-properties promise from run(),
          // so the screen's own properties are set before any component exists.
          misc.force(thunkPair.getCar());
        } 
        Pair createPair;
        for (Object rest = components; rest != LList.Empty; rest = createPair.getCdr()) {
          try {
            createPair = (Pair)rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          } 
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 0, containerName);
          } 
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Builds the component from its class name with the container object as the single
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the object in the public field of the same name, e.g. ButtonLogin, which run()
          // had set to null.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-form-environment", 0, componentName);
          } 
          // Binding the name is what lets dispatchEvent's identity check and later container
          // lookups find this object.
          addToFormEnvironment(componentSymbol, componentObject);
        } 
        LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = varValPairs; rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair)rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          } 
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol)var;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-global-var-environment", 0, var);
          } 
          // Each variable's value is the result of calling its thunk; *the-null-value* gets null
          // from nullValue().
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        } 
        Pair initPair;
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair)rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          } 
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // An init thunk of Boolean.FALSE means the component has no properties to set.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          } 
        } 
        Pair initializePair;
        for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
          try {
            initializePair = (Pair)rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          } 
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads each component back from its field by name and initialises it only after every
          // component's properties have been set.
          callInitialize(SlotGet.field.apply2(this, componentName));
        } 
        // Returning here skips the handler below; only a YailRuntimeError from these loops becomes
        // an alert, while other failures reach rethrow.
        return;
      } catch (YailRuntimeError yailRuntimeError) {
        processException(yailRuntimeError);
      } 
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  // Unused helper: joins the names of the given symbols into one symbol
  public static SimpleSymbol symbolAppend$V(Object[] argsArray) throws Throwable {
    // e.g. the symbols a and bc give the symbol abc; an element that is not a Symbol raises
    // WrongType naming symbol->string.
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair)rest;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "arg0", -2, rest);
      } 
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol)car;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "symbol->string", 1, car);
      } 
      // Names are prepended and later reversed in place, so the joined string keeps the argument
      // order.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    } 
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence)appended;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "string->symbol", 1, appended);
    } 
    return misc.string$To$Symbol(sequence);
  }
  
  @Override
  public void run() {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable throwable = null;
    try {
      run(callContext);
    } catch (Throwable throwable1) {
      throwable = throwable1;
    } 
    ModuleBody.runCleanup(callContext, throwable, consumer);
  }
  
  /**
   * Loads and runs the youngandroid runtime module, resets the form's state, then registers each
   * handler, component and event either directly with the runtime when *this-is-the-repl* is not
   * Boolean.FALSE or on the queues that $define replays; it ends with runtime.initRuntime().
   */
  public final void run(CallContext callContext) throws Throwable {
    Consumer consumer = callContext.consumer;
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable)runtimeModule;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "java.lang.Runnable.run()", 1, runtimeModule);
    } 
    // The runtime module is run before any environment is created or any runtime call below is
    // made.
    runtimeRunnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The environments are named from the form symbol: "Screen1" here and "Screen1-global-vars"
    // for globals.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Sym));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screen1Sym), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
    Screen1 = null;
    this.form$Mnname$Mnsymbol = screen1Sym;
    // The four queues start empty on every run so a repeated run does not replay earlier entries.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object reloadedModule = require.find("com.google.youngandroid.runtime");
    Runnable reloadedRunnable;
    try {
      reloadedRunnable = (Runnable)reloadedModule;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "java.lang.Runnable.run()", 1, reloadedModule);
    } 
    reloadedRunnable.run();
    // In REPL mode the handler goes into the runtime's current form environment; otherwise into
    // this form's own environment, where dispatchGenericEvent looks it up.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addToCurrentFormEnvironment(anyWebViewerPageLoadedSym, any$WebViewer$PageLoaded), consumer);
    } else {
      addToFormEnvironment(anyWebViewerPageLoadedSym, any$WebViewer$PageLoaded);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addToCurrentFormEnvironment(anyWebViewerStringChangeSym, any$WebViewer$WebViewStringChange), consumer);
    } else {
      addToFormEnvironment(anyWebViewerStringChangeSym, any$WebViewer$WebViewStringChange);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // REPL mode applies the screen properties at once; the same values are in formProperties(),
      // which is queued below for the other mode.
      runtime.setAndCoerceProperty$Ex(screen1Sym, aboutScreenSym, "Welcome", textSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, actionBarSym, Boolean.TRUE, booleanSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, alignVerticalSym, intTwo, numberSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, appNameSym, "Sampleco", textSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, iconSym, "vglogo.gif", textSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, primaryColorSym, primaryColorValue, numberSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, primaryColorDarkSym, primaryColorDarkValue, numberSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, showListsAsJsonSym, Boolean.TRUE, booleanSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, sizingSym, "Responsive", textSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, themeSym, "AppTheme.Light.DarkActionBar", textSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, titleSym, "MediaSampleco", textSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, titleVisibleSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, versionCodeSym, intThree, numberSym);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Sym, versionNameSym, "vg_vers3_2021", textSym), consumer);
    } else {
      // Wrapped in a Promise so that forcing it in $define evaluates the thunk once.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    } 
    // Field reset; $define later assigns the constructed Button through SlotSet.
    this.ButtonLogin = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, buttonClassName, buttonLoginSym, buttonLoginPropertiesThunk), consumer);
    } else {
      addToComponents(screen1Sym, buttonClassName2, buttonLoginSym, buttonLoginPropertiesThunk2);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(buttonLoginClickSym, ButtonLogin$Click);
    } else {
      addToFormEnvironment(buttonLoginClickSym, ButtonLogin$Click);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the event is registered at once on the runtime's current form, cast to
      // HandlesEventDispatching.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ButtonLogin", "Click");
    } else {
      // Otherwise the pair is queued and registered by $define after run() returns.
      addToEvents(buttonLoginSym, clickSym);
    } 
    this.ImagePicker1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, imagePickerClassName, imagePicker1Sym, imagePickerPropertiesThunk), consumer);
    } else {
      addToComponents(screen1Sym, imagePickerClassName2, imagePicker1Sym, imagePickerPropertiesThunk2);
    } 
    this.WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, webViewerClassName, webViewer1Sym, webViewerPropertiesThunk), consumer);
    } else {
      addToComponents(screen1Sym, webViewerClassName2, webViewer1Sym, webViewerPropertiesThunk2);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(webViewer1PageLoadedSym, WebViewer1$PageLoaded);
    } else {
      addToFormEnvironment(webViewer1PageLoadedSym, WebViewer1$PageLoaded);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "WebViewer1", "PageLoaded");
    } else {
      addToEvents(webViewer1Sym, pageLoadedSym);
    } 
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, labelClassName, label1Sym, label1PropertiesThunk), consumer);
    } else {
      addToComponents(screen1Sym, labelClassName2, label1Sym, label1PropertiesThunk2);
    } 
    // Called last, after every component and handler of the screen has been registered or queued.
    runtime.initRuntime();
  }
  
  /**
   * Generic PageLoaded handler for any WebViewer: it passes each argument to
   * sanitizeComponentData, makes this form current and returns the global *the-null-value*,
   * falling back to the runtime's null value.
   */
  public Object any$WebViewer$PageLoaded(Object component, Object notAlreadyHandled, Object url) throws Throwable {
    runtime.sanitizeComponentData(component);
    runtime.sanitizeComponentData(notAlreadyHandled);
    runtime.sanitizeComponentData(url);
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(theNullValueSym, runtime.$Stthe$Mnnull$Mnvalue$St);
  }
  
  /**
   * Same shape as the PageLoaded handler, for WebViewStringChange events from any WebViewer.
   */
  public Object any$WebViewer$WebViewStringChange(Object component, Object notAlreadyHandled, Object value) throws Throwable {
    runtime.sanitizeComponentData(component);
    runtime.sanitizeComponentData(notAlreadyHandled);
    runtime.sanitizeComponentData(value);
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(theNullValueSym, runtime.$Stthe$Mnnull$Mnvalue$St);
  }
  
  /**
   * Sets each screen property by symbol with its declared type (text, boolean or number); the
   * result of the last call is returned. run() queues it as a Promise when not in REPL mode.
   */
  static Object formProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(screen1Sym, aboutScreenSym, "Welcome", textSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, actionBarSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, alignVerticalSym, intTwo, numberSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, appNameSym, "Sampleco", textSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, iconSym, "vglogo.gif", textSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, primaryColorSym, primaryColorValue, numberSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, primaryColorDarkSym, primaryColorDarkValue, numberSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, showListsAsJsonSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, sizingSym, "Responsive", textSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, themeSym, "AppTheme.Light.DarkActionBar", textSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, titleSym, "MediaSampleco", textSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, titleVisibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, versionCodeSym, intThree, numberSym);
    return runtime.setAndCoerceProperty$Ex(screen1Sym, versionNameSym, "vg_vers3_2021", textSym);
  }
  
  /**
   * REPL-mode property thunk for ButtonLogin; it sets the image and text and makes the button
   * invisible.
   */
  static Object buttonLoginProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(buttonLoginSym, imageSym, "vglogo.gif", textSym);
    runtime.setAndCoerceProperty$Ex(buttonLoginSym, textPropertySym, "media.sampleco", textSym);
    return runtime.setAndCoerceProperty$Ex(buttonLoginSym, visibleSym, Boolean.FALSE, booleanSym);
  }
  
  /**
   * Queued twin of buttonLoginProperties, run by $define with the same three settings.
   */
  static Object buttonLoginProperties2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(buttonLoginSym, imageSym, "vglogo.gif", textSym);
    runtime.setAndCoerceProperty$Ex(buttonLoginSym, textPropertySym, "media.sampleco", textSym);
    return runtime.setAndCoerceProperty$Ex(buttonLoginSym, visibleSym, Boolean.FALSE, booleanSym);
  }
  
  /**
   * Calls GoToUrl on WebViewer1 with one text argument, which matches the single type in
   * goToUrlArgTypes.
   */
  public Object ButtonLogin$Click() throws Throwable {
    // Makes this form current before the runtime looks up WebViewer1 by name and calls its method.
    runtime.setThisForm();
    return runtime.callComponentMethod(webViewer1Sym, goToUrlSym, 
        LList.list1("https://media.sampleco.example"), goToUrlArgTypes);
  }
  
  /**
   * ImagePicker1 properties: Shape is given the number one and Text a fixed caption.
   */
  static Object imagePickerProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(imagePicker1Sym, shapeSym, intOne, numberSym);
    return runtime.setAndCoerceProperty$Ex(imagePicker1Sym, textPropertySym, "Login Image", textSym);
  }
  
  static Object imagePickerProperties2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(imagePicker1Sym, shapeSym, intOne, numberSym);
    return runtime.setAndCoerceProperty$Ex(imagePicker1Sym, textPropertySym, "Login Image", textSym);
  }
  
  /**
   * Sets the home URL, IgnoreSslErrors to false and UsesLocation to true on WebViewer1.
   */
  static Object webViewerProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(webViewer1Sym, homeUrlSym, "https://sampleco.example/", textSym);
    runtime.setAndCoerceProperty$Ex(webViewer1Sym, ignoreSslErrorsSym, Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(webViewer1Sym, usesLocationSym, Boolean.TRUE, booleanSym);
  }
  
  static Object webViewerProperties2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(webViewer1Sym, homeUrlSym, "https://sampleco.example/", textSym);
    runtime.setAndCoerceProperty$Ex(webViewer1Sym, ignoreSslErrorsSym, Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(webViewer1Sym, usesLocationSym, Boolean.TRUE, booleanSym);
  }
  
  /**
   * Bound as WebViewer1$PageLoaded and registered for delegation; it passes the url to
   * sanitizeComponentData and returns *the-null-value*.
   */
  public Object WebViewer1$PageLoaded(Object url) throws Throwable {
    runtime.sanitizeComponentData(url);
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(theNullValueSym, runtime.$Stthe$Mnnull$Mnvalue$St);
  }
  
  /**
   * Label1 properties: a fixed text, TextAlignment set to one and Width set to minus two as
   * numbers.
   */
  static Object label1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1Sym, textPropertySym, "Media.Sampleco.example", textSym);
    runtime.setAndCoerceProperty$Ex(label1Sym, textAlignmentSym, intOne, numberSym);
    return runtime.setAndCoerceProperty$Ex(label1Sym, widthSym, intMinusTwo, numberSym);
  }
  
  static Object label1Properties2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1Sym, textPropertySym, "Media.Sampleco.example", textSym);
    runtime.setAndCoerceProperty$Ex(label1Sym, textAlignmentSym, intOne, numberSym);
    return runtime.setAndCoerceProperty$Ex(label1Sym, widthSym, intMinusTwo, numberSym);
  }
  
  /**
   * Registers the module, then creates the frame and links it back to this form before building
   * any ModuleMethod, since each one dispatches through the frame. Selector numbers must match the
   * cases in Screen1$frame: e.g. selector 25 becomes ButtonLogin$Click and frame.apply0 calls it
   * for that selector. The static thunk fields are reassigned by every new instance.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.form = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSym, 4097);
    onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSym, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSym, 8194);
    // Selector 5 serves both the one- and two-argument forms of the lookup; the frame chooses by
    // argument count.
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSym, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSym, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSym, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSym, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSym, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSym, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSym, 4097);
    send$Mnerror = new ModuleMethod(frame, 13, sendErrorSym, 4097);
    process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSym, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSym, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSym, 8194);
    // No name and no arguments: frame.apply0 returns nullValue() for selector 18.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 18, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime674788016260764005.scm:627");
    nullValueThunk = nullValueMethod;
    $define = new ModuleMethod(frame, 19, "$define", 0);
    any$WebViewer$PageLoaded = new ModuleMethod(frame, 20, anyWebViewerPageLoadedSym, 12291);
    any$WebViewer$WebViewStringChange = new ModuleMethod(frame, 21, anyWebViewerStringChangeSym, 12291);
    formPropertiesThunk = new ModuleMethod(frame, 22, null, 0);
    buttonLoginPropertiesThunk = new ModuleMethod(frame, 23, null, 0);
    buttonLoginPropertiesThunk2 = new ModuleMethod(frame, 24, null, 0);
    ButtonLogin$Click = new ModuleMethod(frame, 25, buttonLoginClickSym, 0);
    imagePickerPropertiesThunk = new ModuleMethod(frame, 26, null, 0);
    imagePickerPropertiesThunk2 = new ModuleMethod(frame, 27, null, 0);
    webViewerPropertiesThunk = new ModuleMethod(frame, 28, null, 0);
    webViewerPropertiesThunk2 = new ModuleMethod(frame, 29, null, 0);
    WebViewer1$PageLoaded = new ModuleMethod(frame, 30, webViewer1PageLoadedSym, 4097);
    label1PropertiesThunk = new ModuleMethod(frame, 31, null, 0);
    label1PropertiesThunk2 = new ModuleMethod(frame, 32, null, 0);
  }
  
  public Object lookupInFormEnvironment(Symbol symbol) {
    // Boolean.FALSE is the default because dispatchGenericEvent and lookupHandler's callers test
    // for that value.
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }
  
  static Object nullValue() {
    return null;
  }
  
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
