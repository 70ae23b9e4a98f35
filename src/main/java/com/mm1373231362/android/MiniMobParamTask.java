/*
 * Runnable that defers a call to miniMob.process with the two captured strings, passed in the
 * order they were given.
 */
package com.mm1373231362.android;

class MiniMobParamTask implements Runnable {
    final MiniMob miniMob;
    final String firstArg;
    final String secondArg;

    MiniMobParamTask(MiniMob miniMob, String firstArg, String secondArg) {
        this.miniMob = miniMob;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void run() {
        miniMob.process(firstArg, secondArg);
    }
}
