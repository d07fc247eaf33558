/*
 * Declares an open class with no members that others may extend.
 */
package base

open class BaseCompat
