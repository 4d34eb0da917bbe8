package talvator.aldanex

/**
 * Sealed, so a when over results must cover all three cases.
 */
sealed class StatisticsResult {
    /**
     * Contains the statistics once they have been successfully computed
     */
    data class Success(val statistics: Map<String, Map<String, Long>>) : StatisticsResult()
    data class Cancelled(val statistics: Map<String, Map<String, Long>>) : StatisticsResult()
    data class Failure(val throwable: Throwable) : StatisticsResult()
}
