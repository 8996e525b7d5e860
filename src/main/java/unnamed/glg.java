package unnamed;

import android.content.ContentResolver;
import android.media.AudioManager;

/**
 * A binding of the app component (SwitchingProvider id 287). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class glg {
  public final AudioManager manager;
  public final ContentResolver resolver;
  public final glh glhValue;

  public glg(AudioManager manager, ContentResolver resolver, glh glhValue) {
    this.manager = manager;
    this.resolver = resolver;
    this.glhValue = glhValue;
  }
}
