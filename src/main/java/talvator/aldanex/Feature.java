package talvator.aldanex;

import android.content.Context;

import atak.core.aqp;

/**
 * Features are identified by the name strings below; getName is expected to return one of them.
 */
public interface Feature {
	// Nested class

	final class FeatureNames {
		@aqp
		public static final String LOGS = "logs";
		@aqp
		public static final String RUM = "rum";
		@aqp
		public static final String TRACING = "tracing";
		@aqp
		public static final String SESSION_REPLAY = "session-replay";
		@aqp
		public static final String SESSION_REPLAY_RESOURCES = "session-replay-resources";
		@aqp
		public static final String NDK_CRASH_REPORTING = "ndk-crash-reporting";
		static final FeatureNames INSTANCE = new FeatureNames();

		private FeatureNames() {
		}
	}
	// end Nested class

	// String constants
	@aqp
	String LOGS = FeatureNames.LOGS;
	@aqp
	String RUM = FeatureNames.RUM;
	@aqp
	String TRACING = FeatureNames.TRACING;
	@aqp
	String SESSION_REPLAY =
			FeatureNames.SESSION_REPLAY;
	@aqp
	String SESSION_REPLAY_RESOURCES =
			FeatureNames.SESSION_REPLAY_RESOURCES;
	@aqp
	String NDK_CRASH_REPORTING =
			FeatureNames.NDK_CRASH_REPORTING;
	@aqp
	FeatureNames INSTANCE = FeatureNames.INSTANCE;

	/**
	 * start receives an Android Context; onStop is the matching teardown.
	 */
	void start(@aqp Context context);

	@aqp
	String getName();

	void onStop();
}
