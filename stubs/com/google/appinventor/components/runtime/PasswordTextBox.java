// Stand-in for App Inventor's component runtime: PasswordTextBox, a text field that hides its text.
package com.google.appinventor.components.runtime;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

public class PasswordTextBox extends TextBoxBase {
  public PasswordTextBox(ComponentContainer container) {
    super(container);
    PasswordVisible(false);
  }

  public void PasswordVisible(boolean visible) {
    view.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
        : PasswordTransformationMethod.getInstance());
  }
}
