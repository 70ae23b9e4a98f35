/*
 * Holds a scene2d Skin and releases it on dispose. load does no work and returns 0.
 */
package jie.java.android.boxcatcher.material;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * 持有Skin资源
 */
public class SkinData
{

    // 资源的成员变量/////////////////////////////////////////////////////////////////////////////

    private Skin skin = null;


    // 加载和销毁函数/////////////////////////////////////////////////////////////////////////////

    /**
     * 申请本子框架所持有的资源
     *
     * @return 成功时返回0
     */
    public int load()
    {
        return 0;
    }

    /**
     * 销毁本子框架所持有的资源
     */
    public void dispose()
    {
        // The null check lets dispose run even when no skin was ever set.
        if (skin != null)
            skin.dispose();
    }

}
