/*
 * Parses the app's carrier_config XML resource with the given VvmConfigParser on every get() call
 * and returns the parser's result as an Object.
 */
package unnamed;

import android.content.Context;

final class CarrierConfigXmlProvider implements Lazy {
    private final VvmConfigParser parser;
    private final Context context;

    public CarrierConfigXmlProvider(VvmConfigParser vvmConfigParser, Context context) {
        this.parser = vvmConfigParser;
        this.context = context;
    }

    public final Object get() {
        return this.parser.parseConfig(this.context.getResources().getXml(R.xml.carrier_config));
    }
}
