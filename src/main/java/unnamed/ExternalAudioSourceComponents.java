package unnamed;

/**
 * Groups the buffer source, clock, scheduler and callback queue used with an external audio
 * source.
 */
public final class ExternalAudioSourceComponents {
  public final ExternalSourceDownstream bufferSource;
  public final Provider2 clock;
  public final ScheduledListeningExecutor scheduler;
  public final ThreadChecks callbackQueue;
  
  public ExternalAudioSourceComponents(ExternalSourceDownstream bufferSource, Provider2 clock,
      ScheduledListeningExecutor scheduler, ThreadChecks callbackQueue, byte[] unused1,
      byte[] unused2) {
    this.bufferSource = bufferSource;
    this.clock = clock;
    this.scheduler = scheduler;
    this.callbackQueue = callbackQueue;
  }
}
