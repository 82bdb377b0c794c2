/*
 * Gives access to a reflection factory: the full kotlin-reflect implementation when it can be
 * loaded as a DefaultReflectionFactory, and a plain DefaultReflectionFactory otherwise. Class
 * lookups and string rendering return the factory's results. The function and property methods
 * pass the reference to the factory and then return that same reference.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2

object ReflectionHelper {

    val reflectionFactory: DefaultReflectionFactory =
            try {
                // Loading by name keeps the implementation optional. If it is absent, is not a
                // DefaultReflectionFactory subtype, or cannot be instantiated, each listed
                // exception falls back to the plain factory.
                Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl")
                    .newInstance() as DefaultReflectionFactory
            } catch (e: ClassCastException) {
                DefaultReflectionFactory()
            } catch (e: ClassNotFoundException) {
                DefaultReflectionFactory()
            } catch (e: InstantiationException) {
                DefaultReflectionFactory()
            } catch (e: IllegalAccessException) {
                DefaultReflectionFactory()
            }


    fun getOrCreateKotlinClass(clazz: Class<*>): KClassRef {
        return reflectionFactory.getOrCreateKotlinClass(clazz)
    }

    /**
     * A single zero-length array shared by every caller.
     */
    val emptyKClasses = arrayOf<KClassRef>()

    fun renderLambdaToString(lambda: Lambda<*>): String {
        return reflectionFactory.renderLambdaToString(lambda)
    }

    fun renderDeclaration(function: RenderableFunction): String {
        return reflectionFactory.renderDeclaration(function)
    }

    fun function(reference: FunctionReference): FunctionRef {
        // Whatever the factory returns is discarded, and the caller gets back the reference it
        // passed in; the property methods below do the same.
        reflectionFactory.function(reference);
        return reference
    }

    fun property0(reference: PropertyReference0): Property {
        reflectionFactory.property0(reference)
        return reference
    }

    fun mutableProperty0(reference: MutablePropertyReference0): PropertyAccessor {
        reflectionFactory.mutableProperty0(reference)
        return reference
    }

    fun property1(reference: PropertyReference1): Property1 {
        reflectionFactory.property1(reference)
        return reference
    }

    fun mutableProperty1(reference: MutablePropertyReference1): MutableProperty {
        reflectionFactory.mutableProperty1(reference)
        return reference
    }

    fun property2(reference: PropertyReference2): BinaryPropertyGetter {
        reflectionFactory.property2(reference)
        return reference
    }

    fun mutableProperty2(reference: MutablePropertyReference2): SetterProvider {
        reflectionFactory.mutableProperty2(reference)
        return reference

    }

}
