/*
 * Sends one stored CBOR request over BLE and reports its outcome to a ResponseHandler.
 * writePayload logs the stored payload and writes it to the device's data characteristic.
 * onResponseReceived parses the reply into the expected response class and reports either success
 * or a status error. onFailure maps transport errors onto the handler's error types.
 */
package talvator.aldanex;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * A {@link ByteResponseCallback} that writes the payload to the device and passes the parsed
 * response to a {@link ResponseHandler}.
 */
class CborWriteCallback implements ByteResponseCallback {

    final BluetoothTransport device;
    final Class responseType;
    final byte[] payload;
    final ResponseHandler callback;

    CborWriteCallback(
            BluetoothTransport device,
            byte[] payload,
            Class responseType,
            ResponseHandler callback) {
        this.device = device;
        this.payload = payload;
        this.responseType = responseType;
        this.callback = callback;
    }

    @Override
    public void onResponseReceived(@NonNull byte[] data) {
        try {
            // Every exception raised in this block lands in the catch below and is wrapped in an
            // UpgradeError. That covers a parse failure and also an exception thrown by the
            // handler's own onSuccess.
            CborResponse response = CborResponse.parse(TransportType.BLE, data, responseType);
            if (response.isSuccess()) {
                callback.onSuccess(response);
            } else {
                callback.onError(new ResponseStatusError(response));
            }
        } catch(Exception invalidResponseException) {
            callback.onError(new UpgradeError(invalidResponseException));
        }
    }

    @Override
    public void writePayload(@NonNull byte[] payload) {
        // The byte dump and the CBOR description are built only when INFO would be logged. Any
        // formatting exception is swallowed, so it cannot stop the write below.
        if (device.getMinLogPriority() <= Log.INFO) {
            try {
                device.log(Log.INFO, "Sending (" + this.payload.length + " bytes) " + ByteFormat.format(this.payload) + " CBOR " + CborDebug.describe(this.payload, 8));
            } catch(Exception ex) {
                // Ignore any logging errors.
            }
        }
        device.writeCharacteristic(device.dataCharacteristic, this.payload, 1).split().enqueue();
    }

    @Override
    public void onFailure(@NonNull Throwable throwable) {
        if(throwable instanceof UpgradeError) {
            callback.onError((UpgradeError) throwable);
        } else if(throwable instanceof RequestFailureException) {
            callback.onError(new RequestFailureError(throwable));
        } else {
            callback.onError(new UpgradeError(throwable));
        }
    }
}
