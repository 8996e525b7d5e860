package unnamed;

import java.util.Optional;

/** A pending response's completer and the feature integration it belongs to. */
final class PendingResponse {
  public final Completer completer;
  public final FeatureIntegration integration;

  public PendingResponse(Completer completer, FeatureIntegration integration) {
    this.completer = completer;
    this.integration = integration;
  }

  /**
   * Completes with an empty Optional, the same type as a matched response but holding no value.
   */
  final void complete() {
    completer.set(Optional.empty());
  }
}
