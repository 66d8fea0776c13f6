package ads.scm;

// ----------------------------------------------------------------------------
/**
* Cache control values.
*/
final class CacheSettings {
	public int maxAge = 10 * 60 * 60;
	public int attempts, retries;
	public int minDelay = -1, maxDelay = -1;
}
