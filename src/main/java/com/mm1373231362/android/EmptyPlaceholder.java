/*
 * Declares an empty class with no members and no behavior.
 */
package com.mm1373231362.android;

class EmptyPlaceholder {
}
