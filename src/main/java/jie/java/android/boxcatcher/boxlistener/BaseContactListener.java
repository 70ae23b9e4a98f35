package jie.java.android.boxcatcher.boxlistener;

import jie.java.android.boxcatcher.BoxActor;
import jie.java.android.boxcatcher.BoxContactListener;
import jie.java.android.boxcatcher.BoxListenerManager;
import jie.java.android.boxcatcher.WorldScreenZul;

/**
 * Box2D监听器的一个抽象基类<br>
 * 目前只有BeginContact和EndContact两个状态
 */
public abstract class BaseContactListener implements BoxContactListener {
    /**
     * Set only by the constructor. Subclasses read screen and manager but never reassign them.
     */
    protected WorldScreenZul screen = null;
    protected BoxListenerManager manager = null;

    /**
     * 在有两个Box2DActor首次接触时执行本函数
     * @param actorA Box2D中的A
     * @param actorB Box2D中的B
     */
    public abstract void onBeginContact(BoxActor actorA, BoxActor actorB);

    /**
     * 在有两个Box2DActor脱离接触时执行本函数
     * @param actorA Box2D中的A
     * @param actorB Box2D中的B
     */
    public abstract void onEndContact(BoxActor actorA, BoxActor actorB);

    /**
     * 建立监听器<br>
     * @param scr 一个要绑定监听器的包含Box2D的WorldScreen
     */
    public BaseContactListener(WorldScreenZul scr,BoxListenerManager manager)
    {
        // Both are kept as given, and a null argument is stored without a check.
        this.screen = scr;
        this.manager = manager;
    }
}
