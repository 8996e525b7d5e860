/*
 * Builds protobuf-style messages from Android HealthStats readings, subtracts one ProcessStats
 * snapshot from another, and builds transcript results from speech recognition output. Every
 * message is written through a MessageBuilder: the code checks the builder's built flag and calls
 * copyOnWrite if needed, then sets a presence bit in bitField0_ or bitField1_ and writes the value
 * into builder.message. diffStats relies on diffTimers for each nested TimerStats field and on
 * isEmptyStats to return null when nothing is left. The HealthStats accessors return a neutral
 * value (0, null, or an empty collection) when the stats object is null or lacks the key.
 * buildTranscriptResult and describeType stand apart from the stats code and share no state with
 * it.
 */
package unnamed;

import android.app.Application;
import android.os.health.HealthStats;
import android.os.health.TimerStat;
import android.provider.Settings;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/** Converts android.os.health.HealthStats to proto. */
public final class HealthStatsConverter {

  /**
   * Creates a converter with no setup. Every conversion method is static, so no instance is needed
   * to call them.
   */
  public HealthStatsConverter() {
  }

  /**
   * Runs AppInitializer.ensureInitialized, then looks up the android_id secure setting through the
   * application's content resolver.
   */
  public HealthStatsConverter(Application application) {
    AppInitializer.ensureInitialized();
    Settings.Secure.getString(application.getContentResolver(), "android_id");
  }

  /**
   * Wraps a single token in a ProcessNameProto. The builder starts from DEFAULT_INSTANCE, the
   * token goes into damping_, and presence bit 2 marks that field as set.
   */
  public static ProcessNameProto toNameProto(String androidNameAsToken) {
    MessageBuilder builder = ((ProcessNameProto) ProcessNameProto.DEFAULT_INSTANCE).newBuilder();
    String token = androidNameAsToken;
    // Builder guard repeated throughout this file: if the builder has already been built,
    // copyOnWrite is called and the flag is cleared before builder.message is changed.
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    ProcessNameProto instance = (ProcessNameProto) builder.message;
    instance.bitField0_ = instance.bitField0_ | 2;
    instance.damping_ = token;
    return (ProcessNameProto) builder.build();
  }

  /**
   * Converts one Android TimerStat into a TimerStats message. getCount goes into errorCount (bit
   * 1) and getTime goes into totalBytes (bit 2). A non-null token also attaches a ProcessNameProto
   * as networkInfo_ (bit 4).
   */
  public static TimerStats toTimerProto(String androidNameAsToken, TimerStat hs) {
    MessageBuilder builder = ((TimerStats) TimerStats.DEFAULT_INSTANCE).newBuilder();
    int count = hs.getCount();
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    TimerStats instance = (TimerStats) builder.message;
    instance.bitField0_ = instance.bitField0_ | 1;
    instance.errorCount = count;

    // instance is re-read from builder.message after each guard, because copyOnWrite may replace
    // the message object.
    long time = hs.getTime();
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    instance = (TimerStats) builder.message;
    instance.bitField0_ = instance.bitField0_ | 2;
    instance.totalBytes = time;
    // A negative count is clamped to zero and its bit is kept set. For example, a count of -3 is
    // stored as 0. The clamp happens before the zero check below, so a negative count combined
    // with zero time produces null.
    if (instance.errorCount < 0) {
        instance.bitField0_ = instance.bitField0_ | 1;
        instance.errorCount = 0;
    }
    // With a null token, as getTimerProto passes, no networkInfo_ is set and bit 4 stays clear.
    if (androidNameAsToken != null) {
      String token = androidNameAsToken;
      ProcessNameProto n = toNameProto(token);
      if (builder.built) {
        builder.copyOnWrite();
        builder.built = false;
      }
      instance = (TimerStats) builder.message;
      // getClass() is the usual Java idiom for forcing a NullPointerException when n is null,
      // before n is stored.
      n.getClass();
      instance.networkInfo_ = n;
      instance.bitField0_ = instance.bitField0_ | 4;
    }
    // A timer with count 0 and time 0 is treated as absent and returns null. Callers must handle
    // null, even when a name was attached above.
    if (((TimerStats) builder.message).errorCount == 0 && ((TimerStats) builder.message).totalBytes == 0L) {
      return null;
    }
    return (TimerStats) builder.build();
  }

  /** Returns the difference of two timers, or null when it is zero. */
  public static TimerStats diffTimers(TimerStats nowStats, TimerStats beforeStats) {
    // If either side is missing, nowStats is returned unchanged. A timer that appears only in the
    // newer snapshot therefore passes through whole, and a timer missing from the newer snapshot
    // produces null.
    if (nowStats == null || beforeStats == null) {
      return nowStats;
    }
    // Plain subtraction, with no clamping. If now has count 5 and time 100 while before has count
    // 3 and time 100, the result is count 2 and time 0. If now is lower than before, the values
    // are negative.
    int countDiff = nowStats.errorCount - beforeStats.errorCount;
    long timeDiff = nowStats.totalBytes - beforeStats.totalBytes;
    // Only a change of zero in both count and time gives null. A change in only one of them still
    // produces a message.
    if (countDiff == 0 && timeDiff == 0L) {
      return null;
    }
    MessageBuilder builder = ((TimerStats) TimerStats.DEFAULT_INSTANCE).newBuilder();
    ProcessNameProto networkInfo = nowStats.networkInfo_;
    // The result takes its networkInfo_ from the newer timer, falling back to
    // ProcessNameProto.DEFAULT_INSTANCE, so a non-null message is always stored under bit 4.
    if (networkInfo == null) {
      networkInfo = ProcessNameProto.DEFAULT_INSTANCE;
    }
    ProcessNameProto n = networkInfo;
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    TimerStats instance = (TimerStats) builder.message;
    n.getClass();
    instance.networkInfo_ = n;
    // Bits 4 and 1 are set together here, and bit 2 follows with totalBytes. All three fields are
    // marked present even if one of the differences is zero.
    instance.bitField0_ = instance.bitField0_ | 4 | 1;
    instance.errorCount = countDiff;
    instance.bitField0_ = instance.bitField0_ | 2;
    instance.totalBytes = timeDiff;
    return (TimerStats) builder.build();
  }

  /** Returns true if none of the counters is positive. */
  public static boolean isEmptyCounters(UsageCounters this$receiver) {
    // A null UsageCounters counts as empty. Otherwise the result is true only when all six
    // counters are zero or negative.
    if (this$receiver == null) {
      return true;
    }
    // Negative values count as empty, so a counter holding -2 does not make the message non-empty.
    return this$receiver.firstCount <= 0L && this$receiver.secondCount <= 0L && this$receiver.thirdCount <= 0L && this$receiver.fourthCount <= 0L && this$receiver.fifthCount <= 0L && this$receiver.sixthCount <= 0L;
  }

  /** Returns true if both lists are empty. */
  public static boolean isEmptyBatch(UsageBatch this$receiver) {
    if (this$receiver == null) {
      return true;
    }
    // Only the sizes of firstEntries and secondEntries are checked. Their contents are not
    // inspected.
    return this$receiver.firstEntries.size() == 0 && this$receiver.secondEntries.size() == 0;
  }

  /**
   * Null counts as empty. Otherwise both first and second must be zero or negative.
   */
  public static boolean isEmptyCounterPair(CounterPair this$receiver) {
    if (this$receiver == null) {
      return true;
    }
    return this$receiver.first <= 0L && this$receiver.second <= 0L;
  }

  /** Returns true if there are no entries and no positive counters in these stats. */
  static boolean isEmptyStats(ProcessStats this$receiver) {
    // Used by diffStats to throw away results with no content. A null argument counts as empty.
    if (this$receiver == null) {
      return true;
    }
    // Checks the four duration fields, the scalar counters, and the sizes of the repeated lists.
    // Each scalar must be zero or negative and each list must be empty. The nested TimerStats
    // fields such as cpuStats_ are not among the fields tested. Because negative values count as
    // empty, a diff whose only change is a drop (uptimeMs of -5, for example) is treated as empty.
    return this$receiver.uptimeMs <= 0L && this$receiver.foregroundMs <= 0L && this$receiver.backgroundMs <= 0L && this$receiver.cachedMs <= 0L && this$receiver.activities.size() == 0 && this$receiver.services.size() == 0 && this$receiver.providers.size() == 0 && this$receiver.receivers.size() == 0 && this$receiver.broadcasts.size() == 0 && this$receiver.jobs.size() == 0 && this$receiver.alarms.size() == 0 && this$receiver.sockets.size() == 0 && this$receiver.enumCounters.size() == 0 && this$receiver.stringCounters.size() == 0 && this$receiver.wakeups <= 0L && this$receiver.wakeupsLate <= 0L && this$receiver.pings <= 0L && this$receiver.sleeps <= 0L && this$receiver.frames <= 0L && this$receiver.framesDropped <= 0L && this$receiver.jankFrames <= 0L && this$receiver.gpuFrames <= 0L && this$receiver.openFiles <= 0L && this$receiver.socketBytes <= 0L && this$receiver.netBytes <= 0L && this$receiver.diskReads <= 0L && this$receiver.diskWrites <= 0L && this$receiver.bytesSent <= 0L && this$receiver.gcCount <= 0L && this$receiver.vsyncCount <= 0L && this$receiver.choreographerSkips <= 0L && this$receiver.rendererCrashes <= 0L && this$receiver.hangs <= 0L && this$receiver.anrs <= 0L && this$receiver.oomKills <= 0L && this$receiver.lmkKills <= 0L && this$receiver.thrashes <= 0L && this$receiver.pageFaults <= 0L && this$receiver.majorFaults <= 0L && this$receiver.minorFaults <= 0L && this$receiver.swapIns <= 0L && this$receiver.swapOuts <= 0L && this$receiver.contextSwitches <= 0L && this$receiver.forks <= 0L && this$receiver.starts <= 0L && this$receiver.stops <= 0L && this$receiver.lastSeen <= 0L;
  }

  /** Computes the difference between two stats; returns null when nothing changed. */
  public static ProcessStats diffStats(ProcessStats now, ProcessStats before) {
    // A missing snapshot on either side returns now as given, so with no baseline the newer stats
    // are passed on without any subtraction.
    if (now == null || before == null) {
      return now;
    }
    long lngDiff;
    TimerStats timerDiff;
    TimerStats nowTimer;
    TimerStats beforeTimer;
    ProcessStats created;
    // The result starts from DEFAULT_INSTANCE and only gets fields whose difference is non-zero.
    // Its presence bits therefore mark exactly the scalars that changed.
    MessageBuilder builder = ((ProcessStats) ProcessStats.DEFAULT_INSTANCE).newBuilder();
    // Scalar pattern used from here on: the field is compared only when its presence bit is set in
    // now. The value in before is read directly, without checking before's bit. For example,
    // uptimeMs 900 against 600 stores 300 under bit 1, and 600 against 600 stores nothing.
    if ((now.bitField0_ & 1) != 0) {
      lngDiff = now.uptimeMs - before.uptimeMs;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ProcessStats instance = (ProcessStats) builder.message;
        instance.bitField0_ = instance.bitField0_ | 1;
        instance.uptimeMs = lngDiff;
      }
    }
    if ((now.bitField0_ & 2) != 0) {
      lngDiff = now.foregroundMs - before.foregroundMs;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ProcessStats instance = (ProcessStats) builder.message;
        instance.bitField0_ = instance.bitField0_ | 2;
        instance.foregroundMs = lngDiff;
      }
    }
    if ((now.bitField0_ & 4) != 0) {
      lngDiff = now.backgroundMs - before.backgroundMs;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ProcessStats instance = (ProcessStats) builder.message;
        instance.bitField0_ = instance.bitField0_ | 4;
        instance.backgroundMs = lngDiff;
      }
    }
    if ((now.bitField0_ & 8) != 0) {
      lngDiff = now.cachedMs - before.cachedMs;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ProcessStats instance = (ProcessStats) builder.message;
        instance.bitField0_ = instance.bitField0_ | 8;
        instance.cachedMs = lngDiff;
      }
    }
    // Each repeated list is combined from both snapshots by RepeatedFieldHelper.INSTANCE.merge,
    // and the result is set on the builder whether or not it changed.
    builder.setActivities(RepeatedFieldHelper.INSTANCE.merge(now.activities, before.activities));
    builder.setServices(RepeatedFieldHelper.INSTANCE.merge(now.services, before.services));
    builder.setProviders(RepeatedFieldHelper.INSTANCE.merge(now.providers, before.providers));
    builder.setReceivers(RepeatedFieldHelper.INSTANCE.merge(now.receivers, before.receivers));
    builder.setBroadcasts(RepeatedFieldHelper.INSTANCE.merge(now.broadcasts, before.broadcasts));
    builder.setJobs(RepeatedFieldHelper.INSTANCE.merge(now.jobs, before.jobs));
    // Timer pattern used from here on: a side whose presence bit is clear becomes null. A side
    // whose bit is set but whose field is null becomes TimerStats.DEFAULT_INSTANCE, so diffTimers
    // can tell a missing timer from a zero-valued one.
    if ((now.bitField0_ & 0x10) != 0) {
      nowTimer = now.cpuStats_;
      if (nowTimer == null) {
        nowTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      nowTimer = null;
    }
    // Unlike the scalars, the older side's timer is gated by the older snapshot's own presence
    // bit.
    if ((before.bitField0_ & 0x10) != 0) {
      beforeTimer = before.cpuStats_;
      if (beforeTimer == null) {
        beforeTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      beforeTimer = null;
    }
    // If cpuStats_ exists only in now, it is copied through whole. If it exists only in before, or
    // both have equal count and time, diffTimers returns null and bit 0x10 stays clear.
    timerDiff = diffTimers(nowTimer, beforeTimer);
    if (timerDiff != null) {
      if (builder.built) {
        builder.copyOnWrite();
        builder.built = false;
      }
      ProcessStats mutableProto = (ProcessStats) builder.message;
      timerDiff.getClass();
      mutableProto.cpuStats_ = timerDiff;
      mutableProto.bitField0_ = mutableProto.bitField0_ | 0x10;
    }
    // Alarms and sockets are merged with the same helper as the earlier lists. This happens after
    // the cpuStats_ step, but the lists are separate fields, so the order does not change the
    // result.
    builder.setAlarms(RepeatedFieldHelper.INSTANCE.merge(now.alarms, before.alarms));
    builder.setSockets(RepeatedFieldHelper.INSTANCE.merge(now.sockets, before.sockets));
    // The enum and string counter lists are combined by EnumMerger instead of RepeatedFieldHelper.
    List enumCounterInit = EnumMerger.INSTANCE.merge(now.enumCounters, before.enumCounters);
    builder.setEnumCounters(enumCounterInit);
    List stringCounterInit = EnumMerger.INSTANCE.merge(now.stringCounters, before.stringCounters);
    builder.setStringCounters(stringCounterInit);
    // The scalar pattern resumes with wakeups at bit 0x20. Each following field uses the next
    // power of two in bitField0_.
    if ((now.bitField0_ & 0x20) != 0) {
      lngDiff = now.wakeups - before.wakeups;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ProcessStats instance = (ProcessStats) builder.message;
        instance.bitField0_ = instance.bitField0_ | 0x20;
        instance.wakeups = lngDiff;
      }
    }
    if ((now.bitField0_ & 0x40) != 0) {
      lngDiff = now.wakeupsLate - before.wakeupsLate;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ProcessStats instance = (ProcessStats) builder.message;
        instance.bitField0_ = instance.bitField0_ | 0x40;
        instance.wakeupsLate = lngDiff;
      }
    }
    if ((now.bitField0_ & 0x80) != 0) {
      lngDiff = now.pings - before.pings;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ProcessStats instance = (ProcessStats) builder.message;
        instance.bitField0_ = instance.bitField0_ | 0x80;
        instance.pings = lngDiff;
      }
    }
    if ((now.bitField0_ & 0x100) != 0) {
      lngDiff = now.sleeps - before.sleeps;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ProcessStats instance = (ProcessStats) builder.message;
        instance.bitField0_ = instance.bitField0_ | 0x100;
        instance.sleeps = lngDiff;
      }
    }
    if ((now.bitField0_ & 0x200) != 0) {
      lngDiff = now.frames - before.frames;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ProcessStats instance = (ProcessStats) builder.message;
        instance.bitField0_ = instance.bitField0_ | 0x200;
        instance.frames = lngDiff;
      }
    }
    // From framesDropped onward, each change goes through a setter on the mutable message instead
    // of direct bit and field writes. The guard is still run first so the setter works on an
    // unshared message.
    if ((now.bitField0_ & 0x400) != 0) {
      lngDiff = now.framesDropped - before.framesDropped;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ((ProcessStats) builder.message).setFramesDropped(lngDiff);
      }
    }
    if ((now.bitField0_ & 0x800) != 0) {
      lngDiff = now.jankFrames - before.jankFrames;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ((ProcessStats) builder.message).setJankFrames(lngDiff);
      }
    }
    if ((now.bitField0_ & 0x1000) != 0) {
      lngDiff = now.gpuFrames - before.gpuFrames;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ((ProcessStats) builder.message).setGpuFrames(lngDiff);
      }
    }
    if ((now.bitField0_ & 0x2000) != 0) {
      lngDiff = now.openFiles - before.openFiles;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ((ProcessStats) builder.message).setOpenFiles(lngDiff);
      }
    }
    if ((now.bitField0_ & 0x4000) != 0) {
      lngDiff = now.socketBytes - before.socketBytes;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ((ProcessStats) builder.message).setSocketBytes(lngDiff);
      }
    }
    if ((now.bitField0_ & 0x8000) != 0) {
      lngDiff = now.netBytes - before.netBytes;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ((ProcessStats) builder.message).setNetBytes(lngDiff);
      }
    }
    if ((now.bitField0_ & 0x10000) != 0) {
      lngDiff = now.diskReads - before.diskReads;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ((ProcessStats) builder.message).setDiskReads(lngDiff);
      }
    }
    if ((now.bitField0_ & 0x20000) != 0) {
      lngDiff = now.diskWrites - before.diskWrites;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ((ProcessStats) builder.message).setDiskWrites(lngDiff);
      }
    }
    if ((now.bitField0_ & 0x40000) != 0) {
      lngDiff = now.bytesSent - before.bytesSent;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ((ProcessStats) builder.message).setBytesSent(lngDiff);
      }
    }
    // memoryStats_ sits at bit 0x80000, between the bytesSent and gcCount scalars. Timer and
    // scalar fields share one bit sequence in bitField0_.
    if ((now.bitField0_ & 0x80000) != 0) {
      nowTimer = now.memoryStats_;
      if (nowTimer == null) {
        nowTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      nowTimer = null;
    }
    // The constant written on the left of & gives the same test as the other presence checks.
    if ((0x80000 & before.bitField0_) != 0) {
      beforeTimer = before.memoryStats_;
      if (beforeTimer == null) {
        beforeTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      beforeTimer = null;
    }
    timerDiff = diffTimers(nowTimer, beforeTimer);
    if (timerDiff != null) {
      if (builder.built) {
        builder.copyOnWrite();
        builder.built = false;
      }
      ((ProcessStats) builder.message).setMemoryStats(timerDiff);
    }
    if ((now.bitField0_ & 0x100000) != 0) {
      lngDiff = now.gcCount - before.gcCount;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ((ProcessStats) builder.message).setGcCount(lngDiff);
      }
    }
    // The remaining bitField0_ timers (powerStats_ through networkStats_) each repeat the timer
    // pattern, at bits 0x200000 to 0x80000000.
    if ((now.bitField0_ & 0x200000) != 0) {
      nowTimer = now.powerStats_;
      if (nowTimer == null) {
        nowTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      nowTimer = null;
    }
    if ((0x200000 & before.bitField0_) != 0) {
      beforeTimer = before.powerStats_;
      if (beforeTimer == null) {
        beforeTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      beforeTimer = null;
    }
    timerDiff = diffTimers(nowTimer, beforeTimer);
    if (timerDiff != null) {
      if (builder.built) {
        builder.copyOnWrite();
        builder.built = false;
      }
      ((ProcessStats) builder.message).setPowerStats(timerDiff);
    }
    if ((now.bitField0_ & 0x400000) != 0) {
      nowTimer = now.ioStats_;
      if (nowTimer == null) {
        nowTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      nowTimer = null;
    }
    if ((before.bitField0_ & 0x400000) != 0) {
      beforeTimer = before.ioStats_;
      if (beforeTimer == null) {
        beforeTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      beforeTimer = null;
    }
    timerDiff = diffTimers(nowTimer, beforeTimer);
    if (timerDiff != null) {
      if (builder.built) {
        builder.copyOnWrite();
        builder.built = false;
      }
      ((ProcessStats) builder.message).setIoStats(timerDiff);
    }
    if ((now.bitField0_ & 0x800000) != 0) {
      nowTimer = now.binderStats_;
      if (nowTimer == null) {
        nowTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      nowTimer = null;
    }
    if ((before.bitField0_ & 0x800000) != 0) {
      beforeTimer = before.binderStats_;
      if (beforeTimer == null) {
        beforeTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      beforeTimer = null;
    }
    timerDiff = diffTimers(nowTimer, beforeTimer);
    if (timerDiff != null) {
      if (builder.built) {
        builder.copyOnWrite();
        builder.built = false;
      }
      ((ProcessStats) builder.message).setBinderStats(timerDiff);
    }
    if ((now.bitField0_ & 0x1000000) != 0) {
      nowTimer = now.gpuStats_;
      if (nowTimer == null) {
        nowTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      nowTimer = null;
    }
    if ((before.bitField0_ & 0x1000000) != 0) {
      beforeTimer = before.gpuStats_;
      if (beforeTimer == null) {
        beforeTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      beforeTimer = null;
    }
    timerDiff = diffTimers(nowTimer, beforeTimer);
    if (timerDiff != null) {
      if (builder.built) {
        builder.copyOnWrite();
        builder.built = false;
      }
      ((ProcessStats) builder.message).setGpuStats(timerDiff);
    }
    if ((now.bitField0_ & 0x2000000) != 0) {
      nowTimer = now.thermalStats_;
      if (nowTimer == null) {
        nowTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      nowTimer = null;
    }
    if ((before.bitField0_ & 0x2000000) != 0) {
      beforeTimer = before.thermalStats_;
      if (beforeTimer == null) {
        beforeTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      beforeTimer = null;
    }
    timerDiff = diffTimers(nowTimer, beforeTimer);
    if (timerDiff != null) {
      if (builder.built) {
        builder.copyOnWrite();
        builder.built = false;
      }
      ((ProcessStats) builder.message).setThermalStats(timerDiff);
    }
    if ((now.bitField0_ & 0x4000000) != 0) {
      nowTimer = now.batteryStats_;
      if (nowTimer == null) {
        nowTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      nowTimer = null;
    }
    if ((before.bitField0_ & 0x4000000) != 0) {
      beforeTimer = before.batteryStats_;
      if (beforeTimer == null) {
        beforeTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      beforeTimer = null;
    }
    timerDiff = diffTimers(nowTimer, beforeTimer);
    if (timerDiff != null) {
      if (builder.built) {
        builder.copyOnWrite();
        builder.built = false;
      }
      ((ProcessStats) builder.message).setBatteryStats(timerDiff);
    }
    if ((now.bitField0_ & 0x8000000) != 0) {
      nowTimer = now.cameraStats_;
      if (nowTimer == null) {
        nowTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      nowTimer = null;
    }
    if ((before.bitField0_ & 0x8000000) != 0) {
      beforeTimer = before.cameraStats_;
      if (beforeTimer == null) {
        beforeTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      beforeTimer = null;
    }
    timerDiff = diffTimers(nowTimer, beforeTimer);
    if (timerDiff != null) {
      if (builder.built) {
        builder.copyOnWrite();
        builder.built = false;
      }
      ((ProcessStats) builder.message).setCameraStats(timerDiff);
    }
    if ((now.bitField0_ & 0x10000000) != 0) {
      nowTimer = now.audioStats_;
      if (nowTimer == null) {
        nowTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      nowTimer = null;
    }
    if ((before.bitField0_ & 0x10000000) != 0) {
      beforeTimer = before.audioStats_;
      if (beforeTimer == null) {
        beforeTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      beforeTimer = null;
    }
    timerDiff = diffTimers(nowTimer, beforeTimer);
    if (timerDiff != null) {
      if (builder.built) {
        builder.copyOnWrite();
        builder.built = false;
      }
      ((ProcessStats) builder.message).setAudioStats(timerDiff);
    }
    if ((now.bitField0_ & 0x20000000) != 0) {
      nowTimer = now.videoStats_;
      if (nowTimer == null) {
        nowTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      nowTimer = null;
    }
    if ((before.bitField0_ & 0x20000000) != 0) {
      beforeTimer = before.videoStats_;
      if (beforeTimer == null) {
        beforeTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      beforeTimer = null;
    }
    timerDiff = diffTimers(nowTimer, beforeTimer);
    if (timerDiff != null) {
      if (builder.built) {
        builder.copyOnWrite();
        builder.built = false;
      }
      ((ProcessStats) builder.message).setVideoStats(timerDiff);
    }
    if ((now.bitField0_ & 0x40000000) != 0) {
      nowTimer = now.sensorStats_;
      if (nowTimer == null) {
        nowTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      nowTimer = null;
    }
    if ((before.bitField0_ & 0x40000000) != 0) {
      beforeTimer = before.sensorStats_;
      if (beforeTimer == null) {
        beforeTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      beforeTimer = null;
    }
    timerDiff = diffTimers(nowTimer, beforeTimer);
    if (timerDiff != null) {
      if (builder.built) {
        builder.copyOnWrite();
        builder.built = false;
      }
      ((ProcessStats) builder.message).setSensorStats(timerDiff);
    }
    // 0x80000000 is the int sign bit. The mask result is negative when the bit is set, so the test
    // must stay != 0 rather than > 0.
    if ((now.bitField0_ & 0x80000000) != 0) {
      nowTimer = now.networkStats_;
      if (nowTimer == null) {
        nowTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      nowTimer = null;
    }
    if ((before.bitField0_ & 0x80000000) != 0) {
      beforeTimer = before.networkStats_;
      if (beforeTimer == null) {
        beforeTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      beforeTimer = null;
    }
    timerDiff = diffTimers(nowTimer, beforeTimer);
    if (timerDiff != null) {
      if (builder.built) {
        builder.copyOnWrite();
        builder.built = false;
      }
      ((ProcessStats) builder.message).setNetworkStats(timerDiff);
    }
    // bitField0_ is used up, so presence continues in bitField1_ starting again at bit 1. Here the
    // older side's bit is also read from bitField1_.
    if ((now.bitField1_ & 1) != 0) {
      nowTimer = now.locationStats_;
      if (nowTimer == null) {
        nowTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      nowTimer = null;
    }
    if ((before.bitField1_ & 1) != 0) {
      beforeTimer = before.locationStats_;
      if (beforeTimer == null) {
        beforeTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      beforeTimer = null;
    }
    timerDiff = diffTimers(nowTimer, beforeTimer);
    if (timerDiff != null) {
      if (builder.built) {
        builder.copyOnWrite();
        builder.built = false;
      }
      ((ProcessStats) builder.message).setLocationStats(timerDiff);
    }
    if ((now.bitField1_ & 2) != 0) {
      nowTimer = now.bluetoothStats_;
      if (nowTimer == null) {
        nowTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      nowTimer = null;
    }
    if ((before.bitField1_ & 2) != 0) {
      beforeTimer = before.bluetoothStats_;
      if (beforeTimer == null) {
        beforeTimer = TimerStats.DEFAULT_INSTANCE;
      }
    } else {
      beforeTimer = null;
    }
    timerDiff = diffTimers(nowTimer, beforeTimer);
    if (timerDiff != null) {
      if (builder.built) {
        builder.copyOnWrite();
        builder.built = false;
      }
      ((ProcessStats) builder.message).setBluetoothStats(timerDiff);
    }
    // Scalar counters continue in bitField1_ from bit 4 with the same subtract-and-skip-zero rule.
    if ((now.bitField1_ & 4) != 0) {
      lngDiff = now.vsyncCount - before.vsyncCount;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ((ProcessStats) builder.message).setVsyncCount(lngDiff);
      }
    }
    if ((now.bitField1_ & 8) != 0) {
      lngDiff = now.choreographerSkips - before.choreographerSkips;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ((ProcessStats) builder.message).setChoreographerSkips(lngDiff);
      }
    }
    if ((now.bitField1_ & 16) != 0) {
      lngDiff = now.rendererCrashes - before.rendererCrashes;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ((ProcessStats) builder.message).setRendererCrashes(lngDiff);
      }
    }
    if ((now.bitField1_ & 32) != 0) {
      lngDiff = now.hangs - before.hangs;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ((ProcessStats) builder.message).setHangs(lngDiff);
      }
    }
    if ((now.bitField1_ & 64) != 0) {
      lngDiff = now.anrs - before.anrs;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ((ProcessStats) builder.message).setAnrs(lngDiff);
      }
    }
    if ((now.bitField1_ & 128) != 0) {
      lngDiff = now.oomKills - before.oomKills;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ((ProcessStats) builder.message).setOomKills(lngDiff);
      }
    }
    if ((now.bitField1_ & 256) != 0) {
      lngDiff = now.lmkKills - before.lmkKills;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ((ProcessStats) builder.message).setLmkKills(lngDiff);
      }
    }
    if ((now.bitField1_ & 512) != 0) {
      lngDiff = now.thrashes - before.thrashes;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ((ProcessStats) builder.message).setThrashes(lngDiff);
      }
    }
    if ((now.bitField1_ & 1024) != 0) {
      lngDiff = now.pageFaults - before.pageFaults;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ((ProcessStats) builder.message).setPageFaults(lngDiff);
      }
    }
    if ((now.bitField1_ & 2048) != 0) {
      lngDiff = now.majorFaults - before.majorFaults;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ((ProcessStats) builder.message).setMajorFaults(lngDiff);
      }
    }
    // minorFaults, swapIns, swapOuts and contextSwitches write the bitField1_ bit and the field
    // directly, as the first scalars do.
    if ((now.bitField1_ & 4096) != 0) {
      lngDiff = now.minorFaults - before.minorFaults;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ProcessStats mutableProto = (ProcessStats) builder.message;
        mutableProto.bitField1_ = mutableProto.bitField1_ | 4096;
        mutableProto.minorFaults = lngDiff;
      }
    }
    if ((now.bitField1_ & 8192) != 0) {
      lngDiff = now.swapIns - before.swapIns;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ProcessStats mutableProto = (ProcessStats) builder.message;
        mutableProto.bitField1_ = mutableProto.bitField1_ | 8192;
        mutableProto.swapIns = lngDiff;
      }
    }
    if ((now.bitField1_ & 16384) != 0) {
      lngDiff = now.swapOuts - before.swapOuts;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ProcessStats mutableProto = (ProcessStats) builder.message;
        mutableProto.bitField1_ = mutableProto.bitField1_ | 16384;
        mutableProto.swapOuts = lngDiff;
      }
    }
    if ((now.bitField1_ & 32768) != 0) {
      lngDiff = now.contextSwitches - before.contextSwitches;
      if (lngDiff != 0L) {
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ProcessStats mutableProto = (ProcessStats) builder.message;
        mutableProto.bitField1_ = mutableProto.bitField1_ | 32768;
        mutableProto.contextSwitches = lngDiff;
      }
    }
    // forks is written through builder.setForks instead of the explicit guard and write.
    if ((now.bitField1_ & 65536) != 0) {
      lngDiff = now.forks - before.forks;
      if (lngDiff != 0L) {
        builder.setForks(lngDiff);
      }
    }
    // Session stats use hasSessionStats and getSessionStats instead of a bit mask. Each side still
    // becomes null when absent, so diffTimers applies the same pass-through and null rules as the
    // other timers.
    if (now.hasSessionStats()) {
      nowTimer = now.getSessionStats();
    } else {
      nowTimer = null;
    }
    if (before.hasSessionStats()) {
      beforeTimer = before.getSessionStats();
    } else {
      beforeTimer = null;
    }
    timerDiff = diffTimers(nowTimer, beforeTimer);
    if (timerDiff != null) {
      builder.setSessionStats(timerDiff);
    }
    // starts, stops and lastSeen are gated by has-methods on now only and are subtracted from
    // before without checking it.
    if (now.hasStarts()) {
      lngDiff = now.starts - before.starts;
      if (lngDiff != 0L) {
        builder.setStarts(lngDiff);
      }
    }
    if (now.hasStops()) {
      lngDiff = now.stops - before.stops;
      if (lngDiff != 0L) {
        builder.setStops(lngDiff);
      }
    }
    // lastSeen is subtracted like a counter. If now holds 50 and before holds 20, 30 is stored.
    if (now.hasLastSeen()) {
      lngDiff = now.lastSeen - before.lastSeen;
      if (lngDiff != 0L) {
        builder.setLastSeen(lngDiff);
      }
    }
    // The finished diff is built once and then tested. A diff whose only content is nested timers,
    // or whose scalar changes are all negative, is reported as null.
    created = (ProcessStats) builder.build();
    if (isEmptyStats(created)) {
      return null;
    }
    return created;
  }

  // HealthStats support

  /** Returns the measurement associated with `key`. */
  public static long getMeasurement(HealthStats this$receiver, int key) {
    // Uses HealthStats.hasMeasurement so that a missing key returns 0 instead of reaching
    // getMeasurement. A null stats object also gives 0.
    if (this$receiver != null && this$receiver.hasMeasurement(key)) {
      return this$receiver.getMeasurement(key);
    } else {
      return 0L;
    }
  }

  /** Returns the TimerStats proto associated with `key`. */
  public static TimerStats getTimerProto(HealthStats this$receiver, int key) {
    // Converts without a name token, so the message has no networkInfo_. A timer with zero count
    // and zero time still gives null through toTimerProto's zero rule.
    if (this$receiver != null && this$receiver.hasTimer(key)) {
      return toTimerProto(null, this$receiver.getTimer(key));
    } else {
      return null;
    }
  }

  /** Returns the timers associated with `key` as a list. */
  public static List getTimers(HealthStats this$receiver, int key) {
    // The map from HealthStats.getTimers is passed to RepeatedFieldHelper.INSTANCE.toList. A null
    // stats object or missing key gives an immutable empty list.
    if (this$receiver != null && this$receiver.hasTimers(key)) {
      return RepeatedFieldHelper.INSTANCE.toList(this$receiver.getTimers(key));
    } else {
      return Collections.emptyList();
    }
  }

  /** Returns the nested stats associated with `key`. */
  public static Map getStatsMap(HealthStats this$receiver, int key) {
    // Returns the nested HealthStats map for the key as-is, or an immutable empty map when the
    // stats object is null or lacks the key.
    if (this$receiver != null && this$receiver.hasStats(key)) {
      return this$receiver.getStats(key);
    } else {
      return Collections.emptyMap();
    }
  }

  /**
   * Transforms a SpeechRecognitionResult to a CallerTranscriptIntent.
   *
   * @param result the SpeechRecognitionResult to be transformed.
   * @param isFinalResult Whether this is the final transcript being received.
   * @return the CallerTranscriptIntent built from the top suggestion, or an empty result when
   *     there is no non-empty suggestion.
   */
  public static ImmutableList buildTranscriptResult(
      SpeechRecognitionResult result, boolean isFinalResult) {
    Optional optional;
    // Only the first suggestion is considered. Later suggestions are ignored even if the first one
    // has empty text.
    if (result.suggestions.isEmpty()) {
      optional = Optional.empty();
    } else {
      TranscriptionSuggestion transcriptionSuggestion = (TranscriptionSuggestion) result.suggestions.get(0);
      optional = Optional.of(transcriptionSuggestion);
    }
    // No suggestions, or a first suggestion with empty text, gives an empty ImmutableList instead
    // of an intent.
    if (!optional.isPresent() || ((TranscriptionSuggestion) optional.get()).text.isEmpty()) {
      return ImmutableList.of();
    }
    TranscriptionSuggestion topSuggestion = (TranscriptionSuggestion) optional.get();
    String str = topSuggestion.text;
    // The four optional properties are first set to Optional.empty and then overwritten from the
    // result below, so each one ends up holding whatever the result carries.
    CallerTranscriptArgsBuilder builder = new CallerTranscriptArgsBuilder(null);
    Optional newOptional = Optional.empty();
    builder.setConfidence(newOptional);
    newOptional = Optional.empty();
    builder.setTranscriptionType(newOptional);
    newOptional = Optional.empty();
    builder.setLatencyMs(newOptional);
    newOptional = Optional.empty();
    builder.setAudioData(newOptional);
    // Transcript, final flag and received time are the three required properties checked below.
    builder.transcript = str;
    builder.isFinal = isFinalResult;
    // resultReceivedTime is unboxed here with longValue(), so the result must carry a non-null
    // value at this point.
    builder.resultReceivedTime = result.resultReceivedTime.longValue();

    // Latency, audio data and transcription type come from the recognition result, while
    // confidence comes from the chosen suggestion.
    Optional optional2 = result.latencyMs;
    builder.setLatencyMs(optional2);
    Optional transcriptionSuggestionConfidence = topSuggestion.confidence;
    builder.setConfidence(transcriptionSuggestionConfidence);
    Optional audioData2 = result.audioData;
    builder.setAudioData(audioData2);
    Optional transcriptionType = result.transcriptionType;
    builder.setTranscriptionType(transcriptionType);
    // Builds a list of every required property that is still null, each name prefixed by a space.
    String result7 = "";
    if (builder.transcript == null) {
      result7 = result7 + " transcript";
    }
    if (builder.isFinal == null) {
      result7 = result7 + " isFinal";
    }
    if (builder.resultReceivedTime == null) {
      result7 = result7 + " resultReceivedTime";
    }
    // If anything is missing, the method throws IllegalStateException with a message such as
    // "Missing required properties: transcript isFinal".
    if (!result7.isEmpty()) {
      result7 = "Missing required properties:" + result7;
      throw new IllegalStateException(result7);
    }
    String str2 = builder.transcript;
    // isFinal is held as a Boolean and unboxed here, after the null check above.
    boolean z = builder.isFinal.booleanValue();
    Optional confidence = builder.confidence;
    Optional optional3 = builder.latencyMs;
    Optional optional4 = builder.audioData;
    long l = builder.resultReceivedTime.longValue();
    Optional optional5 = builder.transcriptionType;
    // The arguments are passed in the order transcript, isFinal, confidence, latency, audio data,
    // received time, transcription type.
    CallerTranscriptArgs args = new CallerTranscriptArgs(str2, z, confidence, optional3, optional4, l, optional5);
    CallerTranscriptIntent operation = new CallerTranscriptIntent(args);
    // A successful call always returns a list with exactly one CallerTranscriptIntent.
    ImmutableList list = ImmutableList.of(operation);
    return list;
  }

  /** Returns a readable name for the given message type. */
  public static String describeType(int type) {
    String result;
    // Maps message type 1 and 2 to fixed labels.
    switch (type) {
      case 1:
        result = "CALLER_TRANSCRIPT";
        break;
      case 2:
        result = "PLAYED_AVATAR_MESSAGE";
        break;
      // Any other value, including 0 and negatives, returns the four-character string "null"
      // rather than a null reference.
      default:
        result = "null";
        break;
    }
    return result;
  }
}
