/*
 * Stand-in for libeclcr, the product's own licence library, which is not in this source. It
 * refuses every licence: the checks c and f return -1, every string call returns "", and m (which
 * would hand the library the Java MAC) keeps nothing.
 */
#include <jni.h>

#define FN(name) Java_com_zalletia_belnenex_server_utils_LicenseChecker_##name

static jstring empty(JNIEnv *env) { return (*env)->NewStringUTF(env, ""); }

JNIEXPORT jstring JNICALL FN(a)(JNIEnv *env, jclass cls) { return empty(env); }
JNIEXPORT jstring JNICALL FN(b)(JNIEnv *env, jclass cls, jstring series, jstring key) { return empty(env); }
JNIEXPORT jint JNICALL FN(c)(JNIEnv *env, jclass cls, jstring series) { return -1; }
JNIEXPORT jstring JNICALL FN(d)(JNIEnv *env, jclass cls) { return empty(env); }
JNIEXPORT jstring JNICALL FN(decString)(JNIEnv *env, jclass cls, jstring key) { return empty(env); }
JNIEXPORT jstring JNICALL FN(e)(JNIEnv *env, jclass cls, jstring series, jstring key, jstring mac) { return empty(env); }
JNIEXPORT jint JNICALL FN(f)(JNIEnv *env, jclass cls, jstring series, jstring mac) { return -1; }
JNIEXPORT jint JNICALL FN(l)(JNIEnv *env, jclass cls, jstring series) { return -1; }
JNIEXPORT jint JNICALL FN(m)(JNIEnv *env, jclass cls, jstring mac) { return 0; }
