/*
 * Queues outgoing satellite work (message and location sends, encryption requests and mailbox
 * checks), groups it into one Iridium transaction at a time and reports each task's status through
 * its callback. A task enters through push, which may collapse it into a queued task or drop a
 * duplicate mailbox check, then taskAdd fills defaults and calls execute. execute sorts the queue,
 * picks the active batch, builds one Package or a PackageList, and launches iridium.sendReceive
 * with iridiumMessageUpdate and transactionCompleted as callbacks. During a transaction
 * iridiumMessageUpdate marks tasks and returns Abort when anything changed; transactionCompleted
 * runs cleanTasks and then execute again. taskList, activeTaskList, delayedTaskList,
 * activePriority, dirty and initialMailbox are shared by the public calls and by the coroutines
 * launched on deviceScope.
 */
package com.garmevo.somewearshared.core.internal.util.emulator

import com.aldanex.wire.Package
import com.aldanex.wire.PackageList
import com.garmevo.somewearshared.core.internal.util.emulator.iridium.Iridium
import com.aldanex.wire.Parcel
import com.aldanex.wire.ParcelChannel
import com.aldanex.wire.ParcelRetry
import com.aldanex.wire.ParcelStatus
import com.garmevo.somewearshared.core.internal.util.emulator.iridium.IridiumCommand
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.random.Random

/**
 * Gives each Iridium event a readable label; the event listener uses it in its log line.
 */
fun Iridium.IridiumEvent.name(): String =
    when (this) {
        Iridium.IridiumEvent.IridiumRingAlert -> "Ring Alert"
        Iridium.IridiumEvent.IridiumMailboxTimer -> "Mailbox Timer"
        Iridium.IridiumEvent.IridiumMtQueued -> "Mt Queue"
    }

// The encoded package list, with the new package added, has to stay below 325 bytes.
fun List<Package>.packageFits(
    newPackage: Package
): Boolean {
    // Encodes the whole list with the new package added and requires fewer than 325 bytes, so a
    // combined encoding of 324 bytes fits and one of 325 or more does not.
    return PackageList(this + newPackage).encode().size < 325
}

/**
 * Built around one Iridium instance; init starts collecting its signal and event flows right away,
 * so mailbox checks can be queued before any push.
 */
class TaskManager(private val iridium: Iridium) {
    companion object {
        /**
         * Milliseconds: 300000 (five minutes), which taskAdd and collapseTask put on parcels whose
         * timeout is 0.
         */
        const val DEFAULT_TIMEOUT_MILS: Int = 5 * 60 * 1000
        /**
         * 180000 ms (three minutes), the timeout of every mailbox check from createMailboxCheck.
         */
        const val DEFAULT_TIMEOUT_MAILBOX_MILS: Int = 3 * 60 * 1000
        /**
         * taskComparator sends higher priorities first, so default messages (11) go ahead of
         * mailbox checks (5).
         */
        const val DEFAULT_PRIORITY: Int = 10
        const val DEFAULT_PRIORITY_MESSAGES: Int = DEFAULT_PRIORITY + 1
        const val MAILBOX_PRIORITY: Int = DEFAULT_PRIORITY - 5
        /**
         * Signal thresholds become the minimum signal of a transaction; execute starts from 5 and
         * lowers it per task through setMinSignal.
         */
        const val MIN_SIG_FOR_MAILBOX: Int = 3
        const val MIN_SIG_FOR_MESSAGE: Int = 2
        const val MIN_SIG_FOR_LOCATION: Int = 3
        /**
         * Same value as the 325-byte bound that packageFits checks.
         */
        const val MAX_MTU: Int = 325
        const val STRONG_SIGNAL: Int = 4
    }

    private val log: Logger = LoggerModule.provider(TaskManager::class.simpleName ?: "")
    /**
     * Both flow collectors, every execute rerun and every sendReceive call are launched in this
     * scope.
     */
    private val deviceScope = Scopes.deviceConnection()

    /**
     * Per-task state kept in TaskMetadata; cleanTasks and iridiumMessageUpdate act on Sent,
     * Canceled, Collapse and TimedOut, removeExpiredTask sets Delay, and None marks a fresh or
     * retried task.
     */
    enum class TaskStatus {
        TaskStatusNone,
        TaskStatusSent,
        TaskStatusCanceled,
        TaskStatusTimedOut,
        TaskStatusCollapse,
        TaskStatusDelay,
        TaskStatusError,
    }

    /**
     * Message and location sends are payloads with a package; mailbox checks carry none; an
     * encryption request stops batch building in execute.
     */
    enum class TaskType {
        TaskMessageSend,
        TaskMailboxCheck,
        TaskMailboxCheckSleep,
        TaskLocationSend,
        TaskEncryptionRequest,
    }

    /**
     * Mutable and shared: startedTimestamp is the base for timeouts, while originalTimestamp
     * orders tasks of equal priority. taskAdd overwrites originalTimestamp from the parcel
     * timestamp.
     */
    data class TaskMetadata (
        var status: TaskStatus = TaskStatus.TaskStatusNone,
        var startedTimestamp: Instant = Clock.System.now(),
        var originalTimestamp: Instant = Clock.System.now()
    )

    /**
     * parcel is replaced with copies by push, taskAdd, collapseTask and sendTaskUpdate. taskUpdate
     * is null for internal mailbox checks, so they get no status callbacks.
     */
    data class TaskInfo (
        var parcel: Parcel,
        val taskUpdate: ((task: Task) -> Unit)?,
        val type: TaskType,
    )

    /**
     * contains, remove, indexOf and the set difference in cleanTasks use data-class equality, so
     * they compare current field values.
     */
    data class Task (
        val taskInfo: TaskInfo,
        val metaData: TaskMetadata = TaskMetadata()
    )


    /**
     * Set when a higher-priority task arrives or iridiumMessageUpdate sees a change, and cleared
     * by each execute; while true, iridiumMessageUpdate returns Abort.
     */
    private var dirty: Boolean = false
    /**
     * Higher priority sorts first (o2 minus o1: priorities 11 and 5 give -6, so 11 leads). At
     * equal priority two location sends go newest first, and other pairs go oldest first.
     */
    private val taskComparator: Comparator<Task> = Comparator { o1, o2 ->
        if(o1.taskInfo.parcel.priority == o2.taskInfo.parcel.priority) {
            if (o1.taskInfo.type == TaskType.TaskLocationSend && o2.taskInfo.type == TaskType.TaskLocationSend) {
                (o2.metaData.originalTimestamp.epochSeconds - o1.metaData.originalTimestamp.epochSeconds).toInt()
            } else {
                (o1.metaData.originalTimestamp.epochSeconds - o2.metaData.originalTimestamp.epochSeconds).toInt()
            }
        } else {
            o2.taskInfo.parcel.priority - o1.taskInfo.parcel.priority
        }
    }
    private val taskList: MutableList<Task> = mutableListOf()
    /**
     * Tasks in the transaction now running; execute starts nothing while it is non-empty, and
     * cleanTasks or clearActiveTasks replace it with a new list.
     */
    private var activeTaskList: MutableList<Task> = mutableListOf()
    /**
     * Timed-out tasks waiting for a retry; they also stay in taskList, which is why execute
     * compares the two sizes.
     */
    private var delayedTaskList: MutableList<Task> = mutableListOf()
    /**
     * Highest priority in the running batch, reset to 0 by cleanTasks; taskAdd marks the queue
     * dirty when a new task beats it.
     */
    private var activePriority = 0
    /**
     * Becomes true on the first delivered transaction, which ends the signal-driven mailbox
     * checks.
     */
    private var initialMailbox = false


    init {
        // drop(1) skips the first value collected. After that, while nothing has been delivered
        // and the queue is empty, a reading of 5 queues a mailbox check and a reading of 4 does
        // not.
        iridium.csq.drop(1)
            .onEach {
                val csq = it
                if (!initialMailbox && taskList.size == 0) {
                    if (csq > STRONG_SIGNAL) {
                        log.debug("good signal, will queue mailbox check")
                        val taskInfo = createMailboxCheck(false)
                        push(taskInfo)
                    }
                }
            }
            .launchIn(deviceScope)

        // Every non-null event queues a mailbox check. A mailbox-timer event makes the sleep
        // variant, and push drops it if a check is already queued.
        iridium.eventFlow.onEach {
                if (it != null) {
                    iridiumEventListener(it)
                }
            }.launchIn(deviceScope)
    }

    /**
     * Keeps activePriority at the batch maximum: adding priorities 5 then 11 leaves 11.
     */
    private fun addTaskToActive(task: Task) {
        val parcelId = task.taskInfo.parcel.id
        val parcelType = task.taskInfo.parcel.package_?.type
        log.debug("addTaskToActive: Added task id=$parcelId type=${parcelType} to the active tasks")
        activeTaskList.add(task)
        if (activePriority < task.taskInfo.parcel.priority) {
            activePriority = task.taskInfo.parcel.priority
        }
    }

    /**
     * SOS messages never expire. Otherwise a task started at 1000000 ms with a 300000 ms timeout
     * counts as expired from 1300000 ms on.
     */
    private fun checkTaskTimeout(task: Task): Boolean {
        val taskType: Package.PackageType? = task.taskInfo.parcel.package_?.type
        if (taskType == Package.PackageType.SosMessage) {
            return false
        }
        val expires = task.metaData.startedTimestamp.toEpochMilliseconds() +
                task.taskInfo.parcel.timeout
        val now = Clock.System.now().toEpochMilliseconds()
        return now >= expires
    }

    private fun cleanTasks() {
        log.debug("cleanTasks: cleaning tasks, active=${activeTaskList.size}; " +
                "list size=${taskList.size}; delayed=${delayedTaskList.size}")
        // Snapshot taken before any removal: tasks that were not in this transaction.
        val inactive = taskList.toSet() - activeTaskList.toSet()

        // Stays true only if every active task is a location send or a sleep mailbox check, and
        // stays true when the active list is empty; it only affects the log at the end.
        var shouldSleep = true
        activeTaskList.forEach { task ->
            val parcelId = task.taskInfo.parcel.id
            if(task.taskInfo.type == TaskType.TaskLocationSend ||
                task.taskInfo.type == TaskType.TaskMailboxCheckSleep) {
                shouldSleep = shouldSleep && true
            } else {
                shouldSleep = false
            }
            // Sent tasks are removed without another callback; the delivery or cancel was reported
            // when the status changed.
            if(task.metaData.status == TaskStatus.TaskStatusSent) {
                log.debug("cleanTasks: Task id=${parcelId} was sent, removing task")
                removeTask(task)
            } else if (task.metaData.status == TaskStatus.TaskStatusCanceled) {
                log.debug("cleanTasks: Task id=${parcelId} was canceled, removing task")
                sendTaskUpdate(task, ParcelStatus.ParcelStatusCanceled)
                removeTask(task)
            } else if(task.metaData.status == TaskStatus.TaskStatusCollapse) {
                log.debug("cleanTasks: Task id=${parcelId} was collapsed, removing task")
                sendTaskUpdate(task, ParcelStatus.ParcelStatusCollapsed)
                removeTask(task)
            } else if (task.metaData.status == TaskStatus.TaskStatusTimedOut) {
                log.debug("cleanTasks: Task id=${parcelId} timed out, removing task")
                // Timed-out tasks go through removeExpiredTask, so those set to retry after
                // timeout are delayed instead of dropped.
                removeExpiredTask(task)
            }else {
                log.debug("cleanTasks: Task id=${parcelId} still valid, continuing")
                // Unfinished tasks stay in taskList and are reported Queued for the next execute.
                sendTaskUpdate(task, ParcelStatus.ParcelStatusQueued)
            }
        }

        // Tasks outside the batch are removed only on timeout, whether the status says so or
        // checkTaskTimeout finds it now.
        inactive.forEach { task ->
            val parcelId = task.taskInfo.parcel.id
            if (task.metaData.status == TaskStatus.TaskStatusTimedOut ||
                checkTaskTimeout(task)) {
                log.debug("cleanTasks: Inactive task id=${parcelId} exceeded timeout, removing task")
                removeExpiredTask(task)
            } else {
                log.debug("cleanTasks: Inactive task id=${parcelId} still valid, continuing")
            }
        }

        if (shouldSleep && taskList.size == delayedTaskList.size) {
            log.debug("cleanTasks: Task is empty, and sleep was true, turning Iridium off")
        }

        // Emptying the batch is what lets the next execute start a new transaction.
        activePriority = 0
        activeTaskList = mutableListOf()

        log.debug("cleanTasks: Cleaning done; active count=${activeTaskList.size} " +
                "list size=${taskList.size} delayed=${delayedTaskList.size}")
    }

    /**
     * Used when Iridium reports an error: unsent tasks are reported Queued and stay in taskList
     * for the next execute.
     */
    private fun clearActiveTasks() {
        activeTaskList.forEach { task ->
            if (task.metaData.status != TaskStatus.TaskStatusSent) {
                sendTaskUpdate(task, ParcelStatus.ParcelStatusQueued)
            }
        }
        activeTaskList = mutableListOf()
    }

    private fun collapseCompositeTask(taskInfo: TaskInfo) {
        TODO("Composite task collapse not implemented")
    }

    private fun collapseTask(taskInfo: TaskInfo): Boolean {
        // A collapse key of 0 means the parcel never collapses.
        if (taskInfo.parcel.collapse_key == 0) {
            return false
        }
        // Only the first queued task with the same key is replaced.
        val task: Task? = taskList.find {
            it.taskInfo.parcel.collapse_key == taskInfo.parcel.collapse_key
        }
        if (task == null) {
            return false
        }

        val isActive = activeTaskList.contains(task)

        // The old task is marked even when active, so it is removed once that transaction ends
        // while the new task is queued as usual.
        task.metaData.status = TaskStatus.TaskStatusCollapse
        val taskId = task.taskInfo.parcel.id
        if (isActive) {
            log.debug("collapseTask: Task id=$taskId is collapsible but task is already active, will try to cancel send")
            return false
        }

        log.debug("collapseTask: Task ${taskId} was collapsible and not active, collapsing task")
        sendTaskUpdate(task, ParcelStatus.ParcelStatusCollapsed)

        // Collapsed tasks skip taskAdd, so they get the same timeout and priority defaults here.
        if (taskInfo.parcel.timeout == 0) {
            taskInfo.parcel = taskInfo.parcel.copy(timeout = DEFAULT_TIMEOUT_MILS)
        }
        if (taskInfo.parcel.priority == 0) {
            taskInfo.parcel = taskInfo.parcel.copy(priority = DEFAULT_PRIORITY_MESSAGES)
        }
        taskInfo.parcel = taskInfo.parcel.copy(channel = ParcelChannel.ParcelChannelSatellite)
        // The old TaskMetadata object is reused, so originalTimestamp, and with it the queue
        // position, carries over while the timeout clock restarts.
        val newTask = task.copy(taskInfo = taskInfo, metaData = task.metaData)
        newTask.metaData.startedTimestamp = Clock.System.now()
        newTask.metaData.status = TaskStatus.TaskStatusNone

        // The replacement takes the old slot; nothing calls execute here, so it is sent on the
        // next run.
        taskList[taskList.indexOf(task)] = newTask

        sendTaskUpdate(newTask, ParcelStatus.ParcelStatusQueued)
        return true
    }

    /**
     * A random id, no package, a three-minute timeout, priority 5 and a minimum signal of 3.
     */
    private fun createMailboxCheck(shouldSleep: Boolean): TaskInfo {
        val type: TaskType = if(shouldSleep) {
            TaskType.TaskMailboxCheckSleep
        } else {
            TaskType.TaskMailboxCheck
        }
        val id = Random.nextInt()
        val parcel = Parcel(
            id = id,
            timeout = DEFAULT_TIMEOUT_MAILBOX_MILS,
            priority = MAILBOX_PRIORITY,
            send_quality = MIN_SIG_FOR_MAILBOX,
        )
        return TaskInfo(
            parcel = parcel,
            taskUpdate = null,
            type = type,
        )
    }

    private fun execute() {
        val logPrefix = "execute: "
        // Skips when the queue is empty, holds only delayed tasks, or a transaction is already
        // running; delayed tasks are retried only once another task is queued.
        if (taskList.isEmpty()) {
            log.debug("${logPrefix}Task list empty; skipping execute")
            return
        }
        if (taskList.size == delayedTaskList.size) {
            log.debug("${logPrefix}Task list only contains delayed tasks; skipping execute")
            return
        }
        if (activeTaskList.isNotEmpty()) {
            log.debug("${logPrefix}Task already active; skipping execute")
            return
        }
        // Retried tasks restart their timeout clock; filterNot keeps a task from appearing twice
        // in taskList.
        delayedTaskList.forEach { task ->
            log.debug("${logPrefix}Task id=${task.taskInfo.parcel.id} was delayed, retrying")
            task.metaData.startedTimestamp = Clock.System.now()
            task.metaData.status = TaskStatus.TaskStatusNone
        }
        taskList.addAll(delayedTaskList.filterNot { taskList.contains(it) })
        delayedTaskList = mutableListOf()

        log.debug("${logPrefix}Running task manager; task list size=${taskList.size}")
        taskList.sortWith(taskComparator)

        var encryptionBlock = false
        var mailbox = false
        // Starts at 5 and only goes down, so the transaction uses the lowest requirement in the
        // batch.
        var minSignal = 5
        val packages: MutableList<Package> = mutableListOf()

        // The labelled run lets return@blocking end the whole loop, not just one task.
        run blocking@ {
            taskList.forEach tasks@ { task ->
                if (task.taskInfo.type == TaskType.TaskEncryptionRequest) {
                    val addPackage: Package = task.taskInfo.parcel.package_!!
                    packages.add(addPackage)

                    addTaskToActive(task)
                    minSignal = setMinSignal(minSignal, task.taskInfo.parcel, MIN_SIG_FOR_MESSAGE)

                    // Block the queue
                    encryptionBlock = true
                    log.debug("${logPrefix}Added encryption request. Will block queue until completed")
                    return@blocking
                }

                // The first payload is always taken; a later one joins only if the encoded list
                // still fits, and the first that does not fit ends the batch even if smaller ones
                // follow.
                if (isPayload(task.taskInfo.type)) {
                    val canAddNew = packages.isEmpty() ||
                            packages.packageFits(task.taskInfo.parcel.package_!!)

                    if (canAddNew) {
                        val addPackage: Package = task.taskInfo.parcel.package_!!
                        packages.add(addPackage)

                        addTaskToActive(task)
                        val requiredSignal: Int = when (task.taskInfo.type) {
                            TaskType.TaskMessageSend -> MIN_SIG_FOR_MESSAGE
                            TaskType.TaskLocationSend -> MIN_SIG_FOR_LOCATION
                            else -> MIN_SIG_FOR_MESSAGE
                        }
                        minSignal = setMinSignal(minSignal, task.taskInfo.parcel, requiredSignal)
                    } else {
                        return@blocking
                    }
                } else if (isMailbox(task.taskInfo.type)) {
                    addTaskToActive(task)
                    mailbox = true
                }
            }
        }

        log.debug("${logPrefix}Active task count=${activeTaskList.size}")
        log.debug("${logPrefix}big package count=${packages.size}")
        // One package is sent as is, several are wrapped in one PackageList package, and none
        // sends a mailbox check with no payload at signal 3, or nothing if there is no mailbox
        // check.
        val transaction: Package? = when(packages.size) {
            1 -> {
                log.debug("${logPrefix}Sending single package")
                packages.first()
            }
            0 -> {
                if (mailbox) {
                    log.debug("${logPrefix}No package count, doing mailbox check")
                    minSignal = MIN_SIG_FOR_MAILBOX
                    //nothing to send
                    null
                }
                else {
                    log.debug("${logPrefix}No packages were added to the list; skipping send")
                    return
                }
            }
            else -> {
                log.debug("${logPrefix}Sending ${packages.size}")
                val encoded = PackageList(packages).encodeByteString()
                Package (
                    type = Package.PackageType.PackageList,
                    data_ = encoded
                )
            }
        }

        // Carries both callbacks, so Iridium reports progress and completion back into this
        // manager.
        var message = Iridium.IridiumMessage(
            ::iridiumMessageUpdate,
            ::transactionCompleted,
            transaction,
            minSignal,
            encryptionBlock
        )
        // Cleared before sending so that only changes during this transaction can make it abort.
        dirty = false
        deviceScope.launch {
            iridium.sendReceive(message)
        }
    }

    private fun iridiumEventListener(event: Iridium.IridiumEvent) {
        log.debug("iridiumEventListener: received event=${event.name()} will queue mailbox check")
        val isSleep = event is Iridium.IridiumEvent.IridiumMailboxTimer
        val taskInfo = createMailboxCheck(isSleep)
        push(taskInfo)
    }

    /**
     * Called by Iridium while a transaction runs; its result tells Iridium to continue or abort.
     */
    internal fun iridiumMessageUpdate(
        message: Iridium.IridiumMessage,
        status: ParcelStatus,
    ): IridiumCommand.IridiumCommandResult {
        log.debug("iridiumMessageUpdate: task manager active count=${activeTaskList.size}")

        // An error returns the batch to the queue and aborts at once.
        if (status == ParcelStatus.ParcelStatusError) {
            log.debug("iridiumMessageUpdate: Iridium returned error; requeue the tasks for tx")
            clearActiveTasks()
            return IridiumCommand.IridiumCommandResult.IridiumCommandAbort
        }

        if (status == ParcelStatus.ParcelStatusDelivered) {
            initialMailbox = true
        }

        // Every queued task is checked, not only the active ones. A delivery marks the active ones
        // as sent, and any cancel, collapse, app delivery or timeout makes this update abort.
        taskList.forEach { task ->
            val parcelId = task.taskInfo.parcel.id
            // On delivery only batch members are marked sent and told Delivered; any of them sets
            // dirty, so a delivery always ends in Abort.
            if (status == ParcelStatus.ParcelStatusDelivered) {
                if (!activeTaskList.contains(task)) {
                    return@forEach
                }
                log.debug("iridiumMessageUpdate: Task id=$parcelId sent; will remove task")
                //tx complete, can remove the task
                task.metaData.status = TaskStatus.TaskStatusSent
                sendTaskUpdate(task, status)
                dirty = true
            }
            else if (task.metaData.status == TaskStatus.TaskStatusSent) {
                log.debug("Task id=$parcelId was sent by the app; will remove task")
                sendTaskUpdate(task, ParcelStatus.ParcelStatusCanceled)
                dirty = true
            }
            else if (task.metaData.status == TaskStatus.TaskStatusCanceled) {
                log.debug("Task id=$parcelId is marked as cancel; will remove task")
                dirty = true
            }
            else if (task.metaData.status == TaskStatus.TaskStatusCollapse) {
                log.debug("Task id=%${parcelId} is marked as collapse; will remove task")
                dirty = true
            }
            else if (checkTaskTimeout(task)) {
                log.debug("Task id=$parcelId exceeded timeout; will remove task")
                // The TimedOut status makes cleanTasks send the task through removeExpiredTask.
                task.metaData.status = TaskStatus.TaskStatusTimedOut
                dirty = true
            }
            else {
                // Tasks with no change get the transaction's status forwarded to their callback.
                sendTaskUpdate(task, status)
            }
        }

        return if (dirty) {
            log.debug("iridiumMessageUpdate: task manager dirty, will reevaluate queue")
            IridiumCommand.IridiumCommandResult.IridiumCommandAbort
        } else {
            IridiumCommand.IridiumCommandResult.IridiumCommandContinue
        }
    }

    private fun isMailbox(taskType: TaskType): Boolean {
        return taskType == TaskType.TaskMailboxCheck ||
               taskType == TaskType.TaskMailboxCheckSleep
    }

    /**
     * Encryption requests are excluded; execute handles them before this check.
     */
    private fun isPayload(taskType: TaskType): Boolean {
        return taskType == TaskType.TaskMessageSend ||
               taskType == TaskType.TaskLocationSend
    }

    /**
     * Either mailbox type counts, so push never queues a second check.
     */
    private fun mailboxCheckQueued(): Boolean {
        return taskList.any {
            isMailbox(it.taskInfo.type)
        }
    }

    private fun removeExpiredTask(task: Task) {
        // With retry after timeout, the task stays in taskList, joins delayedTaskList and is
        // reported Queued; otherwise it gets an Error callback and is removed.
        if(task.taskInfo.parcel.retry == ParcelRetry.ParcelRetryAfterTimeout) {
            log.debug("removeExpiredTask: Task id=${task.taskInfo.parcel.id} had retry set, delaying task")
            task.metaData.status = TaskStatus.TaskStatusDelay
            delayedTaskList.add(task)
            log.debug("removeExpiredTask: Active task count=${task.taskInfo.parcel.id}")
            sendTaskUpdate(task, ParcelStatus.ParcelStatusQueued)
        } else {
            task.metaData.status = TaskStatus.TaskStatusTimedOut
            sendTaskUpdate(task, ParcelStatus.ParcelStatusError)
            removeTask(task)
        }
    }

    private fun removeTask(task: Task) {
        log.debug("removeTask: removing taskId=${task.taskInfo.parcel.id}")
        // The active list is not touched; cleanTasks replaces it after removing tasks.
        taskList.remove(task)
        delayedTaskList.remove(task)
        log.debug("removeTask: removed taskId=${task.taskInfo.parcel.id}")
    }

    /**
     * The stamped parcel replaces the stored one, so its status and time stay on the task; tasks
     * without a callback keep their parcel unchanged.
     */
    private fun sendTaskUpdate(task: Task, status: ParcelStatus) {
        if(task.taskInfo.taskUpdate != null) {
            // Stamp the parcel with the new status and the current time before notifying
            val now = Clock.System.now()
            val updatedParcel: Parcel = task.taskInfo.parcel.copy(
                status = status,
                timestamp = now.epochSeconds.toInt()
            )
            task.taskInfo.parcel = updatedParcel
            task.taskInfo.taskUpdate.invoke(task)
        }
    }

    private fun setMinSignal(currentSignal: Int, parcel: Parcel, defaultSignal: Int): Int {
        var tempSignal = currentSignal
        // An explicit send_quality above 0 wins when lower: starting from 5, a parcel asking for 3
        // sets 3.
        if (parcel.send_quality > 0) {
            if (parcel.send_quality < tempSignal) {
                tempSignal = parcel.send_quality
                log.debug("Set min signal to $tempSignal")
            }
        } else if (defaultSignal < tempSignal) {
            tempSignal = MIN_SIG_FOR_MESSAGE
            log.debug("Set min signal to $MIN_SIG_FOR_MESSAGE")
        }
        return tempSignal
    }

    private fun taskAdd(taskInfo: TaskInfo) {
        // Zero timeout and zero priority get defaults; an id of 0 is only logged.
        if(taskInfo.parcel.timeout == 0) {
            log.warn("taskAdd: Parcel timeout was 0; setting it to default")
            taskInfo.parcel = taskInfo.parcel.copy(
                timeout = DEFAULT_TIMEOUT_MILS
            )
        }
        if (taskInfo.parcel.id == 0) {
            log.warn("taskAdd: Parcel id was 0; 0 is reserved for parcels from device to app")
        }
        if (taskInfo.parcel.priority == 0) {
            log.warn("taskAdd: Parcel priority was 0; setting it to default for messages")
            taskInfo.parcel = taskInfo.parcel.copy(
                priority = DEFAULT_PRIORITY_MESSAGES
            )
        }
        val newTask = Task(taskInfo)
        // A parcel timestamp of 0 gives an instant at the epoch, so the task sorts as the oldest
        // among same-priority non-location tasks.
        newTask.metaData.originalTimestamp = Instant.fromEpochSeconds(taskInfo.parcel.timestamp.toLong(), 0)
        taskList.add(newTask)

        // A message at 11 arriving during a mailbox check at 5 marks the queue dirty, so the
        // running transaction aborts at its next update.
        if(taskInfo.parcel.priority > activePriority) {
            dirty = true
        }
        val logParcelId = taskInfo.parcel.id
        val logPriority = taskInfo.parcel.priority
        val logType = taskInfo.type
        val logParcelType = taskInfo.parcel.package_?.type
        val logTimeout = taskInfo.parcel.timeout
        val logCollapseKey = taskInfo.parcel.collapse_key
        val logCompositeId = taskInfo.parcel.composite_id
        log.debug("taskAdd: Added taskId=$logParcelId to the task list; priority=$logPriority; " +
                "task type=$logType; parcel type=$logParcelType; " +
                "timeout=$logTimeout; collapseKey=$logCollapseKey; compositeId=$logCompositeId")
        sendTaskUpdate(newTask, ParcelStatus.ParcelStatusQueued)
        log.debug("taskAdd: Task list size=${taskList.size} " +
                "active=${activeTaskList.size} delayed=${delayedTaskList.size}")

        // Execution is started here when this is the first queued task or no batch is active.
        // Otherwise the running transaction picks up new tasks through transactionCompleted.
        if (taskList.size == 1 || activeTaskList.isEmpty()) {
            execute()
        }
    }

    // Cleans up finished tasks, then runs the queue again on the device scope
    internal fun transactionCompleted(result: IridiumCommand.IridiumCommandResult) {
        cleanTasks()
        deviceScope.launch {
            execute()
        }
    }

    fun cancel(taskId: Int) {
        // Unknown ids are ignored.
        val task = taskList.find {
            it.taskInfo.parcel.id == taskId
        } ?: return

        val isActive = activeTaskList.contains(task)

        task.metaData.status = TaskStatus.TaskStatusCanceled
        // An active task is only flagged; iridiumMessageUpdate then aborts, and cleanTasks reports
        // Canceled and removes it.
        if (isActive) {
            log.debug("cancel: task ${taskId} was active, setting flag to cancel")
        } else {
            log.debug("cancel: task ${taskId} was not active, removing task")
            sendTaskUpdate(task, ParcelStatus.ParcelStatusCanceled)
            removeTask(task)
        }
    }

    /**
     * Only message and location sends are listed, as the same TaskInfo objects the queue holds.
     */
    fun getTasks(): List<TaskInfo> {
        return taskList.filter {
            it.taskInfo.type == TaskType.TaskMessageSend ||
            it.taskInfo.type == TaskType.TaskLocationSend }
            .map {
            it.taskInfo
        }
    }

    fun push(taskInfo: TaskInfo) {
        // A nonzero composite id takes the composite path and skips collapsing and mailbox
        // deduplication.
        if (taskInfo.parcel.composite_id != 0) {
            collapseCompositeTask(taskInfo)
        } else {
            if (collapseTask(taskInfo)) {
                log.debug("push: Task id=${taskInfo.parcel.id} collapsed, skipping push")
                return
            }
            if ((taskInfo.type == TaskType.TaskMailboxCheck ||
                        taskInfo.type == TaskType.TaskMailboxCheckSleep) && mailboxCheckQueued()) {
                log.debug("push: Mailbox already queued, skipping")
                return
            }
        }
        // Every queued parcel is set to the satellite channel before taskAdd.
        taskInfo.parcel = taskInfo.parcel.copy(channel = ParcelChannel.ParcelChannelSatellite)
        taskAdd(taskInfo)
    }

    fun update(taskId: Int, status: ParcelStatus) {
        // Only Canceled and Delivered are acted on; any other status is ignored.
        if (status == ParcelStatus.ParcelStatusCanceled) {
            cancel(taskId)
            return
        }

        if (status == ParcelStatus.ParcelStatusDelivered) {
            log.debug("update: Task id=$taskId was sent by the app; will abort satellite tx")
            val task = taskList.find {
                it.taskInfo.parcel.id == taskId
            } ?: return

            // If active, the Sent flag makes iridiumMessageUpdate report Canceled and abort; if
            // not, the task is reported Canceled and removed now.
            val isActive = activeTaskList.contains(task)
            task.metaData.status = TaskStatus.TaskStatusSent
            if (isActive) {
                log.debug("update: Task $taskId was active, marking as sent")
            } else {
                log.debug("update: Task $taskId was not active, removing task")
                sendTaskUpdate(task, ParcelStatus.ParcelStatusCanceled)
                removeTask(task)
            }
        }
    }
}
