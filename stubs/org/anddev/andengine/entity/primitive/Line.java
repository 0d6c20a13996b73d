// Stand-in for AndEngine GLES1 (no registry serves it): a line; the game only declares fields of this type.
package org.anddev.andengine.entity.primitive;

import org.anddev.andengine.entity.Entity;

/**
 * AndEngine's Line is built from its two end points; this one takes no arguments.
 */
public class Line extends Entity {
}
