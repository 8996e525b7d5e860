/*
 * Uses Robolectric's ShadowLog to check which entries callers write through android.util.Log. A
 * PhoneNumberVariationsConfigProvider given text that is not JSON logs one error, carrying the
 * formatted message and the JSONException. PromoEventLogger2 logs info and error entries under the
 * GrowthKit tag with the format arguments filled in. Each test clears the shadow log first, so the
 * counted entries belong to that test alone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import java.util.List;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A log statement reaches android.util.Log with its level, class, formatted text and cause. */
@RunWith(RobolectricTestRunner.class)
public class LoggingTest {

  @Test
  public void unparsableConfigIsLoggedAsErrorWithTextAndCause() {
    ShadowLog.clear();
    PhoneNumberVariationsConfigProvider provider =
        new PhoneNumberVariationsConfigProvider(() -> "not json");

    // Getting the patterns makes the provider parse the supplied string, and that parse fails here
    // because the string is not JSON.
    provider.patternsProvider.get();

    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PhoneNumberVariationsConfigProvider");
    assertEquals(1, logs.size());
    ShadowLog.LogItem item = logs.get(0);
    assertEquals(Log.ERROR, item.type);
    // A prefix match lets the message carry more text after the quoted input without failing the
    // check.
    assertTrue(item.msg, item.msg.startsWith("Unable to parse patterns of not json."));
    assertTrue(item.throwable instanceof JSONException);
  }

  @Test
  public void promoInfoIsLoggedAtInfo() {
    ShadowLog.clear();
    new PromoEventLogger2(new AccountStateStores())
        .info(new PromoLogContext(Promotion.DEFAULT_INSTANCE, "account"), "shown %d times", 2);

    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GrowthKit");
    assertEquals(1, logs.size());
    assertEquals(Log.INFO, logs.get(0).type);
    // A suffix match leaves room for whatever the logger puts before the formatted text; "shown %d
    // times" with 2 must end as "shown 2 times".
    assertTrue(logs.get(0).msg, logs.get(0).msg.endsWith("shown 2 times"));
  }

  @Test
  public void promoErrorIsLoggedAtError() {
    ShadowLog.clear();
    new PromoEventLogger2(new AccountStateStores())
        .error(new PromoLogContext(Promotion.DEFAULT_INSTANCE, "account"), "failed %d times", 2);

    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GrowthKit");
    assertEquals(1, logs.size());
    assertEquals(Log.ERROR, logs.get(0).type);
    assertTrue(logs.get(0).msg, logs.get(0).msg.endsWith("failed 2 times"));
  }
}
