/*
 * A single test with no assertions that runs the app once from its launcher. It serves
 * stubs/nas/sample with a NasServer and starts whatever activity the manifest names as launcher.
 * It prints the visible texts and writes a PNG of the screen, then logs in through the settings
 * and does the same for the browser view.
 */
package valvadex.ai_mletsch80.HttpReadyNas;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import nas.NasServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its users do: the NAS stand-in over the sample share, then the manifest's
 * launcher activity under Robolectric. Prints what the screen shows and writes screenshots under
 * target/. Run with: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
  @Test
  public void start() throws Exception {
    // Port 0 is passed and the port in use is read back with nas.port(). The sample folder is
    // served in place, not copied as in NasTestBase.
    NasServer nas = new NasServer(0, Paths.get("stubs/nas/sample"), "admin", "secret");
    System.out.println("NAS address 127.0.0.1, HTTP port " + nas.port() + ", share media, user admin, password secret");
    Context context = RuntimeEnvironment.getApplication();
    // The launcher activity comes from the package manager, not a fixed class; the cast to Screen1
    // below still requires that it be Screen1.
    Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Activity activity = Robolectric.buildActivity(
        Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
    show(activity, "target/screen1.png");

    Screen1 screen = (Screen1) activity;
    NasTestBase.saveSettings(screen, "127.0.0.1", nas.port(), "secret");
    // The status line ending in " files" marks that the first listing has arrived.
    NasTestBase.await(() -> screen.LabelStatus.Text().endsWith(" files"));
    show(activity, "target/screen1-browser.png");
    nas.stop();
  }

  private static void show(Activity activity, String png) throws Exception {
    View root = activity.getWindow().getDecorView();
    System.out.println("--- " + activity.getTitle() + " ---");
    printTexts(root);
    // The bitmap takes the decor view's laid-out size; GraphicsMode NATIVE is what lets draw
    // produce real pixels under Robolectric.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (OutputStream out = new FileOutputStream(png)) {
      // PNG is lossless, so the quality argument of 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screenshot: " + png);
  }

  private static void printTexts(View view) {
    // A hidden or gone view is skipped together with all its children, so only what is on screen
    // is printed.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      // Text comes first; an empty view with a hint prints the hint in brackets (hint H gives
      // [H]); with neither, nothing is printed. Buttons and checkboxes are TextViews, so their
      // labels appear too.
      CharSequence shown = text.length() > 0 ? text.getText() : text.getHint() != null ? "[" + text.getHint() + "]" : "";
      if (shown.length() > 0) {
        System.out.println(shown);
      }
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
