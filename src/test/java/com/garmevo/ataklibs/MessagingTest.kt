package com.garmevo.ataklibs

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView

import com.aldanex.api.v1.JoinWorkspaceRequest
import com.aldanex.api.v1.wire.ExternalTokenRequest
import com.aldanex.wire.Package
import com.atakmap.android.maps.MapView
import com.garmevo.ataklibs.message.ChatMessage
import com.garmevo.ataklibs.model.MessageState
import com.garmevo.ataklibs.view.CustomMessageInput
import com.garmevo.backend.BackendServer
import com.garmevo.somewearcore.api.okData
import com.garmevo.somewearcore.internal.service.AldanexGrpcClientImpl
import com.garmevo.somewearcore.util.UnauthenticatedGrpcClient
import com.garmevo.somewearshared.auth.AuthUtil
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.api.AppStateProvider
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.service.SharedGrpcClientImpl
import com.garmevo.somewearshared.service.SharedGrpcDelegate
import com.garmevo.somewearshared.service.SharedUnauthenticatedClient
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.swtak.StartExample
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter

import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Issue 16: messaging, each job from the plug-in's start (ATAK's host and toolbar, the user joining a
 * workspace), a second member of the workspace talking through the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessagingTest {
    private lateinit var server: BackendServer
    private lateinit var mapView: MapView
    private val peerScope = CoroutineScope(Dispatchers.IO)

    @Before
    fun start() {
        server = BackendServer(0).start()
        mapView = StartExample.startPlugin(server.port)
        val pane = StartExample.showPlugin(mapView)
        pane.findViewById<EditText>(R.id.nameEditText).setText(WORKSPACE)
        pane.findViewById<EditText>(R.id.keyEditText).setText(KEY)
        pane.findViewById<View>(R.id.submitButton).performClick()
        await("no home screen") { screen()?.findViewById<View>(R.id.messages_row) }
    }

    @After
    fun stop() {
        peerScope.cancel()
        server.stop()
    }

    /** Job 25 (network) and the empty-message rule: text typed in the workspace conversation reaches the other member. */
    @Test
    fun textSentInWorkspaceConversationReachesPeerAndShowsSent() {
        val peer = Peer("BRAVO")
        openWorkspaceConversation()
        val input = await("no message input") { screen()?.findViewById<CustomMessageInput>(R.id.input) }

        // The code's own check: blank text leaves the send button off.
        input.inputEditText.setText("   ")
        idle()
        assertFalse(input.button.isEnabled)

        input.inputEditText.setText("hello from alpha")
        idle()
        assertTrue(input.button.isEnabled)
        input.button.performClick()
        val shown = await("sent message not in the list") { chatMessages().firstOrNull { it.text == "hello from alpha" } }
        assertTrue(shown.state in setOf(MessageState.Connecting, MessageState.Sending))

        val pkg = peer.received.poll(15, TimeUnit.SECONDS)
        assertNotNull("the peer got no package", pkg)
        assertEquals(peer.workspaceId, pkg!!.workspace_id)
        assertTrue(pkg.data_.utf8().contains("hello from alpha"))
        // Sent: the bubble's cellular indicator shows the backend's delivery.
        await("message never shown as sent") {
            shown.channelStateList.firstOrNull {
                it.devicePayloadChannel == DevicePayloadChannel.Cellular && it.devicePayloadStatus == DevicePayloadStatus.Delivered
            }
        }
    }

    // region helpers

    /** Home → Messages → "+" → the workspace in the contact picker → the message screen. */
    private fun openWorkspaceConversation() {
        screen()!!.findViewById<View>(R.id.messages_row).performClick()
        await("no conversation list") { screen()?.findViewById<RecyclerView>(R.id.conversationRecyclerView) }
        actionButton().performClick()
        val dialog = await("no contact picker") { ShadowDialog.getLatestDialog() as? AlertDialog }
        dialog.listView.performItemClick(dialog.listView, 0, 0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun chatMessages(): List<ChatMessage> {
        val list = screen()?.findViewById<MessagesList>(R.id.messagesList) ?: return emptyList()
        val adapter = list.adapter as? MessagesListAdapter<*> ?: return emptyList()
        return (0 until adapter.itemCount).mapNotNull { adapterItem(adapter, it) as? ChatMessage }
    }

    private fun adapterItem(adapter: MessagesListAdapter<*>, position: Int): Any? {
        val field = MessagesListAdapter::class.java.getDeclaredField("items").apply { isAccessible = true }
        return ((field.get(adapter) as List<*>)[position] as MessagesListAdapter.Wrapper<*>).item
    }

    /** The drop-down's screen container. */
    private fun screen(): ViewGroup? =
        (0 until mapView.childCount).map { mapView.getChildAt(it) }
            .mapNotNull { it.findViewById<ViewGroup>(R.id.container) }
            .firstOrNull()

    private fun actionButton(): View =
        (0 until mapView.childCount).map { mapView.getChildAt(it) }
            .mapNotNull { it.findViewById<View>(R.id.actionButton) }
            .first()

    private fun idle() = StartExample.await("") { true }

    private fun <T> await(what: String, find: () -> T?): T = StartExample.await(what, find)

    /** A second ATAK user in the same workspace, through the plug-in's own gRPC client, with its package stream open. */
    private inner class Peer(callsign: String) {
        val client: AldanexGrpcClientImpl
        val workspaceId: Long
        val accountId: String
        val received = LinkedBlockingQueue<Package>()

        init {
            val context: Context = RuntimeEnvironment.getApplication()
            val environment = SharedEnvironmentInfo("127.0.0.1", server.port, "http://127.0.0.1:${server.port}", plaintext = true)
            val signIn = SharedUnauthenticatedClient(UnauthenticatedGrpcClient(context, "api-key", "1", "1", environment))
            val token = runBlocking {
                signIn.createExternalAccessToken(ExternalTokenRequest(atakUid = "$callsign-UID", callSign = callsign, secret = "s")).okData()!!.token
            }
            var account: String? = null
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
            account = workspace.userAccountId
            accountId = workspace.userAccountId
            workspaceId = workspace.id.toLong()
            peerScope.launch { SharedGrpcClientImpl { client }.getPackageStream().collect { received.put(it) } }
        }

        fun send(pkg: Package) = runBlocking {
            SharedGrpcClientImpl { client }.sendPackage(pkg, SharedGrpcDelegate.Metadata(accountId)).okData()!!
        }
    }

    private inline fun <reified T> answering(vararg answers: Pair<String, () -> Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name]?.invoke()
        } as T

    // endregion

    companion object {
        private const val WORKSPACE = "Search Team North"
        private const val KEY = "north-key-42"
    }
}
