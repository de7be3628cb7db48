// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: a module whose procedures are routed by selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody implements Runnable {
  private static final int WRONG_ARGUMENTS = -983040;

  public void run() {
    // This stub runs the body on every call; Kawa's ModuleBody marks itself done and runs it only
    // once.
    try {
      run(CallContext.getInstance());
    } catch (Throwable thrown) {
      throw ModuleBody.<RuntimeException>sneaky(thrown);
    }
  }

  public void run(CallContext ctx) throws Throwable {
  }

  /** Puts the caller's consumer back and rethrows a failure of the module body. */
  public static void runCleanup(CallContext ctx, Throwable failure, Consumer result) {
    ctx.consumer = result;
    if (failure != null) {
      throw ModuleBody.<RuntimeException>sneaky(failure);
    }
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (args.length) {
      case 0:
        return apply0(method);
      case 1:
        return apply1(method, args[0]);
      case 2:
        return apply2(method, args[0], args[1]);
      case 4:
        return apply4(method, args[0], args[1], args[2], args[3]);
      // Three arguments land here and throw in this stub; Kawa's ModuleBody passes them to apply3.
      default:
        throw wrongArguments(method, args.length);
    }
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    throw wrongArguments(method, 0);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw wrongArguments(method, 1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw wrongArguments(method, 2);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    throw wrongArguments(method, 4);
  }

  public int match0(ModuleMethod method, CallContext ctx) {
    return WRONG_ARGUMENTS;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    return WRONG_ARGUMENTS | 1;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    return WRONG_ARGUMENTS | 2;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4,
      CallContext ctx) {
    return WRONG_ARGUMENTS | 4;
  }

  private static IllegalArgumentException wrongArguments(ModuleMethod method, int count) {
    return new IllegalArgumentException("call to " + method + " has the wrong number of arguments (" + count + ")");
  }

  @SuppressWarnings("unchecked")
  static <T extends Throwable> T sneaky(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
