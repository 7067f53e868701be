/*
 * Stand-in for libhbbtvmanager_jni, the TV middleware's HbbTV service, which only the board has.
 * No HbbTV application ever runs here; the on/off switch is kept so that what is set reads back.
 */
#include <jni.h>

#define FN(name) Java_com_telteren_android_tvapi_dtv_dvb_HbbTVManager_##name

static jboolean enabled = JNI_FALSE;

JNIEXPORT void JNICALL FN(native_1init)(JNIEnv *env, jclass cls) {}
JNIEXPORT void JNICALL FN(native_1setup)(JNIEnv *env, jobject self, jobject ref) {}
JNIEXPORT void JNICALL FN(native_1finalize)(JNIEnv *env, jobject self) {}
JNIEXPORT jboolean JNICALL FN(hbbtvKeyHandler)(JNIEnv *env, jobject self, jint keycode) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL FN(isHbbTVEnabled)(JNIEnv *env, jobject self) { return enabled; }
JNIEXPORT jboolean JNICALL FN(setHbbTVOnOff)(JNIEnv *env, jobject self, jboolean on) { enabled = on; return JNI_TRUE; }
JNIEXPORT jboolean JNICALL FN(getHbbTVOnOff)(JNIEnv *env, jobject self) { return enabled; }
JNIEXPORT void JNICALL FN(setCookiesEnabledAttribute)(JNIEnv *env, jobject self) {}
JNIEXPORT jboolean JNICALL FN(isAnyHbbTVApplicationRunning)(JNIEnv *env, jobject self) { return JNI_FALSE; }
