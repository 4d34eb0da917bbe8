package com.garmevo.ataklibs

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.aldanex.api.v1.ExternalTokenRequest
import com.aldanex.api.v1.IssueWorkspaceInviteTokenRequest
import com.aldanex.api.v1.JoinWorkspaceRequest
import com.aldanex.api.v1.UserGrpc
import com.aldanex.api.v1.WorkspaceGrpc
import com.atakmap.android.maps.MapView
import com.garmevo.backend.BackendServer
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.swtak.StartExample

import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelBuilder
import io.grpc.stub.MetadataUtils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.time.Duration

import com.garmevo.uicomponent.R as UiR

/**
 * Account, workspace and sync jobs, each run from the plug-in's start against the backend stand-in
 * and driven through the screens of the drop-down as the user would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountWorkspaceTest {
    private lateinit var server: BackendServer
    private lateinit var mapView: MapView

    @Before
    fun start() {
        server = BackendServer(0).start()
        mapView = StartExample.startPlugin(server.port)
    }

    @After
    fun stop() {
        server.stop()
    }

    /** Job 48: a wrong key for an existing workspace is refused, the screen stays; the right key joins. */
    @Test
    fun joiningWithWrongKeyIsRefusedAndRightKeyJoins() {
        Member(server.port, "lead-uid").join(NORTH, NORTH_KEY)
        StartExample.showPlugin(mapView)
        submitKey(NORTH, "not-the-key")
        StartExample.await("no refusal toast") {
            ShadowToast.getTextOfLatestToast()?.takeIf { it == string(R.string.workspace_key_invalid) }
        }
        assertEquals(null, activeWorkspaceName())
        submitKey(NORTH, NORTH_KEY)
        awaitHome()
        assertEquals(NORTH, activeWorkspaceName())
    }

    // region helpers

    /** Another ATAK user of the backend, talking to it directly. */
    private class Member(port: Int, uid: String) {
        val channel: ManagedChannel = NettyChannelBuilder.forAddress("127.0.0.1", port).usePlaintext().build()
        val token: String = UserGrpc.newBlockingStub(channel).createExternalToken(
            ExternalTokenRequest.newBuilder().setAtakUid(uid).setCallSign(uid).setSecret("secret-$uid").build(),
        ).token
        var accountId: String? = null
        var workspaceId: String? = null

        fun headers(): Metadata = Metadata().apply {
            put(Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER), "Token $token")
            accountId?.let { put(Metadata.Key.of("x-user-account-id", Metadata.ASCII_STRING_MARSHALLER), it) }
        }

        fun user(): UserGrpc.UserBlockingStub =
            UserGrpc.newBlockingStub(channel).withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers()))

        fun workspace(): WorkspaceGrpc.WorkspaceBlockingStub =
            WorkspaceGrpc.newBlockingStub(channel).withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers()))

        fun join(name: String, key: String): Member {
            val response = user().joinWorkspace(JoinWorkspaceRequest.newBuilder().setName(name).setSecret(key).build())
            accountId = response.userAccountId
            workspaceId = response.id
            return this
        }

        fun inviteToken(): String =
            workspace().issueWorkspaceInviteToken(IssueWorkspaceInviteTokenRequest.newBuilder().setWorkspaceId(workspaceId).build()).token
    }

    private fun string(id: Int, vararg args: Any): String = RuntimeEnvironment.getApplication().getString(id, *args)

    private fun activeWorkspaceName(): String? =
        UserContextUtil.getInstance().activeWorkspaceOrNull?.name?.takeIf { it.isNotEmpty() }

    private fun container(): ViewGroup? =
        (0 until mapView.childCount).map { mapView.getChildAt(it) }
            .firstNotNullOfOrNull { it.findViewById<ViewGroup>(R.id.container) }

    /** Lays the window out, so lists make their rows. */
    private fun layout() {
        val root = mapView.rootView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 2400)
    }

    private fun find(root: View? = container(), match: (View) -> Boolean): View? {
        if (root == null || !root.isShown) return null
        if (match(root)) return root
        if (root is ViewGroup) {
            for (i in root.childCount - 1 downTo 0) {
                find(root.getChildAt(i), match)?.let { return it }
            }
        }
        return null
    }

    private fun findText(text: String, root: View? = container()): TextView? =
        find(root) { it is TextView && it.text.toString() == text } as TextView?

    private fun awaitText(text: String): TextView =
        StartExample.await("no '$text' shown") { layout(); findText(text) }

    private fun <T : View> awaitView(id: Int): T =
        StartExample.await("no view ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)} shown") {
            layout()
            @Suppress("UNCHECKED_CAST")
            find { it.id == id } as T?
        }

    private fun awaitDialogButton(id: Int): View =
        StartExample.await("no dialog") {
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id)
        }

    /** Taps the view, or the nearest of its parents that takes taps. */
    private fun click(view: View) {
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Past the 400 ms in which the plug-in's buttons ignore a second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun submitKey(name: String, key: String) {
        awaitView<EditText>(R.id.nameEditText).setText(name)
        awaitView<EditText>(R.id.keyEditText).setText(key)
        click(awaitView(R.id.submitButton))
    }

    private fun awaitHome(): View = awaitView(R.id.settings_row)

    private fun openWorkspaces() {
        click(awaitHome())
        click(awaitView(R.id.workspace_row))
    }

    // endregion

    companion object {
        const val NORTH = "Search Team North"
        const val NORTH_KEY = "north-key-42"
        const val SOUTH = "Search Team South"
        const val SOUTH_KEY = "south-key-7"
    }
}
