package com.zalnonex.game.notifications;

import cmn.bl;

import com.zalnonex.ReengagementConfig;

public final class ReengagementEntry {
	public final int requestCode;
	public final ReengagementConfig config;

	public ReengagementEntry(int request_code, ReengagementConfig configuration) {
		bl.a(request_code >= 0, null);
		requestCode = request_code;
		config = configuration;
	}
}
