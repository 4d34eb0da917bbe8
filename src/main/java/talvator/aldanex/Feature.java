/*
 * Contract for a pluggable feature that is started with an Android Context, reports its name and
 * is told when to stop. The name constants live in the nested FeatureNames holder and are mirrored
 * on the interface, where fields are implicitly public static final.
 */
package talvator.aldanex;

import android.content.Context;

import androidx.annotation.NonNull;

public interface Feature {
	// Nested class

	final class FeatureNames {
		@NonNull
		public static final String LOGS = "logs";
		@NonNull
		public static final String RUM = "rum";
		@NonNull
		public static final String TRACING = "tracing";
		@NonNull
		public static final String SESSION_REPLAY = "session-replay";
		@NonNull
		public static final String SESSION_REPLAY_RESOURCES = "session-replay-resources";
		@NonNull
		public static final String NDK_CRASH_REPORTING = "ndk-crash-reporting";
		/**
		 * Single instance; the private constructor prevents any other from being made.
		 */
		static final FeatureNames INSTANCE = new FeatureNames();

		private FeatureNames() {
		}
	}
	// end Nested class

	// String constants
	@NonNull
	String LOGS = FeatureNames.LOGS;
	@NonNull
	String RUM = FeatureNames.RUM;
	@NonNull
	String TRACING = FeatureNames.TRACING;
	@NonNull
	String SESSION_REPLAY =
			FeatureNames.SESSION_REPLAY;
	@NonNull
	String SESSION_REPLAY_RESOURCES =
			FeatureNames.SESSION_REPLAY_RESOURCES;
	@NonNull
	String NDK_CRASH_REPORTING =
			FeatureNames.NDK_CRASH_REPORTING;
	@NonNull
	FeatureNames INSTANCE = FeatureNames.INSTANCE;

	void start(@NonNull Context context);

	@NonNull
	String getName();

	void onStop();
}
