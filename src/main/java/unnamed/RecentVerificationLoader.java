/*
 * An async function that takes a Long timestamp and queries call_verification for rows created
 * strictly after it. The rows are then mapped through DetailsLoader on the owner's background
 * executor.
 */
package unnamed;

final class RecentVerificationLoader implements AsyncFunction {
    private final VerifiedCallDataManager owner;

    public RecentVerificationLoader(VerifiedCallDataManager owner) {
        this.owner = owner;
    }

    @Override
    public final ListenableFuture apply(java.lang.Object obj) {
        VerifiedCallDataManager target = this.owner;
        long timestamp = (Long) obj;
        VerificationTable store = target.database;
        
        QueryBuilder builder = new QueryBuilder();
        builder.setSql("SELECT call_creation_time_millis,call_verification_details FROM call_verification WHERE call_creation_time_millis > ?");
        // The timestamp is bound to the single ? placeholder rather than spliced into the SQL.
        // Because of the strict >, a row whose time equals the timestamp is left out.
        builder.bindLong(timestamp);
        
        ListenableFuture futureStore = store.getVerifications(builder.build());
        DetailsLoader loader = new DetailsLoader(target);
        
        return FutureTransforms.transform(futureStore, loader, target.backgroundExecutor);
    }
}
