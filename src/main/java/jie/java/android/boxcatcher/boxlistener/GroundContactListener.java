/*
 * Handles contacts with the ground. When a contact begins and the second actor's box race is BOX,
 * it logs the names of both actors under the tag "tag". Contacts that end are ignored.
 */
package jie.java.android.boxcatcher.boxlistener;

import com.badlogic.gdx2.Gdx;

import jie.java.android.boxcatcher.BoxActor;
import jie.java.android.boxcatcher.BoxListenerManager;
import jie.java.android.boxcatcher.StageData;
import jie.java.android.boxcatcher.WorldScreenZul;

public class GroundContactListener extends BaseContactListener {

    /**
     * 构造函数
     *
     * @param scr 要绑定监听器的WorldScreen
     */
    public GroundContactListener(WorldScreenZul scr,
                                 BoxListenerManager manager) {
        super(scr, manager);
    }

    @Override
    public void onBeginContact(BoxActor actorA, BoxActor actorB) {

        // Only actorB's race is tested, so a BOX passed as actorA is not logged.
        if (actorB.getBox().race == StageData.BoxRace.BOX)
            Gdx.app.log("tag", actorA.getName() + " begin contact with " + actorB.getName());
    }

    @Override
    public void onEndContact(BoxActor actorA, BoxActor actorB) {
    }

}
