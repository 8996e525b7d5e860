/*
 * Stores feedback for a number in CallerIdFeedbackDatabase and reads it back by number. Every part
 * shares one direct executor service, and each future is read with a five-second limit so that a
 * hang fails the test rather than blocking it. The retention state is a proto file in the app's
 * files directory; the test reads the lookup timestamp that the insert stamps there.
 */
package unnamed;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.io.File;
import java.util.Collections;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Caller id feedback kept in its SQLite table: stored by number, found again, stamped in the retention state. */
@RunWith(RobolectricTestRunner.class)
public class CallerIdFeedbackDatabaseTest {

  @Test
  public void storedFeedbackIsFoundByItsNumberOnly() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    ListeningExecutorService executor = MoreExecutors.newDirectExecutorService();
    ProtoStore retention =
        new ProtoStore(
            new File(context.getFilesDir(), "caller_id_feedback_retention.pb"),
            CallerIdFeedbackRetentionState.DEFAULT_INSTANCE,
            Collections.emptyList());
    CallerIdFeedbackDatabase database =
        new CallerIdFeedbackDatabase(
            new Database(context, executor),
            null,
            new ContactLookupRepository(executor, executor),
            retention,
            executor);
    // The message is filled in through the builder's instance and then built: type 1 with a
    // payload text.
    MessageBuilder builder = AccountInfoMessage.DEFAULT_INSTANCE.newBuilder();
    ((AccountInfoMessage) builder.instance).type = 1;
    ((AccountInfoMessage) builder.instance).payload = "not spam";
    AccountInfoMessage feedback = (AccountInfoMessage) builder.build();

    // 1000 is the timestamp expected later in the retention state.
    database.insertOrReplace("+15551234567", feedback, 1000L).get(5, SECONDS);
    // An empty number is not stored.
    database.insertOrReplace("", feedback, 2000L).get(5, SECONDS);

    assertEquals(Optional.of(feedback), database.findFeedbackInfo("+15551234567").get(5, SECONDS));
    // A number that was never stored gives an empty Optional, not a failure.
    assertEquals(Optional.empty(), database.findFeedbackInfo("+15557654321").get(5, SECONDS));
    assertEquals(Optional.empty(), database.findFeedbackInfo("").get(5, SECONDS));
    // 1000, not 2000: the skipped insert for the empty number leaves the retention timestamp as
    // the first insert set it.
    assertEquals(
        1000L,
        ((CallerIdFeedbackRetentionState) retention.read().get(5, SECONDS)).lastLookupTimestampMillis);
  }
}
