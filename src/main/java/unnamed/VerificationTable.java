/*
 * Stores call verification records in one table keyed by call creation time, each row holding the
 * record's serialized proto. Writes and reads go through the DatabaseTable using transaction
 * objects. Inserts build ContentValues for InsertCallVerificationTransaction. Range queries decode
 * rows to a list through ReadVerificationDetailsTransaction. Lookups by time batch the times into
 * IN queries, decode each batch to a map through ReadVerificationsByTimeTransaction, and merge the
 * maps on the executor. loadRecords and fetchBusinesses both delegate to the range query.
 */
package unnamed;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class VerificationTable implements CallRecordStore, ContextProvider {
   public static final int VERSION;
   private static final Schema SCHEMA;
   public final DatabaseTable table;
   public final ListeningExecutorService executor;

   static {
      VERSION = 0;
      SchemaBuilder builder = Schema.newBuilder();
      // call_creation_time_millis is the INTEGER PRIMARY KEY, so the table holds at most one row
      // per creation time.
      builder.addStatement("CREATE TABLE call_verification (call_creation_time_millis INTEGER PRIMARY KEY, call_verification_details BLOB)");
      SCHEMA = builder.build();
   }

   public VerificationTable(Database database, ListeningExecutorService executor) {
      this.table = database.getTable("call_verification", SCHEMA);
      this.executor = executor;
   }

   /**
    * The record is serialized to bytes for the BLOB column; the returned future is the table
    * write's own future.
    */
   public final ListenableFuture insertCallVerification(long creationTime, CallVerificationProto attributes) {
      ContentValues values = new ContentValues();
      Long creationTimeValue = creationTime;
      values.put("call_creation_time_millis", creationTimeValue);
      byte[] details = attributes.toByteArray();
      values.put("call_verification_details", details);
      return this.table.write(new InsertCallVerificationTransaction(values));
   }

   @Override
   public final ListenableFuture loadRecords(long startMillis, long endMillis) {
      // Delegates unchanged, so it shares the half-open range of getVerificationsBetween.
      return getVerificationsBetween(startMillis, endMillis);
   }

   /** The verifications of the calls between the two times, as {@link #getVerificationsBetween}. */
   @Override
   public final ListenableFuture fetchBusinesses(long fromMillis, long toMillis) {
      return getVerificationsBetween(fromMillis, toMillis);
   }

   public final ListenableFuture getVerificationsBetween(long startMillis, long endMillis) {
      QueryBuilder builder = new QueryBuilder();
      // Half-open range, start inclusive and end exclusive: start 1000 and end 2000 select times
      // 1000 through 1999, so adjacent ranges never share a row.
      builder.append("SELECT * FROM call_verification WHERE call_creation_time_millis >= ?");
      builder.bind(startMillis);
      builder.append(" AND call_creation_time_millis < ?");
      builder.bind(endMillis);
      Query query = builder.build();
      return this.table.read(new ReadVerificationDetailsTransaction(query));
   }

   public final ListenableFuture getVerificationsForTimes(Collection creationTimes) {
      // Empty input returns an already-completed empty map without running any query, so no IN
      // clause is built with nothing in it.
      if (creationTimes.isEmpty()) {
         return Futures.immediateFuture(EmptyImmutableMap.INSTANCE);
      }

      Iterable groups = Iterators.partition(creationTimes);
      List futures = new ArrayList<>();
      // One IN query per group; the results are merged into a single map.
      for (List group : (Iterable<List>)groups) {
         QueryBuilder builder = new QueryBuilder();
         builder.append("SELECT call_creation_time_millis,call_verification_details FROM call_verification WHERE call_creation_time_millis IN (?");
         Iterator iterator = group.iterator();
         // The first time is bound to the opening placeholder and each further one appends ",?",
         // so a group of three times yields IN (?,?,?) with three bound values in order.
         builder.bind((Long)iterator.next());
         while (iterator.hasNext()) {
            builder.append(",?");
            builder.bind((Long)iterator.next());
         }
         builder.append(")");
         futures.add(this.getVerifications(builder.build()));
      }

      // If any batch fails, whenAllSucceed fails the whole result; otherwise the merge runs on
      // this.executor with every batch done.
      return FutureTransforms.whenAllSucceed(futures).call(new MergeVerificationMapsCallable(futures), this.executor);
   }

   public final ListenableFuture getVerifications(Query query) {
      return this.table.read(new ReadVerificationsByTimeTransaction(query));
   }
}
