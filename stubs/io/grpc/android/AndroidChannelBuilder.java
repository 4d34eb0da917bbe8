// Stand-in for grpc-android's AndroidChannelBuilder (io.grpc.android.AndroidChannelBuilder), which
// the registry does not serve. It builds through the wrapped transport builder (grpc-okhttp here);
// the real one also re-connects the channel on Android network changes, which this one does not.
package io.grpc.android;

import android.content.Context;

import io.grpc.ForwardingChannelBuilder2;
import io.grpc.ManagedChannelBuilder;

public final class AndroidChannelBuilder extends ForwardingChannelBuilder2<AndroidChannelBuilder> {
    private final ManagedChannelBuilder<?> delegateBuilder;
    private Context context;

    private AndroidChannelBuilder(ManagedChannelBuilder<?> delegateBuilder) {
        this.delegateBuilder = delegateBuilder;
    }

    public static AndroidChannelBuilder usingBuilder(ManagedChannelBuilder<?> builder) {
        return new AndroidChannelBuilder(builder);
    }

    public AndroidChannelBuilder context(Context context) {
        this.context = context;
        return this;
    }

    @Override
    protected ManagedChannelBuilder<?> delegate() {
        return delegateBuilder;
    }
}
