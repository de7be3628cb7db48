// Stand-in for Kawa's gnu.kawa.reflect.Invoke: make and invoke-static, through Java reflection.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public class Invoke {
  /** (make type-name arg ...): a new instance from the first constructor that takes the args. */
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      // Only a class name works here, while Kawa's make also takes a class or type object.
      Class<?> type = Class.forName(args[0].toString());
      Object[] rest = Arrays.copyOfRange(args, 1, args.length);
      for (Constructor<?> constructor : type.getConstructors()) {
        if (fits(constructor.getParameterTypes(), rest)) {
          try {
            return constructor.newInstance(rest);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException("no constructor of " + type.getName() + " takes " + Arrays.toString(rest));
    }
  };

  /** (invoke-static class method-name arg ...). */
  public static final Procedure invokeStatic = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return invoke(null, (Class<?>) args[0], args[1].toString(), Arrays.copyOfRange(args, 2, args.length));
    }
  };

  /** Calls the public method of that name whose parameters take the args, numbers narrowed. */
  public static Object invoke(Object target, Class<?> type, String name, Object[] args) throws Throwable {
    // The first public method that fits is called here, while Kawa ranks the overloads and picks
    // the most specific.
    for (Method method : type.getMethods()) {
      if (method.getName().equals(name) && (target != null || Modifier.isStatic(method.getModifiers()))
          && fits(method.getParameterTypes(), args)) {
        Object[] converted = args.clone();
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < converted.length; i++) {
          converted[i] = convert(types[i], converted[i]);
        }
        try {
          return method.invoke(target, converted);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException(type.getName() + "." + name + Arrays.toString(args));
  }

  private static boolean fits(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return false;
    }
    for (int i = 0; i < types.length; i++) {
      Class<?> type = types[i];
      Object arg = args[i];
      boolean ok = type.isPrimitive()
          ? (type == boolean.class ? arg instanceof Boolean : arg instanceof Number || arg instanceof Character)
          : arg == null || type.isInstance(arg) || (type == String.class && arg instanceof CharSequence);
      if (!ok) {
        return false;
      }
    }
    return true;
  }

  private static Object convert(Class<?> type, Object arg) {
    if (arg instanceof Number) {
      Number n = (Number) arg;
      if (type == int.class || type == Integer.class) {
        return n.intValue();
      } else if (type == long.class) {
        return n.longValue();
      } else if (type == float.class) {
        return n.floatValue();
      } else if (type == double.class) {
        return n.doubleValue();
      }
    }
    return type == String.class && arg instanceof CharSequence ? arg.toString() : arg;
  }
}
