/*
 * Collects lists of number entries keyed by test name and wraps the map in a TestCaseList. Kind 1
 * maps to INTERCEPT_AUDIO and any other kind to INJECT_AUDIO, and adding the same kind again
 * replaces the earlier list.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Map;

public final class TestCaseBuilder {
  final Map entries = new ArrayMap();

  public final TestCaseList build() {
    return new TestCaseList(entries);
  }

  public final void addNumbers(int i, ArrayList arrayList) {
    String str;
    Map map = entries;
    if (i != 1) {
      str = "INJECT_AUDIO";
    } else {
      str = "INTERCEPT_AUDIO";
    }
    map.put(str, arrayList);
  }
}
