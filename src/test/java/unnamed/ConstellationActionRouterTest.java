/*
 * Routes intents through ConstellationActionRouter. The onboarding action gets a handler whose
 * resolved result is an intent for MainActivity's consent-screen action, and whose fallback holds
 * no intent. An unrelated action gets no handler at all, which shows up as null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstellationActionRouterTest {
  /**
   * A router built on the Robolectric application context; JUnit creates a new test instance, and
   * so a new router, for each test.
   */
  private final ConstellationActionRouter router =
      new ConstellationActionRouter(RuntimeEnvironment.getApplication());

  @Test
  public void onboardingIntent_resolvesToConsentScreenOfMainActivity() throws Exception {
    RouteHandler handler =
        router.route(
            new RouteRequest(
                new Intent(
                    "com.android.dialer.businessvoice.verifiedcall.ACTION_START_CONSTELLATION_ONBOARDING")));

    // resolve() gives a future; get() waits for the route result.
    RouteResult result = (RouteResult) handler.resolve().get();

    Intent intent = result.intent.get();
    assertEquals(
        "com.android.dialer.businessvoice.verifiedcall.ACTION_START_CONSTELLATION_CONSENT_SCREEN",
        intent.getAction());
    assertEquals("com.android.dialer.main.impl.MainActivity", intent.getComponent().getClassName());
    // The fallback result carries no intent.
    assertFalse(handler.getFallback().intent.isPresent());
  }

  @Test
  public void otherIntent_isNotRouted() {
    assertNull(router.route(new RouteRequest(new Intent(Intent.ACTION_VIEW))));
  }
}
