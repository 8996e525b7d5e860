/*
 * The static methods apply batch operations straight to two content providers, with failures
 * turned into DeleteFailedException. The two check methods each wrap a task and submit it to the
 * executor given at construction, returning a ListenableFuture. The writer holds no state other
 * than that executor.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;

/**
 * Deletes filtered numbers and submits the blocking and unblocking of numbers on the held executor.
 */
public final class FilteredNumberWriter {
  public final ListeningExecutorService executor;

  public FilteredNumberWriter(ListeningExecutorService executor) {
    this.executor = executor;
  }

  /**
   * The batch goes to the blocked number provider. Remote, operation and security failures are all
   * rethrown as DeleteFailedException with the cause attached.
   */
  public static void applyOperations(ContentResolver contentResolver, ArrayList operations) throws DeleteFailedException {
            try {
                try {
                    contentResolver.applyBatch("com.android.blockednumber", operations);
                } catch (RemoteException | OperationApplicationException e) {
                    throw new DeleteFailedException(e);
                }
            } catch (SecurityException e) {
                throw new DeleteFailedException(e);
            }
  }

  /**
   * The third argument is passed to formatNumberToE164 as the region. Numbers that cannot be
   * normalized are left out of the batch.
   */
  public static void deleteFilteredNumbers(Context context, ImmutableSet greetingList, String number) {
    try {
      ArrayList<ContentProviderOperation> operations = new ArrayList<>();
      for (Object item : greetingList) {
        String normalizedNumber = PhoneNumberUtils.formatNumberToE164((String) item, number);
        if (normalizedNumber != null) {
          VoicemailSelection selection = VoicemailSelection.column("normalized_number").compare("IS", normalizedNumber);
          operations.add(ContentProviderOperation.newDelete(FilteredNumberContract.CONTENT_URI).withSelection(selection.selection, selection.selectionArgs).build());
        }
      }
      try {
        ContentProviderResult[] results = context.getContentResolver().applyBatch("com.google.android.diales.blocking.filterednumberprovider", operations);
        int length = results.length;
        for (int i = 0; i < length; i++) {
          // A delete that matched no rows counts as a failure. For example, a number that was
          // never in the filtered table makes the whole call throw.
          if (results[i].count.intValue() == 0) {
            throw new DeleteFailedException();
          }
        }
      } catch (RemoteException | OperationApplicationException e) {
        throw new DeleteFailedException(e);
      }
    } catch (Throwable e) {
      // This lets the checked DeleteFailedException escape even though the method declares no
      // throws clause.
      throw sneakyThrow(e);
    }
  }

  public final ListenableFuture checkBlockedNumbers(Context context, ImmutableSet greetingList, String number) {
    // The block runs on this writer's executor; the caller gets back what submit returns.
    return FutureTransforms.submit(new BlockedNumbersTask(context, greetingList, number), this.executor);
  }

  public final ListenableFuture checkFilteredNumbers(Context context, ImmutableSet greetingList, String number) {
    // Same as checkBlockedNumbers, but submits a FilteredNumbersTask instead.
    return FutureTransforms.submit(new FilteredNumbersTask(context, greetingList, number), this.executor);
  }

  // Rethrows any throwable, including checked ones, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at run time, so the original throwable is rethrown unchanged. The
    // RuntimeException return type lets callers write "throw sneakyThrow(e)".
    throw (T) thrown;
  }
}
