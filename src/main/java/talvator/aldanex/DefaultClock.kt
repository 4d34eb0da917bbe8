package talvator.aldanex

/**
 * Default clock for launchTimeout, returning Clock2.now() on each call.
 */
internal object DefaultClock : () -> Long {
    override fun invoke(): Long {
        return Clock2.now()
    }
}
