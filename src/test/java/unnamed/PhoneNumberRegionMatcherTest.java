package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A "+" number matches a stored national number only when, read in the first number's country,
 * both are exactly the same number.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberRegionMatcherTest {

  private static boolean matches(String number, String other) {
    return (Boolean) new PhoneNumberRegionMatcher(number, other).apply(PhoneNumberParser.getInstance());
  }

  @Test
  public void sameNumberInTheCountryMatches() {
    assertEquals(true, matches("+16502530000", "(650) 253-0000"));
  }

  @Test
  public void otherNumberOrUnparsableInputDoesNotMatch() {
    assertEquals(false, matches("+16502530000", "6502530001"));
    assertEquals(false, matches("+16502530000", "not a number"));
  }
}
