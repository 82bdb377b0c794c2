/*
 * Reads the module name of a continuation's class through reflection on the java.lang.Module API.
 * The reflected methods are looked up once and cached. If the lookup fails, a sentinel with no
 * methods is cached instead, and every later call returns null at once.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

internal object ModuleNameResolver {
    private var cachedModuleInfo: ModuleInfo? = null
    /**
     * Sentinel for a failed lookup, recognised by identity in getModuleName.
     */
    private val NO_MODULE = ModuleInfo(null, null, null)

    private class ModuleInfo(
        val getModuleMethod: Method?,
        val getDescriptorMethod: Method?,
        val getNameMethod: Method?
    )

    /**
     * Loads Module and ModuleDescriptor through the continuation's class loader; any exception,
     * such as a class or method missing on the running platform, caches NO_MODULE.
     */
    private fun resolveModuleInfo(continuation: BaseContinuationImpl): ModuleInfo {
        try {
            val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")
            val moduleClass = continuation.javaClass.getClassLoader().loadClass("java.lang.Module")
            val getDescriptorMethod = moduleClass.getDeclaredMethod("getDescriptor")
            val descriptorClass = continuation.javaClass.getClassLoader().loadClass("java.lang.module.ModuleDescriptor")
            val getNameMethod = descriptorClass.getDeclaredMethod("name")
            return ModuleInfo(getModuleMethod, getDescriptorMethod, getNameMethod)
                .also { cachedModuleInfo = it }
        } catch (t: Exception) {
            return NO_MODULE.also { cachedModuleInfo = it }
        }
    }

    fun getModuleName(continuation: BaseContinuationImpl): String? {
        val info = cachedModuleInfo ?: resolveModuleInfo(continuation)
        if (info === NO_MODULE) return null

        val getModuleMethod = info.getModuleMethod ?: return null
        // Invokes Class.getModule on the continuation's class; each later step returns null if its
        // reflective call yields null.
        val module = getModuleMethod.invoke(continuation.javaClass) ?: return null

        val getDescriptorMethod = info.getDescriptorMethod ?: return null
        val descriptor = getDescriptorMethod.invoke(module) ?: return null

        val name = info.getNameMethod?.invoke(descriptor)
        // A result that is not a String also gives null.
        return name as? String
    }
}
