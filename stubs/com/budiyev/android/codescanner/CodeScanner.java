// Stand-in for code-scanner (com.budiyev.android.codescanner, not served by Maven Central): opens the camera into a
// CodeScannerView and decodes its preview frames with ZXing, handing each code to the decode callback (one code,
// then the preview stops, in SINGLE mode) and camera failures to the error callback.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("deprecation")
public class CodeScanner {
    public static final int CAMERA_BACK = -1;
    public static final int CAMERA_FRONT = -2;

    private final Context context;
    private final CodeScannerView scannerView;
    private final MultiFormatReader reader = new MultiFormatReader();
    private List<BarcodeFormat> formats = Collections.singletonList(BarcodeFormat.QR_CODE);
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private int cameraId = CAMERA_BACK;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private Camera camera;
    private boolean previewActive;

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            startPreview();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            stopPreview();
        }
    };

    public CodeScanner(Context context, CodeScannerView view) {
        this.context = context;
        this.scannerView = view;
        setFormats(formats);
    }

    public void setCamera(int cameraId) {
        this.cameraId = cameraId;
    }

    public List<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = new ArrayList<>(formats);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, this.formats);
        reader.setHints(hints);
    }

    public AutoFocusMode getAutoFocusMode() {
        return autoFocusMode;
    }

    public void setAutoFocusMode(AutoFocusMode autoFocusMode) {
        // Only stored here: the focus mode reaches the camera at the next startPreview, whereas
        // the code-scanner library also applies it to a preview that is already running.
        this.autoFocusMode = autoFocusMode;
    }

    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
        this.autoFocusEnabled = autoFocusEnabled;
    }

    public void setFlashEnabled(boolean flashEnabled) {
        // Only stored, like the focus settings: the torch turns on or off at the next
        // startPreview, whereas the code-scanner library switches it on a running preview at once.
        this.flashEnabled = flashEnabled;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    /** Opens the camera (once) and shows its preview; frames are decoded unless the mode is PREVIEW. */
    public void startPreview() {
        if (previewActive) {
            return;
        }
        SurfaceHolder holder = scannerView.getPreviewHolder();
        if (holder.getSurface() == null || !holder.getSurface().isValid()) {
            // Started again from surfaceCreated once the view has its surface.
            holder.removeCallback(surfaceCallback);
            holder.addCallback(surfaceCallback);
            return;
        }
        try {
            if (camera == null) {
                camera = Camera.open(resolveCameraId());
            }
            Camera.Parameters parameters = camera.getParameters();
            String focusMode = autoFocusEnabled && autoFocusMode == AutoFocusMode.CONTINUOUS
                ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                : autoFocusEnabled ? Camera.Parameters.FOCUS_MODE_AUTO : null;
            if (focusMode != null && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(focusMode)) {
                parameters.setFocusMode(focusMode);
            }
            if (parameters.getSupportedFlashModes() != null) {
                parameters.setFlashMode(flashEnabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            }
            camera.setParameters(parameters);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(scanMode == ScanMode.PREVIEW ? null : this::decodeFrame);
            camera.startPreview();
            previewActive = true;
        } catch (Exception e) {
            releaseResources();
            if (errorCallback != null) {
                errorCallback.onError(e);
            }
        }
    }

    public void stopPreview() {
        if (camera != null && previewActive) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
        previewActive = false;
    }

    /** Stops the preview and gives the camera back. */
    public void releaseResources() {
        stopPreview();
        if (camera != null) {
            camera.release();
            camera = null;
        }
        scannerView.getPreviewHolder().removeCallback(surfaceCallback);
    }

    private void decodeFrame(byte[] data, Camera frameCamera) {
        if (data == null || decodeCallback == null) {
            return;
        }
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source =
            new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
        Result result;
        try {
            // The whole preview frame is decoded here, on the thread that runs the camera's
            // preview callback; the code-scanner library decodes on its own decoder thread and
            // only the part of the frame inside the view's viewfinder frame.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return;
        } finally {
            reader.reset();
        }
        if (scanMode == ScanMode.SINGLE) {
            stopPreview();
        }
        decodeCallback.onDecoded(result);
    }

    private int resolveCameraId() {
        if (cameraId >= 0) {
            return cameraId;
        }
        int facing = cameraId == CAMERA_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return 0;
    }
}
