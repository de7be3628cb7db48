// Stand-in for App Inventor's YAIL runtime module: what compiled screens call to reach components.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import kawa.standard.Scheme;

public class runtime extends ModuleBody {
  /** FALSE in a packaged app: screens then queue their setup for $define(). */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  private static Environment environment(String field) throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  /** A component symbol names the component bound to it in this form's environment. */
  private static Object component(Object component) throws Throwable {
    if (component instanceof Symbol) {
      Environment env = environment("form$Mnenvironment");
      if (!env.isBound((Symbol) component)) {
        throw new YailRuntimeError("No component named " + component, "Unbound component");
      }
      return env.get((Symbol) component);
    }
    return component;
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        return value == null ? "" : value.toString();
      case "number":
        if (value instanceof Number) {
          return value;
        }
        try {
          return Double.valueOf(value.toString().trim());
        } catch (NumberFormatException | NullPointerException e) {
          throw new YailRuntimeError("Expected a number, got " + value, "Bad argument");
        }
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        throw new YailRuntimeError("Expected true or false, got " + value, "Bad argument");
      case "list":
        if (value instanceof LList) {
          return value;
        }
        throw new YailRuntimeError("Expected a list, got " + value, "Bad argument");
      default:
        return value;
    }
  }

  /** Calls the setter named by the property with the value coerced to the given type. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
      throws Throwable {
    Object target = component(component);
    Invoke.invoke(target, target.getClass(), property.toString(), new Object[] {coerce(value, type)});
    return Values.empty;
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    Object target = component(component);
    return Invoke.invoke(target, target.getClass(), property.toString(), new Object[0]);
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types)
      throws Throwable {
    Object target = component(component);
    Object[] values = ((LList) args).toArray();
    Object[] typeNames = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], typeNames[i]);
    }
    Object result = Invoke.invoke(target, target.getClass(), method.toString(), values);
    return result == null ? Values.empty : result;
  }

  /** Creates a component at once in this form, binds it, and runs its init thunk. */
  public static Object addComponentWithinRepl(Object container, Object type, Object name, Object initThunk)
      throws Throwable {
    Object created = Invoke.make.apply2(type, component(container));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, created);
    addToCurrentFormEnvironment((Symbol) name, created);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    return created;
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("form$Mnenvironment").put(name, value);
    return Values.empty;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment env = environment("global$Mnvar$Mnenvironment");
    return env.isBound(name) ? env.get(name) : defaultValue;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return Values.empty;
  }

  /** Applies the procedure to each element of the list. */
  public static Object yailForEach(Object procedure, Object list) throws Throwable {
    // This stub passes every element to the procedure, including the header. App Inventor's
    // yail-for-each skips a YAIL list's *list* marker and signals a runtime error when given a
    // non-list.
    for (Object item : (LList) list) {
      Scheme.applyToArgs.apply2(procedure, item);
    }
    return Values.empty;
  }

  public static Object openAnotherScreen(Object name) {
    ((Form) $Stthis$Mnform$St).switchForm(name.toString());
    return Values.empty;
  }

  public static Object closeApplication() {
    ((Form) $Stthis$Mnform$St).finishApplication();
    return Values.empty;
  }
}
