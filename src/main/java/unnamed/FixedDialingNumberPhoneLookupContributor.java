/*
 * Finds the fixed dialing number (FDN) names that match a phone lookup request. queryFdnList
 * queries the FDN table of the default and the other active subscriptions, merges the parsed
 * cursors into a number-to-name multimap and rekeys it by each number's lookup result. lookup and
 * lookupBatch then run lookupNumbers to keep the names whose keys match a request and pack them
 * into a StringListHolder. attachTraceEnd stops each stage's traceManager timer when that stage's
 * future finishes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.telecom.Call;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FixedDialingNumberPhoneLookupContributor implements PhoneLookupContributor {
  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/fixeddialingnumber/impl/phonelookup/FixedDialingNumberPhoneLookupContributor");
  /**
   * CursorNameNumberParser reads exactly these two columns.
   */
  private static final String[] projection = new String[]{"name", "number"};
  /**
   * Trace names for the three timed stages: a single lookup, a batch lookup and reading the raw
   * FDN list.
   */
  static final NetworkUrlSanitizer lookupTrace = NetworkUrlSanitizer.of("FixedDialingNumberPhoneLookupContributor.lookup");
  static final NetworkUrlSanitizer mostRecentInfoTrace = NetworkUrlSanitizer.of(
      "FixedDialingNumberPhoneLookupContributor.getMostRecentInfo");
  static final NetworkUrlSanitizer originalFdnListTrace = NetworkUrlSanitizer.of(
      "FixedDialingNumberPhoneLookupContributor.getOriginalFdnList");
  private final Context context;
  public final ListeningExecutorService executor;
  public final ContactLookupRepository phoneLookupHelper;
  private final ClockProvider2 contentQuerier;
  public final MetricEvents traceManager;

  public FixedDialingNumberPhoneLookupContributor(Context context, ListeningExecutorService executor, ContactLookupRepository phoneLookupHelper, ClockProvider2 contentQuerier, MetricEvents traceManager) {
    this.context = context;
    this.executor = executor;
    this.phoneLookupHelper = phoneLookupHelper;
    this.contentQuerier = contentQuerier;
    this.traceManager = traceManager;
  }

  /**
   * The country ISO is read up front for the number lookups. The originalFdnListTrace timer covers
   * only the queries and the merge, not the rekeying that follows.
   */
  private final ListenableFuture queryFdnList() {
    String fromContext = CountryIsoUtil.getCurrentCountryIso(context);
    traceManager.startTimer(originalFdnListTrace);
    ArrayList arrayList = new ArrayList();
    ArrayList arrayList2 = new ArrayList();
    // getDefaultSubscriptionId returns -1 when no default is set, and then only the active
    // subscriptions are queried.
    int defaultSubscriptionId = SubscriptionManager.getDefaultSubscriptionId();
    if (defaultSubscriptionId != -1) {
      StringBuilder sb = new StringBuilder(35);
      sb.append("content://icc/fdn/subId/");
      sb.append(defaultSubscriptionId);
      arrayList2.add(Uri.parse(sb.toString()));
    }
    SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(SubscriptionManager.class);
    try {
      List<SubscriptionInfo> activeSubscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
      // The list is null when there are no active subscriptions.
      if (activeSubscriptionInfoList != null) {
        Iterator it = activeSubscriptionInfoList.iterator();
        while (it.hasNext()) {
          int subscriptionId = ((SubscriptionInfo) it.next()).getSubscriptionId();
          // Skips the default subscription that was already added. With default 3 and active
          // subscriptions 1 and 3, the URIs are subId/3 and then subId/1.
          if (subscriptionId != defaultSubscriptionId) {
            StringBuilder sb2 = new StringBuilder(35);
            sb2.append("content://icc/fdn/subId/");
            sb2.append(subscriptionId);
            arrayList2.add(Uri.parse(sb2.toString()));
          }
        }
      }
    } catch (SecurityException e) {
      // Without the permission, only the default subscription's URI (if any) is queried, and the
      // lookup still continues.
      LogBuilder atInfo = logger.atInfo();
      atInfo.withCause(e);
      atInfo.withInjectedLogSite("com/android/dialer/fixeddialingnumber/impl/phonelookup/FixedDialingNumberPhoneLookupContributor", "getContentUriList", 169, "FixedDialingNumberPhoneLookupContributor.java");
      atInfo.log("Read phone state permissions not granted");
    }
    Iterator it2 = arrayList2.iterator();
    while (it2.hasNext()) {
      // Each URI is queried separately, and its cursor is parsed on the executor into a
      // number-to-name multimap.
      arrayList.add(contentQuerier.query((Uri) it2.next(), projection, null, null, null).transform(CursorNameNumberParser.instance, executor));
    }
    // Merges the per-subscription multimaps once all queries succeed. With no URIs, the list is
    // empty and the merge yields an empty multimap.
    ListenableFuture call = FutureTransforms.whenAllSucceed(arrayList).call(new MergeResultsCallable(
        arrayList), executor);
    attachTraceEnd(call, originalFdnListTrace);
    return FutureTransforms.transformAsync(call, new ContributorPhoneLookupFn(
        this, fromContext), executor);
  }

  private final void attachTraceEnd(ListenableFuture listenableFuture, NetworkUrlSanitizer traceName) {
    FutureTransforms.addCallback(listenableFuture, new ContributorTraceEndListener(this, traceName), executor);
  }

  @Override
  public final ListenableFuture lookup(ProtoMessage protoMessage) {
    // The timer covers the FDN query plus the filtering against the request, and stops when the
    // returned future completes.
    MetricEvents metricEvents = traceManager;
    NetworkUrlSanitizer lookupTrace2 = lookupTrace;
    metricEvents.startTimer(lookupTrace2);
    ListenableFuture transformAsync = FutureTransforms.transformAsync(queryFdnList(), new ContributorLookupFn(
        this, protoMessage), executor);
    attachTraceEnd(transformAsync, lookupTrace2);
    return transformAsync;
  }

  @Override
  public final ListenableFuture canLookup(ImmutableSet numbers) {
    // Always reports false and does no work.
    return Futures.immediateFuture(Boolean.FALSE);
  }

  @Override
  public final ListenableFuture lookupBatch(ImmutableMap requestMap) {
    // Works like lookup, but every key of requestMap is matched against one shared FDN query,
    // timed under mostRecentInfoTrace.
    MetricEvents metricEvents = traceManager;
    NetworkUrlSanitizer mostRecentInfoTrace2 = mostRecentInfoTrace;
    metricEvents.startTimer(mostRecentInfoTrace2);
    ListenableFuture transformAsync = FutureTransforms.transformAsync(queryFdnList(), new ContributorBatchLookupFn(
        this, requestMap), executor);
    attachTraceEnd(transformAsync, mostRecentInfoTrace2);
    return transformAsync;
  }

  @Override
  public final ListenableFuture onSuccessfulBulkUpdate() {
    return ImmediateFuture.NULL;
  }

  @Override
  public final String getName() {
    return "FixedDialingNumberPhoneLookup";
  }

  @Override
  public final Object extractInfo(CallerIdResponse callerIdResponse) {
    // Falls back to the default instance when the response has no announcement, so the result is
    // never null.
    StringListHolder stringListHolder = callerIdResponse.announcement;
    return stringListHolder == null ? StringListHolder.DEFAULT_INSTANCE : stringListHolder;
  }

  @Override
  public final ListenableFuture lookupForCall(Context context, Call call) {
    return ViewUtils.submitCallTask(this, context, call);
  }

  @Override
  public final void populate(MessageBuilder metadataBuilder, Object info) {
    StringListHolder stringListHolder = (StringListHolder) info;
    // Copy-on-write: if the builder was already built, its instance is copied first so the earlier
    // built message stays unchanged.
    if (metadataBuilder.isBuilt) {
      metadataBuilder.copyOnWrite();
      metadataBuilder.isBuilt = false;
    }
    CallerIdResponse callerIdResponse = (CallerIdResponse) metadataBuilder.instance;
    CallerIdResponse callerIdResponse2 = CallerIdResponse.DEFAULT_INSTANCE;
    // A null info throws NullPointerException here, before the response is changed.
    stringListHolder.getClass();
    callerIdResponse.announcement = stringListHolder;
    // Sets bit 2048 (1 << 11) of bitField together with the announcement.
    callerIdResponse.bitField |= 2048;
  }

  /**
   * RequestLookupFn checks every key against the request, FilterEntriesCallable keeps the entries
   * whose keys got true, and ProtoBuilderFn packs the kept names. whenAllComplete runs the filter
   * once the combined future is done.
   */
  public final ListenableFuture lookupNumbers(Multimap multimap, ProtoMessage protoMessage) {
    RequestLookupFn requestLookupFn = new RequestLookupFn(this, protoMessage);
    ListenableFuture transformAll = CollectionFutures.transformAll(multimap.keys(), requestLookupFn);
    return FutureTransforms.transform(FutureTransforms.whenAllComplete(transformAll).call(new FilterEntriesCallable(
        multimap, transformAll), executor), ProtoBuilderFn.instance, executor);
  }
}
