/*
 * Runnable that calls start on the captured MiniMob instance when it runs.
 */
package com.mm1373231362.android;

class MiniMobStartTask implements Runnable {
    final MiniMob mob;

    MiniMobStartTask(MiniMob mob) {
        this.mob = mob;
    }

    @Override
    public void run() {
        mob.start();
    }
}
