/*
 * Rebuilds a JobSpec2 from a Parcel by reading the fields in the order writeToParcel wrote them.
 * It feeds them to a JobSpecBuilder, so the result passes the same checks as a newly built spec.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

final class JobSpecCreator implements Parcelable.Creator {

  public JobSpecCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel source) {
    String url = source.readString();
    String scheme = source.readString();
    int connectionConstraints = source.readInt();
    int chargingConstraints = source.readInt();
    int schedulingFlags = source.readInt();
    List tags = source.createStringArrayList();
    Map extras = source.readHashMap(ParcelUtils.classLoader);

    JobSpecBuilder b = JobSpec2.builder();
    b.url = url;
    b.scheme = scheme;
    b.setConnectionConstraints(connectionConstraints);
    b.setChargingConstraints(chargingConstraints);
    b.setSchedulingFlags(schedulingFlags);
    // Extras are copied into an immutable map, with classes loaded through
    // ParcelUtils.classLoader.
    b.setExtras(new Extras(ImmutableMap.copyOf(extras)));


    // Tags go through addTag one by one, so each is validated again; a null list adds none.
    if (tags != null) {
      int size = tags.size();
      for (int i = 0; i < size; i++) {
        b.addTag((String) tags.get(i));
      }
    }

    return b.build();
  }

  @Override
  public final Object[] newArray(int size) {
    return new JobSpec2[size];
  }
}
