// Stand-in for App Inventor's component runtime: Component, anything that raises events.
package com.google.appinventor.components.runtime;

public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
