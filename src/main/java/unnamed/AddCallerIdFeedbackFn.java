/*
 * Adds a phone string to the label list stored under one normalized key and writes the result
 * back. The input is the Optional read earlier for that key. When it holds an AccountInfoMessage
 * of type 1, that message's StringListMessage labels are copied and the phone is appended;
 * otherwise a one-item list is used. The list goes into a new StringListMessage inside a new
 * AccountInfoMessage of type 1, which is passed with the timestamp to insertOrReplace, and that
 * future is returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public final class AddCallerIdFeedbackFn
    implements AsyncFunction {
  private final CallerIdFeedbackDatabase database;
  private final String phoneNumber;
  private final String normalizedNumber;
  private final long timestampMillis;

  public AddCallerIdFeedbackFn(
      CallerIdFeedbackDatabase database,
      String phoneNumber,
      String normalizedNumber,
      long timestampMillis) {
    this.database = database;
    this.phoneNumber = phoneNumber;
    this.normalizedNumber = normalizedNumber;
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final ListenableFuture apply(Object source) {
    CallerIdFeedbackDatabase db = database;
    String phone = phoneNumber;
    String key = normalizedNumber;
    long millis = timestampMillis;
    List updated;
    // The input is cast to Optional, so the caller must pass one, empty when no entry exists for
    // the key.
    Optional existing = (Optional) source;

    if (existing.isPresent() && ((AccountInfoMessage) existing.get()).type == 1) {
      AccountInfoMessage message = (AccountInfoMessage) existing.get();
      StringListMessage previous;
      if (message.type == 1) {
        previous = (StringListMessage) message.payload;
      } else {
        previous = StringListMessage.DEFAULT_INSTANCE;
      }
      updated = new ArrayList<>(previous.labels);
      // A phone already in the list returns ImmediateFuture.NULL without a write, so repeated
      // feedback leaves the stored row and its timestamp as they were.
      if (updated.contains(phone)) {
        return ImmediateFuture.NULL;
      }
      updated.add(phone);
    } else {
      // Arrays.asList gives a fixed-size list; below it is only read by addAll.
      updated = Arrays.asList(phone);
    }
    MessageBuilder builder = AccountInfoMessage.DEFAULT_INSTANCE.n();
    MessageBuilder listBuilder = StringListMessage.DEFAULT_INSTANCE.n();
    if (listBuilder.c) {
      listBuilder.l();
      listBuilder.c = false;
    }
    StringListMessage listMessage = (StringListMessage) listBuilder.b;
    ProtoList labels = listMessage.labels;
    // The fresh message's labels may not be modifiable, so they are swapped for a mutable copy
    // before the entries are added.
    if (!labels.isModifiable()) {
      listMessage.labels = Codec.mutableCopy(labels);
    }
    MessageBuilder.addAll(updated, listMessage.labels);
    StringListMessage list = (StringListMessage) listBuilder.build();
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    AccountInfoMessage message = (AccountInfoMessage) builder.b;
    list.getClass();
    message.payload = list;
    message.type = 1;
    return db.insertOrReplace(key, (AccountInfoMessage) builder.build(), millis);
  }
}
