/*
 * Common type of PipeConfig and PipeConfigBuilder; adds nothing to aa.
 */
package com.zalnonex.libpipes;

import com.google.b.aa;

public interface PipeConfigOrBuilder
	extends aa
{

}
