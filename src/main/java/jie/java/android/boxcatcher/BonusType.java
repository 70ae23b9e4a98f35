/*
 * Four bonus kinds: bazooka, laser, life and money.
 */
package jie.java.android.boxcatcher;

public enum BonusType
{
  bazooka,laser,life,money
}
