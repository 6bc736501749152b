/*
 * Gradle Action that sets a configuration's changing-module cache timeout to zero, so those
 * modules are rechecked at each resolution.
 */
import org.gradle.api.Action
import org.gradle.api.artifacts.Configuration

internal object CacheChangingModules : Action<Configuration> {
    override fun execute(configuration: Configuration) {
        configuration.resolutionStrategy.cacheChangingModulesFor(0, "seconds")
    }
}
