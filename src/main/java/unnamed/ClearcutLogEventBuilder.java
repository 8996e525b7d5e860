package unnamed;

import android.util.Log;

import java.util.List;

/**
 * Stand-in for one analytics event being built: the logger it goes to (a), its payload, event
 * code, experiment ids (d), account (f) and log source (g). a() sends it: the logger's modifiers
 * see it, then its logger keeps its bytes and it is written to the device log.
 */
public class ClearcutLogEventBuilder {
  public final ClearcutEventLogger a;
  public final Object payload;
  public int eventCode;
  public List<Integer> d;
  public String f;
  public String g;

  ClearcutLogEventBuilder(ClearcutEventLogger logger, Object payload) {
    this.a = logger;
    this.payload = payload;
    this.f = logger.accountName;
    this.g = logger.logSource;
  }

  /** Sets the event code. */
  public ClearcutLogEventBuilder c(int eventCode) {
    this.eventCode = eventCode;
    return this;
  }

  /** Logs the event. */
  public void a() {
    for (ClearcutEventModifier modifier : ClearcutEventLogger.m) {
      modifier.a(this);
    }
    byte[] bytes =
        payload instanceof MessageProducer
            ? ((MessageProducer) payload).toBytes()
            : payload instanceof Codec ? ((Codec) payload).toByteArray() : (byte[]) payload;
    a.sent.add(bytes);
    Log.d("ClearcutLogger", "event " + eventCode + " for " + g + ", experiments " + d);
  }
}
