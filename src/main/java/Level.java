/**
 * Stores a level number given at construction, after resetting inherited state first, and judges a
 * candidate eligible once its score reaches 20.
 */
public class Level extends BaseLevel {

    private int level;
    
    private static final int[] table1 = { 0, 1, 1, 72, 72, 27, 27 };
    private static final int[] table2 = { 0, 9, 9, 10, 10, 11, 11 };
    private static final int[] table3 = { 0, 0, 1, 0, 1, 0, 1 };
    private static final int[] table4 = { 0, 94, 114, 99, 109, 105, 119 };

    private static final int[] table5 = { -1, 40, 49, 58, 67, 76, 85 };
    private static final int[] table6 = { -1, 41, 50, 59, 68, 77, 86 };
    private static final int[] table7 = { -1, 42, 51, 60, 69, 78, 87 };

    public Level(int l) {
        super.resetState();
        this.level = l;
    }

    /**
     * The threshold is inclusive: a score of 20 returns true and 19 returns false, and a null
     * candidate throws NullPointerException when its score is read.
     */
    public boolean isEligible(Candidate c) {
        if (c.score >= 20) {
            return true;
        } else {
            return false;
        }
    }
    
}
