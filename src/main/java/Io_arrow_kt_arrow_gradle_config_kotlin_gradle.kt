import org.gradle.api.Project
import org.jetbrains.kotlin.gradle.dsl.KotlinMultiplatformExtension

/**
 * The plugin's script body, built by name when the plugin is applied.
 */
class Io_arrow_kt_arrow_gradle_config_kotlin_gradle(target: Project, project: Project) {
    init {
        // Covers configurations created later too.
        project.configurations.all(CacheChangingModules)
        // Runs now or whenever multiplatform is applied later, so plugin order doesn't matter.
        project.plugins.withId("org.jetbrains.kotlin.multiplatform", ActionAdapter {
            project.extensions.configure(KotlinMultiplatformExtension::class.java, ActionAdapter(MultiplatformTargets))
        })
    }
}
