/*
 * Shared count arrays {1} and {1, 0}, plus a mutable count starting at zero.
 */
package brinoro;

public final class CarouselDefaults extends strategies.BaseStrategy {

	public static final int[] singleCounts = {1};

	public static final int[] doubleCounts = {1, 0};

	public int count = 0;
}
