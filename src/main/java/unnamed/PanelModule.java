package unnamed;

import android.content.Context;

import java.util.Locale;

/** What the emergency panel's parts share: the locale its messages and spoken text use. */
public final class PanelModule {
  private final Context context;

  public PanelModule(Context context) {
    this.context = context;
  }

  /** The first locale of the app's configuration. */
  public Locale getLocale() {
    return context.getResources().getConfiguration().getLocales().get(0);
  }
}
