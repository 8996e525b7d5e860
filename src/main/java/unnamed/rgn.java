package unnamed;

import java.util.Map;

/**
 * A binding of the app component (SwitchingProvider id 19). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class rgn {
  public final DuoClientProvider firstLazy;
  public final DuoClientProvider secondLazy;
  public final ListeningScheduledExecutorService executor;
  public final FlagPackageLookup mapHolder;
  public final DuoClientProvider thirdLazy;
  public final int versionCode;
  public final EmptyImmutableSet allPackages;
  public final Map knownPackages;
  public final DuoClientProvider fourthLazy;

  public rgn(
      DuoClientProvider firstLazy,
      DuoClientProvider secondLazy,
      ListeningScheduledExecutorService executor,
      FlagPackageLookup mapHolder,
      DuoClientProvider thirdLazy,
      int versionCode,
      EmptyImmutableSet allPackages,
      Map knownPackages,
      DuoClientProvider fourthLazy) {
    this.firstLazy = firstLazy;
    this.secondLazy = secondLazy;
    this.executor = executor;
    this.mapHolder = mapHolder;
    this.thirdLazy = thirdLazy;
    this.versionCode = versionCode;
    this.allPackages = allPackages;
    this.knownPackages = knownPackages;
    this.fourthLazy = fourthLazy;
  }
}
