/*
 * Shared setup for the Screen1 tests. Before each test the sample share is copied into a fresh
 * JUnit temporary folder and a NasServer is started on that copy; it is stopped after the test, so
 * tests that delete files don't affect each other. Static helpers act as a user would: start the
 * screen, fill in and save the settings, open a ListPicker and pick from its dialog, and press
 * dialog buttons. await pumps the main looper until a condition holds.
 */
package valvadex.ai_mletsch80.HttpReadyNas;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListAdapter;
import com.google.appinventor.components.runtime.ListPicker;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import nas.NasServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Screen1 against the NAS stand-in, which serves a copy of the sample share. */
@RunWith(RobolectricTestRunner.class)
public abstract class NasTestBase {
  @Rule
  public TemporaryFolder temp = new TemporaryFolder();
  Path share;
  NasServer nas;

  @Before
  public void startNas() throws IOException {
    Path sample = Paths.get("stubs/nas/sample");
    // Files.walk visits parents before their children, so each directory is copied (created empty)
    // before the files inside it.
    try (Stream<Path> files = Files.walk(sample)) {
      for (Path file : (Iterable<Path>) files::iterator) {
        Path copy = temp.getRoot().toPath().resolve(sample.relativize(file).toString());
        // The walk's first path is the sample root, which resolves to the temp root that already
        // exists; this check skips it, where Files.copy would throw FileAlreadyExistsException.
        if (!Files.exists(copy)) {
          Files.copy(file, copy);
        }
      }
    }
    // share is the media folder of the copy, the one the share name media refers to; tests read
    // and delete files here.
    share = temp.getRoot().toPath().resolve("media");
    // The server gets the copy's root rather than share, so the share name is the first segment of
    // file URLs (/media/...).
    nas = new NasServer(0, temp.getRoot().toPath(), "admin", "secret");
  }

  @After
  public void stopNas() {
    nas.stop();
  }

  static Screen1 start() {
    return Robolectric.buildActivity(Screen1.class).setup().get();
  }

  /** Types the settings as a user would and saves them. */
  static void saveSettings(Screen1 screen, String host, int port, String password) {
    screen.TextBoxHost.Text(host);
    screen.TextBoxPort.Text(Integer.toString(port));
    screen.TextBoxShare.Text("media");
    screen.TextBoxUser.Text("admin");
    screen.PasswordTextBoxPassword.Text(password);
    screen.ButtonSave.getView().performClick();
  }

  Screen1 loggedIn() {
    Screen1 screen = start();
    saveSettings(screen, "127.0.0.1", nas.port(), "secret");
    // The status line ends in " files" only once a listing is shown, which marks a finished login.
    await(() -> screen.LabelStatus.Text().endsWith(" files"));
    return screen;
  }

  /** Runs the main looper, with its clock, until the condition holds (Web works on its own thread). */
  static void await(BooleanSupplier condition) {
    // 400 rounds, each advancing the looper clock by 50 ms and sleeping 10 ms, give 20 s of
    // simulated time and at least 4 s of real time for a reply.
    for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      try {
        // The real sleep gives the background request thread time to run; idling only runs what is
        // already posted to the main looper.
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    // Checking once more after the loop makes a timeout fail here with this message instead of at
    // the caller's next assertion.
    assertTrue("condition not met in time", condition.getAsBoolean());
  }

  static AlertDialog dialog() {
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  static void press(int button) {
    dialog().getButton(button).performClick();
    // Idling runs what the click posted to the main looper, so the button's effects are visible
    // when press returns.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Opens the picker and returns the names it offers. */
  static List<Object> offered(ListPicker picker) {
    picker.getView().performClick();
    ListAdapter items = dialog().getListView().getAdapter();
    List<Object> names = new ArrayList<>();
    for (int i = 0; i < items.getCount(); i++) {
      names.add(items.getItem(i));
    }
    return names;
  }

  static void pick(ListPicker picker, String name) {
    // A name that is not offered gives index -1, which is passed to performItemClick as it is.
    int index = offered(picker).indexOf(name);
    dialog().getListView().performItemClick(null, index, index);
  }

  static Object global(Screen1 screen, String name) {
    // The environment is keyed by Kawa symbols, not strings, so the name is turned into a symbol
    // through readResolve before the lookup.
    return screen.global$Mnvar$Mnenvironment.get((gnu.mapping.Symbol) new gnu.mapping.SimpleSymbol(name).readResolve());
  }
}
