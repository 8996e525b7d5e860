/*
 * Fetches the caller's photo as the notification's large icon. It reads the Context, a
 * ContactPhotoBinder and the CallDetailsProto from one combined list, builds display options, and
 * sizes the request to the platform's notification large icon dimensions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;

public final class LargeIconProducer extends AbstractProducer {
  private final tyk contextProvider;
  
  private final tyk iconGeneratorProvider;
  
  private final tyk callDataProvider;
  
  public LargeIconProducer(BindingProvider provider2, BindingProvider executorProvider, tyk contextProvider, tyk iconGeneratorProvider, tyk callDataProvider) {
    super(executorProvider, LogTags.forClass(LargeIconProducer.class), provider2);
    this.contextProvider = Producers.c(contextProvider);
    this.iconGeneratorProvider = Producers.c(iconGeneratorProvider);
    this.callDataProvider = Producers.c(callDataProvider);
  }
  
  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(this.contextProvider.d(), this.iconGeneratorProvider.d(), this.callDataProvider.d());
  }
  
  @Override
  public final ListenableFuture c(Object input) {
    List list = (List) input;
    Context context = (Context) list.get(0);
    ContactPhotoBinder contactPhotoBinder = (ContactPhotoBinder) list.get(1);
    CallDetailsProto callDetailsProto = (CallDetailsProto) list.get(2);
    Resources resources = context.getResources();
    DisplayOptionsBuilder builder = DisplayOptions.builder();
    builder.setCircleCropPhoto(true);
    builder.setCircleBorder(callDetailsProto.circleBorder);
    builder.setShowDefaultFallbackPhoto(true);
    builder.setShowDefaultPlaceholderPhoto(false);
    // The photo is circle cropped with the border the call details give; the default fallback
    // photo is enabled and the default placeholder photo disabled.
    DisplayOptions displayOptions = builder.build();
    // getDimension returns pixels as a float, and the int cast drops any fraction, so 64.5 becomes
    // 64.
    int i = (int)resources.getDimension(android.R.dimen.notification_large_icon_width);
    int j = (int)resources.getDimension(android.R.dimen.notification_large_icon_height);
    // Unlike the other producers here, this returns the binder's own future, so the result
    // completes only when the photo fetch does.
    return contactPhotoBinder.fetchPhoto(callDetailsProto, displayOptions, i, j);
  }
}
