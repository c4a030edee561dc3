/*
 * Holds attrs, a fixed array of four integer constants for shared use.
 */
package diy.teacher.watch;

public final class AttrIds {
    public static final int[] attrs = { 16842976, 16843049, 16843685, 2130903293 };
}
