/*
 * Picks, from an optional list of updated rows, the row whose key matches the one the peer
 * currently shows, and returns it as an Optional. It returns empty when the peer has no row yet,
 * the list is absent, or no key matches. The result has the Optional shape that MatchedRowConsumer
 * takes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Optional;

final class MatchedRowFilter implements Function {
  private final CoalescedRowsUpdatedReceiver receiver;

  public MatchedRowFilter(CoalescedRowsUpdatedReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public Object apply(Object input) {
    CoalescedRowsUpdatedReceiver coalescedRowsUpdatedReceiver =
        this.receiver;
    Optional<RealtimeRowList> coalescedRows = (Optional<RealtimeRowList>) input;
    ConversationHistoryCallDetailsActivityPeer peer = coalescedRowsUpdatedReceiver.peer;
    Logger5 logger = ConversationHistoryCallDetailsActivityPeer.LOGGER;
    // A missing key on either side is compared as ProtoMessage.DEFAULT_INSTANCE, so a keyless row
    // still reaches the matcher.
    if (peer.coalescedRow != null && coalescedRows.isPresent()) {
      // One matcher instance serves the whole scan.
      ContactLookupBuilder matcher = new ContactLookupBuilder();
      Iterator<RealtimeRow> iterator =
          coalescedRows.get().rows.iterator();
      // Returns the first updated row whose key matches the row currently shown.
      while (iterator.hasNext()) {
        RealtimeRow nextRow = iterator.next();
        ProtoMessage rowKey = nextRow.key;
        if (rowKey == null) {
          rowKey = ProtoMessage.DEFAULT_INSTANCE;
        }
        ProtoMessage currentKey = coalescedRowsUpdatedReceiver.peer.coalescedRow.key;
        if (currentKey == null) {
          currentKey = ProtoMessage.DEFAULT_INSTANCE;
        }
        if (matcher.matches(rowKey, currentKey)) {
          return Optional.of(nextRow);
        }
      }
    }
    return Optional.empty();
  }
}
