/*
 * Scans a QR code with the camera and relays its text as a link. The decoded string is parsed into
 * a Uri, turned into a relay intent through LinkActivity, broadcast, and then followed by an ATAK
 * launch. Camera permission gates scanning: onCreate requests it when it is missing, and scanning
 * is attempted from onResume, from a tap on the scanner view, or once the permission result comes
 * back granted. The decode and error callbacks each post a small Runnable with runOnUiThread, so
 * the broadcasts, activity calls and toasts run on the UI thread.
 */
package com.garmevo.swtak.settings

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import talvator.aldanex.BaseActivity
import com.budiyev.android.codescanner.AutoFocusMode as FocusMode
import org.slf4j.LoggerFactory
import com.budiyev.android.codescanner.DecodeCallback as ScanResultCallback
import com.budiyev.android.codescanner.ScanMode as ScanningMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.ErrorCallback
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.garmevo.ataklibs.R
import java.util.Arrays

class QrCodeActivity : BaseActivity() {
    private val logger = LoggerFactory.getLogger(QrCodeActivity::class.java)
    /**
     * Only a true value lets startScanning reach the scanner. It is set in onCreate from the
     * current grant and later set by onRequestPermissionsResult.
     */
    private var cameraPermissionGranted = false
    /**
     * Matched in onRequestPermissionsResult; results carrying any other request code are ignored.
     */
    private val cameraRequestCode = 10

    private class ScanResultRunnable(
        private val activity: QrCodeActivity,
        private val result: Result
    ): Runnable {
        override fun run() {
            activity.logger.debug("decodeQr: did receive scan result")

            val uri = Uri.parse(result.text)
            val linkIntent = LinkActivity.createRelayIntent(uri)
            // A null relay intent means the scanned text was not accepted as a link, so the
            // activity closes without broadcasting or launching anything.
            if (linkIntent == null) {
                activity.logger.debug("decodeQr: invalid uri")
                activity.finish()
                return
            }

            activity.logger.debug("decodeQr: will broadcast; host=${uri.host}; path=${uri.path};")
            activity.sendBroadcast(linkIntent)

            val atakIntent = LinkActivity.createAtakLaunchIntent()
            activity.startActivity(atakIntent)
        }
    }

    private class ScanErrorRunnable(
        private val activity: QrCodeActivity,
        private val error: Throwable
    ): Runnable {
        override fun run() {
            // The error is also shown to the user as a long toast that points at the plugin's
            // camera permission.
            activity.logger.debug("decodeQr: error occurred", error)

            val errorMsg = "Camera initialization error: ${error.message}" +
                    ". Please check if the Aldanex plugin has camera permissions."
            Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show()
        }
    }

    private lateinit var codeScanner: CodeScanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_code)

        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            logger.debug("onCreate: will request camera permissions")
            requestPermissions(arrayOf(Manifest.permission.CAMERA), cameraRequestCode)
            // The scanner is still built below without the permission, and scanning waits until
            // the grant arrives.
            cameraPermissionGranted = false
        }
        else {
            cameraPermissionGranted = true
        }

        val scannerView = findViewById<CodeScannerView>(R.id.scanner_view)
        val scanner = CodeScanner(this, scannerView)
        codeScanner = scanner

        scanner.k0(-1)
        scanner.setFormats(listOf(BarcodeFormat.QR_CODE))
        scanner.j0(FocusMode.SAFE)
        scanner.q0(ScanningMode.SINGLE)
        scanner.g0(true)
        scanner.n0(false)
        scanner.l0(ScanResultCallback { result ->
            runOnUiThread(ScanResultRunnable(this, result))
        })

        scanner.setErrorCallback(ErrorCallback { error ->
            runOnUiThread(ScanErrorRunnable(this, error))
        })

        // A tap retries scanning, subject to the same permission check as onResume.
        scannerView.setOnClickListener(View.OnClickListener {
            startScanning()
        })
    }

    private fun startScanning() {
        // Guards calls from onResume and from taps made before the camera permission is granted.
        if (!cameraPermissionGranted) {
            return
        }

        codeScanner.t0()
    }

    override fun onResume() {
        super.onResume()
        startScanning()
    }

    override fun onPause() {
        codeScanner.c0()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            cameraRequestCode -> {
                logger.debug("onRequestPermissionsResult: permissions=${Arrays.toString(permissions)}; results=$grantResults")
                // An empty grantResults, as Android returns when the request is cancelled, falls
                // to the else branch and is handled like a denial.
                when (grantResults.firstOrNull()) {
                    PackageManager.PERMISSION_GRANTED -> {
                        logger.debug("onRequestPermissionsResult: camera permission granted")
                        cameraPermissionGranted = true
                        startScanning()
                    }
                    else -> {
                        val msg = "Please enable camera permissions to scan QR codes."
                        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
                        logger.warn("onRequestPermissionsResult: camera permission denied – will exit")
                        finish()
                    }
                }
            }
        }
    }

}
