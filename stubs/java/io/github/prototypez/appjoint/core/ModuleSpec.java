// Stand-in for AppJoint (library not served here): marks a module's Application, which AppJoint
// starts with the app (list it in the class-path resource META-INF/appjoint-modules).
package io.github.prototypez.appjoint.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface ModuleSpec {
}
