// Stand-in for React Native's keep annotation under its shortened name. React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM.
package x3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface a_2 {}
