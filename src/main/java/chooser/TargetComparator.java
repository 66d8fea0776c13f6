/*
 * Orders ranked targets by descending score, then by label using String.compareTo. For example,
 * 2.18 sorts before 2.05, and two scores of 1.0 fall back to label order.
 */
package chooser;

import java.util.Comparator;

final class TargetComparator implements Comparator<RankedTarget> {
    TargetComparator(ShareHistory history) {
        this.history = history;
    }

    @Override
    public final int compare(RankedTarget sourceItem, RankedTarget destItem) {
        float scoreDiff = sourceItem.score - destItem.score;
        if (scoreDiff != 0) {
            return scoreDiff > 0 ? -1 : 1;
        } else {
            return sourceItem.getLabel().compareTo(destItem.getLabel());
        }
    }

    final ShareHistory history;
}
