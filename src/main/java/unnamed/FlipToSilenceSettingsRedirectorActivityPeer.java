/*
 * Holds the flip-to-silence settings redirector activity together with its context and an executor
 * provider. All three are set once in the constructor and never changed, and a logger for the peer
 * sits alongside them.
 */
package unnamed;

import android.content.Context;

import com.android.dialer.fliptosilence.impl.gateway.FlipToSilenceSettingsRedirectorActivity;

/** Peer of {@link FlipToSilenceSettingsRedirectorActivity}. */
public final class FlipToSilenceSettingsRedirectorActivityPeer {
  public static final Logger5 logger =
      Logger5.forClassName(
          "com/android/dialer/fliptosilence/impl/gateway/FlipToSilenceSettingsRedirectorActivityPeer");

  public final FlipToSilenceSettingsRedirectorActivity activity;
  public final Context context;
  public final BindingProvider executor;

  public FlipToSilenceSettingsRedirectorActivityPeer(
      FlipToSilenceSettingsRedirectorActivity activity,
      Context context,
      BindingProvider executor) {
    this.activity = activity;
    this.context = context;
    this.executor = executor;
  }
}
