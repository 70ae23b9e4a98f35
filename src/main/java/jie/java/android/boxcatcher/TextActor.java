package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ellerio.grandtheftradar.Assets;

/**
 * Draws a cached bitmap-font string, with its own rotation and scale applied through a transform
 * matrix.
 */
public class TextActor extends Actor {
	public String text;
	private BitmapFontCache bitmapFontCache;
	private BitmapFont.TextBounds textBounds;
	private Matrix4 previousMatrix;
	private Matrix4 matrix = new Matrix4();

	public TextActor(BitmapFont font,String text) {
		bitmapFontCache =  new BitmapFontCache(font);
		this.text=text;
		// Text is laid out at 0,0. The actor position is applied only in draw, through the matrix.
		textBounds = bitmapFontCache.setText(text,0.0f,0.0f);
	}
	public void update(){
		// This always rebuilds with Assets.kremlinFont, whatever font the constructor got, and
		// keeps the current text.
		bitmapFontCache =  new BitmapFontCache(Assets.kremlinFont);
		textBounds = bitmapFontCache.setText(text,0.0f,0.0f);
	}
	public void setText(String text){
		textBounds = bitmapFontCache.setText(text,0,0);
		this.text=text;
	}
	public void setText(Integer text){
		textBounds = bitmapFontCache.setText(Integer.toString(text),0,0);
		this.text=Integer.toString(text);
	}
	public BitmapFont.TextBounds getTextBounds(){
		return textBounds;
	}
	@Override 
	public void setColor (float r, float g, float b, float a) {
		color.r = r;color.g = g;color.b = b;color.a = a;
	}

	@Override
	public void setPosition (float x, float y) {
		super.x = x;super.y = y;
	}

	@Override
	public void setScale (float x, float y) {
		scaleX = x;scaleY = y;
	}
	public void setAngle(float angle){
		rotation=angle;
	}
	@Override
	public void setOrigin(float originX, float originY) {
		this.originX=originX;
		this.originY=originY;		
	}
	
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		bitmapFontCache.setColor(color.r, color.g, color.b,
				color.a * parentAlpha);
		// The steps are: translate to the position plus origin, rotate, scale, then undo the
		// origin. Rotation and scale therefore pivot on the origin.
		matrix.idt();
		matrix.translate(x + originX,y + originY, 0);
		matrix.rotate(0.0f, 0.0f, 1.0f, this.rotation);
		matrix.scale(scaleX, scaleY, 1);
		matrix.translate(-originX, -originY, 0);
		// The batch transform is copied before it is replaced and restored after drawing, so
		// actors drawn later are unaffected.
		previousMatrix = new Matrix4(batch.getTransformMatrix());

                batch.setTransformMatrix(matrix);
		bitmapFontCache.draw(batch);
		
		batch.setTransformMatrix(previousMatrix);
	}

}
