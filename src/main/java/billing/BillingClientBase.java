/*
 * Abstract base that BillingClientImpl extends; it declares no members.
 */
package billing;

public abstract class BillingClientBase {

}
