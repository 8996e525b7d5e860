package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The in-app spam check's number rules: the configured check type decides whether a number counts
 * as valid, not possible or invalid; a number that does not parse, or a disabled check, says so.
 */
@RunWith(RobolectricTestRunner.class)
public class SpamNumberClassifierTest {

  /** Classifies on a worker thread, as the classifier requires. */
  private static int classify(boolean enabled, String checkType, String number, String country)
      throws Exception {
    SpamNumberClassifier classifier =
        new SpamNumberClassifier(
            RuntimeEnvironment.getApplication(), () -> enabled, () -> checkType);
    ExecutorService worker = Executors.newSingleThreadExecutor();
    try {
      return worker.submit(() -> classifier.classify(number, country)).get().status;
    } finally {
      worker.shutdown();
    }
  }

  @Test
  public void validityRuleTellsValidFromInvalidNumbers() throws Exception {
    assertEquals(NumberClassification.VALID, classify(true, "is_valid", "+16502530000", "US"));
    assertEquals(NumberClassification.INVALID, classify(true, "is_valid", "+11234567890", "US"));
  }

  @Test
  public void localOnlyLengthIsPossibleOnlyWhenLocalNumbersAreAllowed() throws Exception {
    assertEquals(
        NumberClassification.VALID, classify(true, "is_possible_local", "2530000", "US"));
    assertEquals(
        NumberClassification.NOT_POSSIBLE, classify(true, "is_possible_no_local", "2530000", "US"));
  }

  @Test
  public void unparsableNumberDisabledCheckAndUnknownTypeAreReported() throws Exception {
    assertEquals(
        NumberClassification.NOT_PARSEABLE, classify(true, "is_valid", "not a number", "US"));
    assertEquals(NumberClassification.UNCHECKED, classify(false, "is_valid", "+16502530000", "US"));
    assertEquals(NumberClassification.UNCHECKED, classify(true, "other", "+16502530000", "US"));
  }
}
