package unnamed;

import android.content.Context;
import android.telecom.Call;

/**
 * One source of caller information for the call log and the in-call screen (a database, a
 * SIM list, ...). It looks numbers up alone or in bulk, and reads and writes its part of the
 * combined {@link CallerIdResponse}.
 */
public interface PhoneLookupContributor {

  /** Looks up one number; the future gives this contributor's part. */
  ListenableFuture lookup(ProtoMessage phoneNumber);

  /** Whether stored results for these numbers may be out of date: a future of Boolean. */
  ListenableFuture canLookup(ImmutableSet phoneNumbers);

  /** Brings the stored parts of many numbers up to date: number to part. */
  ListenableFuture lookupBatch(ImmutableMap partsByNumber);

  /** Called once a bulk update has been stored. */
  ListenableFuture onSuccessfulBulkUpdate();

  /** The name used in logs. */
  String getName();

  /** This contributor's part of a combined response. */
  Object extractInfo(CallerIdResponse response);

  /** Looks up the number of a call. */
  ListenableFuture lookupForCall(Context context, Call call);

  /** Puts this contributor's part into a combined response being built. */
  void populate(MessageBuilder builder, Object part);
}
