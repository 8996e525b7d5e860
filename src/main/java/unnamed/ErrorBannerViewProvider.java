/*
 * Narrows a generic View to ErrorBannerView for injection. When the type does not match, it fails
 * fast with an IllegalStateException that names the actual view class.
 */
package unnamed;

import android.view.View;

import com.android.dialer.voicemail.tab.impl.ui.ErrorBannerView;

public final class ErrorBannerViewProvider implements BindingProvider {

  @Override
  public final Object a() {
    throw null;
  }
  public static ErrorBannerView provideView(View view) {
    if (!(view instanceof ErrorBannerView)) {
      String name = view.getClass().toString();
      // The extra 214 characters size the builder for the fixed message text around the class
      // name.
      StringBuilder stringBuilder = new StringBuilder(String.valueOf(name).length() + 214);
      stringBuilder.append("Attempt to inject a View wrapper of type com.android.dialer.voicemail.tab.impl.ui.ErrorBannerViewPeer, but the wrapper available is of type: ");
      stringBuilder.append(name);
      stringBuilder.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
      throw new IllegalStateException(stringBuilder.toString());
    }
    ErrorBannerView view2 = (ErrorBannerView) view;
    NullChecks.checkNotNull(view2, "Cannot return null from a non-@Nullable @Provides method");
    return view2;
  }
}
