/*
 * Draws one line of text as a scene2d actor through a cached bitmap font layout, so position,
 * origin, rotation, scale and tint all apply to it. setText and update rebuild the cached glyphs
 * and keep the measured layout that getTextBounds returns. draw builds a transform from the
 * actor's properties and restores the batch transform afterwards.
 */
package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ellerio.grandtheftradar.Assets;

public class TextActor extends Actor {
	public String text;
	private BitmapFontCache bitmapFontCache;
	private GlyphLayout textBounds;
	private Matrix4 previousMatrix;
	private Matrix4 matrix = new Matrix4();

	public TextActor(BitmapFont font,String text) {
		bitmapFontCache =  new BitmapFontCache(font);
		this.text=text;
		textBounds = bitmapFontCache.setText(text,0.0f,0.0f);
	}
	/**
	 * Rebuilds the cache with the shared Assets font, whatever font the constructor was given, and
	 * lays out the current text again.
	 */
	public void update(){
		bitmapFontCache =  new BitmapFontCache(Assets.kremlinFont);
		textBounds = bitmapFontCache.setText(text,0.0f,0.0f);
	}
	public void setText(String text){
		textBounds = bitmapFontCache.setText(text,0,0);
		this.text=text;
	}
	/**
	 * A null Integer fails on unboxing before any state changes.
	 */
	public void setText(Integer text){
		textBounds = bitmapFontCache.setText(Integer.toString(text),0,0);
		this.text=Integer.toString(text);
	}
	public GlyphLayout getTextBounds(){
		return textBounds;
	}
	@Override 
	public void setColor (float r, float g, float b, float a) {
		getColor().r = r;getColor().g = g;getColor().b = b;getColor().a = a;
	}

	@Override
	public void setPosition (float x, float y) {
		super.setX(x);super.setY(y);
	}

	@Override
	public void setScale (float x, float y) {
		setScaleX(x);setScaleY(y);
	}
	public void setAngle(float angle){
		setRotation(angle);
	}
	@Override
	public void setOrigin(float originX, float originY) {
		this.setOriginX(originX);
		this.setOriginY(originY);		
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		bitmapFontCache.setColor(getColor().r, getColor().g, getColor().b,
				getColor().a * parentAlpha);
		// Builds the transform so rotation and scale pivot on the origin: move to position plus
		// origin, rotate about z, scale, then shift back by the origin. The glyphs are laid out at
		// 0,0, so this matrix alone places them.
		matrix.idt();
		matrix.translate(getX() + getOriginX(),getY() + getOriginY(), 0);
		matrix.rotate(0.0f, 0.0f, 1.0f, this.getRotation());
		matrix.scale(getScaleX(), getScaleY(), 1);
		matrix.translate(-getOriginX(), -getOriginY(), 0);
		// A copy of the batch transform is saved and restored after drawing, so later actors are
		// not drawn with this text's matrix.
		previousMatrix = new Matrix4(batch.getTransformMatrix());

                batch.setTransformMatrix(matrix);
		bitmapFontCache.draw(batch);
		
		batch.setTransformMatrix(previousMatrix);
	}

}
