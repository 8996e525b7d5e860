package unnamed;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.provider.BlockedNumberContract;
import java.util.function.Supplier;

/**
 * Blocks or unblocks the number named in a local block/unblock broadcast, off the main thread;
 * failures are reported by {@link BlockNumberCallback} and {@link UnblockNumberCallback}.
 */
public final class BlockNumberPresenter extends BroadcastReceiver {
  public static final String ACTION_BLOCK_NUMBER = "com.android.dialer.blocking.BLOCK_NUMBER";
  public static final String ACTION_UNBLOCK_NUMBER = "com.android.dialer.blocking.UNBLOCK_NUMBER";
  public static final String EXTRA_NUMBER = "number";
  /** The type of the call the number was blocked from. */
  public static final String EXTRA_CALL_TYPE = "call_type";
  /**
   * Whether the number is reported as spam as it is blocked; a block broadcast that carries it is
   * done by the screen's {@link BlockReportSpamHelper}.
   */
  public static final String EXTRA_REPORT_SPAM = "report_spam";

  /** Where the dialogs for the blocked number are shown. */
  final FragmentActivityHost fragmentManager;
  /** Set from the receiving context before each request. */
  ContactEventLogger eventLogger;
  /** The screen's list, redrawn once a number is blocked; set by the screen. */
  public Supplier<RecyclerAdapter> adapter;

  public BlockNumberPresenter(FragmentActivityHost fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  public static IntentFilter getIntentFilter() {
    IntentFilter filter = new IntentFilter(ACTION_BLOCK_NUMBER);
    filter.addAction(ACTION_UNBLOCK_NUMBER);
    return filter;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String number = intent.getStringExtra(EXTRA_NUMBER);
    if (number == null) {
      return;
    }
    eventLogger = ComponentLocator.getEventLoggerProvider(context).getEventLogger();
    boolean block = ACTION_BLOCK_NUMBER.equals(intent.getAction());
    // A screen that gave its list blocks and reports through its helper; any other just blocks.
    if (block && intent.hasExtra(EXTRA_REPORT_SPAM) && adapter != null) {
      new BlockReportSpamConfirmListener(
              blockReportSpamHelper(context),
              number,
              CountryIsoUtil.getCurrentCountryIso(context),
              intent.getIntExtra(EXTRA_CALL_TYPE, 0),
              SourceType.UNKNOWN_SOURCE_TYPE)
          .onConfirm(intent.getBooleanExtra(EXTRA_REPORT_SPAM, false));
      return;
    }
    ListenableFuture result =
        Futures.submit(
            () -> {
              if (block) {
                ContentValues values = new ContentValues();
                values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
                if (context
                        .getContentResolver()
                        .insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values)
                    == null) {
                  throw new DeleteFailedException(new IllegalStateException("not blocked"));
                }
              } else {
                BlockedNumberContract.unblock(context, number);
              }
              return null;
            },
            AsyncTask.THREAD_POOL_EXECUTOR);
    Futures.addCallback(
        result,
        block ? new BlockNumberCallback(this, context) : new UnblockNumberCallback(this, context),
        context.getMainExecutor());
  }

  /**
   * The block-and-report helper of this screen: the app's spam checker, spam settings and event
   * logger, with the screen's view, fragment manager and list.
   */
  BlockReportSpamHelper blockReportSpamHelper(Context context) {
    SpamPromoComponent component = ComponentLocator.get(context, SpamPromoComponent.class);
    Activity2 activity = fragmentManager.hostState.activity;
    return new BlockReportSpamHelper(
        activity,
        component.getBlockedNumbersHelper(),
        component.getSpamSettings(),
        component.getEventLogger(),
        activity.findViewById(android.R.id.content),
        fragmentManager,
        adapter.get(),
        new FilteredNumberAsyncQueryHandler(activity));
  }
}
