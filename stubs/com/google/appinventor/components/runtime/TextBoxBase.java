// Stand-in for App Inventor's component runtime: TextBoxBase, a one-line text field.
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public abstract class TextBoxBase extends TextViewComponent<EditText> {
  protected TextBoxBase(ComponentContainer container) {
    super(container, new EditText(container.$form()));
    view.setSingleLine(true);
  }

  public void Hint(String hint) {
    view.setHint(hint);
  }
}
