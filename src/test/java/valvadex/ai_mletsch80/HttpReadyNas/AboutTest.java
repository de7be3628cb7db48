/*
 * Robolectric tests for the about screen, an App Inventor form built fresh for each test. They
 * check the title, colours, texts and images it lays out, click its two buttons and read the
 * intents recorded by the activity shadow. They also drive event dispatch and error reporting
 * directly. Errors are tested by binding a throwing procedure in the form environment, then
 * checking the alert and that its neutral button finishes the activity. Reading a started intent
 * removes it from the shadow's queue, so an unread intent would surface in a later read.
 */
package valvadex.ai_mletsch80.HttpReadyNas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
  /**
   * JUnit makes a new instance for each test method, so each test gets its own form; setup() moves
   * the activity through create, start and resume before any component is read.
   */
  private final about form = Robolectric.buildActivity(about.class).setup().get();

  @Test
  public void opensWithItsTextsColoursAndImages() {
    assertEquals("About this app!", form.getTitle().toString());
    ViewGroup content = form.findViewById(android.R.id.content);
    assertEquals(0xFF000000, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
    TextView label3 = (TextView) form.Label3.getView();
    assertEquals("\nSecurity", label3.getText().toString());
    // Either a bold typeface or fake-bold paint passes.
    assertTrue(label3.getTypeface() != null && label3.getTypeface().getStyle() == android.graphics.Typeface.BOLD || label3.getPaint().isFakeBoldText());
    assertEquals(15f, label3.getTextSize(), 0.01f);
    assertEquals(0xFFCCCCCC, label3.getCurrentTextColor());
    assertTrue(((TextView) form.Label1.getView()).getText().toString().startsWith("This app is not made by"));
    assertTrue(((TextView) form.Label4.getView()).getText().toString().startsWith("Find this app good?"));
    android.widget.Button button1 = (android.widget.Button) form.Button1.getView();
    assertEquals("Download more Free app from me\n Go to Google play", button1.getText().toString());
    assertEquals(0xFFFFC800, button1.getCurrentTextColor());
    assertEquals(16f, button1.getTextSize(), 0.01f);
    assertEquals(80, button1.getLayoutParams().height);
    android.widget.Button button2 = (android.widget.Button) form.Button2.getView();
    assertEquals("Give this app a comment on Google Play", button2.getText().toString());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, button2.getLayoutParams().width);
    // Only Button2's bitmap width, 64, is checked; for Button1 any bitmap background passes.
    assertEquals(64, ((BitmapDrawable) button2.getBackground()).getBitmap().getWidth());
    assertTrue(button1.getBackground() instanceof BitmapDrawable);
  }

  /**
   * Returns null if the click started no activity.
   */
  private Intent clickAndGetStarted(Button button) {
    button.getView().performClick();
    return shadowOf(form).getNextStartedActivity();
  }

  @Test
  public void button1OpensTheDeveloperPage() {
    Intent intent = clickAndGetStarted(form.Button1);
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio", intent.getDataString());
  }

  @Test
  public void button2OpensTheMarketPage() {
    Intent intent = clickAndGetStarted(form.Button2);
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("market://details?id=valvadex.ai_sampleuser.HttpReadyNas", intent.getDataString());
  }

  @Test
  public void aFailingHandlerShowsAnAlertThatEndsTheScreen() {
    // Rebinding the Button1 click symbol replaces its handler, so the next dispatch runs a
    // procedure that throws with a message and a title.
    form.addToFormEnvironment(about.button1ClickSymbol, new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        throw new YailRuntimeError("The NAS went away", "Network Error");
      }
    });
    // Dispatch returns false, and the error's two arguments become the alert's message and title.
    assertFalse(EventDispatcher.dispatchEvent(form.Button1, "Click"));
    AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("The NAS went away", shadowOf(alert).getMessage().toString());
    assertEquals("Network Error", shadowOf(alert).getTitle().toString());
    android.widget.Button end = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
    assertEquals("End Application", end.getText().toString());
    end.performClick();
    // Idling the main looper runs posted work, so the finish triggered by the button has happened
    // before isFinishing is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(form.isFinishing());
  }

  @Test
  public void theFrameMatchesDispatchEventAndProcessExceptionCallsAndRunsThem() throws Throwable {
    CallContext ctx = new CallContext();
    ModuleMethod dispatch = form.dispatchEvent;
    // A result of 0 from match4 means the four arguments were accepted and stored in ctx.value1 to
    // value4, which apply4 then passes to the method.
    assertEquals(0, dispatch.module.match4(dispatch, form.Button1, "Button1", "Click", new Object[0], ctx));
    assertEquals(Boolean.TRUE, dispatch.module.apply4(dispatch, ctx.value1, ctx.value2, ctx.value3, ctx.value4));
    assertEquals(Intent.ACTION_VIEW, shadowOf(form).getNextStartedActivity().getAction());
    ModuleMethod report = form.process$Mnexception;
    // The one-argument method is matched the same way, storing the error in ctx.value1.
    assertEquals(0, report.module.match1(report, new YailRuntimeError("The NAS went away", "Network Error"), ctx));
    report.module.apply1(report, ctx.value1);
    assertEquals("The NAS went away", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
  }

  @Test
  public void anEventFromAComponentNotBoundUnderItsNameIsNotHandled() {
    // This button is created on the form but never bound under a name, so dispatch finds no
    // handler, returns false and starts nothing.
    Button stranger = new Button(form);
    assertFalse(EventDispatcher.dispatchEvent(stranger, "Click"));
    assertNull(shadowOf(form).getNextStartedActivity());
  }

  @Test
  public void anEventNameWithNoBindingIsUnregistered() {
    // Ghost has no binding in the form environment at this point.
    EventDispatcher.registerEventForDelegation(form, "Ghost", "Click");
    // True comes from Button1's own handler; the next line drains its intent so the final check
    // starts from an empty queue.
    assertTrue(EventDispatcher.dispatchEvent(form.Button1, "Click"));
    shadowOf(form).getNextStartedActivity();
    // Bound now, Ghost would start a second activity if it were still registered.
    SimpleSymbol ghost = (SimpleSymbol) new SimpleSymbol("Ghost").readResolve();
    // Binding Ghost to Button1 and Ghost$Click to Button1's handler means a surviving Ghost
    // registration would now also handle Button1's Click.
    form.addToFormEnvironment(ghost, form.Button1);
    form.addToFormEnvironment((SimpleSymbol) new SimpleSymbol("Ghost$Click").readResolve(), form.Button1$Click);
    EventDispatcher.dispatchEvent(form.Button1, "Click");
    assertEquals(Intent.ACTION_VIEW, shadowOf(form).getNextStartedActivity().getAction());
    // Null after the first intent shows only one handler ran.
    assertNull(shadowOf(form).getNextStartedActivity());
  }
}
