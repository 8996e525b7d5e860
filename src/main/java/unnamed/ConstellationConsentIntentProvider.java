/*
 * Builds an explicit intent for the Google Play services consent activity. It returns the intent
 * only when the package manager can resolve it, and otherwise logs a warning and returns an empty
 * Optional.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Optional;

public final class ConstellationConsentIntentProvider {
    private static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/constellation/ConstellationConsentIntentProvider");
    private final Context context;

    public ConstellationConsentIntentProvider(Context context) {
        this.context = context;
    }

    public final Optional getConsentIntent() {
        // setPackage restricts resolution to that one package, so an activity in another app
        // cannot match this action.
        Intent intent = new Intent("com.google.android.gms.constellation.ACQUIRE_CONSTELLATION_CONSENT").setPackage("com.google.android.gms");
        // resolveActivity returns null when Play services is absent or has no matching activity,
        // so callers must handle an empty result before starting anything.
        if (intent.resolveActivity(this.context.getPackageManager()) == null) {
            LogBuilder logBuilder = (LogBuilder) LOGGER.atWarning();
            logBuilder.X("com/android/dialer/businessvoice/verifiedcall/impl/constellation/ConstellationConsentIntentProvider", "getConstellationConsentIntent", 32, "ConstellationConsentIntentProvider.java");
            logBuilder.q("Unable to resolve constellation consent activity.");
            return Optional.empty();
        }
        return Optional.of(intent);
    }
}
