package unnamed;

import android.telecom.Call;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

/**
 * Orders call scopes by when their calls were made, and picks the primary one: the call that
 * most needs the screen (ringing, then being placed, then active, then held), the oldest first
 * among equals.
 */
public final class CallScopeUtil {
  private CallScopeUtil() {}

  static Call callOf(ComponentHolder scope) {
    return scope.get(CallStateProvider.class).getCall();
  }

  /** The scopes, oldest call first. */
  public static List<ComponentHolder> orderedComponents(ImmutableList<ComponentHolder> scopes) {
    List<ComponentHolder> ordered = new ArrayList<>(scopes);
    ordered.sort(Comparator.comparingLong(scope -> callOf(scope).getDetails().getCreationTimeMillis()));
    return ordered;
  }

  public static Optional<ComponentHolder> primaryComponent(ImmutableList<ComponentHolder> scopes) {
    ComponentHolder best = null;
    int bestRank = Integer.MAX_VALUE;
    for (ComponentHolder scope : orderedComponents(scopes)) {
      int rank = rank(CallState.fromCode(callOf(scope).getState()));
      // A call merged into a conference shows through the conference.
      if (rank < bestRank && callOf(scope).getParent() == null) {
        best = scope;
        bestRank = rank;
      }
    }
    return Optional.ofNullable(best);
  }

  private static int rank(CallState state) {
    if (state == null) {
      return 5;
    }
    switch (state) {
      case RINGING:
        return 0;
      case NEW:
      case SELECT_PHONE_ACCOUNT:
      case CONNECTING:
      case DIALING:
      case PULLING_CALL:
        return 1;
      case ACTIVE:
        return 2;
      case HOLDING:
        return 3;
      default:
        return 4;
    }
  }
}
