package unnamed;

import android.media.AudioManager;

/**
 * A binding of the app component (SwitchingProvider id 287). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class glh {
  public final AudioManager innerManager;
  public final ListeningScheduledExecutorService lightweightExecutor;
  public final Tracer ilValue;
  public final grm jWValue;
  public final emy ehValue;

  public glh(
      AudioManager innerManager,
      ListeningScheduledExecutorService lightweightExecutor,
      Tracer ilValue,
      grm jWValue,
      emy ehValue) {
    this.innerManager = innerManager;
    this.lightweightExecutor = lightweightExecutor;
    this.ilValue = ilValue;
    this.jWValue = jWValue;
    this.ehValue = ehValue;
  }
}
