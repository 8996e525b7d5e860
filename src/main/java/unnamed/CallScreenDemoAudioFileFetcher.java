/*
 * Holds the executor and the optional settings object that DemoAudioButtonClickListener uses to
 * fetch demo audio. An empty Optional makes the listener skip the fetch and complete with null.
 */
package unnamed;

import java.util.Optional;

public final class CallScreenDemoAudioFileFetcher {

  public static final Logger5 logTag = Logger5.forClassName("com/android/incallui/callscreen/impl/demo/CallScreenDemoAudioFileFetcher");
  public final ListeningExecutorService executor;
  public final Optional callScreenSettings;

  public CallScreenDemoAudioFileFetcher(ListeningExecutorService executor,
      Optional callScreenSettings) {
    this.executor = executor;
    this.callScreenSettings = callScreenSettings;
  }
}
