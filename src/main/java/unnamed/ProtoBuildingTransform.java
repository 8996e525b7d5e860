package unnamed;

public final class ProtoBuildingTransform extends tyu {
    private final tyk inputProvider;
    public ProtoBuildingTransform(uzm exceptionHandler, uzm executor, tyk input) {
        super(executor, tzj.a(ProtoBuildingTransform.class), exceptionHandler);
        this.inputProvider = tzc.c(input);
    }

    @Override
    protected final sss b() {
        return inputProvider.d();
    }

    /**
     * Wraps the incoming CallDetailsProto as the avatar's photo info; any other input type makes
     * the cast throw.
     */
    @Override
    public final sss c(Object o) {
        CallDetailsProto photoInfo = (CallDetailsProto) o;
        AvatarBuilder builder = Avatar.builder();
        builder.setPhotoInfo(photoInfo);
        return ssn.c(builder.build());
    }
}
