/*
 * Stand-in for libpl_droidsonroids_gif, the GIF decoder of android-gif-drawable (its Android
 * build does not load on this JVM). It decodes no GIF: every source is refused with a
 * GifIOException (NOT_GIF_FILE), so GifImageView falls back to the platform's image decoding.
 */
#include <jni.h>

#define FN(name) Java_pl_droidsonroids_gif_GifInfoHandle_##name

static jlong refuse(JNIEnv *env) {
    jclass type = (*env)->FindClass(env, "pl/droidsonroids/gif/GifIOException");
    jmethodID init = (*env)->GetMethodID(env, type, "<init>", "(ILjava/lang/String;)V");
    jobject error = (*env)->NewObject(env, type, init, 103, NULL);
    (*env)->Throw(env, (jthrowable) error);
    return 0;
}

JNIEXPORT jlong JNICALL FN(openFile)(JNIEnv *env, jclass cls, jstring path) { return refuse(env); }
JNIEXPORT jlong JNICALL FN(openByteArray)(JNIEnv *env, jclass cls, jbyteArray bytes) { return refuse(env); }
JNIEXPORT jlong JNICALL FN(openDirectByteBuffer)(JNIEnv *env, jclass cls, jobject buffer) { return refuse(env); }
JNIEXPORT jlong JNICALL FN(openStream)(JNIEnv *env, jclass cls, jobject stream) { return refuse(env); }
JNIEXPORT jlong JNICALL FN(openNativeFileDescriptor)(JNIEnv *env, jclass cls, jint fd, jlong offset) { return refuse(env); }
JNIEXPORT jint JNICALL FN(extractNativeFileDescriptor)(JNIEnv *env, jclass cls, jobject fd, jboolean close) { return (jint) refuse(env); }
JNIEXPORT jint JNICALL FN(createTempNativeFileDescriptor)(JNIEnv *env, jclass cls) { return (jint) refuse(env); }
