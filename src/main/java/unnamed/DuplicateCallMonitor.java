/*
 * When a call scope is added and the flag is on, compares this call's suppliers with those of
 * every registered call scope. For each scope, the primary ids are compared as strings on the
 * background executor. Where they differ, DuplicateCheckResultHandler compares the secondary
 * values. DuplicateCallChecker then reduces all the per-scope futures to one Boolean, which is
 * stored in result.
 */
package unnamed;

import android.telecom.Call;

import java.util.HashSet;
import java.util.Iterator;

public final class DuplicateCallMonitor implements CallScopeListener {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/callscope/DuplicateCallMonitor");
    /**
     * The latest duplicate verdict. It starts as an already-completed false and is replaced each
     * time a scope is added while the flag is on.
     */
    public ListenableFuture result;
    public final ListeningExecutorService backgroundExecutor;
    private final BindingProvider flagSupplier;
    private final VerifiedCallSupplierSet suppliers;
    private final CallRegistry callScopes;

    public DuplicateCallMonitor(ListeningExecutorService executor, BindingProvider flagSupplier, VerifiedCallSupplierSet suppliers, CallRegistry registry) {
        this.result = Futures.immediateFuture(false);
        this.backgroundExecutor = executor;
        this.flagSupplier = flagSupplier;
        this.suppliers = suppliers;
        this.callScopes = registry;
    }

    @Override
    public final void onCallScopeAdded(Call.Details details) {
        Boolean enabled = (Boolean) this.flagSupplier.a();
        if (!enabled.booleanValue()) {
            LogBuilder builder = (LogBuilder) LOGGER.atInfo();
            builder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/callscope/DuplicateCallMonitor", "onCallScopeAdded", 60, "DuplicateCallMonitor.java");
            builder.log("duplicate call monitoring disabled by flag.");
            // With the flag off, result keeps whatever verdict it already held.
            return;
        }
        
        java.lang.String number = CallUtils.getNumber(details);
        java.util.Set checks = new HashSet();
        
        ImmutableSet scopes = this.callScopes.getAllCallScopes();
        Iterator iterator = scopes.iterator();
        
        while (iterator.hasNext()) {
            ComponentHolder holder = (ComponentHolder) iterator.next();
            HasVerifiedCallSuppliers component = (HasVerifiedCallSuppliers) holder.get(HasVerifiedCallSuppliers.class);
            VerifiedCallSupplierSet childSuppliers = component.getVerifiedCallSuppliers();
            
            // VerifiedCallSupplierSet memoizes getPrimary, so every iteration reuses the same
            // future for this call's own primary id.
            ListenableFuture idA = this.suppliers.getPrimary();
            ListenableFuture idB = childSuppliers.getPrimary();
            
            FutureCombiner combiner = FutureTransforms.whenAllSucceed(idA, idB);
            StringEqualityCallable callable = new StringEqualityCallable(idA, idB);
            // Completes with true when both primary ids have finished and are equal strings.
            ListenableFuture idsEqual = combiner.call(callable, this.backgroundExecutor);
            
            DuplicateCheckResultHandler handler = new DuplicateCheckResultHandler(this, this.suppliers, childSuppliers);
            ListenableFuture finalCheck = FutureTransforms.transformAsync(idsEqual, handler, this.backgroundExecutor);
            
            checks.add(finalCheck);
        }
        
        // If the registry holds no scopes, checks is empty and DuplicateCallChecker yields false.
        FutureCombiner finalCombiner = FutureTransforms.whenAllSucceed(checks);
        DuplicateCallChecker finalCallable = new DuplicateCallChecker(checks, number);
        this.result = finalCombiner.call(finalCallable, this.backgroundExecutor);
    }
}
