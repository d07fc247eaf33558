/*
 * An empty class with no members, used only as a type.
 */
package imaging

class ImageInfo
