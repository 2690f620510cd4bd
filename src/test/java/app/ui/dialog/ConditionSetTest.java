package app.ui.dialog;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The calculation against probabilities worked out by hand (hypergeometric, 5 cards from 40). */
public class ConditionSetTest {

    private static String chance(int deck, Condition... conditions) {
        return new ConditionSet(new ArrayList<>(Arrays.asList(conditions)), deck, "s").probability().toPlainString();
    }

    private static Condition any() {
        return new Condition();
    }

    private static Condition of(String collection, int count, boolean inverted) {
        return new Condition(3, inverted, collection, count, null);
    }

    @Test
    public void atLeastOneOfThreeCopies() {
        // 1 - C(37,5)/C(40,5) = 222111/658008
        assertEquals("0.3375506073", chance(40, of("A", 3, false), any(), any(), any(), any()));
        assertEquals("1.0000000000", chance(40, any(), any(), any(), any(), any()));
    }

    @Test
    public void twoCollectionsAndTwoCopiesOfOne() {
        // at least one of 9 and one of 6: 1 - C(31,5)/C(40,5) - C(34,5)/C(40,5) + C(25,5)/C(40,5)
        assertEquals("0.3996471168", chance(40, of("S", 9, false), of("E", 6, false), any(), any(), any()));
        // two rows of one collection of 3 need two of its copies: (3*C(37,3) + C(37,2)) / C(40,5)
        assertEquals("0.0364372470", chance(40, of("A", 3, false), of("A", 3, false), any(), any(), any()));
    }

    @Test
    public void invertedRowsAndSpecificCards() {
        // no card of a collection of 4: C(36,5)/C(40,5)
        List<Condition> noBrick = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            noBrick.add(of("B", 4, true));
        }
        assertEquals("0.5729292045", chance(40, noBrick.toArray(new Condition[0])));
        // one specific card among 5 drawn from 40
        assertEquals("0.1250000000", chance(40, new Condition(2, false, null, 3, null), any(), any(), any(), any()));
        // its inverse only fails when the hand is all that card: never with 5 cards
        assertEquals("1.0000000000", chance(40, new Condition(2, true, null, 3, null), any(), any(), any(), any()));
    }

    @Test
    public void impossibleDecksGiveZero() {
        assertEquals("0", chance(4, any(), any(), any(), any(), any()));
        assertEquals("0", chance(40, of("A", 30, false), of("B", 20, false)));
    }
}
