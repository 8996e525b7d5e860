package unnamed;

import android.content.Context;
import android.telecom.Call;
import java.util.Map;

/**
 * The contacts provider (CP2) as a source of caller information: it finds the device's contacts
 * that have a number, which the combined caller ID response lists as its default contacts.
 */
public final class Cp2PhoneLookup implements PhoneLookupContributor {
  private final ListeningExecutorService executor;
  private final SingleNumberLookup numberLookup;

  public Cp2PhoneLookup(ListeningExecutorService executor, SingleNumberLookup numberLookup) {
    this.executor = executor;
    this.numberLookup = numberLookup;
  }

  /** The contacts that have {@code number}, as a list of entries. */
  private CallLogEntryList2 findContacts(ProtoMessage number) {
    String dialed = number.description.isEmpty() ? number.label : number.description;
    CallLogEntryList2 contacts = (CallLogEntryList2) CallLogEntryList2.DEFAULT_INSTANCE.dynamicMethod(4);
    contacts.makeListImmutable();
    for (Object entry : numberLookup.lookupNumber(dialed)) {
      contacts.entries.add(entry);
    }
    return contacts;
  }

  /** The contacts that have {@code phoneNumber}: a future of the default contacts list. */
  public ListenableFuture lookupContacts(ProtoMessage phoneNumber) {
    return executor.submit(Callables.wrapCallable(() -> findContacts(phoneNumber)));
  }

  @Override
  public ListenableFuture lookup(ProtoMessage phoneNumber) {
    return executor.submit(
        Callables.wrapCallable(
            () -> {
              CallLogEntryList2 contacts = findContacts(phoneNumber);
              return new ContactLookupResult(null, !contacts.entries.isEmpty(), contacts);
            }));
  }

  /** Contacts may have changed at any time, so stored results are always looked up again. */
  @Override
  public ListenableFuture canLookup(ImmutableSet phoneNumbers) {
    return Futures.immediateFuture(Boolean.TRUE);
  }

  @Override
  public ListenableFuture lookupBatch(ImmutableMap partsByNumber) {
    return executor.submit(
        Callables.wrapCallable(
            () -> {
              ImmutableMapBuilder updated = new ImmutableMapBuilder();
              for (Object entry : partsByNumber.entrySet()) {
                ProtoMessage number = (ProtoMessage) ((Map.Entry) entry).getKey();
                updated.put(number, findContacts(number));
              }
              return updated.build();
            }));
  }

  @Override
  public ListenableFuture onSuccessfulBulkUpdate() {
    return Futures.immediateFuture(null);
  }

  @Override
  public String getName() {
    return "Cp2DefaultDirectoryPhoneLookup";
  }

  @Override
  public Object extractInfo(CallerIdResponse response) {
    return response.defaultContacts == null
        ? CallLogEntryList2.DEFAULT_INSTANCE
        : response.defaultContacts;
  }

  @Override
  public ListenableFuture lookupForCall(Context context, Call call) {
    return ViewUtils.submitCallTask(this, context, call);
  }

  /** Puts the contacts (a list, or a lookup result's list) into the response being built. */
  @Override
  public void populate(MessageBuilder builder, Object part) {
    CallLogEntryList2 contacts =
        part instanceof ContactLookupResult
            ? ((ContactLookupResult) part).contacts
            : (CallLogEntryList2) part;
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    CallerIdResponse response = (CallerIdResponse) builder.message;
    if (contacts == null) {
      throw new NullPointerException();
    }
    response.defaultContacts = contacts;
    response.bitField0 |= 1;
  }

  /** {@link #populate} with a lookup result. */
  public void populateResponse(MessageBuilder builder, ContactLookupResult result) {
    populate(builder, result);
  }
}
