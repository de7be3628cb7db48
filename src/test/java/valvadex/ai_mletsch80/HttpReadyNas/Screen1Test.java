/*
 * Covers Screen1 apart from browsing: the first start with nothing saved, checking and saving the
 * settings, the Clockbase64 timer during login, a later start from saved settings, showing the
 * password, and the about, account-settings and exit buttons. It also calls the generated event
 * and exception frames directly and checks how a component error is reported. Settings persist
 * through the HttpReadyNas SharedPreferences, so a second start() in the same test sees what the
 * first one saved.
 */
package valvadex.ai_mletsch80.HttpReadyNas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class Screen1Test extends NasTestBase {
  @Test
  public void withNothingSavedTheSettingsPanelShows() {
    Screen1 screen = start();
    assertEquals("HTTP ReadyNAS", screen.getTitle().toString());
    assertTrue(screen.VerticalArrangementSettings.Visible());
    assertFalse(screen.VerticalArrangementBrowse.Visible());
    // The defaults on a first start: port 80 and Download as the folder, which FileJobsTest shows
    // is resolved under external storage.
    assertEquals("80", screen.TextBoxPort.Text());
    assertEquals("Download", screen.TextBoxDownloadFolder.Text());
    assertEquals("Save and log in", screen.ButtonSave.Text());
  }

  @Test
  public void saveRefusesMissingFieldsThenStoresAndLogsIn() {
    Screen1 screen = start();
    // An empty host is refused with a toast before anything is stored: the port key never reaches
    // the preferences.
    saveSettings(screen, "", nas.port(), "secret");
    assertEquals("Fill in the NAS address, the port and the share", ShadowToast.getTextOfLatestToast());
    assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("HttpReadyNas", Context.MODE_PRIVATE)
        .contains("port"));

    saveSettings(screen, "127.0.0.1", nas.port(), "secret");
    // Clockbase64 runs right after saving and is off once the listing has arrived, so the timer
    // spans the login.
    assertTrue(screen.Clockbase64.TimerEnabled());
    await(() -> screen.LabelStatus.Text().equals("2 folders, 2 files"));
    assertFalse(screen.Clockbase64.TimerEnabled());
    // The stored Basic authorization value must match exactly; it changes with either the user or
    // the password.
    assertEquals("Basic YWRtaW46c2VjcmV0", global(screen, "g$auth"));
    assertEquals("127.0.0.1:" + nas.port() + "/media", screen.LabelNas.Text());
    assertTrue(screen.VerticalArrangementBrowse.Visible());
    assertFalse(screen.VerticalArrangementSettings.Visible());

    // A second start in the same test reads the preferences written above, the password included.
    Screen1 again = start();
    assertEquals("127.0.0.1", again.TextBoxHost.Text());
    assertEquals("secret", again.PasswordTextBoxPassword.Text());
  }

  @Test
  public void aNewStartWithSavedSettingsLogsInWithoutTheSettingsPanel() {
    // This first login only stores the settings; the checks below concern a new screen that must
    // log in from them without showing the settings panel.
    loggedIn();
    Screen1 screen = start();
    assertFalse(screen.VerticalArrangementSettings.Visible());
    assertTrue(screen.Clockbase64.TimerEnabled());
    await(() -> screen.LabelStatus.Text().equals("2 folders, 2 files"));
    assertFalse(screen.VerticalArrangementSettings.Visible());
  }

  @Test
  public void base64EncodesTheUtf8Bytes() {
    // The non-ASCII letters make the expected text depend on the charset lambda42 uses, so this
    // fails unless the text is encoded as UTF-8 bytes.
    assertEquals("w7xzZXI6cMOkc3M=", Screen1.lambda42("üser:päss"));
  }

  @Test
  public void showPasswordShowsAndHidesItsText() {
    Screen1 screen = start();
    EditText password = (EditText) screen.PasswordTextBoxPassword.getView();
    screen.CheckBoxPassword.Checked(true);
    // Setting Checked in code fires the box's change listener, hence Changed. Checking removes the
    // PasswordTransformationMethod, so the text shows; unchecking puts it back.
    assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    screen.CheckBoxPassword.Checked(false);
    assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
  }

  @Test
  public void accountSettingsBringsTheSettingsPanelBack() {
    Screen1 screen = loggedIn();
    screen.ButtonAccountSettings.getView().performClick();
    assertTrue(screen.VerticalArrangementSettings.Visible());
    assertFalse(screen.VerticalArrangementBrowse.Visible());
  }

  @Test
  public void aboutOpensTheAboutScreen() {
    Screen1 screen = start();
    screen.ButtonAbout.getView().performClick();
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(about.class.getName(), next.getComponent().getClassName());
    about shown = Robolectric.buildActivity(about.class, next).setup().get();
    assertEquals("About this app!", shown.getTitle().toString());
  }

  @Test
  public void theFrameMatchesDispatchEventAndProcessExceptionCallsAndRunsThem() throws Throwable {
    Screen1 screen = start();
    CallContext ctx = new CallContext();
    ModuleMethod dispatch = screen.dispatchEvent;
    // match4 returning 0 means the frame accepts the component, names and arguments and stores
    // them in ctx.value1 to value4; apply4 then runs the Click handler, and TRUE means the event
    // was handled.
    assertEquals(0, dispatch.module.match4(dispatch, screen.ButtonAbout, "ButtonAbout", "Click", new Object[0], ctx));
    assertEquals(Boolean.TRUE, dispatch.module.apply4(dispatch, ctx.value1, ctx.value2, ctx.value3, ctx.value4));
    assertEquals(about.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    ModuleMethod report = screen.process$Mnexception;
    assertEquals(0, report.module.match1(report, new IllegalStateException("The NAS went away"), ctx));
    report.module.apply1(report, ctx.value1);
    // process$Mnexception shows the exception's message in an alert dialog.
    assertEquals("The NAS went away", shadowOf(dialog()).getMessage().toString());
  }

  @Test
  public void exitAsksFirstAndBackAtTheRootAsksToo() {
    Screen1 screen = loggedIn();
    screen.ButtonExit.getView().performClick();
    assertEquals("exit?", shadowOf(dialog()).getMessage().toString());
    // No keeps the activity running; Back at the root folder asks the same question, and Yes then
    // finishes it.
    press(AlertDialog.BUTTON_NEGATIVE);
    assertFalse(screen.isFinishing());
    screen.onBackPressed();
    assertEquals("exit?", shadowOf(dialog()).getMessage().toString());
    press(AlertDialog.BUTTON_POSITIVE);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void anErrorIsAlertedAndShownOnTheStatusLine() {
    Screen1 screen = start();
    // checkActivities(true) makes Robolectric throw ActivityNotFoundException for an intent that
    // no activity resolves; ActivityStarter turns this into error 602, which Screen1 puts on the
    // status line and in a toast.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    screen.ButtonPick_a_folder.getView().performClick();
    await(() -> screen.LabelStatus.Text().startsWith("Error 602: No corresponding activity"));
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No corresponding activity"));
  }
}
