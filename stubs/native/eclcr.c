/*
 * Stand-in for libeclcr, the product's own licence library, which is not in this source. It
 * refuses every licence: the checks c, f and l return -1 and no key, series or activation is
 * accepted; every string call returns "", except d, which returns the MAC that m last handed the
 * library (empty until then), as a board's library holds one.
 */
#include <jni.h>
#include <string.h>

#define FN(name) Java_com_zalletia_belnenex_server_utils_LicenseChecker_##name

static jstring empty(JNIEnv *env) { return (*env)->NewStringUTF(env, ""); }

JNIEXPORT jstring JNICALL FN(a)(JNIEnv *env, jclass cls) { return empty(env); }
JNIEXPORT jstring JNICALL FN(b)(JNIEnv *env, jclass cls, jstring series, jstring key) { return empty(env); }
JNIEXPORT jint JNICALL FN(c)(JNIEnv *env, jclass cls, jstring series) { return -1; }
static char mac_kept[64];

JNIEXPORT jstring JNICALL FN(d)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, mac_kept); }
JNIEXPORT jstring JNICALL FN(decString)(JNIEnv *env, jclass cls, jstring key) { return empty(env); }
JNIEXPORT jstring JNICALL FN(e)(JNIEnv *env, jclass cls, jstring series, jstring key, jstring mac) { return empty(env); }
JNIEXPORT jint JNICALL FN(f)(JNIEnv *env, jclass cls, jstring series, jstring mac) { return -1; }
JNIEXPORT jint JNICALL FN(l)(JNIEnv *env, jclass cls, jstring series) { return -1; }
JNIEXPORT jint JNICALL FN(m)(JNIEnv *env, jclass cls, jstring mac) {
    const char *chars = (*env)->GetStringUTFChars(env, mac, NULL);
    strncpy(mac_kept, chars, sizeof mac_kept - 1);
    (*env)->ReleaseStringUTFChars(env, mac, chars);
    return 0;
}
