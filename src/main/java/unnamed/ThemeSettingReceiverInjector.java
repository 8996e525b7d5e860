package unnamed;

import com.android.dialer.settings.ThemeSettingReceiver;

/** Injects the receiver that stores a theme chosen by another app. */
public interface ThemeSettingReceiverInjector {
  void injectThemeSettingReceiver(ThemeSettingReceiver receiver);
}
