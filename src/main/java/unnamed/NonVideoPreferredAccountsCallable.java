/*
 * Picks, for each requested data id, which enabled phone account to preselect for a non-video
 * call. call() reads the default outgoing tel account once and queries the preferred-SIM fallback
 * provider for the requested ids. It builds one result per returned row, using the default when a
 * row's stored handle cannot be built. Ids with no row get the default account. A result carries a
 * handle only if that handle is in the enabled set; otherwise only its data id is set.
 */
package unnamed;

import android.database.Cursor;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;



import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Returns the phone account previously stored in the Preferred SIM fallback ContentProvider.
 * Otherwise, the default phone account for the phone is returned.
 * Will only return a phone account which is in the enabledAccounts set.
 */
public final class NonVideoPreferredAccountsCallable implements Callable<ImmutableList<LightweightQueryResult>> {

    private final PreferredAccountWorkerImpl worker;
    private final Set<String> dataIds;
    private final Set<PhoneAccountHandle> enabledAccounts;

    public NonVideoPreferredAccountsCallable(
            PreferredAccountWorkerImpl worker, Set<String> dataIds, Set<PhoneAccountHandle> enabledAccounts) {
        this.worker = worker;
        this.dataIds = dataIds;
        this.enabledAccounts = enabledAccounts;
    }

    @Override
    public ImmutableList<LightweightQueryResult> call() {
        PreferredAccountWorkerImpl worker = this.worker;
        Set dataIds = this.dataIds;
        Set enabledAccounts = this.enabledAccounts;
        ImmutableListBuilder<LightweightQueryResult> nonvideoQueryResultBuilder = ImmutableList.builder();
        // The copy leaves the caller's set untouched, and each row's id is removed from it. With
        // ids {a, b} and a single row for a, only b is left for the final loop.
        Set<String> unqueriedDataIds = new HashSet<>(dataIds);
        // getDefaultOutgoingPhoneAccount can return null when no default is set, so it is wrapped
        // as an Optional that every later check tests.
        Optional<PhoneAccountHandle> defaultAccount =
                Optional.ofNullable(
                        worker.context
                                .getSystemService(TelecomManager.class)
                                .getDefaultOutgoingPhoneAccount(PhoneAccount.SCHEME_TEL));
        VoicemailSelectionBuilder selectionBuilder = VoicemailSelection.builder();
        // Limits the provider query to the requested ids with an IN clause.
        selectionBuilder.and(VoicemailSelection.column("data_id").in(dataIds));
        VoicemailSelection preferredAccountSelection = selectionBuilder.build();
        try (Cursor preferredAccountCursor =
                     worker.context
                             .getContentResolver()
                             .query(
                                     PreferredSimFallbackContract.CONTENT_URI,
                                     new String[]{
                                             "preferred_phone_account_component_name",
                                             "preferred_phone_account_id",
                                             "data_id"
                                     },
                                     preferredAccountSelection.selection,
                                     preferredAccountSelection.selectionArgs,
                                     /* sortOrder= */ null)) {
            // Returning here also skips the final loop, so no id gets the default account.
            if (preferredAccountCursor == null) {
                PreferredAccountWorkerImpl.logger.atInfo().log("preferredAccountCursor null, returning empty.");
                return nonvideoQueryResultBuilder.build();
            }
            while (preferredAccountCursor.moveToNext()) {
                String preferredPhoneAccountComponentName =
                        preferredAccountCursor.getString(0);
                String preferredPhoneAccountId = preferredAccountCursor.getString(1);
                String dataId = preferredAccountCursor.getString(2);
                // If a row repeats an id, each copy adds its own result; the repeated remove does
                // nothing.
                unqueriedDataIds.remove(dataId);
                Optional<PhoneAccountHandle> preferredAccount =
                        PhoneAccountHandleFactory.create(
                                preferredPhoneAccountComponentName, preferredPhoneAccountId);

                // A row whose stored component name and id yield no handle falls back to the
                // default account.
                if (!preferredAccount.isPresent()){
                    preferredAccount = defaultAccount;
                }
                LightweightQueryResultBuilder queryResult = LightweightQueryResult.builder();
                queryResult.setDataId(dataId);
                // A disabled preferred account leaves the result unselected rather than falling
                // back to the default.
                if (preferredAccount.isPresent() && enabledAccounts.contains(preferredAccount.get())) {
                    queryResult.setSelectedPhoneAccountHandle(preferredAccount.get());
                }
                nonvideoQueryResultBuilder.add(queryResult.build());
            }
        }

        // Add any elements that were not in the content provider
        for (String dataId : unqueriedDataIds) {
            // Ids with no provider row get the default account under the same enabled check.
            LightweightQueryResultBuilder queryResult = LightweightQueryResult.builder();
            queryResult.setDataId(dataId);
            if (defaultAccount.isPresent() && enabledAccounts.contains(defaultAccount.get())) {
                queryResult.setSelectedPhoneAccountHandle(defaultAccount.get());
            }
            nonvideoQueryResultBuilder.add(queryResult.build());
        }

        return nonvideoQueryResultBuilder.build();
    }
}
