/*
 * Supplies one account's pieces from the application component: its retry policy, the account
 * itself, an AccountCache keyed by that account, a set of synclet registrations, and an
 * ActivityHolder wrapping this object. The cache is built on the first getCache call and reused
 * after that. The account may be null: getCache then builds a cache with no account keys, while
 * b() refuses a null account outright.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class AccountSynclets implements SyncletProvider, ActivityHolderProvider, txy {
   /**
    * Written by getCache and read without a lock; volatile, so a cache built on one thread is
    * fully visible on others.
    */
   private volatile AccountCache cache;
   CallScreenComponent component;
   /** The same application component, under the name the fragment component reads it by. */
   CallScreenComponent appComponent;
   private AccountId accountId;

   public AccountSynclets() {
   }

   /**
    * The account is stored as given, null included; account(), getCache and b() all read it.
    */
   public AccountSynclets(CallScreenComponent component, AccountId nullableAccountId) {
      this.component = component;
      this.appComponent = component;
      this.accountId = nullableAccountId;
   }

   /** The retry policy of the account's view peers, from the application component. */
   public final Tracer getRetryPolicy() {
      return this.component.createRetryPolicy();
   }

   /** The account this component is for; null when it is for no account. */
   public final AccountRef account() {
      return this.accountId;
   }

   /**
    * Returns the stored cache, building it on first use from the component's cache store, a key
    * set derived from the account, and default cache options.
    */
   public final AccountCache getCache() {
      AccountCache cachedValue = this.cache;
      if(cachedValue == null) {
         int FACTORY_COUNT = CallScreenComponent.FACTORY_COUNT;
         Object cacheStore = this.component.getCacheStore();
         AccountId account = this.accountId;
         Set accountKeys;
         // No account gives an empty key set; an account gives a set of exactly one key, built by
         // AccountKeyBuilder with the framework token.
         if(account == null) {
            accountKeys = Collections.emptySet();
         } else {
            AbstractAccountKeyBuilder keyBuilder = AccountKeyBuilder.b();
            AccountScopedKeys.a(keyBuilder, account, AccountFrameworkToken.I_AM_THE_FRAMEWORK);
            accountKeys = Collections.singleton(((AccountKeyBuilder)keyBuilder).e());
         }

         NullChecks.checkNotNull(accountKeys, "Cannot return null from a non-@Nullable @Provides method");
         // The key set is copied into an ImmutableSet before AccountCaches.b receives it.
         cachedValue = AccountCaches.b(cacheStore, ImmutableSet.copyOf(accountKeys), AccountCacheOptions.b());
         this.cache = cachedValue;
      }

      return cachedValue;
   }

   @Override
   public final Set b() {
      ImmutableMap emptyMap = EmptyImmutableMap.INSTANCE;
      int FACTORY_COUNT = CallScreenComponent.FACTORY_COUNT;
      PhenotypeClient phenotypeClient = this.component.getPhenotypeClient();
      AccountId account = this.accountId;
      // A null account fails here with IllegalStateException, before any synclet piece is built,
      // so the checkNotNull below never sees null.
      Checks.checkState(account != null, "Null propagated AccountId! Check that you have included one of the following modules:\n\t//java/com/google/apps/tiktok/account:module\n\t//java/com/google/apps/tiktok/account/testing:module");
      NullChecks.checkNotNull(account, "Cannot return null from a non-@Nullable @Provides method");
      // The cleaner and the synclet each get their own createUiExecutor result.
      ListeningScheduledExecutorService cleanupExecutor = this.component.createUiExecutor();
      OrphanCacheCleaner orphanCleaner = new OrphanCacheCleaner(phenotypeClient,account,cleanupExecutor);
      ListeningScheduledExecutorService syncletExecutor = this.component.createUiExecutor();
      OrphanCacheAccountSynclet synclet = new OrphanCacheAccountSynclet(emptyMap,orphanCleaner,syncletExecutor);
      SyncletRegistrationBuilder syncletBuilder = SyncletRegistration.a();
      syncletBuilder.a = SyncletKey.a("OrphanCacheAccountSynclet");
      syncletBuilder.b(synclet);
      SyncletScheduleBuilder scheduleBuilder = SyncletSchedule.a();
      // The schedule gets a 14-day value, then a constraint pairing ON_CHARGER with a 7-day value;
      // the built schedule becomes the registration's second field.
      scheduleBuilder.c(14L, TimeUnit.DAYS);
      ScheduleConstraintBuilder chargerConstraintBuilder = ScheduleConstraint.a();
      chargerConstraintBuilder.a = SyncletDeviceState.ON_CHARGER;
      chargerConstraintBuilder.b(7L, TimeUnit.DAYS);
      scheduleBuilder.b(chargerConstraintBuilder.a());
      syncletBuilder.b = scheduleBuilder.a();
      // A set of exactly one registration; each call builds a new cleaner, synclet and
      // registration.
      return ImmutableSet.of(syncletBuilder.a());
   }

   @Override
   public final ActivityHolder c() {
      // A new ActivityHolder on every call, each wrapping this component.
      return new ActivityHolder(this);
   }
}
