/* Stand-in for the GroMore ad SDK, which cannot be had here: a plain ad stand-in with only what this project calls. */
package com.bytedance.msdk.api;

public class TTAdConfig {
	private final String m_szAppId;
	private final String m_szAppName;
	
	private TTAdConfig(Builder builder) {
		m_szAppId = builder.m_szAppId;
		m_szAppName = builder.m_szAppName;
	}
	
	public String getAppId() {
		return m_szAppId;
	}
	
	public String getAppName() {
		return m_szAppName;
	}
	
	// Only the app id and name are kept: the Pangle display settings have no ads to act on here.
	public static class Builder {
		private String m_szAppId;
		private String m_szAppName;
		
		public Builder appId(String szAppId) { m_szAppId = szAppId; return this; }
		public Builder appName(String szAppName) { m_szAppName = szAppName; return this; }
		public Builder openAdnTest(boolean bOpen) { return this; }
		public Builder isPanglePaid(boolean bPaid) { return this; }
		public Builder openDebugLog(boolean bOpen) { return this; }
		public Builder usePangleTextureView(boolean bUse) { return this; }
		public Builder setPangleTitleBarTheme(int nTheme) { return this; }
		public Builder allowPangleShowNotify(boolean bAllow) { return this; }
		public Builder allowPangleShowPageWhenScreenLock(boolean bAllow) { return this; }
		public Builder setPangleDirectDownloadNetworkType(int... nTypes) { return this; }
		public Builder needPangleClearTaskReset(String... szActivities) { return this; }
		
		public TTAdConfig build() {
			return new TTAdConfig(this);
		}
	}
}
