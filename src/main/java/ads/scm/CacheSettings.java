package ads.scm;

// ----------------------------------------------------------------------------
/**
* The container settings: refresh interval in seconds, and size and margins in DP.
*/
final class CacheSettings {
	/**
	 * 10 hours, i.e. 36000 seconds.
	 */
	public int refreshInterval = 10 * 60 * 60;
	public int marginBottom, marginTop;
	public int width = -1, height = -1;
}
