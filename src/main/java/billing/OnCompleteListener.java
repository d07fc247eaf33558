/*
 * Deprecated callback interface with a single no-argument onComplete method.
 */
package billing;

@Deprecated
public interface OnCompleteListener {
	void onComplete();
}
