/*
 * Async step that takes the loaded voice settings result as a CallAvatarClient and asks it for the
 * audio file named by the stored message text.
 */
package unnamed;

final class DemoAudioFileFetchFunction implements AsyncFunction {

  private final String fileName;

  public DemoAudioFileFetchFunction(String fileName) {
    this.fileName = fileName;
  }

  @Override
  public final ListenableFuture apply(Object object) {
    String filename = fileName;
    CallAvatarClient voiceAudioMessageFileManager = (CallAvatarClient) object;
    // When the input is null, a warning is logged and null is returned in place of a future.
    if (voiceAudioMessageFileManager != null) {
      return voiceAudioMessageFileManager.stopAudioFile(filename);
    }
    LogBuilder logBuilder = (LogBuilder) CallScreenDemoAudioFileFetcher.logTag.atWarning();
    logBuilder.withLogSite("com/android/incallui/callscreen/impl/demo/CallScreenDemoAudioFileFetcher",
        "lambda$fetch$0", 42, "CallScreenDemoAudioFileFetcher.java");
    logBuilder.log("voiceAudioMessageFileManager is null");
    return null;
  }
}
