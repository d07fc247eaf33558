/*
 * No-argument, no-result task contract with a single run method.
 */
package brinoro;

public interface LayoutTask {
	void run();
}
