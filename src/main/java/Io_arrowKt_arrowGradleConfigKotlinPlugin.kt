/*
 * Applies the plugin by loading a class by name and constructing it reflectively, with the target
 * project passed as both of its Project arguments.
 */
import java.lang.reflect.InvocationTargetException

import org.gradle.api.Plugin
import org.gradle.api.Project

class Io_arrowKt_arrowGradleConfigKotlinPlugin : Plugin<Project> {
    override fun apply(target: Project) {
        try {
            // Lookup failures, such as a missing class or constructor, are not caught here and
            // reach Gradle unchanged.
            Class
                .forName("Io_arrow_kt_arrow_gradle_config_kotlin_gradle")
                .getDeclaredConstructor(Project::class.java, Project::class.java)
                .newInstance(target, target)
        } catch (e: InvocationTargetException) {
            // Rethrow what the script itself threw, not the reflection wrapper
            throw e.targetException
        }
    }
}
