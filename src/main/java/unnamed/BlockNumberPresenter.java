package unnamed;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.provider.BlockedNumberContract;

/**
 * Blocks or unblocks the number named in a local block/unblock broadcast, off the main thread;
 * failures are reported by {@link BlockNumberCallback} and {@link UnblockNumberCallback}.
 */
public final class BlockNumberPresenter extends BroadcastReceiver {
  public static final String ACTION_BLOCK_NUMBER = "com.android.dialer.blocking.BLOCK_NUMBER";
  public static final String ACTION_UNBLOCK_NUMBER = "com.android.dialer.blocking.UNBLOCK_NUMBER";
  public static final String EXTRA_NUMBER = "number";

  /** Where the dialogs for the blocked number are shown. */
  final FragmentActivityHost fragmentManager;
  /** Set from the receiving context before each request. */
  ContactEventLogger eventLogger;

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
}
