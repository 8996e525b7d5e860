/*
 * Activity base that creates its component holder on first request and, in onCreate, casts the
 * generated component to Refreshable5 and refreshes it before the superclass onCreate runs.
 * generatedComponent uses double-checked locking on a volatile field, so concurrent callers all
 * get the same holder.
 */
package unnamed;

import android.os.Bundle;

import com.android.dialer.voicemail.settings.VoicemailChangePinActivity;

/** Base activity that lazily creates its component and refreshes it before {@code onCreate}. */
public class ChangePinActivityBase extends BaseActivity implements GeneratedComponentManager {

  private volatile ActivityComponentManager component;
  private final Object lock = new Object();

  /**
   * Subclasses must override this, because the base version throws a NullPointerException.
   */
  protected ActivityComponentManager createComponent() {
    throw null;
  }

  /** Provides the generated component. */
  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Refreshable5 refreshable = (Refreshable5) this.generatedComponent();
    VoicemailChangePinActivity activity = (VoicemailChangePinActivity) this;
    // refresh runs before super.onCreate, so whatever it updates is already in place when the base
    // lifecycle starts.
    refreshable.refresh();
    super.onCreate(savedInstanceState);
  }
}
