/*
 * Reports whether a resolved CallSnapshot holds more than one entry in the list that matches its
 * kind. b() forwards the single call future, and c() switches on the kind's ordinal to choose
 * which list in call.details to measure.
 */
package unnamed;

/** Producer for multi value check. */
public final class MultiValueCheckProducer extends AbstractProducer {

  private final tyk callProducer;

  public MultiValueCheckProducer(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk callProducer) {
    super(monitorProvider, LogTags.forClass(MultiValueCheckProducer.class), lightweightExecutorService);
    this.callProducer = Producers.c(callProducer);
  }

  @Override
  protected final ListenableFuture b() {
    return callProducer.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    CallSnapshot call = (CallSnapshot) input;

    boolean multiChecked = false;
    // Only the list-backed kinds can hold more than one value.
    switch (call.kind.ordinal()) {
      case 0:
      case 3:
      case 4:
      case 5:
      case 6:
        break;
      case 1:
        {
          EntryList callLogEntries = call.details.callLogEntries;
          // A null list falls back to the default instance, so its size is read instead of
          // throwing. Example: two entries gives true and one entry gives false.
          if ((callLogEntries == null ? EntryList.defaultInstance : callLogEntries)
                  .callLogEntries.size()
              > 1) {
            multiChecked = true;
          }
          break;
        }
      case 2:
        {
          EntryList voicemailEntries = call.details.voicemailEntries;
          if ((voicemailEntries == null ? EntryList.defaultInstance : voicemailEntries)
                  .callLogEntries.size()
              > 1) {
            multiChecked = true;
          }
          break;
        }
      case 7:
        {
          StringList stringList = call.details.stringList;
          if ((stringList == null ? StringList.DEFAULT_INSTANCE : stringList).items.size() > 1) {
            multiChecked = true;
          }
          break;
        }
      default:
        throw new AssertionError("exhaustive switch");
    }
    return Futures.immediateFuture(multiChecked);
  }
}
