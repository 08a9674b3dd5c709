/*
 * Declares a final class with no fields or methods.
 */
package com.quarivio.lebanon;

public final class EmptyMarker {
}
