/*
 * Empty type with no fields or methods.
 */
package jie.java.android.boxcatcher;

public class LevelChooseData {
}
