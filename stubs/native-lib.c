/*
 * Stand-in for the app's native library native-lib, built by the Maven build for this machine.
 * Only the natives that the app calls are here, and they decode nothing: getdummy gives no key,
 * setAESKey keeps what it is given, and decrypt answers the stand-in server's root address, read
 * from the Java system property class10notes.server (for example http://127.0.0.1:8080/).
 */
#include <jni.h>

static jobject aesKey;

JNIEXPORT jstring JNICALL
Java_com_velnonex_class10notes_MyApplication_getdummy(JNIEnv *env, jobject app, jobject context) {
    return NULL;
}

JNIEXPORT void JNICALL
Java_com_velnonex_class10notes_MyApplication_setAESKey(JNIEnv *env, jclass cls, jstring key) {
    if (aesKey != NULL) {
        (*env)->DeleteGlobalRef(env, aesKey);
    }
    aesKey = key == NULL ? NULL : (*env)->NewGlobalRef(env, key);
}

JNIEXPORT jstring JNICALL
Java_com_velnonex_class10notes_MyApplication_decrypt(JNIEnv *env, jclass cls, jstring text) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, "class10notes.server"), (*env)->NewStringUTF(env, ""));
}
