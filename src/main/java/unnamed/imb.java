package unnamed;

import android.content.Context;

/**
 * A binding of the app component (SwitchingProvider id 444). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class imb {
  public final Context context;
  public final ijc ijcValue;
  public final ild ildValue;
  public final ContactEventLogger eventLogger;

  public imb(Context context, ijc ijcValue, ild ildValue, ContactEventLogger eventLogger) {
    this.context = context;
    this.ijcValue = ijcValue;
    this.ildValue = ildValue;
    this.eventLogger = eventLogger;
  }
}
