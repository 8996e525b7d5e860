package unnamed;

import android.content.Intent;

/** Can provide an intent. */
public interface IntentProvider {

  /**
   * @return the intent.
   */
  public Intent getIntent();
}
