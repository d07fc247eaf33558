/*
 * Checks the offset arithmetic of the end and start side-sheet calculators against one behavior
 * with fixed field values, and that settling moves a sheet to its expanded offset.
 */
package renlatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;

@RunWith(RobolectricTestRunner.class)
public class SideSheetTest {
    private final SideSheetBehavior<View> behavior = new SideSheetBehavior<>();
    private final View sheet = new View(RuntimeEnvironment.getApplication());

    {
        // JUnit makes a new instance per test, so these values are set afresh before each one.
        behavior.airaw = 1000;
        behavior.an = 300;
        behavior.rrd = 20;
        behavior.igdanaaa = 40;
    }

    @Test
    public void endSheetOffsets() {
        EndSideSheetCalculator calculator = new EndSideSheetCalculator(behavior);
        assertEquals(680, calculator.getExpandedOffset());
        assertEquals(1000, calculator.getHiddenOffset());
        // 840 lies halfway between the expanded 680 and the hidden 1000, giving 0.5.
        assertEquals(0.5f, calculator.getOffsetFraction(840), 0.001f);
        sheet.layout(900, 0, 1200, 100);
        assertTrue(calculator.shouldHide(sheet));
        assertEquals(880, calculator.getViewEnd(sheet));
    }

    @Test
    public void startSheetOffsets() {
        StartSideSheetCalculator calculator = new StartSideSheetCalculator(behavior);
        assertEquals(60, calculator.getExpandedOffset());
        assertEquals(-320, calculator.getHiddenOffset());
        // -130 lies halfway between the hidden -320 and the expanded 60, giving 0.5.
        assertEquals(0.5f, calculator.getOffsetFraction(-130), 0.001f);
        sheet.layout(-200, 0, 100, 100);
        assertTrue(calculator.shouldHide(sheet));
        assertFalse(calculator.isReleasedPastThreshold(sheet, 2000));
    }

    @Test
    public void settlingMovesTheSheetToItsStateOffset() {
        // The sheet starts at the hidden offset 1000 and is reached through the behavior's weak
        // reference.
        sheet.layout(1000, 0, 1300, 100);
        behavior.alderio = new WeakReference<>(sheet);
        new SettleRunnable(behavior, SideSheetBehavior.STATE_EXPANDED).run();
        assertEquals(680, sheet.getLeft());
        assertEquals(SideSheetBehavior.STATE_EXPANDED, behavior.getState());
    }
}
