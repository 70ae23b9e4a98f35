/*
 * Desktop entry class whose main method takes the command-line arguments and returns at once.
 */
package jie.java.android.boxcatcher;

public class BoxCatcherDesktop
{
    public static void main(String[] args)
    {
    }
}
