// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure that calls its module by selector.
package gnu.expr;

import gnu.mapping.Procedure;
import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  private final Object name;
  private final int numArgs;
  private final Map<String, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    int min = numArgs & 0xfff;
    // Kawa reads a negative upper half as no upper limit, but here Math.max caps such calls at the
    // minimum.
    int max = numArgs >> 12;
    if (args.length < min || args.length > Math.max(min, max)) {
      throw new IllegalArgumentException("call to " + this + " has the wrong number of arguments (" + args.length + ")");
    }
    return module.applyN(this, args);
  }

  @Override
  public String toString() {
    return "#<procedure " + (name != null ? name : "lambda" + selector) + ">";
  }
}
