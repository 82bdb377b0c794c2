// Stand-in for AppJoint (library not served here): marks the app's Application.
package io.github.prototypez.appjoint.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface AppSpec {
}
