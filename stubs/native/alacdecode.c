/*
 * Stand-in for libalacdecode, the Apple Lossless decoder of AirPlay audio. It hands out a handle
 * and decodes nothing (0 samples).
 */
#include <jni.h>

#define FN(name) Java_com_zalletia_eairplay_AlacDecoder_##name

JNIEXPORT jint JNICALL FN(alacdecode)(JNIEnv *env, jobject obj, jint handle, jbyteArray in, jshortArray out) { return 0; }
JNIEXPORT jint JNICALL FN(initdecoder)(JNIEnv *env, jobject obj, jbyteArray fmtp, jbyteArray iv, jintArray chanmap, jint msl, jint keylen) { return 1; }
JNIEXPORT jint JNICALL FN(uninitdecoder)(JNIEnv *env, jobject obj, jint handle) { return 0; }
