/*
 * Value pairing a call id with the screen chosen for it; equality and hash cover both fields, so
 * two models for the same call and screen compare equal.
 */
package unnamed;

public final class InCallScreenHostModel {
  public String callId;
  public InCallScreenType selectedScreenKey;

  public InCallScreenHostModel() {}

  public InCallScreenHostModel(String callId, InCallScreenType selectedScreenKey) {
      this.callId = callId;
      this.selectedScreenKey = selectedScreenKey;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof InCallScreenHostModel) {
      InCallScreenHostModel that = (InCallScreenHostModel) obj;
      // Fields are dereferenced directly, so a model from the no-arg constructor with null fields
      // throws here.
      return (callId.equals(that.callId)) && (selectedScreenKey.equals(that.selectedScreenKey));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiply-xor mixing: start at 1, times 1000003, xor the call id hash, times 1000003 again,
    // xor the screen key hash.
    int h = 1;
    h *= 1000003;
    h ^= callId.hashCode();
    h *= 1000003;
    h ^= selectedScreenKey.hashCode();
    return h;
  }

  @Override
  public final String toString() {
      String position = callId;
      String areCoordsSet = String.valueOf(selectedScreenKey);
      // Capacity estimate: call id length plus screen text length plus 50 for the fixed text.
      return new StringBuilder(String.valueOf(position).length() + 50 + areCoordsSet.length())
              .append("InCallScreenHostModel{callId=")
              .append(position)
              .append(", selectedScreenKey=")
              .append(areCoordsSet)
              .append("}")
              .toString();
   }
}
