// Stand-in replacement of the plug-in's backend: the Device service (checking a hotspot in as the caller's
// active device, the active device, unregistering the caller's devices).
package com.garmevo.backend;

import com.aldanex.api.v1.CheckDeviceRequest;
import com.aldanex.api.v1.CheckDeviceResponse;
import com.aldanex.api.v1.DeviceGrpc;
import com.aldanex.api.v1.GetActiveDeviceRequest;
import com.aldanex.api.v1.UnregisterDeviceRequest;
import com.aldanex.gen.DeviceProto;
import com.aldanex.gen.IridiumAccountProto;

import io.grpc.stub.StreamObserver;

final class DeviceService extends DeviceGrpc.DeviceImplBase {
    private final BackendState state;

    DeviceService(BackendState state) {
        this.state = state;
    }

    /**
     * Records the device for the caller. The stand-in keeps no satellite subscriptions, so the account
     * status of every device is Deactive.
     */
    @Override
    public void checkDevice(CheckDeviceRequest request, StreamObserver<CheckDeviceResponse> observer) {
        BackendServer.answer(state, observer, () -> {
            BackendState.Identity identity = BackendServer.caller(state);
            BackendState.Device device = state.checkDevice(
                    identity, BackendServer.callerAccount(state, identity), request.getDevice());
            return CheckDeviceResponse.newBuilder()
                    .setDevice(BackendProtos.deviceRecord(device))
                    .setAccountStatus(IridiumAccountProto.IridiumAccount.Status.Deactive)
                    .build();
        });
    }

    /** The device the caller checked in last; an empty device when there is none. */
    @Override
    public void getActiveDevice(GetActiveDeviceRequest request, StreamObserver<DeviceProto.DeviceDto> observer) {
        BackendServer.answer(state, observer, () -> {
            BackendState.Device device = BackendServer.caller(state).activeDevice;
            return device == null ? DeviceProto.DeviceDto.getDefaultInstance() : BackendProtos.deviceDto(device);
        });
    }

    /** Removes every device of the caller and lists them. */
    @Override
    public void unregisterDevices(UnregisterDeviceRequest request, StreamObserver<DeviceProto.DeviceList> observer) {
        BackendServer.answer(state, observer, () -> {
            DeviceProto.DeviceList.Builder list = DeviceProto.DeviceList.newBuilder();
            for (BackendState.Device device : state.unregisterDevices(BackendServer.caller(state))) {
                list.addDevices(BackendProtos.deviceDto(device));
            }
            return list.build();
        });
    }
}
