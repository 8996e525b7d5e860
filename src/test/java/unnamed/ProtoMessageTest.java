/*
 * Round-trips generated message types through toByteArray and Codec.parseFrom, checking equality,
 * hash codes, nested messages, enum numbers, a negative int and a timestamp. It also checks
 * several edge cases. A builder copies on write after build. An explicit false survives
 * serialization. Bytes for an unknown field number are kept and written back unchanged. The
 * emergency-call data parser returns empty for truncated or malformed bytes taken from a Bundle.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import java.util.Arrays;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages go through the wire format and back; a caller that parses bytes refuses broken ones. */
@RunWith(RobolectricTestRunner.class)
public class ProtoMessageTest {

  /**
   * Fields are set by writing to each builder's instance before build; the record is built first
   * and then nested into the state as verifiedNumber.
   */
  private static VerifiedCallState newState() {
    MessageBuilder recordBuilder = VerifiedNumberRecord.DEFAULT_INSTANCE.newBuilder();
    VerifiedNumberRecord record = (VerifiedNumberRecord) recordBuilder.instance;
    record.phoneNumber = "+41 44 668 18 00";
    record.version = 3;

    MessageBuilder builder = VerifiedCallState.DEFAULT_INSTANCE.newBuilder();
    VerifiedCallState state = (VerifiedCallState) builder.instance;
    state.bitField0 |= 5;
    state.countryCode = "CH";
    state.enabled = true;
    state.version = -2;
    state.status = ConsentStatus.NOT_CONSENTED.getNumber();
    state.verifiedNumber = (VerifiedNumberRecord) recordBuilder.build();
    // The round-trip test reads this back with toMillis and expects exactly 1_700_000_000_123, so
    // the millisecond part must survive conversion and serialization.
    state.stateList = TimeValues.fromMillis(1_700_000_000_123L);
    return (VerifiedCallState) builder.build();
  }

  @Test
  public void builtMessage_parsesBackEqual_andBuilderCopiesOnWrite() throws Exception {
    VerifiedCallState state = newState();

    VerifiedCallState parsed = Codec.parseFrom(VerifiedCallState.DEFAULT_INSTANCE, state.toByteArray());

    assertEquals(state, parsed);
    assertEquals(state.hashCode(), parsed.hashCode());
    assertEquals(1_700_000_000_123L, TimeValues.toMillis(parsed.stateList));
    assertEquals("+41 44 668 18 00", parsed.verifiedNumber.phoneNumber);
    assertEquals(ConsentStatus.NOT_CONSENTED.getNumber(), parsed.status);
    assertEquals(-2, parsed.version);
    // This inequality catches a parse that produced an empty message, since every field checked
    // above would then hold defaults.
    assertNotEquals(VerifiedCallState.DEFAULT_INSTANCE, parsed);

    // After build, a write goes to a copy: the built message keeps its values.
    MessageBuilder builder = VerifiedCallState.DEFAULT_INSTANCE.newBuilder();
    builder.mergeFrom(parsed);
    Codec first = builder.build();
    // The copy is made only when build has already handed out the instance. The assertion after
    // the write checks that first still equals parsed, so the built message did not see the new
    // country code.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ((VerifiedCallState) builder.instance).countryCode = "LI";
    assertEquals(parsed, first);
    assertEquals("LI", ((VerifiedCallState) builder.build()).countryCode);
  }

  @Test
  public void falseOverATrueDefault_parsesBackFalse() throws Exception {
    // The setter's result is serialized and parsed again; if the false value were left off the
    // wire, parsing would fall back to the field's default.
    AddCallPromptPreferences chosen =
        (AddCallPromptPreferences) new DoNotShowPromptSetter().apply(AddCallPromptPreferences.DEFAULT_INSTANCE);

    AddCallPromptPreferences parsed =
        Codec.parseFrom(AddCallPromptPreferences.DEFAULT_INSTANCE, chosen.toByteArray());

    assertFalse(parsed.doNotShowAddCallPrompt);
  }

  @Test
  public void unknownFields_areKeptAndWrittenBack() throws Exception {
    byte[] known = newState().toByteArray();
    // Field 100, length-delimited, 2 bytes: VerifiedCallState has no field of that number.
    byte[] extra = {(byte) 0xA2, 0x06, 0x02, 'h', 'i'};
    // Protocol buffer wire data is a sequence of fields, so appending a complete extra field after
    // a complete message still gives one valid message.
    byte[] data = Arrays.copyOf(known, known.length + extra.length);
    System.arraycopy(extra, 0, data, known.length, extra.length);

    VerifiedCallState parsed = Codec.parseFrom(VerifiedCallState.DEFAULT_INSTANCE, data);

    // Byte-for-byte equality shows the unknown field is kept and written after the known ones; the
    // inequality shows it also takes part in equals.
    assertArrayEquals(data, parsed.toByteArray());
    assertNotEquals(newState(), parsed);
  }

  @Test
  public void emergencyCallDataParser_rejectsBrokenBytes() {
    MessageBuilder builder = AutoAssistedEmergencyCallData.DEFAULT_INSTANCE.newBuilder();
    AutoAssistedEmergencyCallData data = (AutoAssistedEmergencyCallData) builder.instance;
    data.emergencyCallId = "crash-17";
    data.category = 2;
    byte[] bytes = builder.build().toByteArray();
    SafetyHubAutoAssistedEmergencyCallDataParser parser = new SafetyHubAutoAssistedEmergencyCallDataParser();

    // Valid bytes must give a present Optional with the id set; each broken input below must give
    // an empty Optional rather than an exception.
    Optional<AutoAssistedEmergencyCallData> parsed = parser.parse(bundleOf(bytes));
    assertTrue(parsed.isPresent());
    assertEquals("crash-17", parsed.get().emergencyCallId);

    // Cut inside the string, a length past the end, a varint that never ends, a group wire type.
    assertFalse(parser.parse(bundleOf(Arrays.copyOf(bytes, bytes.length - 1))).isPresent());
    assertFalse(parser.parse(bundleOf(new byte[] {0x12, 0x7F, 'x'})).isPresent());
    assertFalse(parser.parse(bundleOf(new byte[] {0x08, (byte) 0x80})).isPresent());
    assertFalse(parser.parse(bundleOf(new byte[] {0x0B})).isPresent());
  }

  /**
   * Puts the bytes into a new Bundle under AUTO_ASSISTED_EMERGENCY_CALL_DATA_KEY, the key the
   * parser reads them from in these tests.
   */
  private static Bundle bundleOf(byte[] bytes) {
    Bundle bundle = new Bundle();
    bundle.putByteArray("AUTO_ASSISTED_EMERGENCY_CALL_DATA_KEY", bytes);
    return bundle;
  }
}
