/*
 * Declares an empty class with no fields or methods.
 */
package canvas

class CanvasItem
