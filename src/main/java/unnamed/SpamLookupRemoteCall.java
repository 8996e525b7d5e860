package unnamed;

/** The remote step of a spam lookup call: the API's label and the request it sends. */
final class SpamLookupRemoteCall {
  final String label;
  final SpamStatusRequest request;

  public SpamLookupRemoteCall(String label, SpamStatusRequest request) {
    this.label = label;
    this.request = request;
  }
}
