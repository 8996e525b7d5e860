/*
 * Lazily builds the badge transformation: it fetches the module's strings provider, runs
 * initStrings on it, and only then constructs a BadgeTransformation from it.
 */
package unnamed;

final class BadgeTransformationFactory implements Lazy {
  private final VerifiedCallModule module;

  public BadgeTransformationFactory(VerifiedCallModule verifiedCallModule) {
    this.module = verifiedCallModule;
  }

  @Override
  public final Object get() {
    VerifiedCallStrings stringsProvider = (VerifiedCallStrings) module.stringsProvider.get();
    VerifiedCallModule.initStrings(stringsProvider);
    return new BadgeTransformation(stringsProvider);
  }
}
