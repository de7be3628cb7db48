/*
 * Covers what can be done with a file picked in ListPicker1 after login. It downloads the file
 * under a typed or default name, shares its URL, opens the downloaded copy, fetches and views it
 * with a MIME type, and picks the download folder or a downloaded file through other activities.
 * Intents that the screen starts are read back with shadowOf(screen), and answers from those
 * activities are fed in with receiveResult. Toasts are the app's replies: download() waits for one
 * that starts with Saved or The NAS answered.
 */
package valvadex.ai_mletsch80.HttpReadyNas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FileJobsTest extends NasTestBase {
  static String toast() {
    return ShadowToast.getTextOfLatestToast();
  }

  /** Downloads the picked file under the name typed into the dialog; returns where it was saved. */
  static String download(Screen1 screen, String saveAs) {
    // Clearing the toasts first lets the wait below see only this download's reply, not one left
    // over from an earlier call.
    ShadowToast.reset();
    screen.ButtonDownloadFile.getView().performClick();
    ((EditText) shadowOf(dialog()).getView()).setText(saveAs);
    press(AlertDialog.BUTTON_POSITIVE);
    await(() -> toast() != null && (toast().startsWith("Saved ") || toast().startsWith("The NAS answered")));
    // The saved path is whatever follows "Saved ". On failure the cut is meaningless: for "The NAS
    // answered 404" it gives "AS answered 404", so callers expecting a failure read toast()
    // instead.
    return toast().substring("Saved ".length());
  }

  @Test
  public void downloadSavesTheNasBytesUnderTheNameChosen() throws Exception {
    Screen1 screen = loggedIn();
    screen.ButtonDownloadFile.getView().performClick();
    // Before any pick, the button only answers with a toast.
    assertEquals("Pick a file first", toast());

    pick(screen.ListPicker1, "readme.txt");
    String saved = download(screen, "");
    // An empty save name falls back to the picked file's own name, inside Download under external
    // storage.
    File expected = new File(Environment.getExternalStorageDirectory(), "Download/readme.txt");
    assertEquals(expected.getAbsolutePath(), saved);
    assertEquals(saved, screen.LabelDownloaded.Text());
    // Comparing bytes with the share's copy shows that the server's body was written unchanged.
    assertArrayEquals(Files.readAllBytes(share.resolve("readme.txt")), Files.readAllBytes(expected.toPath()));

    assertTrue(download(screen, "copy.txt").endsWith("/Download/copy.txt"));
    // Deleting the file after it was listed keeps it in the picker, so the next download reaches
    // the server and gets a 404.
    Files.delete(share.resolve("readme.txt"));
    download(screen, "");
    assertEquals("The NAS answered 404", toast());
  }

  @Test
  public void shareSendsTheFileUrl() {
    Screen1 screen = loggedIn();
    screen.ButtonShareUrlToThisFile.getView().performClick();
    assertEquals("Pick a file first", toast());
    pick(screen.ListPicker1, "readme.txt");
    screen.ButtonShareUrlToThisFile.getView().performClick();
    // The screen starts a chooser; its EXTRA_INTENT holds the ACTION_SEND intent that carries the
    // file URL as text.
    Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("http://127.0.0.1:" + nas.port() + "/media/readme.txt", send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void theDownloadedFileOpens() {
    Screen1 screen = loggedIn();
    screen.ButtonOpenDownloadedFile.getView().performClick();
    assertEquals("Download a file first", toast());
    pick(screen.ListPicker1, "readme.txt");
    String saved = download(screen, "");
    screen.ButtonOpenDownloadedFile.getView().performClick();
    Intent view = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals(Uri.parse("file://" + saved), view.getData());
  }

  @Test
  public void openAsFetchesTheFileAndViewsItWithTheType() throws Exception {
    Screen1 screen = loggedIn();
    screen.ButtonOpenImage.getView().performClick();
    assertEquals("Pick a file first", toast());
    pick(screen.ListPicker1, "price list.txt");
    // ButtonOpenText fetches the file before viewing it, so the intent appears only after the
    // request finishes; hence the wait.
    screen.ButtonOpenText.getView().performClick();
    await(() -> shadowOf(screen).peekNextStartedActivity() != null);
    Intent view = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("text/plain", view.getType());
    // The view intent's data points at a local copy, whose bytes must equal the share's file.
    assertArrayEquals(Files.readAllBytes(share.resolve("price list.txt")),
        Files.readAllBytes(Paths.get(view.getData().getPath())));
  }

  @Test
  public void aPickedDownloadFolderTakesLaterDownloads() throws Exception {
    Screen1 screen = loggedIn();
    screen.ButtonPick_a_folder.getView().performClick();
    Intent ask = shadowOf(screen).getNextStartedActivity();
    // The folder is asked for with the OpenIntents PICK_DIRECTORY action, starting at the current
    // download folder.
    assertEquals("org.openintents.action.PICK_DIRECTORY", ask.getAction());
    assertEquals(new File(Environment.getExternalStorageDirectory(), "Download").getAbsolutePath(),
        ask.getData().getPath());
    File folder = temp.newFolder("picked");
    // A RESULT_OK reply with the folder's file URI plays the picker app's answer; its path goes
    // into TextBoxDownloadFolder, and later downloads land there.
    shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(folder)));
    assertEquals(folder.getAbsolutePath(), screen.TextBoxDownloadFolder.Text());

    pick(screen.ListPicker1, "readme.txt");
    assertEquals(new File(folder, "readme.txt").getAbsolutePath(), download(screen, ""));
  }

  @Test
  public void aFileFromTheDownloadFolderBecomesTheOneToOpen() {
    Screen1 screen = loggedIn();
    screen.ButtonOpen_download_dir.getView().performClick();
    Intent ask = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_GET_CONTENT, ask.getAction());
    assertEquals("*/*", ask.getType());
    // A content URI is taken as it is: it is shown in LabelDownloaded and reused unchanged as the
    // data of the open intent.
    Uri chosen = Uri.parse("content://media/external/file/7");
    shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(chosen));
    assertEquals(chosen.toString(), screen.LabelDownloaded.Text());
    screen.ButtonOpenDownloadedFile.getView().performClick();
    assertEquals(chosen, shadowOf(screen).getNextStartedActivity().getData());
  }
}
