// Stand-in for code-scanner (com.budiyev.android.codescanner, not served by Maven Central): told when the camera fails.
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Throwable thrown);
}
