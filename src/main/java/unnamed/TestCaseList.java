/*
 * Maps test names to lists of number entries and parcels them as one Bundle. Each name becomes a
 * key holding its list, plus a test_case_names list of all the names, which TestCaseListCreator
 * reads back to rebuild the map.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class TestCaseList implements Parcelable {
  public static final Creator CREATOR = new TestCaseListCreator();
  public final Map entries;

  public TestCaseList(Map map) {
    entries = map;
  }

  public static TestCaseBuilder newBuilder() {
    return new TestCaseBuilder();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    Bundle bundle = new Bundle();
    ArrayList arrayList = new ArrayList();

    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
      arrayList.add((String) entry.getKey());
      bundle.putStringArrayList((String) entry.getKey(), (ArrayList) entry.getValue());
    }

    // The names list is written alongside the per-name lists because the reader finds each list by
    // the names stored here.
    bundle.putStringArrayList("test_case_names", arrayList);
    parcel.writeBundle(bundle);
  }
}
