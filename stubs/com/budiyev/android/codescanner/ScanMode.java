// Stand-in for code-scanner (com.budiyev.android.codescanner, not served by Maven Central): stop after one code
// (SINGLE), keep scanning (CONTINUOUS) or only preview (PREVIEW).
package com.budiyev.android.codescanner;

public enum ScanMode {
    SINGLE,
    CONTINUOUS,
    PREVIEW
}
