package ads.scm;

//----------------------------------------------------------------------------
/**
* Associates an ad provider with a selection weight.
*/
final class WeightedEntry { 
	/**
	 * Relative weight; MultiProvider divides by the sum of remaining weights.
	 */
	double weight; 
	AdProvider provider;
}
