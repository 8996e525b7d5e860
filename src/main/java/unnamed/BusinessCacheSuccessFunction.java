/*
 * Success step for the business-cache fetch. It ignores the fetched value, calls registerDevice
 * with the shared request builder and yields null, so later steps only see that it completed.
 */
package unnamed;

final class BusinessCacheSuccessFunction implements Function {
    private final RegistrationWorker worker;
    private final MessageBuilder requestBuilder;

    public BusinessCacheSuccessFunction(RegistrationWorker registrationWorker, MessageBuilder messageBuilder) {
        this.worker = registrationWorker;
        this.requestBuilder = messageBuilder;
    }

    @Override
    public final Object apply(Object obj) {
        RegistrationWorker registrationWorker = this.worker;
        registrationWorker.registerDevice(this.requestBuilder);
        return null;
    }
}
