// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: obj:name, a method of obj to apply later.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Object target = args[0];
      String name = args[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] callArgs) throws Throwable {
          return Invoke.invoke(target, target.getClass(), name, callArgs);
        }
      };
    }
  };
}
