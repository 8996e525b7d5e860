package unnamed;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the on-device speech recognition engine that Call Screen's sessions listen to the
 * caller with (a device engine, not rebuilt here): it is ready at once, and each recognition
 * session that has started reports the text handed to {@link #hear} as a final result, until it
 * is stopped.
 */
public final class DeviceSpeechRecognizerFactory implements RecognizerFactory {

  /** The sessions that have started and not yet stopped. */
  private static final List<Session> listening = new CopyOnWriteArrayList<>();

  /** Reports what the caller said to every listening session, as its final result. */
  public static void hear(String text) {
    SpeechRecognitionResult result =
        new SpeechRecognitionResult(
            ImmutableList.of(text),
            System.currentTimeMillis(),
            Optional.empty(),
            Optional.empty(),
            Optional.empty(),
            Optional.empty());
    for (Session session : listening) {
      session.listener.onFinalResult(result);
    }
  }

  @Override
  public RecognitionSession createRecognizer(int flags, RecognizerContext context) {
    return new Session();
  }

  @Override
  public ListenableFuture startRecognition(int flags, ListeningExecutorService executor) {
    return Futures.immediateFuture(null);
  }

  @Override
  public RecognizerContext getOptions() {
    return new RecognizerContextBuilder().build();
  }

  /** One recognition session: it listens from start to stop. */
  private static final class Session implements RecognitionSession {
    private final SettableFuture result = SettableFuture.create();
    private RecognitionListener2 listener;

    @Override
    public void start(RecognitionListener2 listener, ListeningExecutorService executor) {
      this.listener = listener;
      listening.add(this);
    }

    @Override
    public void setListener(RecognitionListener2 listener) {
      this.listener = listener;
    }

    @Override
    public void stop() {
      listening.remove(this);
      result.set(null);
    }

    @Override
    public ListenableFuture getResultFuture() {
      return result;
    }
  }
}
