package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The in-app spam status of a number: the user's list decides first, then the number rules, then
 * the global list (1 unknown, 2 not spam, 3 spam); its time is the latest listing.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppSpamStatusTest {

  private static int status(
      NumberClassification number, Classification global, Classification user) {
    return InAppSpamStatus.create(number, global, user).getSpamStatus();
  }

  @Test
  public void userListThenNumberRulesThenGlobalListDecide() {
    Classification none = SpamListChecker.notInList();
    assertEquals(3, status(NumberClassification.invalid(), none, none));
    assertEquals(2, status(NumberClassification.invalid(), none, SpamListChecker.notSpam(5)));
    assertEquals(3, status(NumberClassification.valid(), SpamListChecker.spam(5), none));
    assertEquals(1, status(NumberClassification.valid(), none, none));
  }

  @Test
  public void timestampIsTheLatestListing() {
    InAppSpamStatus status =
        InAppSpamStatus.create(
            NumberClassification.valid(), SpamListChecker.spam(9), SpamListChecker.notSpam(5));
    assertEquals(Optional.of(9L), status.getTimestampMillis());
    assertEquals(
        Optional.empty(),
        InAppSpamStatus.createDefault().getTimestampMillis());
  }
}
