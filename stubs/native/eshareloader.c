/*
 * Stand-in for libeshareloader, the app's loader that unpacks its native libraries from the 7z
 * archive in res/raw. The archive is not in the source, so there is nothing to unpack: un7zip
 * reports failure (it returns 1 only on success).
 */
#include <jni.h>

JNIEXPORT jint JNICALL Java_com_belnenex_libloader_libloader_un7zip(JNIEnv *env, jclass cls, jstring src, jstring dst) {
    return 0;
}
