/*
 * Runs the plug-in end to end under Robolectric. A BackendServer is started on a free port and the
 * plug-in is started against it. A Peer member joins first, then the user joins through the pane,
 * and a chain of scenario methods runs in a fixed order inside one test. Each scenario leaves the
 * UI, the peer's package queue and stored messages where the next one expects them. View helpers
 * search the map view's children and poll through StartExample.await, while reflection helpers
 * read private fields of the chat adapter and the emulated hotspot. The finally block ends the
 * peer's stream and stops the server even when a scenario fails.
 */
package com.garmevo.ataklibs

import android.app.AlertDialog
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.aldanex.api.v1.JoinWorkspaceRequest
import com.aldanex.api.v1.wire.ExternalTokenRequest
import com.aldanex.wire.MessageDto
import com.aldanex.wire.Package
import com.aldanex.wire.Parcel
import com.aldanex.wire.ParcelStatus
import com.atakmap.android.ipc.AtakBroadcast
import com.atakmap.android.maps.MapView
import com.atakmap.android.maps.ar
import com.atakmap.coremap.maps.coords.GeoPoint
import com.garmevo.ataklibs.message.ChatMessage
import com.garmevo.ataklibs.model.MessageState
import com.garmevo.ataklibs.view.CustomMessageInput
import com.garmevo.ataklibs.view.ToggleSwitch
import com.garmevo.backend.BackendServer
import com.garmevo.somewearcore.api.okData
import com.garmevo.somewearcore.internal.service.AldanexGrpcClientImpl
import com.garmevo.somewearcore.util.UnauthenticatedGrpcClient
import com.garmevo.somewearshared.auth.AuthUtil
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.api.AppStateProvider
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.database.CoreDatabase
import com.garmevo.somewearshared.core.internal.util.CommandParser
import com.garmevo.somewearshared.core.internal.util.CommandParserDelegateImpl
import com.garmevo.somewearshared.core.internal.util.SharedCommand
import com.garmevo.somewearshared.core.internal.util.emulator.iridium.Iridium
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.service.SharedGrpcClientImpl
import com.garmevo.somewearshared.service.SharedGrpcDelegate
import com.garmevo.somewearshared.service.SharedUnauthenticatedClient
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.swtak.HotspotStandIn
import com.garmevo.swtak.StartExample
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter

import okio.ByteString.Companion.toByteString

import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Issue 16: messaging, each job from the plug-in's start (ATAK's host and toolbar, the user joining a
 * workspace), a second member of the workspace talking through the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class MessagingTest {
    /**
     * Assigned by StartExample.startPlugin; every view helper walks this view's children, so
     * nothing may look up views before it is set.
     */
    private lateinit var mapView: MapView
    /**
     * Port 0 lets the system pick a free port; startPlugin and Peer both read server.port after
     * start() returns.
     */
    private lateinit var server: BackendServer
    /**
     * Built after the server and plug-in exist, because its init reads server.port and joins
     * through the backend.
     */
    private lateinit var peer: Peer
    /**
     * Hosts the Peer's package-stream collector, which runs until this scope is cancelled in the
     * finally block.
     */
    private val peerScope = CoroutineScope(Dispatchers.IO)
    /**
     * Appended by the wrapped command parser and iterated by the test thread; a copy-on-write list
     * lets iteration run while appends happen.
     */
    private val hotspotParcels = CopyOnWriteArrayList<Parcel>()
    /**
     * Lazy so the shadow is taken from the application only after Robolectric has created it;
     * every scenario that checks notifications reads the same shadow.
     */
    private val notifications by lazy {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
    }

    /**
     * The plug-in's singletons live once per JVM, so the jobs run one after the other in one test: ATAK
     * starts the plug-in, the user joins the workspace by name and key, a second member joins it too.
     */
    @Test
    fun messagingJobsFromThePluginStart() {
        // start() returns the server, so the port it bound is available from server.port.
        server = BackendServer(0).start()
        try {
            // The plug-in is pointed at the server's chosen port; the returned map view hosts
            // every screen that the helpers search.
            mapView = StartExample.startPlugin(server.port)
            // The other member joined the workspace first.
            peer = Peer("BRAVO")
            // Name and key must match the companion constants that Peer joined with, so both
            // members end up in the same workspace.
            val pane = StartExample.showPlugin(mapView)
            pane.findViewById<EditText>(R.id.nameEditText).setText(WORKSPACE)
            pane.findViewById<EditText>(R.id.keyEditText).setText(KEY)
            pane.findViewById<View>(R.id.submitButton).performClick()
            // Polls until the home screen's messages row exists, which shows the join went through
            // in the UI before awaitJoined checks it.
            await("no home screen") { screen()?.findViewById<View>(R.id.messages_row) }
            StartExample.awaitJoined(WORKSPACE)
            // Granted before any scenario waits on a notification from the shadow
            // NotificationManager.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")

            // The order matters. Later scenarios long-click messages sent by earlier ones, such as
            // "hello from alpha" and "over the satellite", and each one starts from the screen the
            // previous one left.
            browseConversationsWithUnreadBadge()
            receiveNotifyAndOpenFromNotification()
            sendTextOverNetworkNotBlank()
            detailsResendCancelDelete()
            deleteRightAfterOpening()
            jumpToSenderOnMap()
            startConversationWithContact()
            broadcastApiForOtherPlugins()
            sendTextThroughHotspot()
            cancelQueuedOnHotspot()
            receiveThroughHotspot()
        } finally {
            // Cancelled before the server stops, so the peer's stream collector ends alongside it.
            peerScope.cancel()
            server.stop()
        }
    }

    /** Job 23: a message from the other member raises the home screen's unread badge; the list shows it, unread, then read once opened. */
    private fun browseConversationsWithUnreadBadge() {
        // The plug-in's sync after joining settles first (a package arriving in the middle of it has
        // been seen to stall the payload thread; see the report).
        val settled = System.currentTimeMillis() + 3_000
        // takeIf turns false into null, so await keeps polling until the deadline has passed; the
        // empty description is never shown because the wait always ends.
        await("") { (System.currentTimeMillis() > settled).takeIf { it } }
        // This is the first message the user has not read, so the badge is expected to read
        // exactly "1".
        peer.sendText("status at checkpoint")
        await("no unread badge") { badge()?.takeIf { it.visibility == View.VISIBLE && it.text == "1" } }
        // The row as the list shows it, unread (found anew: a user-context change may bring the home screen back).
        val row = await("no unread conversation row with the message") {
            // The conversation list is reopened from home on every poll, so a screen that
            // reappears midway is handled too.
            val list = StartExample.openFromHome<RecyclerView>(mapView, R.id.messages_row, R.id.conversationRecyclerView)
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { StartExample.texts(it).any { text -> text.contains("status at checkpoint") } }
                ?.takeIf { it.findViewById<View>(R.id.notificationIcon).visibility == View.VISIBLE }
        }
        // The conversation row is labelled with the workspace name, since peer texts go to the
        // workspace conversation.
        assertTrue(StartExample.texts(row).contains(WORKSPACE))
        row.performClick()
        await("conversation not opened") { chatMessages().firstOrNull { it.text == "status at checkpoint" } }
        // Two backs go from the conversation, through the list, to the home screen, where the
        // badge is checked again.
        pressBack()
        pressBack()
        await("badge still shown after reading") { badge()?.takeIf { it.visibility != View.VISIBLE } }
    }

    /** Job 26 (network): a message from the package stream is stored, notified, and the notification opens its conversation. */
    private fun receiveNotifyAndOpenFromNotification() {
        // The plug-in takes a second message of a sender within the same second for a copy of the first (its duplicate check).
        val nextSecond = (System.currentTimeMillis() / 1000 + 1) * 1000
        // Waits for the next whole second. For example, at 12_345_678 ms it computes 12_346_000
        // and polls until then, so this message's seconds timestamp (see textPackage) differs from
        // that of "status at checkpoint".
        await("") { (System.currentTimeMillis() >= nextSecond).takeIf { it } }
        peer.sendText("need water at grid 4")
        // Matched by the notification's text, because an earlier notification may still be
        // present.
        val notification = await("no notification") {
            notifications.allNotifications.firstOrNull {
                it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == "need water at grid 4"
            }
        }
        // The title must name the sender's callsign.
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString().contains("BRAVO"))

        // ATAK's part: its activity gets the notification's intent and broadcasts the intent inside.
        val inner = shadowOf(notification.contentIntent).savedIntent.getParcelableExtra<Intent>("internalIntent")!!
        AtakBroadcast.getInstance().a(inner)
        await("conversation not opened from the notification") { chatMessages().firstOrNull { it.text == "need water at grid 4" } }
        // The title equal to the workspace name proves the right conversation opened, and not only
        // that a message with this text is on screen.
        await("conversation title not $WORKSPACE") { toolbarTitle().takeIf { it == WORKSPACE } }
        // Opening the conversation must remove every posted notification, not only this one.
        await("notification not cleared once read") { notifications.allNotifications.isEmpty().takeIf { it } }
    }

    /** Job 25 (network) and the empty-message rule: text typed in the open conversation reaches the other member, sending then sent. */
    private fun sendTextOverNetworkNotBlank() {
        // The code's own check: blank text leaves the send button off.
        conversationInput(WORKSPACE).inputEditText.setText("   ")
        // idle() runs StartExample.await once with an immediately true finder, so whatever that
        // call processes runs before the button is read.
        idle()
        // Three spaces count as blank, so the button stays disabled.
        assertFalse(conversationInput(WORKSPACE).button.isEnabled)

        conversationInput(WORKSPACE).inputEditText.setText("hello from alpha")
        idle()
        // Sent from the conversation as shown (a conversation closed meanwhile has kept the typed text).
        val input = conversationInput(WORKSPACE)
        assertTrue(input.button.isEnabled)
        input.button.performClick()
        // conversationInput runs on every poll, reopening the conversation if the home screen came
        // back, before the list is read.
        val shown = await("sent message not in the list") {
            conversationInput(WORKSPACE)
            chatMessages().firstOrNull { it.text == "hello from alpha" }
        }
        // Right after the click the bubble has not yet been delivered; either of the two early
        // states is accepted.
        assertTrue(shown.state in setOf(MessageState.Connecting, MessageState.Sending))

        // awaitPackage removes the match from the peer's queue, so the resend later in the chain
        // must bring a fresh copy.
        val pkg = peer.awaitPackage { it.data_.utf8().contains("hello from alpha") }
        assertEquals(Package.PackageType.Message, pkg.type)
        // The package is addressed to the workspace the peer joined, not to one user.
        assertEquals(peer.workspaceId, pkg.workspace_id)
        // Sent: the bubble's cellular indicator shows the backend's delivery.
        await("message never shown as sent") {
            conversationInput(WORKSPACE)
            // Delivery shows as a Cellular channel entry with status Delivered in the bubble's
            // channel states.
            chatMessages().firstOrNull { it.text == "hello from alpha" }?.channelStateList?.firstOrNull {
                it.devicePayloadChannel == DevicePayloadChannel.Cellular && it.devicePayloadStatus == DevicePayloadStatus.Delivered
            }
        }
    }

    /** Job 27: resend and cancel a sent message, delete a received one, then the sent message's per-channel details. */
    private fun detailsResendCancelDelete() {
        // Resend must reach the peer again yet leave a single bubble; a duplicate bubble keeps the
        // filter size at 2 and the await fails.
        longClickMessage("hello from alpha")
        chooseInDialog("Resend")
        peer.awaitPackage { it.data_.utf8().contains("hello from alpha") }
        await("resent message not shown once") { chatMessages().filter { it.text == "hello from alpha" }.takeIf { it.size == 1 } }

        // The received message is deleted here, and its bubble must leave the list.
        longClickMessage("need water at grid 4")
        chooseInDialog("Delete message")
        await("deleted message still shown") { chatMessages().none { it.text == "need water at grid 4" }.takeIf { it } }

        longClickMessage("hello from alpha")
        chooseInDialog("View message details")
        // Waits until the details list has laid out at least one row.
        val details = await("no message details") {
            screen()?.findViewById<RecyclerView>(R.id.message_details_recycler_view)?.takeIf { it.childCount > 0 }
        }
        // The texts are the failure message, so a failure prints what the details screen showed.
        assertTrue(StartExample.texts(details).toString(), StartExample.texts(details).isNotEmpty())
        // Two backs leave the details screen and the conversation; deleteRightAfterOpening then
        // reopens it through conversationInput.
        pressBack()
        pressBack()
    }

    /** Job 27: a message deleted first thing in a conversation just opened leaves its list. */
    private fun deleteRightAfterOpening() {
        // Opens the conversation afresh, so the delete below is the first action in a conversation
        // just opened.
        conversationInput(WORKSPACE)
        longClickMessage("hello from alpha")
        chooseInDialog("Delete message")
        await("deleted message still shown") { chatMessages().none { it.text == "hello from alpha" }.takeIf { it } }
    }

    /** Job 28: tapping a received message centres ATAK's map on its sender's marker. */
    private fun jumpToSenderOnMap() {
        // ATAK's part: the other member's marker from its CoT.
        val marker = ar("BRAVO-UID", "a-f-G-U-C", GeoPoint(34.5, -117.25))
        mapView.rootGroup.a("Cursor on Target").addItem(marker)
        // Makes sure the workspace conversation is on screen before its message row is looked up.
        conversationInput(WORKSPACE)
        // "status at checkpoint" was sent by BRAVO, so the tap should centre on the item added to
        // the map group above.
        messageView("status at checkpoint").performClick()
        // Equality of GeoPoints: the centre must be exactly the item's point.
        await("map not centred on the sender") { mapView.centerPoint.takeIf { it == marker.point } }
    }

    /** Job 24: "+" in the conversation list, the other member picked as contact: a direct conversation that reaches only them. */
    private fun startConversationWithContact() {
        // One back leaves the conversation for the conversation list, where the action button acts
        // as "+".
        pressBack()
        // The list's "+" as the list shows it.
        await("no + in the conversation list") {
            // Only accepted while the conversation list exists and the action button is shown.
            screen()?.findViewById<RecyclerView>(R.id.conversationRecyclerView)?.let { actionButton().takeIf(View::isShown) }
        }.performClick()
        // Not the message options dialog picked from before.
        val dialog = await("no contact picker") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // The picker's labels come from its adapter items' toString.
        val names = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        // The user's own callsign (their self contact) is listed too.
        assertEquals(listOf(WORKSPACE, "BRAVO"), names - mapView.deviceCallsign)
        // Adapter position 1 is clicked, and the opened conversation's title must then be BRAVO.
        dialog.listView.performItemClick(dialog.listView, 1, 1)
        // The positive button confirms the pick and opens the conversation.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("direct conversation not opened") { toolbarTitle().takeIf { it == "BRAVO" } }
        typeAndSend("BRAVO", "just for bravo")
        val pkg = peer.awaitPackage { it.data_.utf8().contains("just for bravo") }
        // A target user equal to the peer's account shows the package is addressed to that member
        // alone.
        assertEquals(peer.accountId.toLong(), pkg.target_user_id)
    }

    /** Job 29: other plug-ins send a message or data through ATAK's broadcasts and hear the results back. */
    private fun broadcastApiForOtherPlugins() {
        // The user turns on the inbound/outbound message broadcasts in the settings.
        pressBack()
        // Two backs return to home so that settings can be opened from it.
        pressBack()
        // Clicking the row flips its switch; the await then reopens settings until the switch
        // reads checked.
        StartExample.openFromHome<View>(mapView, R.id.settings_row, R.id.broadcast_inbound_messages_row).performClick()
        await("the inbound messages broadcast not shown on") {
            StartExample.openFromHome<ToggleSwitch>(mapView, R.id.settings_row, R.id.broadcast_inbound_messages_switch).takeIf { it.isChecked }
        }
        pressBack()

        // Every broadcast heard is queued; awaitBroadcast takes them out by action, so the arrival
        // order does not matter.
        val heard = LinkedBlockingQueue<Intent>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                heard.put(intent)
            }
        }
        // All four actions share the "com.garmevo.tak." prefix.
        val filter = AtakBroadcast.DocumentedIntentFilter().apply {
            listOf("message.INBOUND", "message.OUTBOUND", "data.INBOUND", "data.OUTBOUND").forEach { addAction("com.garmevo.tak.$it") }
        }
        AtakBroadcast.getInstance().registerReceiver(receiver, filter)

        // The code's own check: a message without content sends nothing; the next one is what arrives.
        AtakBroadcast.getInstance().a(Intent("com.garmevo.tak.message.SEND").putExtra("content", ""))
        AtakBroadcast.getInstance().a(Intent("com.garmevo.tak.message.SEND").putExtra("content", "from another plugin").putExtra("parcelId", 4242))
        val sent = peer.awaitPackage { it.type == Package.PackageType.Message }
        assertTrue(sent.data_.utf8().contains("from another plugin"))
        // The outbound broadcast echoes the caller's parcelId and content, and reports the
        // backend's result as status "Delivered".
        val outbound = awaitBroadcast(heard, "com.garmevo.tak.message.OUTBOUND")
        assertEquals(4242, outbound.getIntExtra("parcelId", 0))
        assertEquals("from another plugin", outbound.getStringExtra("content"))
        assertEquals("Delivered", outbound.getStringExtra("status"))
        // Two messages within a second both reach the teammate, whichever the backend relays first.
        AtakBroadcast.getInstance().a(Intent("com.garmevo.tak.message.SEND").putExtra("content", "first of two").putExtra("parcelId", 601))
        AtakBroadcast.getInstance().a(Intent("com.garmevo.tak.message.SEND").putExtra("content", "second of two").putExtra("parcelId", 602))
        peer.awaitPackage { it.data_.utf8().contains("second of two") }
        peer.awaitPackage { it.data_.utf8().contains("first of two") }

        // An inbound message from the peer must be rebroadcast to other plug-ins with its content.
        peer.sendText("reply for the plugin")
        assertEquals("reply for the plugin", awaitBroadcast(heard, "com.garmevo.tak.message.INBOUND").getStringExtra("content"))

        // Raw data goes out as a Raw package with the same bytes, and its outbound broadcast
        // echoes parcelId 77 and the bytes.
        AtakBroadcast.getInstance().a(Intent("com.garmevo.tak.data.SEND").putExtra("data", byteArrayOf(1, 2, 3)).putExtra("parcelId", 77))
        assertEquals(listOf<Byte>(1, 2, 3), peer.awaitPackage { it.type == Package.PackageType.Raw }.data_.toByteArray().toList())
        val dataOutbound = awaitBroadcast(heard, "com.garmevo.tak.data.OUTBOUND")
        assertEquals(77, dataOutbound.getIntExtra("parcelId", 0))
        assertEquals("Delivered", dataOutbound.getStringExtra("status"))
        assertEquals(listOf<Byte>(1, 2, 3), dataOutbound.getByteArrayExtra("data")?.toList())

        // Sent by the peer directly, bypassing textPackage, so the plug-in receives a Raw package
        // to rebroadcast as data.INBOUND.
        peer.send(Package(type = Package.PackageType.Raw, data_ = byteArrayOf(9, 8).toByteString(), source_user_id = peer.accountId.toLong(), workspace_id = peer.workspaceId))
        val dataInbound = awaitBroadcast(heard, "com.garmevo.tak.data.INBOUND")
        assertEquals("Delivered", dataInbound.getStringExtra("status"))
        assertEquals(listOf<Byte>(9, 8), dataInbound.getByteArrayExtra("data")?.toList())
        // Unregistered so later scenarios do not keep filling a queue that no one reads.
        AtakBroadcast.getInstance().unregisterReceiver(receiver)
    }

    /** Job 25 (hotspot): with the hotspot plugged in, a text goes to the device, which queues it for its satellite link. */
    private fun sendTextThroughHotspot() {
        // The parcels the hotspot's command parser reads from the plug-in are kept.
        val original = CommandParser.instanceProvider
        // Wraps the provider. Only a delegate whose inner delegate's class is DeviceController is
        // replaced, by one that forwards every call through Kotlin's "by" delegation. The only
        // overridden method records Parcel commands before passing them on; every other delegate
        // gets the original provider unchanged.
        CommandParser.instanceProvider = { delegate ->
            val device = (delegate as? CommandParserDelegateImpl)?.delegate
            if (device?.javaClass?.simpleName != "DeviceController") original(delegate) else original(
                CommandParserDelegateImpl(object : CommandParserDelegateImpl.Delegate by device {
                    override fun commandParserDidParseCommand(parser: CommandParser, command: SharedCommand) {
                        if (command is SharedCommand.Parcel) hotspotParcels.add(command.data)
                        device.commandParserDidParseCommand(parser, command)
                    }
                }),
            )
        }
        // Connected after the provider is replaced, so a parser made for this connection comes
        // from the wrapped provider.
        HotspotStandIn.connect(mapView)
        typeAndSend(WORKSPACE, "over the satellite")
        // The hotspot took the parcel into its satellite queue: the plug-in records the satellite channel sending.
        val parcelId = await("no parcel of the message") { chatMessages().firstOrNull { it.text == "over the satellite" }?.parcelId }
        val satellite = await("no satellite status for the message") {
            // Looks up the latest status per requested channel; the Satellite entry stays null,
            // and await keeps polling, until the hotspot reports one.
            CoreDatabase.getInstance().findMostRecentStatuses(parcelId, arrayListOf(DevicePayloadChannel.Satellite))[DevicePayloadChannel.Satellite]
        }
        // Any status up to sending counts, since the satellite link may be at any of these stages
        // when polled.
        assertTrue(satellite.channelStatus.toString(), satellite.channelStatus in setOf(DevicePayloadStatus.Queued, DevicePayloadStatus.Transferring, DevicePayloadStatus.Sending))
    }

    /**
     * Job 27 (hotspot): the send queued on the hotspot is cancelled: the hotspot gets a Canceled parcel and
     * keeps no live satellite task for it. (The same message also goes to the backend, whose delivery may come
     * before or after the cancel; the network cancel is tested above.)
     */
    private fun cancelQueuedOnHotspot() {
        // Read before the cancel, as the id is needed to match both the hotspot parcel and its
        // task.
        val parcelId = chatMessages().first { it.text == "over the satellite" }.parcelId!!
        longClickMessage("over the satellite")
        chooseInDialog("Cancel send")
        // The cancel is seen in the parcels the wrapped parser recorded: one with this id and the
        // Canceled status.
        await("the hotspot got no cancel") { hotspotParcels.firstOrNull { it.id == parcelId && it.status == ParcelStatus.ParcelStatusCanceled } }
        // The task list is read once through private fields; each poll copies it with toList()
        // before scanning.
        val tasks = field(field(hotspotController(), "taskManager")!!, "taskList") as List<*>
        // Passes once no task for this parcel has a status other than Canceled or Sent. Statuses
        // are compared by their toString, so the names must match exactly.
        await("the hotspot still sends the message") {
            tasks.toList().none {
                (field(field(it!!, "taskInfo")!!, "parcel") as Parcel).id == parcelId &&
                    field(field(it, "metaData")!!, "status").toString() !in setOf("TaskStatusCanceled", "TaskStatusSent")
            }.takeIf { it }
        }
    }

    /**
     * Job 26 (hotspot): a message the hotspot's modem read from its satellite mailbox goes up the plug-in's
     * device path: stored (the unread badge) and notified. The emulator's modem reads its mailbox with AT
     * commands hidden in the code, so the test hands the read package on where the emulator's Iridium does
     * (its delegate's onPayloadReceived); the emulator frames it as a delivered satellite parcel itself.
     */
    private fun receiveThroughHotspot() {
        // Two backs reach the home screen, where the unread badge is checked.
        pressBack()
        pressBack()
        // The emulator's Iridium instance, read from the controller's private field.
        val iridium = field(hotspotController(), "iridium") as Iridium
        // The peer's package is built like a workspace text, so it must surface as a notification
        // with this exact text.
        iridium.delegate.onPayloadReceived(peer.textPackage("over the satellite to alpha"))
        await("no notification of the satellite message") {
            notifications.allNotifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == "over the satellite to alpha" }
        }
        // The badge must read "1" again, since earlier messages were all read or deleted.
        await("no unread badge") { badge()?.takeIf { it.visibility == View.VISIBLE && it.text == "1" } }
    }

    // region helpers

    /** The emulated hotspot's controller (the project's DeviceEmulator, which the plug-in's device connected to). */
    private fun hotspotController(): Any =
        field((field(DeviceUtil.getInstance(), "deviceEmulatorDelegate") as Lazy<*>).value!!, "deviceController")!!

    /**
     * Walks the object's class, then its superclasses, and returns the first declared field with
     * this name, even a private inherited one. firstNotNullOf throws if no class in the chain
     * declares the name, so a missing field fails at once.
     */
    private fun field(owner: Any, name: String): Any? =
        generateSequence<Class<*>>(owner.javaClass) { it.superclass }.firstNotNullOf { type -> type.declaredFields.firstOrNull { it.name == name } }
            .apply { isAccessible = true }.get(owner)

    /**
     * The match is removed, so a later wait for the same action needs a new broadcast.
     */
    private fun awaitBroadcast(heard: LinkedBlockingQueue<Intent>, action: String): Intent =
        await("no $action broadcast") { heard.firstOrNull { it.action == action }?.also { heard.remove(it) } }

    /** Types [text] in the conversation [title] and sends it, from the input as the conversation shows it. */
    private fun typeAndSend(title: String, text: String) {
        // Each step fetches the input anew, in case the home screen came back between steps.
        conversationInput(title).inputEditText.setText(text)
        idle()
        conversationInput(title).button.performClick()
        // conversationInput runs on each poll so the list is read from the conversation, reopened
        // if needed.
        await("message not in the list") {
            conversationInput(title)
            chatMessages().firstOrNull { it.text == text }
        }
    }

    /**
     * The message input of conversation [title], once it shows. A user-context change brings the home screen
     * back (see StartExample.openFromHome): the user opens the conversation again (Messages, then its row); it
     * keeps the text typed in it.
     */
    private fun conversationInput(title: String): CustomMessageInput = await("no conversation $title shown") {
        // Returns the input only when it is visible and the toolbar shows this title. Otherwise
        // null.also clicks the messages row and then the conversation row with this title, if they
        // are shown, and returns null so await tries again.
        screen()?.findViewById<CustomMessageInput>(R.id.input)?.takeIf { it.isShown && toolbarTitle() == title }
            ?: null.also {
                screen()?.findViewById<View>(R.id.messages_row)?.takeIf(View::isShown)?.performClick()
                screen()?.findViewById<RecyclerView>(R.id.conversationRecyclerView)?.takeIf(View::isShown)?.let { list ->
                    (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { StartExample.texts(it).contains(title) }?.performClick()
                }
            }
    }

    /** The row of the message list that shows [text]. */
    private fun messageView(text: String): View = await("no message \"$text\" shown") {
        // With no message list on screen the poll yields null and await retries.
        val list = screen()?.findViewById<MessagesList>(R.id.messagesList) ?: return@await null
        // The user scrolls to it.
        val adapter = list.adapter as MessagesListAdapter<*>
        (0 until adapter.itemCount).firstOrNull { (adapterItem(adapter, it) as? ChatMessage)?.text == text }?.let { list.scrollToPosition(it) }
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { StartExample.texts(it).any { t -> t.startsWith(text) } }
    }

    private fun longClickMessage(text: String) {
        messageView(text).performLongClick()
    }

    /** Picks the row labelled [label] in the list dialog that is showing. */
    private fun chooseInDialog(label: String) {
        // Waits for a dialog that is both showing and lists this label, so an older dialog left
        // from an earlier pick is never used.
        val dialog = await("no dialog offering $label") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { d ->
                d.isShowing && (0 until (d.listView?.adapter?.count ?: 0)).any { d.listView.adapter.getItem(it).toString() == label }
            }
        }
        val index = (0 until dialog.listView.adapter.count).first { dialog.listView.adapter.getItem(it).toString() == label }
        // The position is also passed as the item id, matching how the list's rows are indexed.
        dialog.listView.performItemClick(dialog.listView, index, index.toLong())
        // Lets the click's effects settle before the caller checks the result.
        idle()
    }


    /**
     * An empty list when no conversation is shown, so awaits that search it just keep polling.
     */
    private fun chatMessages(): List<ChatMessage> {
        val list = screen()?.findViewById<MessagesList>(R.id.messagesList) ?: return emptyList()
        val adapter = list.adapter as? MessagesListAdapter<*> ?: return emptyList()
        // Adapter entries whose item is not a ChatMessage are dropped.
        return (0 until adapter.itemCount).mapNotNull { adapterItem(adapter, it) as? ChatMessage }
    }

    /**
     * Reads the adapter's private "items" list and unwraps the entry at this position; the field
     * is looked up on each call.
     */
    private fun adapterItem(adapter: MessagesListAdapter<*>, position: Int): Any? {
        val field = MessagesListAdapter::class.java.getDeclaredField("items").apply { isAccessible = true }
        return ((field.get(adapter) as List<*>)[position] as MessagesListAdapter.Wrapper<*>).item
    }

    /** The drop-down's screen container. */
    private fun screen(): ViewGroup? =
        (0 until mapView.childCount).map { mapView.getChildAt(it) }
            .mapNotNull { it.findViewById<ViewGroup>(R.id.container) }
            .firstOrNull()

    /**
     * first() throws if no child holds an action button.
     */
    private fun actionButton(): View =
        (0 until mapView.childCount).map { mapView.getChildAt(it) }
            .mapNotNull { it.findViewById<View>(R.id.actionButton) }
            .first()

    /**
     * The unread badge inside the home screen's messages row; null when home is not showing.
     */
    private fun badge(): TextView? =
        screen()?.findViewById<View>(R.id.messages_row)?.findViewById(R.id.notificationBagde)

    /**
     * first() throws when no toolbar title exists, so it is only called while a drop-down is open.
     */
    private fun toolbarTitle(): String =
        (0 until mapView.childCount).map { mapView.getChildAt(it) }
            .mapNotNull { it.findViewById<TextView>(R.id.toolbarTextView) }
            .first().text.toString()

    private fun pressBack() {
        (0 until mapView.childCount).map { mapView.getChildAt(it) }
            .mapNotNull { it.findViewById<View>(R.id.backButton) }
            .first().performClick()
        // The toolbar's buttons take one click per 400 ms (of the main looper's clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * The finder is true at once, so this returns after a single pass of StartExample.await.
     */
    private fun idle() = StartExample.await("") { true }

    /**
     * Returns only a non-null result; the description is what a failed wait reports.
     */
    private fun <T> await(what: String, find: () -> T?): T = StartExample.await(what, find)

    /** A second ATAK user in the same workspace, through the plug-in's own gRPC client, with its package stream open. */
    private inner class Peer(callsign: String) {
        // The plug-in's own gRPC client, built with proxy headers so it acts as this member
        // instead of the signed-in user.
        val client: AldanexGrpcClientImpl
        val workspaceId: Long
        val accountId: String
        // Filled by the stream collector; awaitPackage takes matches out and leaves other packages
        // for later waits.
        val received = LinkedBlockingQueue<Package>()

        init {
            val context: Context = RuntimeEnvironment.getApplication()
            // Plaintext to the local server on the port it bound.
            val environment = SharedEnvironmentInfo("127.0.0.1", server.port, "http://127.0.0.1:${server.port}", plaintext = true)
            val signIn = SharedUnauthenticatedClient(UnauthenticatedGrpcClient(context, "api-key", "1", "1", environment))
            val token = runBlocking {
                // Exchanges the callsign and its "-UID" id for a token; okData()!! fails the test
                // if no data comes back.
                signIn.createExternalAccessToken(ExternalTokenRequest(atakUid = "$callsign-UID", callSign = callsign, secret = "s")).okData()!!.token
            }
            // Null until the join below; the header lambda reads it on each call, so calls before
            // the join carry no account header.
            var account: String? = null
            // The auth and user-context objects are interface proxies answering only the named
            // methods; start() is called before the join uses the client.
            client = AldanexGrpcClientImpl(
                context, "api-key", "1", "1",
                { answering<AuthUtil>("authHeaderForActiveUser" to { "Token $token" }) },
                { answering<UserContextUtil>("accountHeaderForActiveUser" to { account }, "getApplicationClientId" to { "client" }) },
                AppStateProvider.getInstance(),
                Scopes,
            ).also { it.start() }
            val workspace = runBlocking {
                client.joinWorkspace(JoinWorkspaceRequest.newBuilder().setName(WORKSPACE).setSecret(KEY).build()).okData()!!
            }
            // From here on the account header carries the peer's account id.
            account = workspace.userAccountId
            accountId = workspace.userAccountId
            // The workspace id as a Long, the type the Package fields take.
            workspaceId = workspace.id.toLong()
            // The stream runs in peerScope for the whole test, putting every package the peer
            // receives into the queue.
            peerScope.launch { SharedGrpcClientImpl { client }.getPackageStream().collect { received.put(it) } }
        }

        /** The first package on the peer's stream that [matches]; the others stay for later awaits. */
        fun awaitPackage(matches: (Package) -> Boolean): Package =
            await("the peer got no such package") { received.firstOrNull(matches)?.also { received.remove(it) } }

        /** A text in the workspace conversation, as a member's client sends it. */
        fun sendText(text: String) = send(textPackage(text))

        // The timestamp is in whole seconds, which is why receiveNotifyAndOpenFromNotification
        // waits for a new second between two texts.
        fun textPackage(text: String) =
            Package(
                type = Package.PackageType.Message,
                data_ = MessageDto(content = text, timestamp = System.currentTimeMillis() / 1000, user_id = accountId.toLong(), workspace_id = workspaceId)
                    .encodeByteString(),
                source_user_id = accountId.toLong(),
                workspace_id = workspaceId,
            )

        // Blocks until the backend answers; the asserted okData() makes a failed send fail the
        // test.
        fun send(pkg: Package) = runBlocking {
            SharedGrpcClientImpl { client }.sendPackage(pkg, SharedGrpcDelegate.Metadata(accountId)).okData()!!
        }
    }

    /**
     * Builds a proxy of interface T. Each call looks up its method name in the answers and returns
     * that lambda's value; any method not listed returns null.
     */
    private inline fun <reified T> answering(vararg answers: Pair<String, () -> Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name]?.invoke()
        } as T

    // endregion

    companion object {
        /**
         * Used by both the user and the peer, so they share one workspace; it is also the
         * workspace conversation's title.
         */
        private const val WORKSPACE = "Search Team North"
        private const val KEY = "north-key-42"
    }
}
