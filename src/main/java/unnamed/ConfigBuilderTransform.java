/*
 * Assembles a LegacyContactGridModel from ten separately produced parts: a call id, an avatar,
 * three row models, a color scheme, a device-number row, a graph id, an ambiguity flag and an icon
 * list. b joins the ten inputs into one list future with Futures.allAsList, which fails as a whole
 * if any input fails. c casts each position to its part type and copies it into a fresh builder.
 * The order in b must stay in step with the index reads in c, because a mismatch shows up only as
 * a ClassCastException at run time.
 */
package unnamed;

import java.util.List;

public final class ConfigBuilderTransform extends AbstractProducer {
    private final tyk input1;
    private final tyk input2;
    private final tyk input3;
    private final tyk input4;
    private final tyk input5;
    private final tyk input6;
    private final tyk input7;
    private final tyk input8;
    private final tyk input9;
    private final tyk input10;
    public ConfigBuilderTransform(BindingProvider exceptionHandler, BindingProvider executor, tyk input1, tyk input2, tyk input3, tyk input4, tyk input5, tyk input6, tyk input7, tyk input8, tyk input9, tyk input10) {
        super(executor, LogTags.forClass(ConfigBuilderTransform.class), exceptionHandler);
        this.input1 = Producers.c(input1);
        this.input2 = Producers.c(input2);
        this.input3 = Producers.c(input3);
        this.input4 = Producers.c(input4);
        this.input5 = Producers.c(input5);
        this.input6 = Producers.c(input6);
        this.input7 = Producers.c(input7);
        this.input8 = Producers.c(input8);
        this.input9 = Producers.c(input9);
        this.input10 = Producers.c(input10);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(this.input1.d(), this.input2.d(), this.input3.d(), this.input4.d(), this.input5.d(), this.input6.d(), this.input7.d(), this.input8.d(), this.input9.d(), this.input10.d());
    }

    @Override
    public final ListenableFuture c(Object o) {
        List inputs = (List) o;
        String id = (String) inputs.get(0);
        Avatar avatar = (Avatar) inputs.get(1);
        TopRow topRow = (TopRow) inputs.get(2);
        MiddleRow middleRow = (MiddleRow) inputs.get(3);
        BottomRow bottomRow = (BottomRow) inputs.get(4);
        CallColorScheme colorScheme = (CallColorScheme) inputs.get(5);
        DeviceNumberRow deviceNumberRow = (DeviceNumberRow) inputs.get(6);
        // Unboxing to int means a null at position 7 throws NullPointerException before anything
        // is set on the builder.
        int graphId = (Integer) inputs.get(7);
        boolean nameAmbiguous = (Boolean) inputs.get(8);
        ImmutableList icons = (ImmutableList) inputs.get(9);
        // Every builder field is filled from the joined list before build is called.
        LegacyContactGridModelBuilder builder = LegacyContactGridModel.builder();
        builder.setCallId(id);
        builder.setAvatar(avatar);
        builder.setTopRow(topRow);
        builder.setMiddleRow(middleRow);
        builder.setBottomRow(bottomRow);
        builder.setColorScheme(colorScheme);
        builder.setDeviceNumberRow(deviceNumberRow);
        builder.setGraphId(graphId);
        builder.setNameAmbiguous(nameAmbiguous);
        builder.setIcons(icons);
        // build runs once per invocation and its result is wrapped in a completed future, so no
        // further asynchronous work follows the join.
        return Futures.immediateFuture(builder.build());
    }
}
