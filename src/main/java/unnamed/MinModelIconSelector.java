/*
 * Picks the icon model with the lowest key from IconExtractor.INSTANCE, falling back to a default
 * icon built from a supplied bitmap. b waits on the candidate set and the bitmap together. c then
 * computes the minimum and returns it as an already-completed future.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;

/**
 * Given a set of {@link NotificationIcon} models, choose the one that compares lowest. If the
 * model set is empty, return the default icon model.
 */
public final class MinModelIconSelector extends AbstractProducer {

  private final tyk candidatesSource;
  private final tyk bitmapSource;

  public MinModelIconSelector(
      BindingProvider context,
      BindingProvider executorProvider,
      tyk candidatesProvider,
      tyk bitmapProvider) {
    super(executorProvider, LogTags.forClass(MinModelIconSelector.class), context);
    candidatesSource = Producers.c(candidatesProvider);
    bitmapSource = Producers.c(bitmapProvider);
  }

  @Override
  protected ListenableFuture b() {
    return Futures.allAsList(candidatesSource.d(), bitmapSource.d());
  }

  @Override
  public ListenableFuture c(Object inputs) {
    List inputsList = (List) inputs;
    ImmutableCollection candidates = (ImmutableSet) inputsList.get(0);
    Bitmap bitmap = (Bitmap) inputsList.get(1);
    // Stream.min returns an empty Optional only for an empty set, and that is the case where the
    // default below is used.
    Optional optional =
        candidates.stream().min(Comparator.comparing(IconExtractor.INSTANCE));

    // The default icon, of type DEFAULT_ICON wrapping the bitmap, is built on every call, even
    // when a candidate wins.
    NotificationIcon.Builder builder = NotificationIcon.builder();
    builder.setType(IconType.DEFAULT_ICON);
    builder.setIcon(Icon.createWithBitmap(bitmap));
    NotificationIcon icon = builder.build();
    NotificationIcon icon2 = (NotificationIcon) optional.orElse(icon);

    return Futures.immediateFuture(icon2);
  }
}
