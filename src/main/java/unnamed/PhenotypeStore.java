package unnamed;

import android.content.Context;

/**
 * The kept flag values of one configuration package of the flag service stand-in. The stores of
 * the apps that ask for call feedback are the flags their feedback handlers read.
 */
public final class PhenotypeStore implements FeedbackHandlerFactory {
  public final Context context;
  public final String configPackage;

  private PhenotypeStore(Context context, String configPackage) {
    this.context = context;
    this.configPackage = configPackage;
  }

  /** The store of the package; the account, if given, is not used by the stand-in. */
  public static PhenotypeStore create(Context context, String configPackage, String account) {
    return new PhenotypeStore(context, configPackage);
  }

  /** The flag of this package with the default. */
  public PhenotypeFlag flag(String name, Object defaultValue) {
    return new PhenotypeFlag(configPackage + "__" + name, defaultValue);
  }
}
