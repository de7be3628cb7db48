/*
 * Builds and runs an About screen with four labels, two buttons and an activity starter. run()
 * resets the form's environments and queues each component, its property-setting thunk, its click
 * handler binding and its event registration. If the runtime reports a live REPL, it instead
 * applies these through the runtime at once. $define then calls run(), registers the queued
 * events, evaluates global variables, forces deferred form setup, creates every component, runs
 * their property thunks and initializes them. At run time, dispatchEvent finds the handler bound
 * under a component's full event name and reports any failure through processException.
 */
package valvadex.ai_mletsch80.HttpReadyNas;

import android.widget.Toast;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The screen object itself; it also serves as the event dispatcher for its components and as the
 * container that the creation loop in $define passes to each component.
 */
public class about extends Form implements Runnable {
  /**
   * Cleared in run() and set to this in $define only after run() returns, so it stays null while
   * the components are being queued.
   */
  public static about about;
  /**
   * Zero-argument procedures whose selectors AboutFrame dispatches to the static init methods;
   * they are static but assigned in the constructor, so each new instance replaces them.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod initAboutFormThunk = null;
  static ModuleMethod initLabel1ReplThunk = null;
  static ModuleMethod initLabel1Thunk = null;
  static ModuleMethod initLabel3ReplThunk = null;
  static ModuleMethod initLabel3Thunk = null;
  static ModuleMethod initLabel2ReplThunk = null;
  static ModuleMethod initLabel2Thunk = null;
  static ModuleMethod initButton1ReplThunk = null;
  static ModuleMethod initButton1Thunk = null;
  static ModuleMethod initLabel4ReplThunk = null;
  static ModuleMethod initLabel4Thunk = null;
  static ModuleMethod initButton2ReplThunk = null;
  static ModuleMethod initButton2Thunk = null;
  static final SimpleSymbol closeBracketSymbol;
  static final SimpleSymbol resultIndicatorSymbol;
  static final SimpleSymbol failureSymbol;
  static final SimpleSymbol returnTagEnderSymbol;
  static final SimpleSymbol blockIdIndicatorSymbol;
  static final SimpleSymbol openBracketSymbol;
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol processExceptionSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  static final FString activityStarterType;
  static final FString activityStarterReplType;
  static final SimpleSymbol button2ClickSymbol;
  static final FString button2Type;
  static final IntNum button2Width;
  static final SimpleSymbol widthSymbol;
  static final IntNum button2TextColor;
  static final IntNum button2Shape;
  static final SimpleSymbol shapeSymbol;
  static final IntNum button2Height;
  static final SimpleSymbol button2Symbol;
  static final FString button2ReplType;
  static final FString label4Type;
  static final IntNum label4TextColor;
  static final SimpleSymbol label4Symbol;
  static final FString label4ReplType;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol button1ClickSymbol;
  static final SimpleSymbol startActivitySymbol;
  static final SimpleSymbol dataUriSymbol;
  static final SimpleSymbol actionSymbol;
  static final SimpleSymbol activityStarterSymbol;
  static final FString button1Type;
  static final IntNum button1TextColor;
  static final SimpleSymbol imageSymbol;
  static final IntNum button1Height;
  static final SimpleSymbol heightSymbol;
  static final DFloNum button1FontSize;
  static final SimpleSymbol button1Symbol;
  static final FString button1ReplType;
  static final FString label2Type;
  static final IntNum label2TextColor;
  static final DFloNum label2FontSize;
  static final SimpleSymbol label2Symbol;
  static final FString label2ReplType;
  static final FString label3Type;
  static final IntNum label3TextColor;
  static final DFloNum label3FontSize;
  static final SimpleSymbol booleanTypeSymbol;
  static final SimpleSymbol fontBoldSymbol;
  static final SimpleSymbol label3Symbol;
  static final FString label3ReplType;
  static final FString label1Type;
  static final IntNum label1TextColor;
  static final SimpleSymbol textColorSymbol;
  static final SimpleSymbol textSymbol;
  static final DFloNum label1FontSize;
  static final SimpleSymbol fontSizeSymbol;
  static final SimpleSymbol label1Symbol;
  static final FString label1ReplType;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol screenOrientationSymbol;
  static final SimpleSymbol openScreenAnimationSymbol;
  static final SimpleSymbol textTypeSymbol;
  static final SimpleSymbol closeScreenAnimationSymbol;
  static final IntNum formBackgroundColor;
  static final SimpleSymbol backgroundColorSymbol;
  static final SimpleSymbol numberTypeSymbol;
  static final IntNum alignVerticalValue;
  static final SimpleSymbol alignVerticalSymbol;
  static final SimpleSymbol theNullValueSymbol;
  static final SimpleSymbol getSymbol;
  static final SimpleSymbol showSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol makeTextSymbol;
  static final Class toastClass;
  static final SimpleSymbol replSymbol;
  static final SimpleSymbol aboutSymbol;
  /**
   * Per-thread locations of the runtime's bracket and indicator markers; processException reads
   * their current values to build the text it prints in REPL mode.
   */
  static final Location openBracketLocation;
  static final Location blockIdIndicatorLocation;
  static final Location returnTagEnderLocation;
  static final Location failureLocation;
  static final Location resultIndicatorLocation;
  static final Location closeBracketLocation;
  /**
   * Debug flag, set to FALSE on every run().
   */
  public Boolean $Stdebug$Mnform$St;
  public ActivityStarter ActivityStarter;
  public Button Button1;
  public Button Button2;
  public Label Label1;
  public Label Label2;
  public Label Label3;
  public Label Label4;
  /**
   * Holds component objects, event handler procedures and the repl flag by symbol; created anew in
   * each run().
   */
  public Environment form$Mnenvironment;
  public Environment global$Mnvar$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * The four pending lists are built by prepending, so the newest entry is first; $define reverses
   * the global-var, after-creation and component lists to process them in the order they were
   * added.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Procedure objects for this form's methods, all bound to one AboutFrame, so Scheme code can
   * call them through the selector numbers set in the constructor.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Button2$Click;

  static {
    // readResolve returns the interned symbol for each name, so these constants are the same
    // objects the runtime and the environments use; any failure is rethrown unchecked out of class
    // initialization.
    try {
      closeBracketSymbol = (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve();
      resultIndicatorSymbol = (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve();
      failureSymbol = (SimpleSymbol) new SimpleSymbol("*failure*").readResolve();
      returnTagEnderSymbol = (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve();
      blockIdIndicatorSymbol = (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve();
      openBracketSymbol = (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve();
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      processExceptionSymbol = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      // Fully qualified component class names, which $define hands to Invoke.make to construct
      // each component.
      activityStarterType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      activityStarterReplType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      button2ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
      button2Type = new FString("com.google.appinventor.components.runtime.Button");
      button2Width = IntNum.make(-2);
      widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      button2TextColor = IntNum.make(new int[]{-14336, 0});
      button2Shape = IntNum.make(1);
      shapeSymbol = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      button2Height = IntNum.make(65);
      button2Symbol = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
      button2ReplType = new FString("com.google.appinventor.components.runtime.Button");
      label4Type = new FString("com.google.appinventor.components.runtime.Label");
      label4TextColor = IntNum.make(new int[]{-3355444, 0});
      label4Symbol = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
      label4ReplType = new FString("com.google.appinventor.components.runtime.Label");
      clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      button1ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      startActivitySymbol = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
      dataUriSymbol = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
      actionSymbol = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      activityStarterSymbol = (SimpleSymbol) new SimpleSymbol("ActivityStarter").readResolve();
      button1Type = new FString("com.google.appinventor.components.runtime.Button");
      button1TextColor = IntNum.make(new int[]{-14336, 0});
      imageSymbol = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      button1Height = IntNum.make(80);
      heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      button1FontSize = DFloNum.make(16);
      button1Symbol = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      button1ReplType = new FString("com.google.appinventor.components.runtime.Button");
      label2Type = new FString("com.google.appinventor.components.runtime.Label");
      label2TextColor = IntNum.make(new int[]{-3355444, 0});
      label2FontSize = DFloNum.make(15);
      label2Symbol = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      label2ReplType = new FString("com.google.appinventor.components.runtime.Label");
      label3Type = new FString("com.google.appinventor.components.runtime.Label");
      label3TextColor = IntNum.make(new int[]{-3355444, 0});
      label3FontSize = DFloNum.make(15);
      booleanTypeSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      label3Symbol = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      label3ReplType = new FString("com.google.appinventor.components.runtime.Label");
      label1Type = new FString("com.google.appinventor.components.runtime.Label");
      label1TextColor = IntNum.make(new int[]{-3355444, 0});
      textColorSymbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      textSymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      label1FontSize = DFloNum.make(15);
      fontSizeSymbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      label1Symbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      label1ReplType = new FString("com.google.appinventor.components.runtime.Label");
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      screenOrientationSymbol = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      openScreenAnimationSymbol = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      closeScreenAnimationSymbol = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      formBackgroundColor = IntNum.make(new int[]{-16777216, 0});
      backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      numberTypeSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      alignVerticalValue = IntNum.make(3);
      alignVerticalSymbol = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getSymbol = (SimpleSymbol) new SimpleSymbol("get").readResolve();
      showSymbol = (SimpleSymbol) new SimpleSymbol("show").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      makeTextSymbol = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
      toastClass = Toast.class;
      replSymbol = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
      aboutSymbol = (SimpleSymbol) new SimpleSymbol("about").readResolve();
      // Thread locations keyed by the marker symbols; get() on them in processException yields the
      // value bound on the current thread.
      openBracketLocation = ThreadLocation.getInstance(openBracketSymbol, null);
      blockIdIndicatorLocation = ThreadLocation.getInstance(blockIdIndicatorSymbol, null);
      returnTagEnderLocation = ThreadLocation.getInstance(returnTagEnderSymbol, null);
      failureLocation = ThreadLocation.getInstance(failureSymbol, null);
      resultIndicatorLocation = ThreadLocation.getInstance(resultIndicatorSymbol, null);
      closeBracketLocation = ThreadLocation.getInstance(closeBracketSymbol, null);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * The body is empty, so the messages that callers format are computed and then dropped.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * The log text is formatted before the binding is stored, and the binding is what later lookups
   * return for this symbol.
   */
  public void addToFormEnvironment(Symbol symbol, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, form$Mnenvironment,
      object));
    form$Mnenvironment.put(symbol, object);
  }

  /**
   * With FALSE as the default, a name that is unbound and a name bound to FALSE give the same
   * result.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol symbol, Object object) {
    // Falls back to the default when there is no environment or the name is unbound. A null
    // environment counts as unbound, so this overload never throws before run().
    boolean useDefault = form$Mnenvironment == null || !form$Mnenvironment.isBound(symbol);
    // For example, looking up repl after run() returns the bound FALSE, and looking up an unknown
    // symbol returns the supplied default.
    return useDefault ? object : form$Mnenvironment.get(symbol);
  }

  /**
   * Unlike the lookup, this reads form$Mnenvironment directly, so it requires run() to have
   * created the environment.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return form$Mnenvironment.isBound(symbol);
  }

  /**
   * Global variables live in their own environment, separate from components and handlers.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol,
      global$Mnvar$Mnenvironment, object));
    global$Mnvar$Mnenvironment.put(symbol, object);
  }

  /**
   * Each entry is a pair (component name . event name); $define walks this list without reversing
   * it, so events are registered newest first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * Each entry is a four-element list (container, class name, component name, init thunk), read
   * back in $define with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object container, Object component, Object componentName,
      Object initThunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container, component, componentName, initThunk),
      components$Mnto$Mncreate);
  }

  /**
   * Each entry is a two-element list (name, value thunk); $define calls the thunk and binds the
   * result in the global-var environment.
   */
  public void addToGlobalVars(Object varName, Object valueThunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(varName, valueThunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Entries are promises that $define forces in the order they were added.
   */
  public void addToFormDoAfterCreation(Object object) {
    form$Mndo$Mnafter$Mncreation = lists.cons(object, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * The argument must be a Throwable, since the first step casts it. When repl is bound to a
   * non-FALSE value, it may show a toast and print a bracketed problem report. Otherwise it shows
   * an alert dialog with an End Application choice.
   */
  public void processException(Object object) {
    try {
      ReplApplication.reportError((Throwable) object);
      // repl is bound to FALSE in run(), so a normal build takes the alert branch; an unbound repl
      // also counts as FALSE through the default.
      if (lookupInFormEnvironment(replSymbol) != Boolean.FALSE) {
        if (toastAllowed()) {
          // Calls Toast.makeText(this, message, 5) reflectively and then show() on the result; the
          // message comes from the throwable's getMessage.
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{toastClass,
              makeTextSymbol, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(object, getMessageSymbol)), 5}), showSymbol));
          // The nine strings are joined into one: the open marker, the word Problem, the block-id
          // marker with 0, the return-tag ender, the failure and result markers, the message, and
          // the close marker.
          Object[] parts = new Object[9];
          parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracketLocation.get(), getSymbol));
          parts[1] = "Problem";
          parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicatorLocation.get(), getSymbol));
          parts[3] = "0";
          parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnderLocation.get(), getSymbol));
          parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failureLocation.get(), getSymbol));
          parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicatorLocation.get(), getSymbol));
          parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(object, getMessageSymbol));
          parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracketLocation.get(), getSymbol));
          // forceOutput flushes the written report right away instead of leaving it buffered.
          ports.display(strings.stringAppend(parts));
          ports.forceOutput();
        }
      } else {
        // The message may be null, and it is then passed on as null rather than converted to text.
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(object, getMessageSymbol));
        // A YailRuntimeError supplies its own error type as the dialog title; any other throwable
        // is titled Runtime Error.
        RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ((object instanceof YailRuntimeError) ? ((YailRuntimeError) object).getErrorType() : "Runtime Error"), "End Application");
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Returns true only when the component name is bound to this very component and its handler ran
   * without throwing. A name that is not bound unregisters the event and returns false. A name
   * bound to a different object returns false, and so does a handler that throws, after the
   * exception is logged and reported.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean handled;
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      // Identity comparison: the event's component must be the exact object stored under that name
      // when $define created the components.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          // The event arguments are turned into a Scheme list starting at index 0 and applied to
          // the handler procedure.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      // Unregistering stops further delegation of this event to the form, since no component of
      // that name exists here.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      handled = false;
    }

    return handled;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Builds the full event name from the two names; handlers are bound in run() under symbols of
    // that form, such as Button1$Click for Button1 and Click.
    String eventSymbolStr = EventDispatcher.makeFullEventName(((componentName == null) ? null : componentName.toString()), ((eventName == null) ? null : eventName.toString()));
    SimpleSymbol eventSymbol = misc.string$To$Symbol(eventSymbolStr);
    return lookupInFormEnvironment(eventSymbol);
  }

  /**
   * Order matters. run() queues everything. The form is published and bound as about. Events are
   * registered. Global variables are evaluated, deferred setup is forced, and then all components
   * are created before any of their property thunks run or any of them is initialized.
   */
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run() evaluates anything through Kawa
      // procedures.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run() is reported and definition continues with whatever was queued
        // before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Set only after run(), which clears it; binding about to this is what the components'
      // container lookup below depends on.
      about = this;
      addToFormEnvironment(aboutSymbol, this);
      Object rest = events$Mnto$Mnregister;
      // Registers each queued (component . event) pair with the event dispatcher so that Click
      // events reach dispatchEvent.
      while (rest != LList.Empty) {
        Pair eventPair = (Pair) rest;
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameStr = ((componentName == null) ? null : componentName.toString());
        Object eventName = lists.cdr.apply1(eventInfo);
        String eventNameStr = ((eventName == null) ? null : eventName.toString());
        EventDispatcher.registerEventForDelegation(this, componentNameStr, eventNameStr);
        rest = eventPair.getCdr();
      }

      try {
        // Added last, so after the reverse below it is evaluated last and binds *the-null-value*
        // to null.
        addToGlobalVars(theNullValueSymbol, nullValueThunk);
        rest = lists.reverse(global$Mnvars$Mnto$Mncreate);
        while (rest != LList.Empty) {
          Pair globalVarPair = (Pair) rest;
          Object varInfo = globalVarPair.getCar();
          Object varName = lists.car.apply1(varInfo);
          Object valueThunk = lists.cadr.apply1(varInfo);
          // The name must be a Symbol; each value thunk is called now and its result stored under
          // that name.
          addToGlobalVarEnvironment((Symbol) varName, Scheme.applyToArgs.apply1(valueThunk));
          rest = globalVarPair.getCdr();
        }

        rest = lists.reverse(form$Mndo$Mnafter$Mncreation);
        while (rest != LList.Empty) {
          Pair thunkPair = (Pair) rest;
          Object thunk = thunkPair.getCar();
          // Forces each promise, for example the one wrapping initAboutFormThunk, which sets the
          // screen's alignment, colour, animations, orientation and title.
          misc.force(thunk);
          rest = thunkPair.getCdr();
        }

        // Reversed once and walked three times, so every component exists before any init thunk
        // runs, and every init thunk has run before any component is initialized.
        LList reversedComponents = lists.reverse(components$Mnto$Mncreate);
        rest = reversedComponents;
        while (rest != LList.Empty) {
          Pair compPair = (Pair) rest;
          Object componentInfo = compPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object container = lists.car.apply1(componentInfo);
          // Each container here is aboutSymbol, bound to this a few lines above, so every
          // component is built with the form as its container.
          Object containerObj = lookupInFormEnvironment((Symbol) container);

          // Constructs the component from its class name, passing the container to the
          // constructor.
          Object newComponent = Invoke.make.apply2(componentType, containerObj);
          // Stores the new object in the public field whose name matches the component symbol, for
          // example Label1, then binds it in the form environment for dispatchEvent's identity
          // check.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, newComponent);
          addToFormEnvironment((Symbol) componentName, newComponent);
          rest = compPair.getCdr();
        }

        rest = reversedComponents;
        while (rest != LList.Empty) {
          Pair compPair = (Pair) rest;
          Object componentInfo = compPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // A FALSE thunk means there are no properties to set, as for ActivityStarter.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          rest = compPair.getCdr();
        }

        rest = reversedComponents;
        while (rest != LList.Empty) {
          Pair compPair = (Pair) rest;
          Object componentInfo = compPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads the component back from its field and passes it to the form's callInitialize.
          callInitialize(SlotGet.field.apply2(this, componentName));
          rest = compPair.getCdr();
        }
      } catch (YailRuntimeError e) {
        processException(e);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Joins the names of all the given symbols into one interned symbol, for example foo and bar
   * give foobar. Names are collected in reverse and reversed in place before string-append. Any
   * argument that is not a Symbol raises WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] symsAndSep) throws Throwable {
    LList args = LList.makeList(symsAndSep, 0);
    LList stringList = LList.Empty;
    Object rest = args;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException ex) {
        throw new WrongType(ex, "arg0", -2, rest);
      }

      rest = pair.getCdr();
      Object arg = pair.getCar();
      Symbol sym;
      try {
        sym = (Symbol) arg;
      } catch (ClassCastException ex) {
        throw new WrongType(ex, "symbol->string", 1, arg);
      }
      stringList = Pair.make(misc.symbol$To$String(sym), stringList);
    }
    Object strAppended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(stringList));
    CharSequence appendedText;
    try {
      appendedText = (CharSequence) strAppended;
    } catch (ClassCastException ex) {
      throw new WrongType(ex, "string->symbol", 1, strAppended);
    }
    return misc.string$To$Symbol(appendedText);
  }

  /**
   * Value thunk for *the-null-value*, so that global evaluates to Java null.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Registers the module, then creates one AboutFrame linked back to this form. Each ModuleMethod
   * gets the selector number that AboutFrame switches on, so a number changed here must be changed
   * in the frame too.
   */
  public about() {
    ModuleInfo.register(this);
    AboutFrame frame = new AboutFrame();
    frame.aboutForm = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
    process$Mnexception = new ModuleMethod(frame, 11, processExceptionSymbol, 4097);
    dispatchEvent = new ModuleMethod(frame, 12, dispatchEventSymbol, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 13, lookupHandlerSymbol, 8194);
    nullValueThunk = new ModuleMethod(frame, 14, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime4941963920622646083.scm:546");
    $define = new ModuleMethod(frame, 15, "$define", 0);
    initAboutFormThunk = new ModuleMethod(frame, 16, null, 0);
    initLabel1ReplThunk = new ModuleMethod(frame, 17, null, 0);
    initLabel1Thunk = new ModuleMethod(frame, 18, null, 0);
    initLabel3ReplThunk = new ModuleMethod(frame, 19, null, 0);
    initLabel3Thunk = new ModuleMethod(frame, 20, null, 0);
    initLabel2ReplThunk = new ModuleMethod(frame, 21, null, 0);
    initLabel2Thunk = new ModuleMethod(frame, 22, null, 0);
    initButton1ReplThunk = new ModuleMethod(frame, 23, null, 0);
    initButton1Thunk = new ModuleMethod(frame, 24, null, 0);
    Button1$Click = new ModuleMethod(frame, 25, button1ClickSymbol, 0);
    initLabel4ReplThunk = new ModuleMethod(frame, 26, null, 0);
    initLabel4Thunk = new ModuleMethod(frame, 27, null, 0);
    initButton2ReplThunk = new ModuleMethod(frame, 28, null, 0);
    initButton2Thunk = new ModuleMethod(frame, 29, null, 0);
    Button2$Click = new ModuleMethod(frame, 30, button2ClickSymbol, 0);
  }

  /**
   * Sets the screen properties by name through the runtime; when not in the REPL it runs inside a
   * promise forced by $define.
   */
  static Object initAboutForm() throws Throwable {
    runtime.setAndCoerceProperty$Ex(aboutSymbol, alignVerticalSymbol, alignVerticalValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(aboutSymbol, backgroundColorSymbol, formBackgroundColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(aboutSymbol, closeScreenAnimationSymbol, "fade", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(aboutSymbol, openScreenAnimationSymbol, "fade", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(aboutSymbol, screenOrientationSymbol, "sensor", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(aboutSymbol, titleSymbol, "About this app!", textTypeSymbol);
  }

  /**
   * Sets the same properties as initLabel1; only the REPL path passes this variant, through
   * addComponentWithinRepl.
   */
  static Object initLabel1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, label1FontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol,
        "This app is not made by NETGEAR. This app was created by Jamie Rowe. \n\nDesigned for the ReadyNAS Duo v1, to explore and download your files on a read-only share. This app has to work on all ReadyNAS sparc systems like,\nReadyNAS NV + v1 \nReadyNAS Duo v1 \nReadyNAS 1100",
        textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textColorSymbol, label1TextColor, numberTypeSymbol);
  }

  /**
   * Non-REPL property thunk, run by $define after every component has been created.
   */
  static Object initLabel1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, label1FontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol,
        "This app is not made by NETGEAR. This app was created by Jamie Rowe. \n\nDesigned for the ReadyNAS Duo v1, to explore and download your files on a read-only share. This app has to work on all ReadyNAS sparc systems like,\nReadyNAS NV + v1 \nReadyNAS Duo v1 \nReadyNAS 1100",
        textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textColorSymbol, label1TextColor, numberTypeSymbol);
  }

  /**
   * Sets the same properties as initLabel3, for the REPL path.
   */
  static Object initLabel3Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label3Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label3Symbol, fontSizeSymbol, label3FontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label3Symbol, textSymbol, "\nSecurity", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label3Symbol, textColorSymbol, label3TextColor, numberTypeSymbol);
  }

  static Object initLabel3() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label3Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label3Symbol, fontSizeSymbol, label3FontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label3Symbol, textSymbol, "\nSecurity", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label3Symbol, textColorSymbol, label3TextColor, numberTypeSymbol);
  }

  /**
   * Sets the same properties as initLabel2, for the REPL path.
   */
  static Object initLabel2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label2Symbol, fontSizeSymbol, label2FontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label2Symbol, textSymbol,
        "The username and password to login will be sent to the nas as base64 hash. I advise you to not use this app if you're on an open or unknown WiFi network.",
        textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label2Symbol, textColorSymbol, label2TextColor, numberTypeSymbol);
  }

  static Object initLabel2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label2Symbol, fontSizeSymbol, label2FontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label2Symbol, textSymbol,
        "The username and password to login will be sent to the nas as base64 hash. I advise you to not use this app if you're on an open or unknown WiFi network.",
        textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label2Symbol, textColorSymbol, label2TextColor, numberTypeSymbol);
  }

  /**
   * Sets the same properties as initButton1, for the REPL path.
   */
  static Object initButton1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, button1FontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, button1Height, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, imageSymbol, "gray_geel.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, textSymbol,
        "Download more Free app from me\n Go to Google play", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textColorSymbol, button1TextColor, numberTypeSymbol);
  }

  static Object initButton1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, button1FontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, button1Height, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, imageSymbol, "gray_geel.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, textSymbol,
        "Download more Free app from me\n Go to Google play", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textColorSymbol, button1TextColor, numberTypeSymbol);
  }

  /**
   * Click handler, bound under Button1$Click in run(); it sets the starter's action and data URI
   * before calling StartActivity, which launches with whatever values are set at that moment.
   */
  public Object Button1$Click() throws Throwable {
    // Makes this form the current one, so the property calls below resolve ActivityStarter in this
    // form.
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(activityStarterSymbol, actionSymbol, "android.intent.action.VIEW", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(activityStarterSymbol, dataUriSymbol,
        "https://play.google.com/store/apps/developer?id=ExampleStudio", textTypeSymbol);
    return runtime.callComponentMethod(activityStarterSymbol, startActivitySymbol, LList.Empty, LList.Empty);
  }

  /**
   * Sets the same properties as initLabel4, for the REPL path.
   */
  static Object initLabel4Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label4Symbol, textSymbol,
        "Find this app good? show your appreciation and give this app a comment on Google Play", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label4Symbol, textColorSymbol, label4TextColor, numberTypeSymbol);
  }

  static Object initLabel4() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label4Symbol, textSymbol,
        "Find this app good? show your appreciation and give this app a comment on Google Play", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label4Symbol, textColorSymbol, label4TextColor, numberTypeSymbol);
  }

  /**
   * Sets the same properties as initButton2, for the REPL path; Button2 also sets Shape and Width,
   * which Button1 does not.
   */
  static Object initButton2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button2Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, heightSymbol, button2Height, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, imageSymbol, "gray_geel.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, shapeSymbol, button2Shape, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, textSymbol, "Give this app a comment on Google Play", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, textColorSymbol, button2TextColor, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button2Symbol, widthSymbol, button2Width, numberTypeSymbol);
  }

  static Object initButton2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button2Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, heightSymbol, button2Height, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, imageSymbol, "gray_geel.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, shapeSymbol, button2Shape, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, textSymbol, "Give this app a comment on Google Play", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, textColorSymbol, button2TextColor, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button2Symbol, widthSymbol, button2Width, numberTypeSymbol);
  }

  /**
   * Same sequence as Button1$Click with a different data URI, so both buttons share the one
   * ActivityStarter component.
   */
  public Object Button2$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(activityStarterSymbol, actionSymbol, "android.intent.action.VIEW", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(activityStarterSymbol, dataUriSymbol,
        "market://details?id=valvadex.ai_sampleuser.HttpReadyNas", textTypeSymbol);
    return runtime.callComponentMethod(activityStarterSymbol, startActivitySymbol, LList.Empty, LList.Empty);
  }

  /**
   * Runs the module body with output sent to a VoidConsumer, so values written by run(ctx) are
   * dropped; the saved consumer and any failure are then handed to runCleanup.
   */
  @Override
  public void run() {
    CallContext ctx = CallContext.getInstance();
    Consumer $result = ctx.consumer;
    ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(ctx);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(ctx, failure, $result);
  }

  /**
   * Executes the form's definition once. Each component is either queued for $define or, when the
   * runtime reports a REPL, added through the runtime at once. In both cases the component field
   * is reset to null first.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // The runtime module must have run before its flags and helpers are used below.
    Object module = require.find("com.google.youngandroid.runtime");
    Runnable runtimeModule;
    try {
      runtimeModule = (Runnable) module;
    } catch (ClassCastException cce) {
      throw new WrongType(cce, "java.lang.Runnable.run()", 1, module);
    }
    runtimeModule.run();

    $Stdebug$Mnform$St = Boolean.FALSE;

    // The two environments are named about and about-global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(aboutSymbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(aboutSymbol), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());

    about = null;

    form$Mnname$Mnsymbol = aboutSymbol;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;

    // Binds repl to FALSE; processException reads this to choose between the toast path and the
    // alert dialog.
    addToFormEnvironment(replSymbol, Boolean.FALSE);

    module = require.find("com.google.youngandroid.runtime");
    try {
      runtimeModule = (Runnable) module;
    } catch (ClassCastException cce) {
      throw new WrongType(cce, "java.lang.Runnable.run()", 1, module);
    }
    runtimeModule.run();
    // In the REPL the screen properties are applied immediately; otherwise the same settings are
    // wrapped in a promise and deferred to $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(aboutSymbol, alignVerticalSymbol, alignVerticalValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(aboutSymbol, backgroundColorSymbol, formBackgroundColor, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(aboutSymbol, closeScreenAnimationSymbol, "fade", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(aboutSymbol, openScreenAnimationSymbol, "fade", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(aboutSymbol, screenOrientationSymbol, "sensor", textTypeSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(aboutSymbol, titleSymbol, "About this app!", textTypeSymbol), $result);
    } else {
      addToFormDoAfterCreation(new Promise(initAboutFormThunk));
    }

    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The same pattern repeats for each component: the REPL adds it now with its Repl thunk,
      // otherwise it is queued with its plain thunk.
      Values.writeValues(runtime.addComponentWithinRepl(aboutSymbol, label1ReplType, label1Symbol, initLabel1ReplThunk), $result);
    } else {
      addToComponents(aboutSymbol, label1Type, label1Symbol, initLabel1Thunk);
    }

    Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(aboutSymbol, label3ReplType, label3Symbol, initLabel3ReplThunk), $result);
    } else {
      addToComponents(aboutSymbol, label3Type, label3Symbol, initLabel3Thunk);
    }

    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(aboutSymbol, label2ReplType, label2Symbol, initLabel2ReplThunk), $result);
    } else {
      addToComponents(aboutSymbol, label2Type, label2Symbol, initLabel2Thunk);
    }

    Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(aboutSymbol, button1ReplType, button1Symbol, initButton1ReplThunk), $result);
    } else {
      addToComponents(aboutSymbol, button1Type, button1Symbol, initButton1Thunk);
    }

    // The handler procedure is bound under the full event name that lookupHandler builds when
    // dispatching Button1 Click.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button1ClickSymbol, Button1$Click);
    } else {
      addToFormEnvironment(button1ClickSymbol, Button1$Click);
    }

    // In the REPL the event is registered on the runtime's current form at once; otherwise it is
    // queued and registered by $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St), "Button1",
          "Click");
    } else {
      addToEvents(button1Symbol, clickSymbol);
    }

    Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(aboutSymbol, label4ReplType, label4Symbol, initLabel4ReplThunk), $result);
    } else {
      addToComponents(aboutSymbol, label4Type, label4Symbol, initLabel4Thunk);
    }

    Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(aboutSymbol, button2ReplType, button2Symbol, initButton2ReplThunk), $result);
    } else {
      addToComponents(aboutSymbol, button2Type, button2Symbol, initButton2Thunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button2ClickSymbol, Button2$Click);
    } else {
      addToFormEnvironment(button2ClickSymbol, Button2$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St), "Button2",
          "Click");
    } else {
      addToEvents(button2Symbol, clickSymbol);
    }

    // Queued with FALSE as its thunk, so the creation loop skips it and its properties are set
    // only by the click handlers.
    ActivityStarter = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(aboutSymbol, activityStarterReplType, activityStarterSymbol, Boolean.FALSE), $result);
    } else {
      addToComponents(aboutSymbol, activityStarterType, activityStarterSymbol, Boolean.FALSE);
    }
    // Called last, after every component, handler and event has been queued or added.
    runtime.initRuntime();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the cast is unchecked and the throwable, even a checked one, propagates
    // unchanged; the declared return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
