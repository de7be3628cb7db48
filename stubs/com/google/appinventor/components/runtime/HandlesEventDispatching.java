// Stand-in for App Inventor's component runtime: HandlesEventDispatching, a form that routes events.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
