import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import org.gradle.api.artifacts.Configuration
import org.gradle.api.artifacts.ResolvedModuleVersion
import org.gradle.api.internal.artifacts.configurations.ResolutionStrategyInternal
import org.gradle.testfixtures.ProjectBuilder
import org.jetbrains.kotlin.gradle.dsl.KotlinMultiplatformExtension

/**
 * Does Gradle's part for the build.gradle in the folder named by the argument, then prints the
 * project's Kotlin targets and how many of its configurations re-resolve changing modules.
 */
fun main(args: Array<String>) {
    val project = ProjectBuilder.builder().withProjectDir(File(args[0]).absoluteFile).build()
    // The script path resolves against the project folder, not the working directory.
    project.apply(mapOf("from" to "build.gradle"))
    // Null when the multiplatform plugin was never applied, which prints none.
    val targets = project.extensions.findByType(KotlinMultiplatformExtension::class.java)?.targets?.names
    println("Kotlin targets: " + (targets?.joinToString() ?: "none"))
    val configurations = project.configurations
    // Counts configurations where a changing module cached one second ago must already be checked
    // again.
    println("${configurations.count(::reresolvesChangingModules)} of ${configurations.size} configurations re-resolve changing modules")
    // Gradle's worker threads would otherwise keep the JVM alive.
    exitProcess(0)
}

/** True when the configuration keeps changing modules for no time at all. */
fun reresolvesChangingModules(configuration: Configuration) =
    (configuration.resolutionStrategy as ResolutionStrategyInternal).cachePolicy
        .moduleExpiry(ResolvedModuleVersion { null }, Duration.ofSeconds(1), true).isMustCheck
