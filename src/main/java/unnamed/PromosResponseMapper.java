/*
 * Maps an access-token string to a stub that sends it as OAuth call credentials;
 * PromosRequestFunction applies it once the account's token arrives.
 */
package unnamed;

final class PromosResponseMapper implements Function {
    private final Service2 stub;

    public PromosResponseMapper(Service2 service2) {
        this.stub = service2;
    }

    // Returns a copy of the stub that sends the given token as call credentials.
    @Override
    public final Object apply(Object obj) {
        AbstractStub service = this.stub;
        String token = (String) obj;
        AccessToken accessToken = new AccessToken(token);
        OAuthCredentialsBuilder credentialsBuilder = new OAuthCredentialsBuilder();
        credentialsBuilder.a = accessToken;
        OAuthCredentials credentials = new OAuthCredentials(credentialsBuilder.a);
        OAuthCallCredentials callCredentials = new OAuthCallCredentials(credentials);
        ChannelHandle channel = service.channel;
        CallOptions callOptions = service.callOptions;
        // CallOptions are immutable in gRPC, so this yields new options that keep the deadline and
        // leave the input stub untouched.
        CallOptions newOptions =
            callOptions.withCallCredentials(callCredentials);
        // Builds the new stub on the same channel, which already carries the header interceptor.
        return (Service2) service.a(channel, newOptions);
    }
}
