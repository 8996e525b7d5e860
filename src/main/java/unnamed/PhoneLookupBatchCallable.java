/*
 * Writes the pending phone lookup changes held by PhoneLookupDataSource to the lookup history
 * provider in one batch. The batch has an update with the serialized response for each pending
 * number and a delete for each number in keysToDelete. After the batch applies, the time used for
 * last_modified is saved as the last processed timestamp. PhoneLookupTimestampCallable's
 * strictly-greater query therefore does not report these rows as new.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.SharedPreferences;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

final class PhoneLookupBatchCallable implements Callable {
    private final PhoneLookupDataSource dataSource;

    public PhoneLookupBatchCallable(PhoneLookupDataSource phoneLookupDataSource) {
        this.dataSource = phoneLookupDataSource;
    }

    @Override
    public final Object call() throws OperationApplicationException, RemoteException {
        PhoneLookupDataSource phoneLookupDataSource = this.dataSource;
        Context context = phoneLookupDataSource.context;
        ArrayList<ContentProviderOperation> arrayList = new ArrayList<>();
        // One clock read is shared by every row and by the preference, which keeps them equal.
        long currentTimeMillis = System.currentTimeMillis();

        for (Map.Entry entry : (Set<Map.Entry>) phoneLookupDataSource.pendingNames.entrySet()) {
            String str = (String) entry.getKey();
            Codec message = (CallerIdResponse) entry.getValue();
            ContentValues contentValues = new ContentValues();
            contentValues.put("phone_lookup_info", message.toByteArray());
            contentValues.put("last_modified", Long.valueOf(currentTimeMillis));
            arrayList.add(ContentProviderOperation.newUpdate(PhoneLookupHistory.forNumber(str)).withValues(contentValues).build());
        }

        for (String number : (Set<String>) phoneLookupDataSource.keysToDelete) {
            arrayList.add(ContentProviderOperation.newDelete(PhoneLookupHistory.forNumber(number)).build());
        }
        // If applyBatch throws, the exception propagates and the preference keeps its old value.
        Preconditions.checkNotNull(context.getContentResolver().applyBatch("com.google.android.diales.phonelookuphistory", arrayList));
        ((SharedPreferences) phoneLookupDataSource.preferencesSupplier.get()).edit().putLong("phoneLookupDataSourceLastTimestampProcessed", currentTimeMillis)
                .apply();
        return null;
    }
}
