// Stand-in for Kawa's kawa.lib.lists: pairs and lists.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = cxr("car", 0, 0);
  public static final Procedure cdr = cxr("cdr", 0, 1);
  public static final Procedure cadr = cxr("cadr", 1, 0);
  public static final Procedure caddr = cxr("caddr", 2, 0);
  public static final Procedure cadddr = cxr("cadddr", 3, 0);

  /** Takes the cdr `skip` times, then the car, or the cdr when `rest` is 1. */
  private static Procedure cxr(String name, int skip, int rest) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        Pair pair = (Pair) args[0];
        for (int i = 0; i < skip; i++) {
          pair = (Pair) pair.getCdr();
        }
        return rest == 1 ? pair.getCdr() : pair.getCar();
      }

      @Override
      public String toString() {
        return name;
      }
    };
  }

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object item : list) {
      reversed = new Pair(item, reversed);
    }
    return reversed;
  }
}
