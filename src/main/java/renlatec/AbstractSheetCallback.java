/*
 * An empty abstract base for SheetCallback; subclasses must still implement both callbacks.
 */
package renlatec;

public abstract class AbstractSheetCallback implements SheetCallback {
}
