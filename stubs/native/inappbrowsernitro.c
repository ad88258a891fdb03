/* Stand-in for the spec's C++ initHybrid (Nitro's generated JNI peer): a HybridData whose
   native pointer is a weak global reference back to the Kotlin object. */
#include <jni.h>
#include <stdint.h>

JNIEXPORT jobject JNICALL
Java_com_jalderix_nitro_inappbrowsernitro_HybridInappbrowserNitroSpec_initHybrid(JNIEnv *env, jobject self) {
  jclass c = (*env)->FindClass(env, "com/facebook/jni/HybridData");
  jobject data = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
  jlong peer = (jlong)(intptr_t)(*env)->NewWeakGlobalRef(env, self);
  (*env)->SetLongField(env, data, (*env)->GetFieldID(env, c, "nativePointer", "J"), peer);
  return data;
}
