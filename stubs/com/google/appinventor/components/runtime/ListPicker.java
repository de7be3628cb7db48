// Stand-in for App Inventor's component runtime: ListPicker, a button that opens a list to pick from.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class ListPicker extends ButtonBase {
  private String[] elements = new String[0];
  private String selection = "";
  private int selectionIndex;

  public ListPicker(ComponentContainer container) {
    super(container);
  }

  @Override
  protected void click() {
    Open();
  }

  /** The elements, separated by commas. */
  public void ElementsFromString(String text) {
    elements = text.isEmpty() ? new String[0] : text.split(",", -1);
  }

  public String Selection() {
    return selection;
  }

  /** 1 for the first element, 0 before any pick. */
  public int SelectionIndex() {
    return selectionIndex;
  }

  public void Open() {
    new AlertDialog.Builder(form).setTitle(Text()).setItems(elements, (dialog, which) -> {
      selection = elements[which];
      selectionIndex = which + 1;
      EventDispatcher.dispatchEvent(this, "AfterPicking");
    }).show();
  }
}
