/*
 * Checks that the CollectorUtils collectors keep order and return collections that refuse changes,
 * and that two failed argument checks throw with their exact messages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stream collectors build unmodifiable collections in order; failed checks say why. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {

  @Test
  public void collectorsKeepOrderAndRefuseChanges() {
    // Duplicates stay in the list, in encounter order.
    List<?> list = (List<?>) Stream.of("b", "a", "b").collect(CollectorUtils.LIST_COLLECTOR);
    // The second "b" is dropped, and the set keeps first-seen order: "b" then "a".
    ImmutableSet<?> set = (ImmutableSet<?>) Stream.of("b", "a", "b").collect(CollectorUtils.MULTIMAP_COLLECTOR);

    assertEquals(Arrays.asList("b", "a", "b"), list);
    assertEquals(Arrays.asList("b", "a"), set.asList());
    // The collected list refuses removal.
    assertThrows(UnsupportedOperationException.class, () -> list.remove(0));
  }

  @Test
  public void failedChecksThrowWithTheirMessage() {
    AudioFileCache cache = new AudioFileCache(RuntimeEnvironment.getApplication(), "voices");
    IllegalArgumentException empty =
        assertThrows(IllegalArgumentException.class, () -> cache.getFile("voice", ""));
    IllegalStateException missing =
        assertThrows(
            IllegalStateException.class,
            () -> new ExtractFileFunction(AudioMessageKey.of("v", "hi")).apply(Optional.empty()));

    assertEquals("voiceMessage cannot be empty", empty.getMessage());
    assertEquals(
        "Audio file for message " + AudioMessageKey.of("v", "hi")
            + " is missing after preparing it successfully",
        missing.getMessage());
  }
}
