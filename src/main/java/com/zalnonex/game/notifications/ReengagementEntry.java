/*
 * Pairs a non-negative request code, checked through ErrorReporter.verify, with the
 * ReengagementConfig that describes the notification shown for it.
 */
package com.zalnonex.game.notifications;

import cmn.ErrorReporter;

import com.zalnonex.ReengagementConfig;

public final class ReengagementEntry {
	public final int requestCode;
	public final ReengagementConfig config;

	public ReengagementEntry(int request_code, ReengagementConfig configuration) {
		ErrorReporter.verify(request_code >= 0, null);
		requestCode = request_code;
		config = configuration;
	}
}
