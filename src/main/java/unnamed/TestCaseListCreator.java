/*
 * Rebuilds a TestCaseList from the Bundle that writeToParcel writes. It reads the test_case_names
 * list, then for each name fetches that name's number list and adds it through TestCaseBuilder.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class TestCaseListCreator implements Parcelable.Creator {
  public TestCaseListCreator() {}

  @Override
  public final Object createFromParcel(Parcel parcel) {
    TestCaseBuilder builder = TestCaseList.newBuilder();
    Bundle bundle = parcel.readBundle(TestCaseList.class.getClassLoader());
    // A Bundle without this key returns null, and the size() call then throws
    // NullPointerException.
    ArrayList stringArrayList = bundle.getStringArrayList("test_case_names");
    int size = stringArrayList.size();
    for (int i = 0; i < size; i++) {
      String str = (String) stringArrayList.get(i);
      int i2;
      // The hashCode comparison is a quick test before equals; only INTERCEPT_AUDIO and
      // INJECT_AUDIO are accepted, and any other name throws IllegalArgumentException.
      if (str.hashCode() != -709773863) {
        if (str.hashCode() == 1414886280 && str.equals("INJECT_AUDIO")) {
          i2 = 1;
        } else {
          i2 = -1;
        }
      } else if (str.equals("INTERCEPT_AUDIO")) {
        i2 = 0;
      } else {
        i2 = -1;
      }
      if (i2 != 0 && i2 != 1) {
        throw new IllegalArgumentException();
      }
      ArrayList stringArrayList2 = bundle.getStringArrayList(str);
      // Index 0 is passed as kind 1 and index 1 as kind 2, which addNumbers maps back to the same
      // two names.
      builder.addNumbers(i2 == 0 ? 1 : 2, stringArrayList2);
    }
    return builder.build();
  }

  @Override
  public final Object[] newArray(int i) {
    return new TestCaseList[i];
  }
}
