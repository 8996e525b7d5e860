/*
 * Checks the buttons ButtonChooserFactory picks for one fixed setup: an LTE, GSM phone with RTT
 * always visible and the other flags as emergencyLayout passes them. Each test offers six slots
 * and an unordered set of allowed buttons with an empty second set, and compares the result as an
 * ordered list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-call button layouts: which buttons take the slots, in which order. */
@RunWith(RobolectricTestRunner.class)
public final class InCallButtonLayoutTest {

  /**
   * Builds the same chooser for both tests, so only the offered buttons differ between them.
   */
  private static ButtonSelector emergencyLayout() {
    return ButtonChooserFactory.createButtonChooser(
        TelephonyManager.NETWORK_TYPE_LTE,
        false,
        TelephonyManager.PHONE_TYPE_GSM,
        true,
        true,
        Optional.of(RttConfiguration.ALWAYS_VISIBLE),
        false);
  }

  @Test
  public void emergencyCall_rttTakesTheDialpadSlotAndHidesTheDialpad() {
    // With both RTT upgrade and dialpad offered, RTT is expected first and the dialpad not at all,
    // although six slots would leave room for it.
    List shown =
        emergencyLayout()
            .selectButtons(
                6,
                new HashSet<>(
                    Arrays.asList(
                        ButtonType.BUTTON_UPGRADE_TO_RTT,
                        ButtonType.BUTTON_DIALPAD,
                        ButtonType.BUTTON_EMPTY,
                        ButtonType.BUTTON_AUDIO)),
                Collections.emptySet());

    assertEquals(
        Arrays.asList(
            ButtonType.BUTTON_UPGRADE_TO_RTT, ButtonType.BUTTON_EMPTY, ButtonType.BUTTON_AUDIO),
        shown);
  }

  @Test
  public void emergencyCall_withoutRtt_dialpadTakesItsSlot() {
    List shown =
        emergencyLayout()
            .selectButtons(
                6,
                new HashSet<>(
                    Arrays.asList(
                        ButtonType.BUTTON_DIALPAD, ButtonType.BUTTON_EMPTY, ButtonType.BUTTON_AUDIO)),
                Collections.emptySet());

    // Without RTT on offer, the dialpad is expected in the first slot, followed by EMPTY and
    // AUDIO.
    assertEquals(
        Arrays.asList(ButtonType.BUTTON_DIALPAD, ButtonType.BUTTON_EMPTY, ButtonType.BUTTON_AUDIO),
        shown);
  }
}
