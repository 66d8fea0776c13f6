package ads.scm;

// ----------------------------------------------------------------------------
/**
* Defines the size to use for returned ad views; a non-positive size lets the
* provider choose its own size.
*/
public final class AdSize {
	/**
	 * Both must be positive for MediationAdInstance to use them; otherwise it uses a smart banner.
	 */
	public int width, height;
}
