/*
 * Declares an empty final class that has no members or behavior.
 */
package app.misc;

public final class EmptyHolder {}
