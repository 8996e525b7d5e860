/*
 * Splits the call-capable phone accounts by eligibility. Ineligible accounts go to
 * DeactivateAccountConsumer and eligible ones go to VvmStartupTask. An account is eligible only
 * when both UploadChecker and VvmEligibility allow it.
 */
package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import java.util.List;
import java.util.stream.Collectors;

public final class VvmActivator {
    public static final Logger5 LOG = Logger5.forClassName("com/android/voicemail/impl/VvmActivator");

    public static void activateAccounts(Context context) {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(TelecomManager.class);
        List callCapablePhoneAccounts = telecomManager.getCallCapablePhoneAccounts();
        // Eligibility is evaluated separately in each stream, so both checks run twice for every
        // account.
        List list = (List) callCapablePhoneAccounts.stream().filter(account -> isEligible(context, (PhoneAccountHandle) account))
                .collect(Collectors.toList());

        ((List) callCapablePhoneAccounts.stream().filter(new InactiveAccountPredicate(context)).collect(Collectors.toList())).forEach(new DeactivateAccountConsumer(context));
        // Startup tasks are started only after every ineligible account has been handed to
        // deactivation, though the voicemail deletions it queues may still be running.
        list.forEach(new VvmStartupTask(context));
    }

    public static boolean isEligible(Context context, PhoneAccountHandle phoneAccountHandle) {
        // The check short-circuits, so VvmEligibility is never consulted when upload is not
        // allowed.
        if (!UploadChecker.isAllowed(context, phoneAccountHandle)) {
            return false;
        }
        return VvmEligibility.isEligible(context, phoneAccountHandle);
    }
}
