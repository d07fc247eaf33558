/*
 * Sizes a carousel made of small, medium and large items to fill a given length, and scores how
 * far the result strays from the requested large size. The constructor clamps and stretches the
 * small size within its bounds, derives the large size from the space left over, puts medium
 * halfway between, then moves up to ten percent of the medium space between medium and large.
 * findBestArrangement builds one instance per count combination and keeps the lowest cost. Cost is
 * priority times the large-size deviation, or Float.MAX_VALUE when the sizes do not rise from
 * small to large.
 */
package brinoro;

import androidx.annotation.NonNull;

public final class CarouselArrangement {

	public final int priority;

	public float smallSize;
	public int smallCount;
	public float mediumSize;
	public int mediumCount;
	public float largeSize;
	public final int largeCount;
	public final float cost;

	public CarouselArrangement(int priority, float smallSize, float smallSizeMin, float smallSizeMax,
	                           int smallCount, float mediumSize, int mediumCount,
	                           float largeSize, int largeCount, float availableSpace) {
		this.priority = priority;

		// Clamps the requested small size into [min, max] before any fitting is done.
		if (smallSize < smallSizeMin) {
			this.smallSize = smallSizeMin;
		} else if (smallSize > smallSizeMax) {
			this.smallSize = smallSizeMax;
		} else {
			this.smallSize = smallSize;
		}

		this.smallCount = smallCount;
		this.mediumSize = mediumSize;
		this.mediumCount = mediumCount;
		this.largeSize = largeSize;
		this.largeCount = largeCount;

		float totalDistance = smallCount * this.smallSize + (mediumCount * mediumSize + largeSize * largeCount);

		float diff = availableSpace - totalDistance;

		// Spreads the surplus or deficit over the small items without crossing their bounds; e.g.
		// min 8, max 12, size 10, one small item and a 10-unit overflow gives max(-10, -2), so the
		// size drops to 8.
		if (smallCount > 0 && diff > 0) {
			float increaseSmall = Math.min(diff / smallCount, smallSizeMax - this.smallSize);
			this.smallSize += increaseSmall;
		} else if (smallCount > 0 && diff < 0) {
			float decreaseSmall = Math.max(diff / smallCount, smallSizeMin - this.smallSize);
			this.smallSize += decreaseSmall;
		}

		// With no small items their size is forced to 0, so they claim no space in the large-size
		// formula.
		this.smallSize = smallCount > 0 ? this.smallSize : 0f;

		// Medium items count as half small and half large. E.g. space 100, one small item of 8,
		// one medium and two large give (100 - 1.5*8) / 2.5 = 35.2, and medium becomes (8 + 35.2)
		// / 2 = 21.6. With no medium and no large items the divisor is 0.
		this.largeSize =
			(availableSpace - ((mediumCount / 2f) + smallCount) * (smallCount > 0 ? this.smallSize : 0)) / ((mediumCount / 2f) + largeCount);
		this.mediumSize = (this.smallSize + this.largeSize) / 2f;

		// Medium absorbs at most 10% of its total size from the gap between the requested and the
		// fitted large size. Continuing the example, the gap (40 - 35.2) * 2 = 9.6 is capped at
		// 2.16, giving medium 19.44, large 36.28 and cost priority * 3.72.
		if (this.mediumCount > 0 && largeSize != this.largeSize) {
			float unusedLargeSpace = (largeSize - this.largeSize) * largeCount;
			float maxUnusedSpaceMediumCanTake = this.mediumSize * .10f * mediumCount;
			float actualUnusedSpaceMediumTakes = Math.min(Math.abs(unusedLargeSpace), maxUnusedSpaceMediumCanTake);

			if (unusedLargeSpace > 0) {
				this.mediumSize -= actualUnusedSpaceMediumTakes / this.mediumCount;
				this.largeSize += actualUnusedSpaceMediumTakes / largeCount;
			} else {
				this.mediumSize += actualUnusedSpaceMediumTakes / this.mediumCount;
				this.largeSize -= actualUnusedSpaceMediumTakes / largeCount;
			}
		}

		// Valid only if large items are bigger than medium ones and medium ones bigger than small ones
		this.cost = ((largeCount > 0 && this.smallCount > 0 && this.mediumCount > 0)
		             ? (this.largeSize > this.mediumSize && this.mediumSize > this.smallSize)
		             : (largeCount <= 0 || this.smallCount <= 0 || this.largeSize > this.smallSize)) ?
			priority * Math.abs(largeSize - this.largeSize) : Float.MAX_VALUE;
	}

	/**
	 * Tries every large, medium and small count combination in that nesting order. Priority starts
	 * at 1 and rises with each candidate, so later combinations pay more for the same deviation,
	 * and ties keep the earlier one. Returns at the first zero-cost arrangement, or null when any
	 * count array is empty.
	 */
	public static CarouselArrangement findBestArrangement(float availableSpace, float smallSize, float smallSizeMin, float smallSizeMax,
	                                                      int[] possibleSmallCount, float mediumSize,
	                                                      int[] possibleMediumCount, float largeSize, int[] possibleLargeCount) {
		int priority = 1;
		CarouselArrangement bestArrangement = null;

		for (int largeCount : possibleLargeCount) {
			for (int possibleMedium : possibleMediumCount) {
				for (int possibleSmallCount2 : possibleSmallCount) {
					CarouselArrangement arrangement = new CarouselArrangement(priority, smallSize, smallSizeMin, smallSizeMax, possibleSmallCount2,
					                                                          mediumSize, possibleMedium, largeSize, largeCount,
					                                                          availableSpace);

					priority++;

					if (bestArrangement == null || arrangement.cost < bestArrangement.cost) {
						bestArrangement = arrangement;
					}

					if (bestArrangement.cost == 0f) {
						return bestArrangement;
					}
				}
			}
		}

		return bestArrangement;
	}

	@NonNull
	@Override
	public String toString() {
		return "Arrangement [" + "priority=" + priority + ", smallCount=" + smallCount + ", smallSize=" + smallSize + ", mediumCount=" +
		       mediumCount + ", mediumSize=" + mediumSize + ", largeCount=" + largeCount + ", largeSize=" + largeSize + ", cost=" + cost + "]";
	}
}
