package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the speech recognizers: the recognition settings, the executor the recognition runs on,
 * and the listeners with the task submitter that delivers each one's results in order.
 */
public abstract class BaseRecognizer {
  protected final RecognizerContext context;
  protected final ListeningScheduledExecutorService executor;
  /** Each listener with its own {@link SequentialTaskSubmitter}. */
  protected final Map<RecognitionListener2, SequentialTaskSubmitter> listeners =
      new ConcurrentHashMap<>();

  protected BaseRecognizer(RecognizerContext context, ListeningScheduledExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  /** Hands the error to every listener, after what its submitter already holds for it. */
  protected void onError(RecognitionError error) {
    for (Map.Entry<RecognitionListener2, SequentialTaskSubmitter> entry : listeners.entrySet()) {
      RecognitionListener2 listener = entry.getKey();
      entry.getValue().submitRunnable(() -> listener.onError(error), null);
    }
  }
}
