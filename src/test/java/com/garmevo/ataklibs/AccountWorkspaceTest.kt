package com.garmevo.ataklibs

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.aldanex.api.v1.ExternalTokenRequest
import com.aldanex.api.v1.GetWorkspacesRequest
import com.aldanex.api.v1.IssueWorkspaceInviteTokenRequest
import com.aldanex.api.v1.JoinWorkspaceByInviteRequest
import com.aldanex.api.v1.JoinWorkspaceRequest
import com.aldanex.api.v1.PackageServiceGrpc
import com.aldanex.api.v1.RemoveMembersRequest
import com.aldanex.api.v1.SignOutRequest
import com.aldanex.api.v1.UserGrpc
import com.aldanex.api.v1.WorkspaceGrpc
import com.aldanex.gen.PackageProto
import com.aldanex.wire.MessageDto
import com.atakmap.android.dropdown.DropDownReceiver
import com.atakmap.android.maps.MapView
import com.garmevo.ataklibs.db.RealmBuilderModule
import com.garmevo.ataklibs.model.findAllMessages
import com.garmevo.ataklibs.settings.LinkActivity
import com.garmevo.ataklibs.workspace.QrCodeActivity
import com.garmevo.backend.BackendServer
import com.garmevo.somewearshared.auth.AuthProvider
import com.garmevo.somewearshared.auth.AuthUtil
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.util.Environment
import com.garmevo.somewearshared.core.util.EnvironmentUtil
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.swtak.StartExample
import com.google.protobuf.ByteString
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

import io.grpc.InternalChannelz
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelBuilder
import io.grpc.stub.MetadataUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import java.time.Duration
import java.util.concurrent.ConcurrentLinkedQueue

import com.garmevo.uicomponent.R as UiR

// Account, workspace and sync jobs (47-57), each run from the plug-in's start against the backend
// stand-in and driven through the drop-down's screens as the user would. The plug-in's singletons
// live once per process, so each class below starts it once and runs in its own test JVM.

/** Jobs 48 and 47: joining by name and key (a wrong key once), the session's token refreshed, signing out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountWorkspaceTest : PluginDriver() {
    @Test
    fun wrongKeyIsRefusedThenSessionTokenIsRenewedAndSignedOut() {
        Member(server.port, "north-lead").join(NORTH, NORTH_KEY)
        StartExample.showPlugin(mapView)

        // Job 48: the workspace exists; the wrong key is refused and the key screen stays.
        submitKey(NORTH, "not-the-key")
        await("no refusal toast") {
            ShadowToast.getTextOfLatestToast()?.takeIf { it == string(R.string.workspace_key_invalid) }
        }
        assertNull(activeWorkspaceName())
        submitKey(NORTH, NORTH_KEY)
        awaitHome()
        await("north not active") { activeWorkspaceName()?.takeIf { it == NORTH } }

        // Job 47: signed in with the ATAK identity.
        val authUtil = AuthUtil.getInstance()
        await("not signed in") { authUtil.authState.value as? AuthProvider.State.SignedIn }
        val firstToken = checkNotNull(runBlocking { authUtil.authTokenForSignedInUser() })
        // The backend ends that session; once refused, the plug-in drops the token and signs in again
        // with a new one, so the user's next request (an invite code) goes through.
        Member.signOut(server.port, firstToken)
        openWorkspaces()
        click(awaitText(NORTH))
        click(awaitText(string(UiR.string.swui_workspace_invite)))
        await("no invite code after signing in again") {
            layout()
            // The layout shows the retry button and a placeholder QR icon until the screen's state is set.
            find { it.id == R.id.retryButton }?.takeIf { inviteStateShown() }?.let { click(it) }
            find { it.id == R.id.qrImageView }?.takeIf { inviteStateShown() }
        }
        val secondToken = checkNotNull(runBlocking { authUtil.authTokenForSignedInUser() })
        assertNotEquals(firstToken, secondToken)

        // Signing out (what SignOutAuthJob runs) ends the session at the backend too.
        // The state reaches AuthUtil on its own thread, and any later request signs in anew: every state is recorded.
        val states = ConcurrentLinkedQueue<AuthProvider.State>()
        val watch = authUtil.authState.onEach { states.add(it) }.launchIn(CoroutineScope(Dispatchers.Unconfined))
        runBlocking { authUtil.signOut(true) }
        await("not signed out") { states.firstOrNull { it is AuthProvider.State.SignedOut } }
        watch.cancel()
        val refused = runCatching { Member.signOut(server.port, secondToken) }.exceptionOrNull()
        assertEquals(Status.Code.UNAUTHENTICATED, (refused as StatusRuntimeException).status.code)
    }
}

/** Jobs 52, 53 and 54: the invite QR, switching the active workspace, leaving one, removal by an admin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountWorkspaceSwitchTest : PluginDriver() {
    @Test
    fun inviteSwitchLeaveAndRemoval() {
        val northLead = Member(server.port, "north-lead").join(NORTH, NORTH_KEY)
        Member(server.port, "south-lead").join(SOUTH, SOUTH_KEY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        StartExample.showPlugin(mapView)
        submitKey(NORTH, NORTH_KEY)
        awaitHome()
        await("north not active") { activeWorkspaceName()?.takeIf { it == NORTH } }

        // Job 52: the invite QR of the north workspace lets another user join it.
        openWorkspaces()
        click(awaitText(NORTH))
        click(awaitText(string(UiR.string.swui_workspace_invite)))
        val qr = await("no invite QR shown") { layout(); (find { it.id == R.id.qrImageView } as ImageView?)?.takeIf { inviteStateShown() } }
        val link = Uri.parse(decodeQr((qr.drawable as BitmapDrawable).bitmap))
        assertEquals("/workspace-token", link.path)
        val friend = Member(server.port, "friend").joinByInvite(checkNotNull(link.getQueryParameter("token")))
        assertEquals(northLead.workspaceId, friend.workspaceId)
        back()
        back()

        // Job 53: a second workspace joined from the list becomes active; the first is switched back to.
        click(awaitText(string(R.string.join_workspace)))
        submitKey(SOUTH, SOUTH_KEY)
        await("south not active") { activeWorkspaceName()?.takeIf { it == SOUTH } }
        reopenWorkspaces()
        click(awaitText(NORTH))
        click(awaitView(R.id.activateButton))
        await("north not active") { activeWorkspaceName()?.takeIf { it == NORTH } }

        // Job 54: leaving the inactive south workspace.
        reopenWorkspaces()
        click(awaitText(SOUTH))
        click(awaitText(string(UiR.string.swui_workspace_leave)))
        click(awaitDialogView(R.id.dialogPositiveBtn))
        await("south still listed") { awaitText(NORTH).takeIf { findText(SOUTH) == null } }
        assertEquals(NORTH, activeWorkspaceName())

        // Job 54: the north admin removes the plug-in's user; the plug-in tells the user and leaves it.
        val ownAccount = checkNotNull(UserContextUtil.getInstance().activeWorkspaceOrNull).user_account_id
        northLead.workspace().removeMembers(RemoveMembersRequest.newBuilder().addUserIds(ownAccount).build())
        val notificationManager =
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = await("no removal notification") {
            shadowOf(notificationManager).allNotifications.firstOrNull()
        }
        assertEquals(
            string(R.string.removed_from_active_workspace_notification_title, "the $NORTH"),
            notification.extras.getCharSequence("android.title").toString(),
        )
        await("north still active") { (UserContextUtil.getInstance().activeWorkspaceOrNull?.name != NORTH).takeIf { it } }
    }
}

/** Job 54 with a message: leaving a workspace takes its messages off the phone too. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountWorkspaceLeaveMessagesTest : PluginDriver() {
    @Test
    fun leavingDeletesTheWorkspaceMessages() {
        Member(server.port, "north-lead").join(NORTH, NORTH_KEY)
        val southLead = Member(server.port, "south-lead").join(SOUTH, SOUTH_KEY)
        StartExample.showPlugin(mapView)
        submitKey(NORTH, NORTH_KEY)
        awaitHome()
        await("north not active") { activeWorkspaceName()?.takeIf { it == NORTH } }
        openWorkspaces()
        click(awaitText(string(R.string.join_workspace)))
        submitKey(SOUTH, SOUTH_KEY)
        await("south not active") { activeWorkspaceName()?.takeIf { it == SOUTH } }
        // The plug-in's sync after joining settles first, as in the messaging jobs.
        val settled = System.currentTimeMillis() + 3_000
        await("no settle") { (System.currentTimeMillis() >= settled).takeIf { it } }
        southLead.sendText("status at checkpoint")
        await("the message is not stored") { storedTexts().takeIf { "status at checkpoint" in it } }

        reopenWorkspaces()
        click(awaitText(NORTH))
        click(awaitView(R.id.activateButton))
        await("north not active") { activeWorkspaceName()?.takeIf { it == NORTH } }
        reopenWorkspaces()
        click(awaitText(SOUTH))
        click(awaitText(string(UiR.string.swui_workspace_leave)))
        click(awaitDialogView(R.id.dialogPositiveBtn))
        await("south still listed") { awaitText(NORTH).takeIf { findText(SOUTH) == null } }
        await("the left workspace's message is still stored") { storedTexts().takeIf { "status at checkpoint" !in it } }
    }

    private fun storedTexts(): List<String> = RealmBuilderModule.getInstance().realm().use { realm -> realm.findAllMessages().map { it.text } }
}

/** Job 52 while the backend cannot be reached: the invite screen says the user is offline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountWorkspaceInviteOfflineTest : PluginDriver() {
    @Test
    fun inviteWithoutBackendShowsOfflineText() {
        Member(server.port, "north-lead").join(NORTH, NORTH_KEY)
        StartExample.showPlugin(mapView)
        submitKey(NORTH, NORTH_KEY)
        awaitHome()
        await("north not active") { activeWorkspaceName()?.takeIf { it == NORTH } }
        openWorkspaces()
        click(awaitText(NORTH))
        server.stop()
        click(awaitText(string(UiR.string.swui_workspace_invite)))
        awaitText(string(UiR.string.swui_invite_workspace_qr_error_offline))
    }
}

/** Jobs 49, 50 and 51: joining from a workspace-key link, an invite-token link, a pasted invite link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountWorkspaceLinkTest : PluginDriver() {
    @Test
    fun joiningFromLinksAndPastedInvite() {
        Member(server.port, "north-lead").join(NORTH, NORTH_KEY)
        val southLead = Member(server.port, "south-lead").join(SOUTH, SOUTH_KEY)
        val eastLead = Member(server.port, "east-lead").join(EAST, EAST_KEY)
        StartExample.showPlugin(mapView)

        // Job 49: a browser opens an aldanex workspace-key link; the key screen comes prefilled.
        openLink("aldanex://127.0.0.1:${server.port}/workspace-key?name=${Uri.encode(NORTH)}&key=$NORTH_KEY")
        await("name not prefilled") {
            awaitView<EditText>(R.id.nameEditText).takeIf { it.text.toString() == NORTH }
        }
        click(awaitView(R.id.submitButton))
        await("north not active") { activeWorkspaceName()?.takeIf { it == NORTH } }
        awaitHome()

        // Job 50: an invite-token link, confirmed in the dialog.
        openLink(
            "aldanex://127.0.0.1:${server.port}/workspace-token?name=${Uri.encode(SOUTH)}" +
                "&token=${southLead.inviteToken()}&plaintext=true",
        )
        val join = await("no join dialog") { latestDialog() }
        assertEquals("Join the $SOUTH workspace?", join.findViewById<TextView>(android.R.id.message).text.toString())
        click(join.getButton(android.app.AlertDialog.BUTTON_POSITIVE))
        await("south not active") { activeWorkspaceName()?.takeIf { it == SOUTH } }

        // Job 51: an invite link pasted on the join screen.
        openWorkspaces()
        click(awaitText(string(R.string.join_workspace)))
        click(awaitView(R.id.pasteQrRow))
        val invite = "aldanex://127.0.0.1:${server.port}/workspace-token?name=${Uri.encode(EAST)}&token=${eastLead.inviteToken()}"
        awaitView<EditText>(R.id.pasteTextBox).setText(invite)
        click(awaitView(R.id.joinButton))
        click(await("no join dialog") { latestDialog()?.getButton(android.app.AlertDialog.BUTTON_POSITIVE) })
        await("no joined toast") {
            ShadowToast.getTextOfLatestToast()?.takeIf { it == string(UiR.string.swui_join_workspace_success, EAST) }
        }
    }

    /** What Android does with a tapped link: the activity that takes it, started with it. */
    private fun openLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
        assertEquals(LinkActivity::class.java.name, resolved?.activityInfo?.name)
        val activity = Robolectric.buildActivity(LinkActivity::class.java, intent).create().get()
        // It relays the link to the plug-in and brings ATAK forward with the plug-in shown.
        val atak = shadowOf(activity).nextStartedActivity
        assertEquals("com.atakmap.app.ATAKActivity", atak.component?.className)
        StartExample.showPlugin(mapView)
    }
}

/**
 * Job 49, the scanner: the key screen's QR button opens the plug-in's scanner, which asks for the
 * camera and waits for its preview surface (decoding frames needs the device's camera).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountWorkspaceQrTest : PluginDriver() {
    @Test
    fun qrButtonOpensScannerThatAsksForCamera() {
        StartExample.showPlugin(mapView)
        awaitView<EditText>(R.id.nameEditText)
        click(awaitView(R.id.actionButton))
        val host = shadowOf(mapView.context as android.app.Activity)
        val started = await("no scanner started") {
            generateSequence { host.nextStartedActivity }.firstOrNull { it.component?.className == QrCodeActivity::class.java.name }
        }
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(started, 0)
        assertEquals(QrCodeActivity::class.java.name, resolved?.activityInfo?.name)
        // Created only: the plug-in's crash reporter watches activity starts with WorkManager, which this host lacks.
        val scanner = Robolectric.buildActivity(QrCodeActivity::class.java, started).create().get()
        assertEquals(
            listOf(android.Manifest.permission.CAMERA),
            shadowOf(scanner).lastRequestedPermission?.requestedPermissions?.toList(),
        )
        assertNotNull(scanner.findViewById<View>(R.id.scanner_view))
    }
}

/** Jobs 57 and 55: changing the backend environment after a connection test; background sync. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountWorkspaceEnvironmentTest : PluginDriver() {
    @Test
    fun environmentChangesOnlyAfterSuccessfulConnectionTest() {
        val other = BackendServer(0).start()
        try {
            // The start left the default environment: none of its channels stays open (one kept resolving its host).
            await("a channel to the default environment is still open") {
                InternalChannelz.instance().getRootChannels(0, 100).channels
                    .none { it.stats.get().target.startsWith(SharedEnvironmentInfo.default().grpcHost) }.takeIf { it }
            }
            StartExample.showPlugin(mapView)
            submitKey(NORTH, NORTH_KEY)
            await("north not active") { activeWorkspaceName()?.takeIf { it == NORTH } }
            // The debug section, with the environment row, opens on a long press of "send logs".
            click(awaitDebugRow(R.id.environment_row))
            await("the environment screen shows no host") {
                awaitView<EditText>(R.id.grpc_host_edit_text).takeIf { it.text.toString() == "127.0.0.1" }
            }
            val port = awaitView<EditText>(R.id.grpc_port_edit_text)

            // A server that does not answer: the environment stays.
            port.setText("http:1")
            click(awaitView(R.id.test_connection_button))
            await("no failure toast") {
                ShadowToast.getTextOfLatestToast()?.takeIf { it == string(R.string.test_connection_failure_dialog_message, "127.0.0.1:1") }
            }
            assertEquals(server.port, EnvironmentUtil.getInstance().environmentInfo.grpcPort)

            // The other server answers its system status: the plug-in moves to it.
            port.setText("http:${other.port}")
            click(awaitView(R.id.test_connection_button))
            await("environment not changed") {
                EnvironmentUtil.getInstance().environmentInfo.takeIf { it.grpcPort == other.port }
            }
            // The plug-in's calls go to the other server, which knows no workspace of the user; a join lands there.
            await("the first server's workspace is still active") { (UserContextUtil.getInstance().activeWorkspaceOrNull?.name != NORTH).takeIf { it } }
            openWorkspaces()
            click(awaitText(string(R.string.join_workspace)))
            submitKey(SOUTH, SOUTH_KEY)
            await("south not joined on the other server") { activeWorkspaceName()?.takeIf { it == SOUTH } }
        } finally {
            other.stop()
        }
    }
}

/** Job 57 from the default environment with no custom one stored: picking custom shows its empty fields. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountWorkspaceCustomEnvironmentTest : PluginDriver() {
    @Test
    fun pickingCustomFromDefaultShowsCustomFields() {
        StartExample.showPlugin(mapView)
        submitKey(NORTH, NORTH_KEY)
        await("north not active") { activeWorkspaceName()?.takeIf { it == NORTH } }
        // An empty custom record is the one a fresh install holds.
        EnvironmentUtil.getInstance().updateEnvironment(Environment.Custom, SharedEnvironmentInfo("", 0, "", false))
        EnvironmentUtil.getInstance().updateEnvironment(SharedEnvironmentInfo.default())
        click(awaitDebugRow(R.id.environment_row))
        awaitView<Spinner>(R.id.spinner).setSelection(Environment.values().indexOf(Environment.Custom))
        await("custom host and port not shown") { awaitView<View>(R.id.custom_fields_layout).takeIf { it.visibility == View.VISIBLE } }
        assertEquals("", awaitView<EditText>(R.id.grpc_host_edit_text).text.toString())
    }
}

/** Job 55: the background sync brings a member who joined meanwhile once the network comes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountWorkspaceSyncTest : PluginDriver() {
    @Test
    fun regainedNetworkSyncsWorkspaceMembers() {
        Member(server.port, "north-lead").join(NORTH, NORTH_KEY)
        StartExample.showPlugin(mapView)
        submitKey(NORTH, NORTH_KEY)
        awaitHome()
        await("north not active") { activeWorkspaceName()?.takeIf { it == NORTH } }
        await("north-lead not synced") { contactPickerNames().takeIf { "north-lead" in it } }
        assertTrue("late-joiner" !in contactPickerNames())

        Member(server.port, "late-joiner").join(NORTH, NORTH_KEY)
        // The device's network drops and comes back, as Android reports it (again while a sync runs).
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        await("late-joiner not synced") {
            shadowOf(connectivity).networkCallbacks.toList().forEach { it.onLost(network) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(network) }
            contactPickerNames().takeIf { "late-joiner" in it }
        }
    }

    /**
     * Messages, then "+": the names the contact picker offers; the picker is closed again. A return of the home
     * screen closes the list before its picker shows: the user opens Messages and taps "+" again then.
     */
    private fun contactPickerNames(): List<String> {
        val dialog = await("no contact picker") {
            latestDialog()?.takeIf { it.listView != null } ?: null.also {
                layout()
                if (find { it.id == R.id.conversationRecyclerView } == null) click(awaitView(R.id.messages_row))
                click(awaitView(R.id.actionButton))
            }
        }
        val adapter = dialog.listView.adapter
        val names = (0 until adapter.count).map { adapter.getItem(it).toString() }
        dialog.cancel()
        // Back from the list; on the home screen back would close the drop-down.
        if (find { it.id == R.id.conversationRecyclerView } != null) back()
        return names
    }
}

/** Starts the plug-in against the backend stand-in and drives its drop-down, on a tall phone. */
@Config(qualifiers = "w480dp-h1600dp")
abstract class PluginDriver {
    lateinit var server: BackendServer
    lateinit var mapView: MapView

    @Before
    fun startPlugin() {
        server = BackendServer(0).start()
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        mapView = StartExample.startPlugin(server.port)
        // The plug-in's crash reporter replaces the process's handler and needs WorkManager, which the
        // host lacks here: errors are to reach the test as they are.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    }

    @After
    fun stopBackend() {
        server.stop()
    }

    /** Another ATAK user of the backend, talking to it directly. */
    class Member(port: Int, uid: String) {
        private val channel: ManagedChannel = channel(port)
        private val token: String = UserGrpc.newBlockingStub(channel).createExternalToken(
            ExternalTokenRequest.newBuilder().setAtakUid(uid).setCallSign(uid).setSecret("secret-$uid").build(),
        ).token
        var accountId: String? = null
        var workspaceId: String? = null

        private fun headers(): Metadata = authorization(token).apply {
            accountId?.let { put(Metadata.Key.of("x-user-account-id", Metadata.ASCII_STRING_MARSHALLER), it) }
        }

        fun workspace(): WorkspaceGrpc.WorkspaceBlockingStub =
            WorkspaceGrpc.newBlockingStub(channel).withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers()))

        private fun user(): UserGrpc.UserBlockingStub =
            UserGrpc.newBlockingStub(channel).withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers()))

        fun join(name: String, key: String): Member {
            val response = user().joinWorkspace(JoinWorkspaceRequest.newBuilder().setName(name).setSecret(key).build())
            accountId = response.userAccountId
            workspaceId = response.id
            return this
        }

        fun joinByInvite(inviteToken: String): Member {
            workspace().joinWorkspaceByInvite(JoinWorkspaceByInviteRequest.newBuilder().setToken(inviteToken).build())
            workspaceId = user().getWorkspaces(GetWorkspacesRequest.getDefaultInstance()).workspacesList.single().id
            return this
        }

        /** A text in the workspace conversation, as a member's client sends it. */
        fun sendText(text: String) {
            PackageServiceGrpc.newBlockingStub(channel).withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers())).sendPackage(
                PackageProto.Package.newBuilder()
                    .setType(PackageProto.Package.PackageType.Message)
                    .setData(ByteString.copyFrom(
                        MessageDto(content = text, timestamp = System.currentTimeMillis() / 1000, user_id = accountId!!.toLong(), workspace_id = workspaceId!!.toLong()).encode(),
                    ))
                    .setSourceUserId(accountId!!.toLong())
                    .setWorkspaceId(workspaceId!!.toLong())
                    .build(),
            )
        }

        fun inviteToken(): String = workspace()
            .issueWorkspaceInviteToken(IssueWorkspaceInviteTokenRequest.newBuilder().setWorkspaceId(workspaceId).build())
            .token

        companion object {
            fun channel(port: Int): ManagedChannel = NettyChannelBuilder.forAddress("127.0.0.1", port).usePlaintext().build()

            fun authorization(token: String): Metadata = Metadata().apply {
                put(Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER), "Token $token")
            }

            /** Ends the session of that token at the backend. */
            fun signOut(port: Int, token: String) {
                val channel = channel(port)
                try {
                    UserGrpc.newBlockingStub(channel)
                        .withInterceptors(MetadataUtils.newAttachHeadersInterceptor(authorization(token)))
                        .signOut(SignOutRequest.getDefaultInstance())
                } finally {
                    channel.shutdownNow()
                }
            }
        }
    }

    fun string(id: Int, vararg args: Any): String = RuntimeEnvironment.getApplication().getString(id, *args)

    fun activeWorkspaceName(): String? = StartExample.activeWorkspaceName()

    /** The drop-down's pane: toolbar and the screen's container. */
    fun pane(): View? =
        (0 until mapView.childCount).map { mapView.getChildAt(it) }
            .firstOrNull { it.findViewById<ViewGroup>(R.id.container) != null }

    /** [StartExample.await], telling on failure what the drop-down shows. */
    fun <T> await(what: String, find: () -> T?): T = try {
        StartExample.await(what, find)
    } catch (e: IllegalStateException) {
        throw IllegalStateException("$what; shown: ${pane()?.let { StartExample.texts(it) }}; toast: ${ShadowToast.getTextOfLatestToast()}", e)
    }

    /** Lays the window out, so lists make their rows. */
    fun layout() {
        val root = mapView.rootView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 6000)
    }

    /** The topmost shown view under [root] that matches. */
    fun find(root: View? = pane(), match: (View) -> Boolean): View? {
        if (root == null || !root.isShown) return null
        if (root is ViewGroup) {
            for (i in root.childCount - 1 downTo 0) {
                find(root.getChildAt(i), match)?.let { return it }
            }
        }
        return root.takeIf(match)
    }

    fun findText(text: String): TextView? = find { it is TextView && it.text.toString() == text } as TextView?

    fun awaitText(text: String): TextView = await("no '$text' shown") { layout(); findText(text) ?: scrollLists { findText(text) } }

    /** Scrolls the shown lists row by row (the drop-down is short) until [find] gives a value. */
    private fun <T> scrollLists(find: () -> T?): T? {
        val lists = mutableListOf<RecyclerView>()
        find { if (it is RecyclerView) lists.add(it); false }
        for (list in lists) {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                layout()
                find()?.let { return it }
            }
        }
        return null
    }

    fun <T : View> awaitView(id: Int): T =
        await("no view ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)} shown") {
            layout()
            @Suppress("UNCHECKED_CAST")
            find { it.id == id } as T? ?: null.also { homeRow?.let { row -> find { it.id == row } }?.let(::click) }
        }

    /**
     * The home screen's row the user tapped last, until the next tap or back. A user-context change soon after
     * the join (the account's callsign share, a workspace sync) brings the home screen back: the user taps it again then.
     */
    private var homeRow: Int? = null

    fun latestDialog(): android.app.AlertDialog? =
        (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.takeIf { it.isShowing }

    fun awaitDialogView(id: Int): View =
        await("no dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) }

    /** Taps the view, or the nearest of its parents that takes taps. */
    fun click(view: View) {
        val target = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }
        homeRow = target.id.takeIf { it == R.id.settings_row || it == R.id.messages_row || it == R.id.tracking_row }
        target.performClick()
        // Past the 400 ms in which the plug-in's buttons ignore a second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** ATAK's back key. */
    fun back() {
        homeRow = null
        DropDownReceiver.backButtonPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    fun submitKey(name: String, key: String) {
        awaitView<EditText>(R.id.nameEditText).setText(name)
        awaitView<EditText>(R.id.keyEditText).setText(key)
        click(awaitView(R.id.submitButton))
    }

    fun awaitHome(): View = awaitView(R.id.settings_row)

    /**
     * The settings screen's debug row [id]: a long press of "send logs" shows the debug section. A return of the
     * home screen closes the screen and its section: the user opens settings and long-presses again then.
     */
    fun awaitDebugRow(id: Int): View = await("no debug row ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)} shown") {
        layout()
        find { it.id == id } ?: null.also { (find { it.id == R.id.send_logs_row } ?: settingsView(R.id.send_logs_row)).performLongClick() }
    }

    /** The invite screen shows its state (the code or an error), not the layout's placeholders, once its progress is gone. */
    fun inviteStateShown(): Boolean = find { it.id == R.id.progressCircle } == null

    fun openWorkspaces() {
        click(settingsView(R.id.workspace_row))
    }

    /** The settings screen's view [id], once shown. */
    fun settingsView(id: Int): View {
        click(awaitHome())
        return awaitView(id)
    }

    /** Back to settings and into its workspace list again (the list is read when it opens). */
    fun reopenWorkspaces() {
        layout()
        repeat(4) { if (find { it.id == R.id.workspace_row || it.id == R.id.settings_row } == null) back() }
        click(find { it.id == R.id.workspace_row } ?: settingsView(R.id.workspace_row))
    }

    fun decodeQr(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // The shown code is a generated image, not a photo: without this hint about one code in 200 is not found.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    companion object {
        const val NORTH = "Search Team North"
        const val NORTH_KEY = "north-key-42"
        const val SOUTH = "Search Team South"
        const val SOUTH_KEY = "south-key-7"
        const val EAST = "Search Team East"
        const val EAST_KEY = "east-key-3"
    }
}
