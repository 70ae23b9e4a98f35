// Stands in for android-all's javax.microedition.khronos.egl.EGLContext, whose getEGL() reaches the
// phone's native graphics driver. Here getEGL() gives a driver that succeeds at every call and
// offers one config, so libGDX finds OpenGL ES 2.0; the GL calls themselves go to the device
// stand-in's GL20 (com.ellerio.wintergames.device.StandInGL).
package javax.microedition.khronos.egl;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
	private static final EGL10 DRIVER = new EGL10() {
		private final EGLDisplay display = new EGLDisplay() {
		};
		private final EGLConfig config = new EGLConfig() {
		};
		private final EGLContext context = new StandIn();

		public boolean eglChooseConfig(EGLDisplay display, int[] attrib_list, EGLConfig[] configs, int config_size, int[] num_config) {
			if (configs != null && config_size > 0) configs[0] = config;
			num_config[0] = 1;
			return true;
		}

		public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share_context, int[] attrib_list) {
			return context;
		}

		public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
			return true;
		}

		public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
			return false;
		}

		public EGLContext eglGetCurrentContext() {
			return context;
		}

		public EGLDisplay eglGetDisplay(Object native_display) {
			return display;
		}

		public int eglGetError() {
			return 0x3000; // EGL_SUCCESS
		}

		public boolean eglInitialize(EGLDisplay display, int[] major_minor) {
			major_minor[0] = 1;
			major_minor[1] = 0;
			return true;
		}

		public boolean eglTerminate(EGLDisplay display) {
			return true;
		}
	};

	public static EGL getEGL() {
		return DRIVER;
	}

	public abstract GL getGL();

	static class StandIn extends EGLContext {
		public GL getGL() {
			return null;
		}
	}
}
