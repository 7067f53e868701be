/*
 * Stand-in for libccrender, the app's renderer of Chromecast frames onto a Surface. It binds to
 * no surface and draws nothing.
 */
#include <jni.h>

#define FN(name) Java_com_belnenex_decoder_ccrender_##name

JNIEXPORT jlong JNICALL FN(ccinit)(JNIEnv *env, jobject obj, jobject surface) { return 1; }
JNIEXPORT void JNICALL FN(ccrendframe)(JNIEnv *env, jobject obj, jlong handle, jint width, jint height,
        jint linesizey, jint linesizeu, jint linesizev, jbyteArray y, jbyteArray u, jbyteArray v) {}
JNIEXPORT void JNICALL FN(ccuninit)(JNIEnv *env, jobject obj, jlong handle) {}
