/*
 * Turns a GetPromosRequest into a ResultMessage, sends it through ApiClient, and converts the
 * reply into a PromotionsResponse. fetchPromos builds the request from the regions, the metadata
 * and the items, using toApplicationId for each identifier entry. It passes client.send either the
 * account key or, when that is null, the metadata's regionCode as the second key. parsePromotions
 * maps the reply, keeping only entries of kind 3 and decoding their packed bytes as Promotion
 * messages. Every message write uses the same builder step: when c is set, l() is called and c is
 * cleared before the fields of b change, and any new write must follow that pattern.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

/**
 * The implementation of {@link GrowthApiClient}.
 */
public final class GrowthApiClientImpl
    implements GrowthApiClient {

    private static final GrowthKitLogger logger = new GrowthKitLogger();

    private final ApiClient client;


    public GrowthApiClientImpl(ApiClient client) {
        this.client = client;
    }


    /**
     * Builds a PromotionsResponse from output.extras. A place with a null geometry is read as the
     * default PositionMessage. Only places whose column maps to kind 3 are decoded, and all others
     * are skipped. When one place fails to parse, it is logged and dropped while the rest are
     * still added, so the result can hold fewer promotions than there were kind-3 places, or none
     * at all.
     */
    public static PromotionsResponse
    parsePromotions(ExtraMessage output) {
        MessageBuilder result = PromotionsResponse.DEFAULT_INSTANCE.n();

        for (PlaceMessage place : (Iterable<PlaceMessage>) output.extras) {
            PositionMessage target = place.geometry;
            if (target == null) {
                target = PositionMessage.DEFAULT_INSTANCE;
            }

            int kind = DialerComponent.getValue(target.column);
            if (kind != 0 && kind == 3) {
                tne location = place.location;
                if (location == null) {
                    location = tne.DEFAULT_INSTANCE;
                }

                // Both the parse and the append are inside this try, so a ProtoParseException from
                // any step skips only this place's append.
                try {
                    // Parse the packed payload as a Promotion message.
                    ByteString value = location.b;
                    ExtensionRegistryHolder registry = ExtensionRegistryHolder.getInstance();
                    Codec defaultInstance = Promotion.DEFAULT_INSTANCE;
                    CodedInputStream input = value.r();
                    Codec message = (Codec) defaultInstance.dynamicMethod(4);
                    try {
                        MessageSchema schema = ProtoSchemaRegistry.INSTANCE.schemaFor(message);
                        schema.f(message, CodedInputStreamReader.n(input), registry);
                        schema.j(message);
                    } catch (IOException e) {
                        // An IOException is turned into a ProtoParseException: the cause is
                        // rethrown when it already is one, and otherwise a new one is made from
                        // the message, so the outer catch logs it.
                        if (e.getCause() instanceof ProtoParseException) {
                            throw (ProtoParseException) e.getCause();
                        }
                        throw new ProtoParseException(e.getMessage());
                    } catch (RuntimeException e) {
                        // A RuntimeException is unwrapped only when its cause is a
                        // ProtoParseException; any other one is rethrown and escapes
                        // parsePromotions, so no response is produced for the whole reply.
                        if (e.getCause() instanceof ProtoParseException) {
                            throw (ProtoParseException) e.getCause();
                        }
                        throw e;
                    }
                    input.b(0);
                    Codec.J(message);
                    Promotion promotion = (Promotion) message;

                    if (result.c) {
                        result.l();
                        result.c = false; }
                    PromotionsResponse response = (PromotionsResponse) result.b;
                    ProtoList promotions = response.promotions;
                    // The add below only ever runs on the list held after this check. When a() is
                    // false, that list is the one returned by Codec.mutableCopy.
                    if (!promotions.isModifiable()) {
                        response.promotions = Codec.mutableCopy(promotions); }
                    response.promotions.add(promotion);
                } catch (ProtoParseException e) {
                    logger.warning(e, "Failed to parse promotion returned from GNP service."); } } }
        return (PromotionsResponse) result.build();
    }

    /**
     * Copies one StringEntry into a ContactMessage. The title comes from payload when count is 4
     * and is empty otherwise, the subtitle comes from description, and the priority comes from
     * label parsed as a decimal int. Example: label "12" sets priority 12 and bit 4 of flags. A
     * label of "v2", or a null label, throws NumberFormatException, which is logged and leaves
     * priority and bit 4 unset, so flags ends as the old flags with bits 1 and 2 added.
     */
    private static ContactMessage
    toApplicationId(StringEntry identifier) {
        MessageBuilder result;

        result = ContactMessage.DEFAULT_INSTANCE.n();
        String title;
        if (identifier.count == 4) {
            title = (String) identifier.payload;
        } else {
            title = "";
        }

        if (result.c) {
            result.l();
            result.c = false; }
        ContactMessage contact = (ContactMessage) result.b;
        int flags = contact.flags |= 1;
        contact.title = title;

        String description = identifier.description;
        contact.flags = flags | 2;
        contact.subtitle = description;

        try {
            int priority = Integer.parseInt(identifier.label);
            if (result.c) {
                result.l();
                result.c = false; }
            ContactMessage versioned = (ContactMessage) result.b;
            versioned.flags = 4 | versioned.flags;
            versioned.priority = priority;
        } catch (NumberFormatException e) {
            // We don't want to be blocked by a failure of parsing a string to
            // int, just log it.
            logger.warning(e,
                "Failed to parse ApplicationIdentifier.app_version to int.");
        }
        return (ContactMessage) result.build();
    }


    /**
     * Builds the outgoing ResultMessage in place on prefs, then sends it and maps the reply
     * through parsePromotions. accountKey may be null only when the request metadata carries a
     * non-empty regionCode, which then goes to client.send as clientKey; with a non-null
     * accountKey, clientKey is null. A null regions, metadata or nested entry is read as its
     * DEFAULT_INSTANCE throughout.
     */
    @Override
    public final ListenableFuture
    fetchPromos(GetPromosRequest request, String accountKey) {
        String clientKey;

        if (accountKey == null) {
            MetadataEntry metadata = request.metadata;
            // Enforces the precondition that regionCode is non-empty whenever no account key is
            // given.
            Checks.checkState(
                    !(metadata == null
                        ? MetadataEntry.DEFAULT_INSTANCE
                        : metadata).regionCode.isEmpty(),
                "Syncing signed-out user, yet no Zwieback cookie is provided.");
            MetadataEntry signedOutMetadata = request.metadata;
            clientKey =
                    (signedOutMetadata == null
                        ? MetadataEntry.DEFAULT_INSTANCE
                        : signedOutMetadata).regionCode;
        } else {
            clientKey = null; }

        ApiClient client = this.client;
        MessageBuilder prefs = ResultMessage.DEFAULT_INSTANCE.n();

        RegionList regions = request.regions;
        if (regions == null)
            regions = RegionList.DEFAULT_INSTANCE;
        if (prefs.c) {
            prefs.l();
            prefs.c = false; }
        ResultMessage message = (ResultMessage) prefs.b;
        message.footer = regions;
        message.flags |= 0x10;

        MetadataEntry meta = request.metadata;
        if (meta == null)
            meta = MetadataEntry.DEFAULT_INSTANCE;

        // root is the CardMessage and container is its content sheet, which is filled from
        // meta.body below before being built and set on the card.
        MessageBuilder root = CardMessage.DEFAULT_INSTANCE.n();
        MessageBuilder container = SheetMessage.DEFAULT_INSTANCE.n();

        if (container.c) {
            container.l();
            container.c = false; }
        SheetMessage sheet = (SheetMessage) container.b;
        sheet.kind = 1;
        sheet.flags |= 8;

        NumberFormatEntry body = meta.body;
        String leadingDigits = (body == null ? NumberFormatEntry.DEFAULT_INSTANCE : body).leadingDigits;
        if (container.c) {
            container.l();
            container.c = false; }
        SheetMessage sheet1 = (SheetMessage) container.b;
        sheet1.flags |= 4;
        sheet1.subtitle = leadingDigits;

        NumberFormatEntry captionBody = meta.body;
        String carrierCode = (captionBody == null ? NumberFormatEntry.DEFAULT_INSTANCE : captionBody).carrierCode;
        if (container.c) {
            container.l();
            container.c = false; }
        SheetMessage sheet2 = (SheetMessage) container.b;
        sheet2.flags |= 0x80;
        sheet2.caption = carrierCode;

        NumberFormatEntry titleBody = meta.body;
        String nationalPrefix = (titleBody == null ? NumberFormatEntry.DEFAULT_INSTANCE : titleBody).nationalPrefix;
        if (container.c) {
            container.l();
            container.c = false; }
        SheetMessage sheet3 = (SheetMessage) container.b;
        sheet3.flags |= 1;
        sheet3.title = nationalPrefix;

        NumberFormatEntry rulesBody = meta.body;
        // Each rule in meta.body becomes one ContactMessage in the sheet's links, in iteration
        // order; an empty rule list adds none.
        Iterator iterator = (rulesBody == null ? NumberFormatEntry.DEFAULT_INSTANCE : rulesBody).rules.iterator();
        while (iterator.hasNext()) {
            ContactMessage diff = toApplicationId((StringEntry) iterator.next());
            if (container.c) {
                container.l();
                container.c = false; }
            SheetMessage sheet4 = (SheetMessage) container.b;
            ProtoList links = sheet4.links;
            if (!links.isModifiable()) {
                sheet4.links = Codec.mutableCopy(links); }
            sheet4.links.add(diff); }

        if (root.c) {
            root.l();
            root.c = false; }
        CardMessage card = (CardMessage) root.b;
        // container is built only after every sheet field and link has been written.
        SheetMessage content = (SheetMessage) container.build();
        card.content = content;
        card.flags |= 1;

        // action wraps the ContactMessage made from meta.header.header, with defaults used at each
        // null level, and becomes the card's action.
        MessageBuilder action = TrackerMessage.DEFAULT_INSTANCE.n();

        RangeEntry metadataHeader = meta.header;
        StringEntry headerEntry = (metadataHeader == null ? RangeEntry.DEFAULT_INSTANCE : metadataHeader).header;
        ContactMessage entry = toApplicationId(headerEntry == null ? StringEntry.DEFAULT_INSTANCE : headerEntry);
        if (action.c) {
            action.l();
            action.c = false; }
        TrackerMessage tracker = (TrackerMessage) action.b;
        tracker.info = entry;
        tracker.flags |= 1;

        if (root.c) {
            root.l();
            root.c = false; }
        CardMessage card1 = (CardMessage) root.b;
        TrackerMessage builtAction = (TrackerMessage) action.build();
        card1.action = builtAction;
        card1.flags |= 2;
        // root is built only after both its content and its action are set, and it is then stored
        // as the request body.
        CardMessage builtRoot = (CardMessage) root.build();

        if (prefs.c) {
            prefs.l();
            prefs.c = false; }
        ResultMessage message1 = (ResultMessage) prefs.b;
        message1.body = builtRoot;
        message1.flags |= 8;

        MessageBuilder tag = RangeMessage4.DEFAULT_INSTANCE.n();
        if (tag.c) {
            tag.l();
            tag.c = false; }
        RangeMessage4 range = (RangeMessage4) tag.b;
        range.end = 2;
        range.start |= 1;

        if (prefs.c) {
            prefs.l();
            prefs.c = false; }
        ResultMessage message2 = (ResultMessage) prefs.b;
        RangeMessage4 builtTag = (RangeMessage4) tag.build();
        ProtoList tags = message2.tags;
        if (!tags.isModifiable()) {
            message2.tags = Codec.mutableCopy(tags); }
        message2.tags.add(builtTag);

        // The header is a ScreenMessage2 whose SizeMessage3 has width 2 and, as height,
        // request.metadata.header.maxLength; a missing metadata or header gives the default
        // instance's maxLength.
        MessageBuilder screen = ScreenMessage2.DEFAULT_INSTANCE.n();
        MessageBuilder dimensions = SizeMessage3.DEFAULT_INSTANCE.n();

        if (dimensions.c) {
            dimensions.l();
            dimensions.c = false; }
        SizeMessage3 size = (SizeMessage3) dimensions.b;
        size.width = 2;
        size.flags |= 1;

        MetadataEntry heightMetadata = request.metadata;
        RangeEntry rangeEntry = (heightMetadata == null ? MetadataEntry.DEFAULT_INSTANCE : heightMetadata).header;
        int height = (rangeEntry == null ? RangeEntry.DEFAULT_INSTANCE : rangeEntry).maxLength;
        if (dimensions.c) {
            dimensions.l();
            dimensions.c = false; }
        SizeMessage3 size1 = (SizeMessage3) dimensions.b;
        size1.flags |= 2;
        size1.height = height;

        if (screen.c) {
            screen.l();
            screen.c = false; }
        ScreenMessage2 screenMessage = (ScreenMessage2) screen.b;
        SizeMessage3 builtSize = (SizeMessage3) dimensions.build();
        screenMessage.dimensions = builtSize;
        screenMessage.flags |= 1;

        if (prefs.c) {
            prefs.l();
            prefs.c = false; }
        ResultMessage message3 = (ResultMessage) prefs.b;
        ScreenMessage2 builtScreen = (ScreenMessage2) screen.build();
        message3.header = builtScreen;
        message3.flags |= 1;

        // Builds one LinkMessage per request item and appends it to prefs.links in item order; an
        // empty items list sends no links.
        for (FetchItem item : (Iterable<FetchItem>) request.items) {
            MessageBuilder result = LinkMessage.DEFAULT_INSTANCE.n();
            MessageBuilder caret = PositionMessage.DEFAULT_INSTANCE.n();

            ItemTime time = item.time;
            if (time == null) {
                time = ItemTime.DEFAULT_INSTANCE; }
            // The time value becomes decimal text, so a value of 1500 gives the text 1500; the
            // outgoing position's column is fixed at 2.
            String text = String.valueOf(time.value);
            if (caret.c) {
                caret.l();
                caret.c = false; }
            PositionMessage position = (PositionMessage) caret.b;
            int flags = position.flags |= 2;
            position.text = text;
            position.column = 2;
            position.flags = flags | 1;

            if (result.c) {
                result.l();
                result.c = false; }
            LinkMessage link = (LinkMessage) result.b;
            PositionMessage builtCaret = (PositionMessage) caret.build();
            link.target = builtCaret;
            link.flags |= 1;

            ItemRange placeholder = item.range;
            if (placeholder == null) {
                placeholder = ItemRange.DEFAULT_INSTANCE; }
            if (result.c) {
                result.l();
                result.c = false; }
            LinkMessage link1 = (LinkMessage) result.b;
            link1.metadata = placeholder;
            link1.flags |= 8;

            // A kind value of 0 is treated as 1, which then reaches the default branch and throws.
            int code = DialerComponent.getValue(item.kind);
            if (code == 0) {
                code = 1; }

            int status;
            // Maps code to status, and the rank below is status - 1. Example: code 4 gives case 2,
            // status 9, rank 8, and code 2 gives status 2, rank 1. Codes 1 and 7, and any code not
            // listed, throw IllegalArgumentException, which escapes fetchPromos before anything is
            // sent.
            switch (code - 2) {
                case 0: status = 2; break;
                case 1: status = 3; break;
                case 2: status = 9; break;
                case 3: status = 8; break;
                case 4: status = 10; break;
                case 6: status = 7; break;

                default:
                    throw new IllegalArgumentException(
                        "unknown enum value: " + Integer.toString(ProtoEnumUtil.forNumber(code))); }

            if (result.c) {
                result.l();
                result.c = false; }
            LinkMessage link2 = (LinkMessage) result.b;
            link2.rank = status - 1;
            link2.flags |= 2;
            LinkMessage builtLink = (LinkMessage) result.build();

            if (prefs.c) {
                prefs.l();
                prefs.c = false; }
            ResultMessage message4 = (ResultMessage) prefs.b;
            ProtoList resultLinks = message4.links;
            if (!resultLinks.isModifiable()) {
                message4.links = Codec.mutableCopy(resultLinks); }
            message4.links.add(builtLink);
        }

        logger.warning("No client ID is found when syncing using DiGiorno, sync might fail.");
        // Once the regionCode check has passed, exactly one of accountKey and clientKey is
        // non-null here; the reply is cast to ExtraMessage and handed to parsePromotions.
        return FutureChains.transform(client.send(accountKey, clientKey, (ResultMessage) prefs.build()),
            response -> parsePromotions((ExtraMessage) response),
            DirectExecutor.INSTANCE); }
}
