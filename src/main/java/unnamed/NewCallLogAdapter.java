/*
 * Feeds a RecyclerView with call log rows, plus an optional promo card at position 0 and up to
 * three date-group header rows. computeHeaderPositions derives the promo and header positions from
 * the coalesced rows. getItemCount, getItemViewType and getCallLogEntry all read those positions,
 * so they must be recomputed whenever callLogData changes, as the constructor and setData do. Row
 * view types 5 and 6 are built and bound according to the content type from callLogRowInfos.
 * Binding starts an asynchronous row load whose result reaches the holder through a callback.
 * Per-account answers from duoAccountChecker are cached until the next setData.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class NewCallLogAdapter extends RecyclerAdapter {
    public static final Logger5 LOG;
    /**
     * Its count field selects the ContentType that decides holder classes and how rows are bound.
     */
    public final ContentSettings callLogRowInfos;
    /**
     * Gives the account count and the per-row account lookup that can force view type 6.
     */
    public final PhoneAccountCache dateGroupHelper;
    /**
     * Loads each bound row asynchronously, and setData flushes it.
     */
    public final RealtimeRowProcessor callLogRowLoader;
    /**
     * Whether this or callRecordingOptional is present gates the ATLAS and CALL_RECORDING
     * decorations.
     */
    public final Optional atlasOptional;
    public final Optional callRecordingOptional;
    public final ContactEventLogger callLogSupplier;
    public final ExpandedItemController expandedItemController;
    /**
     * Both counters are zeroed by every setData.
     */
    public final RowCounters rowCounters = new RowCounters();
    /**
     * Highest position ever passed to onBindViewHolder; setData does not reset it.
     */
    public int maxBoundPosition = 0;
    /**
     * Its coalesced rows supply every count, view type and row lookup here, and setData replaces
     * it.
     */
    public CallLogUiContent callLogData;
    /**
     * 0 while the promo card shows, otherwise null. It is recomputed together with the headers.
     */
    public Integer promoPosition;
    private final Activity2 context;
    private final PromotionController scrollHelper;
    private final BindingProvider featureFlag;
    private final DuoManager duoAccountChecker;
    /**
     * Each header position is null when its group has no rows. Non-null values are absolute
     * adapter positions that already include the promo offset.
     */
    private Integer firstHeaderPosition;
    private Integer secondHeaderPosition;
    private Integer thirdHeaderPosition;
    /**
     * Maps an account name to the Boolean from duoAccountChecker, and setData clears it.
     */
    private final Map duoAccountCache = new ArrayMap();

    static {
        LOG = Logger5.forClassName("com/android/dialer/calllog/ui/NewCallLogAdapter");
    }

    public NewCallLogAdapter(Activity2 context, ExpandedItemController expandedItemController, CallLogUiContent callLogData, PromotionController scrollHelper, ContentSettings callLogRowInfos, PhoneAccountCache dateGroupHelper, RealtimeRowProcessor callLogRowLoader, Optional atlasOptional, Optional callRecordingOptional, BindingProvider featureFlag, ContactEventLogger callLogSupplier, DuoManager duoAccountChecker) {
        super();
        this.context = context;
        this.expandedItemController = expandedItemController;
        this.callLogData = callLogData;
        this.scrollHelper = scrollHelper;
        this.callLogRowInfos = callLogRowInfos;
        this.dateGroupHelper = dateGroupHelper;
        this.callLogRowLoader = callLogRowLoader;
        this.atlasOptional = atlasOptional;
        this.callRecordingOptional = callRecordingOptional;
        this.featureFlag = featureFlag;
        this.callLogSupplier = callLogSupplier;
        this.duoAccountChecker = duoAccountChecker;
        // Positions are computed at once, so callLogData must already yield coalesced rows through
        // requireCoalescedRows.
        computeHeaderPositions();
    }

    /**
     * Looks up accountName in the cache. On a miss it logs at info, asks
     * duoAccountChecker.isDuoNumber and stores the answer, and stored answers are reused until
     * setData clears the map.
     */
    private final boolean isDuoAccountCached(RealtimeRow realtimeRow) {
        Boolean isDuoAccount = (Boolean) duoAccountCache.get(realtimeRow.accountName);
        if (isDuoAccount == null) {
            LogBuilder logger = (LogBuilder) LOG.atInfo();
            logger.X("com/android/dialer/calllog/ui/NewCallLogAdapter", "", 542, "NewCallLogAdapter.java");
            logger.q("No isDuoAccount found in cache, inserting");
            isDuoAccount = duoAccountChecker.isDuoNumber(realtimeRow.accountName);
            duoAccountCache.put(realtimeRow.accountName, isDuoAccount);
        }
        return isDuoAccount.booleanValue();
    }

    /**
     * Keyed by the row's startMillis; a row with no entry gets
     * WifiCallingIconsConfig.DEFAULT_INSTANCE.
     */
    private final WifiCallingIconsConfig getContactInfo(RealtimeRow realtimeRow) {
        WifiCallingIconsConfig visualVoicemailInfo = (WifiCallingIconsConfig) callLogData.wifiIconsConfig.getOrDefault(Long.valueOf(realtimeRow.startMillis), WifiCallingIconsConfig.DEFAULT_INSTANCE);
        return visualVoicemailInfo;
    }

    /**
     * Maps an adapter position to a row index by subtracting each promo or header position that
     * lies strictly before it. For example, with promo 0 and headers at 1 and 4, position 5 maps
     * to 5 - 3 = 2. Header positions themselves are not valid input, and getItemViewType filters
     * them out first.
     */
    private final RealtimeRow getCallLogEntry(int position) {
        int i = 0;
        if (promoPosition != null && position > promoPosition.intValue()) {
            i = 1;
        }
        if (firstHeaderPosition != null && position > firstHeaderPosition.intValue()) {
            i = (i + 1);
        }
        if (secondHeaderPosition != null && position > secondHeaderPosition.intValue()) {
            i = (i + 1);
        }
        if (thirdHeaderPosition != null && position > thirdHeaderPosition.intValue()) {
            i = (i + 1);
        }
        return (RealtimeRow) callLogData.requireCoalescedRows().rows.get(position - i);
    }

    /**
     * Resets all per-data state before notifying: the loader is flushed, the counters are zeroed,
     * the account cache is emptied and the expanded row is cleared.
     */
    final void setData(CallLogUiContent callLogData) {
        this.callLogData = callLogData;
        callLogRowLoader.flush();
        RowCounters rowCountersVar = rowCounters;
        rowCountersVar.skipped = 0;
        rowCountersVar.updated = 0;
        duoAccountCache.clear();
        // Must run before notifyDataSetChanged so the list reads counts and types that match the
        // new rows.
        computeHeaderPositions();
        expandedItemController.clearExpandedItem();
        notifyDataSetChanged();
    }

    /**
     * The item count is the coalesced row count plus one for each non-null promo or header
     * position. For example, a promo and two headers over 5 rows gives 8.
     */
    @Override
    public final int getItemCount() {
        int headerCount = promoPosition != null ? 1 : 0;
        if (firstHeaderPosition != null) {
            headerCount++;
        }
        if (secondHeaderPosition != null) {
            headerCount++;
        }
        if (thirdHeaderPosition != null) {
            headerCount++;
        }
        return headerCount + callLogData.requireCoalescedRows().rows.size();
    }

    /**
     * Types 1 to 4 ignore the content type: type 1 inflates the promo card tied to scrollHelper,
     * and types 2 to 4 share one status layout. Types 5 and 6 pick the holder class by
     * ContentType, with type 6 inflating a different layout for the same class. Any other view
     * type, or a content type ordinal above 3, ends in UnsupportedOperationException.
     */
    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder viewHolder;
        switch (viewType) {
            case 1: {
                PromoCardViewHolder promoCardViewHolder = new PromoCardViewHolder(LayoutInflater.from(context).inflate(2131624199, parent, false), scrollHelper);
                return promoCardViewHolder;
            }
            case 2:
                viewHolder = new StatusViewHolder(LayoutInflater.from(context).inflate(2131624196, parent, false));
                return viewHolder;
            case 3:
                viewHolder = new StatusViewHolder(LayoutInflater.from(context).inflate(2131624196, parent, false));
                return viewHolder;
            case 4:
                viewHolder = new StatusViewHolder(LayoutInflater.from(context).inflate(2131624196, parent, false));
                return viewHolder;
            case 5: {
                ContentType contentType = ContentType.fromNumber(callLogRowInfos.count);
                // A null from fromNumber is treated as UNKNOWN, and ordinal 0 throws
                // IllegalStateException naming the type.
                switch ((contentType == null ? ContentType.UNKNOWN : contentType).ordinal()) {
                    case 0: {
                        Object[] arr = new Object[1];
                        arr[0] = (contentType == null ? ContentType.UNKNOWN : contentType).name();
                        throw new IllegalStateException(String.format("Unsupported content type: %s", arr));
                    }
                    case 1:
                    case 2: {
                        viewHolder = new CallLogViewHolder(context, this, LayoutInflater.from(context).inflate(2131624201, parent, false));
                        return viewHolder;
                    }
                    case 3: {
                        // The Boolean from featureFlag picks between two conversation layouts,
                        // while the holder class stays the same.
                        if (((Boolean) featureFlag.a()).booleanValue()) {
                            viewHolder = new ConversationHistoryViewHolder(context, this, LayoutInflater.from(context).inflate(2131624048, parent, false));
                        } else {
                            viewHolder = new ConversationHistoryViewHolder(context, this, LayoutInflater.from(context).inflate(2131624050, parent, false));
                        }
                        return viewHolder;
                    }
                    default:
                        break;
                }
                break;
            }
            // Mirrors case 5 with the layouts used for rows that need an account label or a
            // decoration.
            case 6: {
                ContentType contentType = ContentType.fromNumber(callLogRowInfos.count);
                switch ((contentType == null ? ContentType.UNKNOWN : contentType).ordinal()) {
                    case 0: {
                        Object[] arr = new Object[1];
                        arr[0] = (contentType == null ? ContentType.UNKNOWN : contentType).name();
                        throw new IllegalStateException(String.format("Unsupported content type: %s", arr));
                    }
                    case 1:
                    case 2: {
                        viewHolder = new CallLogViewHolder(context, this, LayoutInflater.from(context).inflate(2131624200, parent, false));
                        return viewHolder;
                    }
                    case 3: {
                        if (((Boolean) featureFlag.a()).booleanValue()) {
                            viewHolder = new ConversationHistoryViewHolder(context, this, LayoutInflater.from(context).inflate(2131624047, parent, false));
                        } else {
                            viewHolder = new ConversationHistoryViewHolder(context, this, LayoutInflater.from(context).inflate(2131624049, parent, false));
                        }
                        return viewHolder;
                    }
                    default:
                        break;
                }
                break;
            }
            default:
                break;
        }
        throw new UnsupportedOperationException(new StringBuilder(34).append("Unsupported view type: ").append(viewType).toString());
    }

    /**
     * First records the highest bound position, then binds by view type. Header types 2 to 4 set a
     * fixed string and mark the item as an accessibility heading. Row types fetch the entry for
     * this position, store it with its icons config and cached account flag on the holder, call
     * bind, then attach a callback to the loader's future for the same entry.
     */
    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int position) {
        maxBoundPosition = Math.max(maxBoundPosition, position);
        boolean isHeading = false;
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 2: {
                ((StatusViewHolder) recyclerViewHolder).setStatusText(2132018161);
                isHeading = true;
                ViewCompatUtil.setAccessibilityHeading(recyclerViewHolder.itemView, isHeading);
                break;
            }
            // Every user action must have ordinal 0, or AssertionError is thrown. Each action sets
            // the same dismiss listener on actionButton, so an empty action list sets no listener.
            case 1: {
                PromoCardViewHolder promoCardViewHolder = (PromoCardViewHolder) recyclerViewHolder;
                AdapterReference adapterReference = new AdapterReference(this);
                List userActions = promoCardViewHolder.promoProvider.getUiConfig().userActions;
                int size = userActions.size();
                for (int index = 0; index < size; index++) {
                    PromotionAction action = (PromotionAction) userActions.get(index);
                    if (action.ordinal() != 0) {
                        throw new AssertionError(String.format("Unsupported user action: %s", action));
                    }
                    promoCardViewHolder.actionButton.setOnClickListener(new PromoDismissClickListener(promoCardViewHolder, adapterReference));
                }
                ViewCompatUtil.setAccessibilityHeading(recyclerViewHolder.itemView, true);
                break;
            }

            case 3: {
                ((StatusViewHolder) recyclerViewHolder).setStatusText(2132018162);
                isHeading = true;
                ViewCompatUtil.setAccessibilityHeading(recyclerViewHolder.itemView, isHeading);
                break;
            }
            case 4:
                ((StatusViewHolder) recyclerViewHolder).setStatusText(2132018160);
                isHeading = true;
                ViewCompatUtil.setAccessibilityHeading(recyclerViewHolder.itemView, isHeading);
                break;
            default: {
                ContentType contentType = ContentType.fromNumber(callLogRowInfos.count);
                switch ((contentType == null ? ContentType.UNKNOWN : contentType).ordinal()) {
                    case 0: {
                        Object[] arr = new Object[1];
                        arr[0] = (contentType == null ? ContentType.UNKNOWN : contentType).name();
                        throw new IllegalStateException(String.format("Unsupported content type: %s", arr));
                    }
                    case 1:
                    case 2: {
                        RealtimeRow callLogEntry = getCallLogEntry(position);
                        CallLogViewHolder callLogViewHolder = (CallLogViewHolder) recyclerViewHolder;
                        WifiCallingIconsConfig contactInfo = getContactInfo(callLogEntry);
                        boolean isDuoAccountCached = isDuoAccountCached(callLogEntry);
                        callLogViewHolder.callDetails = callLogEntry;
                        callLogViewHolder.callHistoryState = contactInfo;
                        // The cached account flag is stored in the holder's expanded field.
                        callLogViewHolder.expanded = isDuoAccountCached;
                        callLogViewHolder.bind();
                        // This callback is dispatched through the main handler's post, while the
                        // conversation holders below use their own executor.
                        FutureTransforms.addCallback(callLogViewHolder.adapter.callLogRowLoader.loadRow(callLogEntry), new RealtimeUpdateCallback(callLogViewHolder, callLogEntry), EntryPoints.getMainHandler()::post);
                        break;
                    }
                    case 3: {
                        RealtimeRow callLogEntry = getCallLogEntry(position);
                        if (((Boolean) featureFlag.a()).booleanValue()) {
                            ConversationHistoryViewHolder conversationViewHolder = (ConversationHistoryViewHolder) recyclerViewHolder;
                            WifiCallingIconsConfig defaultInstance = getContactInfo(callLogEntry);
                            boolean isDuoAccountCached = isDuoAccountCached(callLogEntry);
                            conversationViewHolder.callDetails = callLogEntry;
                            conversationViewHolder.callOptions = defaultInstance;
                            conversationViewHolder.skipCallerIdCheck = isDuoAccountCached;
                            conversationViewHolder.bind();
                            FutureTransforms.addCallback(conversationViewHolder.host.callLogRowLoader.loadRow(callLogEntry), new RealtimeProcessingCallback(conversationViewHolder, callLogEntry), conversationViewHolder.executor);
                        } else {
                            ConversationHistoryViewHolder legacyViewHolder = (ConversationHistoryViewHolder) recyclerViewHolder;
                            WifiCallingIconsConfig defaultInstance = getContactInfo(callLogEntry);
                            boolean isDuoAccountCached = isDuoAccountCached(callLogEntry);
                            legacyViewHolder.callDetails = callLogEntry;
                            legacyViewHolder.callOptions = defaultInstance;
                            legacyViewHolder.skipCallerIdCheck = isDuoAccountCached;
                            legacyViewHolder.bind();
                            FutureTransforms.addCallback(legacyViewHolder.host.callLogRowLoader.loadRow(callLogEntry), new RealtimeProcessingCallback(legacyViewHolder, callLogEntry), legacyViewHolder.executor);
                        }
                        break;
                    }
                    // Other ordinals bind nothing but still clear the heading flag below.
                    default:
                        break;
                }
                // isHeading is still false on this path, so row items are explicitly marked as not
                // headings.
                ViewCompatUtil.setAccessibilityHeading(recyclerViewHolder.itemView, isHeading);
                break;
            }
        }
    }

    /**
     * Promo and header positions are checked first, so getCallLogEntry only sees row positions.
     */
    @Override
    public final int getItemViewType(int position) {
        if (promoPosition != null && position == promoPosition.intValue()) {
            return 1;
        }
        if (firstHeaderPosition != null && position == firstHeaderPosition.intValue()) {
            return 2;
        }
        if (secondHeaderPosition != null && position == secondHeaderPosition.intValue()) {
            return 3;
        }
        if (thirdHeaderPosition != null && position == thirdHeaderPosition.intValue()) {
            return 4;
        }
        RealtimeRow callLogEntry = getCallLogEntry(position);
        // Type 6 applies when more than one account exists and this row's account is found, or
        // when the row has any decoration. For example, one account plus a CALL_SCREEN row still
        // gives 6.
        if ((dateGroupHelper.getAccountCount() > 1 && dateGroupHelper.getAccount(callLogEntry.accountName, callLogEntry.accountType).isPresent()) || getCallDecorationType(callLogEntry) != CallDecoration.NONE) {
            return 6;
        }
        return 5;
    }

    /**
     * Only when the promo is showing at attach time is an IdleScrollListener handed to the list
     * through at.
     */
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (scrollHelper != null && scrollHelper.isShowing()) {
            recyclerView.at(new IdleScrollListener(scrollHelper));
        }
    }

    /**
     * Sets promoPosition to 0 while scrollHelper shows and shifts every header by that one row.
     * One pass over the rows counts groups: DateGroup values 2 and 3 count toward the first and
     * second group. The first row with value 4 ends the pass and counts all remaining rows as the
     * third group. Any other value throws AssertionError, with 0 reported as 1. Positions match
     * the rows only when each group is contiguous and the groups come in that order.
     */
    public final void computeHeaderPositions() {
        Integer thirdPosition = null;
        // Cleared on each call, so a promo hidden since the last call no longer takes position 0.
        promoPosition = null;
        int offset;
        if (scrollHelper != null && scrollHelper.isShowing()) {
            promoPosition = 0;
            offset = 1;
        } else {
            offset = 0;
        }
        RealtimeRowList rowList = callLogData.requireCoalescedRows();
        if (!rowList.rows.isEmpty()) {
            // Counts the rows of each date group, stopping once the last group is reached.
            Iterator iterator = rowList.rows.iterator();
            int secondGroupCount = 0;
            int thirdGroupCount = 0;
            int firstGroupCount = 0;
            while (iterator.hasNext()) {
                RealtimeRow row = (RealtimeRow) iterator.next();
                int dateGroup = DateGroup.forNumber(row.state);
                if (dateGroup == 0) {
                    dateGroup = 1;
                }
                boolean reachedLastGroup;
                // Decrementing first maps values 2, 3 and 4 to branches 1, 2 and 3.
                if (--dateGroup != 1) {
                    if (dateGroup != 2) {
                        if (dateGroup != 3) {
                            Object[] array = new Object[1];
                            int rawDateGroup = DateGroup.forNumber(row.state);
                            array[0] = DateGroup.getName(rawDateGroup != 0 ? rawDateGroup : 1);
                            throw new AssertionError(String.format("Unsupported date group: %s", array));
                        }
                        // Every row from here to the end is counted as third group without being
                        // inspected.
                        thirdGroupCount = rowList.rows.size() - firstGroupCount - secondGroupCount;
                        reachedLastGroup = true;
                    } else {
                        secondGroupCount++;
                        reachedLastGroup = false;
                    }
                } else {
                    firstGroupCount++;
                    reachedLastGroup = false;
                }
                if (reachedLastGroup) {
                    break;
                }
            }
            // A non-empty group also takes a header row.
            if (firstGroupCount > 0) {
                firstGroupCount++;
            }
            if (secondGroupCount > 0) {
                secondGroupCount++;
            }
            // Like the two groups above, the third gets one extra row for its header when
            // non-empty.
            int thirdGroupRows = thirdGroupCount > 0 ? thirdGroupCount + 1 : thirdGroupCount;
            // For example, with the promo showing (offset 1), two first-group rows and three
            // second-group rows, the counts become 3 and 4. That gives firstHeaderPosition 1,
            // secondHeaderPosition 4 and no third header.
            firstHeaderPosition = firstGroupCount > 0 ? Integer.valueOf(offset) : null;
            secondHeaderPosition = secondGroupCount > 0 ? Integer.valueOf(firstGroupCount + offset) : null;
            if (thirdGroupRows > 0) {
                thirdPosition = firstGroupCount + secondGroupCount + offset;
            }
        } else {
            // An empty list leaves at most the promo item.
            firstHeaderPosition = null;
            secondHeaderPosition = null;
        }
        thirdHeaderPosition = thirdPosition;
    }

    /**
     * Checks run in a fixed order, recording first. When the feature flag's Boolean is false,
     * presence bit 0x8000000 is set and callRecordingOptional is present, the row is
     * CALL_RECORDING. Otherwise a row with a display name per FormatUtils.hasDisplayName is
     * CALL_SCREEN. A row without one is ATLAS when its feature info, defaulted when null, has
     * isAtlasCall and atlasOptional is present, else NONE.
     */
    final CallDecoration getCallDecorationType(RealtimeRow row) {
        if (!((Boolean) featureFlag.a()).booleanValue() && (0x8000000 & row.presence) != 0 && callRecordingOptional.isPresent()) {
            return CallDecoration.CALL_RECORDING;
        }
        if (!FormatUtils.hasDisplayName(row)) {
            CallFeatureInfo featureInfo = row.featureInfo;
            if ((featureInfo == null ? CallFeatureInfo.DEFAULT_INSTANCE : featureInfo).isAtlasCall && atlasOptional.isPresent()) {
                return CallDecoration.ATLAS;
            }
            return CallDecoration.NONE;
        }
        return CallDecoration.CALL_SCREEN;
    }
}
