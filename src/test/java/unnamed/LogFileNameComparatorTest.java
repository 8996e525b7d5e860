/*
 * Sorts files named "10", "9" and "100" with LogFileNameComparator and expects 9, 10, 100, so the
 * names are compared as numbers. A plain string comparison would give 10, 100, 9 instead, with "9"
 * last because '9' sorts after '1'.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log files are read oldest first: their names are timestamps, ordered as numbers. */
@RunWith(RobolectricTestRunner.class)
public class LogFileNameComparatorTest {

  @Test
  public void ordersNamesAsNumbers() {
    Context context = RuntimeEnvironment.getApplication();
    File dir = context.getFilesDir();
    List<File> files = Arrays.asList(new File(dir, "10"), new File(dir, "9"), new File(dir, "100"));
    files.sort(LogFileNameComparator.INSTANCE);
    assertEquals(Arrays.asList("9", "10", "100"), files.stream().map(File::getName).toList());
  }
}
