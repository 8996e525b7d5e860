/*
 * Matches a VoicemailStatus whose configurationState is 0 and whose sourcePackage equals one fixed
 * package name.
 */
package unnamed;

import java.util.function.Predicate;

final class TychoAccountPredicate implements Predicate {
    private TychoAccountPredicate() {

    }

    public final boolean test(Object obj) {
        VoicemailStatus status = (VoicemailStatus)obj;

        // Because equals is called on the literal, a null sourcePackage gives false instead of
        // throwing.
        return status.configurationState == 0 && "com.google.android.apps.tycho".
                equals(status.sourcePackage);
    }

    final static Predicate instance = new TychoAccountPredicate();
}
