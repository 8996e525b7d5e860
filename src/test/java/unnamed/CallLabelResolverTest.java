/*
 * Checks the label CallLabelResolver gives for a caller's presentation and optional name. Each
 * test builds a fresh resolver through label, handing every input over as a ready-made provider,
 * and reads the label at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Optional;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The call label: a hidden caller is named as such, and a known name wins for such callers. */
@RunWith(RobolectricTestRunner.class)
public class CallLabelResolverTest {

  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Runs each task on the thread that hands it over, so no work is left waiting on another thread.
   */
  private final Executor directExecutor = Runnable::run;

  private Object label(ContactPresentation presentation, Optional<String> name) throws Exception {
    CallLabelResolver resolver =
        new CallLabelResolver(
            InstanceProvider.b(directExecutor),
            InstanceProvider.b(null),
            Producers.b(InstanceProvider.b(context)),
            Producers.b(InstanceProvider.b(presentation)),
            Producers.b(InstanceProvider.b(name)),
            Producers.b(InstanceProvider.b(new ContactsRepository(context))));
    // The label comes back as Object, so the tests compare it with the expected String through
    // assertEquals.
    return resolver.d().get();
  }

  @Test
  public void restrictedCallerWithoutNameIsLabelledPrivate() throws Exception {
    assertEquals(
        context.getString(R.string.private_number),
        label(ContactPresentation.RESTRICTED, Optional.empty()));
  }

  @Test
  public void nameReplacesTheLabelOfARestrictedCaller() throws Exception {
    // A present name is expected exactly as given, even with the RESTRICTED presentation that
    // gives the private-number string when no name is present.
    assertEquals("Alice", label(ContactPresentation.RESTRICTED, Optional.of("Alice")));
  }
}
