/*
 * Feeds VoicemailStatus messages into VoicemailMessageCreator, each built from a configuration
 * state, a data-channel state, a notification-channel state and an airplane-mode flag. It checks
 * the error dialog that comes back: its title and message strings, and which actions come first
 * and second. One combination must produce no dialog at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class VoicemailMessageCreatorTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private final VoicemailMessageCreator creator =
      new VoicemailMessageCreator(context, new PromoActionFactory(context), null, null);

  /**
   * Builds the status through the builder returned by dynamicMethod, writing the raw state ints
   * and the airplane flag onto its message before build.
   */
  private static VoicemailStatus status(
      int configurationState, int dataChannelState, int notificationChannelState, boolean airplane) {
    MessageBuilder builder = (MessageBuilder) VoicemailStatus.DEFAULT_INSTANCE.dynamicMethod(5);
    VoicemailStatus status = (VoicemailStatus) builder.message;
    status.configurationState = configurationState;
    status.dataChannelState = dataChannelState;
    status.notificationChannelState = notificationChannelState;
    status.airplaneMode = airplane;
    return (VoicemailStatus) builder.build();
  }

  @Test
  public void noConnection_offersCallVoicemailThenHelp() {
    // Calling get on the Optional fails the test with NoSuchElementException if no dialog is made.
    ErrorDialog dialog = creator.createMessage(status(0, 3, 0, false)).get();

    // Some strings are looked up by raw resource id in the same context, so only the ids have to
    // match the ones the creator uses.
    assertEquals(context.getString(2132018757), dialog.title.toString());
    assertEquals(context.getString(2132018756), dialog.message.toString());
    assertEquals(context.getString(R.string.voicemail_action_call_voicemail),
        dialog.primaryAction.get().text.toString());
    assertEquals(context.getString(R.string.voicemail_promo_learn_more),
        dialog.secondaryAction.get().text.toString());
  }

  @Test
  public void syncFailedInAirplaneMode_retryComesBeforeAirplaneAction() {
    ErrorDialog dialog = creator.createMessage(status(0, 0, 1, true)).get();

    assertEquals(context.getString(2132018774), dialog.title.toString());
    assertEquals(context.getString(2132018771), dialog.message.toString());
    assertEquals(context.getString(2132018724), dialog.primaryAction.get().text.toString());
    assertEquals(context.getString(2132018726), dialog.secondaryAction.get().text.toString());
  }

  @Test
  public void setupFailedInAirplaneMode_airplaneActionIsTheOnlyOne() {
    ErrorDialog dialog = creator.createMessage(status(1, 0, 1, true)).get();

    assertEquals(context.getString(2132018775), dialog.message.toString());
    assertEquals(context.getString(2132018726), dialog.primaryAction.get().text.toString());
    assertFalse(dialog.secondaryAction.isPresent());
  }

  @Test
  public void unhandledStatus_givesNoDialog() {
    // Configuration state 1 with both channel states 0 and airplane mode off gives no dialog,
    // while the same configuration with notification state 1 and airplane mode on does give one.
    assertEquals(Optional.empty(), creator.createMessage(status(1, 0, 0, false)));
  }
}
