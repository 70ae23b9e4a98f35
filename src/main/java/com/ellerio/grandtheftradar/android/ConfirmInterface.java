/*
 * Answer callbacks handed to RequestHandler.confirm, which calls back through yes() or no().
 */
package com.ellerio.grandtheftradar.android;

public interface ConfirmInterface {
	public void yes();
	public void no();
}
