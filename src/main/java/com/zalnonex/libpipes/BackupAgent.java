/*
 * Backs up the single save file through a FileBackupHelper registered under the key gamefile. A
 * restore proceeds only when no save file exists yet.
 */
package com.zalnonex.libpipes;

import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupDataInput;
import android.app.backup.BackupHelper;
import android.app.backup.FileBackupHelper;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

public class BackupAgent extends BackupAgentHelper {
	private String saveFileName;

	@Override
	public void onCreate() {
		saveFileName = "savegame";
		BackupHelper helper = new FileBackupHelper(this, saveFileName);
		addHelper("gamefile", helper);
	}

	@Override
	public void onRestore(BackupDataInput data, int appVersionCode,
			ParcelFileDescriptor newState) throws IOException {
		// FileBackupHelper file names are relative to the files directory
		if (!cmn.ErrorReporter.check(!new File(getFilesDir(), saveFileName).exists(),
				"restore attempt even though file exists")) {
			// A restore over an existing save is reported and skipped, so the local progress is
			// kept.
			return;
		}
		super.onRestore(data, appVersionCode, newState);
	}
}
