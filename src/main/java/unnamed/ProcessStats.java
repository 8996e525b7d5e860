/*
 * A statistics message with many long counters, ten repeated lists and a set of TimerStats
 * sub-messages. Each setter stores its value and ORs in a has-bit, and the has-methods test those
 * bits, so presence is tracked apart from the value. The Codec base works with the message only
 * through a(int, Object), which hands out the shared default instance, fresh instances, builders
 * and a parser made once.
 */
package unnamed;

/**
 * The usage statistics of a process: times, lists of named counters, event counts and timers. Two
 * has-bit words, {@link #bitField0_} and {@link #bitField1_}, mark the scalar and timer fields that
 * are set, with the bits that HealthStatsConverter tests; each setter sets its field's bit.
 */
public final class ProcessStats extends Codec implements MessageLiteOrBuilder {
    /**
     * Set once in the static initializer and registered with Codec there, so it exists before any
     * a(6, …) call can return it.
     */
    public static final ProcessStats DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * The shown setters use the has-bits from 0x400 for framesDropped up to 0x80000000 for
     * networkStats_; no method here sets the lower bits.
     */
    public int bitField0_;
    /**
     * Carries on the has-bits: locationStats_ takes 1 and bluetoothStats_ takes 2, then the
     * counters and session fields follow, up to lastSeen at 0x100000.
     */
    public int bitField1_;
    public long uptimeMs;
    public long foregroundMs;
    public long backgroundMs;
    public long cachedMs;
    /**
     * Every list starts as the shared ProtoArrayList.EMPTY, so a new message, the default instance
     * included, has empty lists instead of null ones.
     */
    public ProtoList activities = ProtoArrayList.EMPTY;
    public ProtoList services = ProtoArrayList.EMPTY;
    public ProtoList providers = ProtoArrayList.EMPTY;
    public ProtoList receivers = ProtoArrayList.EMPTY;
    public ProtoList broadcasts = ProtoArrayList.EMPTY;
    public ProtoList jobs = ProtoArrayList.EMPTY;
    public ProtoList alarms = ProtoArrayList.EMPTY;
    public ProtoList sockets = ProtoArrayList.EMPTY;
    public ProtoList enumCounters = ProtoArrayList.EMPTY;
    public ProtoList stringCounters = ProtoArrayList.EMPTY;
    public TimerStats cpuStats_;
    public long wakeups;
    public long wakeupsLate;
    public long pings;
    public long sleeps;
    public long frames;
    public long framesDropped;
    public long jankFrames;
    public long gpuFrames;
    public long openFiles;
    public long socketBytes;
    public long netBytes;
    public long diskReads;
    public long diskWrites;
    public long bytesSent;
    public TimerStats memoryStats_;
    public long gcCount;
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
    public TimerStats locationStats_;
    public TimerStats bluetoothStats_;
    public long vsyncCount;
    public long choreographerSkips;
    public long rendererCrashes;
    public long hangs;
    public long anrs;
    public long oomKills;
    public long lmkKills;
    public long thrashes;
    public long pageFaults;
    public long majorFaults;
    public long minorFaults;
    public long swapIns;
    public long swapOuts;
    public long contextSwitches;
    public long forks;
    public TimerStats sessionStats_;
    public long starts;
    public long stops;
    public long lastSeen;

    static {
        ProcessStats instance0 = new ProcessStats();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ProcessStats.class, instance0);
    }

    /**
     * Leaves every scalar at zero, every sub-message null and both has-bit words at 0, so a fresh
     * message reports nothing as set.
     */
    private ProcessStats() {
    }

    /**
     * Scalar setters store any long, zero or negative included, and still set the bit, so a
     * has-check tells a stored zero from a field never set.
     */
    public void setFramesDropped(long value) {
        framesDropped = value;
        bitField0_ |= 0x400;
    }

    public void setJankFrames(long value) {
        jankFrames = value;
        bitField0_ |= 0x800;
    }

    public void setGpuFrames(long value) {
        gpuFrames = value;
        bitField0_ |= 0x1000;
    }

    public void setOpenFiles(long value) {
        openFiles = value;
        bitField0_ |= 0x2000;
    }

    public void setSocketBytes(long value) {
        socketBytes = value;
        bitField0_ |= 0x4000;
    }

    public void setNetBytes(long value) {
        netBytes = value;
        bitField0_ |= 0x8000;
    }

    public void setDiskReads(long value) {
        diskReads = value;
        bitField0_ |= 0x10000;
    }

    public void setDiskWrites(long value) {
        diskWrites = value;
        bitField0_ |= 0x20000;
    }

    public void setBytesSent(long value) {
        bytesSent = value;
        bitField0_ |= 0x40000;
    }

    public void setMemoryStats(TimerStats value) {
        // Throws NullPointerException on a null argument before the field or bit is touched, so a
        // failed call leaves the message as it was; the same check guards each TimerStats setter.
        value.getClass();
        memoryStats_ = value;
        bitField0_ |= 0x80000;
    }

    public void setGcCount(long value) {
        gcCount = value;
        bitField0_ |= 0x100000;
    }

    public void setPowerStats(TimerStats value) {
        value.getClass();
        powerStats_ = value;
        bitField0_ |= 0x200000;
    }

    public void setIoStats(TimerStats value) {
        value.getClass();
        ioStats_ = value;
        bitField0_ |= 0x400000;
    }

    public void setBinderStats(TimerStats value) {
        value.getClass();
        binderStats_ = value;
        bitField0_ |= 0x800000;
    }

    public void setGpuStats(TimerStats value) {
        value.getClass();
        gpuStats_ = value;
        bitField0_ |= 0x1000000;
    }

    public void setThermalStats(TimerStats value) {
        value.getClass();
        thermalStats_ = value;
        bitField0_ |= 0x2000000;
    }

    public void setBatteryStats(TimerStats value) {
        value.getClass();
        batteryStats_ = value;
        bitField0_ |= 0x4000000;
    }

    public void setCameraStats(TimerStats value) {
        value.getClass();
        cameraStats_ = value;
        bitField0_ |= 0x8000000;
    }

    public void setAudioStats(TimerStats value) {
        value.getClass();
        audioStats_ = value;
        bitField0_ |= 0x10000000;
    }

    public void setVideoStats(TimerStats value) {
        value.getClass();
        videoStats_ = value;
        bitField0_ |= 0x20000000;
    }

    public void setSensorStats(TimerStats value) {
        value.getClass();
        sensorStats_ = value;
        bitField0_ |= 0x40000000;
    }

    public void setNetworkStats(TimerStats value) {
        value.getClass();
        networkStats_ = value;
        // 0x80000000 is the int sign bit, so after this call bitField0_ is negative; a presence
        // test has to mask the bit and compare with zero, as the has-methods do, not check for a
        // value greater than zero.
        bitField0_ |= 0x80000000;
    }

    public void setLocationStats(TimerStats value) {
        value.getClass();
        locationStats_ = value;
        // bitField0_ has no bits left, so this field's has-bit starts again at 1 in the second
        // word.
        bitField1_ |= 1;
    }

    public void setBluetoothStats(TimerStats value) {
        value.getClass();
        bluetoothStats_ = value;
        bitField1_ |= 2;
    }

    public void setVsyncCount(long value) {
        vsyncCount = value;
        bitField1_ |= 4;
    }

    public void setChoreographerSkips(long value) {
        choreographerSkips = value;
        bitField1_ |= 8;
    }

    public void setRendererCrashes(long value) {
        rendererCrashes = value;
        bitField1_ |= 0x10;
    }

    public void setHangs(long value) {
        hangs = value;
        bitField1_ |= 0x20;
    }

    public void setAnrs(long value) {
        anrs = value;
        bitField1_ |= 0x40;
    }

    public void setOomKills(long value) {
        oomKills = value;
        bitField1_ |= 0x80;
    }

    public void setLmkKills(long value) {
        lmkKills = value;
        bitField1_ |= 0x100;
    }

    public void setThrashes(long value) {
        thrashes = value;
        bitField1_ |= 0x200;
    }

    public void setPageFaults(long value) {
        pageFaults = value;
        bitField1_ |= 0x400;
    }

    public void setMajorFaults(long value) {
        majorFaults = value;
        bitField1_ |= 0x800;
    }

    public void setForks(long value) {
        forks = value;
        bitField1_ |= 0x10000;
    }

    public void setSessionStats(TimerStats value) {
        value.getClass();
        // After this call hasSessionStats() is true and getSessionStats() returns this object
        // instead of the default.
        sessionStats_ = value;
        bitField1_ |= 0x20000;
    }

    public void setStarts(long value) {
        starts = value;
        bitField1_ |= 0x40000;
    }

    public void setStops(long value) {
        stops = value;
        bitField1_ |= 0x80000;
    }

    public void setLastSeen(long value) {
        lastSeen = value;
        bitField1_ |= 0x100000;
    }

    /**
     * Reads only the has-bit, so assigning the public sessionStats_ field directly would leave
     * this false.
     */
    public boolean hasSessionStats() {
        return (bitField1_ & 0x20000) != 0;
    }

    /**
     * Example: after setStarts(0), starts is 0 but bitField1_ holds 0x40000, so this returns true;
     * on a new message it returns false.
     */
    public boolean hasStarts() {
        return (bitField1_ & 0x40000) != 0;
    }

    public boolean hasStops() {
        return (bitField1_ & 0x80000) != 0;
    }

    public boolean hasLastSeen() {
        return (bitField1_ & 0x100000) != 0;
    }

    /** The session timer, or the default timer when it is not set. */
    public TimerStats getSessionStats() {
        // Never returns null: with no timer stored it falls back to TimerStats.DEFAULT_INSTANCE,
        // so callers can read its fields without a has-check.
        return sessionStats_ == null ? TimerStats.DEFAULT_INSTANCE : sessionStats_;
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The argument is lowered by one before the switch, so the cases are reached by arguments
        // 1 and 3 to 7; 2 and any other number return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                // Each call gives a separate empty message, unlike case 5, which returns the one
                // shared default instance.
                return new ProcessStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The unlocked read covers the usual case where PARSER already exists; the second
                // read under the class lock keeps two racing threads from both storing a new
                // parser.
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
