/*
 * Links a piece of privacy text with PrivacyTourHelper and clicks the single ClickableSpan it
 * adds. The test then checks two effects. The activity starts an ACTION_VIEW intent for the
 * privacy URL string, carrying a help-context extra. The logger's logSecondaryEvent receives the
 * tour-launched event type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The call screen privacy text: clicking it logs the tour launch and opens the privacy help. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTourLinkTest {

  @Test
  public void clickOpensPrivacyHelpAndLogsLaunch() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<Object> events = new ArrayList<>();
    // The logger is a dynamic proxy that records the first argument of each logSecondaryEvent call
    // and returns null for every method, so only those events are captured.
    ContactEventLogger logger =
        (ContactEventLogger)
            Proxy.newProxyInstance(
                ContactEventLogger.class.getClassLoader(),
                new Class<?>[] {ContactEventLogger.class},
                (proxy, method, args) -> {
                  if (method.getName().equals("logSecondaryEvent")) {
                    events.add(args[0]);
                  }
                  return null;
                });

    SpannableString text =
        new PrivacyTourHelper(activity, logger)
            .linkifyPrivacyText(new FeedbackClient(activity), "Learn more");
    ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
    assertEquals(1, spans.length);
    // Clicking with a throwaway View is enough here: the span's effects are read afterwards from
    // the activity's shadow and the recorded events.
    spans[0].onClick(new View(activity));

    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals(activity.getString(R.string.revelio_privacy_url), started.getDataString());
    assertEquals("call_screen_privacy", started.getStringExtra("EXTRA_HELP_CONTEXT"));
    // Only the last recorded event is checked, so earlier events logged by the helper don't affect
    // the result.
    assertEquals(CallEventType.REVELIO_PRIVACY_TOUR_LAUNCHED, events.get(events.size() - 1));
  }
}
