// Stand-in for App Inventor's component runtime: ReplApplication, the companion app's error report.
package com.google.appinventor.components.runtime;

public class ReplApplication {
  /** A packaged app has no companion to report to. */
  public static void reportError(Throwable error) {
  }
}
