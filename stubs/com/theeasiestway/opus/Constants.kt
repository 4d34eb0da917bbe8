// Stand-in for the constants of the Opus JNI wrapper (com.theeasiestway.opus.Constants), which no
// registry serves. Each value class carries the number the native encoder would take.
package com.theeasiestway.opus

object Constants {
    class SampleRate private constructor(val v: Int) {
        companion object {
            fun _8000() = SampleRate(8000)
            fun _12000() = SampleRate(12000)
        }
    }

    class Channels private constructor(val v: Int) {
        companion object {
            fun mono() = Channels(1)
        }
    }

    class Application private constructor(val v: Int) {
        companion object {
            fun voip() = Application(2048)
        }
    }

    /** Samples per channel in one frame. */
    class FrameSize private constructor(val v: Int) {
        companion object {
            fun _960() = FrameSize(960)
        }
    }

    class Bitrate private constructor(val v: Int) {
        companion object {
            fun instance(v: Int) = Bitrate(v)
        }
    }

    class Complexity private constructor(val v: Int) {
        companion object {
            fun instance(v: Int) = Complexity(v)
        }
    }
}
