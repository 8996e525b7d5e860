package unnamed;

import static org.junit.Assert.assertEquals;

import android.telecom.Call;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * The call graph's screen-host chain, wired as ComponentGraph wires it: the call's state and RTT
 * flag offer screens, the set of offers is produced, the lowest is selected and paired with the
 * call's id into the model the in-call screen host shows.
 */
@RunWith(RobolectricTestRunner.class)
public class InCallScreenGraphTest {

  private static Optional screenFor(int telecomState) throws Exception {
    Call call = Shadow.newInstanceOf(Call.class);
    ReflectionHelpers.setField(call, "mState", telecomState);
    BindingProvider executor = InstanceProvider.b(DirectExecutor.INSTANCE);
    BindingProvider monitor = InstanceProvider.b(null);
    tyk callInput = Producers.b(InstanceProvider.b(call));
    tyk callState = new CallStateMapper(executor, monitor, callInput);
    tyk rttActive = new RttActiveProducer(executor, monitor, callInput);
    SetProducerBuilder offers = SetProducer.f(2, 0);
    offers.c(new StateItemProducer(executor, monitor, InstanceProvider.b(true), callState, null, null));
    offers.c(new ContentStateProducer(executor, monitor, InstanceProvider.b(true), rttActive));
    tyk screens =
        new CombinedSetSource(
            executor, monitor, offers.a(), Producers.b(InstanceProvider.b(MoreExecutors.newDirectExecutorService())));
    tyk selected = new ScreenMinProducer(executor, monitor, screens);
    tyk model = new ScreenLookupProducer(executor, monitor, Producers.b(InstanceProvider.b("call-1")), selected);
    return (Optional) model.d().get();
  }

  @Test
  public void ringingCallShowsTheAnswerScreenAndAnActiveOneTheVoiceScreen() throws Exception {
    assertEquals(
        Optional.of(new InCallScreenHostModel("call-1", InCallScreenType.ANSWER_SCREEN)),
        screenFor(Call.STATE_RINGING));
    assertEquals(
        Optional.of(new InCallScreenHostModel("call-1", InCallScreenType.VOICE_SCREEN)),
        screenFor(Call.STATE_ACTIVE));
  }
}
