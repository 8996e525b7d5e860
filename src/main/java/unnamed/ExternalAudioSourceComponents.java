/*
 * Bundles an external audio source's dependencies: downstream buffer source, clock provider,
 * scheduler and callback queue. The two byte array constructor arguments are not stored.
 */
package unnamed;

public final class ExternalAudioSourceComponents {
  public final ExternalSourceDownstream bufferSource;
  public final BindingProvider clock;
  public final ListeningScheduledExecutorService scheduler;
  public final EntryPoints callbackQueue;
  
  public ExternalAudioSourceComponents(ExternalSourceDownstream bufferSource, BindingProvider clock,
      ListeningScheduledExecutorService scheduler, EntryPoints callbackQueue, byte[] unused1,
      byte[] unused2) {
    this.bufferSource = bufferSource;
    this.clock = clock;
    this.scheduler = scheduler;
    this.callbackQueue = callbackQueue;
  }
}
