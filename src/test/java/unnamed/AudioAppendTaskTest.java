/*
 * Runs AudioAppendTask twice on the same name in a temporary directory and reads the file back as
 * a little-endian WAV header followed by data. The tests check that the second call's samples
 * follow the first call's and that a mismatched sample rate throws.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A call recording grows by appending PCM to its WAV file, which is read back and rewritten. */
@RunWith(RobolectricTestRunner.class)
public class AudioAppendTaskTest {

  @Test
  public void appendsNewSamplesAfterTheOnesInTheFile() throws Exception {
    File dir = Files.createTempDirectory("recording").toFile();
    new AudioAppendTask(dir, "call", 8000, new byte[] {1, 2, 3, 4}).call();
    Object result = new AudioAppendTask(dir, "call", 8000, new byte[] {5, 6}).call();

    File file = new File(dir, "call.wav");
    // call() returns the written file wrapped in an Optional.
    assertEquals(Optional.of(file), result);
    byte[] bytes = Files.readAllBytes(file.toPath());
    ByteBuffer header = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    // A 44-byte WAV header plus 4 + 2 data bytes gives 50 bytes.
    assertEquals(50, bytes.length);
    // The RIFF size is the file length minus 8: 50 − 8 = 42.
    assertEquals(42, header.getInt(4));
    assertEquals(1, header.getShort(22));
    assertEquals(8000, header.getInt(24));
    assertEquals(16, header.getShort(34));
    // The data chunk size covers both appends: 4 + 2 = 6.
    assertEquals(6, header.getInt(40));
    assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6}, Arrays.copyOfRange(bytes, 44, 50));
  }

  @Test
  public void refusesToAppendAtAnotherSampleRate() throws Exception {
    File dir = Files.createTempDirectory("recording").toFile();
    new AudioAppendTask(dir, "call", 8000, new byte[] {1, 2}).call();
    assertThrows(
        IllegalStateException.class,
        () -> new AudioAppendTask(dir, "call", 16000, new byte[] {3, 4}).call());
  }
}
