/*
 * Maps Java classes and callable references to Kotlin reflection types using only
 * kotlin.jvm.internal classes, and renders lambdas and functions as text. Every method is open, so
 * a subclass can override any single answer.
 */
package unnamed

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KMutableProperty2
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.KProperty2

open class SimpleReflectionFactory {
    open fun getOrCreateKotlinClass(jClass: Class<*>): KClass<*> {
        // Constructs a new ClassReference on each call; nothing is cached here.
        return ClassReference(jClass)
    }

    open fun renderLambda(lambda: Lambda<*>): String {
        // Lambdas take the same path as any other FunctionBase.
        return renderFunction(lambda)
    }

    // Renders the function's generic interface, without the "kotlin.jvm.functions." prefix.
    open fun renderFunction(f: FunctionBase<*>): String {
        // Takes the first generic interface's text, for example
        // "kotlin.jvm.functions.Function1<java.lang.String, java.lang.Integer>"; a class with no
        // interfaces makes this index throw.
        val type = f.javaClass.genericInterfaces[0].toString()
        // The prefix is 21 characters long, so "kotlin.jvm.functions.Function0<kotlin.Unit>"
        // becomes "Function0<kotlin.Unit>".
        return if (type.startsWith("kotlin.jvm.functions.")) type.substring(21) else type
    }

    open fun mutableProperty0(p: MutablePropertyReference0): KMutableProperty0<*> {
        // Each reference class already implements its K* interface, so this and the methods below
        // return the argument as is.
        return p
    }

    open fun mutableProperty1(p: MutablePropertyReference1): KMutableProperty1<*, *> {
        return p
    }

    open fun mutableProperty2(p: MutablePropertyReference2): KMutableProperty2<*, *, *> {
        return p
    }

    open fun property0(p: PropertyReference0): KProperty0<*> {
        return p
    }

    open fun property1(p: PropertyReference1): KProperty1<*, *> {
        return p
    }

    open fun property2(p: PropertyReference2): KProperty2<*, *, *> {
        return p
    }

    open fun function(f: FunctionReference): KFunction<*> {
        return f
    }
}
