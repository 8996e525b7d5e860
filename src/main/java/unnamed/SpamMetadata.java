/*
 * Value holder for eight Optional fields: the stirShakenClassification, global, user, gcore,
 * patronus and number classifications, an exemption and a live lookup session id.
 * SpamMetadataBuilder fills them, starting from all Optional.empty(), and can also copy them out
 * of an existing instance. equals and hashCode combine every field through Optional's own equals
 * and hashCode.
 */
package unnamed;

import java.util.Optional;

public final class SpamMetadata {
  /**
   * Public and mutable; each must stay a non-null Optional, since equals and hashCode call methods
   * on all eight.
   */
  public Optional stirShakenClassification;
  public Optional global;
  public Optional user;
  public Optional gcore;
  public Optional patronus;
  public Optional number;
  public Optional mExemption;
  public Optional patronusLiveLookupSessionId;

  /**
   * Leaves every field null, so equals and hashCode on such an instance throw
   * NullPointerException; build uses the eight-argument constructor instead.
   */
  public SpamMetadata() {
  }

  public SpamMetadata(Optional stirShakenClassification, Optional global, Optional user, Optional gcore, Optional patronus, Optional number, Optional mExemption, Optional patronusLiveLookupSessionId) {
    this.stirShakenClassification = stirShakenClassification;
    this.global = global;
    this.user = user;
    this.gcore = gcore;
    this.patronus = patronus;
    this.number = number;
    this.mExemption = mExemption;
    this.patronusLiveLookupSessionId = patronusLiveLookupSessionId;
  }

  public static SpamMetadataBuilder newBuilder() {
    // The cast picks the byte[] constructor, which starts all fields empty; a bare null would
    // match both the byte[] and SpamMetadata constructors and would not compile.
    return new SpamMetadataBuilder((byte[])null);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SpamMetadata)) {
      return false;
    }
    SpamMetadata other = (SpamMetadata) obj;
    // Fields are compared in declaration order and && stops at the first mismatch; two instances
    // from untouched builders are equal because Optional.empty() equals itself.
    return this.stirShakenClassification.equals(other.stirShakenClassification)
             && this.global.equals(other.global)
             && this.user.equals(other.user)
             && this.gcore.equals(other.gcore)
             && this.patronus.equals(other.patronus)
             && this.number.equals(other.number)
             && this.mExemption.equals(other.mExemption)
             && this.patronusLiveLookupSessionId.equals(other.patronusLiveLookupSessionId);
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= stirShakenClassification.hashCode();
    h *= 1000003;
    h ^= global.hashCode();
    h *= 1000003;
    h ^= user.hashCode();
    h *= 1000003;
    h ^= gcore.hashCode();
    h *= 1000003;
    h ^= patronus.hashCode();
    h *= 1000003;
    h ^= number.hashCode();
    h *= 1000003;
    h ^= mExemption.hashCode();
    h *= 1000003;
    h ^= patronusLiveLookupSessionId.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    String stirShakenText = String.valueOf(this.stirShakenClassification);
    String globalText = String.valueOf(this.global);
    String userText = String.valueOf(this.user);
    String gcoreText = String.valueOf(this.gcore);
    String patronusText = String.valueOf(this.patronus);
    String numberText = String.valueOf(this.number);
    String exemptionText = String.valueOf(this.mExemption);
    String sessionIdText = String.valueOf(this.patronusLiveLookupSessionId);
    int stirShakenLength = String.valueOf(stirShakenText).length();
    int globalLength = String.valueOf(globalText).length();
    int userLength = String.valueOf(userText).length();
    int gcoreLength = String.valueOf(gcoreText).length();
    int patronusLength = String.valueOf(patronusText).length();
    int numberLength = String.valueOf(numberText).length();
    int exemptionLength = String.valueOf(exemptionText).length();
    int length = String.valueOf(sessionIdText).length();
    // Labels differ from some field names: global prints as globalClassification and mExemption as
    // exemption. 195 is the combined length of all literal labels.
    return new StringBuilder(stirShakenLength + 195 + globalLength + userLength + gcoreLength + patronusLength + numberLength + exemptionLength + length).append("SpamMetadata{stirShakenClassification=").append(stirShakenText).append(", globalClassification=").append(globalText).append(", userClassification=").append(userText).append(", gcoreClassification=").append(gcoreText).append(", patronusClassification=").append(patronusText).append(", numberClassification=").append(numberText).append(", exemption=").append(exemptionText).append(", patronusLiveLookupSessionId=").append(sessionIdText).append("}").toString();
  }
}
