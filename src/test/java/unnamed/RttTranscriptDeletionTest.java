/*
 * Creates transcript files named 42 and 43 in the RTT transcript directory. It then runs
 * DeleteRttTranscriptsFunction with only "42", going through a CallsDeleter that uses a direct
 * executor. File 42 must be gone afterwards and file 43 must remain.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.File;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Deleting calls removes the RTT transcripts whose ids they carry, and only those. */
@RunWith(RobolectricTestRunner.class)
public final class RttTranscriptDeletionTest {

  @Test
  public void deletesOnlyTheListedTranscripts() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // A direct executor runs submitted work on the calling thread, so the deletion has finished by
    // the time get returns.
    ListeningExecutorService executor = MoreExecutors.newDirectExecutorService();
    File directory = RttTranscriptRepository.directory(context);
    // The directory may not exist yet in a fresh test application, and createNewFile would fail
    // without it.
    directory.mkdirs();
    File listed = new File(directory, "42");
    File kept = new File(directory, "43");
    assertTrue(listed.createNewFile());
    assertTrue(kept.createNewFile());
    CallsDeleter deleter =
        new CallsDeleter(context, executor, executor, context.getContentResolver(), Optional.empty(),
            new RttTranscriptRepository(executor));

    new DeleteRttTranscriptsFunction(deleter).apply(ImmutableList.of("42")).get();

    assertFalse(listed.exists());
    assertTrue(kept.exists());
  }
}
