/*
 * Pairs a target with a score: its count in recent history plus its fixed package weight divided
 * by 100, e.g. 2 + 18/100 = 2.18.
 */
package chooser;

final class RankedTarget {
    float score = 0;
    final ShareTarget target;

    RankedTarget(ShareTarget target, int mentions) {
        this.target = target;
        Integer score = ShareHistory.WEIGHTS.get(target.getPackageName());
        this.score = score == null ? mentions : mentions + (float)score / 100;
    }

    final String getLabel() {
        return target.getLabel();
    }
}
