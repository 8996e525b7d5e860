/*
 * Picks an optional background color for an ONGOING_CALL notification on API 26 or later; any
 * other state or API level gives an empty Optional. A true flag selects a fixed color resource,
 * and no supplied color falls back to the primary color ClientInfoUtils reads. A supplied color is
 * kept if it matches an entry of a palette array resource, else it is replaced by the primary
 * color of the closest entry ColorPaletteMatcher finds.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;

import java.util.List;
import java.util.Optional;

public final class OngoingCallColorProducer extends AbstractProducer {
  private final tyk contextProvider;
  
  private final tyk flagProvider;
  
  private final tyk optionalColorProvider;
  
  private final tyk colorResolverProvider;
  
  private final tyk callStateProvider;
  
  public OngoingCallColorProducer(BindingProvider provider2, BindingProvider executorProvider, tyk contextProvider, tyk flagProvider, tyk optionalColorProvider, tyk colorResolverProvider, tyk callStateProvider) {
    super(executorProvider, LogTags.forClass(OngoingCallColorProducer.class), provider2);
    this.contextProvider = Producers.c(contextProvider);
    this.flagProvider = Producers.c(flagProvider);
    this.optionalColorProvider = Producers.c(optionalColorProvider);
    this.colorResolverProvider = Producers.c(colorResolverProvider);
    this.callStateProvider = Producers.c(callStateProvider);
  }
  
  @Override
  protected final ListenableFuture b() {
    // c reads its list in this order: Context, flag, optional color, matcher, state.
    return Futures.allAsList(this.contextProvider.d(), this.flagProvider.d(), this.optionalColorProvider.d(), this.colorResolverProvider.d(), this.callStateProvider.d());
  }
  
  @Override
  public final ListenableFuture c(Object input) {
    List list = (List) input;
    Context context = (Context) list.get(0);
    boolean bool = (Boolean) list.get(1);
    Optional optional = (Optional) list.get(2);
    ColorPaletteMatcher colorPaletteMatcher = (ColorPaletteMatcher) list.get(3);
    NotificationState notificationState = (NotificationState) list.get(4);
    if (Build.VERSION.SDK_INT >= 26 && notificationState == NotificationState.ONGOING_CALL) {
      int color;
      if (bool) {
        color = context.getColor(2131100538);
      } else if (!optional.isPresent()) {
        color = ClientInfoUtils.getColorPrimary(context);
      } else {
        TypedArray typedArray = context.getResources().obtainTypedArray(2130903043);
        boolean inPalette = false;
        try {
          for (int i = 0; i < typedArray.length(); i++) {
            if (typedArray.getColor(i, 0) == ((Integer) optional.get()).intValue()) {
              inPalette = true;
              break;
            }
          }
        } finally {
          // Recycling in finally releases the TypedArray even if a lookup throws; typedArray must
          // not be used after this.
          typedArray.recycle();
        }
        // A color that is already in the palette is used as it is.
        if (inPalette) {
          // This returns the supplied Optional itself rather than a rebuilt one.
          return Futures.immediateFuture(optional);
        }
        // Example: a supplied color absent from the palette is swapped for the nearest entry's
        // primaryColor, which is then wrapped as the result below.
        color = colorPaletteMatcher.findClosest(((Integer) optional.get()).intValue()).primaryColor;
      }
      optional = Optional.of(color);
    } else {
      optional = Optional.empty();
    }
    return Futures.immediateFuture(optional);
  }
}
