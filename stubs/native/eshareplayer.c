/*
 * Stand-in for libeshareplayer, the app's software H.264 decoder. It hands out decoder handles
 * and accepts data, but decodes nothing: no frame ever comes out and the size stays 0x0.
 */
#include <jni.h>

#define FN(name) Java_com_belnenex_decoder_decoder_##name

static jlong next_handle = 1;

JNIEXPORT jlong JNICALL FN(initdecoder)(JNIEnv *env, jobject obj, jbyteArray config, jint length) { return next_handle++; }
JNIEXPORT jint JNICALL FN(decode)(JNIEnv *env, jobject obj, jlong handle, jint length, jbyteArray data, jint flag) { return 0; }
JNIEXPORT jint JNICALL FN(getHeight)(JNIEnv *env, jobject obj, jlong handle) { return 0; }
JNIEXPORT jint JNICALL FN(getWidth)(JNIEnv *env, jobject obj, jlong handle) { return 0; }
JNIEXPORT jint JNICALL FN(setSurface)(JNIEnv *env, jobject obj, jlong handle, jobject surface) { return 0; }
JNIEXPORT jint JNICALL FN(start)(JNIEnv *env, jobject obj, jlong handle) { return 0; }
JNIEXPORT jint JNICALL FN(stop)(JNIEnv *env, jobject obj, jlong handle) { return 0; }
