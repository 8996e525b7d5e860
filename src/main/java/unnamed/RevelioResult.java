package unnamed;

import android.telecom.Call;

/** What the call screening service asks of Revelio for an incoming call. */
public interface RevelioResult {
  /** Adds the Revelio settings to the metrics of the call created at that time. */
  ListenableFuture appendSettingsMetrics(long callCreationTimeMillis);

  /** Whether Revelio can screen a call with these details. */
  boolean isCallDetailsValid(Call.Details details);

  /** The builder of the Revelio state logged for the call created at that time. */
  MessageBuilder getCallState(long callCreationTimeMillis);
}
