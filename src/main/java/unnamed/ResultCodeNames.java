/*
 * Maps each verification's flags value to a result name, keeping list order, for the payload of
 * the consent request.
 */
package unnamed;

import java.util.List;

final class ResultCodeNames implements Function {

  static final Function INSTANCE = new ResultCodeNames();

  private ResultCodeNames() {}

  @Override
  public final Object apply(Object inp) {
    List verifications = (ImmutableList) inp;
    ImmutableListBuilder results = ImmutableList.builder();
    int index = 0;
    int count = verifications.size();
    while (index < count) {
      CallVerificationProto verification = (CallVerificationProto) verifications.get(index);
      int resultCode = verification.flags;

      String resultText = "VERIFICATIONRESULT_NOT_SET";
      if (resultCode != 0) {
        if (resultCode != 4) {
          if (resultCode != 5) {
            if (resultCode != 6) {
              resultCode = 0;
            } else {
              resultCode = 7;
            }
          } else {
            resultCode = 6;
          }
        } else {
          resultCode = 5;
        }
      } else {
        resultCode = 1;
      }

      if (resultCode != 1) {
        if (resultCode != 5) {
          if (resultCode != 6) {
            if (resultCode != 7) {
              resultText = "null";
            } else {
              resultText = "VERIFICATION_FAILURE";
            }
          } else {
            resultText = "UNVERIFIED_CALL_DETAILS";
          }
        } else {
          resultText = "VERIFIED_CALL_DETAILS";
        }
      }

      // An unmapped value reaches throw null, which raises NullPointerException and fails the
      // whole list, so no partial result is returned.
      if (resultCode == 0) {
        throw null;
      }

      results.add(resultText);

      index += 1;
    }

    return results.build();
  }
}
