/*
 * Uploads log files through a gRPC client in size-capped payloads, from two sources: the app's own
 * log files and a log service reached over Binder. uploadLogs is the entry point: unless forced,
 * it returns Skip within two minutes of the last completed upload, launches the service upload on
 * a serial scope without waiting for it, then uploads the app logs and returns only that result.
 * Both paths end in uploadLogFileList, which sorts files newest first, packs them into payloads
 * under maxByteLimit and records the names from each accepted payload in a shared preference that
 * both paths read. writeDebugFile separately appends text to a file in the log directory.
 */
package com.garmevo.ataklibs.util

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException

import org.threeten.bp.Instant as BpInstant

import com.aldanex.gen.LogEventProto
import com.garmevo.ataklibs.IGetLogs
import com.garmevo.ataklibs.config.LogConfig
import com.garmevo.ataklibs.service.LogFileService
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.withStringList
import com.garmevo.somewearshared.service.GrpcResult
import com.garmevo.somewearshared.core.internal.service.DebugTools
import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class LogFileUtilImpl() : LogFileUtil, HasAldanexGrpcClient {
   companion object : Log()

   /**
    * Byte ceiling for the summed file data in one upload payload; the file that crosses it starts the
    * next payload.
    */
   private val maxByteLimit: Int = 3_999_500

   // Names of files that were already uploaded
   // When we process log files to be uploaded we'll skip any that are already in this list
   private val uploadedFileNames: AppPreference<List<String>> =
      AppPreference.withStringList("LogFileUtil.uploadedFiles")

   // time of the last finished upload, used for rate limiting
   private var lastUploadSuccess: BpInstant = BpInstant.EPOCH
   /**
    * Rate-limit window of two minutes, compared against lastUploadSuccess in uploadLogs.
    */
   private val skipDurationMs = 120_000L

   private fun bindLogFileService(
      appContext: Context,
      pluginContext: Context,
   ): Flow<IGetLogs?> = callbackFlow {
      val intent = LogFileService.buildIntent(pluginContext)
      val serviceConnection = object : ServiceConnection {
         override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            logger.debug("bindLogFileService: service connected; service is null=${service == null}")

            val logsService = if (service != null) IGetLogs.Stub.asInterface(service) else null
            trySend(logsService)
            close()
         }

         override fun onServiceDisconnected(name: ComponentName?) {
            logger.debug("bindLogFileService: onServiceDisconnected; name=$name")
            close()
         }
      }

      logger.debug("bindLogFileService: binding to log file service...")
      // The service is both bound and started, so the cleanup below undoes both.
      appContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
      appContext.startService(intent)

      // clean up when the Flow is closed
      awaitClose {
         logger.debug("bindLogFileService: unbinding service")
         appContext.unbindService(serviceConnection)
         appContext.stopService(intent)
      }
   }

   private suspend fun fetchServiceLogs(appContext: Context, pluginContext: Context): LogEventProto.LogFileList? {
      var serviceLogs: LogEventProto.LogFileList? = null
      // collect suspends until the flow closes, so this returns only after connect or disconnect.
      // If nothing is emitted, serviceLogs stays null and the caller returns Skip.
      bindLogFileService(appContext, pluginContext).collect {
         serviceLogs = getServiceLogFiles(it)
      }

      return serviceLogs
   }

   private fun getServiceLogFiles(service: IGetLogs?): LogEventProto.LogFileList? {
      if (service == null) {
         logger.error("readServiceLogFilesSync: something went wrong in LogFileService call")
         return null
      }

      // The names of already uploaded files are passed to the service along with the call.
      val knownFiles = uploadedFileNames.value ?: emptyList()
      val result = try {
         service.readLogFilesSync(knownFiles)
      } catch (ex: RemoteException) {
         logger.error("readServiceLogFilesSync: remote service exception", ex)
         return null
      }

      logger.debug("readServiceLogFilesSync: filesCount=${result.value?.filesCount}")
      return result.value
   }

   private suspend fun uploadAppLogs(
      errorMessage: String?,
   ): LogFileUtil.UploadLogsResult {
      val files = LogConfig.logFiles.toMutableList()
      val knownFiles = uploadedFileNames.value?.toSet() ?: emptySet()
      // Drops a file only if it is both inactive and already uploaded; active files are sent again
      // even if their name is known.
      files.removeAll { !it.isActive && knownFiles.contains(it.file.name) }

      logger.debug("uploadAppLogs: preparing files; count=${files.size}; errorMessage=$errorMessage")
      // A null result from toProto ends the app path with Skip before any upload.
      val filesProto = files.toProto() ?: return LogFileUtil.UploadLogsResult.Skip

      val uploadResult = uploadLogFileList(filesProto, errorMessage)
      logger.debug("uploadAppLogs: finished; uploadResult=$${uploadResult::class.simpleName}")
      return uploadResult
   }

   private suspend fun uploadLogFileList(
      serviceFiles: List<LogEventProto.LogFile>,
      errorMessage: String?,
   ): LogFileUtil.UploadLogsResult {
      logger.debug("uploadLogs: start; filesCount=${serviceFiles.size}")

      if (serviceFiles.isEmpty()) return LogFileUtil.UploadLogsResult.Skip
      // Newest files come first, so the first payload holds the most recent logs.
      val orderedFiles = serviceFiles.sortedByDescending { it.createdTimestamp }

      // process log files into max byte limited chunks
      var bytesSum = 0
      var bucketFiles = mutableListOf<LogEventProto.LogFile>()
      val logPayloads = mutableListOf<LogEventProto.LogFileList>()
      // Worked example: sizes 3,000,000 then 1,500,000 give a sum of 4,500,000, which reaches the
      // limit. The first file is emitted as a payload, and the second opens a new bucket with a
      // sum of 1,500,000.
      orderedFiles.forEach { file ->
         bytesSum += file.data.size()

         // close the current chunk once the byte limit is reached; the file that crosses it starts the next one
         if (bytesSum >= maxByteLimit) {
            logPayloads += buildListProto(errorMessage, bucketFiles)
            bucketFiles = mutableListOf(file)
            bytesSum = file.data.size()
         } else {
            bucketFiles += file
         }
      }

      // include files left over if we didn't completely fill the byte bucket
      if (bucketFiles.isNotEmpty()) {
         logPayloads += buildListProto(errorMessage, bucketFiles)
      }

      if (logPayloads.isEmpty()) {
         logger.error("uploadLogs: log file is too large to send; sizeKb=${bytesSum}")
         return LogFileUtil.UploadLogsResult.Error
      }

      logger.debug("uploadLogs: begin upload; payloadCount=${logPayloads.size}")
      var uploadResult: LogFileUtil.UploadLogsResult = LogFileUtil.UploadLogsResult.Success
      // Every payload is attempted even after one fails. Names are saved per successful payload,
      // so a later retry skips only the parts that got through. Any failure makes the overall
      // result Error.
      logPayloads.forEachIndexed { index, payload ->
         val result = grpcClient.uploadLogFiles(payload)

         if (result is GrpcResult.Success) {
            logger.debug("uploadLogs: success; payloadIdx=$index")
            // remember the uploaded file names so they are skipped next time
            uploadedFileNames.value = (uploadedFileNames.value?.toMutableSet()
               ?: mutableSetOf()).apply {
               this += payload.filesList
                  .map { it.name }
                  .filter { it.isNotEmpty() }
            }.toList()
         } else {
            logger.debug("uploadLogs: failed; payloadIdx=$index")
            uploadResult = LogFileUtil.UploadLogsResult.Error
         }
      }
      return uploadResult
   }

   private fun buildListProto(
      errorMessage: String?,
      files: List<LogEventProto.LogFile>,
   ): LogEventProto.LogFileList {
      return LogEventProto.LogFileList.newBuilder().apply {
         addAllFiles(files)
         // A non-null errorMessage marks every payload as an Exception upload carrying that
         // message. Otherwise the reason is left unset.
         if (errorMessage != null) {
            setUploadReason(LogEventProto.LogFileList.LogUploadReason.Exception)
            setErrorMessage(errorMessage)
         }
      }.build()
   }

   private suspend fun uploadServiceLogs(
      appContext: Context,
      pluginContext: Context,
      errorMessage: String?
   ): LogFileUtil.UploadLogsResult {
      logger.debug("uploadServiceLogs: start; errorMessage=$errorMessage")

      val serviceFiles = fetchServiceLogs(appContext, pluginContext)
      logger.debug("uploadServiceLogs: count=${serviceFiles?.filesCount}")

      if (serviceFiles == null) return LogFileUtil.UploadLogsResult.Skip

      val serviceFileList = serviceFiles.filesList
      val uploadResult = uploadLogFileList(serviceFileList, errorMessage)
      logger.debug("uploadServiceLogs: uploaded service logs; uploadResult=${uploadResult::class.simpleName}")
      return uploadResult
   }

   override suspend fun uploadLogs(
      appContext: Context,
      pluginContext: Context,
      force: Boolean,
      errorMessage: String?,
   ): LogFileUtil.UploadLogsResult {
      logger.debug("uploadLogs: start; force=$force; thread=${Thread.currentThread()}; errorMessage=$errorMessage")

      // skip if the last upload finished less than skipDurationMs milliseconds ago,
      // unless we're forcing an upload
      if (!force && BpInstant.now().isBefore(lastUploadSuccess.plusMillis(skipDurationMs))) {
         logger.debug("uploadLogs: skip - not enough time has passed ")
         return LogFileUtil.UploadLogsResult.Skip
      }

      // Exceptions from the background service upload are logged. An IllegalStateException stops
      // there, and any other exception is rethrown from the handler.
      val dexHandler = CoroutineExceptionHandler { _, exception ->
         logger.error("Exception uploading service logs", exception)
         // an IllegalStateException is swallowed; anything else is rethrown
         if (exception !is IllegalStateException) throw exception
      }

      val serialScope = Scopes.serial()

      // upload the service logs in the background on the serial scope
      serialScope.launch(dexHandler) {
         uploadServiceLogs(appContext, pluginContext, errorMessage)
      }

      val result = uploadAppLogs(errorMessage)

      // An Error also restarts the rate-limit window; only Skip leaves it unchanged.
      if (result == LogFileUtil.UploadLogsResult.Success ||
         result == LogFileUtil.UploadLogsResult.Error
      ) {
         lastUploadSuccess = BpInstant.now()
      }

      return result
   }

   /**
    * Skipped (and logged) before LogConfig.setup, when there is no log folder.
    */
   override fun writeDebugFile(type: DebugTools.Type, name: String?, data: String) {
      val folder = LogConfig.logDirectory ?: run {
         logger.warn("writeDebugFile: skip - no log directory; type=$type")
         return
      }
      // The type name is lowercased and the name is appended after an underscore when present. A
      // constant named ABC with name "x" gives debug_abc_x.log, and with a null name gives
      // debug_abc.log.
      val fileName = "debug_${type.name.lowercase()}${name?.let { "_$it" } ?: ""}.log"
      // Appends one line per call, so repeated writes with the same type and name accumulate in a
      // single file.
      File(folder, fileName).appendText(data + "\n")
   }
}
