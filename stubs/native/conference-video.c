/* Stand-in for the app's native library "conference-video": Splash.getNativeKey1() returns the
 * remote-config URL. Here it is the setting "remote.config.url" (a JVM system property), which
 * points at the stub HTTP server; the default is that server's usual address. */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_evroria_videodownloader_1storysaver_activities_Splash_getNativeKey1(JNIEnv *env, jobject self) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, "remote.config.url"),
            (*env)->NewStringUTF(env, "http://127.0.0.1:8089/config.json"));
}
