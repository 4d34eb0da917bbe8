package talvator.aldanex

/**
 * Returns Skipped for any batch, payload or settings, including null ones.
 */
class NoOpBatchHandler : BatchHandler {
    // Ignores every batch and reports it as skipped.
    override fun process(
        context: UploadContext,
        batch: List<Event>,
        payload: ByteArray?,
        settings: Settings?
    ): BatchResult = BatchResult.Skipped
}
