/*
 * Bundle read by CallScreenCoordinatorForEnUsAndJaJp.isAvailable for English (US). It holds the
 * context for the device-locale check, the shared device checks, and a flag that, when true,
 * bypasses the locale check.
 */
package unnamed;

import android.content.Context;

/**
 * Holds what is needed to check the call screen requirements for english-us.
 */
public final class EnglishUsRequirements {

    public static final Logger5 logTag = Logger5.forClassName("com/android/incallui/callscreen/impl/coordinator/EnglishUsRequirements");
    public final Context context;
    public final UbiquitousRequirements ubiquitousRequirements;
    public final BindingProvider featureFlag;

    public EnglishUsRequirements(Context context, UbiquitousRequirements ubiquitousRequirements, BindingProvider featureFlag) {
        this.context = context;
        this.ubiquitousRequirements = ubiquitousRequirements;
        this.featureFlag = featureFlag;
    }
}
