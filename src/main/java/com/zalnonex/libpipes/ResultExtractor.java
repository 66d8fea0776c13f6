/*
 * KeyExtractor that casts its input to SyncRecord and returns that record's payload.
 */
package com.zalnonex.libpipes;

import com.zalnonex.game.merge.KeyExtractor;

final class ResultExtractor
	implements KeyExtractor
{
	@Override
	public final Object extract(Object obj)
	{
		SyncRecord syncrecord = (SyncRecord)obj;
		return syncrecord.getPayload();
	}
}
