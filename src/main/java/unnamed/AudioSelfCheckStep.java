package unnamed;

import java.util.concurrent.TimeoutException;

final class AudioSelfCheckStep implements sqc {
  private final SelfCheckProcessor processor;
  private final TestCaseList request;

  public AudioSelfCheckStep(SelfCheckProcessor proc, TestCaseList req) {
    processor = proc;
    request = req;
  }

  @Override
  public final sss a(Object obj) {
    SelfCheckProcessor proc = processor;
    TestCaseList req = request;
    Void none = (Void) obj;

    // Pick a number on the executor, start the call, wait for the audio tee, then read audio.
    sss numberFuture = proc.executorService.submit(rrl.f(new TestNumberPicker(proc, req)));
    ChainedFuture callFuture = ChainedFuture.from(numberFuture)
        .transformAsync(new SelfCheckStartAction(proc), srh.INSTANCE)
        .transformAsync(new SelfCheckAudioAction(proc), srh.INSTANCE);
    ChainedFuture awaited = ChainedFuture.from(callFuture).transformAsync(AudioTeeAwaiter.INSTANCE, srh.INSTANCE);
    ChainedFuture reading = awaited.transformAsync(new AudioReadStarter(proc), srh.INSTANCE);
    // Only TimeoutException is replaced by AudioTimeoutHandler's clearer failure; other errors
    // pass through unchanged.
    ChainedFuture timed = reading.catching(TimeoutException.class, AudioTimeoutHandler.INSTANCE, srh.INSTANCE);
    return timed.transform(ProcessorResultChecker.INSTANCE, srh.INSTANCE);
  }
}
