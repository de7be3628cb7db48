// Stand-in for Kawa's gnu.mapping.ThreadLocation: a named location with a value per thread.
package gnu.mapping;

public class ThreadLocation extends Location {
  private final Symbol name;
  private final ThreadLocal<Object> value;

  private ThreadLocation(Symbol name, Object initial) {
    this.name = name;
    this.value = ThreadLocal.withInitial(() -> initial);
  }

  public static ThreadLocation getInstance(Symbol name, Object property) {
    // Each call makes a new location, the property is ignored and the value starts as the empty
    // string; Kawa gives the same location for the same name and property.
    return new ThreadLocation(name, "");
  }

  @Override
  public Object get() {
    return value.get();
  }

  @Override
  public String toString() {
    return "#<location " + name + ">";
  }
}
