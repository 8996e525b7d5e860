package unnamed;

/** A protocol message (bitField0_, damping_, errorCount, totalBytes, networkInfo_, uptimeMs, foregroundMs, backgroundMs, cachedMs, activities, services, providers, receivers, broadcasts, jobs, cpuStats_, alarms, enumCounters, stringCounters, wakeups, wakeupsLate, pings, sleeps, frames, framesDropped, jankFrames, gpuFrames, openFiles, socketBytes, netBytes, diskReads, diskWrites, bytesSent, memoryStats_, gcCount, powerStats_, ioStats_, binderStats_, gpuStats_, thermalStats_, batteryStats_, cameraStats_, audioStats_, videoStats_, sensorStats_, networkStats_, bitField1_, locationStats_, bluetoothStats_, vsyncCount, choreographerSkips, rendererCrashes, hangs, anrs, oomKills, lmkKills, thrashes, pageFaults, majorFaults, minorFaults, swapIns, swapOuts, contextSwitches, forks, starts, stops, lastSeen). */
public final class ProcessStats extends Codec implements MessageLiteOrBuilder {
    public static final ProcessStats DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String damping_;
    public int errorCount;
    public long totalBytes;
    public ProcessNameProto networkInfo_;
    public long uptimeMs;
    public long foregroundMs;
    public long backgroundMs;
    public long cachedMs;
    public int activities;
    public int services;
    public int providers;
    public int receivers;
    public int broadcasts;
    public int jobs;
    public TimerStats cpuStats_;
    public int alarms;
    public int enumCounters;
    public int stringCounters;
    public long wakeups;
    public long wakeupsLate;
    public long pings;
    public long sleeps;
    public long frames;
    public int framesDropped;
    public int jankFrames;
    public int gpuFrames;
    public int openFiles;
    public int socketBytes;
    public int netBytes;
    public int diskReads;
    public int diskWrites;
    public int bytesSent;
    public TimerStats memoryStats_;
    public int gcCount;
    public TimerStats powerStats_;
    public TimerStats ioStats_;
    public TimerStats binderStats_;
    public TimerStats gpuStats_;
    public TimerStats thermalStats_;
    public TimerStats batteryStats_;
    public TimerStats cameraStats_;
    public TimerStats audioStats_;
    public TimerStats videoStats_;
    public TimerStats sensorStats_;
    public TimerStats networkStats_;
    public int bitField1_;
    public TimerStats locationStats_;
    public TimerStats bluetoothStats_;
    public int vsyncCount;
    public int choreographerSkips;
    public int rendererCrashes;
    public int hangs;
    public int anrs;
    public int oomKills;
    public int lmkKills;
    public int thrashes;
    public int pageFaults;
    public int majorFaults;
    public long minorFaults;
    public long swapIns;
    public long swapOuts;
    public long contextSwitches;
    public int forks;
    public int starts;
    public int stops;
    public int lastSeen;

    static {
        ProcessStats instance0 = new ProcessStats();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ProcessStats.class, instance0);
    }

    private ProcessStats() {
        damping_ = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new ProcessStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProcessStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
