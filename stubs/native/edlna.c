/*
 * Stand-in for libedlna, the native UPnP/DLNA media renderer stack (SSDP, SOAP and its HTTP
 * server). It keeps each renderer's name, port and running state and accepts state variables,
 * but announces nothing on the network, so no controller finds it.
 */
#include <jni.h>

#define FN(name) Java_com_zalletia_emedia_UPnP_##name

static jint port;
static jboolean running;

JNIEXPORT jlong JNICALL FN(nativeInit)(JNIEnv *env, jobject obj, jstring name, jstring uuid, jint http_port) {
    port = http_port;
    return 1;
}
JNIEXPORT jint JNICALL FN(nativeUninit)(JNIEnv *env, jobject obj, jlong handle) { running = JNI_FALSE; return 0; }
JNIEXPORT jint JNICALL FN(nativeStart)(JNIEnv *env, jobject obj, jlong handle, jobject callback) { running = JNI_TRUE; return 0; }
JNIEXPORT jint JNICALL FN(nativeStop)(JNIEnv *env, jobject obj, jlong handle) { running = JNI_FALSE; return 0; }
JNIEXPORT jint JNICALL FN(nativeSetStateVariable)(JNIEnv *env, jobject obj, jlong handle, jstring service, jstring name, jstring value) { return 0; }
JNIEXPORT jint JNICALL FN(nativeSetLastChange)(JNIEnv *env, jobject obj, jlong handle, jstring service, jstring value) { return 0; }
JNIEXPORT jboolean JNICALL FN(nativeIsRunned)(JNIEnv *env, jobject obj, jlong handle) { return running; }
JNIEXPORT jint JNICALL FN(nativeAddIcon)(JNIEnv *env, jobject obj, jlong handle, jstring path) { return 0; }
JNIEXPORT jint JNICALL FN(nativeGetPort)(JNIEnv *env, jobject obj, jlong handle) { return port; }
