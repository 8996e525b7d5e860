/*
 * Stateless singleton fallback that logs a failed send at severe level with its cause and returns
 * null, turning the failure into a null result; a Throwable that is not an Exception fails the
 * cast.
 */
package unnamed;

final class SendFailureLogger implements Function {
    static final Function INSTANCE = new SendFailureLogger();

    private SendFailureLogger() {
    }

    @Override
    public final Object apply(Object th) {
        Exception e = (Exception) th;
        LogBuilder logBuilder = (LogBuilder) StreamingGatewayContext.LOGGER.atSevere();
        logBuilder.withCause(e);
        logBuilder.withInjectedLogSite("com/android/dialer/gatewayclient/StreamingGatewayGrpcClient", "lambda$start$3",
                132, "StreamingGatewayGrpcClient.java");
        logBuilder.log("failed to send streaming gateway request");
        return null;
    }
}
