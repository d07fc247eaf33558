/*
 * Single-method contract for anything that reports its item count.
 */
package brinoro;

public interface ItemCountProvider {
	int getItemCount();
}
