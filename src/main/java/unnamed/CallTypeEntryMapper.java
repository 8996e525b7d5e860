/*
 * Reduces a (call id, ContentValues) entry to (call id, integer "type" value) for comparison with
 * system call types; getAsInteger yields null when "type" is absent.
 */
package unnamed;

import android.content.ContentValues;

import java.util.Map;
import java.util.function.Function;

final class CallTypeEntryMapper implements Function {
  static final Function CALL_TYPE_ENTRY_MAPPER;

  static {
    CALL_TYPE_ENTRY_MAPPER = new CallTypeEntryMapper();
  }

  private CallTypeEntryMapper() {}

  @Override
  public final Object apply(final Object o) {
    final Map.Entry entry = (Map.Entry)o;
    return Objects2.entryOf((Long)entry.getKey(), ((ContentValues)entry.getValue()).getAsInteger("type"));
  }
}
