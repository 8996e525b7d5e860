/*
 * Fills one row's ContentValues from the feature map entry keyed by its timestamp; a row with no
 * matching entry is left untouched.
 */
package unnamed;

import android.content.ContentValues;

import java.util.function.Consumer;

final class FeaturesContentValuesUpdater implements Consumer {
    private final ImmutableMap features;

    public FeaturesContentValuesUpdater(ImmutableMap features) {
        this.features = features;
    }

    @Override
    public final void accept(Object obj) {
        ImmutableMap features = this.features;
        ContentValues contentValues = (ContentValues) obj;
        CallingNetworksFeatures networks = (CallingNetworksFeatures) features.get(contentValues.getAsLong("timestamp"));
        if (networks != null) {
            Integer num;
            Integer asInteger = contentValues.getAsInteger("features");
            // A missing features value counts as 0. With LTE and Wi-Fi both set, 0 becomes 0|64|8
            // = 72, and an existing 1 becomes 73.
            if (asInteger == null) {
                num = 0;
            } else {
                num = asInteger;
            }
            MessageBuilder builder = NetworkTypeList.DEFAULT_INSTANCE.n();
            // Sets the LTE and Wi-Fi bits of the features column alongside the network list.
            if (networks.lte) {
                num = num.intValue() | 64;
                builder.y(NetworkType.LTE);
            }
            if (networks.wifi) {
                num = num.intValue() | 8;
                builder.y(NetworkType.WIFI);
            }
            // HD_PLUS only joins the list; it sets no bit in the features column.
            if (networks.hdPlus) {
                builder.y(NetworkType.HD_PLUS);
            }
            contentValues.put("features", num);
            // The list holds LTE, WIFI and HD_PLUS in that order, for whichever are set, and is
            // serialized into its own column.
            contentValues.put("calling_networks_attributes", ((NetworkTypeList) builder.build()).toByteArray());
        }
    }
}
