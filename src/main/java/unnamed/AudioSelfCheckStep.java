/*
 * Runs the audio self check as one asynchronous chain. It picks a test number on the processor's
 * executor, starts the call, sets up the call's audio, waits for a downlink audio tee, and then
 * reads audio until the expected tone is found. A read timeout becomes a failure with a clear
 * message, and the final stop result decides success.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

final class AudioSelfCheckStep implements AsyncFunction {
  private final SelfCheckProcessor processor;
  private final TestCaseList request;

  public AudioSelfCheckStep(SelfCheckProcessor proc, TestCaseList req) {
    processor = proc;
    request = req;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    SelfCheckProcessor proc = processor;
    TestCaseList req = request;
    Void none = (Void) obj;

    ListenableFuture numberFuture = proc.executorService.submit(Callables.wrapCallable(new TestNumberPicker(proc, req)));
    ChainedFuture callFuture = ChainedFuture.from(numberFuture)
        .transformAsync(new SelfCheckStartAction(proc), DirectExecutor.INSTANCE)
        .transformAsync(new SelfCheckAudioAction(proc), DirectExecutor.INSTANCE);
    ChainedFuture awaited = ChainedFuture.from(callFuture).transformAsync(AudioTeeAwaiter.INSTANCE, DirectExecutor.INSTANCE);
    ChainedFuture reading = awaited.transformAsync(new AudioReadStarter(proc), DirectExecutor.INSTANCE);
    // Only TimeoutException is replaced here; any other failure passes through unchanged to the
    // caller.
    ChainedFuture timed = reading.catching(TimeoutException.class, AudioTimeoutHandler.INSTANCE, DirectExecutor.INSTANCE);
    return timed.transform(ProcessorResultChecker.INSTANCE, DirectExecutor.INSTANCE);
  }
}
