package unnamed;

import android.telecom.Call;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/** Gives each telecom call a unique id, the same one every time it is asked for that call. */
public final class CallIdGenerator {
  private final Map<Call, String> ids = new WeakHashMap<>();

  public synchronized String idFor(Call call) {
    String id = ids.get(call);
    if (id == null) {
      id = UUID.randomUUID().toString();
      ids.put(call, id);
    }
    return id;
  }
}
