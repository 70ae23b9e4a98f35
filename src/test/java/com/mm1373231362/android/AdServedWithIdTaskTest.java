/*
 * Checks that running an AdServedWithIdTask with an id reports a single true to MiniMob's static
 * listener; the listener is cleared after each test.
 */
package com.mm1373231362.android;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class AdServedWithIdTaskTest {
	@After
	public void dropListener() {
		MiniMob.listener = null;
	}

	@Test
	public void anAdServedWithAnIdIsReportedServed() {
		List<Boolean> told = new ArrayList<>();
		MiniMob.listener = told::add;
		new AdServedWithIdTask(null, 26).run();
		assertEquals(List.of(true), told);
	}
}
