/*
 * Stand-in for libccastrx.cr, the Chromecast receiver protocol library (with the ffmpeg and
 * Chromium libraries it needs, which the build makes from ccastrx_deps.c). Without a device
 * certificate no receiver can start: init returns 0, decrypt fails and the rest do nothing.
 */
#include <jni.h>

#define FN(name) Java_com_belnenex_decoder_ccprotocol_##name

JNIEXPORT jlong JNICALL FN(init)(JNIEnv *env, jobject obj, jstring a, jstring b, jstring c, jstring d) { return 0; }
JNIEXPORT void JNICALL FN(enable)(JNIEnv *env, jobject obj, jint enable) {}
JNIEXPORT void JNICALL FN(refresh)(JNIEnv *env, jobject obj, jstring name) {}
JNIEXPORT void JNICALL FN(uninit)(JNIEnv *env, jobject obj, jlong handle) {}
JNIEXPORT void JNICALL FN(kickout)(JNIEnv *env, jobject obj, jstring sink) {}
JNIEXPORT jint JNICALL FN(decrypt)(JNIEnv *env, jobject obj, jbyteArray in, jint length, jbyteArray out) { return -1; }
