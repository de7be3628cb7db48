/*
 * Drives a logged-in Screen1 against the NasServer set up by NasTestBase. It checks the folder
 * label, the status line, both pickers (folders in ListPicker2, files in ListPicker1) and the
 * g$folders global, then picks a folder and goes back, picks a file, and makes logins and requests
 * fail. Replies come from another thread, so each check that follows a click goes through await.
 */
package valvadex.ai_mletsch80.HttpReadyNas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BrowseTest extends NasTestBase {
  @Test
  public void theShareIsListedWithoutParentAndSortLinks() {
    Screen1 screen = loggedIn();
    assertEquals("/", screen.LabelFolder.Text());
    assertEquals("2 folders, 2 files", screen.LabelStatus.Text());
    assertEquals(List.of("Documents", "Holiday Photos"), offered(screen.ListPicker2));
    assertEquals(List.of("price list.txt", "readme.txt"), offered(screen.ListPicker1));
    // The global keeps folder names percent-encoded (the space as %20), while the picker offers
    // them decoded.
    assertEquals(List.of("Documents", "Holiday%20Photos"), global(screen, "g$folders"));
  }

  @Test
  public void aPickedFolderIsLoadedAndBackReturnsToTheParent() {
    Screen1 screen = loggedIn();
    pick(screen.ListPicker2, "Holiday Photos");
    await(() -> screen.LabelFolder.Text().equals("/Holiday Photos/") && screen.LabelStatus.Text().endsWith(" files"));
    // The status line keeps the plural form even for a single file: 0 folders, 1 files.
    assertEquals("0 folders, 1 files", screen.LabelStatus.Text());
    assertEquals(List.of("beach.png"), offered(screen.ListPicker1));

    screen.onBackPressed();
    await(() -> screen.LabelFolder.Text().equals("/") && screen.LabelStatus.Text().equals("2 folders, 2 files"));
    // Back inside a subfolder returns to the parent instead of finishing the activity; at the root
    // it asks to exit (see Screen1Test).
    assertFalse(screen.isFinishing());
  }

  @Test
  public void aPickedFileShowsItsNameAndUrl() {
    Screen1 screen = loggedIn();
    pick(screen.ListPicker1, "price list.txt");
    assertTrue(screen.VerticalArrangementFile.Visible());
    assertEquals("price list.txt", screen.LabelSelectedFile.Text());
    assertEquals("http://127.0.0.1:" + nas.port() + "/media/price%20list.txt", screen.LabelUrl.Text());
  }

  @Test
  public void aWrongPasswordBringsTheSettingsBack() {
    Screen1 screen = start();
    // This password differs from the one the server was started with, so the login is rejected and
    // the settings panel stays in front.
    saveSettings(screen, "127.0.0.1", nas.port(), "guess");
    await(() -> "Wrong username or password".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(screen.VerticalArrangementSettings.Visible());
    assertFalse(screen.VerticalArrangementBrowse.Visible());
  }

  @Test
  public void anotherCodeOrNoNasIsAlerted() {
    Screen1 screen = loggedIn();
    // A share name the server lacks gets a 404, which the toast reports with its code.
    screen.TextBoxShare.Text("missing");
    screen.ButtonSave.getView().performClick();
    await(() -> "The NAS answered 404".equals(ShadowToast.getTextOfLatestToast()));

    // With the server stopped, no response arrives: error 1101 goes to the status line and its
    // message to a toast.
    nas.stop();
    screen.ButtonSave.getView().performClick();
    await(() -> screen.LabelStatus.Text().startsWith("Error 1101: Unable to get a response"));
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unable to get a response"));
  }
}
