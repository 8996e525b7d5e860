package unnamed;

import android.content.Context;
import android.telecom.Call;
import java.util.function.Supplier;

/**
 * Gives the display form of a number: the number formatted as it is written in its country. The
 * status provider is asked only whether the call log is built, which decides whether stored
 * results are kept or formatted again.
 */
public final class DirectoryLookupContributor implements PhoneLookupContributor {
  private final ListeningExecutorService executor;
  private final CallLogBuildStatusProvider callLogBuildStatus;
  /** Gives the formatter; fetched on every lookup. */
  public final Supplier formatterSupplier;

  public DirectoryLookupContributor(
      ListeningExecutorService executor,
      CallLogBuildStatusProvider callLogBuildStatus,
      Supplier formatterSupplier) {
    this.executor = executor;
    this.callLogBuildStatus = callLogBuildStatus;
    this.formatterSupplier = formatterSupplier;
  }

  @Override
  public ListenableFuture lookup(ProtoMessage phoneNumber) {
    return executor.submit(Callables.wrapCallable(new DirectoryLookupCallable(this, phoneNumber)));
  }

  @Override
  public ListenableFuture canLookup(ImmutableSet phoneNumbers) {
    return Futures.immediateFuture(Boolean.FALSE);
  }

  @Override
  public ListenableFuture lookupBatch(ImmutableMap partsByNumber) {
    return FutureTransforms.transform(
        callLogBuildStatus.isCallLogBuilt(),
        new DirectoryLookupResultCallback(this, partsByNumber),
        executor);
  }

  @Override
  public ListenableFuture onSuccessfulBulkUpdate() {
    return Futures.immediateFuture(null);
  }

  @Override
  public String getName() {
    return "DirectoryLookup";
  }

  @Override
  public Object extractInfo(CallerIdResponse response) {
    return response.directoryInfo == null ? DirectoryInfo.DEFAULT_INSTANCE : response.directoryInfo;
  }

  @Override
  public ListenableFuture lookupForCall(Context context, Call call) {
    return ViewUtils.submitCallTask(this, context, call);
  }

  @Override
  public void populate(MessageBuilder builder, Object part) {
    DirectoryInfo directoryInfo = (DirectoryInfo) part;
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    CallerIdResponse response = (CallerIdResponse) builder.message;
    if (directoryInfo == null) {
      throw new NullPointerException();
    }
    response.directoryInfo = directoryInfo;
  }
}
