// Stand-in for App Inventor's component runtime: ActivityStarter, starts another app's activity.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class ActivityStarter extends AndroidNonvisibleComponent {
  private String action = Intent.ACTION_MAIN;
  private String dataUri = "";
  private String dataType = "";
  private String resultUri = "";
  private int requestCode;

  public ActivityStarter(ComponentContainer container) {
    super(container);
  }

  public void Action(String action) {
    this.action = action;
  }

  public void DataUri(String dataUri) {
    this.dataUri = dataUri;
  }

  public void DataType(String dataType) {
    this.dataType = dataType;
  }

  /** The data URI that the started activity answered with. */
  public String ResultUri() {
    return resultUri;
  }

  public void StartActivity() {
    Intent intent = new Intent(action);
    Uri uri = dataUri.isEmpty() ? null : Uri.parse(dataUri);
    if (dataType.isEmpty()) {
      intent.setData(uri);
    } else {
      intent.setDataAndType(uri, dataType);
    }
    if (requestCode == 0) {
      requestCode = form.registerForActivityResult(this);
    }
    try {
      form.startActivityForResult(intent, requestCode);
    } catch (ActivityNotFoundException e) {
      form.dispatchErrorOccurredEvent(this, "StartActivity", 602,
          "No corresponding activity was found for " + intent);
    }
  }

  /**
   * A cancelled activity raises nothing in this stub, whereas App Inventor's ActivityStarter
   * raises ActivityCanceled; the result is also read from an extra fixed as result, not one named
   * by ResultName.
   */
  void resultReturned(int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      resultUri = data != null && data.getData() != null ? data.getDataString() : "";
      String result = data != null && data.getStringExtra("result") != null ? data.getStringExtra("result") : "";
      EventDispatcher.dispatchEvent(this, "AfterActivity", result);
    }
  }
}
