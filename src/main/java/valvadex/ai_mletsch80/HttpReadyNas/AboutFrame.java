/*
 * Routes calls made through the about form's procedure objects to that form's Java methods. Each
 * ModuleMethod built in the about constructor carries a selector number. For that selector, the
 * matchN methods check how many arguments were passed and what types they have, then store them in
 * the CallContext. The applyN methods then cast the arguments and call the matching method on
 * aboutForm. Selectors not handled here fall through to the ModuleBody defaults, and aboutForm
 * must be set before any call arrives.
 */
package valvadex.ai_mletsch80.HttpReadyNas;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class AboutFrame extends ModuleBody {
  /**
   * The form that every apply method forwards to; the about constructor assigns it right after
   * creating the frame, and until then any forwarded call would dereference null.
   */
  about aboutForm;

  /**
   * Handles the one-argument selectors; the numbers match those given to the ModuleMethod objects
   * in the about constructor (1 log, 3 lookup, 5 bound check, 10 after-creation, 11 exception).
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 1:
        aboutForm.androidLogForm(arg1);
        return Values.empty;

      // With one argument, selector 3 uses the lookup overload that supplies Boolean.FALSE as the
      // default for an unbound name.
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException ex) {
          // WrongType records the procedure name and the 1-based argument position, so the error
          // report names the argument that was not a Symbol.
          throw new WrongType(ex, "lookup-in-form-environment", 1, arg1);
        }
        return aboutForm.lookupInFormEnvironment(symbol);
      }

      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException ex) {
          throw new WrongType(ex, "is-bound-in-form-environment", 1, arg1);
        }
        // Scheme code receives a boxed Boolean, so the primitive result is mapped to the shared
        // TRUE/FALSE instances.
        return aboutForm.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }

      case 10:
        aboutForm.addToFormDoAfterCreation(arg1);
        return Values.empty;

      case 11:
        aboutForm.processException(arg1);
        return Values.empty;
    }
    return super.apply1(method, arg1);
  }

  /**
   * Checks the argument before apply1 runs; on a match it saves the argument in value1, the
   * procedure in proc, and the argument count in pc, then returns 0; a nonzero return rejects the
   * call without invoking anything.
   */
  @Override
  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    switch (method.selector) {
      case 1:
        ctx.value1 = arg1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;

      case 3:
        if (arg1 instanceof Symbol) {
          ctx.value1 = arg1;
          ctx.proc = method;
          ctx.pc = 1;
          return 0;
        } else {
          return -786431;
        }

      case 5:
        if (arg1 instanceof Symbol) {
          ctx.value1 = arg1;
          ctx.proc = method;
          ctx.pc = 1;
          return 0;
        } else {
          return -786431;
        }

      case 10:
        ctx.value1 = arg1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;

      case 11:
        // processException casts its argument to Throwable.
        if (arg1 instanceof Throwable) {
          ctx.value1 = arg1;
          ctx.proc = method;
          ctx.pc = 1;
          return 0;
        } else {
          return -786431;
        }
    }
    return super.match1(method, arg1, ctx);
  }

  /**
   * Handles the two-argument selectors; selector 3 here is the lookup that takes an explicit
   * default value instead of FALSE.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 2: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException ex) {
          throw new WrongType(ex, "add-to-form-environment", 1, arg1);
        }
        aboutForm.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }

      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException ex) {
          throw new WrongType(ex, "lookup-in-form-environment", 1, arg1);
        }
        return aboutForm.lookupInFormEnvironment(symbol, arg2);
      }

      case 6: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException ex) {
          throw new WrongType(ex, "add-to-global-var-environment", 1, arg1);
        }
        aboutForm.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }

      case 7:
        aboutForm.addToEvents(arg1, arg2);
        return Values.empty;

      case 9:
        aboutForm.addToGlobalVars(arg1, arg2);
        return Values.empty;

      case 13:
        // Both names are passed through untyped; lookupHandler converts them to strings itself.
        return aboutForm.lookupHandler(arg1, arg2);
    }
    return super.apply2(method, arg1, arg2);
  }

  /**
   * Only selectors 2, 3 and 6 need a Symbol as first argument; the other two-argument selectors
   * accept any values and are always matched.
   */
  @Override
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    switch (method.selector) {
      case 2:
        if (arg1 instanceof Symbol) {
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.proc = method;
          ctx.pc = 2;
          return 0;
        } else {
          return -786431;
        }

      case 3:
        if (arg1 instanceof Symbol) {
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.proc = method;
          ctx.pc = 2;
          return 0;
        } else {
          return -786431;
        }

      case 6:
        if (arg1 instanceof Symbol) {
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.proc = method;
          ctx.pc = 2;
          return 0;
        } else {
          return -786431;
        }

      case 7:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;

      case 9:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;

      case 13:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
    }
    return super.match2(method, arg1, arg2, ctx);
  }

  /**
   * Selector 8 records a component entry without checks; selector 12 casts each of its four
   * arguments and reports the failing position on a bad type.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 8:
        aboutForm.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;

      case 12: {
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException ex) {
          throw new WrongType(ex, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String) arg2;
        } catch (ClassCastException ex) {
          throw new WrongType(ex, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String) arg3;
        } catch (ClassCastException ex) {
          throw new WrongType(ex, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException ex) {
          throw new WrongType(ex, "dispatchEvent", 4, arg4);
        }
        // The boolean result tells the event dispatcher whether a handler ran without throwing.
        return aboutForm.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
    }
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }

  /**
   * Each argument position has its own rejection code, so a failed match for selector 12 shows
   * which of the four arguments had the wrong type; the values are stored one by one as they pass.
   */
  @Override
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    switch (method.selector) {
      case 8:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = method;
        ctx.pc = 4;
        return 0;

      case 12:
        // The same types that apply4 casts to: a Component, two Strings and an Object[].
        if (arg1 instanceof Component) {
          ctx.value1 = arg1;
          if (arg2 instanceof String) {
            ctx.value2 = arg2;
            if (arg3 instanceof String) {
              ctx.value3 = arg3;
              if (arg4 instanceof Object[]) {
                ctx.value4 = arg4;
                ctx.proc = method;
                ctx.pc = 4;
                return 0;
              } else {
                return -786428;
              }
            } else {
              return -786429;
            }
          } else {
            return -786430;
          }
        } else {
          return -786431;
        }
    }
    return super.match4(method, arg1, arg2, arg3, arg4, ctx);
  }

  /**
   * Zero-argument selectors: 14 and the initXxx thunks call static methods of about, 15 runs
   * $define on the form, and 25 and 30 run the two click handlers on the form instance.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 14:
        return about.nullValue();

      case 15:
        aboutForm.$define();
        return Values.empty;

      case 16:
        return about.initAboutForm();

      case 17:
        return about.initLabel1Repl();

      case 18:
        return about.initLabel1();

      case 19:
        return about.initLabel3Repl();

      case 20:
        return about.initLabel3();

      case 21:
        return about.initLabel2Repl();

      case 22:
        return about.initLabel2();

      case 23:
        return about.initButton1Repl();

      case 24:
        return about.initButton1();

      case 25:
        return aboutForm.Button1$Click();

      case 26:
        return about.initLabel4Repl();

      case 27:
        return about.initLabel4();

      case 28:
        return about.initButton2Repl();

      case 29:
        return about.initButton2();

      case 30:
        return aboutForm.Button2$Click();
    }
    return super.apply0(method);
  }

  /**
   * With no arguments there is nothing to type-check, so every listed selector matches and only
   * records the procedure with an argument count of 0.
   */
  @Override
  public int match0(ModuleMethod method, CallContext ctx) {
    switch (method.selector) {
      case 14:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;

      case 15:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;

      case 16:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;

      case 17:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;

      case 18:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;

      case 19:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;

      case 20:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;

      case 21:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;

      case 22:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;

      case 23:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;

      case 24:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;

      case 25:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;

      case 26:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;

      case 27:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;

      case 28:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;

      case 29:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;

      case 30:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
    }
    return super.match0(method, ctx);
  }
}
