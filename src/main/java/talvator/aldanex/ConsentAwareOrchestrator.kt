/*
 * Routes file operations to one of three FileProviders chosen by the ConsentState: the pending
 * provider (also used before any consent is known), the granted provider, or a shared empty
 * provider for not granted. At construction and on each consent change, the previous and new
 * providers are picked on the calling thread. The migrator then runs on the executor, and only
 * afterwards is the delegate used for resolving and writing files swapped. Listing readable files
 * combines the pending and granted files, while selecting a file and listing writable files always
 * use the granted provider.
 */
package talvator.aldanex

import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread
import java.io.File
import java.util.concurrent.ExecutorService

open class ConsentAwareOrchestrator(
    consentProvider: ConsentProvider,
    internal val pendingOrchestrator: FileProvider,
    internal val grantedOrchestrator: FileProvider,
    internal val dataMigrator: DataMigrator<ConsentState>,
    internal val executorService: ExecutorService,
    internal val internalLogger: InternalLogger
) : FileProvider, ConsentListener {
    init {
        // The first migration passes null as the previous consent, which maps to the pending
        // provider.
        migrateData(null, consentProvider.getConsent())
        consentProvider.registerCallback(this)
    }

    // Set once the first data migration has run on the executor
    @Volatile
    private lateinit var delegateOrchestrator: FileProvider

    override fun onConsentChanged(
        previousConsent: ConsentState,
        newConsent: ConsentState
    ) {
        migrateData(previousConsent, newConsent)
    }

    @WorkerThread
    override fun listReadableFiles(): List<File> {
        return pendingOrchestrator.listReadableFiles() +
                grantedOrchestrator.listReadableFiles()
    }

    override fun getDirectoryName(): String? {
        return null
    }

    @WorkerThread
    override fun resolveFile(file: File): File? {
        // Throws UninitializedPropertyAccessException if called before the first queued migration
        // has finished on the executor.
        return delegateOrchestrator.resolveFile(file)
    }

    @WorkerThread
    override fun getWritableFile(forceNewFile: Boolean): File? {
        return delegateOrchestrator.getWritableFile(forceNewFile)
    }

    @WorkerThread
    override fun selectFile(excludeFiles: Set<File>): File? {
        return grantedOrchestrator.selectFile(excludeFiles)
    }


    @WorkerThread
    override fun listWritableFiles(): List<File> {
        return grantedOrchestrator.listWritableFiles()
    }

    @WorkerThread
    override fun getDirectory(): File? {
        return null
    }

    @AnyThread
    private fun migrateData(previousConsent: ConsentState?, newConsent: ConsentState) {
        val previousOrchestrator = selectOrchestrator(previousConsent)
        val newOrchestrator = selectOrchestrator(newConsent)

        executorService.executeSafe("Data migration", internalLogger) {
            dataMigrator.migrateData(
                previousConsent,
                previousOrchestrator,
                newConsent,
                newOrchestrator
            )
            // Set only after migrateData returns, so writes keep using the old provider while data
            // is moved.
            delegateOrchestrator = newOrchestrator
        }
    }

    private fun selectOrchestrator(
        consent: ConsentState?
    ): FileProvider {
        return when (consent) {
            null, ConsentState.PENDING -> pendingOrchestrator
            ConsentState.GRANTED -> grantedOrchestrator
            ConsentState.NOT_GRANTED -> emptyOrchestrator
        }
    }

    companion object {
        val emptyOrchestrator: FileProvider = EmptyFileProvider()
    }
}
