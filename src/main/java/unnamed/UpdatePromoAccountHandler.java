/*
 * Starts a promo sync for a selected account. Without an account name it completes with null.
 * Otherwise it builds a request carrying the name and chooses either the email or the non-email
 * sync path.
 */
package unnamed;

final class UpdatePromoAccountHandler implements AsyncFunction {
    private final MetricsSource source;

    public UpdatePromoAccountHandler(MetricsSource source) {
        this.source = source;
    }

    @Override
    public final ListenableFuture apply(Object selectedAccount) {
        MetricsSource source = this.source;
        SelectedAccount accountSelection = (SelectedAccount) selectedAccount;
        if (accountSelection.accountName == null) {
            return Futures.immediateFuture(null);
        }

        MessageBuilder entryBuilder = source.newRequestBuilder();
        String accountName = accountSelection.accountName;
        if (entryBuilder.c) {
            entryBuilder.l();
            entryBuilder.c = false;
        }
        MetadataEntry entry = (MetadataEntry) entryBuilder.b;
        MetadataEntry defaultInstance = MetadataEntry.DEFAULT_INSTANCE;
        accountName.getClass();
        // The account name is stored in the entry's regionCode field.
        entry.regionCode = accountName;

        // When the settings give no value, or(true) makes the email path the fallback; the second
        // sync argument is passed as null on both paths.
        boolean emailEnabled = ((Boolean) source.settings.transform(state -> ((SyncSettings) state).isEmailEnabled()).or(true)).booleanValue();
        return emailEnabled ? source.syncWithEmail(entryBuilder, null) : source.syncWithoutEmail(entryBuilder, null);
    }
}
