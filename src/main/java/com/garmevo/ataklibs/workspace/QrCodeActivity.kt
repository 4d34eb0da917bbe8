/*
 * Scans one QR code with the device camera, parses its text as a URI and passes it to
 * LinkActivity.linkIntent, which either rejects it (null) or returns an intent to broadcast. On
 * success the intent is broadcast and the screen from LinkActivity.showPluginIntent is opened.
 * Camera permission is checked in onCreate, and the isCameraPermitted flag gates every preview
 * start, so onResume and taps do nothing until the grant arrives. The preview starts in onResume
 * and is released in onPause, so the lateinit scanner must be built in onCreate first.
 */
package com.garmevo.ataklibs.workspace

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.ScanMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.google.zxing.BarcodeFormat
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.settings.LinkActivity
import com.garmevo.ataklibs.view.BaseActivity
import com.garmevo.somewearcore.api.LogModule

class QrCodeActivity : BaseActivity() {
    private lateinit var codeScanner: CodeScanner

    /**
     * Read only by startPreview; set true in onCreate when the permission is already held, or
     * later in onRequestPermissionsResult.
     */
    private var isCameraPermitted = false
    /**
     * Results carrying any other request code are ignored in onRequestPermissionsResult.
     */
    private val cameraRequestCode = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_code)


        // The request is asynchronous, so the flag stays false here and the preview is started
        // from onRequestPermissionsResult once the user grants access.
        isCameraPermitted = if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            LogModule.logger(QrCodeActivity::class.java.simpleName).debug("onCreate: will request camera permissions")
            requestPermissions(arrayOf(Manifest.permission.CAMERA), cameraRequestCode)
            false
        } else {
            true
        }

        val scannerView = findViewById<CodeScannerView>(R.id.scanner_view)

        codeScanner = CodeScanner(this, scannerView)
        codeScanner.apply {
            setCamera(-1)
            formats = listOf(BarcodeFormat.QR_CODE)
            autoFocusMode = AutoFocusMode.SAFE
            // With single scan mode the preview stops after one decode, and tapping the scanner
            // view restarts it through startPreview.
            scanMode = ScanMode.SINGLE
            setAutoFocusEnabled(true)
            setFlashEnabled(false)

            setDecodeCallback {
                // Decode results are handled on the UI thread, because finish, sendBroadcast and
                // startActivity act on the activity.
                runOnUiThread {
                    LogModule.logger(QrCodeActivity::class.java.simpleName).debug("decodeQr: did receive scan result")
                    val linkUri = Uri.parse(it.text)
                    val linkIntent = linkUri?.let { uri -> LinkActivity.linkIntent(uri) }

                    // Null means LinkActivity did not accept the scanned URI, so the screen closes
                    // without sending anything.
                    if (linkIntent == null) {
                        LogModule.logger(QrCodeActivity::class.java.simpleName).debug("decodeQr: invalid uri")
                        finish()
                    } else {
                        LogModule.logger(QrCodeActivity::class.java.simpleName).debug("decodeQr: will broadcast; host=${linkUri.host}; path=${linkUri.path};")
                        // The broadcast goes out before the plugin screen opens; this activity is
                        // not finished on this path.
                        sendBroadcast(linkIntent)

                        // Redirect user to the plugin
                        startActivity(LinkActivity.showPluginIntent())
                    }
                }
            }
            // On a camera error the activity stays open and only shows a toast.
            setErrorCallback {
                runOnUiThread {
                    LogModule.logger(QrCodeActivity::class.java.simpleName).error("decodeQr: error occurred", it)
                    Toast.makeText(this@QrCodeActivity, "Camera initialization error: ${it.message}. Please check if the Aldanex plugin has camera permissions.", Toast.LENGTH_LONG).show()
                }
            }
        }

        // Set listeners
        scannerView.setOnClickListener { startPreview() }
    }

    override fun onPause() {
        // Resources are released before super.onPause so the camera is freed whenever the screen
        // leaves the foreground; onResume starts it again.
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraRequestCode) {
            LogModule.logger(QrCodeActivity::class.java.simpleName).debug("onRequestPermissionsResult: permissions=${permissions.contentToString()}; results=$grantResults")
            // An empty result array, as when the request is cancelled, gives null here and is
            // handled as a denial that closes the screen.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                LogModule.logger(QrCodeActivity::class.java.simpleName).debug("onRequestPermissionsResult: camera permission granted")
                isCameraPermitted = true
                startPreview()
            } else {
                Toast.makeText(this, "Please enable camera permissions to scan QR codes.", Toast.LENGTH_LONG).show()
                LogModule.logger(QrCodeActivity::class.java.simpleName).warn("onRequestPermissionsResult: camera permission denied – will exit")
                finish()
            }
        }
    }

    private fun startPreview() {
        if (!isCameraPermitted) return
        codeScanner.startPreview()
    }

    override fun onResume() {
        super.onResume()
        startPreview()
    }
}
