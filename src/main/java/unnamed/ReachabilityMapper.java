/*
 * Converts a ReachabilityResponse into an immutable map from each entry's user id to
 * ReachabilityData. The three boolean arguments record whether capability codes 2, 1 and 3 appear
 * in the entry's capability list.
 */
package unnamed;

import java.util.List;

final class ReachabilityMapper implements Function {

  static final Function INSTANCE = new ReachabilityMapper();

  private ReachabilityMapper() {}

  @Override
  public final Object apply(Object input) {
    ReachabilityResponse reachabilityResponse = (ReachabilityResponse) input;
    ImmutableMapBuilder builder = ImmutableMap.builder();
    for (ReachabilityEntryProto reachabilityEntryProto : reachabilityResponse.entries) {
      String number = reachabilityEntryProto.user.id;
      List list = IntUtil.d(reachabilityEntryProto.capabilities);
      // Each flag is a membership test, so order and repeats in the list do not matter. For
      // example, capabilities [1, 3] give false, true, true.
      builder.put(number, ReachabilityData.create(number, list.contains(Integer.valueOf(2)), list.contains(Integer.valueOf(1)), Boolean.valueOf(list.contains(Integer.valueOf(3)))));
    }
    return builder.build();
  }
}
