/*
 * Common type of PipeConfigList and PipeConfigListBuilder; adds nothing to aa.
 */
package com.zalnonex.libpipes;

import com.google.b.aa;

public interface PipeConfigListOrBuilder
	extends aa
{

}
