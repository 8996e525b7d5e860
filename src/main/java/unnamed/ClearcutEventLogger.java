package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the analytics (Clearcut) logger of one log source. The analytics servers can't be
 * reached here, so a logged event goes through the registered modifiers and is then kept in
 * {@link #sent} and written to the device log instead of being uploaded. c() starts an event for
 * a message, b() for its bytes.
 */
public class ClearcutEventLogger {
  /** The modifiers every event goes through before it is logged, in order. */
  public static final List<ClearcutEventModifier> m = new CopyOnWriteArrayList<>();

  /** The bytes of the events logged, oldest first: the queue an upload would send. */
  public final List<byte[]> sent = new CopyOnWriteArrayList<>();

  public final Context context;
  /** The log source the events go to. */
  public final String logSource;
  /** The account the events are logged for, or null. */
  public final String accountName;
  /** Whether the events are logged without identifying the user. */
  public boolean i;

  public ClearcutEventLogger(Context context, String logSource, String accountName) {
    this.context = context;
    this.logSource = logSource;
    this.accountName = accountName;
  }

  /** An event for a message that serializes itself when the event is sent. */
  public ClearcutLogEventBuilder c(Object message) {
    return new ClearcutLogEventBuilder(this, message);
  }

  /** An event for already serialized bytes. */
  public ClearcutLogEventBuilder b(byte[] bytes) {
    return new ClearcutLogEventBuilder(this, bytes);
  }
}
