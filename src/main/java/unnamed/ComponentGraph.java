/*
 * Builds a per-call graph of producer nodes and exposes chosen outputs as ListenableFuture results
 * through the interfaces it implements. The two-argument constructor reads inputs from
 * callComponent and its screenComponent. It creates each node with the shared executor and monitor
 * providers followed by its inputs, groups some nodes into set and map producers, and hands the
 * screen, notification and layout nodes to initializeScreenGraph part way through. Most public
 * methods return d() of an entry field made with Producers.d. The exceptions are loadPrimary,
 * which wraps callComponent.primaryResult(); getStateHolder, which lazily creates a TimerState
 * stored on callComponent; and getGraphId, which returns the scope integer. Every node receives
 * field values at construction, so the order of assignments across the constructor and
 * initializeScreenGraph must keep each input assigned before its first reader.
 */
package unnamed;

public final class ComponentGraph implements InCallGraph, VerifiedCallSuppliers, VerificationFutureProvider, DisplayNameSource, AnnouncementSource, CallingNetworksLookup, GatewayStartConfigProvider, CallCreationTimeProvider, GridStateSource, ScreenContentProvider, NotificationStateProvider, GridDataSource, CallScopeSource, txy, tyw {
    /**
     * The per-call component all inputs come from: its own fields such as callInput, accountInput
     * and flagsInput, the sources and providers of its screenComponent, primaryResult() for
     * loadPrimary and timerState for getStateHolder. Graphs built over the same component
     * therefore share the one TimerState stored there.
     */
    CallComponent callComponent;
    /**
     * The two-argument constructor sets this and secondCache to two separate UninitializedSentinel
     * objects; the no-argument constructor leaves both null.
     */
    public volatile Object firstCache;
    /**
     * The public tyk fields hold graph nodes: producers, results of the set and map builders, or
     * sources made with Producers.b. Each is assigned once while the graph is built. Later nodes
     * receive earlier ones as constructor arguments copied out of these fields, so a field read
     * before its assignment hands its default null to the consumer.
     */
    public tyk verifiedCallState;
    public tyk verifiedCallStates;
    public tyk verifiedCallStateSet;
    public tyk stateItem;
    public tyk contentState;
    public tyk stateSet;
    public tyk stateList;
    public tyk stateSources;
    public tyk primaryState;
    public tyk emptySource;
    public tyk secondaryOptions;
    public tyk accountOptions;
    public tyk actionOptions;
    public tyk screenInfo;
    public tyk screenAction;
    public tyk holdAction;
    public tyk muteAction;
    public tyk keypadAction;
    public tyk speakerAction;
    public tyk buttonAction;
    public tyk buttonActions;
    public tyk buttonActionList;
    public tyk moreAction;
    public tyk extraAction;
    public tyk callAccount;
    public tyk recordState;
    public tyk verifiedCallBadge;
    public tyk verificationBadges;
    public tyk badgeLabel;
    public tyk labelGroup;
    public tyk callCapabilities;
    public tyk capabilityLabel;
    public tyk directionLabel;
    public tyk networkLabel;
    public tyk announcement;
    public tyk displayContext;
    public tyk displayName;
    public tyk displayFlags;
    public tyk callDetails;
    public tyk videoState;
    public tyk gridState;
    public tyk gridRows;
    public tyk gridItems;
    public tyk callLayout;
    public tyk displayLayout;
    public tyk accountLabel;
    public tyk accountSummary;
    public tyk displayNumber;
    public tyk displayDetails;
    public tyk phoneAccountHandle;
    public tyk callCreationTime;
    public tyk callActive;
    public volatile BindingProvider lazyProvider;
    public volatile Object secondCache;
    /**
     * Boxed scope number passed to the constructor. getGraphId unboxes it, and the constructor
     * also wraps it with InstanceProvider.b into scopeIdSource, which ConfigBuilderTransform
     * reads, so both see the same value.
     */
    private Integer factoryScope;
    /**
     * The four provider caches below are filled on first use. The executor and monitor caches are
     * filled by their helper methods with ids 0 and 1. The display cache is filled inline in the
     * constructor with id 3, and the message cache inline in initializeScreenGraph with id 4. Each
     * GraphSwitchingProvider receives this graph along with its id.
     */
    private volatile BindingProvider executorProviderCache;
    private volatile BindingProvider monitorProviderCache;
    private volatile BindingProvider displayProviderCache;
    private volatile BindingProvider messageProviderCache;
    /**
     * Each entry field holds Producers.d of one producer together with this graph, and the matching
     * interface method returns its d(). An entry must be created after its producer field is
     * assigned, or it is built from null.
     */
    private tyk secondaryEntry;
    private tyk tertiaryEntry;
    private tyk quaternaryEntry;
    private tyk quinaryEntry;
    private tyk senaryEntry;
    private tyk announcementEntry;
    private tyk phoneAccountHandleEntry;
    private tyk startConfigEntry;
    private tyk callCreationTimeEntry;
    private tyk contentEntry;
    private tyk primaryStateEntry;
    private tyk secondaryStateEntry;
    private tyk callFutureEntry;
    private tyk stateHolderEntry;
    /**
     * Wraps factoryScope; its one reader is scopeIdSource, built from it right after it is set.
     */
    private BindingProvider scopeIdProvider;
    /**
     * Created on the constructor's last line, well after stateSources is assigned, so
     * getStateSources depends on construction having finished.
     */
    private tyk stateSourcesEntry;
    /**
     * Several fields below are assigned inside initializeScreenGraph but read by the constructor
     * after that method returns, among them primaryText, callerImage, nameLabel, layoutModel,
     * conferenceState, callStatus and headerState. Moving that call later would pass nulls into
     * nameModel, gridModel, stateModel and similar nodes.
     */
    public tyk recordAction;
    public tyk transcriptAction;
    public tyk gridConfig;
    public tyk gridAction;
    public tyk gridShortcut;
    public tyk gridFlags;
    public tyk gridOption;
    public tyk addCallAction;
    public tyk mergeAction;
    public tyk screenActions;
    public tyk screenActionList;
    public tyk actionRow;
    public tyk verificationAction;
    public tyk verificationActions;
    public tyk verificationActionList;
    public tyk callerName;
    public tyk labelDisplay;
    public tyk primaryText;
    public tyk timeFormat;
    public tyk durationFormat;
    public tyk secondaryText;
    public tyk badgeText;
    public tyk callerDescription;
    public tyk headerState;
    public tyk headerRow;
    public tyk headerSection;
    public tyk callEvents;
    public tyk eventLabel;
    public tyk accountEventLabel;
    public tyk qualityLabel;
    public tyk eventSummary;
    public tyk statusModel;
    public tyk nameLabel;
    public tyk nameModel;
    public tyk titleModel;
    public tyk gridModel;
    public tyk stateLabel;
    public tyk stateText;
    public tyk qualityModel;
    public tyk stateDescription;
    public tyk stateModel;
    public tyk audioRoute;
    /**
     * Holds the same object as verifiedCallState, not a new node, so the VERIFIED_CALL map read by
     * verifiedLabel and VerifiedCallStatesProducer both depend on one ContactSearchLoaderAlt.
     */
    public tyk mappedVerifiedCallState;
    public tyk verifiedCallStateMap;
    public tyk verifiedLabel;
    public tyk activeLabel;
    public tyk verifiedSummary;
    public tyk accountNumber;
    public tyk accountName;
    public tyk verifiedDetails;
    public tyk bodyModel;
    public tyk verifiedIcon;
    public tyk contactSection;
    public tyk callSubject;
    public tyk subjectSection;
    public tyk messageSection;
    public tyk accountIcon;
    public tyk noteSection;
    public tyk messageList;
    public tyk descriptionSection;
    public tyk messageRow;
    public tyk dividerRow;
    public tyk replySection;
    public tyk sections;
    public tyk footerItem;
    public tyk gridFooterItem;
    public tyk footerItems;
    public tyk footerItemList;
    public tyk secondaryState;
    public tyk callFuture;
    public tyk headerModel;
    public tyk timerModel;
    public tyk gridLayout;
    public tyk gridColumns;
    public tyk gridCells;
    public tyk layoutInfo;
    public tyk layoutModel;
    public tyk callQuality;
    /**
     * InstanceProvider.b over this graph; it is the first assignment in the constructor, so it is
     * already set before any producer is created.
     */
    public BindingProvider selfProvider;
    public tyk verifiedColor;
    public tyk screenModel;
    public tyk announcementModel;
    public tyk stateFlags;
    public tyk networkState;
    public tyk activeTime;
    public tyk callerLabel;
    public tyk callerModel;
    public tyk networkOption;
    public tyk networkOptions;
    public tyk networkLabelText;
    public tyk detailsModel;
    public tyk summaryModel;
    public tyk callHistory;
    public tyk accountHistory;
    public tyk accountType;
    public tyk historyLabel;
    public tyk historyModel;
    public tyk scopeIdSource;
    public tyk callerTitle;
    public tyk networkTime;
    public tyk callingNetwork;
    public tyk callingNetworks;
    public tyk callingNetworkList;
    public tyk callingNetworkModel;
    public tyk stateHolder;
    public tyk callSnapshot;
    public tyk startConfig;
    public tyk startOptions;
    public tyk secondaryLoad;
    public tyk verifiedCall;
    public tyk callContext;
    public tyk verificationContext;
    public tyk tertiaryLoad;
    public tyk callerIdInfo;
    public tyk callerInfo;
    public tyk content;
    public tyk quinaryLoad;
    public tyk lookupResult;
    public tyk lookupMerge;
    public tyk displayInfo;
    public tyk contextInfo;
    public tyk verificationSummary;
    public tyk lookupStatus;
    public tyk labelInfo;
    public tyk lookupDetails;
    public tyk featureStatus;
    public tyk photoInfo;
    public tyk quaternaryLoad;
    public tyk callState;
    public tyk callStateSummary;
    public tyk callDirection;
    public tyk callType;
    public tyk callNumber;
    public tyk numberInfo;
    public tyk callInfo;
    public tyk callInfoDetails;
    public tyk numberDisplay;
    public tyk primaryLabel;
    public tyk labelText;
    public tyk accountState;
    public tyk secondaryLabel;
    public tyk accountInfo;
    public tyk callTime;
    public tyk accountTime;
    public tyk timeLabel;
    public tyk labelSet;
    public tyk typeLabel;
    public tyk spamStatus;
    public tyk blockStatus;
    public tyk callerStatus;
    public tyk callProperties;
    public tyk callSummary;
    public tyk verificationState;
    public tyk conferenceState;
    public tyk callStatus;
    public tyk callExtras;
    public tyk stateOptions;
    public tyk accountHandle;
    public tyk accountRow;
    public tyk statusSection;
    public tyk announcementRow;
    public tyk verificationRow;
    public tyk messageContext;
    public tyk messageState;
    public tyk elapsedTime;
    public tyk callHandle;
    public tyk callerHandle;
    public tyk handleInfo;
    public tyk detailsRow;
    public tyk accountDetailsRow;
    public tyk detailsSection;
    public tyk verificationDetails;
    public tyk summaryRow;
    public tyk verificationSection;
    public tyk verificationItem;
    public tyk verificationItems;
    public tyk verificationItemList;
    public tyk callerImage;
    public tyk contactCard;
    public tyk gridEnabled;
    public tyk gridVisibility;
    public tyk gridHeader;

    /**
     * Leaves every field at its default: no producer, entry or cached provider exists and
     * factoryScope stays null. Only the two-argument constructor makes the loaders and getGraphId
     * usable; calling them after this one dereferences null.
     */
    public ComponentGraph() {
    }
    /**
     * Builds the whole graph in one pass. Each node is created with executorProvider(),
     * monitorProvider() and then its inputs, taken from callComponent, its screenComponent, or
     * fields assigned earlier. initializeScreenGraph runs midway. Entry fields are made from
     * Producers.d at or after the point where the producer they wrap exists.
     */
    public ComponentGraph(CallComponent callComponent, Integer factoryScope) {
        this.callComponent = callComponent;
        // Both caches start as distinct UninitializedSentinel objects rather than null;
        // getStateHolder tests callComponent.timerState for this same marker type.
        this.firstCache = new UninitializedSentinel();
        this.secondCache = new UninitializedSentinel();
        this.factoryScope = factoryScope;
        this.selfProvider = InstanceProvider.b(this);
        // Each node first fetches the two shared providers. After the first call they come from
        // executorProviderCache and monitorProviderCache, so every producer in the graph receives
        // the same two instances; the repeated local copies before each node are lookups, not new
        // providers.
        BindingProvider executor1 = executorProvider();
        BindingProvider monitor2 = monitorProvider();
        tyk callInput1 = callComponent.callInput;
        // callSnapshot reads only callInput and is widely shared: secondaryLoad, numberDisplay,
        // primaryLabel, directionLabel, callCreationTime, contactCard, descriptionSection and
        // nameLabel all take it.
        this.callSnapshot = new CallDetailsLookupProducer(executor1, monitor2, callInput1);
        BindingProvider executor3 = executorProvider();
        BindingProvider monitor4 = monitorProvider();
        tyk callInput2 = callComponent.callInput;
        // startConfig holds the PhoneAccountHandleProducer over callInput. It is an input to
        // startOptions, numberDisplay, accountState, accountInfo, accountNumber, accountName,
        // accountHistory, accountType, accountHandle and detailsSection, most of them paired with
        // callComponent.accountInput. Its own entry answers getPhoneAccountHandle.
        this.startConfig = new PhoneAccountHandleProducer(executor3, monitor4, callInput2);
        BindingProvider executor5 = executorProvider();
        BindingProvider monitor6 = monitorProvider();
        tyk startConfig = this.startConfig;
        tyk accountInput3 = callComponent.accountInput;
        this.startOptions = new AccountDisplayNameProducer(executor5, monitor6, startConfig, accountInput3);
        BindingProvider executor7 = executorProvider();
        BindingProvider monitor8 = monitorProvider();
        tyk callSnapshot = this.callSnapshot;
        tyk startOptions = this.startOptions;
        // secondaryLoad joins callSnapshot and startOptions. Its entry, made next, answers
        // loadSecondary, and verifiedCall, quinaryLoad and lookupDetails take it as input, so it
        // must exist before any of those three.
        this.secondaryLoad = new FormattedNumberProducer(executor7, monitor8, callSnapshot, startOptions);
        this.secondaryEntry = Producers.d(this.secondaryLoad, this);
        BindingProvider executor9 = executorProvider();
        BindingProvider monitor10 = monitorProvider();
        CallScreenComponent screen1 = callComponent.screenComponent;
        int scope = CallScreenComponent.SCOPE;
        tyk callerIdSource = screen1.callerIdSource;
        tyk secondaryLoad = this.secondaryLoad;
        // verifiedCall takes the screen's callerIdSource and secondaryLoad. It fans out to
        // tertiaryLoad, callerIdInfo, callerInfo and quaternaryLoad, so it is built before all
        // four.
        this.verifiedCall = new PhoneNumberLookupProducer(executor9, monitor10, callerIdSource, secondaryLoad);
        BindingProvider executor11 = executorProvider();
        BindingProvider monitor12 = monitorProvider();
        tyk contextInput4 = callComponent.contextInput;
        // callContext reads only contextInput. It is used here for verificationContext and again
        // much later for callCreationTime.
        this.callContext = new CallDataExtractor(executor11, monitor12, contextInput4);
        BindingProvider executor13 = executorProvider();
        BindingProvider monitor14 = monitorProvider();
        tyk callContext = this.callContext;
        // verificationContext derives from callContext alone and is reused by quaternaryLoad as
        // its first input.
        this.verificationContext = new IsIncomingCallProducer(executor13, monitor14, callContext);
        BindingProvider executor15 = executorProvider();
        BindingProvider monitor16 = monitorProvider();
        tyk verificationSource = callComponent.screenComponent.verificationSource;
        tyk verifiedCall = this.verifiedCall;
        tyk verificationContext = this.verificationContext;
        // tertiaryLoad combines the screen's verificationSource with verifiedCall and
        // verificationContext. Its entry serves loadTertiary, and lookupResult and
        // verificationSummary consume it further down.
        this.tertiaryLoad = new VerifiedCallSupportedProducer(executor15, monitor16, verificationSource, verifiedCall, verificationContext);
        this.tertiaryEntry = Producers.d(this.tertiaryLoad, this);
        BindingProvider executor17 = executorProvider();
        BindingProvider monitor18 = monitorProvider();
        tyk callerIdSource1 = callComponent.screenComponent.callerIdSource;
        tyk verifiedCall1 = this.verifiedCall;
        this.callerIdInfo = new BusinessNumberInfoProducer(executor17, monitor18, callerIdSource1, verifiedCall1);
        BindingProvider executor19 = executorProvider();
        BindingProvider monitor20 = monitorProvider();
        tyk callerInfoSource = callComponent.screenComponent.callerInfoSource;
        tyk verifiedCall2 = this.verifiedCall;
        tyk callerIdInfo = this.callerIdInfo;
        // callerInfo adds callerIdInfo to the same verifiedCall and to callerInfoSource.
        // verificationSummary and quaternaryLoad both read it, and quaternaryLoad also reads
        // callerIdInfo directly.
        this.callerInfo = new LiftMetricsEnabledProducer(executor19, monitor20, callerInfoSource, verifiedCall2, callerIdInfo);
        BindingProvider executor21 = executorProvider();
        BindingProvider monitor22 = monitorProvider();
        tyk callInput5 = callComponent.callInput;
        // content is the CallCreationTimeMapper over callInput. It is wrapped twice, in
        // senaryEntry and contentEntry, so loadSenary and getCallCreationTime return futures from
        // separate Producers.d results over one producer. It also feeds quinaryLoad, lookupResult,
        // lookupDetails, featureStatus, callCreationTime, networkOption and callingNetwork.
        this.content = new CallCreationTimeMapper(executor21, monitor22, callInput5);
        BindingProvider executor23 = executorProvider();
        BindingProvider monitor24 = monitorProvider();
        CallScreenComponent screen2 = callComponent.screenComponent;
        tyk lookupSource = screen2.lookupSource;
        tyk lookupOptionsSource = screen2.lookupOptionsSource;
        tyk secondaryLoad1 = this.secondaryLoad;
        tyk content = this.content;
        // quinaryLoad and lookupDetails are built from the same four inputs in the same order
        // (lookupSource, lookupOptionsSource, secondaryLoad and content) but by different producer
        // classes. Only quinaryLoad gets an entry, which loadQuinary returns.
        this.quinaryLoad = new PushResponseProducer(executor23, monitor24, lookupSource, lookupOptionsSource, secondaryLoad1, content);
        BindingProvider executor25 = executorProvider();
        BindingProvider monitor26 = monitorProvider();
        tyk tertiaryLoad = this.tertiaryLoad;
        tyk lookupSource1 = callComponent.screenComponent.lookupSource;
        tyk content1 = this.content;
        tyk featureInput6 = callComponent.featureInput;
        // lookupResult takes tertiaryLoad, lookupSource, content and featureInput. lookupMerge,
        // verificationSummary and lookupStatus each take quinaryLoad and lookupResult together as
        // their first two inputs.
        this.lookupResult = new PullResponseProducer(executor25, monitor26, tertiaryLoad, lookupSource1, content1, featureInput6);
        BindingProvider executor27 = executorProvider();
        BindingProvider monitor28 = monitorProvider();
        tyk quinaryLoad = this.quinaryLoad;
        tyk lookupResult = this.lookupResult;
        this.lookupMerge = new VerificationModeProducer(executor27, monitor28, quinaryLoad, lookupResult);
        BindingProvider executor29 = executorProvider();
        BindingProvider monitor30 = monitorProvider();
        tyk displaySource = callComponent.screenComponent.displaySource;
        this.displayInfo = new CallDetailsProducer(executor29, monitor30, displaySource);
        BindingProvider executor31 = executorProvider();
        BindingProvider monitor32 = monitorProvider();
        tyk contextSource = callComponent.screenComponent.contextSource;
        this.contextInfo = new NetworkConnectedProducer(executor31, monitor32, contextSource);
        BindingProvider executor33 = executorProvider();
        BindingProvider monitor34 = monitorProvider();
        tyk quinaryLoad1 = this.quinaryLoad;
        tyk lookupResult1 = this.lookupResult;
        tyk displayInfo = this.displayInfo;
        tyk contextInfo = this.contextInfo;
        tyk tertiaryLoad1 = this.tertiaryLoad;
        tyk callerInfo = this.callerInfo;
        // verificationSummary is a six-way join over quinaryLoad, lookupResult, displayInfo,
        // contextInfo, tertiaryLoad and callerInfo, so all six must be assigned first. displayInfo
        // and contextInfo, built just above, each read a single screen source.
        this.verificationSummary = new VerificationStatusProducer(executor33, monitor34, quinaryLoad1, lookupResult1, displayInfo, contextInfo, tertiaryLoad1, callerInfo);
        BindingProvider executor35 = executorProvider();
        BindingProvider monitor36 = monitorProvider();
        tyk quinaryLoad2 = this.quinaryLoad;
        tyk lookupResult2 = this.lookupResult;
        this.lookupStatus = new VerificationResponseProducer(executor35, monitor36, quinaryLoad2, lookupResult2);
        BindingProvider executor37 = executorProvider();
        BindingProvider monitor38 = monitorProvider();
        tyk lookupStatus = this.lookupStatus;
        tyk labelSource = callComponent.screenComponent.labelSource;
        // labelInfo reads lookupStatus, which is built directly before it; both are later passed
        // to quaternaryLoad as separate inputs.
        this.labelInfo = new BusinessLogoProducer(executor37, monitor38, lookupStatus, labelSource);
        BindingProvider executor39 = executorProvider();
        BindingProvider monitor40 = monitorProvider();
        CallScreenComponent screen3 = callComponent.screenComponent;
        tyk lookupSource2 = screen3.lookupSource;
        tyk lookupOptionsSource1 = screen3.lookupOptionsSource;
        tyk secondaryLoad2 = this.secondaryLoad;
        tyk content2 = this.content;
        this.lookupDetails = new PushNotificationCallLagProducer(executor39, monitor40, lookupSource2, lookupOptionsSource1, secondaryLoad2, content2);
        BindingProvider executor41 = executorProvider();
        BindingProvider monitor42 = monitorProvider();
        tyk content3 = this.content;
        tyk featureInput7 = callComponent.featureInput;
        // featureStatus pairs content with featureInput, the same callComponent input that
        // lookupResult reads.
        this.featureStatus = new PullVerificationDurationProducer(executor41, monitor42, content3, featureInput7);
        BindingProvider executor43 = executorProvider();
        BindingProvider monitor44 = monitorProvider();
        tyk photoSource = callComponent.screenComponent.photoSource;
        this.photoInfo = new CallStateProducer(executor43, monitor44, photoSource);
        BindingProvider executor45 = executorProvider();
        BindingProvider monitor46 = monitorProvider();
        tyk verificationContext1 = this.verificationContext;
        tyk verifiedCall3 = this.verifiedCall;
        tyk callerInfoSource1 = callComponent.screenComponent.callerInfoSource;
        tyk callerInfo1 = this.callerInfo;
        tyk callerIdInfo1 = this.callerIdInfo;
        tyk lookupMerge = this.lookupMerge;
        tyk verificationSummary = this.verificationSummary;
        tyk labelInfo = this.labelInfo;
        tyk lookupStatus1 = this.lookupStatus;
        tyk displayInfo1 = this.displayInfo;
        tyk contextInfo1 = this.contextInfo;
        tyk lookupDetails = this.lookupDetails;
        tyk featureStatus = this.featureStatus;
        tyk photoInfo = this.photoInfo;
        // quaternaryLoad is the widest join of the verification chain: fourteen nodes and sources
        // after the two providers. Every argument is a tyk, so the order is positional only and a
        // swapped pair still compiles; it has to stay aligned with VerificationRequestProducer's
        // parameters. Its entry, made next, serves loadQuaternary.
        this.quaternaryLoad = new VerificationRequestProducer(executor45, monitor46, verificationContext1, verifiedCall3, callerInfoSource1, callerInfo1, callerIdInfo1, lookupMerge, verificationSummary, labelInfo, lookupStatus1, displayInfo1, contextInfo1, lookupDetails, featureStatus, photoInfo);
        // Three entries are created together here although quinaryLoad and content were assigned
        // well before; each needs only its producer to be in place.
        this.quaternaryEntry = Producers.d(this.quaternaryLoad, this);
        this.quinaryEntry = Producers.d(this.quinaryLoad, this);
        this.senaryEntry = Producers.d(this.content, this);
        BindingProvider executor47 = executorProvider();
        BindingProvider monitor48 = monitorProvider();
        tyk callInput8 = callComponent.callInput;
        // callState is the CallExtrasMapper over callInput. callStateSummary, callInfo,
        // stateLabel, stateText and stateDescription all branch from it.
        this.callState = new CallExtrasMapper(executor47, monitor48, callInput8);
        BindingProvider executor49 = executorProvider();
        BindingProvider monitor50 = monitorProvider();
        tyk callState9 = this.callState;
        this.callStateSummary = new AssistedDialingExtrasReader(executor49, monitor50, callState9);
        BindingProvider executor51 = executorProvider();
        BindingProvider monitor52 = monitorProvider();
        tyk callInput10 = callComponent.callInput;
        this.callDirection = new CallHandlePresentationProducer(executor51, monitor52, callInput10);
        BindingProvider executor53 = executorProvider();
        BindingProvider monitor54 = monitorProvider();
        tyk callInput11 = callComponent.callInput;
        this.callType = new CallerDisplayNameMapper(executor53, monitor54, callInput11);
        BindingProvider executor55 = executorProvider();
        BindingProvider monitor56 = monitorProvider();
        tyk callInput12 = callComponent.callInput;
        // callNumber, the CallHandleMapper over callInput, feeds numberInfo here and later
        // numberDisplay and displayNumber.
        this.callNumber = new CallHandleMapper(executor55, monitor56, callInput12);
        BindingProvider executor57 = executorProvider();
        BindingProvider monitor58 = monitorProvider();
        tyk numberInput13 = callComponent.numberInput;
        tyk callNumber14 = this.callNumber;
        this.numberInfo = new CachedPhoneLookupProducer(executor57, monitor58, numberInput13, callNumber14);
        BindingProvider executor59 = executorProvider();
        BindingProvider monitor60 = monitorProvider();
        tyk numberInfo15 = this.numberInfo;
        tyk callState16 = this.callState;
        // callInfo joins numberInfo (numberInput with callNumber) and callState. It is read by
        // callInfoDetails, secondaryLabel, typeLabel, callSummary, activeLabel, callerLabel and
        // callerTitle. In initializeScreenGraph, callerName, badgeText, callerDescription,
        // callerHandle, callerImage and nameLabel also read it.
        this.callInfo = new CallInfoBuilder(executor59, monitor60, numberInfo15, callState16);
        BindingProvider executor61 = executorProvider();
        BindingProvider monitor62 = monitorProvider();
        tyk callInfo17 = this.callInfo;
        this.callInfoDetails = new CallInfoFlagCheck(executor61, monitor62, callInfo17);
        BindingProvider executor63 = executorProvider();
        BindingProvider monitor64 = monitorProvider();
        tyk contextSource1 = callComponent.screenComponent.contextSource;
        tyk callNumber18 = this.callNumber;
        tyk callSnapshot1 = this.callSnapshot;
        tyk startConfig1 = this.startConfig;
        // numberDisplay takes the screen's contextSource with callNumber, callSnapshot and
        // startConfig. primaryLabel, secondaryLabel and headerState read it.
        this.numberDisplay = new VoicemailNumberProducer(executor63, monitor64, contextSource1, callNumber18, callSnapshot1, startConfig1);
        BindingProvider executor65 = executorProvider();
        BindingProvider monitor66 = monitorProvider();
        CallScreenComponent screen4 = callComponent.screenComponent;
        tyk contextSource2 = screen4.contextSource;
        tyk callSnapshot2 = this.callSnapshot;
        tyk callDirection19 = this.callDirection;
        tyk callInfoDetails20 = this.callInfoDetails;
        tyk numberDisplay21 = this.numberDisplay;
        tyk callLogSource = screen4.callLogSource;
        this.primaryLabel = new CallLabelProducer2(executor65, monitor66, contextSource2, callSnapshot2, callDirection19, callInfoDetails20, numberDisplay21, callLogSource);
        BindingProvider executor67 = executorProvider();
        BindingProvider monitor68 = monitorProvider();
        CallScreenComponent screen5 = callComponent.screenComponent;
        tyk contextSource3 = screen5.contextSource;
        tyk primaryLabel22 = this.primaryLabel;
        tyk callDirection23 = this.callDirection;
        tyk startOptions1 = this.startOptions;
        tyk callLogSource1 = screen5.callLogSource;
        // labelText chains on primaryLabel, adding callDirection, startOptions and callLogSource.
        // labelText in turn feeds labelSet, labelGroup, labelDisplay and secondaryText.
        this.labelText = new CallAddressProducer(executor67, monitor68, contextSource3, primaryLabel22, callDirection23, startOptions1, callLogSource1);
        BindingProvider executor69 = executorProvider();
        BindingProvider monitor70 = monitorProvider();
        tyk startConfig2 = this.startConfig;
        tyk accountInput24 = callComponent.accountInput;
        this.accountState = new TelephonyManagerLookupProducer(executor69, monitor70, startConfig2, accountInput24);
        BindingProvider executor71 = executorProvider();
        BindingProvider monitor72 = monitorProvider();
        tyk contextSource4 = callComponent.screenComponent.contextSource;
        tyk callType25 = this.callType;
        tyk callInfo26 = this.callInfo;
        tyk callInfoDetails27 = this.callInfoDetails;
        tyk numberDisplay28 = this.numberDisplay;
        tyk accountState29 = this.accountState;
        // secondaryLabel gathers callType, callInfo, callInfoDetails, numberDisplay and
        // accountState; accountState is built just above from startConfig and accountInput.
        this.secondaryLabel = new CallNameProducer(executor71, monitor72, contextSource4, callType25, callInfo26, callInfoDetails27, numberDisplay28, accountState29);
        BindingProvider executor73 = executorProvider();
        BindingProvider monitor74 = monitorProvider();
        tyk startConfig3 = this.startConfig;
        tyk accountInput30 = callComponent.accountInput;
        this.accountInfo = new CachedAccountLookupProducer(executor73, monitor74, startConfig3, accountInput30);
        BindingProvider executor75 = executorProvider();
        BindingProvider monitor76 = monitorProvider();
        tyk callInput31 = callComponent.callInput;
        this.callTime = new CallTimeProducer(executor75, monitor76, callInput31);
        BindingProvider executor77 = executorProvider();
        BindingProvider monitor78 = monitorProvider();
        tyk accountInfo32 = this.accountInfo;
        tyk callTime33 = this.callTime;
        // accountTime joins accountInfo and callTime, and timeLabel wraps it with callDirection
        // and the screen's callLogSource. elapsedTime, in initializeScreenGraph, takes the same
        // two inputs through a different mapper class.
        this.accountTime = new CallSubjectWithoutCapabilityMapper(executor77, monitor78, accountInfo32, callTime33);
        BindingProvider executor79 = executorProvider();
        BindingProvider monitor80 = monitorProvider();
        CallScreenComponent screen6 = callComponent.screenComponent;
        tyk contextSource5 = screen6.contextSource;
        tyk callDirection34 = this.callDirection;
        tyk accountTime35 = this.accountTime;
        tyk callLogSource2 = screen6.callLogSource;
        this.timeLabel = new CallLabelResolver(executor79, monitor80, contextSource5, callDirection34, accountTime35, callLogSource2);
        BindingProvider executor81 = executorProvider();
        BindingProvider monitor82 = monitorProvider();
        tyk callDirection36 = this.callDirection;
        tyk callType37 = this.callType;
        tyk labelText38 = this.labelText;
        tyk secondaryLabel39 = this.secondaryLabel;
        tyk timeLabel40 = this.timeLabel;
        // labelSet is the five-way join of callDirection, callType, labelText, secondaryLabel and
        // timeLabel, so all five must exist first; labelGroup reads it next.
        this.labelSet = new PhoneNumberChooser(executor81, monitor82, callDirection36, callType37, labelText38, secondaryLabel39, timeLabel40);
        BindingProvider executor83 = executorProvider();
        BindingProvider monitor84 = monitorProvider();
        tyk callDirection41 = this.callDirection;
        tyk callType42 = this.callType;
        tyk callInfo43 = this.callInfo;
        this.typeLabel = new CallerNameProducer(executor83, monitor84, callDirection41, callType42, callInfo43);
        BindingProvider executor85 = executorProvider();
        BindingProvider monitor86 = monitorProvider();
        tyk spamInput44 = callComponent.spamInput;
        // spamStatus and blockStatus each read one callComponent input, spamInput and
        // blockingInput. callSummary takes spamStatus, and callerStatus takes blockStatus.
        this.spamStatus = new SpamStatusProducer(executor85, monitor86, spamInput44);
        BindingProvider executor87 = executorProvider();
        BindingProvider monitor88 = monitorProvider();
        tyk blockingInput45 = callComponent.blockingInput;
        this.blockStatus = new CallDurationProducer(executor87, monitor88, blockingInput45);
        BindingProvider executor89 = executorProvider();
        BindingProvider monitor90 = monitorProvider();
        tyk callInput46 = callComponent.callInput;
        tyk callTime47 = this.callTime;
        CallScreenComponent screen7 = callComponent.screenComponent;
        tyk gatewaySource = screen7.gatewaySource;
        BindingProvider cached = screen7.cachedProvider;
        // The screen component keeps its own cache for this provider. When screen7.cachedProvider
        // is null, the conditional stores a new SwitchingProvider there and yields it in the same
        // expression; otherwise it yields the stored one. The 394 is passed through as given, and
        // other graphs over the same screen component reuse whatever is cached there.
        BindingProvider provider91 = cached == null ? (screen7.cachedProvider = new SwitchingProvider(screen7, 394)) : cached;
        tyk blockStatus48 = this.blockStatus;
        // callerStatus mixes callInput and callTime with gatewaySource, the cached provider and
        // blockStatus. callSummary, displayName and recordState read it.
        this.callerStatus = new CallerStatusProducer(executor89, monitor90, callInput46, callTime47, gatewaySource, provider91, blockStatus48);
        BindingProvider executor92 = executorProvider();
        BindingProvider monitor93 = monitorProvider();
        tyk callInput49 = callComponent.callInput;
        this.callProperties = new CallPropertiesProducer(executor92, monitor93, callInput49);
        BindingProvider executor94 = executorProvider();
        BindingProvider monitor95 = monitorProvider();
        tyk callInfo50 = this.callInfo;
        tyk spamStatus51 = this.spamStatus;
        tyk callerStatus52 = this.callerStatus;
        tyk callProperties53 = this.callProperties;
        // callSummary combines callInfo, spamStatus, callerStatus and callProperties.
        // verificationState, callerModel, detailsModel and summaryModel read it, as do
        // headerState, detailsRow, summaryRow and noteSection in initializeScreenGraph.
        this.callSummary = new VoiceCallEligibilityProducer(executor94, monitor95, callInfo50, spamStatus51, callerStatus52, callProperties53);
        BindingProvider executor96 = executorProvider();
        BindingProvider monitor97 = monitorProvider();
        tyk flagsInput54 = callComponent.flagsInput;
        tyk callSummary55 = this.callSummary;
        tyk clockInput56 = callComponent.clockInput;
        // verificationState adds flagsInput and clockInput to callSummary. It is the shared input
        // of verifiedCallBadge and verifiedCallState, built from the same verifiedCallSource by
        // different classes, and later of verificationAction, verificationRow and
        // verificationDetails.
        this.verificationState = new VerificationStateProducer(executor96, monitor97, flagsInput54, callSummary55, clockInput56);
        BindingProvider executor98 = executorProvider();
        BindingProvider monitor99 = monitorProvider();
        tyk verifiedCallSource = callComponent.screenComponent.verifiedCallSource;
        tyk verificationState57 = this.verificationState;
        this.verifiedCallBadge = new ContactSearchLoader(executor98, monitor99, verifiedCallSource, verificationState57);
        // The MapProducer.f builder collects a map keyed by VerificationStatus. Here it holds one entry,
        // VERIFIED_CALL to verifiedCallBadge, and that one-entry map is all badgeLabel receives.
        MapProducerBuilder badgeBuilder = MapProducer.f();
        badgeBuilder.b(VerificationStatus.VERIFIED_CALL, this.verifiedCallBadge);
        this.verificationBadges = badgeBuilder.a();
        BindingProvider executor100 = executorProvider();
        BindingProvider monitor101 = monitorProvider();
        tyk verificationBadges = this.verificationBadges;
        // badgeLabel receives only the one-entry map, never verifiedCallBadge directly; labelGroup
        // and badgeText read badgeLabel.
        this.badgeLabel = new CallComponentProducer(executor100, monitor101, verificationBadges);
        BindingProvider executor102 = executorProvider();
        BindingProvider monitor103 = monitorProvider();
        tyk announcementSource = callComponent.screenComponent.announcementSource;
        tyk labelSet58 = this.labelSet;
        tyk typeLabel59 = this.typeLabel;
        tyk labelText60 = this.labelText;
        tyk badgeLabel = this.badgeLabel;
        // labelGroup joins announcementSource with labelSet, typeLabel, labelText and badgeLabel.
        // It feeds announcement and labelDisplay.
        this.labelGroup = new FormattedPhoneNumberResolver(executor102, monitor103, announcementSource, labelSet58, typeLabel59, labelText60, badgeLabel);
        BindingProvider executor104 = executorProvider();
        BindingProvider monitor105 = monitorProvider();
        tyk callInput61 = callComponent.callInput;
        this.callCapabilities = new GenericConferenceProducer(executor104, monitor105, callInput61);
        BindingProvider executor106 = executorProvider();
        BindingProvider monitor107 = monitorProvider();
        tyk contextSource6 = callComponent.screenComponent.contextSource;
        tyk callCapabilities = this.callCapabilities;
        // capabilityLabel wraps callCapabilities, the GenericConferenceProducer over callInput,
        // with contextSource. announcement reads capabilityLabel, and headerState reads
        // callCapabilities itself.
        this.capabilityLabel = new CallDisplayTitleProducer(executor106, monitor107, contextSource6, callCapabilities);
        BindingProvider executor108 = executorProvider();
        BindingProvider monitor109 = monitorProvider();
        tyk callDirection62 = this.callDirection;
        tyk callSnapshot3 = this.callSnapshot;
        // directionLabel pairs callDirection with callSnapshot. networkLabel takes it with
        // networkSource and flagsInput, and announcement reads both networkLabel and
        // directionLabel, so directionLabel reaches announcement by two routes.
        this.directionLabel = new RestrictedOrUnknownNumberCheck(executor108, monitor109, callDirection62, callSnapshot3);
        BindingProvider executor110 = executorProvider();
        BindingProvider monitor111 = monitorProvider();
        tyk networkSource = callComponent.screenComponent.networkSource;
        tyk flagsInput63 = callComponent.flagsInput;
        tyk directionLabel = this.directionLabel;
        this.networkLabel = new CachedIntegerLookupFunction(executor110, monitor111, networkSource, flagsInput63, directionLabel);
        BindingProvider executor112 = executorProvider();
        BindingProvider monitor113 = monitorProvider();
        CallScreenComponent screen8 = callComponent.screenComponent;
        tyk contextSource7 = screen8.contextSource;
        tyk callStateSummary64 = this.callStateSummary;
        tyk labelGroup = this.labelGroup;
        tyk callProperties65 = this.callProperties;
        tyk capabilityLabel = this.capabilityLabel;
        tyk networkLabel = this.networkLabel;
        tyk directionLabel1 = this.directionLabel;
        tyk networkSource1 = screen8.networkSource;
        // announcement joins eight inputs: contextSource, callStateSummary, labelGroup,
        // callProperties, capabilityLabel, networkLabel, directionLabel and networkSource. Its
        // entry, made next, answers getDisplayName, and announcementModel, headerState and
        // announcementRow read it.
        this.announcement = new CallLabelProducer3(executor112, monitor113, contextSource7, callStateSummary64, labelGroup, callProperties65, capabilityLabel, networkLabel, directionLabel1, networkSource1);
        this.announcementEntry = Producers.d(this.announcement, this);
        // Same lazy caching as executorProvider, written inline with id 3. This is the only place
        // that fills displayProviderCache, and displayContext is built from the result.
        BindingProvider displayProvider = this.displayProviderCache;
        if (displayProvider == null) {
            displayProvider = new GraphSwitchingProvider(this, 3);
            this.displayProviderCache = displayProvider;
        }
        this.displayContext = Producers.b(displayProvider);
        BindingProvider executor114 = executorProvider();
        BindingProvider monitor115 = monitorProvider();
        CallScreenComponent screen9 = callComponent.screenComponent;
        tyk enablementSource = screen9.enablementSource;
        tyk displayContext = this.displayContext;
        tyk accountSource = screen9.accountSource;
        tyk contextInput66 = callComponent.contextInput;
        tyk phoneAccountSource = screen9.phoneAccountSource;
        tyk callerStatus67 = this.callerStatus;
        tyk telephonySource = screen9.telephonySource;
        // displayName mixes four screen sources (enablementSource, accountSource,
        // phoneAccountSource and telephonySource) with contextInput, displayContext and
        // callerStatus. Its one reader is phoneAccountHandle, whose entry answers getAnnouncement.
        this.displayName = new DisplayNameStateProducer(executor114, monitor115, enablementSource, displayContext, accountSource, contextInput66, phoneAccountSource, callerStatus67, telephonySource);
        BindingProvider executor116 = executorProvider();
        BindingProvider monitor117 = monitorProvider();
        tyk contextSource8 = callComponent.screenComponent.contextSource;
        tyk flagsInput68 = callComponent.flagsInput;
        this.displayFlags = new RevelioHangUpLabelProducer(executor116, monitor117, contextSource8, flagsInput68);
        BindingProvider executor118 = executorProvider();
        BindingProvider monitor119 = monitorProvider();
        tyk callInput69 = callComponent.callInput;
        this.callDetails = new RttActiveProducer(executor118, monitor119, callInput69);
        BindingProvider executor120 = executorProvider();
        BindingProvider monitor121 = monitorProvider();
        tyk callInput70 = callComponent.callInput;
        this.videoState = new VideoStateProducer(executor120, monitor121, callInput70);
        BindingProvider executor122 = executorProvider();
        BindingProvider monitor123 = monitorProvider();
        tyk gridInput71 = callComponent.gridInput;
        // gridState reads gridInput, and gridRows and gridItems are two separate derivations of
        // it. gridItems feeds callLayout and bodyModel here. In initializeScreenGraph it also
        // feeds screenAction, holdAction, muteAction, keypadAction, speakerAction, recordAction,
        // addCallAction, mergeAction, statusSection, messageState, detailsRow, summaryRow and
        // subjectSection.
        this.gridState = new UpgradeRequestStateSource(executor122, monitor123, gridInput71);
        BindingProvider executor124 = executorProvider();
        BindingProvider monitor125 = monitorProvider();
        tyk gridState = this.gridState;
        this.gridRows = new VideoUpgradePendingSource(executor124, monitor125, gridState);
        BindingProvider executor126 = executorProvider();
        BindingProvider monitor127 = monitorProvider();
        tyk gridState1 = this.gridState;
        this.gridItems = new ReceivedVideoUpgradeRequestSource(executor126, monitor127, gridState1);
        BindingProvider executor128 = executorProvider();
        BindingProvider monitor129 = monitorProvider();
        tyk videoState = this.videoState;
        tyk gridRows = this.gridRows;
        tyk gridItems = this.gridItems;
        // callLayout joins videoState, gridRows and gridItems. It is read widely: by
        // displayLayout, stateItem, actionOptions and stateModel here, and by the action, status,
        // row and layout nodes of initializeScreenGraph.
        this.callLayout = new VideoCallProducer(executor128, monitor129, videoState, gridRows, gridItems);
        BindingProvider executor130 = executorProvider();
        BindingProvider monitor131 = monitorProvider();
        tyk contextSource9 = callComponent.screenComponent.contextSource;
        tyk callDetails = this.callDetails;
        tyk callLayout = this.callLayout;
        this.displayLayout = new StringResourceMapper(executor130, monitor131, contextSource9, callDetails, callLayout);
        BindingProvider executor132 = executorProvider();
        BindingProvider monitor133 = monitorProvider();
        tyk accountInput72 = callComponent.accountInput;
        this.accountLabel = new HasMultipleSimProducer(executor132, monitor133, accountInput72);
        BindingProvider executor134 = executorProvider();
        BindingProvider monitor135 = monitorProvider();
        tyk accountInfo73 = this.accountInfo;
        this.accountSummary = new AccountLabelProducer2(executor134, monitor135, accountInfo73);
        BindingProvider executor136 = executorProvider();
        BindingProvider monitor137 = monitorProvider();
        tyk enablementSource1 = callComponent.screenComponent.enablementSource;
        tyk callNumber74 = this.callNumber;
        tyk flagsInput75 = callComponent.flagsInput;
        tyk numberInput76 = callComponent.numberInput;
        tyk clockInput77 = callComponent.clockInput;
        tyk carrierInput78 = callComponent.carrierInput;
        // displayNumber takes callNumber with four callComponent inputs (flags, number, clock and
        // carrier) and the screen's enablementSource; displayDetails reads it.
        this.displayNumber = new DisplayNumberProducer(executor136, monitor137, enablementSource1, callNumber74, flagsInput75, numberInput76, clockInput77, carrierInput78);
        BindingProvider executor138 = executorProvider();
        BindingProvider monitor139 = monitorProvider();
        tyk contextSource10 = callComponent.screenComponent.contextSource;
        tyk displayLayout = this.displayLayout;
        tyk accountLabel = this.accountLabel;
        tyk accountSummary = this.accountSummary;
        tyk displayNumber = this.displayNumber;
        // displayDetails joins displayLayout, accountLabel, accountSummary and displayNumber;
        // accountLabel reads accountInput, and accountSummary reads accountInfo.
        this.displayDetails = new DisplayDetailsProducer(executor138, monitor139, contextSource10, displayLayout, accountLabel, accountSummary, displayNumber);
        BindingProvider executor140 = executorProvider();
        BindingProvider monitor141 = monitorProvider();
        tyk displayName = this.displayName;
        tyk displayFlags = this.displayFlags;
        tyk displayDetails = this.displayDetails;
        // The field named phoneAccountHandle holds the AnnouncementProducer built from
        // displayName, displayFlags and displayDetails; its entry below is the one getAnnouncement
        // returns.
        this.phoneAccountHandle = new AnnouncementProducer(executor140, monitor141, displayName, displayFlags, displayDetails);
        this.phoneAccountHandleEntry = Producers.d(this.phoneAccountHandle, this);
        // startConfigEntry wraps the PhoneAccountHandleProducer assigned at the start of the
        // constructor; getPhoneAccountHandle returns it.
        this.startConfigEntry = Producers.d(this.startConfig, this);
        BindingProvider executor142 = executorProvider();
        BindingProvider monitor143 = monitorProvider();
        tyk callContext1 = this.callContext;
        tyk callSnapshot4 = this.callSnapshot;
        tyk content4 = this.content;
        // The field named callCreationTime holds the StartConfigProducer over callContext,
        // callSnapshot and content. Its entry serves getStartConfig, while getCallCreationTime is
        // served by contentEntry over content.
        this.callCreationTime = new StartConfigProducer(executor142, monitor143, callContext1, callSnapshot4, content4);
        this.callCreationTimeEntry = Producers.d(this.callCreationTime, this);
        this.contentEntry = Producers.d(this.content, this);
        Producers.d(this.callLayout, this);
        BindingProvider executor144 = executorProvider();
        BindingProvider monitor145 = monitorProvider();
        tyk callInput80 = callComponent.callInput;
        // callActive, the CallStateMapper over callInput, is assigned before initializeScreenGraph
        // runs because most button, status and row producers built there take it.
        this.callActive = new CallStateMapper(executor144, monitor145, callInput80);
        BindingProvider executor146 = executorProvider();
        BindingProvider monitor147 = monitorProvider();
        tyk verifiedCallSource1 = callComponent.screenComponent.verifiedCallSource;
        tyk verificationState81 = this.verificationState;
        // verifiedCallState reads the same two inputs as verifiedCallBadge through
        // ContactSearchLoaderAlt. It feeds verifiedCallStates and, through the
        // mappedVerifiedCallState alias, the VERIFIED_CALL map built later.
        this.verifiedCallState = new ContactSearchLoaderAlt(executor146, monitor147, verifiedCallSource1, verificationState81);
        BindingProvider executor148 = executorProvider();
        BindingProvider monitor149 = monitorProvider();
        tyk verifiedCallState = this.verifiedCallState;
        this.verifiedCallStates = new VerifiedCallStatesProducer(executor148, monitor149, verifiedCallState);
        // The two SetProducer.f arguments match the calls that follow: the first counts c calls, the
        // second counts b calls. Here that is 0 and 1 for the single b(verifiedCallStates). Keep
        // them in step when a member is added or removed.
        SetProducerBuilder verifiedCallStateBuilder = SetProducer.f(0, 1);
        verifiedCallStateBuilder.b(this.verifiedCallStates);
        this.verifiedCallStateSet = verifiedCallStateBuilder.a();
        BindingProvider executor150 = executorProvider();
        BindingProvider monitor151 = monitorProvider();
        BindingProvider provider152 = callComponent.screenComponent.stateSetProvider();
        tyk callActive = this.callActive;
        tyk callLayout1 = this.callLayout;
        tyk verifiedCallStateSet = this.verifiedCallStateSet;
        // stateItem takes the screen's stateSetProvider(), callActive, callLayout and the
        // one-member verifiedCallStateSet.
        this.stateItem = new StateItemProducer(executor150, monitor151, provider152, callActive, callLayout1, verifiedCallStateSet);
        BindingProvider executor153 = executorProvider();
        BindingProvider monitor154 = monitorProvider();
        BindingProvider provider155 = callComponent.screenComponent.contentSetProvider();
        tyk callDetails1 = this.callDetails;
        this.contentState = new ContentStateProducer(executor153, monitor154, provider155, callDetails1);
        // Two c calls follow, stateItem and contentState, which gives the counts (2, 0).
        SetProducerBuilder stateBuilder = SetProducer.f(2, 0);
        stateBuilder.c(this.stateItem);
        stateBuilder.c(this.contentState);
        this.stateSet = stateBuilder.a();
        BindingProvider executor156 = executorProvider();
        BindingProvider monitor157 = monitorProvider();
        tyk stateSet = this.stateSet;
        tyk enablementSource2 = callComponent.screenComponent.enablementSource;
        // stateList merges stateSet with enablementSource, stateSources passes that through
        // ScreenMinProducer, and primaryState adds flagsInput. primaryState's entry answers
        // getContentFuture, and the entry for stateSources, made at the very end, answers
        // getStateSources.
        this.stateList = new ThemeSetMerger(executor156, monitor157, stateSet, enablementSource2);
        BindingProvider executor158 = executorProvider();
        BindingProvider monitor159 = monitorProvider();
        tyk stateList = this.stateList;
        this.stateSources = new ScreenMinProducer(executor158, monitor159, stateList);
        BindingProvider executor160 = executorProvider();
        BindingProvider monitor161 = monitorProvider();
        tyk flagsInput82 = callComponent.flagsInput;
        tyk stateSources = this.stateSources;
        this.primaryState = new ScreenLookupProducer(executor160, monitor161, flagsInput82, stateSources);
        this.primaryStateEntry = Producers.d(this.primaryState, this);
        // A source built from EmptySetProvider.a rather than from any call input. Only secondaryOptions reads
        // it.
        this.emptySource = Producers.b(EmptySetProvider.a);
        BindingProvider executor162 = executorProvider();
        BindingProvider monitor163 = monitorProvider();
        tyk emptySource = this.emptySource;
        tyk enablementSource3 = callComponent.screenComponent.enablementSource;
        // secondaryOptions reaches the public API only through secondaryState, which
        // initializeScreenGraph builds and wraps for getPrimaryState.
        this.secondaryOptions = new ContactSetMerger(executor162, monitor163, emptySource, enablementSource3);
        BindingProvider executor164 = executorProvider();
        BindingProvider monitor165 = monitorProvider();
        tyk accountInfo83 = this.accountInfo;
        this.accountOptions = new AccountOptionsProducer(executor164, monitor165, accountInfo83);
        BindingProvider executor166 = executorProvider();
        BindingProvider monitor167 = monitorProvider();
        tyk accountOptions = this.accountOptions;
        tyk callDetails2 = this.callDetails;
        tyk callLayout2 = this.callLayout;
        tyk callProperties84 = this.callProperties;
        tyk telephonySource1 = callComponent.screenComponent.telephonySource;
        // actionOptions must be assigned before the next call, since screenAction inside
        // initializeScreenGraph reads it. It joins accountOptions, callDetails, callLayout,
        // callProperties and telephonySource.
        this.actionOptions = new RttAvailabilityTransform(executor166, monitor167, accountOptions, callDetails2, callLayout2, callProperties84, telephonySource1);
        // Everything after this depends on the call. nameModel, titleModel, gridModel,
        // qualityModel, stateModel, bodyModel, screenModel, stateFlags, callerModel,
        // networkOption, networkLabelText, detailsModel, historyLabel, callingNetwork, stateHolder
        // and gridHeader each read at least one field that only initializeScreenGraph assigns.
        initializeScreenGraph();
        BindingProvider executor168 = executorProvider();
        BindingProvider monitor169 = monitorProvider();
        tyk primaryText = this.primaryText;
        tyk callerImage = this.callerImage;
        tyk nameLabel = this.nameLabel;
        // nameModel joins primaryText, callerImage and nameLabel; nameLabel is the last field
        // initializeScreenGraph assigns.
        this.nameModel = new CallerIdGatedFunction(executor168, monitor169, primaryText, callerImage, nameLabel);
        BindingProvider executor170 = executorProvider();
        BindingProvider monitor171 = monitorProvider();
        tyk callActive1 = this.callActive;
        tyk primaryText1 = this.primaryText;
        tyk nameModel = this.nameModel;
        tyk callerImage1 = this.callerImage;
        tyk secondaryText = this.secondaryText;
        // titleModel joins callActive, primaryText, nameModel, callerImage and secondaryText;
        // bodyModel reads it.
        this.titleModel = new CallVisibilityMapper(executor170, monitor171, callActive1, primaryText1, nameModel, callerImage1, secondaryText);
        BindingProvider executor172 = executorProvider();
        BindingProvider monitor173 = monitorProvider();
        tyk gridState2 = this.gridState;
        tyk contextSource11 = callComponent.screenComponent.contextSource;
        tyk layoutModel = this.layoutModel;
        // gridModel needs layoutModel, which initializeScreenGraph assigns near its end, together
        // with gridState and contextSource.
        this.gridModel = new RequestStatusTextMapper(executor172, monitor173, gridState2, contextSource11, layoutModel);
        BindingProvider executor174 = executorProvider();
        BindingProvider monitor175 = monitorProvider();
        tyk callState85 = this.callState;
        this.stateLabel = new AssistedDialingExtrasConverter(executor174, monitor175, callState85);
        BindingProvider executor176 = executorProvider();
        BindingProvider monitor177 = monitorProvider();
        tyk callState86 = this.callState;
        this.stateText = new SimSuggestReasonProducer(executor176, monitor177, callState86);
        BindingProvider executor178 = executorProvider();
        BindingProvider monitor179 = monitorProvider();
        tyk contextSource12 = callComponent.screenComponent.contextSource;
        tyk stateText = this.stateText;
        tyk qualityLabel = this.qualityLabel;
        tyk accountIcon = this.accountIcon;
        // qualityModel combines stateText with qualityLabel and accountIcon, both set inside
        // initializeScreenGraph; stateModel reads it.
        this.qualityModel = new OptionalTextTransform(executor178, monitor179, contextSource12, stateText, qualityLabel, accountIcon);
        BindingProvider executor180 = executorProvider();
        BindingProvider monitor181 = monitorProvider();
        tyk callState87 = this.callState;
        tyk stateLabel = this.stateLabel;
        this.stateDescription = new AssistedDialingProducer(executor180, monitor181, callState87, stateLabel);
        BindingProvider executor182 = executorProvider();
        BindingProvider monitor183 = monitorProvider();
        tyk stateLabel1 = this.stateLabel;
        tyk contextSource13 = callComponent.screenComponent.contextSource;
        tyk qualityModel = this.qualityModel;
        tyk callStatus = this.callStatus;
        tyk stateDescription = this.stateDescription;
        tyk callLayout3 = this.callLayout;
        // stateModel joins stateLabel, contextSource, qualityModel, callStatus, stateDescription
        // and callLayout. stateLabel reaches it directly and again through stateDescription.
        this.stateModel = new CallDetailsTextTransform(executor182, monitor183, stateLabel1, contextSource13, qualityModel, callStatus, stateDescription, callLayout3);
        BindingProvider executor184 = executorProvider();
        BindingProvider monitor185 = monitorProvider();
        tyk audioInput88 = callComponent.audioInput;
        this.audioRoute = new RemotelyHeldProducer(executor184, monitor185, audioInput88);
        this.mappedVerifiedCallState = this.verifiedCallState;
        // A second one-entry map with the same VERIFIED_CALL key, this time holding the
        // verifiedCallState loader instead of verifiedCallBadge; verifiedLabel consumes it.
        MapProducerBuilder stateMapBuilder = MapProducer.f();
        stateMapBuilder.b(VerificationStatus.VERIFIED_CALL, this.mappedVerifiedCallState);
        this.verifiedCallStateMap = stateMapBuilder.a();
        BindingProvider executor186 = executorProvider();
        BindingProvider monitor187 = monitorProvider();
        tyk verifiedCallStateMap = this.verifiedCallStateMap;
        // verifiedLabel feeds verifiedSummary, verifiedDetails, verifiedIcon and verifiedColor, so
        // all four depend on this one map.
        this.verifiedLabel = new PrimaryAccountInfoBuilder(executor186, monitor187, verifiedCallStateMap);
        BindingProvider executor188 = executorProvider();
        BindingProvider monitor189 = monitorProvider();
        tyk callActive2 = this.callActive;
        tyk callInfo89 = this.callInfo;
        this.activeLabel = new RingingWithFlagCheck(executor188, monitor189, callActive2, callInfo89);
        BindingProvider executor190 = executorProvider();
        BindingProvider monitor191 = monitorProvider();
        tyk verifiedLabel = this.verifiedLabel;
        tyk activeLabel = this.activeLabel;
        // verifiedSummary pairs verifiedLabel with activeLabel (callActive and callInfo);
        // bodyModel and screenModel both read it.
        this.verifiedSummary = new OptionalBooleanProducer(executor190, monitor191, verifiedLabel, activeLabel);
        BindingProvider executor192 = executorProvider();
        BindingProvider monitor193 = monitorProvider();
        tyk startConfig4 = this.startConfig;
        tyk accountInput90 = callComponent.accountInput;
        this.accountNumber = new AccountNumberProducer(executor192, monitor193, startConfig4, accountInput90);
        BindingProvider executor194 = executorProvider();
        BindingProvider monitor195 = monitorProvider();
        tyk startConfig5 = this.startConfig;
        tyk accountInput91 = callComponent.accountInput;
        this.accountName = new StartTimeCacheLookup(executor194, monitor195, startConfig5, accountInput91);
        BindingProvider executor196 = executorProvider();
        BindingProvider monitor197 = monitorProvider();
        tyk contextSource14 = callComponent.screenComponent.contextSource;
        tyk verifiedLabel1 = this.verifiedLabel;
        tyk activeLabel1 = this.activeLabel;
        tyk accountNumber = this.accountNumber;
        tyk accountName = this.accountName;
        // verifiedDetails extends the verifiedLabel and activeLabel pair with accountNumber and
        // accountName, both built from startConfig and accountInput just above.
        this.verifiedDetails = new ValidationPrefixProducer(executor196, monitor197, contextSource14, verifiedLabel1, activeLabel1, accountNumber, accountName);
        BindingProvider executor198 = executorProvider();
        BindingProvider monitor199 = monitorProvider();
        tyk callActive3 = this.callActive;
        tyk contextSource15 = callComponent.screenComponent.contextSource;
        tyk elapsedTime = this.elapsedTime;
        tyk timerModel = this.timerModel;
        tyk statusModel = this.statusModel;
        tyk titleModel = this.titleModel;
        tyk secondaryText1 = this.secondaryText;
        tyk gridRows1 = this.gridRows;
        tyk gridItems1 = this.gridItems;
        tyk gridModel = this.gridModel;
        tyk stateModel = this.stateModel;
        tyk audioRoute = this.audioRoute;
        tyk qualityLabel1 = this.qualityLabel;
        tyk accountIcon1 = this.accountIcon;
        tyk verifiedSummary = this.verifiedSummary;
        tyk verifiedDetails = this.verifiedDetails;
        // bodyModel is the widest join in the constructor: sixteen inputs after the two providers.
        // Several come from initializeScreenGraph, among them elapsedTime, timerModel,
        // statusModel, qualityLabel and accountIcon. The positional order must match
        // CallSubtitleTransform's parameters, and screenModel reads the result.
        this.bodyModel = new CallSubtitleTransform(executor198, monitor199, callActive3, contextSource15, elapsedTime, timerModel, statusModel, titleModel, secondaryText1, gridRows1, gridItems1, gridModel, stateModel, audioRoute, qualityLabel1, accountIcon1, verifiedSummary, verifiedDetails);
        BindingProvider executor200 = executorProvider();
        BindingProvider monitor201 = monitorProvider();
        tyk verifiedLabel2 = this.verifiedLabel;
        this.verifiedIcon = new ValidationIconResIdProducer(executor200, monitor201, verifiedLabel2);
        BindingProvider executor202 = executorProvider();
        BindingProvider monitor203 = monitorProvider();
        tyk verifiedLabel3 = this.verifiedLabel;
        this.verifiedColor = new ValidationIconTintProducer(executor202, monitor203, verifiedLabel3);
        BindingProvider executor204 = executorProvider();
        BindingProvider monitor205 = monitorProvider();
        tyk callActive4 = this.callActive;
        tyk contextSource16 = callComponent.screenComponent.contextSource;
        tyk callStatus1 = this.callStatus;
        tyk elapsedTime1 = this.elapsedTime;
        tyk timerModel1 = this.timerModel;
        tyk bodyModel = this.bodyModel;
        tyk verifiedSummary1 = this.verifiedSummary;
        tyk verifiedIcon = this.verifiedIcon;
        tyk verifiedColor = this.verifiedColor;
        // screenModel gathers nine inputs, including bodyModel and the verified summary, icon and
        // color. stateHolder reads it.
        this.screenModel = new ViewSpecBuilderTransform(executor204, monitor205, callActive4, contextSource16, callStatus1, elapsedTime1, timerModel1, bodyModel, verifiedSummary1, verifiedIcon, verifiedColor);
        BindingProvider executor206 = executorProvider();
        BindingProvider monitor207 = monitorProvider();
        tyk contextSource17 = callComponent.screenComponent.contextSource;
        tyk announcement = this.announcement;
        // announcementModel wraps announcement with contextSource; stateHolder reads it.
        this.announcementModel = new LabelBuilderTransform(executor206, monitor207, contextSource17, announcement);
        BindingProvider executor208 = executorProvider();
        BindingProvider monitor209 = monitorProvider();
        tyk stateSource = callComponent.screenComponent.stateSource;
        tyk callInput92 = callComponent.callInput;
        tyk conferenceState = this.conferenceState;
        // stateFlags reads conferenceState, which initializeScreenGraph assigns, so this node has
        // to follow that call. detailsModel and callingNetwork both read stateFlags.
        this.stateFlags = new CanShowScreenProducer(executor208, monitor209, stateSource, callInput92, conferenceState);
        BindingProvider executor210 = executorProvider();
        BindingProvider monitor211 = monitorProvider();
        tyk networkInput93 = callComponent.networkInput;
        this.networkState = new CallHeldProducer(executor210, monitor211, networkInput93);
        BindingProvider executor212 = executorProvider();
        BindingProvider monitor213 = monitorProvider();
        tyk callInput94 = callComponent.callInput;
        tyk callActive5 = this.callActive;
        // activeTime combines callInput with callActive; callerModel reads it.
        this.activeTime = new DisconnectCauseMapper(executor212, monitor213, callInput94, callActive5);
        BindingProvider executor214 = executorProvider();
        BindingProvider monitor215 = monitorProvider();
        tyk callInfo95 = this.callInfo;
        this.callerLabel = new CallerNameProducer2(executor214, monitor215, callInfo95);
        BindingProvider executor216 = executorProvider();
        BindingProvider monitor217 = monitorProvider();
        tyk callActive6 = this.callActive;
        tyk contextSource18 = callComponent.screenComponent.contextSource;
        tyk callSummary96 = this.callSummary;
        tyk activeTime = this.activeTime;
        tyk nameModel1 = this.nameModel;
        tyk secondaryText2 = this.secondaryText;
        tyk callStateSummary97 = this.callStateSummary;
        tyk primaryText2 = this.primaryText;
        tyk callerLabel = this.callerLabel;
        // callerModel joins nine inputs, among them callSummary, activeTime, nameModel,
        // primaryText, secondaryText and callerLabel. detailsModel reads it.
        this.callerModel = new CallLabelFunction(executor216, monitor217, callActive6, contextSource18, callSummary96, activeTime, nameModel1, secondaryText2, callStateSummary97, primaryText2, callerLabel);
        BindingProvider executor218 = executorProvider();
        BindingProvider monitor219 = monitorProvider();
        CallScreenComponent screen10 = callComponent.screenComponent;
        tyk contextSource19 = screen10.contextSource;
        tyk accountHandle = this.accountHandle;
        tyk callStatus2 = this.callStatus;
        tyk callLayout4 = this.callLayout;
        tyk callActive7 = this.callActive;
        tyk accountState98 = this.accountState;
        tyk content5 = this.content;
        BindingProvider provider220 = screen10.networkSetProvider();
        // networkOption takes accountHandle and callStatus from initializeScreenGraph plus
        // networkSetProvider(). That method is called again for callingNetwork, so each node gets
        // whatever it returns at that moment.
        this.networkOption = new CallTypeIconComputer(executor218, monitor219, contextSource19, accountHandle, callStatus2, callLayout4, callActive7, accountState98, content5, provider220);
        // One b call, hence (0, 1), the same shape as the verifiedCallStates set; callingNetworks
        // below uses the c form with (1, 0).
        SetProducerBuilder networkOptionBuilder = SetProducer.f(0, 1);
        networkOptionBuilder.b(this.networkOption);
        this.networkOptions = networkOptionBuilder.a();
        BindingProvider executor221 = executorProvider();
        BindingProvider monitor222 = monitorProvider();
        tyk contextSource20 = callComponent.screenComponent.contextSource;
        tyk networkOptions = this.networkOptions;
        tyk callQuality = this.callQuality;
        tyk callStatus3 = this.callStatus;
        // networkLabelText reads networkOptions with callQuality and callStatus, both from
        // initializeScreenGraph; detailsModel takes it as its last input.
        this.networkLabelText = new StatusIconDrawableResolver(executor221, monitor222, contextSource20, networkOptions, callQuality, callStatus3);
        BindingProvider executor223 = executorProvider();
        BindingProvider monitor224 = monitorProvider();
        tyk callActive8 = this.callActive;
        tyk contextSource21 = callComponent.screenComponent.contextSource;
        tyk handleInfo = this.handleInfo;
        tyk stateFlags = this.stateFlags;
        tyk conferenceState1 = this.conferenceState;
        tyk callSummary99 = this.callSummary;
        tyk networkState = this.networkState;
        tyk durationFormat = this.durationFormat;
        tyk callSubject = this.callSubject;
        tyk primaryText3 = this.primaryText;
        tyk callerModel = this.callerModel;
        tyk networkLabelText = this.networkLabelText;
        // detailsModel joins twelve inputs, including handleInfo, durationFormat and callSubject
        // from initializeScreenGraph, and callerModel and networkLabelText from just above.
        // stateHolder reads it.
        this.detailsModel = new CallCardModelFunction(executor223, monitor224, callActive8, contextSource21, handleInfo, stateFlags, conferenceState1, callSummary99, networkState, durationFormat, callSubject, primaryText3, callerModel, networkLabelText);
        BindingProvider executor225 = executorProvider();
        BindingProvider monitor226 = monitorProvider();
        tyk callSummary100 = this.callSummary;
        tyk callLayout5 = this.callLayout;
        tyk callActive9 = this.callActive;
        // summaryModel joins callSummary, callLayout and callActive; stateHolder reads it.
        this.summaryModel = new SpamCategoryMapper(executor225, monitor226, callSummary100, callLayout5, callActive9);
        BindingProvider executor227 = executorProvider();
        BindingProvider monitor228 = monitorProvider();
        tyk callInput101 = callComponent.callInput;
        this.callHistory = new CallHistoryProducer(executor227, monitor228, callInput101);
        BindingProvider executor229 = executorProvider();
        BindingProvider monitor230 = monitorProvider();
        tyk startConfig6 = this.startConfig;
        tyk accountInput102 = callComponent.accountInput;
        this.accountHistory = new TelephonyManagerCacheProducer(executor229, monitor230, startConfig6, accountInput102);
        BindingProvider executor231 = executorProvider();
        BindingProvider monitor232 = monitorProvider();
        tyk startConfig7 = this.startConfig;
        tyk accountInput103 = callComponent.accountInput;
        this.accountType = new AddressCacheLookup(executor231, monitor232, startConfig7, accountInput103);
        BindingProvider executor233 = executorProvider();
        BindingProvider monitor234 = monitorProvider();
        CallScreenComponent screen11 = callComponent.screenComponent;
        tyk contextSource22 = screen11.contextSource;
        tyk callAccount = this.callAccount;
        tyk callHistory = this.callHistory;
        tyk accountHistory = this.accountHistory;
        tyk accountType = this.accountType;
        tyk callLogSource3 = screen11.callLogSource;
        // historyLabel needs callAccount, which initializeScreenGraph assigns, together with
        // callHistory, accountHistory, accountType and callLogSource; historyModel wraps it for
        // stateHolder.
        this.historyLabel = new BidiWrappedLabelResolver(executor233, monitor234, contextSource22, callAccount, callHistory, accountHistory, accountType, callLogSource3);
        BindingProvider executor235 = executorProvider();
        BindingProvider monitor236 = monitorProvider();
        tyk contextSource23 = callComponent.screenComponent.contextSource;
        tyk historyLabel = this.historyLabel;
        this.historyModel = new LabelTextMapper(executor235, monitor236, contextSource23, historyLabel);
        // factoryScope enters the graph here as scopeIdSource, so stateHolder sees the same number
        // that getGraphId returns.
        this.scopeIdProvider = InstanceProvider.b(factoryScope);
        this.scopeIdSource = Producers.b(this.scopeIdProvider);
        BindingProvider executor237 = executorProvider();
        BindingProvider monitor238 = monitorProvider();
        tyk callInfo104 = this.callInfo;
        this.callerTitle = new CallInfoPrimaryCheck(executor237, monitor238, callInfo104);
        BindingProvider executor239 = executorProvider();
        BindingProvider monitor240 = monitorProvider();
        tyk callActive10 = this.callActive;
        tyk callTime105 = this.callTime;
        this.networkTime = new NetworkTimeProducer(executor239, monitor240, callActive10, callTime105);
        BindingProvider executor241 = executorProvider();
        BindingProvider monitor242 = monitorProvider();
        tyk networkTime = this.networkTime;
        tyk accountHandle1 = this.accountHandle;
        tyk stateFlags1 = this.stateFlags;
        tyk conferenceState2 = this.conferenceState;
        CallScreenComponent screen12 = callComponent.screenComponent;
        tyk networkListSource = screen12.networkListSource;
        tyk content6 = this.content;
        BindingProvider provider243 = screen12.networkSetProvider();
        BindingProvider provider244 = callComponent.screenComponent.callingNetworkProvider();
        // callingNetwork joins networkTime, accountHandle, stateFlags, conferenceState,
        // networkListSource and content with two screen providers, networkSetProvider() and
        // callingNetworkProvider().
        this.callingNetwork = new NetworkDisplayProducer(executor241, monitor242, networkTime, accountHandle1, stateFlags1, conferenceState2, networkListSource, content6, provider243, provider244);
        // One c call, hence (1, 0). callingNetworks then goes through ActionSetMerger with
        // enablementSource and then CallsByIdProducer before stateHolder takes it as
        // callingNetworkModel.
        SetProducerBuilder callingNetworkBuilder = SetProducer.f(1, 0);
        callingNetworkBuilder.c(this.callingNetwork);
        this.callingNetworks = callingNetworkBuilder.a();
        BindingProvider executor245 = executorProvider();
        BindingProvider monitor246 = monitorProvider();
        tyk callingNetworks = this.callingNetworks;
        tyk enablementSource4 = callComponent.screenComponent.enablementSource;
        this.callingNetworkList = new ActionSetMerger(executor245, monitor246, callingNetworks, enablementSource4);
        BindingProvider executor247 = executorProvider();
        BindingProvider monitor248 = monitorProvider();
        tyk callingNetworkList = this.callingNetworkList;
        this.callingNetworkModel = new CallsByIdProducer(executor247, monitor248, callingNetworkList);
        BindingProvider executor249 = executorProvider();
        BindingProvider monitor250 = monitorProvider();
        tyk flagsInput106 = callComponent.flagsInput;
        tyk headerModel = this.headerModel;
        tyk screenModel = this.screenModel;
        tyk announcementModel = this.announcementModel;
        tyk detailsModel = this.detailsModel;
        tyk summaryModel = this.summaryModel;
        tyk historyModel = this.historyModel;
        tyk scopeIdSource = this.scopeIdSource;
        tyk callerTitle = this.callerTitle;
        tyk callingNetworkModel = this.callingNetworkModel;
        // stateHolder joins flagsInput with the header, screen, announcement, details, summary,
        // history and calling-network models, scopeIdSource and callerTitle. Its entry answers
        // getCallFuture.
        this.stateHolder = new ConfigBuilderTransform(executor249, monitor250, flagsInput106, headerModel, screenModel, announcementModel, detailsModel, summaryModel, historyModel, scopeIdSource, callerTitle, callingNetworkModel);
        this.stateHolderEntry = Producers.d(this.stateHolder, this);
        BindingProvider executor251 = executorProvider();
        BindingProvider monitor252 = monitorProvider();
        tyk flagsInput107 = callComponent.flagsInput;
        // gridEnabled reads only flagsInput, and gridVisibility adds contextSource; gridHeader
        // joins gridVisibility with headerState and flagsInput.
        this.gridEnabled = new RevelioSummaryProducer(executor251, monitor252, flagsInput107);
        BindingProvider executor253 = executorProvider();
        BindingProvider monitor254 = monitorProvider();
        tyk contextSource24 = callComponent.screenComponent.contextSource;
        tyk gridEnabled = this.gridEnabled;
        this.gridVisibility = new RevelioSummaryTextProducer(executor253, monitor254, contextSource24, gridEnabled);
        BindingProvider executor255 = executorProvider();
        BindingProvider monitor256 = monitorProvider();
        tyk contextSource25 = callComponent.screenComponent.contextSource;
        tyk flagsInput108 = callComponent.flagsInput;
        tyk headerState = this.headerState;
        tyk gridVisibility = this.gridVisibility;
        this.gridHeader = new RevelioSummaryCenterModelProducer(executor255, monitor256, contextSource25, flagsInput108, headerState, gridVisibility);
        Producers.d(this.gridHeader, this);
        this.stateSourcesEntry = Producers.d(this.stateSources, this);
    }

    // Lazily creates and caches the switching provider handed to every producer as its first argument.
    private final BindingProvider executorProvider() {
        BindingProvider provider = this.executorProviderCache;
        if (provider == null) {
            provider = new GraphSwitchingProvider(this, 0);
            this.executorProviderCache = provider;
        }
        return provider;
    }

    // Lazily creates and caches the switching provider handed to every producer as its second argument.
    private final BindingProvider monitorProvider() {
        BindingProvider provider = this.monitorProviderCache;
        if (provider == null) {
            provider = new GraphSwitchingProvider(this, 1);
            this.monitorProviderCache = provider;
        }
        return provider;
    }

    @Override
    public final ListenableFuture loadPrimary() {
        // The only loader not backed by an entry. It calls callComponent.primaryResult() on every
        // invocation and passes the result through Futures.immediateFuture.
        return Futures.immediateFuture(this.callComponent.primaryResult());
    }

    /**
     * Returns the future of secondaryLoad, the FormattedNumberProducer over callSnapshot and
     * startOptions.
     */
    @Override
    public final ListenableFuture loadSecondary() {
        return this.secondaryEntry.d();
    }

    /**
     * Returns the future of tertiaryLoad, built from verificationSource, verifiedCall and
     * verificationContext.
     */
    @Override
    public final ListenableFuture loadTertiary() {
        return this.tertiaryEntry.d();
    }

    /**
     * Returns the future of quaternaryLoad, the fourteen-input VerificationRequestProducer at the
     * end of the verification chain.
     */
    @Override
    public final ListenableFuture loadQuaternary() {
        return this.quaternaryEntry.d();
    }

    /**
     * Returns the future of quinaryLoad, the PushResponseProducer over lookupSource,
     * lookupOptionsSource, secondaryLoad and content.
     */
    @Override
    public final ListenableFuture loadQuinary() {
        return this.quinaryEntry.d();
    }

    /**
     * Returns a future over content, the CallCreationTimeMapper; getCallCreationTime reaches the
     * same producer through the separate contentEntry.
     */
    @Override
    public final ListenableFuture loadSenary() {
        return this.senaryEntry.d();
    }

    /**
     * The entry is stored as phoneAccountHandleEntry but wraps the AnnouncementProducer over
     * displayName, displayFlags and displayDetails.
     */
    @Override
    public final ListenableFuture getAnnouncement() {
        return this.phoneAccountHandleEntry.d();
    }

    /**
     * startConfigEntry wraps the PhoneAccountHandleProducer over callInput, so this returns that
     * producer's future.
     */
    @Override
    public final ListenableFuture getPhoneAccountHandle() {
        return this.startConfigEntry.d();
    }

    /**
     * callCreationTimeEntry wraps the StartConfigProducer over callContext, callSnapshot and
     * content.
     */
    @Override
    public final ListenableFuture getStartConfig() {
        return this.callCreationTimeEntry.d();
    }

    /**
     * contentEntry wraps content, the CallCreationTimeMapper over callInput; loadSenary returns a
     * future from a separate entry over the same producer.
     */
    @Override
    public final ListenableFuture getCallCreationTime() {
        return this.contentEntry.d();
    }

    /**
     * primaryStateEntry wraps the ScreenLookupProducer over flagsInput and stateSources.
     */
    @Override
    public final ListenableFuture getContentFuture() {
        return this.primaryStateEntry.d();
    }

    /**
     * secondaryStateEntry is created inside initializeScreenGraph and wraps the
     * PriorityModelSelector over secondaryOptions, sections, messageState and footerItemList.
     */
    @Override
    public final ListenableFuture getPrimaryState() {
        return this.secondaryStateEntry.d();
    }

    /**
     * callFutureEntry, also created in initializeScreenGraph, wraps the HasCallOfTypeProducer over
     * footerItemList.
     */
    @Override
    public final ListenableFuture getSecondaryState() {
        return this.callFutureEntry.d();
    }

    /**
     * stateHolderEntry wraps the ConfigBuilderTransform that joins the models listed for
     * stateHolder with flagsInput, scopeIdSource and callerTitle.
     */
    @Override
    public final ListenableFuture getCallFuture() {
        return this.stateHolderEntry.d();
    }

    /**
     * announcementEntry wraps announcement, the eight-input CallLabelProducer3.
     */
    @Override
    public final ListenableFuture getDisplayName() {
        // The caller's name as the call screen labels it, in entry order before getAnnouncement.
        return this.announcementEntry.d();
    }

    /**
     * Returns the TimerState stored on callComponent rather than in this graph, creating it on
     * first use. Once the field no longer holds an UninitializedSentinel, the instanceof test
     * fails and the lock is skipped.
     */
    @Override
    public final TimerState getStateHolder() {
        CallComponent component = this.callComponent;
        Object state = component.timerState;
        // Double-checked creation of the shared instance kept on the call component.
        if (state instanceof UninitializedSentinel) {
            // The lock is the sentinel object itself, so callers that read the same sentinel
            // contend on one monitor. The second instanceof test keeps a caller that waited from
            // creating another TimerState after the field was replaced.
            synchronized (state) {
                Object current = component.timerState;
                if (current instanceof UninitializedSentinel) {
                    current = new TimerState();
                    // LazyHolder.set receives the sentinel still stored in the field together with
                    // the new instance; because it runs before the field is overwritten, its first
                    // argument is the old sentinel.
                    LazyHolder.set(component.timerState, current);
                    component.timerState = current;
                }
                // current is returned either way: the instance created just now, or the one
                // another caller stored while this one waited.
                state = current;
            }
        }
        return (TimerState) state;
    }

    /**
     * Unboxes factoryScope, so a graph built with a null scope throws NullPointerException here.
     */
    @Override
    public final int getGraphId() {
        return this.factoryScope;
    }

    /**
     * stateSourcesEntry wraps the ScreenMinProducer over stateList and is the last entry the
     * constructor creates.
     */
    @Override
    public final ListenableFuture getStateSources() {
        return this.stateSourcesEntry.d();
    }

    /**
     * Builds the screen-side nodes: the action and button producers and their set, the header,
     * status, verification and detail rows, the notification model with its footer, and the grid
     * and layout nodes. The constructor calls it after actionOptions is assigned. It creates
     * secondaryStateEntry and callFutureEntry, and several fields it assigns are read by the
     * constructor after it returns.
     */
    private final void initializeScreenGraph() {
        BindingProvider executor1 = executorProvider();
        BindingProvider monitor2 = monitorProvider();
        CallScreenComponent screen1 = this.callComponent.screenComponent;
        int scope = CallScreenComponent.SCOPE;
        tyk screenSource = screen1.screenSource;
        // screenInfo reads only the screen's screenSource; screenAction, the first of the thirteen
        // action members, consumes it.
        this.screenInfo = new PhoneAccountCapabilityTransform(executor1, monitor2, screenSource);
        BindingProvider executor3 = executorProvider();
        BindingProvider monitor4 = monitorProvider();
        CallScreenComponent screen2 = this.callComponent.screenComponent;
        tyk contextSource = screen2.contextSource;
        // itemProvider() is called again for each of screenAction, holdAction, muteAction,
        // keypadAction, speakerAction and moreAction, so each receives whatever that call returns
        // at that moment.
        BindingProvider provider5 = screen2.itemProvider();
        tyk gridItems = this.gridItems;
        tyk callLayout = this.callLayout;
        tyk actionOptions = this.actionOptions;
        tyk screenInfo = this.screenInfo;
        tyk callActive = this.callActive;
        this.screenAction = new ScreenActionProducer(executor3, monitor4, contextSource, provider5, gridItems, callLayout, actionOptions, screenInfo, callActive);
        BindingProvider executor6 = executorProvider();
        BindingProvider monitor7 = monitorProvider();
        CallScreenComponent screen3 = this.callComponent.screenComponent;
        tyk contextSource1 = screen3.contextSource;
        BindingProvider provider8 = screen3.itemProvider();
        tyk gridItems1 = this.gridItems;
        tyk callLayout1 = this.callLayout;
        tyk callActive1 = this.callActive;
        // holdAction, muteAction, keypadAction and speakerAction follow screenAction's pattern of
        // contextSource, itemProvider and gridItems. holdAction and speakerAction also take
        // callLayout; muteAction and keypadAction do not.
        this.holdAction = new AnswerButtonProducer(executor6, monitor7, contextSource1, provider8, gridItems1, callLayout1, callActive1);
        BindingProvider executor9 = executorProvider();
        BindingProvider monitor10 = monitorProvider();
        CallScreenComponent screen4 = this.callComponent.screenComponent;
        tyk contextSource2 = screen4.contextSource;
        BindingProvider provider11 = screen4.itemProvider();
        tyk gridItems2 = this.gridItems;
        tyk callActive2 = this.callActive;
        this.muteAction = new RejectButtonProducer(executor9, monitor10, contextSource2, provider11, gridItems2, callActive2);
        BindingProvider executor12 = executorProvider();
        BindingProvider monitor13 = monitorProvider();
        CallScreenComponent screen5 = this.callComponent.screenComponent;
        tyk contextSource3 = screen5.contextSource;
        BindingProvider provider14 = screen5.itemProvider();
        tyk gridItems3 = this.gridItems;
        tyk callActive3 = this.callActive;
        this.keypadAction = new DisconnectButtonProducer(executor12, monitor13, contextSource3, provider14, gridItems3, callActive3);
        BindingProvider executor15 = executorProvider();
        BindingProvider monitor16 = monitorProvider();
        CallScreenComponent screen6 = this.callComponent.screenComponent;
        tyk contextSource4 = screen6.contextSource;
        BindingProvider provider17 = screen6.itemProvider();
        tyk gridItems4 = this.gridItems;
        tyk callLayout2 = this.callLayout;
        tyk callActive4 = this.callActive;
        this.speakerAction = new AnswerVideoButtonProducer(executor15, monitor16, contextSource4, provider17, gridItems4, callLayout2, callActive4);
        BindingProvider executor18 = executorProvider();
        BindingProvider monitor19 = monitorProvider();
        CallComponent component = this.callComponent;
        tyk flagsInput1 = component.flagsInput;
        tyk buttonSource = component.screenComponent.buttonSource;
        // buttonAction reads flagsInput and buttonSource. It is the single c member of
        // buttonActions, which SetFilterTransform merges with enablementSource before moreAction
        // takes the result.
        this.buttonAction = new SpeakerButtonInhibitorProducer(executor18, monitor19, flagsInput1, buttonSource);
        SetProducerBuilder buttonActionBuilder = SetProducer.f(1, 0);
        buttonActionBuilder.c(this.buttonAction);
        this.buttonActions = buttonActionBuilder.a();
        BindingProvider executor20 = executorProvider();
        BindingProvider monitor21 = monitorProvider();
        tyk buttonActions = this.buttonActions;
        tyk enablementSource = this.callComponent.screenComponent.enablementSource;
        this.buttonActionList = new SetFilterTransform(executor20, monitor21, buttonActions, enablementSource);
        BindingProvider executor22 = executorProvider();
        BindingProvider monitor23 = monitorProvider();
        CallScreenComponent screen7 = this.callComponent.screenComponent;
        tyk contextSource5 = screen7.contextSource;
        BindingProvider provider24 = screen7.itemProvider();
        tyk layoutSource = this.callComponent.screenComponent.layoutSource;
        tyk callActive5 = this.callActive;
        tyk buttonActionList = this.buttonActionList;
        // Unlike the other buttons, moreAction takes the screen's layoutSource and
        // buttonActionList instead of gridItems.
        this.moreAction = new SpeakerButtonProducer(executor22, monitor23, contextSource5, provider24, layoutSource, callActive5, buttonActionList);
        BindingProvider executor25 = executorProvider();
        BindingProvider monitor26 = monitorProvider();
        CallComponent component1 = this.callComponent;
        CallScreenComponent screen8 = component1.screenComponent;
        tyk contextSource6 = screen8.contextSource;
        tyk flagsInput2 = component1.flagsInput;
        tyk actionSource = screen8.actionSource;
        tyk actionOptionsSource = screen8.actionOptionsSource;
        tyk callActive6 = this.callActive;
        tyk callLayout3 = this.callLayout;
        tyk buttonSource1 = screen8.buttonSource;
        // extraAction joins contextSource, flagsInput, actionSource, actionOptionsSource,
        // callActive, callLayout and buttonSource.
        this.extraAction = new CallScreenNotificationProducer(executor25, monitor26, contextSource6, flagsInput2, actionSource, actionOptionsSource, callActive6, callLayout3, buttonSource1);
        BindingProvider executor27 = executorProvider();
        BindingProvider monitor28 = monitorProvider();
        CallComponent component2 = this.callComponent;
        tyk callInput3 = component2.callInput;
        tyk accountInput4 = component2.accountInput;
        // callAccount reads callInput and accountInput. recordState reads it here, and
        // historyLabel reads it in the constructor after this method returns.
        this.callAccount = new CallAccountProducer(executor27, monitor28, callInput3, accountInput4);
        BindingProvider executor29 = executorProvider();
        BindingProvider monitor30 = monitorProvider();
        CallScreenComponent screen9 = this.callComponent.screenComponent;
        tyk recordingSource = screen9.recordingSource;
        tyk contextSource7 = screen9.contextSource;
        tyk callDetails = this.callDetails;
        tyk callAccount = this.callAccount;
        tyk callerStatus5 = this.callerStatus;
        tyk videoState = this.videoState;
        // recordState, recordAction and transcriptAction form a chain. Only transcriptAction
        // enters the action set, so recordState and recordAction reach it only through
        // transcriptAction.
        this.recordState = new OverlayNotificationEligibility(executor29, monitor30, recordingSource, contextSource7, callDetails, callAccount, callerStatus5, videoState);
        BindingProvider executor31 = executorProvider();
        BindingProvider monitor32 = monitorProvider();
        tyk contextSource8 = this.callComponent.screenComponent.contextSource;
        tyk recordState = this.recordState;
        tyk gridItems5 = this.gridItems;
        tyk callLayout4 = this.callLayout;
        tyk callActive7 = this.callActive;
        this.recordAction = new IncomingGamingModeNotification(executor31, monitor32, contextSource8, recordState, gridItems5, callLayout4, callActive7);
        BindingProvider executor33 = executorProvider();
        BindingProvider monitor34 = monitorProvider();
        tyk transcriptSource = this.callComponent.screenComponent.transcriptSource;
        tyk recordAction = this.recordAction;
        this.transcriptAction = new GamingModeEnabledDependency(executor33, monitor34, transcriptSource, recordAction);
        BindingProvider executor35 = executorProvider();
        BindingProvider monitor36 = monitorProvider();
        CallComponent component3 = this.callComponent;
        tyk flagsInput6 = component3.flagsInput;
        tyk gridSource = component3.screenComponent.gridSource;
        // gridConfig pairs flagsInput with gridSource and is shared by gridAction, gridShortcut
        // and gridOption, each of which also takes timeProvider().
        this.gridConfig = new RevelioNotificationShownProducer(executor35, monitor36, flagsInput6, gridSource);
        BindingProvider executor37 = executorProvider();
        BindingProvider monitor38 = monitorProvider();
        CallScreenComponent screen10 = this.callComponent.screenComponent;
        tyk contextSource9 = screen10.contextSource;
        BindingProvider provider39 = screen10.timeProvider();
        BindingProvider provider40 = this.callComponent.screenComponent.optionsProvider();
        tyk gridConfig = this.gridConfig;
        this.gridAction = new RevelioCallerIdFlagProducer(executor37, monitor38, contextSource9, provider39, provider40, gridConfig);
        BindingProvider executor41 = executorProvider();
        BindingProvider monitor42 = monitorProvider();
        CallScreenComponent screen11 = this.callComponent.screenComponent;
        tyk contextSource10 = screen11.contextSource;
        BindingProvider provider43 = screen11.timeProvider();
        tyk gridConfig1 = this.gridConfig;
        this.gridShortcut = new RevelioContextFlagProducer(executor41, monitor42, contextSource10, provider43, gridConfig1);
        BindingProvider executor44 = executorProvider();
        BindingProvider monitor45 = monitorProvider();
        CallComponent component4 = this.callComponent;
        tyk contextSource11 = component4.screenComponent.contextSource;
        tyk flagsInput7 = component4.flagsInput;
        this.gridFlags = new GridFlagsProducer(executor44, monitor45, contextSource11, flagsInput7);
        BindingProvider executor46 = executorProvider();
        BindingProvider monitor47 = monitorProvider();
        CallScreenComponent screen12 = this.callComponent.screenComponent;
        tyk contextSource12 = screen12.contextSource;
        BindingProvider provider48 = screen12.timeProvider();
        tyk gridConfig2 = this.gridConfig;
        tyk gridFlags = this.gridFlags;
        // gridOption alone also reads gridFlags, built just above from contextSource and
        // flagsInput.
        this.gridOption = new RevelioContextFlagTextProducer(executor46, monitor47, contextSource12, provider48, gridConfig2, gridFlags);
        BindingProvider executor49 = executorProvider();
        BindingProvider monitor50 = monitorProvider();
        tyk contextSource13 = this.callComponent.screenComponent.contextSource;
        tyk gridItems6 = this.gridItems;
        // addCallAction and mergeAction read only contextSource and gridItems.
        this.addCallAction = new AcceptUpgradeActionProducer(executor49, monitor50, contextSource13, gridItems6);
        BindingProvider executor51 = executorProvider();
        BindingProvider monitor52 = monitorProvider();
        tyk contextSource14 = this.callComponent.screenComponent.contextSource;
        tyk gridItems7 = this.gridItems;
        this.mergeAction = new DeclineUpgradeActionProducer(executor51, monitor52, contextSource14, gridItems7);
        // Thirteen c calls follow, matching the 13: screenAction through mergeAction, with
        // transcriptAction standing in for the record chain.
        SetProducerBuilder screenActionBuilder = SetProducer.f(13, 0);
        screenActionBuilder.c(this.screenAction);
        screenActionBuilder.c(this.holdAction);
        screenActionBuilder.c(this.muteAction);
        screenActionBuilder.c(this.keypadAction);
        screenActionBuilder.c(this.speakerAction);
        screenActionBuilder.c(this.moreAction);
        screenActionBuilder.c(this.extraAction);
        screenActionBuilder.c(this.transcriptAction);
        screenActionBuilder.c(this.gridAction);
        screenActionBuilder.c(this.gridShortcut);
        screenActionBuilder.c(this.gridOption);
        screenActionBuilder.c(this.addCallAction);
        screenActionBuilder.c(this.mergeAction);
        this.screenActions = screenActionBuilder.a();
        BindingProvider executor53 = executorProvider();
        BindingProvider monitor54 = monitorProvider();
        tyk screenActions = this.screenActions;
        tyk enablementSource1 = this.callComponent.screenComponent.enablementSource;
        // screenActionList merges the thirteen actions with enablementSource, and actionRow
        // applies ItemSortTransform to the merged set. sections takes actionRow as its first
        // model.
        this.screenActionList = new ProducerSetMerger(executor53, monitor54, screenActions, enablementSource1);
        BindingProvider executor55 = executorProvider();
        BindingProvider monitor56 = monitorProvider();
        tyk screenActionList = this.screenActionList;
        this.actionRow = new ItemSortTransform(executor55, monitor56, screenActionList);
        BindingProvider executor57 = executorProvider();
        BindingProvider monitor58 = monitorProvider();
        CallScreenComponent screen13 = this.callComponent.screenComponent;
        tyk verificationSource = screen13.verificationSource;
        tyk verificationState8 = this.verificationState;
        tyk enablementSource2 = screen13.enablementSource;
        // verificationAction goes into a one-member set, which CombinedSetSource merges with
        // enablementSource; headerSection reads the result.
        this.verificationAction = new CallIconFutureProducer(executor57, monitor58, verificationSource, verificationState8, enablementSource2);
        SetProducerBuilder verificationActionBuilder = SetProducer.f(1, 0);
        verificationActionBuilder.c(this.verificationAction);
        this.verificationActions = verificationActionBuilder.a();
        BindingProvider executor59 = executorProvider();
        BindingProvider monitor60 = monitorProvider();
        tyk verificationActions = this.verificationActions;
        tyk enablementSource3 = this.callComponent.screenComponent.enablementSource;
        this.verificationActionList = new CombinedSetSource(executor59, monitor60, verificationActions, enablementSource3);
        BindingProvider executor61 = executorProvider();
        BindingProvider monitor62 = monitorProvider();
        tyk callInfo9 = this.callInfo;
        this.callerName = new CallFlagProducer(executor61, monitor62, callInfo9);
        BindingProvider executor63 = executorProvider();
        BindingProvider monitor64 = monitorProvider();
        tyk labelGroup = this.labelGroup;
        tyk labelText10 = this.labelText;
        tyk callType11 = this.callType;
        tyk historyInput12 = this.callComponent.historyInput;
        // labelDisplay joins labelGroup, labelText, callType and historyInput. primaryText
        // combines it with callProperties and is read by headerState here and by nameModel,
        // titleModel, callerModel and detailsModel in the constructor.
        this.labelDisplay = new NameLookupResolver(executor63, monitor64, labelGroup, labelText10, callType11, historyInput12);
        BindingProvider executor65 = executorProvider();
        BindingProvider monitor66 = monitorProvider();
        tyk labelDisplay = this.labelDisplay;
        tyk callProperties13 = this.callProperties;
        this.primaryText = new AndNotFlagProducer(executor65, monitor66, labelDisplay, callProperties13);
        BindingProvider executor67 = executorProvider();
        BindingProvider monitor68 = monitorProvider();
        tyk callTime14 = this.callTime;
        this.timeFormat = new ChildAddressMapper(executor67, monitor68, callTime14);
        BindingProvider executor69 = executorProvider();
        BindingProvider monitor70 = monitorProvider();
        tyk callTime15 = this.callTime;
        // timeFormat and durationFormat both derive from callTime, and both feed secondaryText.
        // timeFormat also goes to detailsSection, and durationFormat goes to detailsModel.
        this.durationFormat = new LastForwardedNumberProducer(executor69, monitor70, callTime15);
        BindingProvider executor71 = executorProvider();
        BindingProvider monitor72 = monitorProvider();
        tyk contextSource16 = this.callComponent.screenComponent.contextSource;
        tyk labelText16 = this.labelText;
        tyk timeFormat = this.timeFormat;
        tyk durationFormat = this.durationFormat;
        tyk callProperties17 = this.callProperties;
        // secondaryText is read by headerState here and by titleModel, bodyModel and callerModel
        // in the constructor.
        this.secondaryText = new BidiWrappedTextProducer(executor71, monitor72, contextSource16, labelText16, timeFormat, durationFormat, callProperties17);
        BindingProvider executor73 = executorProvider();
        BindingProvider monitor74 = monitorProvider();
        tyk callStateSummary18 = this.callStateSummary;
        tyk callInfo19 = this.callInfo;
        tyk badgeLabel = this.badgeLabel;
        this.badgeText = new DisplayNameResolver(executor73, monitor74, callStateSummary18, callInfo19, badgeLabel);
        BindingProvider executor75 = executorProvider();
        BindingProvider monitor76 = monitorProvider();
        tyk callInfo20 = this.callInfo;
        this.callerDescription = new PhoneNumberProducer(executor75, monitor76, callInfo20);
        BindingProvider executor77 = executorProvider();
        BindingProvider monitor78 = monitorProvider();
        tyk callerName = this.callerName;
        tyk numberDisplay21 = this.numberDisplay;
        tyk callSummary22 = this.callSummary;
        tyk callProperties23 = this.callProperties;
        tyk callCapabilities = this.callCapabilities;
        tyk callStateSummary24 = this.callStateSummary;
        tyk primaryText = this.primaryText;
        tyk secondaryText = this.secondaryText;
        tyk announcement = this.announcement;
        tyk badgeText = this.badgeText;
        tyk callerDescription = this.callerDescription;
        // headerState joins eleven inputs, from callerName and numberDisplay through announcement,
        // badgeText and callerDescription. headerRow and headerModel read it, as does gridHeader
        // in the constructor.
        this.headerState = new CallDetailsBuilderProducer(executor77, monitor78, callerName, numberDisplay21, callSummary22, callProperties23, callCapabilities, callStateSummary24, primaryText, secondaryText, announcement, badgeText, callerDescription);
        BindingProvider executor79 = executorProvider();
        BindingProvider monitor80 = monitorProvider();
        CallScreenComponent screen14 = this.callComponent.screenComponent;
        tyk contextSource17 = screen14.contextSource;
        tyk timerSource = screen14.timerSource;
        tyk headerState = this.headerState;
        this.headerRow = new LargeIconProducer(executor79, monitor80, contextSource17, timerSource, headerState);
        BindingProvider executor81 = executorProvider();
        BindingProvider monitor82 = monitorProvider();
        tyk verificationActionList = this.verificationActionList;
        tyk headerRow = this.headerRow;
        // headerSection takes verificationActionList and headerRow.
        this.headerSection = new MinModelIconSelector(executor81, monitor82, verificationActionList, headerRow);
        BindingProvider executor83 = executorProvider();
        BindingProvider monitor84 = monitorProvider();
        tyk callInput25 = this.callComponent.callInput;
        tyk callActive8 = this.callActive;
        // conferenceState is read by statusSection here, and by stateFlags, detailsModel and
        // callingNetwork in the constructor.
        this.conferenceState = new ActiveCallPropertyProducer(executor83, monitor84, callInput25, callActive8);
        BindingProvider executor85 = executorProvider();
        BindingProvider monitor86 = monitorProvider();
        tyk callInput26 = this.callComponent.callInput;
        // callStatus is read by statusSection, detailsRow, summaryRow, layoutModel and statusModel
        // here, and by stateModel, screenModel, networkOption and networkLabelText in the
        // constructor.
        this.callStatus = new CallStatusProducer(executor85, monitor86, callInput26);
        BindingProvider executor87 = executorProvider();
        BindingProvider monitor88 = monitorProvider();
        tyk callInput27 = this.callComponent.callInput;
        this.callExtras = new CallExtrasProducer(executor87, monitor88, callInput27);
        BindingProvider executor89 = executorProvider();
        BindingProvider monitor90 = monitorProvider();
        tyk stateSource = this.callComponent.screenComponent.stateSource;
        this.stateOptions = new ScreenEligibilityProducer(executor89, monitor90, stateSource);
        BindingProvider executor91 = executorProvider();
        BindingProvider monitor92 = monitorProvider();
        tyk accountInput28 = this.callComponent.accountInput;
        tyk startConfig = this.startConfig;
        // Unlike the other account nodes, accountHandle takes accountInput before startConfig.
        // accountRow reads it, and so do networkOption and callingNetwork in the constructor.
        this.accountHandle = new CallerNameCacheLookup(executor91, monitor92, accountInput28, startConfig);
        BindingProvider executor93 = executorProvider();
        BindingProvider monitor94 = monitorProvider();
        tyk accountHandle = this.accountHandle;
        this.accountRow = new WifiIconFlagProvider(executor93, monitor94, accountHandle);
        BindingProvider executor95 = executorProvider();
        BindingProvider monitor96 = monitorProvider();
        tyk gridItems8 = this.gridItems;
        tyk callActive9 = this.callActive;
        tyk callLayout5 = this.callLayout;
        tyk conferenceState = this.conferenceState;
        tyk callStatus = this.callStatus;
        tyk callExtras = this.callExtras;
        tyk stateOptions = this.stateOptions;
        tyk accountRow = this.accountRow;
        // statusSection joins gridItems, callActive, callLayout, conferenceState, callStatus,
        // callExtras, stateOptions and accountRow.
        this.statusSection = new StatusIconSelector(executor95, monitor96, gridItems8, callActive9, callLayout5, conferenceState, callStatus, callExtras, stateOptions, accountRow);
        BindingProvider executor97 = executorProvider();
        BindingProvider monitor98 = monitorProvider();
        tyk announcement1 = this.announcement;
        // announcementRow wraps announcement, and both verificationRow and contactCard read it.
        this.announcementRow = new OptionalTextProducer(executor97, monitor98, announcement1);
        BindingProvider executor99 = executorProvider();
        BindingProvider monitor100 = monitorProvider();
        tyk verificationState29 = this.verificationState;
        tyk announcementRow = this.announcementRow;
        this.verificationRow = new CallLabelProducer(executor99, monitor100, verificationState29, announcementRow);
        // Inline lazy cache with id 4, the only place messageProviderCache is filled.
        // messageContext is built from it and read by messageState and gridFooterItem.
        BindingProvider messageProvider = this.messageProviderCache;
        if (messageProvider == null) {
            messageProvider = new GraphSwitchingProvider(this, 4);
            this.messageProviderCache = messageProvider;
        }
        this.messageContext = Producers.b(messageProvider);
        BindingProvider executor101 = executorProvider();
        BindingProvider monitor102 = monitorProvider();
        tyk gridItems9 = this.gridItems;
        tyk callActive10 = this.callActive;
        tyk messageContext = this.messageContext;
        CallScreenComponent screen15 = this.callComponent.screenComponent;
        tyk menuSource = screen15.menuSource;
        tyk telephonySource = screen15.telephonySource;
        // messageState is read by seven nodes: verificationDetails, messageSection, noteSection,
        // messageList, messageRow, replySection and secondaryState.
        this.messageState = new NotificationStateProducer(executor101, monitor102, gridItems9, callActive10, messageContext, menuSource, telephonySource);
        BindingProvider executor103 = executorProvider();
        BindingProvider monitor104 = monitorProvider();
        tyk accountInfo30 = this.accountInfo;
        tyk callTime31 = this.callTime;
        this.elapsedTime = new CallSubjectMapper(executor103, monitor104, accountInfo30, callTime31);
        BindingProvider executor105 = executorProvider();
        BindingProvider monitor106 = monitorProvider();
        tyk callInput32 = this.callComponent.callInput;
        this.callHandle = new CallHandleProducer(executor105, monitor106, callInput32);
        BindingProvider executor107 = executorProvider();
        BindingProvider monitor108 = monitorProvider();
        tyk callInfo33 = this.callInfo;
        this.callerHandle = new MultiValueCheckProducer(executor107, monitor108, callInfo33);
        BindingProvider executor109 = executorProvider();
        BindingProvider monitor110 = monitorProvider();
        tyk callHandle = this.callHandle;
        tyk callerHandle = this.callerHandle;
        // handleInfo combines callHandle and callerHandle. detailsRow, descriptionSection and
        // statusModel read it here, and detailsModel reads it in the constructor.
        this.handleInfo = new EitherFlagProducer(executor109, monitor110, callHandle, callerHandle);
        BindingProvider executor111 = executorProvider();
        BindingProvider monitor112 = monitorProvider();
        tyk contextSource18 = this.callComponent.screenComponent.contextSource;
        tyk callActive11 = this.callActive;
        tyk callSummary34 = this.callSummary;
        tyk callStatus1 = this.callStatus;
        tyk callDetails1 = this.callDetails;
        tyk callLayout6 = this.callLayout;
        tyk gridItems10 = this.gridItems;
        tyk handleInfo = this.handleInfo;
        tyk videoState1 = this.videoState;
        // detailsRow and summaryRow take the same eight inputs in the same order; detailsRow also
        // takes handleInfo, placed before videoState.
        this.detailsRow = new ExtendedCallDetailsProducer(executor111, monitor112, contextSource18, callActive11, callSummary34, callStatus1, callDetails1, callLayout6, gridItems10, handleInfo, videoState1);
        BindingProvider executor113 = executorProvider();
        BindingProvider monitor114 = monitorProvider();
        tyk accountInfo35 = this.accountInfo;
        tyk contextSource19 = this.callComponent.screenComponent.contextSource;
        tyk callDetails2 = this.callDetails;
        this.accountDetailsRow = new PhoneAccountLabelProducer(executor113, monitor114, accountInfo35, contextSource19, callDetails2);
        BindingProvider executor115 = executorProvider();
        BindingProvider monitor116 = monitorProvider();
        tyk contextSource20 = this.callComponent.screenComponent.contextSource;
        tyk callActive12 = this.callActive;
        tyk callDirection36 = this.callDirection;
        tyk timeFormat1 = this.timeFormat;
        tyk elapsedTime = this.elapsedTime;
        tyk startConfig1 = this.startConfig;
        tyk accountLabel = this.accountLabel;
        tyk detailsRow = this.detailsRow;
        tyk accountDetailsRow = this.accountDetailsRow;
        // detailsSection joins nine inputs, including timeFormat, elapsedTime, startConfig,
        // accountLabel, detailsRow and accountDetailsRow. verificationDetails and contactCard read
        // it.
        this.detailsSection = new CallLabelProducer4(executor115, monitor116, contextSource20, callActive12, callDirection36, timeFormat1, elapsedTime, startConfig1, accountLabel, detailsRow, accountDetailsRow);
        BindingProvider executor117 = executorProvider();
        BindingProvider monitor118 = monitorProvider();
        tyk verificationState37 = this.verificationState;
        tyk shortcutSource = this.callComponent.screenComponent.shortcutSource;
        tyk messageState = this.messageState;
        tyk detailsSection = this.detailsSection;
        this.verificationDetails = new DisplayNameProducer(executor117, monitor118, verificationState37, shortcutSource, messageState, detailsSection);
        BindingProvider executor119 = executorProvider();
        BindingProvider monitor120 = monitorProvider();
        tyk contextSource21 = this.callComponent.screenComponent.contextSource;
        tyk callActive13 = this.callActive;
        tyk callSummary38 = this.callSummary;
        tyk callStatus2 = this.callStatus;
        tyk callDetails3 = this.callDetails;
        tyk callLayout7 = this.callLayout;
        tyk gridItems11 = this.gridItems;
        tyk videoState2 = this.videoState;
        this.summaryRow = new CallDetailsProducer2(executor119, monitor120, contextSource21, callActive13, callSummary38, callStatus2, callDetails3, callLayout7, gridItems11, videoState2);
        BindingProvider executor121 = executorProvider();
        BindingProvider monitor122 = monitorProvider();
        tyk verificationRow = this.verificationRow;
        tyk verificationDetails = this.verificationDetails;
        tyk summaryRow = this.summaryRow;
        // verificationSection joins verificationRow, verificationDetails and summaryRow.
        // verificationItem adds verificationSource and enablementSource, goes into a one-member
        // set, and is merged with enablementSource into verificationItemList.
        this.verificationSection = new VerifiedCallDetailsBuilder(executor121, monitor122, verificationRow, verificationDetails, summaryRow);
        BindingProvider executor123 = executorProvider();
        BindingProvider monitor124 = monitorProvider();
        CallScreenComponent screen16 = this.callComponent.screenComponent;
        tyk verificationSource1 = screen16.verificationSource;
        tyk verificationSection = this.verificationSection;
        tyk enablementSource6 = screen16.enablementSource;
        this.verificationItem = new VerifiedCallIconProducer(executor123, monitor124, verificationSource1, verificationSection, enablementSource6);
        SetProducerBuilder verificationItemBuilder = SetProducer.f(1, 0);
        verificationItemBuilder.c(this.verificationItem);
        this.verificationItems = verificationItemBuilder.a();
        BindingProvider executor125 = executorProvider();
        BindingProvider monitor126 = monitorProvider();
        tyk verificationItems = this.verificationItems;
        tyk enablementSource7 = this.callComponent.screenComponent.enablementSource;
        this.verificationItemList = new ModelSetMerger(executor125, monitor126, verificationItems, enablementSource7);
        BindingProvider executor127 = executorProvider();
        BindingProvider monitor128 = monitorProvider();
        tyk callInfo39 = this.callInfo;
        this.callerImage = new CallerImageProducer(executor127, monitor128, callInfo39);
        BindingProvider executor129 = executorProvider();
        BindingProvider monitor130 = monitorProvider();
        tyk announcementRow1 = this.announcementRow;
        tyk summaryRow1 = this.summaryRow;
        tyk detailsSection1 = this.detailsSection;
        tyk callSnapshot = this.callSnapshot;
        tyk callerImage = this.callerImage;
        BindingProvider provider131 = this.callComponent.screenComponent.feedbackProvider();
        tyk contextSource22 = this.callComponent.screenComponent.contextSource;
        // contactCard joins announcementRow, summaryRow, detailsSection, callSnapshot and
        // callerImage with feedbackProvider() and contextSource.
        this.contactCard = new CallerDisplayProducer(executor129, monitor130, announcementRow1, summaryRow1, detailsSection1, callSnapshot, callerImage, provider131, contextSource22);
        BindingProvider executor132 = executorProvider();
        BindingProvider monitor133 = monitorProvider();
        tyk verificationItemList = this.verificationItemList;
        tyk contactCard = this.contactCard;
        // contactSection takes verificationItemList and contactCard and becomes one of the section
        // models.
        this.contactSection = new MinModelSelector(executor132, monitor133, verificationItemList, contactCard);
        BindingProvider executor134 = executorProvider();
        BindingProvider monitor135 = monitorProvider();
        tyk callInput40 = this.callComponent.callInput;
        // callSubject reads callInput; subjectSection reads it here, and detailsModel reads it in
        // the constructor.
        this.callSubject = new ConnectTimeTransform(executor134, monitor135, callInput40);
        BindingProvider executor136 = executorProvider();
        BindingProvider monitor137 = monitorProvider();
        tyk callActive14 = this.callActive;
        tyk callSubject = this.callSubject;
        tyk gridItems12 = this.gridItems;
        this.subjectSection = new CallChronometerProducer(executor136, monitor137, callActive14, callSubject, gridItems12);
        BindingProvider executor138 = executorProvider();
        BindingProvider monitor139 = monitorProvider();
        tyk messageState1 = this.messageState;
        this.messageSection = new NotificationChannelProducer(executor138, monitor139, messageState1);
        BindingProvider executor140 = executorProvider();
        BindingProvider monitor141 = monitorProvider();
        tyk accountInfo41 = this.accountInfo;
        // accountIcon derives from accountInfo. noteSection and statusModel read it here, and
        // qualityModel and bodyModel read it in the constructor.
        this.accountIcon = new AccountColorProducer(executor140, monitor141, accountInfo41);
        BindingProvider executor142 = executorProvider();
        BindingProvider monitor143 = monitorProvider();
        CallScreenComponent screen17 = this.callComponent.screenComponent;
        tyk contextSource23 = screen17.contextSource;
        tyk callSummary42 = this.callSummary;
        tyk accountIcon = this.accountIcon;
        tyk notesSource = screen17.notesSource;
        tyk messageState2 = this.messageState;
        this.noteSection = new OngoingCallColorProducer(executor142, monitor143, contextSource23, callSummary42, accountIcon, notesSource, messageState2);
        BindingProvider executor144 = executorProvider();
        BindingProvider monitor145 = monitorProvider();
        tyk messageState3 = this.messageState;
        this.messageList = new CallStateCodeProducer(executor144, monitor145, messageState3);
        BindingProvider executor146 = executorProvider();
        BindingProvider monitor147 = monitorProvider();
        tyk callerDescription1 = this.callerDescription;
        tyk handleInfo1 = this.handleInfo;
        tyk callSnapshot1 = this.callSnapshot;
        this.descriptionSection = new PersonUriProducer(executor146, monitor147, callerDescription1, handleInfo1, callSnapshot1);
        BindingProvider executor148 = executorProvider();
        BindingProvider monitor149 = monitorProvider();
        tyk messageState4 = this.messageState;
        this.messageRow = new NotificationCategoryProducer(executor148, monitor149, messageState4);
        BindingProvider executor150 = executorProvider();
        BindingProvider monitor151 = monitorProvider();
        tyk contextSource24 = this.callComponent.screenComponent.contextSource;
        this.dividerRow = new ContentIntentProducer(executor150, monitor151, contextSource24);
        BindingProvider executor152 = executorProvider();
        BindingProvider monitor153 = monitorProvider();
        tyk contextSource25 = this.callComponent.screenComponent.contextSource;
        tyk messageState5 = this.messageState;
        this.replySection = new IncomingCallIntentProducer(executor152, monitor153, contextSource25, messageState5);
        BindingProvider executor154 = executorProvider();
        BindingProvider monitor155 = monitorProvider();
        tyk flagsInput43 = this.callComponent.flagsInput;
        tyk actionRow = this.actionRow;
        tyk headerSection = this.headerSection;
        tyk statusSection = this.statusSection;
        tyk contactSection = this.contactSection;
        tyk subjectSection = this.subjectSection;
        tyk messageSection = this.messageSection;
        tyk noteSection = this.noteSection;
        tyk messageList = this.messageList;
        tyk descriptionSection = this.descriptionSection;
        tyk messageRow = this.messageRow;
        tyk dividerRow = this.dividerRow;
        tyk replySection = this.replySection;
        // sections takes flagsInput and twelve section models, from actionRow through
        // replySection; secondaryState reads it.
        this.sections = new NotificationModelProducer(executor154, monitor155, flagsInput43, actionRow, headerSection, statusSection, contactSection, subjectSection, messageSection, noteSection, messageList, descriptionSection, messageRow, dividerRow, replySection);
        BindingProvider executor156 = executorProvider();
        BindingProvider monitor157 = monitorProvider();
        CallComponent component5 = this.callComponent;
        tyk flagsInput44 = component5.flagsInput;
        tyk messageSource = component5.screenComponent.messageSource;
        this.footerItem = new NotificationInhibitorProducer(executor156, monitor157, flagsInput44, messageSource);
        BindingProvider executor158 = executorProvider();
        BindingProvider monitor159 = monitorProvider();
        BindingProvider provider160 = this.callComponent.screenComponent.timeProvider();
        tyk flagsInput45 = this.callComponent.flagsInput;
        tyk messageContext1 = this.messageContext;
        this.gridFooterItem = new RevelioPhotoProducer(executor158, monitor159, provider160, flagsInput45, messageContext1);
        // Two c calls follow, footerItem and gridFooterItem, which gives the counts (2, 0).
        SetProducerBuilder footerItemBuilder = SetProducer.f(2, 0);
        footerItemBuilder.c(this.footerItem);
        footerItemBuilder.c(this.gridFooterItem);
        this.footerItems = footerItemBuilder.a();
        BindingProvider executor161 = executorProvider();
        BindingProvider monitor162 = monitorProvider();
        tyk footerItems = this.footerItems;
        tyk enablementSource8 = this.callComponent.screenComponent.enablementSource;
        this.footerItemList = new SetFilterProducer(executor161, monitor162, footerItems, enablementSource8);
        BindingProvider executor163 = executorProvider();
        BindingProvider monitor164 = monitorProvider();
        tyk secondaryOptions = this.secondaryOptions;
        tyk sections = this.sections;
        tyk messageState6 = this.messageState;
        tyk footerItemList = this.footerItemList;
        // footerItemList feeds both secondaryState and callFuture. Each gets its entry immediately
        // after assignment, for getPrimaryState and getSecondaryState.
        this.secondaryState = new PriorityModelSelector(executor163, monitor164, secondaryOptions, sections, messageState6, footerItemList);
        this.secondaryStateEntry = Producers.d(this.secondaryState, this);
        BindingProvider executor165 = executorProvider();
        BindingProvider monitor166 = monitorProvider();
        tyk footerItemList1 = this.footerItemList;
        this.callFuture = new HasCallOfTypeProducer(executor165, monitor166, footerItemList1);
        this.callFutureEntry = Producers.d(this.callFuture, this);
        BindingProvider executor167 = executorProvider();
        BindingProvider monitor168 = monitorProvider();
        tyk headerState1 = this.headerState;
        // headerModel wraps headerState, and stateHolder in the constructor is its reader.
        this.headerModel = new ProtoBuildingTransform(executor167, monitor168, headerState1);
        BindingProvider executor169 = executorProvider();
        BindingProvider monitor170 = monitorProvider();
        tyk callActive15 = this.callActive;
        tyk callDirection46 = this.callDirection;
        tyk elapsedTime1 = this.elapsedTime;
        // timerModel joins callActive, callDirection and elapsedTime; bodyModel and screenModel
        // read it.
        this.timerModel = new RingingAllowedMapper(executor169, monitor170, callActive15, callDirection46, elapsedTime1);
        BindingProvider executor171 = executorProvider();
        BindingProvider monitor172 = monitorProvider();
        tyk gridInput47 = this.callComponent.gridInput;
        // gridLayout reads gridInput, like gridState. gridColumns and gridCells derive from it,
        // and layoutInfo joins them with videoState and callLayout.
        this.gridLayout = new UpgradeRequestIdSource(executor171, monitor172, gridInput47);
        BindingProvider executor173 = executorProvider();
        BindingProvider monitor174 = monitorProvider();
        tyk gridLayout = this.gridLayout;
        this.gridColumns = new RxVideoCapabilitySource(executor173, monitor174, gridLayout);
        BindingProvider executor175 = executorProvider();
        BindingProvider monitor176 = monitorProvider();
        tyk gridLayout1 = this.gridLayout;
        this.gridCells = new TxVideoCapabilitySource(executor175, monitor176, gridLayout1);
        BindingProvider executor177 = executorProvider();
        BindingProvider monitor178 = monitorProvider();
        tyk videoState3 = this.videoState;
        tyk callLayout8 = this.callLayout;
        tyk gridColumns = this.gridColumns;
        tyk gridCells = this.gridCells;
        this.layoutInfo = new VideoUpgradeEligibilityProducer(executor177, monitor178, videoState3, callLayout8, gridColumns, gridCells);
        BindingProvider executor179 = executorProvider();
        BindingProvider monitor180 = monitorProvider();
        tyk contextSource26 = this.callComponent.screenComponent.contextSource;
        tyk callStatus3 = this.callStatus;
        tyk layoutInfo = this.layoutInfo;
        // layoutModel is assigned before statusModel reads it below, and before gridModel reads it
        // in the constructor.
        this.layoutModel = new LayoutModelProducer(executor179, monitor180, contextSource26, callStatus3, layoutInfo);
        BindingProvider executor181 = executorProvider();
        BindingProvider monitor182 = monitorProvider();
        tyk callInput48 = this.callComponent.callInput;
        // callQuality reads callInput; qualityLabel reads it here, and networkLabelText reads it
        // in the constructor.
        this.callQuality = new CallStatusHintsProducer(executor181, monitor182, callInput48);
        BindingProvider executor183 = executorProvider();
        BindingProvider monitor184 = monitorProvider();
        tyk callInput49 = this.callComponent.callInput;
        this.callEvents = new CallEventsProducer(executor183, monitor184, callInput49);
        BindingProvider executor185 = executorProvider();
        BindingProvider monitor186 = monitorProvider();
        tyk callActive16 = this.callActive;
        tyk callEvents = this.callEvents;
        // eventLabel pairs callActive with callEvents. Both qualityLabel and eventSummary take
        // eventLabel together with callEvents.
        this.eventLabel = new GatewayInfoPresentCheck(executor185, monitor186, callActive16, callEvents);
        BindingProvider executor187 = executorProvider();
        BindingProvider monitor188 = monitorProvider();
        tyk accountInfo50 = this.accountInfo;
        tyk accountLabel1 = this.accountLabel;
        this.accountEventLabel = new AccountLabelProducer(executor187, monitor188, accountInfo50, accountLabel1);
        BindingProvider executor189 = executorProvider();
        BindingProvider monitor190 = monitorProvider();
        CallScreenComponent screen18 = this.callComponent.screenComponent;
        tyk contextSource27 = screen18.contextSource;
        tyk callQuality = this.callQuality;
        tyk eventLabel = this.eventLabel;
        tyk callEvents1 = this.callEvents;
        tyk emergencySource = screen18.emergencySource;
        tyk accountEventLabel = this.accountEventLabel;
        // qualityLabel is read by statusModel here, and by qualityModel and bodyModel in the
        // constructor.
        this.qualityLabel = new ConnectionLabelProducer(executor189, monitor190, contextSource27, callQuality, eventLabel, callEvents1, emergencySource, accountEventLabel);
        BindingProvider executor191 = executorProvider();
        BindingProvider monitor192 = monitorProvider();
        tyk eventLabel1 = this.eventLabel;
        tyk callEvents2 = this.callEvents;
        this.eventSummary = new GatewayAddressProducer(executor191, monitor192, eventLabel1, callEvents2);
        BindingProvider executor193 = executorProvider();
        BindingProvider monitor194 = monitorProvider();
        tyk contextSource28 = this.callComponent.screenComponent.contextSource;
        tyk callLayout9 = this.callLayout;
        tyk layoutModel = this.layoutModel;
        tyk callStatus4 = this.callStatus;
        tyk qualityLabel = this.qualityLabel;
        tyk accountIcon1 = this.accountIcon;
        tyk callDetails4 = this.callDetails;
        tyk eventSummary = this.eventSummary;
        tyk handleInfo2 = this.handleInfo;
        // statusModel joins nine inputs, including layoutModel, qualityLabel, accountIcon,
        // eventSummary and handleInfo; bodyModel reads it.
        this.statusModel = new CallStatusTextTransform(executor193, monitor194, contextSource28, callLayout9, layoutModel, callStatus4, qualityLabel, accountIcon1, callDetails4, eventSummary, handleInfo2);
        BindingProvider executor195 = executorProvider();
        BindingProvider monitor196 = monitorProvider();
        tyk callInfo51 = this.callInfo;
        tyk locationSource = this.callComponent.screenComponent.locationSource;
        tyk callSnapshot2 = this.callSnapshot;
        tyk startOptions = this.startOptions;
        // nameLabel is the last field this method assigns; nameModel in the constructor reads it
        // right after the method returns.
        this.nameLabel = new DisplayNameProducer2(executor195, monitor196, callInfo51, locationSource, callSnapshot2, startOptions);
    }
}
