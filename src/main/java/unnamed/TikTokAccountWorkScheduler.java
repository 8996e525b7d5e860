/*
 * Turns a TikTokWorkSpec into a WorkRequest and enqueues it through a WorkManagerFacade. Caller
 * tags are checked against two reserved-prefix patterns first. The worker class is then looked up
 * in a name map to add an internal worker tag. The rebuilt spec picks one of four paths by whether
 * periodic and unique are present. Each path builds a periodic or one-time request and enqueues it
 * either plainly or under a uniqueness key, then maps the operation's result future to that
 * request's id. Cancelling by tag maps its result future to null.
 */
package unnamed;

import androidx.work.Data;
import com.google.apps.tiktok.contrib.work.TikTokListenableWorker;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public final class TikTokAccountWorkScheduler implements WorkScheduler {
  /**
   * matches() must fit the whole tag, and the $ inside the first alternative admits only the exact
   * tag "tiktok_account_work". By contrast, "unique_" and "account_id_" act as prefixes. For
   * example, "unique_sync" matches, while "tiktok_account_work_x" fails here but is caught by the
   * pattern below.
   */
  private final Pattern accountTagPattern =
      Pattern.compile("^(tiktok_account_work$|unique_|account_id_).*");
  /**
   * The worker tag that enqueue adds itself fits this pattern, which is why the check runs on
   * caller tags before that tag is added.
   */
  private final Pattern tiktokTagPattern = Pattern.compile("^(TikTokWorker#|tiktok_).*");
  private final WorkManagerFacade workManager;
  /**
   * Raw map keyed by worker Class with String names; enqueue needs an entry for the spec's
   * workerClass.
   */
  private final Map workerClassNames;

  public TikTokAccountWorkScheduler(
      WorkManagerFacade workManager, Map workerClassNames) {
    this.workManager = workManager;
    this.workerClassNames = workerClassNames;
  }

  /**
   * Without a flex interval, the flex window is the whole repeat interval.
   */
  private static final WorkRequest buildPeriodicRequest(TikTokWorkSpec workSpec, TimeUnitPair repeatInterval, Maybe flexInterval) {
    // Callers must pass a spec with periodic present; its repeat and flex values arrive as
    // separate arguments.
    Checks.checkArgument(workSpec.periodic.isPresent());
    TimeUnitPair flex = (TimeUnitPair) flexInterval.or(repeatInterval);
    // Example: a repeat of 15 MINUTES with an absent flex gives the builder (15, MINUTES, 15,
    // MINUTES).
    WorkSpecBuilder builder = new PeriodicWorkSpecBuilder(TikTokListenableWorker.class, repeatInterval.duration, repeatInterval.timeUnit, flex.duration, flex.timeUnit);
    addTags(workSpec, builder);
    builder.setConstraints(workSpec.constraints);
    TimeUnitPair initialDelay = workSpec.initialDelay;
    builder.setInitialDelay(initialDelay.duration, initialDelay.timeUnit);
    builder.setInputData(workSpec.inputData);
    return builder.build();
  }

  /**
   * Counterpart of buildPeriodicRequest for specs without a periodic part. It sets the same
   * constraints, initial delay, input data and tags, only in a different order.
   */
  private static final WorkRequest buildOneTimeRequest(TikTokWorkSpec workSpec) {
    Checks.checkArgument(!workSpec.periodic.isPresent());
    WorkSpecBuilder builder = new OneTimeWorkSpecBuilder(TikTokListenableWorker.class);
    builder.setConstraints(workSpec.constraints);
    TimeUnitPair initialDelay = workSpec.initialDelay;
    builder.setInitialDelay(initialDelay.duration, initialDelay.timeUnit);
    Data inputData = workSpec.inputData;
    builder.setInputData(inputData);
    addTags(workSpec, builder);
    return builder.build();
  }

  /**
   * Copies every spec tag onto the builder, including the added worker tag.
   */
  private static final void addTags(TikTokWorkSpec workSpec, WorkSpecBuilder builder) {
    Iterator iterator = workSpec.tags.iterator();
    while (iterator.hasNext()) {
      String tag = (String) iterator.next();
      builder.addTag(tag);
    }
  }

  @Override
  public final ListenableFuture enqueue(TikTokWorkSpec workSpec) {
    // Account-reserved tags are scanned first, so "tiktok_account_work", which fits both patterns,
    // is reported against AccountWorkManager.
    Iterator iterator = workSpec.tags.iterator();
    while (iterator.hasNext()) {
      String tag = (String) iterator.next();
      if (accountTagPattern.matcher(tag).matches()) {
        // Capacity 39 is "Tag " (4) plus " is reserved by AccountWorkManager." (35); the 38 below
        // is one less because that manager name is one character shorter.
        throw new ReservedTagException(new StringBuilder(String.valueOf(tag).length() + 39).append("Tag ").append(tag).append(" is reserved by AccountWorkManager.").toString());
      }
    }
    iterator = workSpec.tags.iterator();
    while (iterator.hasNext()) {
      String tag = (String) iterator.next();
      if (tiktokTagPattern.matcher(tag).matches()) {
        throw new ReservedTagException(new StringBuilder(String.valueOf(tag).length() + 38).append("Tag ").append(tag).append(" is reserved by TikTokWorkManager.").toString());
      }
    }
    Class cls = workSpec.workerClass;
    // If the class has no entry, checkNotNull fails with the message formatted with the class, and
    // nothing is enqueued.
    String str = (String) workerClassNames.get(cls);
    Checks.checkNotNull(str, "The input Worker wasn't annotated with @GenerateWorker. If it or any of its chained work is annotated with @GenerateAccountWorker, its work must be started with TikTokAccountWorkManager, instead. Worker class: %s", cls.toString());
    // Example: a registered name "Sync" yields the single tag "TikTokWorker#Sync".
    ImmutableSet renamed = ImmutableSet.of(new StringBuilder("TikTokWorker#".length() + str.length()).append("TikTokWorker#").append(str).toString());
    TikTokWorkSpecBuilder builder = new TikTokWorkSpecBuilder(workSpec);
    ImmutableSet tags = workSpec.tags;
    Checks.checkNotNull(tags, "set1");
    // The union of caller tags and the worker tag goes into workSpec2, and every branch below
    // reads workSpec2.
    builder.setTags(new SetUnion(tags, renamed));
    TikTokWorkSpec workSpec2 = builder.build();
    ListenableFuture future;
    // Each branch repeats its own condition with checkArgument. Each maps the enqueue result to
    // the id of the request it built, so callers get that id rather than the operation state.
    if (workSpec2.periodic.isPresent()) {
      Checks.checkArgument(workSpec2.periodic.isPresent());
      if (workSpec2.unique.isPresent()) {
        Checks.checkArgument(workSpec2.periodic.isPresent());
        Checks.checkArgument(workSpec2.unique.isPresent());
        TimeUnitPair repeatInterval = ((PeriodicWorkSpec) workSpec2.periodic.get()).repeatInterval;
        Maybe flexInterval = ((PeriodicWorkSpec) workSpec2.periodic.get()).flexInterval;
        WorkRequest workRequest = buildPeriodicRequest(workSpec2, repeatInterval, flexInterval);
        // Unique periodic work passes existingWorkPolicy through unchanged.
        future = Futures.transform(workManager.enqueueUniquePeriodic(((UniqueWorkSpec) workSpec2.unique.get()).uniquenessKey, ((UniqueWorkSpec) workSpec2.unique.get()).existingWorkPolicy, workRequest).getResult(), new ThirdWorkRequestMapper(workRequest), DirectExecutor.INSTANCE);
      } else {
        Checks.checkArgument(workSpec2.periodic.isPresent());
        Checks.checkArgument(!workSpec2.unique.isPresent());
        TimeUnitPair repeatInterval = ((PeriodicWorkSpec) workSpec2.periodic.get()).repeatInterval;
        Maybe flexInterval = ((PeriodicWorkSpec) workSpec2.periodic.get()).flexInterval;
        WorkRequest workRequest = buildPeriodicRequest(workSpec2, repeatInterval, flexInterval);
        future = Futures.transform(workManager.enqueue(workRequest).getResult(), new FourthWorkRequestMapper(workRequest), DirectExecutor.INSTANCE);
      }
    } else {
      Checks.checkArgument(!workSpec2.periodic.isPresent());
      if (workSpec2.unique.isPresent()) {
        Checks.checkArgument(!workSpec2.periodic.isPresent());
        Checks.checkArgument(workSpec2.unique.isPresent());
        WorkRequest workRequest = buildOneTimeRequest(workSpec2);
        // For unique one-time work the policy is remapped: 2 stays 2 (since 2 - 1 == 1), and any
        // other value, such as 1 or 0, becomes 1. The request is wrapped in a one-element list.
        future = Futures.transform(workManager.enqueueUnique(((UniqueWorkSpec) workSpec2.unique.get()).uniquenessKey, ((UniqueWorkSpec) workSpec2.unique.get()).existingWorkPolicy - 1 == 1 ? 2 : 1, Collections.singletonList(workRequest)).getResult(), new SecondWorkRequestMapper(workRequest), DirectExecutor.INSTANCE);
      } else {
        Checks.checkArgument(!workSpec2.periodic.isPresent());
        Checks.checkArgument(!workSpec2.unique.isPresent());
        WorkRequest workRequest = buildOneTimeRequest(workSpec2);
        future = Futures.transform(workManager.enqueue(workRequest).getResult(), new FirstWorkRequestMapper(workRequest), DirectExecutor.INSTANCE);
      }
    }
    return future;
  }

  @Override
  public final ListenableFuture cancelByTag(String tag) {
    // The result future completes with null once the facade's cancel result completes.
    return Futures.transform(workManager.cancelByTag(tag).getResult(), NullResultMapper.NULL_MAPPER, DirectExecutor.INSTANCE);
  }
}
