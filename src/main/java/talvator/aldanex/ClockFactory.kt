/*
 * Builds a KronosClock from a caller's own Clock and a SyncResponseCache. Every create* method
 * forwards its arguments to createClock, whose default parameters fill in the rest from
 * SyncDefaults.getDefaults(). createClock gives the built-in clock to both a ClockSyncer and a
 * SyncResponseStore, bundles them into a SyncConfig, and wraps that config with the built-in clock
 * in a SyncedClock.
 */
package talvator.aldanex

object ClockFactory {
    @JvmStatic
    fun create(
        builtInClock: Clock,
        syncResponseCache: SyncResponseCache
    ): KronosClock {
        return createClock(builtInClock, syncResponseCache)
    }

    @JvmStatic
    fun createWithSyncCache(
        builtInClock: Clock,
        syncResponseCache: SyncResponseCache,
        syncListener: SyncListener?
    ): KronosClock {
        return createClock(builtInClock, syncResponseCache, syncListener)
    }

    /**
     * The host list is passed on exactly as given, and nothing here checks it for being empty or
     * for duplicates.
     */
    @JvmStatic
    fun createWithNtpHosts(
        builtInClock: Clock,
        syncResponseCache: SyncResponseCache,
        syncListener: SyncListener?,
        ntpHosts: List<String>
    ): KronosClock {
        return createClock(builtInClock, syncResponseCache, syncListener, ntpHosts)
    }

    @JvmStatic
    fun createWithTimeout(
        builtInClock: Clock,
        syncResponseCache: SyncResponseCache,
        syncListener: SyncListener?,
        ntpHosts: List<String>,
        timeoutMs: Long
    ): KronosClock {
        return createClock(builtInClock, syncResponseCache, syncListener, ntpHosts, timeoutMs)
    }

    @JvmStatic
    fun createWithTimeouts(
        builtInClock: Clock,
        syncResponseCache: SyncResponseCache,
        syncListener: SyncListener?,
        ntpHosts: List<String>,
        syncTimeoutMs: Long,
        ntpTimeoutMs: Long
    ): KronosClock {
        return createClock(
            builtInClock,
            syncResponseCache,
            syncListener,
            ntpHosts,
            syncTimeoutMs,
            ntpTimeoutMs
        )
    }

    /**
     * This method takes no retry count, so the retry count still comes from SyncDefaults.
     */
    @JvmStatic
    fun createWithRetries(
        builtInClock: Clock,
        syncResponseCache: SyncResponseCache,
        syncListener: SyncListener?,
        ntpHosts: List<String>,
        syncTimeoutMs: Long,
        ntpTimeoutMs: Long,
        retryDelayMs: Long
    ): KronosClock {
        return createClock(
            builtInClock,
            syncResponseCache,
            syncListener,
            ntpHosts,
            syncTimeoutMs,
            ntpTimeoutMs,
            retryDelayMs
        )
    }

    @JvmStatic
    fun createClock(
        builtInClock: Clock,
        syncResponseCache: SyncResponseCache,
        syncListener: SyncListener? = null,
        ntpHosts: List<String> = SyncDefaults.getDefaults().ntpHosts(),
        syncTimeoutMs: Long = SyncDefaults.getDefaults().timeout(),
        ntpTimeoutMs: Long = SyncDefaults.getDefaults().ntpTimeout(),
        retryDelayMs: Long = SyncDefaults.getDefaults().retryDelay(),
        retryCount: Long = SyncDefaults.getDefaults().retryCount()
    ): KronosClock {
        // Rejects a KronosClock as the base clock, throwing IllegalArgumentException before any
        // object is built.
        require(builtInClock !is KronosClock) { "Local clock should implement Clock instead of KronosClock" }

        val syncer = ClockSyncer(builtInClock, SystemClock(), NtpResponseParser())
        // The store gets the same built-in clock that the syncer uses.
        val cacheStore = SyncResponseStore(syncResponseCache, builtInClock)
        val config = SyncConfig(
            syncer,
            builtInClock,
            cacheStore,
            syncListener,
            ntpHosts,
            syncTimeoutMs,
            ntpTimeoutMs,
            retryDelayMs,
            retryCount
        )
        return SyncedClock(config, builtInClock)
    }
}
