// Stands in for the phone's EGL 1.0 interface (android-all's javax.microedition.khronos.egl.EGL10),
// which reaches the native graphics driver. javax classes load outside Robolectric's sandbox, so this
// file, first on the test class path, replaces android-all's. It holds only the object constants and
// the methods libGDX calls; libGDX has the int constants inlined. EGLContext.getEGL() gives the
// driver, which succeeds at everything and offers one config.
package javax.microedition.khronos.egl;

public interface EGL10 extends EGL {
	Object EGL_DEFAULT_DISPLAY = null;
	EGLContext EGL_NO_CONTEXT = new EGLContext.StandIn();
	EGLDisplay EGL_NO_DISPLAY = new EGLDisplay() {
	};
	EGLSurface EGL_NO_SURFACE = new EGLSurface() {
	};

	boolean eglChooseConfig(EGLDisplay display, int[] attrib_list, EGLConfig[] configs, int config_size, int[] num_config);

	EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share_context, int[] attrib_list);

	boolean eglDestroyContext(EGLDisplay display, EGLContext context);

	boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value);

	EGLContext eglGetCurrentContext();

	EGLDisplay eglGetDisplay(Object native_display);

	int eglGetError();

	boolean eglInitialize(EGLDisplay display, int[] major_minor);

	boolean eglTerminate(EGLDisplay display);
}
