/*
 * Empty interface with no members.
 */
package androidx.lifecycle

interface Marker
