/*
 * Returns an immutable one-element set; Set.of throws on a null element.
 */
package com.draritia.radarbox.FF;

import java.util.Set;

public final class SetCompat {
  public static Set setOf(Object element) {
    return Set.of(element);
  }
}
