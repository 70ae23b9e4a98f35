// Stands in for the phone's OpenGL ES driver (libGDX's native AndroidGL20 and the GL10 that
// GLSurfaceView hands its renderer). Nothing is drawn: every call succeeds, ids count up from 1,
// shaders compile and link, and other queries answer 0, false or an empty string.
package com.ellerio.wintergames.device;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class StandInGL {
	private StandInGL() {
	}

	public static GL20 gl20() {
		return (GL20) driver(GL20.class);
	}

	public static GL10 gl10() {
		return (GL10) driver(GL10.class);
	}

	private static Object driver(Class<?> type) {
		final int[] lastId = {0};
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			String name = method.getName();
			Class<?> answer = method.getReturnType();
			switch (name) {
			case "glGetString":
				return (Integer) args[0] == GL20.GL_VERSION ? "OpenGL ES 2.0 stand-in" : "stand-in";
			case "glGetShaderiv":
			case "glGetProgramiv":
				IntBuffer params = (IntBuffer) args[2];
				int pname = (Integer) args[1];
				params.put(params.position(), pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
				return null;
			case "glGenTextures":
			case "glGenBuffers":
			case "glGenFramebuffers":
			case "glGenRenderbuffers":
				IntBuffer ids = (IntBuffer) args[1];
				for (int i = 0; i < (Integer) args[0]; i++) ids.put(ids.position() + i, ++lastId[0]);
				return null;
			case "glCheckFramebufferStatus":
				return GL20.GL_FRAMEBUFFER_COMPLETE;
			case "toString":
				return "StandInGL";
			case "hashCode":
				return System.identityHashCode(proxy);
			case "equals":
				return proxy == args[0];
			}
			if (answer == int.class) return name.startsWith("glGen") || name.startsWith("glCreate") ? ++lastId[0] : 0;
			if (answer == boolean.class) return false;
			if (answer == String.class) return "";
			if (answer == float.class) return 0f;
			return null;
		});
	}
}
