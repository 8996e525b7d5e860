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

  private final Producer candidatesSource;
  private final Producer bitmapSource;

  public MinModelIconSelector(
      Provider context,
      Provider executorProvider,
      Producer candidatesProvider,
      Producer bitmapProvider) {
    super(executorProvider, LogTags.forClass(MinModelIconSelector.class), context);
    candidatesSource = ProviderUtil.wrap(candidatesProvider);
    bitmapSource = ProviderUtil.wrap(bitmapProvider);
  }

  @Override
  protected ListenableFuture getDependencies() {
    // Index 0 is the candidate set and index 1 is the bitmap used for the fallback icon.
    return Futures3.allAsList(candidatesSource.get(), bitmapSource.get());
  }

  @Override
  public ListenableFuture produce(Object inputs) {
    List inputsList = (List) inputs;
    ImmutableCollection candidates = (ImmutableSet) inputsList.get(0);
    Bitmap bitmap = (Bitmap) inputsList.get(1);
    // Candidates are compared by the key from IconExtractor. An empty set leaves the Optional
    // empty.
    Optional optional =
        candidates.stream().min(Comparator.comparing(IconExtractor.INSTANCE));

    // The DEFAULT_ICON fallback is built from the bitmap on every call, even when a candidate
    // wins.
    NotificationIcon.Builder builder = NotificationIcon.builder();
    builder.setType(IconType.DEFAULT_ICON);
    builder.setIcon(Icon.createWithBitmap(bitmap));
    NotificationIcon icon = builder.build();
    NotificationIcon icon2 = (NotificationIcon) optional.orElse(icon);

    return Futures3.immediateFuture(icon2);
  }
}
